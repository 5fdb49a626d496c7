package com.norberel.manager.module.fivepoint.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.fenrobex.commonlib.util.AbstractInputFilterTextWatcher;
import com.fenrobex.commonlib.util.TextInputFilter;
import com.norberel.manager.R;
import com.norberel.manager.databinding.ActivityMakeFivePointBinding;
import com.norberel.manager.databinding.LayoutCustomerBasicInfoInputBinding;
import com.norberel.manager.databinding.LayoutCustomerBasicInfoInputWhiteBinding;
import com.norberel.manager.databinding.LayoutCustomerBasicInfoMutiInputBinding;
import com.norberel.manager.databinding.LayoutCustomerBasicInfoSelectBinding;
import com.norberel.manager.databinding.LayoutCustomerBasicInfoSelectWhiteBinding;
import com.norberel.manager.databinding.LayoutFivePointSugarStateBinding;
import com.norberel.manager.module.fivepoint.adapter.MedicalTimeAdapter;
import com.norberel.manager.module.fivepoint.api.bean.MedicalRecord;
import com.norberel.manager.module.fivepoint.api.request.FivePointInfoRequest;
import com.norberel.manager.module.fivepoint.presenter.AddFivePointPresenter;
import com.norberel.manager.module.fivepoint.view.IAddFivePointView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a customer's five-point report (layout activity_make_five_point): customer data, the report
 * date, fasting and post-meal blood sugar with their measuring times, and the medication records.
 * The presenter loads the customer's draft on open. Saving goes three ways: the title's right button
 * submits (type 2) and closes the screen; the medication row's add button saves (type 1) and then
 * opens AddMedicalActivity for a new record; tapping a listed record saves (type 3) and opens that
 * record for editing. AddMedicalActivity calls refresh() through self after it saves, which reloads
 * the draft.
 */
public class AddFivePointActivity extends BaseSecondaryMvpActivity<AddFivePointPresenter> implements IAddFivePointView {

    /**
     * Set in initView so that AddMedicalActivity can reach the open instance.
     */
    public static AddFivePointActivity self;

    /**
     * The time row being picked, handed to the presenter with setType and back in showTime.
     */
    private static final int TIME_FASTING = 0;
    private static final int TIME_FEED = 1;
    private static final int TIME_THIRTY = 2;
    private static final int TIME_ONE_HOUR = 3;
    private static final int TIME_TWO_HOUR = 4;
    private static final int TIME_THREE_HOUR = 5;

    /**
     * Request and result code of the address page (CustomerAddressActivity).
     */
    private static final int REQUEST_ADDRESS = 100;

    private ActivityMakeFivePointBinding mViewBinding;

    private AppCompatEditText mEtName; // 姓名
    private AppCompatEditText mEtMobile; // 手机号
    private AppCompatEditText mEtAge; // 年龄
    private AppCompatEditText mEtGender; // 性别
    private AppCompatEditText mEtCourseOfDisease; // 病程
    private AppCompatEditText mEtDiseaseSituation; // 病情
    private AppCompatEditText mEtRemark; // 备注

    private AppCompatTextView mTvAddress; // 地址
    private AppCompatTextView mTvHeight; // 身高
    private AppCompatTextView mTvWeight; // 体重

    private AppCompatTextView mTvLimosisTime; // 空腹测量时间
    private AppCompatEditText mEtLimosisData; // 空腹血糖
    private AppCompatTextView mTvFeedTime; // 进食时间
    private AppCompatTextView mTvFeedThirty; // 30分钟测量时间
    private AppCompatEditText mEtFeedThirtyData; // 30分钟血糖
    private AppCompatTextView mTvFeedOneHour; // 1小时测量时间
    private AppCompatEditText mEtFeedOneHourData; // 1小时血糖
    private AppCompatTextView mTvFeedTwoHour; // 2小时测量时间
    private AppCompatEditText mEtFeedTwoHourData; // 2小时血糖
    private AppCompatTextView mTvFeedThreeHour; // 3小时测量时间
    private AppCompatEditText mEtFeedThreeHourData; // 3小时血糖

