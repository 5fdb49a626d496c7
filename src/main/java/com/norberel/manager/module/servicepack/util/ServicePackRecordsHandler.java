/*
 * Holds one shared service-pack context (mode flag, four process ids, patient id and service
 * state) and uses it to stamp every outgoing service-pack request and change event. A screen puts
 * the ids into a Bundle with buildServicePackArguments, and the receiving screen loads them into
 * the singleton with parseServicePackParams; buildProcessParams and setPatientId set the same
 * fields directly. Each save or fetch method wraps its record through generateBaseRequest and
 * enqueues it on ServicePackApi, and the sendEvent methods post to the default EventBus tagged
 * with processGroupId. The fields must be loaded before requests are built, or the requests carry
 * nulls; onDestroy clears the process context and destroySelf also drops the instance.
 */
package com.norberel.manager.module.servicepack.util;

import android.os.Bundle;

import com.fenrobex.common.net.BaseRetrofitHttpCallBack;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;
import com.norberel.manager.module.records.api.bean.heightweight.HwBean;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.DietReportConsultBean;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsBean;
import com.norberel.manager.module.servicepack.api.bean.MedicationConsultBean;
import com.norberel.manager.module.servicepack.api.bean.MemberEffectGuidesBean;
import com.norberel.manager.module.servicepack.api.bean.NutritionReturnVisitBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePatientsRel;
import com.norberel.manager.module.servicepack.api.request.BaseServicePackRequest;

import org.greenrobot.eventbus.EventBus;

public class ServicePackRecordsHandler {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * object; destroySelf sets it back to null.
     */
    private static volatile ServicePackRecordsHandler instance;

    // 服务包模块模式
    private boolean isServicePackMode = false;

    // 流转状态
    private Integer processFlowId;
    // 流转ID
    private Integer processId;
    // 状态流程Code
    private Integer processCodeId;
    // 服务组ID
    private Integer processGroupId;
    /**
     * Filled from the "userid" key in parseServicePackParams or by setPatientId; onDestroy leaves
     * it as is.
     */
    private Integer patientId;
    /**
     * Starts at BEFORESTART, changes only through setServiceState, becomes null in destroySelf,
     * and decides isServicePackDisable and isServicePackDeletable.
     */
    private Integer serviceState = ServicePackConstants.ServicePackState.BEFORESTART;

