/*
 * A form for entering, viewing or deleting one height-weight record: height, weight, waist, hip,
 * record time and a remark. The view binding is created in getRootLayout, and initView and
 * setListener rely on it. After bindView hands the fragment to the presenter, the presenter drives
 * the screen through the IHeightWeightView callbacks: it fills fields, marks required labels,
 * enables or disables inputs and shows or hides buttons. Saving passes the raw text of every field
 * to the presenter, so any parsing and checking happens there.
 */
package com.norberel.manager.module.records.fragment.heightweight;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.common.util.LimitTextWatcher;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.databinding.FragmentHeightWeightBinding;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayListBean;
import com.norberel.manager.module.records.presenter.heightweight.HeightWeightPresenter;
import com.norberel.manager.module.records.view.heightweight.IHeightWeightView;
import com.norberel.manager.module.servicepack.fragment.BaseServicePackFragment;

public class HeightWeightFragment
        extends BaseServicePackFragment<HeightWeightPresenter, HeightWeightFragment>
        implements IHeightWeightView {

    /**
     * Set in getRootLayout; every other method here reads it, so none of them may run before the
     * root layout is inflated.
     */
    private FragmentHeightWeightBinding mViewBinding;

    public static HeightWeightFragment newInstance(int userid) {
        Bundle args = new Bundle();
        HeightWeightFragment fragment = new HeightWeightFragment();
        args.putInt("userid", userid);
        fragment.setArguments(args);
        return fragment;
    }

    public static HeightWeightFragment newInstance() {
        return new HeightWeightFragment();
    }

    /**
     * With null args the fragment gets no arguments at all, rather than an empty bundle.
     */
    public static HeightWeightFragment newInstance(Bundle args) {
        HeightWeightFragment fragment = newInstance();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * The base arguments for the user are built first; then the existing day record is stored
     * under "content" so the presenter can show and edit it.
     */
    public static Bundle buildArguments(HwRecordDayListBean hwDay, int userid) {
        Bundle args = buildArguments(userid);
        args.putSerializable("content", hwDay);
        return args;
    }

    @Override
    public HeightWeightFragment withArguments(Bundle args) {
        // appendArguments adds to the current arguments; this returns the same fragment so calls
        // can be chained.
        appendArguments(args);
        return this;
    }

    /**
     * 数据绑定视图
     */
    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    /**
     * 返回根视图
     *
     * @param inflater
     * @return
     */
    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentHeightWeightBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        super.initView();

        // Each measurement field takes a decimal number, and its watcher is given an upper bound
        // with both limits set to be exclusive: 250 for height and weight, 200 for waist and hip.
        mViewBinding.hwLayoutHeight.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mViewBinding.hwLayoutHeight.setRightEtTextWatcher(new LimitTextWatcher(null, 250d).setIncludeMin(false).setIncludeMax(false));

        mViewBinding.hwLayoutWeight.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mViewBinding.hwLayoutWeight.setRightEtTextWatcher(new LimitTextWatcher(null, 250d).setIncludeMin(false).setIncludeMax(false));

        // One watcher instance is shared by the waist and hip fields, so both follow the same 200
        // limit.
        LimitTextWatcher textWatcher = new LimitTextWatcher(null, 200d).setIncludeMin(false).setIncludeMax(false);
        mViewBinding.hwLayoutWaist.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mViewBinding.hwLayoutWaist.setRightEtTextWatcher(textWatcher);

        mViewBinding.hwLayoutHip.setRightEtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mViewBinding.hwLayoutHip.setRightEtTextWatcher(textWatcher);
    }

    /**
     * 设置事件监听
     */
    @Override
    public void setListener() {
        super.setListener();

        // Tapping the time row only asks the presenter to open the picker; the picked value comes
        // back through showDateTimePickerResult.
        mViewBinding.hwLayoutTime.setOnRightClickListener(() -> {
            mPresenter.selectTime();
        });

        mViewBinding.hwBtnSave.setOnClickListener(v -> {
            // The raw strings are passed in a fixed order: height, weight, waist, hip, time,
            // remark. The remark comes from the bottom text field, not the right one.
            mPresenter.saveHw(
                    mViewBinding.hwLayoutHeight.getRightEtText(),
                    mViewBinding.hwLayoutWeight.getRightEtText(),
                    mViewBinding.hwLayoutWaist.getRightEtText(),
                    mViewBinding.hwLayoutHip.getRightEtText(),
                    mViewBinding.hwLayoutTime.getRightEtText(),
                    mViewBinding.hwLayoutRemark.getBottomEtText()
            );
        });
        mViewBinding.recordBtnDelete.setOnClickListener(v -> mPresenter.deleteRecord());

    }

    /**
     * 显示日期选择器得到的结果
     *
     * @param dateText
     */
    @Override
    public void showDateTimePickerResult(String dateText) {
        mViewBinding.hwLayoutTime.setRightEtText(dateText);
    }

    private int getLabelColor() {
        return ResLoader.Color(getContext(), R.color.color_text_gray_black_333);
    }

    @Override
    public void setHeightLabel() {
        // The label uses the shared gray-black colour, and the true flag with Color.RED is passed
        // for the required-field mark.
        mViewBinding.hwLayoutHeight.setLeftTvText(ResLoader.String(getContext(), R.string.text_hw_height), getLabelColor(), true, Color.RED);
    }

    @Override
    public void showHeight(String height) {
        mViewBinding.hwLayoutHeight.setRightEtText(height);
    }

    @Override
    public void showWeight(String weight) {
        mViewBinding.hwLayoutWeight.setRightEtText(weight);
    }

    @Override
    public void setWeightLabel() {
        mViewBinding.hwLayoutWeight.setLeftTvText(ResLoader.String(getContext(), R.string.text_hw_weight), getLabelColor(), true, Color.RED);
    }

    @Override
    public void showWaist(String waist) {
        mViewBinding.hwLayoutWaist.setRightEtText(waist);
    }

    @Override
    public void setWaistLabel() {
        mViewBinding.hwLayoutWaist.setLeftTvText(ResLoader.String(getContext(), R.string.text_hw_waist), getLabelColor(), true, Color.RED);
    }

    @Override
    public void showHip(String hip) {
        mViewBinding.hwLayoutHip.setRightEtText(hip);
    }

    @Override
    public void showRemark(String remark) {
        mViewBinding.hwLayoutRemark.setBottomViewText(remark);
    }

    /**
     * 显示或隐藏删除按钮
     *
     * @param visible
     */
    @Override
    public void showDeleteButton(boolean visible) {
        mPresenter.hideOrShowView(mViewBinding.recordBtnDelete, visible);
    }

    /**
     * 禁用时间输入框
     *
     * @param enable
     */
    @Override
    public void disableRecordTime(boolean enable) {
        // The enable argument is not used; the time field is always made read-only and its right
        // icon is cleared.
        mViewBinding.hwLayoutTime.setRightEtEnable(false);
        mViewBinding.hwLayoutTime.setRightEtIcon(null, 0);
    }

    /**
     * 禁用身高项目
     *
     * @param enable
     */
    @Override
    public void disableRecordHeight(boolean enable) {
        mViewBinding.hwLayoutHeight.setRightEtEnable(enable);
    }

    @Override
    public void disableRecordWeight(boolean enable) {
        mViewBinding.hwLayoutWeight.setRightEtEnable(enable);
    }

    @Override
    public void disableRecordWaist(boolean enable) {
        mViewBinding.hwLayoutWaist.setRightEtEnable(enable);
    }

    @Override
    public void disableRecordHip(boolean enable) {
        mViewBinding.hwLayoutHip.setRightEtEnable(enable);
    }

    @Override
    public void disableRecordRemark(boolean enable) {
        // Unlike the measurement rows, this enables or disables the whole remark view.
        mViewBinding.hwLayoutRemark.setEnabled(enable);
    }

    @Override
    public void hideSaveBtn(boolean enable) {
        mPresenter.hideOrShowView(mViewBinding.hwBtnSave, enable);
    }
}