    private MedicalTimeAdapter mMedicalTimeAdapter;

    /**
     * The presenter reads the customer under the extra key "params".
     */
    public static void start(Context context, PatientBean patientBean) {
        Intent intent = new Intent(context, AddFivePointActivity.class);
        intent.putExtra("params", patientBean);
        context.startActivity(intent);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityMakeFivePointBinding.inflate(inflater);
        // The title bar is handed to the base class, which wires its back and right buttons.
        mTitleBarViewBinding = mViewBinding.titleBar;
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initView() {
        self = this;
        showPageTitle(ResLoader.String(this, R.string.text_fivepoint_record_list));
        setTitleRight(getString(R.string.text_five_point_submit), R.color.color_common_blue_4aa4fc);

        // 姓名
        mEtName = initInputView(mViewBinding.fivePointLayoutName, ResLoader.String(this, R.string.text_common_name), true);
        initEditText(mEtName, InputType.TYPE_CLASS_TEXT, mPresenter.getNameLength());
        mEtName.setFilters(new InputFilter[] {new TextInputFilter(), new InputFilter.LengthFilter(mPresenter.getNameLength())});
        // 手机号
        mEtMobile = initInputView(mViewBinding.fivePointLayoutMobile, ResLoader.String(this, R.string.text_common_mobile), true);
        initEditText(mEtMobile, InputType.TYPE_CLASS_PHONE, mPresenter.getMobileLength());
        mEtMobile.setKeyListener(DigitsKeyListener.getInstance(mPresenter.getNumberDigits()));
        // 年龄
        mEtAge = initInputView(mViewBinding.fivePointLayoutAge, ResLoader.String(this, R.string.text_common_age), true);
        initEditText(mEtAge, InputType.TYPE_CLASS_NUMBER, mPresenter.getAgeLength());
        mEtAge.addTextChangedListener(new AbstractInputFilterTextWatcher(mEtAge) {
            @Override
            public boolean isValueValid(String currentText) {
                return mPresenter.isAgeValid(currentText);
            }
        });
        // 性别: picked, not typed
        mEtGender = initInputView(mViewBinding.fivePointLayoutGender, ResLoader.String(this, R.string.text_common_gender), true);
        mEtGender.setFocusable(false);
        mEtGender.setFocusableInTouchMode(false);
        mEtGender.setCursorVisible(false);
        mEtGender.setHint(R.string.text_common_select_tips);
        // 病程
        mEtCourseOfDisease = initInputView(mViewBinding.fivePointLayoutDurationOfDisease, getString(R.string.text_five_point_course_of_disease), true);
        mEtCourseOfDisease.setInputType(InputType.TYPE_CLASS_TEXT);

        // 地址、身高、体重
        mTvAddress = initSelectView(mViewBinding.fivePointLayoutAddress, ResLoader.String(this, R.string.text_customer_address));
        mTvHeight = initSelectView(mViewBinding.fivePointLayoutHeight, ResLoader.String(this, R.string.text_fivepoint_record_height));
        mTvWeight = initSelectView(mViewBinding.fivePointLayoutWeight, ResLoader.String(this, R.string.text_fivepoint_record_weight));

        // 病情、备注
        mEtDiseaseSituation = initMutiInputView(mViewBinding.fivePointLayoutDiseaseInfo, ResLoader.String(this, R.string.text_customer_disease));
        mEtRemark = initMutiInputView(mViewBinding.fivePointLayoutRemark, ResLoader.String(this, R.string.label_remark));

        initFiveStateView();
        initMedicalView();
    }

    /**
     * The five readings: each has a measuring-time row (picked) and a value row (typed). The meal
     * row's time also fills the four post-meal times (see showTime).
     */
    private void initFiveStateView() {
        LayoutFivePointSugarStateBinding state = mViewBinding.fivePointLayoutFiveState;
        String timeLabel = ResLoader.String(this, R.string.service_pack_hablc_islets_measure_time);
        String valueLabel = ResLoader.String(this, R.string.label_blood_sugar_value);

        mTvLimosisTime = initTimeView(state.fivePointLayoutTestFastingTime, timeLabel);
        mEtLimosisData = initValueView(state.fivePointLayoutFastingTimeValue, valueLabel);

        state.fivePointLayoutEatTime.customerInfoTvGender.setText(R.string.text_five_point_meal_time);
        mTvFeedTime = state.fivePointLayoutEatTime.customerInfoTvGenderSelect;

        mTvFeedThirty = initTimeView(state.fivePointLayoutTest30Time, timeLabel);
        mEtFeedThirtyData = initValueView(state.fivePointLayout30TimeValue, valueLabel);
        mTvFeedOneHour = initTimeView(state.fivePointLayoutTest60Time, timeLabel);
        mEtFeedOneHourData = initValueView(state.fivePointLayout60TimeValue, valueLabel);
        mTvFeedTwoHour = initTimeView(state.fivePointLayoutTest120Time, timeLabel);
        mEtFeedTwoHourData = initValueView(state.fivePointLayout120TimeValue, valueLabel);
        mTvFeedThreeHour = initTimeView(state.fivePointLayoutTest180Time, timeLabel);
        mEtFeedThreeHourData = initValueView(state.fivePointLayout180TimeValue, valueLabel);
    }

    /**
     * The medication row: its add button saves the report and opens a new medication record; the
     * listed records open for editing.
     */
    private void initMedicalView() {
        mViewBinding.fivePointLayoutUseMedical.customerInfoTvMedicine.setText(R.string.text_customer_medical_record);
        mViewBinding.fivePointLayoutUseMedical.customerInfoTvMedicineSelect.setText(R.string.text_common_add);
        mMedicalTimeAdapter = new MedicalTimeAdapter(this, new ArrayList<>());
        mViewBinding.fivePointLayoutUseMedical.baseList.setAdapter(mMedicalTimeAdapter);
    }

    private AppCompatEditText initInputView(LayoutCustomerBasicInfoInputBinding binding, String label, boolean isRequired) {
        showTextViewText(binding.customerInfoTvName, label, isRequired);
        return binding.customerInfoEtName;
    }

    private AppCompatTextView initSelectView(LayoutCustomerBasicInfoSelectBinding binding, String label) {
        binding.customerInfoTvGender.setText(label);
        return binding.customerInfoTvGenderSelect;
    }

    private AppCompatEditText initMutiInputView(LayoutCustomerBasicInfoMutiInputBinding binding, String label) {
        binding.customerInfoTvMedicine.setText(label);
        return binding.customerInfoEtMedicine;
    }

    private AppCompatTextView initTimeView(LayoutCustomerBasicInfoSelectWhiteBinding binding, String label) {
        binding.customerInfoTvGender.setText(label);
        return binding.customerInfoTvGenderSelect;
    }

    /**
     * A blood sugar value row: a decimal number in mmol/L.
     */
    private AppCompatEditText initValueView(LayoutCustomerBasicInfoInputWhiteBinding binding, String label) {
        binding.customerInfoTvName.setText(label);
        binding.customerInfoEtName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return binding.customerInfoEtName;
    }

    private void initEditText(AppCompatEditText editText, int inputType, int maxLength) {
        editText.setInputType(inputType);
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Required labels get a red star in front.
     */
    private void showTextViewText(AppCompatTextView tvName, String label, boolean isRequired) {
        if (isRequired) {
            tvName.setText(ColorPhrase.from("{*}" + label)
                    .outerColor(ResLoader.Color(this, R.color.color_text_gray_black_333))
                    .innerColor(ResLoader.Color(this, R.color.color_brown_f41337))
                    .format());
        } else {
            tvName.setText(label);
        }
    }

    /**
     * Hands the extras to the presenter (base class), then loads the draft.
     */
    @Override
    public void initData() {
        super.initData();
        mPresenter.init();
    }

    @Override
    public void setListener() {
        mViewBinding.fivePointLayoutReportdate.setOnRightClickListener(() -> mPresenter.selectReportDate());
        mEtGender.setOnClickListener(view -> mPresenter.selectGender());
        mTvAddress.setOnClickListener(view -> mPresenter.selectAddress());
        mTvHeight.setOnClickListener(view -> mPresenter.selectHeight());
        mTvWeight.setOnClickListener(view -> mPresenter.selectWeight());

        mTvLimosisTime.setOnClickListener(view -> selectTime(TIME_FASTING, mTvLimosisTime));
        mTvFeedTime.setOnClickListener(view -> selectTime(TIME_FEED, mTvFeedTime));
        mTvFeedThirty.setOnClickListener(view -> selectTime(TIME_THIRTY, mTvFeedThirty));
        mTvFeedOneHour.setOnClickListener(view -> selectTime(TIME_ONE_HOUR, mTvFeedOneHour));
        mTvFeedTwoHour.setOnClickListener(view -> selectTime(TIME_TWO_HOUR, mTvFeedTwoHour));
        mTvFeedThreeHour.setOnClickListener(view -> selectTime(TIME_THREE_HOUR, mTvFeedThreeHour));

        // 添加用药: saved first, so the record has a report to belong to
        mViewBinding.fivePointLayoutUseMedical.customerInfoTvMedicineSelect.setOnClickListener(view -> saveFivePoint(1));
        // 继续用药: the picked record opens for editing after the save
        mMedicalTimeAdapter.setListener(record -> {
            mPresenter.setMr(record);
            saveFivePoint(3);
        });
    }

    /**
     * Opens the time picker on the row's current time; the pick comes back in showTime with type.
     */
    private void selectTime(int type, TextView timeView) {
        mPresenter.setType(type);
        mPresenter.selectTime(getText(timeView));
    }

    /**
     * Saves the form: 1 save, 2 submit, 3 save and continue with the picked medication record.
     */
    private void saveFivePoint(int type) {
        mPresenter.saveFivePoint(getText(mEtName),
                getText(mEtMobile),
                getText(mEtAge),
                getText(mEtCourseOfDisease),
                getText(mEtDiseaseSituation),
                getText(mEtRemark),
                getText(mTvLimosisTime),
                getText(mEtLimosisData),
                getText(mTvFeedTime),
                getText(mTvFeedThirty),
                getText(mEtFeedThirtyData),
                getText(mTvFeedOneHour),
                getText(mEtFeedOneHourData),
                getText(mTvFeedTwoHour),
                getText(mEtFeedTwoHourData),
                getText(mTvFeedThreeHour),
                getText(mEtFeedThreeHourData),
                type);
    }

    private String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * The right button of the title bar submits the report.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            saveFivePoint(2);
        }
    }

