/*
 * Form to create or edit one HbA1c record with a time, a value and a remark. Taps on the time
 * picker, save and delete are sent to the presenter, which fills in and locks fields through the
 * IHba1cView callbacks. initView limits the value field to decimal input bounded by
 * Hba1cPresenter.MIN_VALUE and MAX_VALUE, both inclusive.
 */
package com.norberel.manager.module.records.fragment.hba1c;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.common.util.LimitTextWatcher;
import com.norberel.manager.databinding.FragmentHba1cBinding;
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;
import com.norberel.manager.module.records.presenter.hba1c.Hba1cPresenter;
import com.norberel.manager.module.records.view.hba1c.IHba1cView;
import com.norberel.manager.module.servicepack.fragment.BaseServicePackFragment;

/**
 * 糖化血红蛋白填写 - 新建 or 修改
 */
public class Hba1cFragment
        extends BaseServicePackFragment<Hba1cPresenter, Hba1cFragment>
        implements IHba1cView {
    private FragmentHba1cBinding mViewBinding;

    public static Hba1cFragment newInstance(int userid) {
        Bundle bundle = new Bundle();
        Hba1cFragment fragment = new Hba1cFragment();
        bundle.putInt("userid", userid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds on the single-argument bundle and adds the existing record under "content" for edit
     * mode.
     */
    public static Bundle buildArguments(HbalcBean content, int userId) {
        Bundle bundle = buildArguments(userId);
        bundle.putSerializable("content", content);
        return bundle;
    }

    @Override
    public Hba1cFragment withArguments(Bundle bundle) {
        appendArguments(bundle);
        return this;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentHba1cBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void setListener() {
        super.setListener();
        mViewBinding.hbalcLayoutTime.setOnRightClickListener(mPresenter::selectTime);
        // The three strings are passed untrimmed in the order time, remark, value, which differs
        // from the on-screen order of value and remark.
        mViewBinding.hbalcBtnSave.setOnClickListener(v ->
                mPresenter.saveHbalc(mViewBinding.hbalcLayoutTime.getRightEtText(),
                        mViewBinding.hbalcLayoutRemark.getBottomEtText(),
                        mViewBinding.hbalcLayoutValue.getRightEtText()));
        mViewBinding.recordBtnDelete.setOnClickListener(v -> mPresenter.deleteRecord());
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The OR combines the number class with the decimal flag, so input such as "6.5" is
        // allowed.
        mViewBinding.hbalcLayoutValue.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Both include flags are true, so a value equal to MIN_VALUE or MAX_VALUE is accepted.
        mViewBinding.hbalcLayoutValue.setRightEtTextWatcher(
                new LimitTextWatcher(Hba1cPresenter.MIN_VALUE, Hba1cPresenter.MAX_VALUE)
                        .setIncludeMin(true).setIncludeMax(true));
    }

    @Override
    public void showDateTimePickerResult(String abnormalDate) {
        mViewBinding.hbalcLayoutTime.setRightEtText(abnormalDate);
    }

    @Override
    public void showHa1cValue(String value) {
        mViewBinding.hbalcLayoutValue.setRightEtText(value);
    }

    @Override
    public void showRemark(String remark) {
        mViewBinding.hbalcLayoutRemark.setBottomViewText(remark);
    }

    @Override
    public void showDeleteButton(boolean isShow) {
        mPresenter.hideOrShowView(mViewBinding.recordBtnDelete, isShow);
    }

    @Override
    public void disableRecordTime(boolean enabled) {
        mViewBinding.hbalcLayoutTime.setRightEtEnable(false);
        mViewBinding.hbalcLayoutTime.setRightEtIcon(null, 0);
    }

    @Override
    public void disableRecordValue(boolean enabled) {
        // The flag is passed unchanged, so true makes the value editable.
        mViewBinding.hbalcLayoutValue.setRightEtEnable(enabled);
    }

    @Override
    public void disableRecordRemark(boolean enabled) {
        mViewBinding.hbalcLayoutRemark.setBottomViewInputable(enabled);
    }

    @Override
    public void hideSaveBtn(boolean visible) {
        // The flag is passed unchanged to hideOrShowView as its show argument.
        mPresenter.hideOrShowView(mViewBinding.hbalcBtnSave, visible);
    }
}
