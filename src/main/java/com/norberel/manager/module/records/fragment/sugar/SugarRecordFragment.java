/*
 * Shows and edits one blood-sugar record through a view binding whose fields hold the time type,
 * value, time, remark, save and delete controls. `buildArguments` packs the user id and record
 * under "userid" and "content", and `newInstance` attaches that bundle. `setListener` forwards
 * each user action to `SugarPresenter`, and the presenter writes results back through the
 * `ISugarView` show methods. `mViewBinding` is assigned only in `getRootLayout`, and every other
 * method dereferences it, so they rely on that method having run first.
 */
package com.norberel.manager.module.records.fragment.sugar;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.norberel.manager.databinding.FragmentSugarBinding;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;
import com.norberel.manager.module.records.presenter.sugar.SugarPresenter;
import com.norberel.manager.module.records.view.sugar.ISugarView;

public class SugarRecordFragment extends BaseSecondaryMvpFragment<SugarPresenter> implements ISugarView {


    private FragmentSugarBinding mViewBinding;

    public static SugarRecordFragment newInstance(Bundle bundle) {

        SugarRecordFragment fragment = new SugarRecordFragment();
        // A null bundle leaves the fragment without arguments rather than attaching an empty one.
        if (bundle != null) fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle buildArguments(int userid, SugarValueBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("userid", userid);
        bundle.putParcelable("content", bean);
        return bundle;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentSugarBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void initView() {
        // The decimal flag lets the value field accept fractional readings such as "5.6", not just
        // whole numbers.
        mViewBinding.sugarRecordValueRoot.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }


    @Override
    public void setListener() {
        super.setListener();
        mViewBinding.sugarRecordTimetypeRoot.setOnRightClickListener(() -> mPresenter.selectTimeType());
        // The presenter's own watcher receives every edit of the value field, so the presenter
        // sees the value as it is typed.
        mViewBinding.sugarRecordValueRoot.setRightEtTextWatcher(mPresenter.textChangeListener);
        mViewBinding.sugarRecordTimeRoot.setOnRightClickListener(() -> mPresenter.showDateTimePickerYmdhm());
        // The remark is read when the button is clicked, so the saved remark is whatever the field
        // holds at that moment.
        mViewBinding.sugarRecordBtnSave.setOnClickListener(view -> mPresenter.saveSugarRecord(mViewBinding.sugarRecordRemarkRoot.getBottomEtText()));
        mViewBinding.recordBtnDelete.setOnClickListener(view -> mPresenter.deleteRecord());
    }

    @Override
    public void bindView() {
        // Attaching this fragment to the presenter is what lets the presenter's callbacks reach
        // the show methods below.
        mPresenter.bindView(this);
    }

    @Override
    public void showDateTimePickerResult(String result) {
        mViewBinding.sugarRecordTimeRoot.setRightEtText(result);
    }

    @Override
    public void showTimeType(String type) {
        mViewBinding.sugarRecordTimetypeRoot.setRightEtText(type);
    }

    @Override
    public void showSugarValue(String value) {
        mViewBinding.sugarRecordValueRoot.setRightEtText(value);
    }

    @Override
    public void showRemark(String remark) {
        mViewBinding.sugarRecordRemarkRoot.setBottomViewText(remark);
    }

    @Override
    public void showDeleteButton(boolean visible) {
        // Visibility is switched by the presenter's `hideOrShowView` helper rather than set on the
        // button directly.
        mPresenter.hideOrShowView(mViewBinding.recordBtnDelete, visible);
    }

}