    /**
     * Called by AddMedicalActivity after a medication record was saved or deleted: reloads the
     * draft with its medication list.
     */
    public void refresh() {
        mPresenter.init();
    }

    @Override
    public void showAddress(String address) {
        mTvAddress.setText(address);
    }

    @Override
    public void showGender(String gender) {
        mEtGender.setText(gender);
    }

    /**
     * reportId is the draft's report id; the list replaces the one shown.
     */
    @Override
    public void showMedicalList(List<MedicalRecord> medicalList, Integer reportId) {
        mMedicalTimeAdapter.setData(medicalList != null ? medicalList : new ArrayList<>());
        setListViewHeight(mViewBinding.fivePointLayoutUseMedical.baseList);
    }

    /**
     * A ListView inside the ScrollView shows one row only: its height is set to hold every row.
     */
    private void setListViewHeight(ListView listView) {
        int height = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
        for (int i = 0; i < mMedicalTimeAdapter.getCount(); i++) {
            View item = mMedicalTimeAdapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, mMedicalTimeAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * Fills the form from the draft. Height and weight are bare numbers, gender the key of the
     * gender list (1 male, 2 female), the address the string the address page returned.
     */
    @Override
    public void showDraft(FivePointInfoRequest request) {
        mEtName.setText(request.getCustomerName());
        mEtMobile.setText(request.getCustomerMobile());
        mEtAge.setText(request.getCustomerAge());
        mEtCourseOfDisease.setText(request.getCourseOfDisease());
        mEtDiseaseSituation.setText(request.getCustomerDiseaseSituation());
        mEtRemark.setText(request.getRemark());
        if ("1".equals(request.getCustomerGender())) {
            showGender(ResLoader.String(this, R.string.text_common_gender_male));
        } else if ("2".equals(request.getCustomerGender())) {
            showGender(ResLoader.String(this, R.string.text_common_gender_female));
        }
        if (CheckUtil.isNotEmpty(request.getCustomerHeight())) {
            showHeight(request.getCustomerHeight() + "cm");
        }
        if (CheckUtil.isNotEmpty(request.getCustomerWeight())) {
            showWeight(request.getCustomerWeight() + "kg");
        }
        if (CheckUtil.isNotEmpty(request.getCustomerAddress())) {
            // The address page returns "detail@@@@@region": the detail part is shown.
            showAddress(request.getCustomerAddress().split("@@@@@")[0]);
        }
        mTvLimosisTime.setText(request.getLimosisTime());
        mEtLimosisData.setText(request.getLimosisData());
        mTvFeedTime.setText(request.getFeedTime());
        mTvFeedThirty.setText(request.getFeedThirty());
        mEtFeedThirtyData.setText(request.getFeedThirtyData());
        mTvFeedOneHour.setText(request.getFeedOneHour());
        mEtFeedOneHourData.setText(request.getFeedOneHourData());
        mTvFeedTwoHour.setText(request.getFeedTwoHour());
        mEtFeedTwoHourData.setText(request.getFeedTwoHourData());
        mTvFeedThreeHour.setText(request.getFeedThreeHour());
        mEtFeedThreeHourData.setText(request.getFeedThreeHourData());
    }

    @Override
    public void showReportDate(String reportDate) {
        mViewBinding.fivePointLayoutReportdate.setRightEtText(reportDate);
    }

    @Override
    public void showHeight(String height) {
        mTvHeight.setText(height);
    }

    @Override
    public void showWeight(String weight) {
        mTvWeight.setText(weight);
    }

    /**
     * A picked time (HH:mm:ss) and the times 30, 60, 120 and 180 minutes after it. A pick for the
     * meal row fills the meal time and all four post-meal rows; any other row takes the picked
     * time only.
     */
    @Override
    public void showTime(Integer type, String time, String thirtyTime, String oneHourTime, String twoHourTime,
                         String threeHourTime) {
        if (type == null) {
            return;
        }
        switch (type) {
            case TIME_FASTING:
                mTvLimosisTime.setText(time);
                break;
            case TIME_FEED:
                mTvFeedTime.setText(time);
                mTvFeedThirty.setText(thirtyTime);
                mTvFeedOneHour.setText(oneHourTime);
                mTvFeedTwoHour.setText(twoHourTime);
                mTvFeedThreeHour.setText(threeHourTime);
                break;
            case TIME_THIRTY:
                mTvFeedThirty.setText(time);
                break;
            case TIME_ONE_HOUR:
                mTvFeedOneHour.setText(time);
                break;
            case TIME_TWO_HOUR:
                mTvFeedTwoHour.setText(time);
                break;
            case TIME_THREE_HOUR:
                mTvFeedThreeHour.setText(time);
                break;
            default:
                break;
        }
    }

    /**
     * Picks are shown through showReportDate and showTime.
     */
    @Override
    public void showDateTimePickerResult(String dateTime) {
    }

    /**
     * The address page answers with request and result code 100: the presenter keeps the address
     * string, the readable address is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS && resultCode == REQUEST_ADDRESS && data != null) {
            mPresenter.setAddressJson(data.getStringExtra("addressJson"));
            String strAddr = data.getStringExtra("showAddress");
            if (!TextUtils.isEmpty(strAddr)) {
                showAddress(strAddr);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (self == this) {
            self = null;
        }
        super.onDestroy();
    }
}