    private ServicePackRecordsHandler() {


    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static ServicePackRecordsHandler getInstance() {
        if (instance == null) {
            synchronized (ServicePackRecordsHandler.class) {
                if (instance == null) {
                    instance = new ServicePackRecordsHandler();
                }
            }
        }
        return instance;
    }

    /**
     * putInt unboxes each Integer, so all four ids must be non-null here. The servicepackMode flag
     * set to true is what makes parseServicePackParams switch mode on. No "userid" key is written,
     * so the caller has to add it for parseServicePackParams to find a patient.
     */
    public Bundle buildServicePackArguments(Integer processFlowId,
                                            Integer processId,
                                            Integer processCodeId,
                                            Integer processGroupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("processFlowId", processFlowId);
        bundle.putInt("processId",processId);
        bundle.putInt("processCodeId",processCodeId);
        bundle.putInt("processGroupId",processGroupId);
        bundle.putBoolean("servicepackMode",true);
        MyUtil.showLog("com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler.buildServicePackArguments.[processFlowId, processId, processCodeId, processGroupId] " + bundle);
        return bundle;
    }

    public void parseServicePackParams(Bundle bundle) {
        // getBoolean with default false means a Bundle built elsewhere, without this key, leaves
        // the handler out of service-pack mode.
        isServicePackMode = bundle.getBoolean("servicepackMode", false);
        // getInt returns 0 for a missing key, and wrapValue turns that 0 into null; for example a
        // Bundle without processId gives processId null, while a stored 57 stays 57.
        processFlowId = wrapValue(bundle.getInt("processFlowId"));
        processId = wrapValue(bundle.getInt("processId"));
        processCodeId = wrapValue(bundle.getInt("processCodeId"));
        processGroupId = wrapValue(bundle.getInt("processGroupId"));
        // Not passed through wrapValue, so a missing "userid" leaves patientId as 0 rather than
        // null.
        patientId = bundle.getInt("userid");
        MyUtil.showLog("com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler.parseServicePackParams.[bundle] " + bundle);
    }

    // 0 表示未传值, 转为 null
    private Integer wrapValue(Integer value) {
        // Only exact 0 becomes null: 0 gives null, 12 gives 12, and a null argument passes through
        // unchanged.
        if (value != null && value == 0) {

            return null;
        }
        return value;
    }

    /**
     * Stores the ids as given, with no 0-to-null mapping, and leaves the mode flag and patientId
     * untouched; returning this lets a caller chain straight into generateBaseRequest.
     */
    public ServicePackRecordsHandler buildProcessParams(Integer processFlowId,
                                        Integer processId,
                                        Integer processCodeId,
                                        Integer processGroupId) {
        this.processFlowId = processFlowId;
        this.processId = processId;
        this.processCodeId = processCodeId;
        this.processGroupId = processGroupId;

        return this;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public boolean isServicePackMode() {
        return isServicePackMode;
    }

    public Integer getProcessFlowId() {
        return processFlowId;
    }

    public Integer getProcessId() {
        return processId;
    }


    public Integer getProcessCodeId() {
        return processCodeId;
    }

    public Integer getProcessGroupId() {
        return processGroupId;
    }

    public Integer getServiceState() {
        return serviceState;
    }

    public void setServiceState(Integer serviceState) {
        this.serviceState = serviceState;
    }

    public void onDestroy() {
        // patientId and serviceState are kept, so only the mode flag and the process ids go back
        // to their unset values.
        isServicePackMode = false;
        processCodeId = null;
        processId = null;
        processGroupId = null;
        processFlowId = null;
    }

    /**
     * After this, the next getInstance builds a new object whose serviceState is BEFORESTART
     * again; any reference kept from before still points at the old object with its fields
     * cleared.
     */
    public void destroySelf() {
        onDestroy();
        serviceState = null;
        instance = null;
    }

    /**
     * actId tells the server which record the request is for. The patient and process fields
     * are read at call time.
     */
    public <T> BaseServicePackRequest<T> generateBaseRequest(T record, int actId) {
        // The ids are whatever parseServicePackParams, buildProcessParams or setPatientId last
        // stored, and the process ids are null after onDestroy. The fetch methods pass null as the
        // record.
        BaseServicePackRequest<T> request =  new BaseServicePackRequest<>(actId);
        request.setRecord(record);
        request.setPatientId(patientId);
        request.setProcessFlowId(processFlowId);
        request.setProcessId(processId);
        request.setProcessCodeId(processCodeId);
        request.setGroupId(processGroupId);
        return request;
    }

    // 处理检查录入
    public void handleExamRecordRequest(ExamRecordBean record, BaseRetrofitHttpCallBack.Callback callback) {
        // The save methods share saveServicePackPatientRecord and differ only in actId. Codes
        // ending in 01 save and codes ending in 02 fetch, for example 12121201 and 12121202.
        BaseServicePackRequest request = generateBaseRequest(record, ServicePackAction.DHMS_SERVICE_PACK_SAVE_EXAM_RECORD);
        // enqueue returns at once, and the server's answer arrives later in callback.
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .saveServicePackPatientRecord(request)
                .enqueue(callback);
    }

    // 请求检查记录
    public void requestExamRecordRequest(BaseRetrofitHttpCallBack.Callback callback) {
        // Unlike the height-weight and HbA1c fetches, this one is sent whether or not service-pack
        // mode is on.
        BaseServicePackRequest request = generateBaseRequest(null, ServicePackAction.DHMS_SERVICE_PACK_REQUEST_EXAM_RECORD);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .requestExamRecord(request)
                .enqueue(callback);
    }

    // 处理身高体重记录
    public void handleHeightWeightRecordRequest(HwBean record, BaseRetrofitHttpCallBack.Callback callback) {
        BaseServicePackRequest request = generateBaseRequest(record, ServicePackAction.DHMS_SERVICE_PACK_SAVE_HEIGHT_WEIGHT);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .saveServicePackPatientRecord(request)
                .enqueue(callback);
    }

    // 身高体重页面, 健管服务中模块可见, 逻辑层
    public void requestHeightWeightRecord(BaseRetrofitHttpCallBack.Callback callback) {
        // Outside service-pack mode nothing is sent, and callback is never called, so a caller
        // must not wait on it.
        if (isServicePackMode) {
            BaseServicePackRequest request = generateBaseRequest(null, ServicePackAction.DHMS_SERVICE_PACK_REQUEST_HEIGHT_WEIGHT);
            RequestApiUtil.getRestApiV5(ServicePackApi.class)
                    .requestHeightWeightRecord(request)
                    .enqueue(callback);
        }
    }

    // 血糖页面, 健管服务中模块可见, 逻辑层
    public void requestHba1cRecord(BaseRetrofitHttpCallBack.Callback callback) {
        // As with the height-weight fetch, nothing is sent and callback never fires unless
        // service-pack mode is on.
        if (isServicePackMode) {
            BaseServicePackRequest request = generateBaseRequest(null, ServicePackAction.SERVICE_PACK_REQUEST_HBA1C_RECORD);
            RequestApiUtil.getRestApiV5(ServicePackApi.class)
                    .requestHba1cRecord(request)
                    .enqueue(callback);
        }
    }

    // 处理血糖记录
    public void handleHba1cRecordRequest(HbalcBean record, BaseRetrofitHttpCallBack.Callback callback) {
        // Exam, height-weight and HbA1c saves go to the same generic endpoint; the consult, visit,
        // islets and effect-guide saves below each have their own endpoint.
        BaseServicePackRequest request = generateBaseRequest(record, ServicePackAction.SERVICE_PACK_SAVE_HBA1C_RECORD);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .saveServicePackPatientRecord(request)
                .enqueue(callback);
    }

    // 用药咨询
    public void handleMedicationConsultation(MedicationConsultBean record, BaseRetrofitHttpCallBack.Callback callback) {
        // Goes to the medication-specific endpoint rather than saveServicePackPatientRecord.
        BaseServicePackRequest request = generateBaseRequest(record, ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEDICATION_CONSULTATION);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .saveMedicationConsult(request)
                .enqueue(callback);
    }

    // 外呼咨询-饮食运动报告
    public void handleDietReportConsult(DietReportConsultBean record, BaseRetrofitHttpCallBack.Callback callback) {
        BaseServicePackRequest request = generateBaseRequest(record, ServicePackAction.DHMS_SERVICE_PACK_SAVE_DIET_CONSULT);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .saveDietReportConsult(request)
                .enqueue(callback);
    }

    // 外呼回访-营养回访
    public void handleNutritionReturnVisit(NutritionReturnVisitBean record, BaseRetrofitHttpCallBack.Callback callback) {
        BaseServicePackRequest request = generateBaseRequest(record, ServicePackAction.DHMS_SERVICE_PACK_SAVE_NUTRITION_RETURN_VISIT);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .saveNutritionReturnVisit(request)
                .enqueue(callback);
    }

    // 回调随访-血糖胰岛
    public void handleHbalcIslets(HbalcIsletsBean record, BaseRetrofitHttpCallBack.Callback callback) {
        BaseServicePackRequest request = generateBaseRequest(record, ServicePackAction.DHMS_SERVICE_PACK_SAVE_HBALC_ISLETS);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .saveHbalcIslets(request)
                .enqueue(callback);
    }
    /**
     * Description 会员效果指导处理
     * @param memberEffectGuidesBean
     * @param callback
     */
    public void handlerMemberEffectGuide (MemberEffectGuidesBean memberEffectGuidesBean, BaseRetrofitHttpCallBack.Callback callback){
        // Same pattern as the other saves: the request is stamped with the current context, then
        // sent to the effect-guide endpoint.
        BaseServicePackRequest request = generateBaseRequest(memberEffectGuidesBean, ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEMBER_EFFECT_GUIDE);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .saveMemberEffectGuide(request)
                .enqueue(callback);
    }

    public void sendEvent(int changeEventType, String changePage) {
        // processGroupId is read now, so an event sent after onDestroy carries a null group; this
        // overload attaches no ServicePatientsRel.
        ServicePackChangeEvent changeEvent = new ServicePackChangeEvent(changeEventType, changePage,processGroupId, null);
        MyUtil.showLog("com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler.sendEvent.[changeEvent, pageCode] " + changeEvent);
        EventBus.getDefault().post(changeEvent);
    }

    public void sendEvent(int changeEventType, String changePage, ServicePatientsRel servicePatientsRel) {
        // Same event as the two-argument overload, but with a ServicePatientsRel attached and
        // without logging.
        ServicePackChangeEvent changeEvent = new ServicePackChangeEvent(changeEventType, changePage,processGroupId, servicePatientsRel);
        EventBus.getDefault().post(changeEvent);
    }

    public void sendServicePackStateChangeEvent(int state) {
        // The new state goes through setServicePackState, not the constructor. The change event is
        // fixed at 3 and changePage is null.
        ServicePackChangeEvent changeEvent = new ServicePackChangeEvent(ServicePackConstants.ChangeEvent.EVENT_SERVICE_PACK_STATE, null, processGroupId, null);
        // The state is set on the event after it is built, and the event is posted with no page
        // value.
        changeEvent.setServicePackState(state);
        EventBus.getDefault().post(changeEvent);
    }

    public boolean isServicePackDisable() {
        // Returns true only for FINISHED or QUIT; BEFORESTART and every other state give false.
        return serviceState == ServicePackConstants.ServicePackState.FINISHED
                || serviceState == ServicePackConstants.ServicePackState.QUIT;
    }

    public boolean isServicePackDeletable() {
        // Only QUIT counts, so a FINISHED pack is disabled but still cannot be deleted.
        return serviceState == ServicePackConstants.ServicePackState.QUIT;
    }
}
