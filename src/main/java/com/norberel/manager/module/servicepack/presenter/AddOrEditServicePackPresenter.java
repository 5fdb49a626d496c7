/*
 * Lets a user create or edit one patient's service pack, held in a single ServicePatientsRel
 * record that every picker and setter writes into. parseIntent builds that record for "add" or
 * takes the record passed in for editing. loadData fetches the pack categories for the
 * single-choice dialog. Picking a category or a start date recomputes the end date from a day
 * count tied to the category name. save, reached directly or through the activity's right button,
 * checks the required fields and sends the record; on success it notifies other screens and
 * closes.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.servicepack.activity.ServicePackRolesActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.ServicePackCategory;
import com.norberel.manager.module.servicepack.api.bean.ServicePackListBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePatientsRel;
import com.norberel.manager.module.servicepack.api.request.ServicePackRequest;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IAddOrEditServicePackView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/编辑服务包点击事件处理
 */
public class AddOrEditServicePackPresenter extends AbstractBaseDateTimePickerPresenter<IAddOrEditServicePackView> implements OnChoiceSelectedListener<DictionItemBean> {

    /**
     * The record being edited, which is also the request body; it stays null until parseIntent
     * runs, so pickers and save need parseIntent to have been called first.
     */
    private ServicePatientsRel patientsRel;
    /**
     * Dialog options filled from the category response, with both key and dataId set to the
     * service id.
     */
    private ArrayList<DictionItemBean> servicePackCategory = new ArrayList<>();
    /**
     * Tells onTimeSelected which field the shared date picker is filling; selectStartTime and
     * selectEndTime set it before opening the picker.
     */
    private boolean isSelectStartTime = true;
    /**
     * Days added to the start date to get the end date; 0 means the end date is not derived and
     * must be picked by hand.
     */
    private int mDuration = 0;

    private final static String SERVICE_KEY1 = "一年";
    private final static String SERVICE_KEY4 = "四个月";

    /**
     * Day counts used when the category name contains SERVICE_KEY1 or SERVICE_KEY4.
     */
    private final static int DURATION1 = 366;
    private final static int DURATION4 = 121;

    private final static int MIN_YEAR = 2015;
    private final static int MAX_YEAR = 2030;
    /**
     * Set in edit mode so the start date of an existing pack cannot be changed.
     */
    private boolean disableSelectStartTime = false;
    private Observer<Integer> mRightBtnObserver;

    protected void initViewModel(Application application) {
        ViewModelProvider viewModelProvider = new ViewModelProvider((AppCompatActivity) getContext(),
                new ViewModelProvider.AndroidViewModelFactory(application));
        // 右侧按钮点击（动作 2）时保存
        Activity2FragmentViewModel viewModel = viewModelProvider.get(Activity2FragmentViewModel.class);
        // Removes the observer from an earlier call so that a repeated call does not register a
        // second one, which would make save run twice for one click.
        if (mRightBtnObserver != null) {
            viewModel.getRightbtnClickAction().removeObserver(mRightBtnObserver);
        }
        mRightBtnObserver = pageAction -> {
            // Only page action 2 means save; other right-button actions are ignored here.
            if (pageAction == 2) {
                save();
            }
        };
        viewModel.getRightbtnClickAction()
                .observe((AppCompatActivity) getContext(), mRightBtnObserver);
    }

