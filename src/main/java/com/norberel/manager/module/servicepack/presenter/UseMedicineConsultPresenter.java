/*
 * Loads and saves the medication consultation note for the current service pack process node.
 * parseIntent reads the flow and code ids held by ServicePackRecordsHandler and requests the
 * stored consultation. save checks the entered text, puts it on a MedicationConsultBean and hands
 * the bean to the handler with a callback tagged for the save action. Both replies come back
 * through onSuccessCallBack and onFailureCallBack, which tell them apart by tag.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.MedicationConsultBean;
import com.norberel.manager.module.servicepack.api.request.BaseServicePackRequest;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IUseMedicineConsultView;

public class UseMedicineConsultPresenter extends AbstractBasePresenter<IUseMedicineConsultView> {
    /**
     * Created in save on first use and reused afterwards, so repeated saves update one bean.
     */
    private MedicationConsultBean bean;

    @Override
    public void parseIntent(Bundle bundle) {
        getView().showLoading();
        // The ids come from the shared handler rather than the bundle, so the handler has to hold
        // them before this screen opens.
        doRequest(ServicePackRecordsHandler.getInstance().getProcessFlowId(), ServicePackRecordsHandler.getInstance().getProcessCodeId());
    }

    private void doRequest(Integer processFlowId, Integer processCodeId) {
        BaseServicePackRequest<String> request = new BaseServicePackRequest<>(ServicePackAction.DHMS_SERVICE_GET_PACK_MEDICATION_CONSULTATION);
        request.setProcessFlowId(processFlowId);
        request.setProcessCodeId(processCodeId);
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getMedicationConsult(request).enqueue(getCallBack(request.getActId()));
    }


    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        // Loading is dismissed for every reply, whichever request it answers.
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_GET_PACK_MEDICATION_CONSULTATION)) {
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEDICATION_CONSULTATION)) {
            ToastUtil.showToast("保存成功");
            // After a successful save, the handler sends the process-node event with "advisory"
            // and the screen closes.
            ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "advisory");
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int errorCode, String info, String tag) {
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_GET_PACK_MEDICATION_CONSULTATION))
            ToastUtil.showToast("获取详情失败," + info);
        else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEDICATION_CONSULTATION))
            ToastUtil.showToast("保存失败," + info);
    }

    public void save(String consult) {
        // Null or empty text stops here before any request is sent, and the loading indicator is
        // not shown.
        if (TextUtils.isEmpty(consult)) {
            ToastUtil.showToast("用药咨询情况不能为空");
            return;
        }
        getView().showLoading();
        if (bean == null) {
            bean = new MedicationConsultBean();
        }
        bean.setVisitDesc(consult);
        // The callback is tagged with the save action, so onSuccessCallBack and onFailureCallBack
        // route its reply to their save branches.
        ServicePackRecordsHandler.getInstance().handleMedicationConsultation(bean, getCallBack(ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEDICATION_CONSULTATION));
    }
}
