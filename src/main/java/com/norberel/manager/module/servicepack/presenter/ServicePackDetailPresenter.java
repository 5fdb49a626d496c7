/*
 * Loads one service-pack record, fills the header texts from it, builds one node fragment per
 * process group and picks the right-hand button. parseIntent reads the extras and starts the
 * detail request. Every response comes back through onSuccessCallBack, which tells the detail,
 * quit, group-state and delete replies apart by tag. The shared ServicePackRecordsHandler
 * singleton holds the service state and the current group id that the disable/deletable checks and
 * the group-state request read, and onDestroy tears it down. Change events sent from elsewhere do
 * one of three things: patch fields in place, re-request the whole detail, or refresh one group's
 * tab.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.promptdialog.PromptDialogBuilder;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.DialogUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.common.view.NoticeDialog;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.component.permission.PermissionManager;
import com.norberel.manager.module.servicepack.activity.ServicePackFragmentDispatcherActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.ProcessGroupDetail;
import com.norberel.manager.module.servicepack.api.bean.ServicePackInfo;
import com.norberel.manager.module.servicepack.api.bean.ServicePackListBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePatientsRel;
import com.norberel.manager.module.servicepack.api.request.BaseServicePackRequest;
import com.norberel.manager.module.servicepack.api.request.DeleteServicePackRequest;
import com.norberel.manager.module.servicepack.api.request.QuitServiceRequest;
import com.norberel.manager.module.servicepack.api.request.ServicePackDetailRequest;
import com.norberel.manager.module.servicepack.api.response.ServicePackDetailResponse;
import com.norberel.manager.module.servicepack.fragment.AddOrEditServicePackFragment;
import com.norberel.manager.module.servicepack.fragment.QuitServicePopupWindow;
import com.norberel.manager.module.servicepack.fragment.ServicePackProcessNodeFragment;
import com.norberel.manager.module.servicepack.util.ServicePackChangeEvent;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IServicePackDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServicePackDetailPresenter extends AbstractBasePresenter<IServicePackDetailView> {
    /**
     * Holds the status from the last detail response and is passed to every node fragment. A
     * successful quit sets it to 4 just before the screen finishes.
     */
    private int serviceState = 1;
    /**
     * 退出服务
     */
    QuitServicePopupWindow mQuitPopupWindow;
    /**
     * Called by the quit popup. The quit reason is read from the bundle's "content" entry and sent
     * as the quit request.
     */
    private OnClickCallBackListener callbackListener = bundle -> quitServicePackManage(bundle.getString("content"));
    private int mDestinationGroupId;
    private ServicePackInfo mServicePackage;
    private List<ProcessGroupDetail> mProcessGroupList;
    private int patientId;
    private int servicePackDataId;

    @Override
    public void parseIntent(Bundle params) {
        patientId = params.getInt("userid");
        // Integer.MIN_VALUE marks "no target group". inflateProcessGroup then finds no id match
        // and falls back to the first group whose completion value is 2.
        mDestinationGroupId = params.getInt("processGroupId", Integer.MIN_VALUE);
        servicePackDataId = params.getInt("id");
        // The shared handler parses the same extras. The disable and deletable checks below read
        // their answers from it, not from this presenter.
        ServicePackRecordsHandler.getInstance().parseServicePackParams(params);
        requestServicePackInfo();
    }

    private void requestServicePackInfo() {
        ServicePackDetailRequest request = new ServicePackDetailRequest(servicePackDataId);
        // The callback is keyed by the request's action id. onSuccessCallBack matches that tag to
        // route the reply.
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getServicePackDetail(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    public <T> void onSuccessCallBack(T data, String tag) {
        if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_DETAIL)) {
            BaseResponseV5<ServicePackDetailResponse> response = (BaseResponseV5<ServicePackDetailResponse>) data;
            mServicePackage = response.getData().getServicePackage();
            // With a null package the header and buttons stay unchanged, but inflateProcessGroup
            // still runs on whatever group list is already held. If that list is null or empty it
            // does nothing.
            if (mServicePackage != null) {
                getView().showServicePackTitle(mServicePackage.getServiceName());
                getView().showServicePackDuration(ResLoader.String(getContext(), R.string.template_servicepack_duration, mServicePackage.getTermOfValidity()));
                getView().showServicePackHealthManager(ResLoader.String(getContext(), R.string.template_servicepack_healthmanager, mServicePackage.getHealthManagerName()));
                getView().showServicePackDoctor(ResLoader.String(getContext(), R.string.template_servicepack_doctor, mServicePackage.getDoctorName()));
                getView().showServicePackNutrition(ResLoader.String(getContext(), R.string.template_servicepack_nutrition, mServicePackage.getDietitianName()));
                getView().showServicePackClient(ResLoader.String(getContext(), R.string.template_servicepack_client, mServicePackage.getPatientName()));
                mProcessGroupList = response.getData().getProcessGroupDetailList();
                serviceState = mServicePackage.getServiceStatus();
                // The state is pushed into the handler before the disable/deletable checks,
                // because both of them read through the handler.
                ServicePackRecordsHandler.getInstance().setServiceState(serviceState);
                // A disabled pack loses the edit icon and shows "delete" only if it is deletable.
                // An active pack shows "quit" only when the permission allows it. onRightBtnClick
                // repeats the deletable check to choose which action runs.
                if (isServicePackDisable()) {
                    getView().hideEditIcon();
                    if (isServicePackDeletable()) {
                        getView().showRightBtn(getString(R.string.text_basic_delete), R.color.color_common_blue_4aa4fc);
                    }
                } else {
                    if (PermissionManager.getInstance().isTwyQuitEnable()) {
                        getView().showRightBtn(getString(R.string.service_pack_quit_service), R.color.color_common_blue_4aa4fc);
                    }
                }
            }
            inflateProcessGroup();
        } else if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_QUIT)) {
            quitServicePackManageSusccess();
        } else if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_GROUP_STATE)) {
            BaseResponseV5<Integer> response = (BaseResponseV5<Integer>) data;
            // Only a returned value of 1 updates a tab. Any other value leaves the group list and
            // the tabs untouched.
            if (StringUtil.StrTrimInt(response.getData()) == 1) {
                Integer integer = ServicePackRecordsHandler.getInstance().getProcessGroupId();
                int listIndex = -1;
                ProcessGroupDetail groupDetail = null;
                for (int i = 0; i < mProcessGroupList.size(); i++) {
                    ProcessGroupDetail detail = mProcessGroupList.get(i);
                    // Both ids go through StrTrimInt before comparing. The group matched is the
                    // current group id held by the shared handler.
                    if (StringUtil.StrTrimInt(detail.getDataId()) == StringUtil.StrTrimInt(integer)) {
                        detail.setComplete(response.getData());
                        listIndex = i;
                        groupDetail = detail;
                        break;
                    }
                }
                // A listIndex of -1 means no group matched. The detail was already changed in
                // place, so the set puts the same object back, and the view redraws just that tab.
                if (listIndex >= 0 && listIndex < mProcessGroupList.size()) {
                    mProcessGroupList.set(listIndex, groupDetail);
                    getView().updateTab(listIndex);
                }
            }
        } else if (isTagMatch(tag, ServicePackAction.DHMS_DELETE_SERVICE_PACK)) {
            // The same empty list-bean event is posted after a successful quit. The screen then
            // closes.
            EventBus.getDefault().post(new ServicePackListBean());
            ToastUtil.showToast("删除成功");
            getView().finish();
        }
    }

    private void quitServicePackManageSusccess() {
        ToastUtil.showToast("退出管理成功");
        serviceState = 4;
        EventBus.getDefault().post(new ServicePackListBean());
        getView().finish();
    }

    /**
     * Builds one fragment per group, in list order. A group whose data id equals
     * mDestinationGroupId always wins, even over an earlier pick. Otherwise the first group with
     * completion 2 wins, else index 0. Example: with ids 10, 11, 12 and completion 1, 2, 2, no
     * target gives index 1, and target 12 gives index 2.
     */
    private void inflateProcessGroup() {
        if (CheckUtil.isNotEmpty(mProcessGroupList)) {
            List<Fragment> list = new ArrayList<>(mProcessGroupList.size());
            int defaultPosition = 0;
            int destinationIndex = Integer.MIN_VALUE;
            for (int i = 0; i < mProcessGroupList.size(); i++) {
                ProcessGroupDetail detail = mProcessGroupList.get(i);
                list.add(ServicePackProcessNodeFragment.newInstance(patientId, serviceState, detail.getDataId(), detail.getGroupCodeDetailList()));
                // && binds tighter than ||. So the id test stands alone, and the completion-2 test
                // only applies while nothing has been picked yet.
                if (mDestinationGroupId == detail.getDataId() || destinationIndex == Integer.MIN_VALUE && StringUtil.StrTrimInt(detail.isComplete()) == 2) {
                    destinationIndex = i;
                }
            }
            destinationIndex = destinationIndex == Integer.MIN_VALUE ? defaultPosition : destinationIndex;
            getView().bindFragments(list, destinationIndex);
        }
    }

    @Override
    public void onFailureCallBack(int code, String failureMsg, String tag) {
        // The log line is a fixed string. The message goes to handleFailureMsg whatever the tag
        // was.
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackDetailPresenter.onFailureCallBack.[code , failureMsg, tag]");
        handleFailureMsg(failureMsg);
    }

    /**
     * Copies the loaded detail into a ServicePatientsRel and opens the dispatcher screen under key
     * 2, which ServicePackFragmentDispatcherPresenter registers as AddOrEditServicePackFragment.
     * mServicePackage is read directly, so a detail response with a package must have arrived
     * first.
     */
    public void onEdit() {
        ServicePatientsRel patientInfo = new ServicePatientsRel();
        patientInfo.setDataId(mServicePackage.getDataId());
        patientInfo.setDietitianId(mServicePackage.getDietitianId());
        patientInfo.setDietitianName(mServicePackage.getDietitianName());
        patientInfo.setDoctorId(mServicePackage.getDoctorId());
        patientInfo.setDoctorName(mServicePackage.getDoctorName());
        patientInfo.setHealthManagerId(mServicePackage.getHealthManagerId());
        patientInfo.setHealthManagerName(mServicePackage.getHealthManagerName());
        patientInfo.setPatientId(mServicePackage.getPatientId());
        patientInfo.setServiceName(mServicePackage.getServiceName());
        patientInfo.setServiceId(mServicePackage.getServiceId());
        if (CheckUtil.isNotEmpty(mServicePackage.getTermOfValidity())) {
            // The term is split on "至", the same separator onServicePackChange joins with. For
            // example, "A至B" gives start A and end B. Fewer than two parts leaves both times
            // unset.
            String[] split = mServicePackage.getTermOfValidity().split("至");
            if (split.length >= 2) {
                patientInfo.setStartTime(split[0]);
                patientInfo.setEndTime(split[1]);
            }
        }
        Bundle bundle = AddOrEditServicePackFragment.buildArguments(patientId, patientInfo);
        bundle.putString("title", "编辑糖无忧");
        ServicePackFragmentDispatcherActivity.start(getContext(), 2, bundle);
    }

    public String getTabText(int position) {
        if (CheckUtil.isNotEmpty(mProcessGroupList)) {
            // The position wraps modulo the list size. With 3 groups, position 4 reads group 1.
            // With no groups the result is null.
            return mProcessGroupList.get(position % mProcessGroupList.size()).getGroupName();
        }
        return null;
    }

    public boolean isTabComplete(int position) {
        // A tab counts as complete only when its value trims to 1. A value of 2 is not complete,
        // and that is the value inflateProcessGroup looks for when choosing the default tab.
        return CheckUtil.isNotEmpty(mProcessGroupList) &&
                StringUtil.StrTrimInt(
                        mProcessGroupList.get(position % mProcessGroupList.size()).isComplete()) == 1;
    }

    public void onRightBtnClick() {
        // A deletable pack asks for confirmation and then sends a delete carrying the record id
        // and the flow id. Otherwise the quit-reason popup is shown.
        if (isServicePackDeletable()) {
            NoticeDialog.getInstance().confirmDialog(getContext(), "提示", getString(R.string.basic_delete_tips), getString(R.string.text_basic_confirm), getString(R.string.text_basic_cancel), new PromptDialogBuilder.ConfirmDialog() {
                @Override
                public void onOKClick(Bundle bundle) {
                    DeleteServicePackRequest request = new DeleteServicePackRequest(servicePackDataId);
                    request.setProcessFlowId(mServicePackage.getProcessFlowId());
                    RequestApiUtil.getRestApiV5(ServicePackApi.class).deleteServicePack(request).enqueue(getCallBack(request.getActId()));
                }

                @Override
                public void onCancleClick() {

                }
            }).create().show();
        } else {
            // The popup is built once and reused. It is filled with the dictionary list for code
            // 64, and its dismiss listener restores the window alpha that showing it dims to 0.5.
            // getContext() is cast to Activity for the alpha change.
            if (mQuitPopupWindow == null) {
                mQuitPopupWindow = new QuitServicePopupWindow(getContext(), callbackListener, DicCodeCacheManager.getInstance().getDictionListByCode(64));
                mQuitPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DialogUtil.setAlpha((Activity) getContext(), 1.0f);
                    }
                });
            }
            mQuitPopupWindow.showAtLocation(getView().getRoot(), Gravity.CENTER, 0, 0);
            DialogUtil.setAlpha((Activity) getContext(), 0.5f);
        }
    }

    /**
     * 退出服务包管理
     */
    private void quitServicePackManage(String quitCause) {
        // Without a loaded package there is no flow id to send, so a toast is shown instead of a
        // request.
        if (mServicePackage != null) {
            QuitServiceRequest request = new QuitServiceRequest(quitCause);
            request.setProcessFlowId(mServicePackage.getProcessFlowId());
            RequestApiUtil.getRestApiV5(ServicePackApi.class).quitServicePackManage(request).enqueue(getCallBack(request.getActId()));
        } else {
            ToastUtil.showToast("数据错误，请返回重试");
        }
    }

    public void onServicePackChange(ServicePackChangeEvent event) {
        if (event.getChangeEvent() == ServicePackConstants.ChangeEvent.EVENT_INFO) {
            ServicePatientsRel serviceInfo = event.getServiceInfo();
            if (serviceInfo != null) {
                // A changed service name clears the groups and reloads everything. mServicePackage
                // is read here, so the detail must already be loaded.
                if (!TextUtils.equals(serviceInfo.getServiceName(), mServicePackage.getServiceName())) {
                    // 服务包更换了, 清除分组列表, 重新请求详情
                    mProcessGroupList.clear();
                    requestServicePackInfo();
                } else {
                    mServicePackage.setDietitianId(serviceInfo.getDietitianId());
                    mServicePackage.setDietitianName(serviceInfo.getDietitianName());
                    mServicePackage.setDoctorId(serviceInfo.getDoctorId());
                    mServicePackage.setDoctorName(serviceInfo.getDoctorName());
                    // Rebuilt with the "至" separator so that onEdit can split it back into start
                    // and end.
                    mServicePackage.setTermOfValidity(serviceInfo.getStartTime() + "至" + serviceInfo.getEndTime());
                    getView().showServicePackDuration(ResLoader.String(getContext(), R.string.template_servicepack_duration, mServicePackage.getTermOfValidity()));
                    getView().showServicePackDoctor(ResLoader.String(getContext(), R.string.template_servicepack_doctor, mServicePackage.getDoctorName()));
                    getView().showServicePackNutrition(ResLoader.String(getContext(), R.string.template_servicepack_nutrition, mServicePackage.getDietitianName()));
                }
            }
        } else if (event.getChangeEvent() == ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE) {
            MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackDetailPresenter.onServicePackChange.[event] getProcessId = " + ServicePackRecordsHandler.getInstance().getProcessId() + ";groupId " + ServicePackRecordsHandler.getInstance().getProcessGroupId() + "; getProcessFlowId = " + ServicePackRecordsHandler.getInstance().getProcessFlowId());
            // A process-node change re-fetches the current group's completion state. The reply is
            // handled in the SERVICE_PACK_GROUP_STATE branch of onSuccessCallBack.
            requestGroupState();
        }
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackDetailPresenter.onServicePackChange.[event] " + event);
    }

    private void requestGroupState() {
        // The handler builds the request from its stored ids and tags it SERVICE_PACK_GROUP_STATE.
        // This record's id is then set as the data id.
        BaseServicePackRequest request = ServicePackRecordsHandler.getInstance().generateBaseRequest(null, ServicePackAction.SERVICE_PACK_GROUP_STATE);
        request.setDataId(servicePackDataId);
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getServicePackGroupState(request).enqueue(getCallBack(request.getActId()));
    }

    private boolean isServicePackDisable() {
        return ServicePackRecordsHandler.getInstance().isServicePackDisable();
    }

    private boolean isServicePackDeletable() {
        return ServicePackRecordsHandler.getInstance().isServicePackDeletable();
    }

    @Override
    public void onDestroy() {
        // Tears down the shared handler with destroySelf before the base teardown. The dispatcher
        // presenter calls the handler's onDestroy instead.
        ServicePackRecordsHandler.getInstance().destroySelf();
        super.onDestroy();
    }
}
