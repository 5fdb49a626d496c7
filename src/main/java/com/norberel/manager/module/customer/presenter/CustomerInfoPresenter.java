/*
 * Drives the customer basic-info screen, both for adding a new customer and for viewing or editing
 * an existing one. parseIntent picks the mode from the bundle and, for an existing customer,
 * requests the detail record. onSuccessCallBack then copies that record into the view field by
 * field and resolves dictionary ids to labels through the cached dictionary lists. Date pickers,
 * single-choice dialogs and the multi-choice and disease screens write their results into fields
 * here or into the shared CustomerDetailBean held in customer. saveCustomerInfo validates the
 * typed fields, copies them into that bean and sends it. A successful save posts a summary bean on
 * the default EventBus and closes the view.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.util.OnHandleFinishListener;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.JSONUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.norberel.manager.R;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.CustomerDetailBean;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.activity.CommonFragmentDispatcherActivity;
import com.norberel.manager.module.common.activity.RecommendRemarkActivity;
import com.norberel.manager.module.common.api.bean.DiseaseChoice;
import com.norberel.manager.module.common.fragment.ExpandableRecyclerViewFragment;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.SingleChoiceCategory;
import com.norberel.manager.module.common.util.FragmentCategory;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.customer.activity.CustomerAddressActivity;
import com.norberel.manager.module.customer.activity.PickTransferActivity;
import com.norberel.manager.module.customer.api.CustomActionApi;
import com.norberel.manager.module.customer.api.CustomerApi;
import com.norberel.manager.module.customer.api.request.CustomerRequest;
import com.norberel.manager.module.customer.api.response.CustomerDetailResponse;
import com.norberel.manager.module.customer.util.CustomerUtil;
import com.norberel.manager.module.customer.view.ICustomerInfoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.StringJoiner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the selector for the single-choice bottom sheets it opens, so dialog results come back
 * through onSingleChoiceSelected. Date picking comes from the base presenter, which calls back
 * into onTimeSelected and getDateTimePattern.
 */
