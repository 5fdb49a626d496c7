/*
 * Presenter for the service-pack health document form. parseIntent wires the shared right-button
 * action, requests the stored document and disables the fields when the form is not editable. The
 * load response fills a CustomerDetailBean, which then serves as the form's model. Dialogs, the
 * date picker and other screens write their choices into that bean through onSingleChoiceSelected,
 * onTimeSelected, onMultiChoice and onAddressComplete. Free-text fields are copied in only when
 * the right button saves. Load and save responses share the two callbacks and are told apart by
 * the action tag.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.util.OnHandleFinishListener;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.CustomerDetailBean;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.activity.RecommendRemarkActivity;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.SingleChoiceCategory;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.customer.activity.CustomerAddressActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.request.BaseServicePackRequest;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IHealthDocView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class HealthDocPresenter extends AbstractBaseDateTimePickerPresenter<IHealthDocView>
        implements OnChoiceSelectedListener<DictionItemBean> {

    /**
     * Splits a stored house address into the detail text before it and the comma-separated area
     * list after it; see analysisHouseAddress.
     */
    private static final String ADDRESS_DELIMETER = "@@@@@";
    /**
     * Separates area parts inside the house address and joins multi-choice values in
     * joinDictionList.
     */
    private static final String DEFAULT_DELIMETER = ",";
    /**
     * Form model that stays null until a load callback or initCustomer sets it. Once either load
     * callback has run it is never null again, because an empty payload or a failure creates an
     * empty bean.
     */
    private CustomerDetailBean customer;
    private static final int MAX_LENGTH_12 = 12;
    //是否可以编辑
    private boolean isEditAble = true;

    /**
     * Observes the shared Activity2FragmentViewModel, and only the value 4 triggers the view's
     * onRightBtnClick. getContext must be an AppCompatActivity, because it serves both as the
     * view-model store owner and as the observer's lifecycle owner.
     */
    protected void initViewModel(Application application) {
        ViewModelProvider viewModelProvider = new ViewModelProvider((AppCompatActivity) getContext(),
                new ViewModelProvider.AndroidViewModelFactory(application));
        Activity2FragmentViewModel viewModel = viewModelProvider.get(Activity2FragmentViewModel.class);
        viewModel.getRightbtnClickAction().observe((AppCompatActivity) getContext(), integer -> {
            MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.HealthDocPresenter.initViewModel.[application] " + integer);
            if (integer == 4) {
                getView().onRightBtnClick();
            }
        });
    }

    @Override
    public void parseIntent(Bundle args) {
        // The view model is wired and the load request queued before the editable flag is read.
        // The load answer arrives later through onSuccessCallBack.
        initViewModel(MyApplication.getInstance());
        requestHealthDocInfo();
        // Defaults to true when the key is absent. False disables the header and detail views, and
        // isEditAble reports the same flag back.
        isEditAble = args.getBoolean("editable", true);
        if (!isEditAble) {
            //表头不可编辑
            getView().disableNameView(false);
            getView().disableMobileView(false);
            getView().disableGenderView(false);
            getView().disableSolarBirthdayView(false);
            getView().disableClientTypeView(false);
            //下面不可编辑
            getView().disableHouseAddressView(false);
            getView().disableWorkUnitView(false);
            getView().disableLivingSituationView(false);
            getView().disableMedicalView(false);
            getView().disableDiseaseView(false);
        }
    }

    public boolean isEditAble() {
        return isEditAble;
    }

    private void requestHealthDocInfo() {
        getView().showLoading();
        // Sends an empty payload with the load action. Its act id is the callback tag that
        // onSuccessCallBack matches against SERVICE_PACK_GET_HEALTH_DOC.
        BaseServicePackRequest baseRequest = ServicePackRecordsHandler.getInstance().generateBaseRequest("", ServicePackAction.SERVICE_PACK_GET_HEALTH_DOC);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getHealthDocInfo(baseRequest).enqueue(getCallBack(baseRequest.getActId()));
    }

    /**
     * Validates in form order and stops at the first failure with a toast. Order: name, mobile and
     * mobile length, then the values kept on customer (gender, birthday, type, house address),
     * then work unit, living situation, drug usage and disease.
     */
    private boolean checkData(String name, String mobile, String address, String grugUsage, String diseaseSituation) {
        if (CheckUtil.isEmpty(name)) {
            ToastUtil.showToast(getString(R.string.text_customer_name_can_not_benull));
            return false;
        }
        if (CheckUtil.isEmpty(mobile)) {
            ToastUtil.showToast(getString(R.string.text_customer_mobile_can_not_benull));
            return false;
        }

        // Accepts only 11 or 12 characters. A 10-character number fails here, and a 12-character
        // one passes.
        if (mobile.length() < 11 || mobile.length() > 12) {
            ToastUtil.showToast("联系电话格式不正确，至少11位，至多12位");
            return false;
        }

        // Creates an empty bean if no load callback has run yet, so the checks below read null
        // values on an existing object.
        initCustomer();
        if (customer.getGender() == null) {
            ToastUtil.showToast(getString(R.string.text_customer_gender_can_not_benull));
            return false;
        }

        if (CheckUtil.isEmpty(customer.getBirth())) {
            ToastUtil.showToast("请填写阳历生日");
            return false;
        }

        // A type that StringUtil.StrTrimInt turns into 0 or less counts as not chosen.
        if (StringUtil.StrTrimInt(customer.getCustomerType()) <= 0) {
            ToastUtil.showToast("请选择客户类型");
            return false;
        }

        if (CheckUtil.isEmpty(customer.getHouseAddress())) {
            ToastUtil.showToast(getString(R.string.text_customer_client_houseaddress_can_not_benull));
            return false;
        }

        if (CheckUtil.isEmpty(address)) {
            ToastUtil.showToast("请填写工作单位");
            return false;
        }

        if (CheckUtil.isEmpty(customer.getLivingSituation())) {
            ToastUtil.showToast("请选择居住情况");
            return false;
        }

        if (CheckUtil.isEmpty(grugUsage)) {
            ToastUtil.showToast("请填写用药情况");
            return false;
        }

        if (CheckUtil.isEmpty(diseaseSituation)) {
            ToastUtil.showToast("请填写疾病情况");
            return false;
        }

        return true;
    }

    /**
     * Saves only after checkData passes, which also ensures that customer exists. The typed values
     * are copied onto the bean, with the work-unit text going to setWorkAddress. The whole bean is
     * then sent as the save payload tagged SERVICE_PACK_SAVE_HEALTH_DOC.
     */
    public void onRightBtnClick(String name, String mobile, String address, String grugUsage, String diseaseSituation) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.HealthDocPresenter.onRightBtnClick.[name, mobile, workUnit, medicine, disease]");
        //个案录入
        if (checkData(name, mobile, address, grugUsage, diseaseSituation)) {
            customer.setName(name);
            customer.setMobile(mobile);
            customer.setGrugUsage(grugUsage);
            customer.setDiseaseSituation(diseaseSituation);
            customer.setWorkAddress(address);
            BaseServicePackRequest baseRequest = ServicePackRecordsHandler.getInstance().generateBaseRequest(customer, ServicePackAction.SERVICE_PACK_SAVE_HEALTH_DOC);
            RequestApiUtil.getRestApiV5(ServicePackApi.class)
                    .saveServicePackPatientRecord(baseRequest).enqueue(getCallBack(baseRequest.getActId()));
        }
    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        // Loading is dismissed for both tags, since the load and the save share this callback.
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_GET_HEALTH_DOC)) {
            //查询患者个案录入信息
            customer = ((BaseResponseV5<CustomerDetailBean>) response).getData();
            if (customer != null) {
                MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.HealthDocPresenter.onSuccessCallBack.[t, tag] " + customer);
                getView().showName(wrapperTextForPublicRecord(customer.getName()));
                getView().showMobile(wrapperTextForPublicRecord(customer.getMobile()));
                // Any bean whose isMale is false gets the female label.
                getView().showGender(getString(customer.isMale() ? R.string.text_common_gender_male : R.string.text_common_gender_female));
                getView().showDateTimePickerResult(wrapperTextForPublicRecord(customer.getBirth()));
                getView().showWork(wrapperTextForPublicRecord(customer.getWorkUnit()));
                analysisHouseAddress(customer.getHouseAddress());
                getView().showMedicineUsage(wrapperTextForPublicRecord(customer.getGrugUsage()));
                getView().showDisease(wrapperTextForPublicRecord(customer.getDiseaseSituation()));
                // Type and living situation arrive as ids. parseFromDictionList looks up their
                // names in the cached dictionaries 14 and 23 and fills the labels asynchronously.
                parseFromDictionList(customer.getCustomerType(), 14);//客户类型
                parseFromDictionList(customer.getLivingSituation(), 23);//客户居住情况
            } else {
                initCustomer();
            }
        } else if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_SAVE_HEALTH_DOC)) {
            //服务包个案记录编辑
            ToastUtil.showToast("操作成功");
            // Posts the process-node change with the "healthDoc" source before the screen is
            // closed.
            ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "healthDoc");
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        getView().dismissLoading();
        handleFailureMsg(msg);
        // A failed load still creates an empty bean so the form can be filled. A failed save only
        // shows the message and keeps the form open.
        if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_GET_HEALTH_DOC)) {
            initCustomer();
        } else if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_SAVE_HEALTH_DOC)) {

        }
    }

    private void analysisHouseAddress(String address) {
        if (CheckUtil.isEmpty(address)) {
            getView().showAddress(wrapperTextForPublicRecord(address));
        } else {
            // String.split drops trailing empty pieces, so an address that ends in the delimiter
            // yields one piece and is shown raw below.
            String[] strings = address.split(ADDRESS_DELIMETER);
            if (strings.length == 2) {
                StringBuilder builder = new StringBuilder();
                String[] areaArray = strings[1].split(DEFAULT_DELIMETER);
                if (areaArray.length == 6) {
                    if (CheckUtil.isNotEmpty(areaArray[3])) {
                        builder.append(areaArray[3]);
                    }
                    if (CheckUtil.isNotEmpty(areaArray[4])) {
                        builder.append(areaArray[4]);
                    }
                    if (CheckUtil.isNotEmpty(areaArray[5])) {
                        builder.append(areaArray[5]);
                    }
                    // Removes the last character of the joined parts before the detail text is
                    // appended; in the quoted example this is the closing quote of the third part.
                    builder.deleteCharAt(builder.length() - 1);
                    if (CheckUtil.isNotEmpty(strings[0])) {
                        builder.append(strings[0]);
                    }
                    getView().showAddress(wrapperTextForPublicRecord(builder.toString().replaceAll("\"", "")));
                    builder.setLength(0);
                } else {
                    // An area list that does not split into six parts, including one whose
                    // trailing parts are empty, shows only the detail text.
                    getView().showAddress(wrapperTextForPublicRecord(strings[0]));
                }
            } else {
                // Without exactly two pieces around the delimiter, the stored text is shown
                // unchanged.
                getView().showAddress(address);
            }
        }
    }

    public void onGenderClick() {
        // Gender uses the code CATEGORY_GENDER rather than a dictionary code, and
        // onSingleChoiceSelected routes the choice back by that code.
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_GENDER, 0, false);
    }

    public void onBirthdayClick() {
        // Opens a year-month-day picker, and onTimeSelected stores the chosen date as the
        // birthday.
        showDateTimePickerYmd(1920, 0);
    }

    @Override
    public void onTimeSelected(String dateTime) {
        super.onTimeSelected(dateTime);
        // The picked text becomes the birthday that checkData requires.
        customer.setBirth(dateTime);
    }

    public void onClientTypeClick() {
        // Opens a choice from dictionary 14. The pick returns through onSingleChoiceSelected and
        // is stored by handleCustomerInfo under the item's code.
        showSingleChoiceDialog(14, 0, true);
    }

    /**
     * Passes the current raw address and customer type to the address screen. Before a bean exists
     * it passes an empty address and 0 instead.
     */
    public void onAddressClick() {
        //进入客户地址
        if (customer != null) {
            MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.HealthDocPresenter.onAddressClick.[] address " + customer.getHouseAddress() + "; clientType " + customer.getCustomerType());
            CustomerAddressActivity.start((FragmentActivity) getContext(), customer.getHouseAddress(), customer.getCustomerType());
        } else {
            CustomerAddressActivity.start((FragmentActivity) getContext(), "", 0);
        }
    }

    public void onHouseLivingClick() {
        //居住情况
        showSingleChoiceDialog(23, 0, true);
    }

    /**
     * Opens the remark screen with code 26. onMultiChoice feeds a result carrying that "type" to
     * the listener's code-26 branch.
     */
    public void onMedicineClick() {
        //用药情况
        RecommendRemarkActivity.start(getContext(), 26, null);
    }

    /**
     * Same route as onMedicineClick, using code 27 and the disease branch.
     */
    public void onDiseaseClick() {
        //疾病情况
        RecommendRemarkActivity.start(getContext(), 27, null);
    }

    /**
     * The dialog reports back to this presenter as its selector. It is shown on the host's support
     * fragment manager, so getContext must be a FragmentActivity.
     */
    private void showSingleChoiceDialog(int type, int selectValue, boolean isMultiSelect) {
        SingleChoiceBottomSheetDialogFragment dialogFragment = SingleChoiceBottomSheetDialogFragment.newInstance(type, selectValue, isMultiSelect);
        dialogFragment.setSelector(this);
        dialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    @Override
    public void onSingleChoiceSelected(int dictionCode, DictionItemBean dictionItemBean, boolean isDictionRequired) {
        // Dictionary-backed picks go through the listener to handleCustomerInfo, keyed by the
        // item's own code. Gender is stored directly as the item key. Other codes without a
        // dictionary are ignored.
        if (isDictionRequired) {
            listener.onSuccess(dictionItemBean);
        } else if (dictionCode == SingleChoiceCategory.CATEGORY_GENDER) {
            customer.setGender(dictionItemBean.getKey());
            getView().showGender(dictionItemBean.getValue());
        }
    }

    @Override
    public void onMultiSelected(int dictionCode, ArrayList<DictionItemBean> selectList) {

    }

    /**
     * Unpacks the "type" code and the selected items from the event bundle and joins them for the
     * listener.
     */
    public void onMultiChoice(Activity2ActivityBean event) {
        joinDictionList(event.getBundle().getInt("type"), event.getBundle().getParcelableArrayList("content"));
    }

    /**
     * Joins the item values with commas and hands the text to the listener with the code. For
     * example, values A and B give "A,B,", which is trimmed to "A,B", and an empty list gives "".
     * The mapping runs on a computation thread, but the builder is touched only in the main-thread
     * callbacks.
     */
    private void joinDictionList(int dictionCode, ArrayList<DictionItemBean> selectList) {
        StringBuilder builder = new StringBuilder();
        add(Observable.fromIterable(selectList)
                .map(DictionItemBean::getValue)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            builder.append(s);
                            builder.append(DEFAULT_DELIMETER);
                        },
                        Throwable::printStackTrace,
                        () -> {
                            if (builder.length() > 0) {
                                builder.deleteCharAt(builder.length() - 1);
                            }
                            listener.onSuccess(dictionCode, builder.toString());
                            builder.setLength(0);
                        }));
    }

    /**
     * Receives dictionary results. The single-item form stores a pick by its dictionary code, and
     * the code-plus-text form stores joined multi-choice text for codes 26 and 27. Both create the
     * bean first.
     */
    private final OnHandleFinishListener<DictionItemBean> listener = new OnHandleFinishListener<DictionItemBean>() {
        @Override
        public void onSuccess(DictionItemBean dictionItemBean) {
            initCustomer();
            MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerInfoPresenter.onSuccess.[dictionItemBean = " + dictionItemBean);
            String value = dictionItemBean.getValue();
            int dataId = dictionItemBean.getDataId();
            int code = dictionItemBean.getCode();
            handleCustomerInfo(code, dataId, value);
        }

        @Override
        public void onSuccess(int dictionCode, String value) {//多选
            initCustomer();
            switch (dictionCode) {
                case 26://药物使用
                    // The bean keeps the wrapped text while the view shows the raw joined value.
                    // Codes other than 26 and 27 change nothing.
                    customer.setGrugUsage(wrapperTextForPublicRecord(value));
                    getView().showMedicineUsage(value);
                    break;
                case 27://疾病情况
                    customer.setDiseaseSituation(wrapperTextForPublicRecord(value));
                    getView().showDisease(value);
                    break;
            }
        }

        @Override
        public void onFailure(DictionItemBean dictionItemBean) {
        }
    };

    /**
     * A null id clears the field and its label. Otherwise the cached list for the code is scanned.
     * Only the first item whose data id matches passes through handleCustomerInfo. Without a
     * match or a cached list nothing changes.
     */
    private void parseFromDictionList(Integer dataId, int code) {
        if (dataId == null) {
            handleCustomerInfo(code, null, null);
            return;
        }

        ArrayList<DictionItemBean> list = DicCodeCacheManager.getInstance().getDictionListByCode(code);
        if (list != null) {
            AtomicInteger count = new AtomicInteger();
            // The scan runs on a computation thread, and take(1) ends the stream at the first
            // match. That match reaches listener.onSuccess on the main thread.
            add(Observable.fromIterable(list)
                    .filter(dictionItemBean -> {
                        count.getAndIncrement();
                        // dataId is unboxed here; it is non-null because the null case returned
                        // above.
                        return dictionItemBean.getDataId() == dataId;
                    })
                    .take(1)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener::onSuccess, Throwable::printStackTrace));
        }
    }

    /**
     * Only codes 14 and 23 change anything, and both require a non-null customer. Passing a null
     * id and value clears the stored id and the shown label, and for code 14 also the type name.
     */
    private void handleCustomerInfo(int code, Integer dataId, String value) {
        switch (code) {
            case 14: //客户类型
                customer.setCustomerType(dataId);
                customer.setCustomerTypeName(value);
                getView().showClientType(wrapperTextForPublicRecord(value));
                break;
            case 23: //居住情况
                customer.setLivingSituation(dataId);
                getView().showLiving(wrapperTextForPublicRecord(value));
                break;
        }
    }

    /**
     * The bundle's "title" is the readable text shown to the user. The "content" value is what
     * gets stored on the bean and sent with the save.
     */
    public void onAddressComplete(Activity2ActivityBean bean) {
        Bundle bundle = bean.getBundle();
        if (!isBundleEmpty(bundle)) {
            getView().showAddress(bundle.getString("title"));
            customer.setHouseAddress(bundle.getString("content"));
        }
    }

    /**
     * Returns the number as decimal text, so 7 gives "7". A null value gives defaultText.
     */
    private String wrapperTextForInteger(Integer value, String defaultText) {
        return value != null ? "" + value : defaultText;
    }

    /**
     * Creates an empty bean only when none exists, so loaded or edited values are never replaced.
     */
    private void initCustomer() {
        if (customer == null) {
            customer = new CustomerDetailBean();
        }
    }

    /**
     * Returns its input unchanged, so wrapped values show exactly as stored.
     */
    private String wrapperTextForPublicRecord(String input) {
        return input;
    }

    @Override
    protected String getDateTimePattern() {
        // Day-only pattern, unlike the minute pattern of the course-record form.
        return "yyyy-MM-dd";
    }

    public String getNumberDigits() {
        // Returns the ten decimal digit characters.
        return "1234567890";
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }
}
