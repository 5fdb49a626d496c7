/*
 * Bottom-sheet dialog for picking one dictionary item from a wheel. The newInstance overloads pack
 * their inputs into the argument bundle under fixed keys: "type", "id", "code", "falg", "falg2",
 * "index" and "content". bindView hands the presenter this view and the listener set through
 * setSelector. initAdapter wraps the loaded items in a SingleChoiceWheelAdapter.
 */
package com.norberel.manager.module.common.fragment;

import android.os.Bundle;

import com.fenrobex.base.fragment.BaseSecondaryBottomSheetDialogFragment;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.module.common.adapter.SingleChoiceWheelAdapter;
import com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.common.view.ISingleChoiceView;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceBottomSheetDialogFragment extends BaseSecondaryBottomSheetDialogFragment<SingleChoiceBottomSheetDialogPresenter, DictionItemBean, SingleChoiceWheelAdapter> implements ISingleChoiceView {

    public static final String TAG = "SingleChoiceBottomSheetDialogFragment";

    public SingleChoiceBottomSheetDialogFragment() {
    }

    /**
     * Must be set with setSelector before bindView runs, since bindView copies the current value
     * into the presenter; a later call changes only this field.
     */
    OnChoiceSelectedListener<DictionItemBean> mSelector;

    /**
     * Same as the four-argument overload with withAllOption set to false.
     */
    public static SingleChoiceBottomSheetDialogFragment newInstance(int type, int selectedId, boolean isDictionCode) {


        return newInstance(type, selectedId, isDictionCode, false);
    }


    /**
     * Unlike the other overloads, this one also stores index under "index", and writes no "code"
     * or "falg2" key.
     */
    public static SingleChoiceBottomSheetDialogFragment newInstance(int selectedId, int index, int type, boolean isDictionCode) {

        // Java picks between this overload and the (type, selectedId, isDictionCode,
        // withAllOption) one by the type of the third argument: an int here, a boolean there. Here
        // the first int is selectedId, not type.
        Bundle arguments = new Bundle();
        SingleChoiceBottomSheetDialogFragment newFragment = new SingleChoiceBottomSheetDialogFragment();

        arguments.putInt("type", type);
        arguments.putInt("index", index);
        arguments.putInt("id", selectedId);
        arguments.putBoolean("falg", isDictionCode);
        newFragment.setArguments(arguments);
        return newFragment;
    }


    /**
     * Both "type" and "code" receive type.
     */
    public static SingleChoiceBottomSheetDialogFragment newInstance(int type, int selectedId, boolean isDictionCode, boolean withAllOption) {

        Bundle arguments = new Bundle();
        SingleChoiceBottomSheetDialogFragment newFragment = new SingleChoiceBottomSheetDialogFragment();
        arguments.putInt("type", type);
        arguments.putInt("id", selectedId);
        arguments.putInt("code", type);
        arguments.putBoolean("falg", isDictionCode);
        arguments.putBoolean("falg2", withAllOption);
        newFragment.setArguments(arguments);
        return newFragment;
    }

    /**
     * Passes the items themselves as a Serializable list under "content", and sets no "falg" or
     * "falg2" key.
     */
    public static SingleChoiceBottomSheetDialogFragment newInstance(int type, int id, ArrayList<DictionItemBean> list) {

        Bundle arguments = new Bundle();
        SingleChoiceBottomSheetDialogFragment newFragment = new SingleChoiceBottomSheetDialogFragment();
        arguments.putInt("type", type);
        arguments.putInt("id", id);
        arguments.putInt("code", type);
        arguments.putSerializable("content", list);

        newFragment.setArguments(arguments);
        return newFragment;
    }


    public void setSelector(OnChoiceSelectedListener<DictionItemBean> selector) {
        this.mSelector = selector;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
        // Passes null if setSelector was never called.
        mPresenter.setSelector(mSelector);
    }


    @Override
    protected void initAdapter(List<DictionItemBean> dataList) {
        // Only builds the adapter and assigns it to mAdapter; it is not attached to any view here.
        mAdapter = new SingleChoiceWheelAdapter(getContext(), dataList);
    }

    @Override
    protected int getStyleRes() {
        return R.style.NoTitleDialog;
    }
}
