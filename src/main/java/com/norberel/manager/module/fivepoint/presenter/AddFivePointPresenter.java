/*
 * Collects a patient report made of a fasting reading and four readings taken 30 minutes, one, two
 * and three hours after feeding, loads any saved draft of it, and sends it through FivePointApi.
 * parseIntent supplies the patient first. init then fetches the draft, and onSuccessCallBack
 * copies it into fivePointInfo and reportDate. The pickers and selectors keep updating
 * fivePointInfo until saveFivePoint copies in the form strings, validates them and posts the
 * request. Both network replies return through onSuccessCallBack or onFailureCallBack and are told
 * apart by action key, while saveType, recorded at save time, decides whether AddMedicalActivity
 * opens or the screen finishes. One picker serves both the report date and the reading times, and
 * isSelectReportDate decides how onTimeSelected reads each pick.
 */
package com.norberel.manager.module.fivepoint.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.util.OnHandleFinishListener;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.ChooseType;
import com.norberel.manager.common.util.DialogUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.customer.activity.CustomerAddressActivity;
import com.norberel.manager.module.fivepoint.activity.AddMedicalActivity;
import com.norberel.manager.module.fivepoint.api.FivePointApi;
import com.norberel.manager.module.fivepoint.api.bean.DraftFivePoint;
import com.norberel.manager.module.fivepoint.api.bean.FivePointReport;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.api.bean.MedicalRecord;
import com.norberel.manager.module.fivepoint.api.request.FivePointInfoRequest;
import com.norberel.manager.module.fivepoint.api.request.GetDraftFivePointRequest;
import com.norberel.manager.module.fivepoint.api.response.FivePointInfoResponse;
import com.norberel.manager.module.fivepoint.view.IAddFivePointView;
import com.norberel.manager.module.login.util.LoginDataUtil;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Extends the date-time picker base so selectReportDate and selectTime can open pickers and
 * receive onTimeSelected, and implements OnChoiceSelectedListener so the gender sheet reports back
 * here. fivePointInfo is the one request object that the draft load, the selectors and the save
 * all write into, so init has to create it before the height, weight or address selectors run;
 * only the gender path creates it on demand.
 */
