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

/**
 * Bottom sheet showing DictionItemBean choices in a wheel adapter.
 */
public class SingleChoiceBottomSheetDialogFragment extends BaseSecondaryBottomSheetDialogFragment<SingleChoiceBottomSheetDialogPresenter, DictionItemBean, SingleChoiceWheelAdapter> implements ISingleChoiceView {

    public static final String TAG = "SingleChoiceBottomSheetDialogFragment";

    public SingleChoiceBottomSheetDialogFragment() {
    }

    /**
     * Must be set before bindView runs. bindView hands this reference to the presenter, and later
     * assignments do not reach it.
     */
    OnChoiceSelectedListener<DictionItemBean> mSelector;

    /**
     * Same as the four-argument overload with flag2 set to false.
     */
    public static SingleChoiceBottomSheetDialogFragment newInstance(int type, int index, boolean falg) {


        return newInstance(type, index, falg, false);
    }


    /**
     * Unlike the other overloads, this one stores index under "index" and code under "type", and
     * writes no "code" or "falg2" key.
     */
    public static SingleChoiceBottomSheetDialogFragment newInstance(int type, int index, int code, boolean falg) {

        Bundle arguments = new Bundle();
        SingleChoiceBottomSheetDialogFragment newFragment = new SingleChoiceBottomSheetDialogFragment();

        arguments.putInt("type", code);
        arguments.putInt("index", index);
        arguments.putInt("id", type);
        arguments.putBoolean("falg", falg);
        newFragment.setArguments(arguments);
        return newFragment;
    }


    /**
     * Both "type" and "code" receive type, and index is stored under "id".
     */
    public static SingleChoiceBottomSheetDialogFragment newInstance(int type, int index, boolean falg, boolean flag2) {

        Bundle arguments = new Bundle();
        SingleChoiceBottomSheetDialogFragment newFragment = new SingleChoiceBottomSheetDialogFragment();
        arguments.putInt("type", type);
        arguments.putInt("id", index);
        arguments.putInt("code", type);
        arguments.putBoolean("falg", falg);
        arguments.putBoolean("falg2", flag2);
        newFragment.setArguments(arguments);
        return newFragment;
    }

    /**
     * ArrayList is Serializable, so the given list goes into the arguments under "content" as it
     * is.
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


    public void setSelector(OnChoiceSelectedListener<DictionItemBean> Selector) {
        this.mSelector = Selector;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
        mPresenter.setSelector(mSelector);
    }


    @Override
    protected void initAdapter(List<DictionItemBean> dataList) {
        // The adapter is rebuilt from the data list supplied by the base class.
        mAdapter = new SingleChoiceWheelAdapter(getContext(), dataList);
    }

    @Override
    protected int getStyleRes() {
        return R.style.NoTitleDialog;
    }
}
