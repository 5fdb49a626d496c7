/*
 * Presenter for a form that adds or edits one health-course attendance record. parseIntent reads
 * the course, record and patient ids from the launch bundle and fills the title, time and content.
 * The picker callback keeps the chosen time, and save validates the form and posts the record.
 * Each request takes its process ids from the shared ServicePackRecordsHandler singleton. A
 * successful response posts a process-node change event and closes the screen, and failures go to
 * handleFailureMsg.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.request.HealthCourseRecordRequest;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IHealthCourseRecordView;

public class HealthCourseRecordPresenter extends AbstractBaseDateTimePickerPresenter<IHealthCourseRecordView> {
    /**
     * Record time text in the getDateTimePattern format. parseIntent sets it, and each picker
     * selection replaces it, so save sends the most recently picked time.
     */
    private String mRecordTime;
    private int courseId;
    private int mDataId;
    private int patientId;

    @Override
    public void parseIntent(Bundle args) {
        courseId = args.getInt("code");
        mDataId = args.getInt("id");
        patientId = args.getInt("userid");
        //新增健康讲座上课情况记录
        mRecordTime = args.getString("params");
        // A missing "params" value marks a new record, and its time defaults to now in the
        // "yyyy-MM-dd HH:mm" pattern. Otherwise the passed time and the "content" text are shown
        // for editing.
        if (mRecordTime == null) {
            getView().showActivityTitle("新增上课情况记录");
            mRecordTime = TimeUtil.getInstance().getStandardDate(getDateTimePattern());
        } else {
            //编辑健康讲座上课情况记录
            getView().showActivityTitle("编辑上课情况记录");
            getView().showRecordContent(args.getString("content"));
        }
        getView().showDateTimePickerResult(mRecordTime);
    }

    /**
     * Runs only when formValid passes. The request's act id becomes the callback tag, and the
     * process group, flow, code and id are read from the handler at the moment of saving.
     */
    public void save(String recordContent) {
        if (formValid(recordContent)) {
            HealthCourseRecordRequest healthCourseRecordRequest =
                    new HealthCourseRecordRequest(courseId, 3, mRecordTime
                            , recordContent);
            healthCourseRecordRequest.setPatientId(patientId);
            // Bundle.getInt gives 0 when "id" is absent, and that case is sent as null rather than
            // 0.
            healthCourseRecordRequest.setDataId(mDataId == 0 ? null : mDataId);
            healthCourseRecordRequest.setGroupId(ServicePackRecordsHandler.getInstance().getProcessGroupId());
            healthCourseRecordRequest.setProcessFlowId(ServicePackRecordsHandler.getInstance().getProcessFlowId());
            healthCourseRecordRequest.setProcessCodeId(ServicePackRecordsHandler.getInstance().getProcessCodeId());
            healthCourseRecordRequest.setProcessId(ServicePackRecordsHandler.getInstance().getProcessId());
            RequestApiUtil.getRestApiV5(ServicePackApi.class)
                    .saveHealthCourseRecord(healthCourseRecordRequest).enqueue(getCallBack(healthCourseRecordRequest.getActId()));
        }
    }

    /**
     * Checks the time before the content and toasts only the first missing field. It returns false
     * so that save sends nothing.
     */
    private boolean formValid(String recordContent) {
        if (CheckUtil.isEmpty(mRecordTime)) {
            ToastUtil.showToast("请选择记录时间");
            return false;
        }

        if (CheckUtil.isEmpty(recordContent)) {
            ToastUtil.showToast("请填写记录内容");
            return false;
        }

        return true;
    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter..onSuccessCallBack.[t, s] " + tag + "; " + response);
        ToastUtil.showToast("操作成功");
        // Posts the process-node change with the "healthCourse" source before the screen is
        // finished.
        ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "healthCourse");
        getView().finish();
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter..onFailureCallBack.[code=" + code + ", failure=" + msg + ", tag=" + tag);
        handleFailureMsg(msg);
    }

    @Override
    public void onTimeSelected(String dateTime) {
        super.onTimeSelected(dateTime);
        // Stored after the base handling so the next save uses the picked value.
        mRecordTime = dateTime;
    }


    @Override
    protected String getDateTimePattern() {
        return "yyyy-MM-dd HH:mm";
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }
}
