/*
 * Edits a glycation-value record that has a measure time and an optional linked five-point report.
 * parseIntent registers a right-button observer, creates an empty bean and requests the existing
 * record. The response fills both the view and the bean. The date-time picker and setFivePointId
 * update the bean as the user edits. Right-button action 9 runs save: it reads the value from the
 * view, validates, and sends the bean through ServicePackRecordsHandler. A successful save posts a
 * "hablc" process event and closes the screen.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsBean;
import com.norberel.manager.module.servicepack.api.request.HbalcIsletsRequest;
import com.norberel.manager.module.servicepack.api.response.HbalcIsletsResponse;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IHbalcIsletsView;

public class HbalcIsletsPresenter extends AbstractBaseDateTimePickerPresenter<IHbalcIsletsView> {

    private int patientId;
    /**
     * Created in parseIntent. It must exist before save, setFivePointId or onTimeSelected run,
     * since they write into it without a null check.
     */
    private HbalcIsletsBean bean;
    /**
     * True while a five-point report id is attached, either from the loaded record or from
     * setFivePointId.
     */
    private boolean isRelated = false;
    /**
     * Kept in a field so the same instance can be removed before it is added again. This stops
     * repeated initViewModel calls from registering duplicates.
     */
    private Observer<Integer> rightBtnObserver;

    public boolean isRelated() {
        return isRelated;
    }

    public int getPatientId() {
        return patientId;
    }

    protected void initViewModel(Application application) {
        AppCompatActivity activity = (AppCompatActivity) getContext();
        Activity2FragmentViewModel viewModel = new ViewModelProvider(activity,
                new ViewModelProvider.AndroidViewModelFactory(application))
                .get(Activity2FragmentViewModel.class);
        if (rightBtnObserver == null) {
            rightBtnObserver = integer -> {
                if (integer == 9) {
                    save();
                }
            };
        }
        viewModel.getRightbtnClickAction().removeObserver(rightBtnObserver);
        // Bound to the activity lifecycle, so LiveData drops it when the activity is destroyed.
        viewModel.getRightbtnClickAction().observe(activity, rightBtnObserver);
    }

    private void save() {
        // The value is read from the view only at save time. The measure time, by contrast, must
        // already be in the bean from the picker or the loaded record.
        bean.setGlycationValue(getView().getHablcValue());
        // The time is checked first, so when both fields are empty only the time message appears.
        if (TextUtils.isEmpty(bean.getMeasureTime())) {
            ToastUtil.showToast("测量时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(bean.getGlycationValue())) {
            ToastUtil.showToast("糖化值不能为空");
            return;
        }
        ServicePackRecordsHandler.getInstance().handleHbalcIslets(bean, getCallBack(ServicePackAction.DHMS_SERVICE_PACK_SAVE_HBALC_ISLETS));
    }

    public void setFivePointId(Integer reportId) {
        bean.setFiveId(reportId);
        // A null id unlinks the report. It also clears bean.fiveId, because the id is assigned
        // before this check.
        if (reportId == null) {
            isRelated = false;
            getView().FivePointHideAndShow(false);
        } else {
            isRelated = true;
            getView().FivePointHideAndShow(true);
        }

    }

    @Override
    public void parseIntent(Bundle savedInstanceState) {
        initViewModel(MyApplication.getInstance());
        // savedInstanceState must be non-null here; a missing "userid" gives 0.
        patientId = savedInstanceState.getInt("userid", 0);
        getView().showLoading();
        // The bean is created before the request, so the response and user edits have a target.
        // Its dataId stays unset until a record loads.
        bean = new HbalcIsletsBean();
        doRequest(ServicePackRecordsHandler.getInstance().getProcessFlowId(),
                ServicePackRecordsHandler.getInstance().getProcessCodeId());
    }

    private void doRequest(Integer processFlowId, Integer processCodeId) {
        HbalcIsletsRequest request = new HbalcIsletsRequest();
        request.setActId(ServicePackAction.DHMS_SERVICE_PACK_GET_HBALC_ISLETS);
        request.setProcessFlowId(processFlowId);
        request.setProcessCodeId(processCodeId);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getHbalcIslets(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    public <T> void onSuccessCallBack(T t, String tag) {
        // Loading is dismissed for both the fetch and the save tags.
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_GET_HBALC_ISLETS)) {
            BaseResponseV5<HbalcIsletsResponse> response = (BaseResponseV5) t;
            // With no data, the inputs stay blank and the bean keeps only what was set locally.
            if (response.getData() == null) {
                return;
            }
            getView().showMeasureTime(response.getData().getMeasureTime());
            getView().showValue(response.getData().getGlycationValue());
            bean.setDataId(response.getData().getDataId());
            bean.setGlycationValue(response.getData().getGlycationValue());
            bean.setMeasureTime(response.getData().getMeasureTime());
            // Without a report, fiveId is not touched, so a fresh bean keeps it null.
            if (response.getData().getFiveReport() != null) {
                getView().showFivePoint(response.getData().getFiveReport());
                getView().FivePointHideAndShow(true);
                bean.setFiveId(response.getData().getFiveReport().getReportId());
                isRelated = true;
            } else {
                getView().FivePointHideAndShow(false);
                isRelated = false;
            }
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_HBALC_ISLETS)) {
            ToastUtil.showToast("保存成功");
            // Tells the process flow that the "hablc" node changed, before the screen closes.
            ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "hablc");
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int responseStatus, String desc, String tag) {
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_GET_HBALC_ISLETS)) {
            ToastUtil.showToast("获取详情失败," + desc);
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_HBALC_ISLETS)) {
            ToastUtil.showToast("保存失败," + desc);
        }
    }

    @Override
    public void onTimeSelected(String time) {
        super.onTimeSelected(time);
        // The bean and the display get the same string the picker produced.
        bean.setMeasureTime(time);
        getView().showMeasureTime(time);
    }

    @Override
    protected String getDateTimePattern() {
        // Minute precision, matching the year-month-day-hour-minute picker opened by selectDate.
        return "yyyy-MM-dd HH:mm";
    }


    public void selectDate() {
        showDateTimePickerYmdhm();
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }
}