public class AddFivePointPresenter extends AbstractBaseDateTimePickerPresenter<IAddFivePointView> implements
        OnChoiceSelectedListener<DictionItemBean> {

    /**
     * 0
     */
    private static final int AGE_MIN = 0;
    /**
     * 150
     */
    private static final int AGE_MAX = 150;
    /**
     * 4
     */
    private static final int MAX_LENGTH_4 = 4;
    /**
     * 10
     */
    private static final int MAX_LENGTH_10 = 10;
    /**
     * 11
     */
    private static final int MAX_LENGTH_11 = 11;
    /**
     * 150
     */
    private static final int MAX_LENGTH_150 = 150;
    /**
     * 当前体重
     */
    private int currentWeight = 0;
    /**
     * 当前身高
     */
    private int currentHeight = 0;
    /*
     * 数字格式
     */
    public static final String NUMBERFORMAT = "#00";
    /**
     * 病人信息
     */
    private PatientBean bean;
    /**
     * 五定信息
     */
    private FivePointInfoRequest fivePointInfo;
    /**
     * 病例请求上送
     */
    private MedicalRecord mr;
    /**
     * 五定保存类型
     */
    private Integer saveType = 1;//保存类型  1：保存 ； 2：提交 ；3：继续用药
    /**
     * 是否选择日期
     */
    private boolean isSelectReportDate;
    /**
     * Report date in yyyy-MM-dd form, set from the draft (or today) in onSuccessCallBack or by the
     * date picker; saveFivePoint refuses to run while it is empty, so a save tapped before the
     * draft reply arrives only shows a toast.
     */
    private String reportDate;
    /**
     * Which reading row the time picker is filling; the caller sets it with setType before
     * selectTime, and onTimeSelected hands it back unchanged to showTime.
     */
    private Integer type;

    /**
     * Patient read in parseIntent; its id goes into every request, and the bean itself is passed
     * to AddMedicalActivity after a save.
     */
    public PatientBean getBean() {
        return bean;
    }

    public MedicalRecord getMr() {
        return mr;
    }

    /**
     * For a type 3 save, onSuccessCallBack reads the drug id, method, name and report id from this
     * record's getRecord(), so it has to be set before saveFivePoint is called with type 3.
     */
    public void setMr(MedicalRecord mr) {
        this.mr = mr;
    }

    /**
     * 五定保存
     *
     * @param name
     * @param mobile
     * @param age
     * @param courseOfDisease
     * @param customerDiseaseSituation
     * @param remark
     * @param limosisTime
     * @param limosisData
     * @param feedTime
     * @param feedThirty
     * @param feedThirtyData
     * @param feedOneHour
     * @param feedOneHourData
     * @param feedTwoHour
     * @param feedTwoHourData
     * @param feedThreeHour
     * @param feedThreeHourData
     * @param type
     */
    public void saveFivePoint(String name, String mobile, String age, String courseOfDisease, String customerDiseaseSituation,
                              String remark, String limosisTime, String limosisData, String feedTime, String feedThirty, String feedThirtyData,
                              String feedOneHour, String feedOneHourData, String feedTwoHour, String feedTwoHourData, String feedThreeHour,
                              String feedThreeHourData, Integer type) {
        // Checked before any field is copied, so a missing date leaves fivePointInfo unchanged.
        if (CheckUtil.isEmpty(reportDate)) {
            ToastUtil.showToast("请选择报告制作日期");
            return;
        }
        // Kept in the field because onSuccessCallBack reads it later to choose the next screen for
        // this save.
        saveType = type;
        // Type 3 goes to the server as type 1 while saveType stays 3, e.g. type 3 sends request
        // type 1 and, on success, opens the medication screen in mode 1.
        if (saveType == 3) {//继续用药时按普通五定类型保存
            fivePointInfo.setType(1);
        } else {
            fivePointInfo.setType(saveType);
        }
        fivePointInfo.setReportDate(reportDate);
        fivePointInfo.setCustomerDiseaseSituation(customerDiseaseSituation);
        fivePointInfo.setRemark(remark);
        fivePointInfo.setLimosisTime(limosisTime);
        fivePointInfo.setLimosisData(limosisData);
        fivePointInfo.setFeedTime(feedTime);
        fivePointInfo.setFeedThirty(feedThirty);
        fivePointInfo.setFeedThirtyData(feedThirtyData);
        fivePointInfo.setFeedOneHour(feedOneHour);
        fivePointInfo.setFeedOneHourData(feedOneHourData);
        fivePointInfo.setFeedTwoHour(feedTwoHour);
        fivePointInfo.setFeedTwoHourData(feedTwoHourData);
        fivePointInfo.setFeedThreeHour(feedThreeHour);
        fivePointInfo.setFeedThreeHourData(feedThreeHourData);
        // Needs bean from parseIntent. Gender, height, weight, address and dataId are not
        // parameters, so they keep whatever the draft or the selectors put into fivePointInfo.
        fivePointInfo.setPatientId(bean.getPatientId());
        fivePointInfo.setUserId(LoginDataUtil.getInstance().getLoginUserId());
        // Overwrites any head of report loaded from the draft with the logged-in account.
        fivePointInfo.setHeadOfReport(LoginDataUtil.getInstance().getLoginAccount());
        fivePointInfo.setCustomerName(name);
        fivePointInfo.setCustomerMobile(mobile);
        fivePointInfo.setCustomerAge(age);
        fivePointInfo.setCourseOfDisease(courseOfDisease);
        // Validation runs after copying, so a rejected save still leaves the new values in
        // fivePointInfo; the request is only enqueued when checkData passes, and its reply arrives
        // asynchronously under the save action key.
        if (checkData(fivePointInfo, saveType)) {
            RequestApiUtil.getRestApiV5(FivePointApi.class).doSaveFivePointRequest(fivePointInfo).
                    enqueue(getCallBack(fivePointInfo.getActId()));
        }
    }

    /**
     * Stops at the first empty field and toasts its message, so only one problem shows at a time.
     * The five customer fields are required for every save type; only type 2 also requires all
     * eleven reading fields, checking the fasting value, then the fasting time, then the feed
     * time, then each post-meal value before its time. Types 1 and 3 can therefore save with blank
     * readings.
     */
    private boolean checkData(FivePointInfoRequest fivePointInfo, int saveType) {
        if (TextUtils.isEmpty(fivePointInfo.getCustomerName())) {
            ToastUtil.showToast("客户姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(fivePointInfo.getCustomerMobile())) {
            ToastUtil.showToast("联系电话不能为空");
            return false;
        }
        if (TextUtils.isEmpty(fivePointInfo.getCustomerAge())) {
            ToastUtil.showToast("年龄不能为空");
            return false;
        }
        // Gender is not a saveFivePoint parameter, so it passes only if selectGender or the draft
        // has filled it.
        if (TextUtils.isEmpty(fivePointInfo.getCustomerGender())) {
            ToastUtil.showToast("性别不能为空");
            return false;
        }
        if (TextUtils.isEmpty(fivePointInfo.getCourseOfDisease())) {
            ToastUtil.showToast("病程不能为空");
            return false;
        }
        if (saveType == 2) {//提交时必填项不能为空
            if (TextUtils.isEmpty(fivePointInfo.getLimosisData())) {
                ToastUtil.showToast("空腹数值不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getLimosisTime())) {
                ToastUtil.showToast("空腹测量时间不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getFeedTime())) {
                ToastUtil.showToast("进食时间不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getFeedThirtyData())) {
                ToastUtil.showToast("30分钟数值不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getFeedThirty())) {
                ToastUtil.showToast("30分钟测量时间不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getFeedOneHourData())) {
                ToastUtil.showToast("1小时数值不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getFeedOneHour())) {
                ToastUtil.showToast("1小时测量时间不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getFeedTwoHourData())) {
                ToastUtil.showToast("2小时数值不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getFeedTwoHour())) {
                ToastUtil.showToast("2小时测量时间不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getFeedThreeHourData())) {
                ToastUtil.showToast("3小时数值不能为空");
                return false;
            } else if (TextUtils.isEmpty(fivePointInfo.getFeedThreeHour())) {
                ToastUtil.showToast("3小时测量时间不能为空");
                return false;
            }
        }
        return true;
    }

    /**
     * 五定初始化
     */
    public void init() {
        // Dismissed in whichever callback handles the draft reply.
        getView().showLoading();
        // Replaces fivePointInfo with an empty request, discarding anything stored earlier; bean
        // must already be set by parseIntent because the next lines read its patient id.
        fivePointInfo = new FivePointInfoRequest();
        GetDraftFivePointRequest request = new GetDraftFivePointRequest();
        request.setUserId(LoginDataUtil.getInstance().getLoginUserId());
        request.setPatientId(bean.getPatientId());
        RequestApiUtil.getRestApiV5(FivePointApi.class).doGetDraftFivePoint(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // Reads the PatientBean stored under "params"; this has to run before init and
        // saveFivePoint, which both dereference bean.
        bean = (PatientBean) bundle.getSerializable("params");
    }

    @Override
    public <T> void onSuccessCallBack(T bean, String actionKey) {
        getView().dismissLoading();
        // The payload is cast according to the action key: draft replies carry DraftFivePoint and
        // save replies carry FivePointInfoResponse.
        if (actionKey.equals(String.valueOf(Action.GET_DRAFT_FIVE_POINT_REPORT))) {//请求五定草稿
            DraftFivePoint draft = (DraftFivePoint) ((BaseResponseV5) bean).getData();
            // A draft without a report date falls back to today in yyyy-MM-dd, so reportDate is
            // not empty after a successful draft load.
            if (CheckUtil.isEmpty(draft.getReportDate())) {//获取报告制作日期,没有即为当前日期
                reportDate = TimeUtil.getInstance().getStandardDate("yyyy-MM-dd");
            } else {
                reportDate = draft.getReportDate();
            }
            getView().showReportDate(reportDate);
            // With no saved report only the date is shown, and fivePointInfo stays as init created
            // it.
            if (draft.getFivePoint().getReport() != null) {
                // Parsing and then formatting with HH:mm:ss rewrites each stored time in that
                // pattern; parse(String) reads from the start and can ignore trailing text, e.g.
                // "08:05:00.0" becomes "08:05:00".
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                FivePointReport report = draft.getFivePoint().getReport();
                // The draft's dataId stays on fivePointInfo and goes out with the next save.
                fivePointInfo.setDataId(report.getDataId());
                fivePointInfo.setCustomerName(report.getCustomerName());
                fivePointInfo.setCustomerWeight(report.getCustomerWeight());
                fivePointInfo.setCustomerHeight(report.getCustomerHeight());
                fivePointInfo.setCustomerAddress(report.getCustomerAddress());
                fivePointInfo.setCustomerDiseaseSituation(report.getCustomerDiseaseSituation());
                fivePointInfo.setRemark(report.getRemark());
                // All six conversions share one try, so a ParseException on one time skips that
                // time and every later one in this block, which then stay unset.
                try {
                    if (!TextUtils.isEmpty(report.getLimosisTime())) {
                        fivePointInfo.setLimosisTime(sdf.format(sdf.parse(report.getLimosisTime())));
                    }
                    if (!TextUtils.isEmpty(report.getFeedTime())) {
                        fivePointInfo.setFeedTime(sdf.format(sdf.parse(report.getFeedTime())));
                    }
                    if (!TextUtils.isEmpty(report.getFeedThirty())) {
                        fivePointInfo.setFeedThirty(sdf.format(sdf.parse(report.getFeedThirty())));
                    }
                    if (!TextUtils.isEmpty(report.getFeedOneHour())) {
                        fivePointInfo.setFeedOneHour(sdf.format(sdf.parse(report.getFeedOneHour())));
                    }
                    if (!TextUtils.isEmpty(report.getFeedTwoHour())) {
                        fivePointInfo.setFeedTwoHour(sdf.format(sdf.parse(report.getFeedTwoHour())));
                    }
                    if (!TextUtils.isEmpty(report.getFeedThreeHour())) {
                        fivePointInfo.setFeedThreeHour(sdf.format(sdf.parse(report.getFeedThreeHour())));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                fivePointInfo.setLimosisData(report.getLimosisData());
                fivePointInfo.setFeedTwoHourData(report.getFeedTwoHourData());
                fivePointInfo.setFeedOneHourData(report.getFeedOneHourData());
                fivePointInfo.setFeedThirtyData(report.getFeedThirtyData());
                fivePointInfo.setFeedThreeHourData(report.getFeedThreeHourData());
                fivePointInfo.setHeadOfReport(report.getHeadOfReport());
                fivePointInfo.setCustomerMobile(report.getCustomerMobile());
                // Age and gender become strings only when present; a null leaves the field as it
                // was, and checkData then rejects any save until it is filled.
                if (report.getCustomerAge() != null) {
                    fivePointInfo.setCustomerAge(String.valueOf(report.getCustomerAge()));
                }
                if (report.getCustomerGender() != null) {
                    fivePointInfo.setCustomerGender(String.valueOf(report.getCustomerGender()));
                }
                fivePointInfo.setCourseOfDisease(report.getCourseOfDisease());
                getView().showDraft(fivePointInfo);
                getView().showMedicalList(draft.getFivePoint().getMedicalRecordDataList()
                        , report.getDataId());
            }
        } else if (actionKey.equals(String.valueOf(Action.FIVE_POINT_SAVE))) {//保存五定
            FivePointInfoResponse response = (FivePointInfoResponse) ((BaseResponseV5) bean).getData();
            // saveType 1 opens medication entry for the new report in mode 0 with the dataId from
            // the response; 3 opens it in mode 1 with drug data and the report id taken from mr; 2
            // just closes the screen.
            if (saveType == 1) {
                AddMedicalActivity.start(getContext(), getBean(), null, 0, response.getDataId(), null);
            } else if (saveType == 3) {
                MedicalInfoBean medical = new MedicalInfoBean();
                medical.setDataId(mr.getRecord().getDrugId());
                medical.setUseMode(mr.getRecord().getDrugMethod());
                medical.setNameTrade(mr.getRecord().getDrugName());
                AddMedicalActivity.start(getContext(), getBean(), mr, 1,
                        mr.getRecord().getFivePointReportId(), medical);
            } else {
                getView().finish();
            }
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String actionKey) {
        getView().dismissLoading();
        // Loading was dismissed above, so a failed request only adds a toast naming which step
        // failed.
        if (actionKey.equals(String.valueOf(Action.GET_DRAFT_FIVE_POINT_REPORT))) {//请求五定草稿
            ToastUtil.showToast("获取草稿失败");
        } else if (actionKey.equals(String.valueOf(Action.FIVE_POINT_SAVE))) {//保存五定
            ToastUtil.showToast("保存失败");
        }
    }


    /**
     * Parses with StringUtil.StrTrimInt and accepts 0 to 150 inclusive, e.g. "150" passes and
     * "151" fails.
     */
    public boolean isAgeValid(String age) {
        int value = StringUtil.StrTrimInt(age);
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerInfoPresenter.isAgeValid.[value = " + age + ";" + value);
        return value >= AGE_MIN && value <= AGE_MAX;
    }

    /**
     * 选择身高
     */
    public void selectHeight() {
        // The dialog opens at currentHeight, which is 0 until the first pick; the chosen int
        // becomes the next start value and is stored as a string in the request, e.g. 172 gives
        // "172" and "172cm" on screen.
        DialogUtil.showYearHWDialog((Activity) getContext(), 0, getString(R.string.text_basic_cancel),
                getString(R.string.text_basic_confirm), (Bundle bundle) -> {
                    currentHeight = bundle.getInt("value");
                    fivePointInfo.setCustomerHeight(currentHeight + "");
                    getView().showHeight(String.format("%dcm", currentHeight));
                }, currentHeight, "%d cm", ChooseType.TYPE_HEIGHT);
    }

    /**
     * Same flow as selectHeight for weight, e.g. 65 stores "65" and shows "65kg".
     */
    public void selectWeight() {
        DialogUtil.showYearHWDialog((Activity) getContext(), 0, getString(R.string.text_basic_cancel),
                getString(R.string.text_basic_confirm), (Bundle bundle) -> {
                    currentWeight = bundle.getInt("value");
                    fivePointInfo.setCustomerWeight(currentWeight + "");
                    getView().showWeight(String.format("%dkg", currentWeight));
                }, currentWeight, "%d kg", ChooseType.TYPE_WEIGHT);
    }

    /**
     * 选择性别
     */
    public void selectGender() {
        // Uses the gender category with this presenter as selector, so the choice comes back
        // through onSingleChoiceSelected.
        SingleChoiceBottomSheetDialogFragment fragment = SingleChoiceBottomSheetDialogFragment.newInstance(SingleChoiceBottomSheetDialogPresenter.SingleChoiceCategory.CATEGORY_GENDER, 0, false);
        fragment.setSelector(this);
        fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    /**
     * 选择客户地址
     */
    public void selectAddress() {
        // Passes the stored address JSON, or an empty string when there is none, as the starting
        // value; the chosen address comes back through setAddressJson.
        if (fivePointInfo.getCustomerAddress() != null) {
            CustomerAddressActivity.start((FragmentActivity) getContext(), fivePointInfo.getCustomerAddress(), 0);
        } else {
            CustomerAddressActivity.start((FragmentActivity) getContext(), "", 0);
        }
    }

    public void setAddressJson(String addressJson) {
        fivePointInfo.setCustomerAddress(addressJson);
    }

    /**
     * Only onSuccess does anything: it makes sure fivePointInfo exists. onSingleChoiceSelected
     * reaches it for special choices.
     */
    private OnHandleFinishListener<DictionItemBean> listener = new OnHandleFinishListener<DictionItemBean>() {
        @Override
        public void onSuccess(DictionItemBean data) {
            initFivePoint();
        }

        @Override
        public void onFailure(DictionItemBean data) {

        }

        @Override
        public void onSuccess(int status, String data) {

        }
    };

    /**
     * Input length limits: 10 for name, 11 for mobile, 4 for age, 150 for address.
     */
    public int getNameLength() {
        return MAX_LENGTH_10;
    }

    public int getMobileLength() {
        return MAX_LENGTH_11;
    }

    public int getAgeLength() {
        return MAX_LENGTH_4;
    }

    public int getAddressLength() {
        return MAX_LENGTH_150;
    }

    /**
     * Returns the ten decimal digit characters.
     */
    public String getNumberDigits() {
        return "1234567890";
    }

    /**
     * Sets the flag so the next onTimeSelected is read as a date, and seeds the picker from the
     * current reportDate.
     */
    public void selectReportDate() {
        isSelectReportDate = true;
        parseRecorTime(reportDate);
        showDateTimePickerYmd();
    }

    @Override
    public void onMultiSelected(int i, ArrayList<DictionItemBean> arrayList) {
    }

    @Override
    public void onSingleChoiceSelected(int identity, DictionItemBean data, boolean isSpecial) {
        // A special choice only ensures the request exists and stores nothing; a normal gender
        // choice stores the item key as a string and shows its value.
        if (isSpecial) {
            listener.onSuccess(data);
        } else {
            initFivePoint();
            if (identity == SingleChoiceBottomSheetDialogPresenter.SingleChoiceCategory.CATEGORY_GENDER) {//性别选择
                fivePointInfo.setCustomerGender(data.getKey() + "");
                getView().showGender(data.getValue());
            }
        }
    }

    private void initFivePoint() {
        if (fivePointInfo == null) {
            fivePointInfo = new FivePointInfoRequest();
        }
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Supplies HH:mm:ss as the picker pattern to the base class.
     */
    @Override
    protected String getDateTimePattern() {
        return "HH:mm:ss";
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }

    /**
     * Clears the flag so the pick is read as a time, and seeds the picker from the given time.
     */
    public void selectTime(String time) {
        isSelectReportDate = false;
        parseRecorTime(time);
        showDateTimePickerHms();
    }

    @Override
    public void onTimeSelected(final int year, final int month, final int day, final int hour, final int minute, final int second) {
        // The base class handles the pick first; the branches below then build this screen's own
        // strings.
        super.onTimeSelected(year, month, day, hour, minute, second);
        MyUtil.showLog(AddFivePointPresenter.class.getName() + '.' + "onTimeSelected."
                + "[year = " + year + ", month = " + month + ", day" + day + ", hour=" + hour + ", minute = " + minute + ", second = " + second +
                "；isSelectReportDate" + isSelectReportDate);
        StringBuffer sb = new StringBuffer();
        // The date branch pads month and day with "#00", e.g. month 3 and day 7 give "-03-07"
        // after the year, and then clears the flag.
        if (isSelectReportDate) {
            reportDate = sb.append(year + "-" + StringUtil.formatnum(month, NUMBERFORMAT) + "-" + StringUtil.formatnum(day, NUMBERFORMAT)).toString();
            getView().showReportDate(reportDate);
            isSelectReportDate = false;
        } else {
            // Builds the picked HH:mm:ss, then chains minuteAdd by 30, 30, 60 and 60 minutes, so
            // the readings fall 30, 60, 120 and 180 minutes after the pick, e.g. 08:05:00 gives
            // 08:35:00, 09:05:00, 10:05:00 and 11:05:00.
            sb.append(StringUtil.formatnum(hour, NUMBERFORMAT));
            sb.append(":");
            sb.append(StringUtil.formatnum(minute, NUMBERFORMAT));
            sb.append(":");
            sb.append(StringUtil.formatnum(second, NUMBERFORMAT));
            String pickedTime = sb.toString();
            sb.setLength(0);
            String thirtyTime = TimeUtil.getInstance().minuteAdd(30, pickedTime, "HH:mm:ss");
            String oneHourTime = TimeUtil.getInstance().minuteAdd(30, thirtyTime, "HH:mm:ss");
            String twoHourTime = TimeUtil.getInstance().minuteAdd(60, oneHourTime, "HH:mm:ss");
            String threeHourTime = TimeUtil.getInstance().minuteAdd(60, twoHourTime, "HH:mm:ss");
            getView().showTime(getType(), pickedTime, thirtyTime, oneHourTime, twoHourTime, threeHourTime);
        }
    }
}