    @Override
    public void parseIntent(Bundle bundle) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.AddOrEditServicePackPresenter.parseIntent.[bundle] " +
                "bundle = " + bundle);

        initViewModel(MyApplication.getInstance());

        patientsRel = new ServicePatientsRel();
        // getInt returns 0 when the key is absent, so patientId is never null at this point.
        Integer patientId = bundle.getInt("userid");
        patientsRel.setPatientId(patientId);

        String action = bundle.getString("action");
        if ("add".equals(action)) {
            patientsRel.setHealthManagerId(AppConfig.getMember().getDataId());
            getView().showHealthManagerName(AppConfig.getMember().getName());
        } else {
            //编辑
            patientsRel = (ServicePatientsRel) bundle.getSerializable("content");
            MyUtil.showLog("上个界面-------" + patientsRel.toString());
            getView().showEditInfo(patientsRel);
            disableSelectStartTime = true;
        }
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.AddOrEditServicePackPresenter.parseIntent" +
                ".[bundle] patientsRel =" + patientsRel);
    }

    @Override
    public void loadData() {
        super.loadData();
        getView().showLoading();
        //请求服务包类型
        BaseRequest request = new BaseRequest(ServicePackAction.DHMS_SERVICE_PACK_CATEGORY);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getServicePackCategory(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    public <T> void onSuccessCallBack(T response, String actId) {
        // Both requests share this callback and are told apart by their action id.
        if (isTagMatch(actId, ServicePackAction.DHMS_SERVICE_PACK_CATEGORY)) {
            //服务包类型
            List<ServicePackCategory> servicePacks =
                    ((BaseResponseV5<List<ServicePackCategory>>) response).getData();
            if (servicePacks != null) {
                // Categories are appended to the existing list; nothing is cleared first.
                for (ServicePackCategory servicePackCategory : servicePacks) {
                    DictionItemBean category = new DictionItemBean();
                    category.setDataId(servicePackCategory.getServiceId());
                    category.setKey(servicePackCategory.getServiceId());
                    category.setValue(servicePackCategory.getServiceName());
                    this.servicePackCategory.add(category);
                }
            }
            getView().dismissLoading();
        } else if (isTagMatch(actId, ServicePackAction.DHMS_SAVE_SERVICE_PACK)) {
            getView().dismissLoading();
            ToastUtil.showToast("保存成功");
            // The empty ServicePackListBean acts only as a signal to list screens subscribed on
            // EventBus.
            EventBus.getDefault().post(new ServicePackListBean());
            MyUtil.showLog("保存成功-------" + patientsRel.toString());
            // Hands the saved record to ServicePackRecordsHandler before finish(), so screens that
            // listen for EVENT_INFO receive it while this screen is still alive.
            ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_INFO, "", patientsRel);
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int statusCode, String errorMsg, String actId) {
        // Serves both the category and the save request, so a failed save also clears the loading
        // indicator that save() showed.
        getView().dismissLoading();
        handleFailureMsg(errorMsg);
    }

    private void showSingleChoiceDialog(int requestCode, int selectedId,
                                        ArrayList<DictionItemBean> dataList) {
        SingleChoiceBottomSheetDialogFragment dialog =
                SingleChoiceBottomSheetDialogFragment.newInstance(requestCode, selectedId, dataList);
        // The dialog reports the choice back to onSingleChoiceSelected, where request code 50
        // identifies the category picker.
        dialog.setSelector(this);
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                "SingleChoiceBottomSheetDialogFragment");
    }

    /**
     * 服务包类型
     */
    public void selectServicePackCategory() {
        // Passes 0 as the selected id; while the list is still empty because categories have not
        // arrived, the dialog has no options.
        showSingleChoiceDialog(50, 0, servicePackCategory);
    }

    /**
     * 医生角色
     */
    public void selectDoctorRoles() {
        ServicePackRolesActivity.start((FragmentActivity) getContext(), 1);
    }

    /**
     * 营养师角色
     */
    public void selectNutritionRoles() {
        ServicePackRolesActivity.start((FragmentActivity) getContext(), 3);
    }

    /**
     * 服务包开始日期
     */
    public void selectStartTime() {
        // In edit mode the call returns without opening the picker.
        if (disableSelectStartTime) return;

        isSelectStartTime = true;
        // Starts the picker on the record's current start date before it is shown.
        mDateTimePickerHelper.parseRecorTime(patientsRel.getStartTime());
        showDateTimePickerYmd(MIN_YEAR, MAX_YEAR);
    }

    /**
     * 服务包结束日期
     */
    public void selectEndTime() {
        isSelectStartTime = false;
        mDateTimePickerHelper.parseRecorTime(patientsRel.getEndTime());
        showDateTimePickerYmd(MIN_YEAR, MAX_YEAR);
    }

    @Override
    public void onTimeSelected(String dateTimeStr) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.AddOrEditServicePackPresenter.onTimeSelected.[dateTimeStr]" +
                dateTimeStr + ";mDuration=" + mDuration + "; " + "isSelectStartTime=" + isSelectStartTime);
        if (isSelectStartTime) {
            patientsRel.setStartTime(dateTimeStr);
            getView().showStartTime(dateTimeStr);
            // A new start date pushes a new end date when a duration is known; a hand-picked end
            // date below does not move the start date.
            autoUpdateEndTime(dateTimeStr);
        } else {
            patientsRel.setEndTime(dateTimeStr);
            getView().showEndTime(dateTimeStr);
        }
    }

    @Override
    public void onMultiSelected(int requestCode, ArrayList<DictionItemBean> selectedDatas) {

    }

    @Override
    public void onSingleChoiceSelected(int requestCode, DictionItemBean value, boolean oneMore) {
        // 50 is the request code passed by selectServicePackCategory.
        if (requestCode == 50) {
            patientsRel.setServiceId(value.getDataId());
            patientsRel.setServiceName(value.getValue());
            getView().showServicePackCategory(value.getValue());

            // The duration comes from the display name: a name containing SERVICE_KEY1 gives 366
            // days, SERVICE_KEY4 gives 121; any other name leaves mDuration at its earlier value,
            // which is 0 until a matching category has been picked.
            if (value.getValue().contains(SERVICE_KEY1)) {
                mDuration = DURATION1;
            } else if (value.getValue().contains(SERVICE_KEY4)) {
                mDuration = DURATION4;
            }
            // Picking the category after the start date still fills the end date; if there is no
            // start date yet, autoUpdateEndTime does nothing.
            autoUpdateEndTime(patientsRel.getStartTime());
        }
    }

    private void autoUpdateEndTime(String startTime) {
        if (CheckUtil.isEmpty(startTime)) return;

        if (mDuration > 0) {
            // Adds mDuration days in the same pattern as the picker; with a SERVICE_KEY1 category,
            // the end date shown is the start date plus 366 days.
            String endTime = TimeUtil.getInstance().dateAdd(mDuration, startTime, "yyyy-MM-dd", Calendar.DATE);
            patientsRel.setEndTime(endTime);
            getView().showEndTime(endTime);
        }
    }

    /**
     * 设置医生角色
     */
    public void setDoctorRole(String doctorRolesResult, int doctorId) {
        patientsRel.setDoctorId(doctorId);
        patientsRel.setDoctorName(doctorRolesResult);
        getView().showDoctorRoleName(doctorRolesResult);
    }

    /**
     * 设置营养师角色
     */
    public void setNutritionRole(String nutritionRolesResult, int nutritionId) {
        patientsRel.setDietitianId(nutritionId);
        patientsRel.setDietitianName(nutritionRolesResult);
        getView().showNutritionRoleName(nutritionRolesResult);
    }

    /**
     * 保存
     */
    public void save() {
        // Checks run in order and the first missing field stops the save with its own toast, so at
        // most one message is shown per click.
        if (patientsRel.getServiceId() == null) {
            ToastUtil.showToast("服务包类型不能为空");
            return;
        }
        if (patientsRel.getStartTime() == null) {
            ToastUtil.showToast("服务包开始日期不能为空");
            return;
        }
        if (patientsRel.getEndTime() == null) {
            ToastUtil.showToast("服务包结束日期不能为空");
            return;
        }
        if (patientsRel.getPatientId() == null) {
            ToastUtil.showToast("健康管理师不能为空");
            return;
        }
        // The save is refused when judgeDateTime returns true for this start and end pair in the
        // date-only pattern.
        if (TimeUtil.getInstance().judgeDateTime(patientsRel.getStartTime(), patientsRel.getEndTime(), "yyyy-MM-dd")) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        // The loading indicator is cleared in either the success or the failure callback.
        getView().showLoading();
        ServicePackRequest request = new ServicePackRequest(patientsRel);
        RequestApiUtil.getRestApiV5(ServicePackApi.class).saveServicePack(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected void initDateTimePickerHelper() {
        super.initDateTimePickerHelper();

        // Routes the helper's picks to onDateTimeSelected in this class.
        mDateTimePickerHelper.setDateTimePickerSelector(this);
    }

    @Override
    protected String getDateTimePattern() {
        // Must match the pattern used by autoUpdateEndTime and save, since the same strings are
        // parsed there.
        return "yyyy-MM-dd";    //选择日期时使用的格式
    }

    @Override
    public void onDateTimeSelected(int year, int month, int day, int hour, int minute, int second) {
        // Hour and minute are passed as 0; with the date-only pattern the result holds just the
        // date.
        String dateTimeStr = mDateTimePickerHelper.formatDateTimeString(
                year, month, day, 0, 0);
        onTimeSelected(dateTimeStr);
    }

    @Override
    protected boolean isHourMinuteJudged() {
        // Only dates are picked, so the time of day is not compared.
        return false;
    }
}