public class CustomerInfoPresenter extends AbstractBaseDateTimePickerPresenter<ICustomerInfoView>
        implements OnChoiceSelectedListener<DictionItemBean> {

    /**
     * Inclusive bounds checked by isAgeValid: 0 and 150 pass, while -1 and 151 fail.
     */
    private static final int AGE_MIN = 0;
    private static final int AGE_MAX = 150;
    /**
     * Joins multi-choice values and disease labels, and splits the structured half of a stored
     * address.
     */
    private static final String DEFAULT_DELIMETER = ",";
    /**
     * Separates the free-text part of a stored address from its comma list; see
     * analysisHouseAddress.
     */
    private static final String ADDRESS_DELIMETER = "@@@@@";
    /**
     * Input length limits handed to the view through the get...Length getters. The 12 limit for
     * the mobile matches the 11-to-12 length rule in checkData.
     */
    private static final int MAX_LENGTH_3 = 3;
    private static final int MAX_LENGTH_10 = 10;
    private static final int MAX_LENGTH_12 = 12;
    private static final int MAX_LENGTH_20 = 20;
    private static final int MAX_LENGTH_100 = 100;

    /**
     * Solar birthday in the current picker pattern. It is set from the loaded record, from a solar
     * pick or by conversion from a lunar pick, and is copied into the bean on save.
     */
    private String mSolarDate;

    /**
     * Lunar birthday as picked or loaded; it is never derived from the solar date.
     */
    private String mLunarDate;

    /**
     * 是否选择的是公历，编辑生日时阳历和阴历的时间不一样，如果选的是阴历，需要算出对应的阳历
     */
    private boolean isSelectSolar = true;

    /**
     * Diagnosis year-month string, built in onTimeSelected(int...) and shown without the read-only
     * placeholder.
     */
    private String mSugarAge;

    /**
     * Switches the shared date picker into year-month mode. getDateTimePattern reads this flag, so
     * it must be set before the pattern is pushed to the picker helper.
     */
    private boolean isSelectSugarAge = false;

    /**
     * Single bean shared by loading, the picker callbacks and saving. It is null until a detail
     * response arrives or initCustomer creates an empty one for a new customer.
     */
    private CustomerDetailBean customer;

    /**
     * Preselection lists handed to the remark screens opened with codes 25 and 26.
     */
    private ArrayList<DictionItemBean> mHobbyList;
    private ArrayList<DictionItemBean> mMedicineUsageList;

    private ArrayList<DictionItemBean> mDiseaseStituationList;

    /**
     * 0 means a new customer; any other value is sent in the detail request and carried in the
     * post-save event.
     */
    private int customerId;

    /**
     * False for pick-only mode: views are disabled, empty values show a placeholder, and the right
     * button shows the pick label.
     */
    private boolean isWidgetEnable;

    /**
     * Raw stored address string, kept apart from the bean so checkData can require it even before
     * a bean exists.
     */
    private String addressJson;

    private final String[] SpecialClientTypes = new String[]{"糖无忧会员", "产品会员",
            "心脑无忧会员", "糖&心脑无忧会员"};


    @Override
    public void parseIntent(Bundle bundle) {
        // A missing id yields 0, which selects add mode below; the key names must match what the
        // launching screen puts in the bundle.
        customerId = bundle.getInt("userid", 0);

        isWidgetEnable = bundle.getBoolean("falg", true);

        int titleId = R.string.text_customer_basic_info;
        if (customerId == 0) {
            titleId = R.string.text_customer_add_customer;
        } else {
            // Only an existing customer is loaded. In read-only mode the arrows and the
            // multi-choice buttons are also removed.
            getCustomerInfo();
            getView().setAllViewsEnabled(isWidgetEnable);
            if (!isWidgetEnable) {
                getView().removeAllArrows();
                getView().hideMultiChoiceSelectedBtns();
            }
        }

        // The right button shows the save label when the screen is editable and the pick label
        // otherwise.
        int saveTextId =
                isWidgetEnable ? R.string.text_basic_save : R.string.text_customer_pick;
        getView().setRightBtnText(getString(saveTextId));
        getView().showPageTitle(titleId);

    }


    /**
     * The request's action id doubles as the callback tag, which onSuccessCallBack matches against
     * GET_CUSTOMER_DETAIL to tell a load from a save.
     */
    private void getCustomerInfo() {
        getView().showLoading();
        CustomerRequest detailRequest = new CustomerRequest(customerId);
        RequestApiUtil.getRestApiV5(CustomerApi.class)
                .getCustomerDetail(detailRequest)
                .enqueue(getCallBack(detailRequest.getActId()));
    }


    private void addOrEditCustomerInfo() {
        // Setting the action id before enqueueing gives the response a tag other than the detail
        // one, so onSuccessCallBack treats it as a completed save.
        customer.setActId(CustomActionApi.ADD_EDIT_CUSTOMER);
        RequestApiUtil.getRestApiV5(CustomerApi.class)
                .addOrEditCustomerInfo(customer)
                .enqueue(getCallBack(customer.getActId()));
    }

    /**
     * Typed values come from the view, while the dates, sugar age, address and dictionary choices
     * are already on the presenter or the bean. Nothing is sent when checkData fails, and the user
     * sees a toast for the first failing field.
     */
    public void saveCustomerInfo(String name,
                                 String contactWay,
                                 String age, String vipCard, String idCard,
                                 String hobby, String medicineUsage,
                                 String disease, String remark,
                                 String workUnit
    ) {
        // checkData calls initCustomer before it reads the bean, so when it returns true customer
        // is non-null for the setters below.
        if (checkData(name, contactWay, age, addressJson)) {
            customer.setName(name);
            customer.setMobile(contactWay);
            customer.setSolarCalenderBirthday(mSolarDate);
            customer.setLunarCalendarBirthday(mLunarDate);
            customer.setSugarAge(mSugarAge);
            // StringUtil converts the age text; isAgeValid is a separate check the view can call
            // with the same text.
            customer.setAge(StringUtil.StrTrimInt(age));
            customer.setVipNumber(vipCard);
            customer.setIdNumber(idCard);
            customer.setSpecialHobby(hobby);
            customer.setGrugUsage(medicineUsage);
            customer.setDiseaseSituation(disease);
            customer.setRemark(remark);
            customer.setHouseAddress(addressJson);
            customer.setWorkUnit(workUnit);

            addOrEditCustomerInfo();
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. The order is
     * name, mobile presence, mobile length 11 to 12 (a 10-digit number fails, 11 or 12 digits
     * pass), gender, age, channel, address and disease type.
     */
    private boolean checkData(String name, String contactWay,
                              String age, String addressJson) {

        boolean isDataOk = false;
        if (CheckUtil.isEmpty(name)) {
            ToastUtil.showToast(getString(R.string.text_customer_name_can_not_benull));
        } else if (CheckUtil.isEmpty(contactWay)) {
            ToastUtil.showToast(getString(R.string.text_customer_mobile_can_not_benull));
        } else if (contactWay.length() < 11 || contactWay.length() > 12) {
            ToastUtil.showToast("联系电话格式不正确，至少11位，至多12位");
        } else if (initCustomer().getGender() == null) {
            ToastUtil.showToast(getString(R.string.text_customer_gender_can_not_benull));
        } else if (CheckUtil.isEmpty(age)) {
            ToastUtil.showToast(getString(R.string.text_customer_age_can_not_benull));
        } else if (customer.getCustomerChannel() == null) {
            ToastUtil.showToast(getString(R.string.text_customer_client_channel_can_not_benull));
        } else if (CheckUtil.isEmpty(addressJson)) {
            ToastUtil.showToast(getString(R.string.text_customer_client_houseaddress_can_not_benull));
        } else if (CheckUtil.isEmpty(customer.getDiseaseType())) {
            ToastUtil.showToast(getString(R.string.text_customer_disease_can_not_null));
        } else {
            isDataOk = true;
        }
        return isDataOk;
    }


    @Override
    public void onFailureCallBack(int code, String failMsg, String requestTag) {
        // Hides the spinner for both load and save failures; handleFailureMsg shows the message.
        getView().dismissLoading();

        MyUtil.showLog("com.norberel.manager.module.customer.presenter." +
                "CustomerInfoPresenter.onFailureCallBack" +
                ".[code, failureMsg = " + failMsg + ", tag]");
        handleFailureMsg(failMsg);
    }

    @Override
    public <T> void onSuccessCallBack(T response, String requestTag) {

        // Any tag other than the detail one is treated as a successful save.
        if (isTagMatch(requestTag, CustomActionApi.GET_CUSTOMER_DETAIL)) {
            getView().dismissLoading();
            // Unchecked cast: the detail endpoint's callback is expected to deliver this wrapper
            // type.
            BaseResponseV5<CustomerDetailResponse> baseResponse =
                    (BaseResponseV5<CustomerDetailResponse>) response;
            CustomerDetailResponse customerDetail = baseResponse.getData();
            // The loaded bean becomes the shared one that later picks and the save write into.
            customer = customerDetail.getCustomer();
            if (customer != null) {
                getView().showName(wrapperTextForPublicRecord(customer.getName()));
                getView().showMobile(wrapperTextForPublicRecord(customer.getMobile()));
                // Gender always renders as one of two labels, female whenever isMale is false.
                getView().showGender(getString(customer.isMale() ?
                        R.string.text_common_gender_male : R.string.text_common_gender_female));
                // Birthdays are kept raw in the fields for the pickers and the save, while the
                // view gets the placeholder-wrapped copy.
                mSolarDate = customer.getSolarCalenderBirthday();
                getView().showSolar(wrapperTextForPublicRecord(
                        customer.getSolarCalenderBirthday()));
                mLunarDate = customer.getLunarCalendarBirthday();
                getView().showLunar(wrapperTextForPublicRecord(
                        customer.getLunarCalendarBirthday()));
                // A null age becomes null text, which the wrapper then replaces with the
                // placeholder in read-only mode.
                getView().showAge(wrapperTextForPublicRecord(
                        wrapperTextForInteger(customer.getAge(),
                                null)));
                getView().showBirthdayNotice(getString(customer.isSolarRemind() ?
                        R.string.text_common_birthday_solar :
                        R.string.text_common_birthday_lunar));
                getView().showVip(wrapperTextForPublicRecord(customer.getVipNumber()));
                getView().showIdCard(wrapperTextForPublicRecord(customer.getIdNumber()));

                getView().showWork(wrapperTextForPublicRecord(customer.getWorkUnit()));
                getView().showCreateTime(customer.getCreateTime());
                getView().showUpdateTime(customer.getModifyTime());
                getView().showBindSugarMachine(customer.getBindSugarMachine());
                // Sugar age goes to the view unwrapped, so an empty value shows no placeholder.
                mSugarAge = customer.getSugarAge();
                getView().showSugarAge(mSugarAge);
                getView().showRelativeManager(customer.getHealthManager());


                // This also stores the raw address in addressJson, so saving without touching the
                // address keeps it.
                analysisHouseAddress(customer.getHouseAddress());

                getView().showHobby(wrapperTextForPublicRecord(customer.getSpecialHobby()));
                getView().showMedicineUsage(
                        wrapperTextForPublicRecord(customer.getGrugUsage()));
                getView().showDisease(
                        wrapperTextForPublicRecord(customer.getDiseaseType()));
                getView().showDieaseExtra(
                        wrapperTextForPublicRecord(customer.getDiseaseSituation()));
                getView().showRemark(
                        wrapperTextForPublicRecord(customer.getRemark()));

                Log.i("TAG", "onSuccessCallBack: getWillingnessCommunication= " + customer.getWillingnessCommunication());
                // A value of 0 shows "是" and any other non-null value shows "否"; null leaves the
                // view untouched.
                if (customer.getWillingnessCommunication() != null) {
                    getView().showWillingnessCommunication(customer.getWillingnessCommunication() == 0 ? "是" : "否");
                }

                // Each call looks up the id in the dictionary list for the given code and passes
                // the match through listener to handleCustomerInfo under that code. The code pairs
                // here must agree with the switch there.
                parseFromDictionList(customer.getCustomerChannel(), 15);
                parseFromDictionList(customer.getCustomerType(), 14);
                parseFromDictionList(customer.getCustomerVipType(), 76);
                parseFromDictionList(customer.getMaritalStatus(), 17);
                parseFromDictionList(customer.getVipLevel(), 16);
                parseFromDictionList(customer.getAttendingSituation(), 18);
                parseFromDictionList(customer.getRetirementIncome(), 19);
                parseFromDictionList(customer.getReferralAbility(), 20);
                parseFromDictionList(customer.getHealthCare(), 21);
                parseFromDictionList(customer.getHealthProducts(), 22);
                parseFromDictionList(customer.getLivingSituation(), 23);
                parseFromDictionList(customer.getProductUsage(), 24);
            } else {
                ToastUtil.showToast("获取信息失败，请重试");
            }
        } else {
            // The event summarises the saved bean for other screens. customerId is the launch id,
            // so it stays 0 after adding a new customer.
            ToastUtil.showToast("保存成功");
            EventBus.getDefault()
                    .post(CustomerInfoBean.CustomerInfoBuilder.getInstance()
                            .withAge(StringUtil.StrTrim(customer.getAge()))
                            .withCustomerId(customerId)
                            .withName(customer.getName())
                            .withMobile(customer.getMobile())
                            .withGender(StringUtil.StrTrimInt(customer.getGender()))
                            .withCustomerType(customer.getCustomerType())
                            .withCustomerTypeName(customer.getCustomerTypeName())
                            .withMemberId(StringUtil.StrTrimInt(customer.getMemberId()))
                            .build());
            getView().finish();
        }


    }

    private void analysisHouseAddress(String address) {
        this.addressJson = address;
        if (CheckUtil.isEmpty(address)) {
            getView().showAddress(wrapperTextForPublicRecord(address));
            return;
        }
        // split takes a regular expression, but this delimiter has no special characters. split
        // also drops trailing empty strings, so a structured part ending in empty entries counts
        // as fewer than six.
        String[] result = address.split(ADDRESS_DELIMETER);
        if (result.length != 2) {
            getView().showAddress(address);
            return;
        }
        StringBuilder builder = new StringBuilder();
        String[] parsedAddress = result[1].split(DEFAULT_DELIMETER);
        if (parsedAddress.length != 6) {
            getView().showAddress(wrapperTextForPublicRecord(result[0]));
            return;
        }
        if (CheckUtil.isNotEmpty(parsedAddress[3])) {
            builder.append(parsedAddress[3]);
        }
        if (CheckUtil.isNotEmpty(parsedAddress[4])) {
            builder.append(parsedAddress[4]);
        }
        if (CheckUtil.isNotEmpty(parsedAddress[5])) {
            builder.append(parsedAddress[5]);
        }
        builder.deleteCharAt(builder.length() - 1);
        if (CheckUtil.isNotEmpty(result[0])) {
            builder.append(result[0]);
        }
        getView().showAddress(wrapperTextForPublicRecord(builder.toString()
                .replaceAll("\"", "")));
        builder.setLength(0);
    }


    /**
     * Lazily creates an empty bean for add mode; the picker and dialog callbacks call it before
     * writing.
     */
    private CustomerDetailBean initCustomer() {
        if (customer == null) {
            customer = new CustomerDetailBean();
        }
        return customer;
    }


    /**
     * A null id clears the field and its label through handleCustomerInfo. Otherwise the cached
     * list for the code is filtered on the computation scheduler. Each item with a matching id
     * reaches listener on the main thread, and the item carries its own code. If the cache has no
     * list for the code, nothing is shown.
     */
    private void parseFromDictionList(Integer dictionId, int dictionCode) {

        if (dictionId == null) {
            handleCustomerInfo(dictionCode, null, null);
            return;
        }
        ArrayList<DictionItemBean> dictionItemBeans =
                DicCodeCacheManager.getInstance().getDictionListByCode(dictionCode);
        if (dictionItemBeans != null) {
            add(Observable.fromIterable(dictionItemBeans)
                    .filter(bean -> bean.getDataId() == dictionId)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        listener.onSuccess(s);
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * Maps a dictionary code to its bean setter and view field; a null key and a null value clear
     * both. Codes outside the cases are only logged.
     */
    private void handleCustomerInfo(int dictionCode, Integer key, String value) {
        switch (dictionCode) {
            case 14:
                // The customer type keeps both id and name because the post-save event carries
                // both.
                customer.setCustomerType(key);
                customer.setCustomerTypeName(value);
                getView().showClientType(wrapperTextForPublicRecord(value));
                break;
            case 15:
                customer.setCustomerChannel(key);
                getView().showClientChannel(wrapperTextForPublicRecord(value));
                break;
            case 17:
                customer.setMaritalStatus(key);
                getView().showMarriage(wrapperTextForPublicRecord(value));
                break;
            case 16:
                customer.setVipLevel(key);
                getView().showClientLevel(wrapperTextForPublicRecord(value));
                break;
            case 18:
                customer.setAttendingSituation(key);
                getView().showMeeting(wrapperTextForPublicRecord(value));
                break;
            case 19:
                customer.setRetirementIncome(key);
                getView().showRetire(wrapperTextForPublicRecord(value));
                break;
            case 20:
                customer.setReferralAbility(key);
                getView().showTransfer(wrapperTextForPublicRecord(value));
                break;
            case 21:
                customer.setHealthCare(key);
                getView().showHealthAwareness(wrapperTextForPublicRecord(value));
                break;
            case 22:
                customer.setHealthProducts(key);
                getView().showHealthCare(wrapperTextForPublicRecord(value));
                break;
            case 23:
                customer.setLivingSituation(key);
                getView().showLiving(wrapperTextForPublicRecord(value));
                break;
            case 24:
                customer.setProductUsage(key);
                getView().showProductUsage(wrapperTextForPublicRecord(value));
                break;
            case 76:
                customer.setCustomerVipType(key);
                getView().showClientVipType(wrapperTextForPublicRecord(value));
                break;
            default:
                MyUtil.showLog("com.norberel.manager.module.customer.presenter." +
                        "CustomerInfoPresenter" +
                        ".handleCustomerInfo.[dictionCode, key, value] "
                        + dictionCode + ";" + key + ";" + value);
                break;
        }
    }

    /**
     * 封装text
     */
    private String wrapperTextForInteger(Integer text, String defaultValue) {
        // Null stays the given default, and 42 becomes "42".
        String wrapperedText = defaultValue;

        if (text != null) {
            wrapperedText = text + "";
        }

        return wrapperedText;
    }

    /**
     * The placeholder applies only in read-only mode and is tested after trimming, so a blank
     * string also gets it. Editable views get the source unchanged, including null.
     */
    private String wrapperTextForPublicRecord(String source) {
        String target = source;
        //不可编辑且内容为空时显示占位文本
        if (!isWidgetEnable && CheckUtil.isEmpty(StringUtil.StrTrim(source))) {
            target = "暂无数据";
        }
        return target;
    }

    /**
     * 选择阳历日期
     */
    public void selectSolarBirthday() {
        // The flags must be set before getDateTimePattern is read; with sugar-age mode off it
        // picks the full-date pattern.
        isSelectSolar = true;
        isSelectSugarAge = false;
        mDateTimePickerHelper.setDateTimePattern(getDateTimePattern());

        if (CheckUtil.isNotEmpty(mSolarDate)) {
            // Seeds the picker with the stored date, or with today's date in the same pattern when
            // none is stored.
            parseRecorTime(mSolarDate);
        } else {
            parseRecorTime(TimeUtil.getInstance()
                    .getStandardDate(getDateTimePattern()));
        }
        showDateTimePickerYmd(AppConfig.STARTYEAR, 0);
    }


    /**
     * 选择阴历日期
     */
    public void selectLunarBirthday() {
        // A lunar pick is converted to a solar date in onTimeSelected(String).
        isSelectSolar = false;
        isSelectSugarAge = false;
        mDateTimePickerHelper.setDateTimePattern(getDateTimePattern());

        if (CheckUtil.isNotEmpty(mLunarDate)) {
            parseRecorTime(mLunarDate);
        } else {
            parseRecorTime(TimeUtil.getInstance()
                    .getStandardDate(getDateTimePattern()));
        }
        showDateTimePickerYmd(AppConfig.STARTYEAR, 0);

    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }

    @Override
    public void onTimeSelected(int year, int month, int day, int hour, int minute,
                               int second) {
        // The base implementation runs first. Only in sugar-age mode is the year-month string
        // built here, from the year, a dash and the month formatted with the 00 pattern; for
        // example, 2015 and 3 give "2015-03".
        super.onTimeSelected(year, month, day, hour, minute, second);
        if (isSelectSugarAge) {
            StringBuilder builder = new StringBuilder();
            builder.append(year);
            builder.append("-");
            builder.append(StringUtil.formatnum(month, "00"));
            mSugarAge = builder.toString();
            builder.setLength(0);
            getView().showSugarAge(mSugarAge);
        }
    }

    @Override
    public void onTimeSelected(String dateTimeStr) {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerInfoPresenter" +
                ".onTimeSelected.[dateTimeStr =%s", dateTimeStr);

        // Routing follows isSelectSolar from the last select call. A lunar pick also fills the
        // solar date from CustomerUtil's conversion; if the conversion comes back empty, the
        // previous solar date stays and a toast shows.
        if (isSelectSolar) {
            mSolarDate = dateTimeStr;
            getView().showSolar(dateTimeStr);
        } else {
            mLunarDate = dateTimeStr;
            getView().showLunar(dateTimeStr);
            String solarDate = CustomerUtil.getSolarDateByLunar(mLunarDate);
            if (CheckUtil.isEmpty(solarDate)) {
                ToastUtil.showToast("阴历日期选择错误，换算失败");
            } else {
                mSolarDate = solarDate;
                getView().showSolar(mSolarDate);
            }

        }
    }

    @Override
    protected String getDateTimePattern() {
        // Uses time_format_7 in sugar-age mode and time_format_10 otherwise; the same pattern both
        // parses stored values and formats today's date.
        String pattern = ResLoader.String(getContext(), isSelectSugarAge ?
                R.string.time_format_7 : R.string.time_format_10);
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerInfoPresenter"
                + ".getDateTimePattern.[] isSelectSugarAge " + isSelectSugarAge + "; string "
                + pattern);
        return pattern;
    }

    public void selectGender() {
        // Fixed categories are passed with isDictionListCode false, so their results go to the
        // switch in onSingleChoiceSelected rather than to handleCustomerInfo.
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_GENDER, 0, false);
    }

    public void selectBirthdayNotice() {
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_BIRTHDAY, 0,
                false);
    }

    public void selectClientChannel() {
        // Dictionary-backed dialogs pass the dictionary code with isDictionListCode true, and the
        // picked item comes back through listener to handleCustomerInfo under the same code.
        showSingleChoiceDialog(15, 0, true);
    }

    public void selectDiagnosisDate() {
        // Unlike the birthday pickers, this one seeds no date of today when no sugar age is
        // stored, and it opens a year-month picker.
        isSelectSugarAge = true;
        mDateTimePickerHelper.setDateTimePattern(getDateTimePattern());
        if (CheckUtil.isNotEmpty(mSugarAge)) {
            parseRecorTime(mSugarAge);
            MyUtil.showLog("com.norberel.manager.module.customer.presenter" +
                    ".CustomerInfoPresenter.selectDiagnosisDate. mSuageAge = " + mSugarAge +
                    " year " + mDateTimePickerHelper.getCurrentYear() + ";month="
                    + mDateTimePickerHelper.getCurrentMonth() + ";date="
                    + mDateTimePickerHelper.getCurrentDay() + ";datepatttern="
                    + mDateTimePickerHelper.getDateTimePattern());
        }
        showDateTimePickerYm(AppConfig.STARTYEAR, 0);
    }

    public void selectClientType() {
        showSingleChoiceDialog(14, 0, true);
    }

    public void selectClientVipType() {

        showSingleChoiceDialog(76, 0, true);

    }

    public void selectWillingnessCommunication() {
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_YES_NO, 0, false);

    }


    public void selectMarriage() {
        showSingleChoiceDialog(17, 0, true);
    }

    public void selectClientLevel() {
        showSingleChoiceDialog(16, 0, true);
    }

    public void selectMeeting() {
        showSingleChoiceDialog(18, 0, true);
    }

    public void selectAddress() {
        // The address screen gets the stored address and customer type. A new customer opens it
        // with an empty address and type 0.
        if (customer != null) {
            CustomerAddressActivity.start((FragmentActivity) getContext(),
                    customer.getHouseAddress(), customer.getCustomerType());
        } else {
            CustomerAddressActivity.start((FragmentActivity) getContext(),
                    "", 0);
        }
    }

    public void selectRetire() {
        showSingleChoiceDialog(19, 0, true);
    }

    public void selectTransfer() {
        showSingleChoiceDialog(20, 0, true);
    }

    public void selectHealthAwareness() {
        showSingleChoiceDialog(21, 0, true);
    }

    public void selectHealthCare() {
        showSingleChoiceDialog(22, 0, true);
    }

    public void selectLiving() {
        showSingleChoiceDialog(23, 0, true);
    }

    public void selectProductUsage() {
        showSingleChoiceDialog(24, 0, true);
    }

    /**
     * Every dialog here is opened with 0 as the value argument, and the fragment reports back to
     * this presenter through setSelector.
     */
    private void showSingleChoiceDialog(int labelCode, int value, boolean isDictionListCode) {
        SingleChoiceBottomSheetDialogFragment fragment =
                SingleChoiceBottomSheetDialogFragment.newInstance(labelCode,
                        value, isDictionListCode);
        fragment.setSelector(this);
        fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                "SingleChoiceBottomSheetDialogFragment");
    }

    public void selectHobby() {
        //特殊爱好
        RecommendRemarkActivity.start(getContext(), 25, mHobbyList);
    }

    public void selectMedicineRecommend() {
        //用药使用情况
        RecommendRemarkActivity.start(getContext(), 26,
                mMedicineUsageList);
    }

    public void selectDiseaseRecommend() {
        // Only editable screens open the disease picker. The stored id JSON is passed as content,
        // so the picker receives the earlier picks.
        if (isEnable()) {
            Bundle arguments = ExpandableRecyclerViewFragment.buildArguments(0);

            if (customer != null) {
                arguments.putString("content"
                        , customer.getDiseaseTypeIds());
            }
            CommonFragmentDispatcherActivity.start(getContext(),
                    FragmentCategory.FRAGMENT_DISEASE_CHOICE, arguments);
        }

    }

    /**
     * Each selected DiseaseChoice becomes a [parent label, value] pair. The pairs are stored as
     * JSON in diseaseTypeIds, and the labels, comma-joined, go to diseaseType, which checkData
     * requires. For example, two picks labelled A and B give diseaseType "A,B". A missing bundle
     * changes nothing.
     */
    public void onDiseaseChoiceSelected(Activity2ActivityBean event) {
        Bundle eventBundle = event.getBundle();
        if (eventBundle != null) {
            SparseArray<DiseaseChoice> listMap = eventBundle
                    .getSparseParcelableArray("content");
            // The capacity is only a sizing hint; the list grows to one entry per choice.
            List<List<? extends Object>> diseaseList = new ArrayList<>(listMap.size() / 2);
            StringJoiner diseaseJoiner = new StringJoiner(DEFAULT_DELIMETER);
            DiseaseChoice choice;
            List<Object> tempList;
            for (int i = 0; i < listMap.size(); i++) {
                choice = listMap.get(listMap.keyAt(i));
                tempList = new ArrayList<>();
                tempList.add(choice.getParentLabel());
                tempList.add(choice.getValue());
                diseaseList.add(tempList);
                diseaseJoiner.add(choice.getLabel());
            }
            getView().showDisease(diseaseJoiner.toString());
            initCustomer().setDiseaseType(diseaseJoiner.toString());
            customer.setDiseaseTypeIds(JSONUtil.fromListToJsonString(diseaseList));

            // The JSON is parsed back, and the map serialized, only for the log line below.
            String result = JSONUtil.fromListToJsonString(diseaseList);
            List<List<Integer>> reverList = (List<List<Integer>>)
                    JSONUtil.jsonStringToBean(result, new TypeToken<List<List<Integer>>>() {
            }.getRawType());
            String mapToJson = JSONUtil.beanToJSONString(listMap);
            // The log reads element 0, so it runs only when there is at least one choice.
            if (!diseaseList.isEmpty()) {
                MyUtil.showLog("com.norberel.manager.module.customer.presenter" +
                        ".CustomerInfoPresenter.onDiseaseChoiceSelected.[event] "
                        + diseaseList + "; " + diseaseList.get(0) + "; result is " + " " + result +
                        "; reverse list = " + reverList + "; " + reverList.get(0) +
                        "; map as JSOn String " + mapToJson + "; map tostring " + listMap.toString());
            }
        }
    }


    /**
     * The bundle's type is the code (25 hobby, 26 medicine usage, 27 disease situation) and its
     * content is the chosen items.
     */
    public void onMultiChoice(Activity2ActivityBean event) {
        Bundle choiceBundle = event.getBundle();
        int choiceCode = choiceBundle.getInt("type");

        ArrayList<DictionItemBean> choiceList = choiceBundle
                .getParcelableArrayList("content");
        joinDictionList(choiceCode, choiceList);
    }

    /**
     * Values are joined with commas on the computation scheduler, and the trailing comma is
     * removed on completion. For example, values x and y give "x,y", and an empty list gives "".
     * The result goes to listener.onSuccess(int, String).
     */
    private void joinDictionList(int dictionCode, ArrayList<DictionItemBean> dictionItemBeanList) {
        StringBuilder builder = new StringBuilder();
        add(Observable.fromIterable(dictionItemBeanList)
                .map(DictionItemBean::getValue)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    builder
                            .append(s)
                            .append(DEFAULT_DELIMETER);
                }, Throwable::printStackTrace, () -> {
                    //去掉末尾的分隔符
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    listener.onSuccess(dictionCode, builder.toString());
                    builder.setLength(0);
                }));
    }


    @Override
    public void onMultiSelected(int choiceCode, ArrayList<DictionItemBean> dictionItemBeanList) {

    }

    /**
     * Shared sink for dictionary lookups, dictionary single-choice picks and joined multi-choice
     * text. Both success paths create the bean first because they can run before any load.
     */
    private OnHandleFinishListener<DictionItemBean> listener = new OnHandleFinishListener<DictionItemBean>() {
        @Override
        public void onSuccess(DictionItemBean dictionItemBean) {
            initCustomer();
            MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerInfoPresenter" +
                    ".onSuccess.[dictionItemBean = " + dictionItemBean);
            String value = dictionItemBean.getValue();
            // The item's own code selects the field, so lookups and dialog picks share one path
            // into handleCustomerInfo.
            int key = dictionItemBean.getDataId();
            int code = dictionItemBean.getCode();
            handleCustomerInfo(code, key, value);
        }

        @Override
        public void onSuccess(int code, String value) {
            initCustomer();
            // Only codes 25 to 27 write anything; any other code is ignored.
            switch (code) {
                case 25:
                    //爱好
                    customer.setSpecialHobby(value);
                    getView().showHobby(wrapperTextForPublicRecord(value));
                    break;
                case 26:
                    //用药
                    customer.setGrugUsage(wrapperTextForPublicRecord(value));
                    getView().showMedicineUsage(value);
                    break;
                case 27:
                    customer.setDiseaseSituation(wrapperTextForPublicRecord(value));
                    getView().showDieaseExtra(value);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(DictionItemBean dictionItemBean) {

        }
    };


    @Override
    public void onSingleChoiceSelected(int labelCode, DictionItemBean item,
                                       boolean isDictionListCode) {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerInfoPresenter" +
                ".onSingleChoiceSelected.[responseType = " + labelCode
                + ", dictionItemBean = " + item + " ; isDictioNCode = " + isDictionListCode);
        // Dictionary picks carry their code in the item and take the shared listener path; fixed
        // categories are switched on labelCode here.
        if (isDictionListCode) {
            listener.onSuccess(item);
        } else {
            initCustomer();
            switch (labelCode) {
                case SingleChoiceCategory.CATEGORY_GENDER:
                    // The item's key goes into the bean and its value text to the view.
                    customer.setGender(item.getKey());
                    getView().showGender(item.getValue());
                    break;
                case SingleChoiceCategory.CATEGORY_BIRTHDAY:
                    customer.setBirthdayRemind(item.getKey());
                    getView().showBirthdayNotice(item.getValue());
                    break;
                case SingleChoiceCategory.CATEGORY_YES_NO:
                    customer.setWillingnessCommunication(item.getKey());
                    getView().showWillingnessCommunication(item.getValue());
                    //取消特殊客户性质
                    if ("否".equals(item.getValue())) {
                        Log.i("TAG", "onSingleChoiceSelected: value = " + item.getValue() + " ; type = " + customer.getCustomerVipType());
                        if (customer.getCustomerVipType() != null && customer.getCustomerVipType() == 598) {
                            customer.setCustomerVipType(599);
                            getView().showClientVipType("四类客户");
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * 判断年龄范围是否符合规定
     */
    public boolean isAgeValid(String value) {
        // StringUtil does the conversion, and the result is valid when it lies within
        // AGE_MIN..AGE_MAX inclusive.
        boolean flag = false;
        int age = StringUtil.StrTrimInt(value);
        MyUtil.showLog("com.norberel.manager.module.customer.presenter." +
                "CustomerInfoPresenter.isAgeValid.[value = " + value + ";" + age);
        if (age >= AGE_MIN && age <= AGE_MAX) {
            flag = true;
        }
        return flag;
    }


    public String getNumberLettersDigits() {
        return getString(R.string.text_digits_input_psw);
    }


    public String getIDCardDigits() {
        return getString(R.string.text_digits_input_idcard);
    }

    /**
     * 根据阳历生日计算年龄
     */
    public void calculateAge() {
        // Uses the solar date only, so a lunar pick affects the age through the converted solar
        // date.
        getView().showAge("" + CustomerUtil.getAgeByBirth(mSolarDate));
    }


    public String getAddressJson() {
        return addressJson;
    }

    /**
     * Keeps the field and, once a bean exists, the bean in step. Without a bean, saveCustomerInfo
     * copies the field later.
     */
    public void setAddressJson(String addressJson) {
        this.addressJson = addressJson;
        if (customer != null) {
            customer.setHouseAddress(addressJson);
        }
    }

    public boolean isEnable() {
        return isWidgetEnable;
    }

    public void goPickTransfer() {
        // Passes the launch id, which is 0 for a new customer.
        PickTransferActivity.start(getContext(), customerId);
    }

    public int getAgeLength() {
        return MAX_LENGTH_3;
    }

    public int getIdCardLength() {
        return MAX_LENGTH_20;
    }

    public int getMobileLength() {
        return MAX_LENGTH_12;
    }

    public int getNameLength() {
        return MAX_LENGTH_10;
    }

    public String getNumberDigits() {
        // The characters allowed in numeric inputs.
        return "1234567890";
    }

    public int getVipCardLength() {
        return MAX_LENGTH_20;
    }

    public int getWorkLength() {
        return MAX_LENGTH_100;
    }


}
