/*
 * Drives the process-node screen of one service pack: it shows the nodes passed in, opens the
 * matching editor when a node is clicked, and keeps the health-tool node in step with the server.
 * parseIntent shows the nodes and, if a node has page code "healthTool", fetches that node's saved
 * tool ids; onSuccessCallBack turns these into mHealthToolInfoList, which onNodeClick hands to the
 * picker. The picker's result comes back through onMessageEvent and is posted by
 * saveHealthToolInfo. The save response then calls onServicePackChange so the view can mark the
 * node. When there is no health-tool node, mHealthToolNode stays null and every health-tool step
 * is skipped.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.activity.CommonTabLayoutFragmentActivity;
import com.norberel.manager.module.common.activity.RecommendRemarkActivity;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.fragment.examrecord.ExamRecordFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;
import com.norberel.manager.module.servicepack.activity.ServicePackFragmentDispatcherActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.HealthToolDetailBean;
import com.norberel.manager.module.servicepack.api.bean.ProcessNodeBean;
import com.norberel.manager.module.servicepack.api.request.BaseServicePackRequest;
import com.norberel.manager.module.servicepack.util.ServicePackChangeEvent;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IServicePackProcessNodeView;

import java.util.StringJoiner;

import java.util.ArrayList;

public class ServicePackProcessNodePresenter extends AbstractBasePresenter<IServicePackProcessNodeView> {

    /**
     * Read from "userid"; it is sent with each save and with the arguments of each opened screen.
     */
    private int patientId;
    /**
     * Compared with the group id of incoming change events to decide whether a node on this screen
     * should be refreshed.
     */
    private int groupId;
    /**
     * 健康方案状态
     */
    private int serviceState;
    /**
     * 保存当前发放的健康工具
     */
    private int mHealthToolDataId;
    /**
     * 健康工具节点信息
     */
    private ProcessNodeBean mHealthToolNode;
    /**
     * 保存从后台返回的当前患者发放的健康工具信息
     */
    private ArrayList<DictionItemBean> mHealthToolInfoList;

    @Override
    public void parseIntent(Bundle extras) {
        // The keys "userid", "id" and "state" map to patient, group and service state; a missing
        // key reads as 0.
        patientId = extras.getInt("userid");
        groupId = extras.getInt("id");
        serviceState = extras.getInt("state");
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackProcessNodePresenter.parseIntent.[bundle] " + extras);
        // Nodes arrive as a parcelable list under "content"; if the list is absent or empty,
        // nothing is shown and no health-tool request is made.
        ArrayList<ProcessNodeBean> nodeArrayList = extras.getParcelableArrayList("content");
        if (CheckUtil.isNotEmpty(nodeArrayList)) {
            getView().showAllNodes(nodeArrayList);
            // Only the first node whose page code is "healthTool" is kept; the loop stops there,
            // so at most one detail request is sent.
            for (ProcessNodeBean node : nodeArrayList) {
                if (TextUtils.equals(node.getPageCode(), "healthTool")) {
                    mHealthToolNode = node;
                    MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackProcessNodePresenter.parseIntent.[bundle] mHealthToolNode = " + mHealthToolNode);
                    requestHealthToolInfo(node.getProcessFlowId());
                    break;
                }
            }
        }
    }

    private void requestHealthToolInfo(Integer processFlowId) {
        // The request carries only the act id and the node's process flow id. The reply is matched
        // by that act id in onSuccessCallBack, and its failures are only logged in
        // onFailureCallBack.
        BaseServicePackRequest request = new BaseServicePackRequest<>(ServicePackAction.SERVICE_PACK_HEALTH_TOOL_DETAIL);
        request.setProcessFlowId(processFlowId);
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getServicePackHealthToolDetail(request)
                .enqueue(getCallBack(request.getActId()));
    }

    private void saveHealthToolInfo(ArrayList<DictionItemBean> healthToolInfoList) {
        HealthToolDetailBean healthTool = new HealthToolDetailBean();
        //使用总的item 数来判断
        ArrayList<DictionItemBean> healthToolList = DicCodeCacheManager.getInstance().getDictionListByCode(63);
        // The node is marked complete locally only when the number of chosen tools equals the
        // number of entries under dictionary code 63; for example, 4 chosen out of 4 sets the
        // flag, while 3 out of 4 leaves it as it was. The flag is set before the request is sent,
        // not after a successful save.
        if (mHealthToolNode != null && mHealthToolNode.isComplete() != 1 && healthToolInfoList.size() == healthToolList.size()) {
            //健康工具选项都选完了
            mHealthToolNode.setComplete(1);
        }
        // 获取选择的健康工具
        StringJoiner sj = new StringJoiner(",");
        // The chosen tools become one comma-joined id string; ids 2, 5 and 9 give "2,5,9". This is
        // the same format that onSuccessCallBack splits apart.
        for (DictionItemBean item : healthToolInfoList) {
            sj.add(String.valueOf(item.getDataId()));
        }
        healthTool.setToolIds(sj.toString());
        // A positive id means a record already exists, either loaded by the detail request or
        // returned by an earlier save, so it is sent to update that record. When the id is 0 it is
        // left unset.
        if (mHealthToolDataId > 0) {
            healthTool.setDataId(mHealthToolDataId);
        }
        BaseServicePackRequest<HealthToolDetailBean> request = new BaseServicePackRequest<>(ServicePackAction.SERVICE_PACK_HEALTH_TOOL);
        request.setRecord(healthTool);
        request.setPatientId(patientId);
        // All process ids come from the health-tool node itself, not from this screen's groupId.
        request.setProcessFlowId(mHealthToolNode.getProcessFlowId());
        request.setProcessId(mHealthToolNode.getProcessId());
        request.setProcessCodeId(mHealthToolNode.getProcessCodeId());
        request.setGroupId(mHealthToolNode.getProcessGroupId());
        RequestApiUtil.getRestApiV5(ServicePackApi.class).saveServicePackPatientRecord(request)
                .enqueue(getCallBack(request.getActId()));
        // The local list is replaced at once, so the picker reopens with the new choice even
        // before the save response arrives.
        mHealthToolInfoList = healthToolInfoList;
    }


    @Override
    public <T> void onSuccessCallBack(T results, String tag) {
        // Two replies are handled here: the health-tool detail load and the health-tool save.
        if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_HEALTH_TOOL_DETAIL)) {
            BaseResponseV5<HealthToolDetailBean> response = (BaseResponseV5<HealthToolDetailBean>) results;
            HealthToolDetailBean data = response.getData();
            if (data != null) {
                // The stored data id makes later saves update this record instead of creating a
                // new one.
                mHealthToolDataId = data.getDataId();
                String toolIds = data.getToolIds();
                // If no tool ids come back, mHealthToolInfoList keeps its previous value, which is
                // null until something is loaded or chosen.
                if (CheckUtil.isNotEmpty(toolIds)) {
                    // For example, "2,5,9" gives three items with code 63 and data ids 2, 5 and 9,
                    // each converted with StrTrimInt; only the id and code are filled in.
                    String[] healthToolIds = toolIds.split(",");
                    mHealthToolInfoList = new ArrayList<>(healthToolIds.length);
                    for (String healthToolId : healthToolIds) {
                        DictionItemBean item = new DictionItemBean();
                        item.setDataId(StringUtil.StrTrimInt(healthToolId));
                        item.setCode(63);
                        mHealthToolInfoList.add(item);
                    }
                }
            }
        } else if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_HEALTH_TOOL)) {
            BaseResponseV5<Object> response = (BaseResponseV5) results;
            // Only a save made while no data id is known takes the id from the response; after
            // that, every save reuses the id it already has.
            if (mHealthToolDataId == 0) {
                mHealthToolDataId = StringUtil.StrTrimInt(response.getData());
            }
            // After the toast, a "healthTool" process-node event is passed straight to
            // onServicePackChange, which refreshes that node once its complete flag is 1.
            ToastUtil.showToast(response.getMsg());
            // 更新健康工具节点状态
            onServicePackChange(new ServicePackChangeEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "healthTool", 0, null));
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackProcessNodePresenter.onFailureCallBack.[code, failureMsg, tag] " + msg);
        // Failures of the detail load are only logged; every other failure goes to
        // handleFailureMsg.
        if (!isTagMatch(tag, ServicePackAction.SERVICE_PACK_HEALTH_TOOL_DETAIL)) {
            handleFailureMsg(msg);
        }
    }

    public void onNodeClick(ProcessNodeBean node) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackProcessNodePresenter.onNodeClick.[node] " + node);
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackProcessNodePresenter.onNodeClick.[node] serviceState = " + ServicePackRecordsHandler.getInstance().getServiceState() + "; serviceState in local  = " + serviceState);
        // The shared handler builds the base arguments from the node's ids. Patient, page code,
        // edit flag and title are added on top, and editing is allowed only while
        // isServicePackDisable returns false.
        Bundle bundle = ServicePackRecordsHandler.getInstance().buildServicePackArguments(node.getProcessFlowId(), node.getProcessId(), node.getProcessCodeId(), node.getProcessGroupId());
        bundle.putInt("userid", patientId);
        bundle.putString("path", node.getPageCode());
        bundle.putBoolean("editable", !ServicePackRecordsHandler.getInstance().isServicePackDisable());
        bundle.putString("title", node.getCodeName());
        // The page code picks the target screen, so it must not be null, because a switch on a
        // null String throws.
        switch (node.getPageCode()) {
            case "heightweight":
                //身高体重
                CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_HEIGHTWEIGHT.ordinal(), node.getCodeName(), bundle);
                break;
            case "healthDoc":
                ServicePackFragmentDispatcherActivity.start(getContext(), 4, bundle);
                break;
            case "healthCourse":
                CommonTabLayoutFragmentActivity.startHealthClass(getContext(), patientId, bundle);
                break;
            case "healthTool":
                //发放健康工具
                RecommendRemarkActivity.start(getContext(), 63, mHealthToolInfoList, !ServicePackRecordsHandler.getInstance().isServicePackDisable());
                break;
            case "advisory":
                // The "falg" value differs from case to case; effectGuide1 and effectGuide4 open
                // the same screen and differ only in this flag.
                bundle.putBoolean("falg", false);
                ServicePackFragmentDispatcherActivity.start(getContext(), 7, bundle);
                break;
            case "effectGuide1":
                bundle.putBoolean("falg", true);
                ServicePackFragmentDispatcherActivity.start(getContext(), 5, bundle);
                break;
            case "effectGuide4":
                bundle.putBoolean("falg", false);
                ServicePackFragmentDispatcherActivity.start(getContext(), 5, bundle);
                break;
            case "makeNutritionReport":
                ServicePackFragmentDispatcherActivity.start(getContext(), 6, bundle);
                break;
            case "nutritionReportAdvisory":
                ServicePackFragmentDispatcherActivity.start(getContext(), 8, bundle);
                break;
            case "nutritionVisit":
                bundle.putBoolean("falg", true);
                ServicePackFragmentDispatcherActivity.start(getContext(), 3, bundle);
                break;
            case "hablc":
                ServicePackFragmentDispatcherActivity.start(getContext(), 9, bundle);
                break;
            case "hba1c":
                CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_HBA1C.ordinal(), node.getCodeName(), bundle);
                break;
            case "islets":
                ServicePackFragmentDispatcherActivity.start(getContext(), 11, bundle);
                break;
            case "examRecord,480":
            case "examRecord,481":
            case "examRecord,482":
            case "examRecord,483": {
                int dictionId = 0;
                String title = null;
                // For example, "examRecord,481" splits into the id 481. If an entry under code 62
                // has data id 481, its value becomes the title and 481 becomes dictionId; if
                // nothing matches, they stay 0 and null.
                String[] pageCodes = node.getPageCode().split(",");
                if (pageCodes.length > 1) {
                    int examId = StringUtil.StrTrimInt(pageCodes[1]);
                    // 获取检查名称
                    ArrayList<DictionItemBean> beans = DicCodeCacheManager.getInstance().getDictionListByCode(62);
                    if (CheckUtil.isNotEmpty(beans)) {
                        for (DictionItemBean itemBean : beans) {
                            if (itemBean.getDataId() == examId) {
                                title = itemBean.getValue();
                                dictionId = examId;
                                break;
                            }
                        }
                    }
                }
                bundle.putAll(ExamRecordFragment.buildArguments(patientId, dictionId, title));
                CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_EXAMRECORD.ordinal(), node.getCodeName(), bundle);
                break;
            }
            default:
                // Any other exam code passes the whole page code under "code" instead of a
                // resolved id and title. A page code without "examRecord," opens nothing.
                if (node.getPageCode().contains("examRecord,")) {
                    bundle.putString("code", node.getPageCode());
                    CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_EXAMRECORD.ordinal(), node.getCodeName(), bundle);
                }
                break;
        }
    }

    public void onMessageEvent(Activity2ActivityBean event) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackProcessNodePresenter.onMessageEvent.[event] " + event.getBundle() + "; " + (mHealthToolNode != null ? " 处理发放健康工具 " : "  非健康工具页面 无需处理 "));
        // Only event type 1 is handled, and only on a screen that has a health-tool node. The
        // bundle's "type" must be 63, and an empty selection sends no save.
        if (event.getEventType() == 1 && mHealthToolNode != null) {
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                if (bundle.getInt("type") == 63) {
                    ArrayList<DictionItemBean> healthToolInfoList = bundle.getParcelableArrayList("content");
                    if (CheckUtil.isNotEmpty(healthToolInfoList)) {
                        saveHealthToolInfo(healthToolInfoList);
                    }
                }
            }
        }
    }

    public void onServicePackChange(ServicePackChangeEvent event) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackProcessNodePresenter.onServicePackChange.[event] " + event);
        // Three kinds of event are handled: a node refresh, a new pack state, and a pack type
        // change.
        if (event.getChangeEvent() == ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE) {
            Integer processGroupId = event.getProcessGroupId();
            String processNode = event.getProcessNode();
            // The event's group id, converted with StrTrimInt, must equal this screen's groupId
            // before the named node is refreshed.
            if (groupId == StringUtil.StrTrimInt(processGroupId)) {
                getView().updateNodeViewState(processNode);
                MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.ServicePackProcessNodePresenter.onServicePackChange.[event] " + event + "; groupId " + groupId + "; processGroupId = " + processGroupId);
            }
            // The health-tool node is refreshed whatever the group, but only once its complete
            // flag is 1; this covers the event sent after a save.
            if (TextUtils.equals(processNode, "healthTool") && mHealthToolNode != null && mHealthToolNode.isComplete() == 1) {
                getView().updateNodeViewState(processNode);
            }
        } else if (event.getChangeEvent() == ServicePackConstants.ChangeEvent.EVENT_SERVICE_PACK_STATE) {
            this.serviceState = event.getServicePackState();
        } else if (event.getChangeEvent() == ServicePackConstants.ChangeEvent.EVENT_SERVICE_PACK_TYPE) {
            // A change of pack type closes the view.
            getView().onDestory();
        }
    }
}
