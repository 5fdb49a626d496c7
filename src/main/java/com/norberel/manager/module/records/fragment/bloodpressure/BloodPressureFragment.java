/*
 * Builds the entry form for one blood-pressure record: systolic, diastolic and heart-rate fields,
 * a record time and a remark, with save and delete buttons. The fragment only collects and
 * displays values. BloodPressurePresenter gets raw strings on save and fills the form back through
 * IBloodPressureView callbacks such as showSystolic or showRemark. bindView links the two, and
 * every view access goes through mViewBinding, which getRootLayout sets.
 */
package com.norberel.manager.module.records.fragment.bloodpressure;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.databinding.FragmentBloodPressureBinding;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;
import com.norberel.manager.module.records.presenter.bloodpressure.BloodPressurePresenter;
import com.norberel.manager.module.records.view.bloodpressure.IBloodPressureView;

/**
 * @功能描述：血压测量
 */
public class BloodPressureFragment extends BaseSecondaryMvpFragment<BloodPressurePresenter> implements IBloodPressureView {

    /**
     * Set in getRootLayout; every other method here dereferences it, so they rely on that having
     * run first.
     */
    private FragmentBloodPressureBinding mViewBinding;

    /**
     * Stores only the customer id under "userid"; no record is put in the arguments.
     */
    public static BloodPressureFragment newInstance(int customerId) {
        Bundle bundle = new Bundle();
        BloodPressureFragment fragment = new BloodPressureFragment();
        bundle.putInt("userid", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts from the Bundle that buildArguments(customerId) returns and adds the record under
     * "content", so the result can be handed to newInstance(Bundle).
     */
    public static Bundle buildArguments(BloodPressureRecordBean bloodpressure, int customerId) {
        Bundle args = buildArguments(customerId);
        args.putSerializable("content", bloodpressure);
        return args;
    }

    /**
     * A null bundle leaves the fragment with no arguments at all, not an empty Bundle.
     */
    public static Fragment newInstance(Bundle bundle) {
        BloodPressureFragment fragment = new BloodPressureFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentBloodPressureBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void initView() {
        // After super.initView, each of the three rows gets its label and a number-class input.
        super.initView();

        showTextViewText(mViewBinding.bloodpressureRecordHighRoot.customerInfoTvName, R.string.text_bloodpressure_high_unit, true);
        // A length limit of 3 allows values up to 999: "120" fits, but a fourth digit is rejected
        // while typing.
        initEditText(mViewBinding.bloodpressureRecordHighRoot.customerInfoEtName, InputType.TYPE_CLASS_NUMBER, 3);

        showTextViewText(mViewBinding.bloodpressureRecordLowRoot.customerInfoTvName, R.string.text_bloodpressure_low_unit, true);
        initEditText(mViewBinding.bloodpressureRecordLowRoot.customerInfoEtName, InputType.TYPE_CLASS_NUMBER, 3);

        showTextViewText(mViewBinding.bloodpressureRecordHeartrateRoot.customerInfoTvName, R.string.text_bloodpressure_heartrate_unit, true);
        initEditText(mViewBinding.bloodpressureRecordHeartrateRoot.customerInfoEtName, InputType.TYPE_CLASS_NUMBER, 3);

    }

    /**
     * When colourUnit is true, the label is prefixed by an asterisk in braces, and ColorPhrase
     * paints the braced part with innerColor and the rest with outerColor. When it is false, the
     * string resource is set unchanged. All three callers here pass true.
     */
    private void showTextViewText(AppCompatTextView textView, int sourceStringId, boolean colourUnit) {
        if (colourUnit) {
            CharSequence text = ColorPhrase.from("{*}" + ResLoader.String(getContext(), sourceStringId))
                            .outerColor(ResLoader.Color(getContext(), R.color.color_text_gray_black_333))
                            .innerColor(ResLoader.Color(getContext(), R.color.color_brown_f41337))
                            .format();
            textView.setText(text);
        } else {
            textView.setText(sourceStringId);
        }
    }

    private void initEditText(EditText editText, int inputType, int maxLength) {
        editText.setInputType(inputType);
        // setFilters replaces the whole filter array, so this length filter is the only one left
        // on the field.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void setListener() {
        super.setListener();
        // The picked time comes back through showDateTimePickerResult.
        mViewBinding.recordTimeRootView.setOnRightClickListener(() -> mPresenter.showDateTimePickerYmdhm());
        mViewBinding.bloodpressureRecordBtnSave.setOnClickListener(view -> {
            // Values go to the presenter as raw strings, including empty ones, and any parsing is
            // left to it. The argument order is time, remark, diastolic, systolic, heart rate, so
            // the low row's text comes before the high row's.
            String remark = mViewBinding.commonRecordRemarkRoot.getBottomEtText();
            String diastolic = mViewBinding.bloodpressureRecordLowRoot.customerInfoEtName.getText().toString();
            String systolic = mViewBinding.bloodpressureRecordHighRoot.customerInfoEtName.getText().toString();
            String heartrate = mViewBinding.bloodpressureRecordHeartrateRoot.customerInfoEtName.getText().toString();
            mPresenter.saveBloodPressureRecord(mViewBinding.recordTimeRootView.getRightEtText(), remark, diastolic, systolic, heartrate);
        });
        mViewBinding.recordBtnDelete.setOnClickListener(view -> mPresenter.deleteRecord());
    }

    @Override
    public void bindView() {
        // Without this, the presenter has no view on which to call the show methods below.
        mPresenter.bindView(this);
    }

    @Override
    public void showDateTimePickerResult(String datetime) {
        mViewBinding.recordTimeRootView.setRightEtText(datetime);
    }

    @Override
    public void showRemark(String remark) {
        mViewBinding.commonRecordRemarkRoot.setBottomViewText(remark);
    }

    @Override
    public void showDeleteButton(boolean visible) {
        mPresenter.hideOrShowView(mViewBinding.recordBtnDelete, visible);
    }

    @Override
    public void showSystolic(int systolic) {
        // The int becomes text through string concatenation, so 120 becomes "120".
        mViewBinding.bloodpressureRecordHighRoot.customerInfoEtName.setText(systolic + "");
    }

    @Override
    public void showDiastolic(int diastolic) {
        mViewBinding.bloodpressureRecordLowRoot.customerInfoEtName.setText(diastolic + "");
    }

    @Override
    public void showHeartRate(int heartrate) {
        mViewBinding.bloodpressureRecordHeartrateRoot.customerInfoEtName.setText(heartrate + "");
    }

}
