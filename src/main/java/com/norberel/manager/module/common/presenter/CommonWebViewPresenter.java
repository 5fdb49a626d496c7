/*
 * Runs a web page screen and adds an optional course-record panel on top of the base web view
 * presenter. parseIntent reads the course id, patient id and the "editable" flag. When the flag is
 * set, it shows the record panel and queries the stored record. The success callback keeps the
 * record id, time and content and shows them. goHealthCourseRecordView later passes those saved
 * values to the record screen. The remaining overrides supply client identity from BuildConfig and
 * the login user id, and log console messages and page loads.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.bean.BaseWebViewParameters;
import com.fenrobex.base.presenter.BaseWebViewPresenter;
import com.norberel.manager.BuildConfig;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.view.ICommonWebViewActivityView;
import com.norberel.manager.module.servicepack.activity.HealthCourseRecordActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.HealthCourseRecord;
import com.norberel.manager.module.servicepack.api.request.HealthCourseRecordRequest;

public class CommonWebViewPresenter extends BaseWebViewPresenter<ICommonWebViewActivityView, BaseWebViewParameters> {

    private int courseId;
    /**
     * getInt unboxes into this, giving 0 when the key is absent.
     */
    private Integer patientId;
    /**
     * Stays 0, with time and content null, until a query returns data. A record screen opened
     * before that receives these defaults.
     */
    private int mRecordId;
    private String recordTime;
    private String recordContent;
    private boolean isVideoCourse;

    @Override
    public void parseIntent(Bundle params) {
        // The base class parses its web parameters first.
        super.parseIntent(params);
        courseId = params.getInt("id");
        patientId = params.getInt("userid");
        isVideoCourse = params.getBoolean("editable");

        MyUtil.showLog("com.norberel.manager.module.common.presenter." + ".parseIntent.[params=" + params + ";isVideoCourse=" + isVideoCourse);
        if (isVideoCourse) {
            getView().showCourseRecordView();
            getHealthCourseRecord();
        }
    }


    public void getHealthCourseRecord() {
        // Repeats the flag check, so a direct call does nothing for a screen without the flag.
        if (isVideoCourse) {
            HealthCourseRecordRequest request = new HealthCourseRecordRequest(courseId, 3,
                    null, null);
            request.setPatientId(patientId);
            // The action id doubles as the callback tag that onSuccessCallBack matches on.
            request.setActId(ServicePackAction.DHMS_SERVICE_PACK_HEALTH_COURSE_RECORD_QUERY);

            RequestApiUtil.getRestApiV5(ServicePackApi.class)
                    .getHealthCourseRecord(request)
                    .enqueue(getCallBack(request.getActId()));
        }
    }


    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        // Base handling runs for every response before the record tag is checked.
        super.onSuccessCallBack(response, tag);
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_HEALTH_COURSE_RECORD_QUERY)) {
            // The cast relies on the tag match. When data is null, the earlier record state and
            // view are left unchanged.
            BaseResponseV5<HealthCourseRecord> baseResponse = (BaseResponseV5<HealthCourseRecord>) response;
            if (baseResponse.getData() != null) {
                mRecordId = baseResponse.getData().getDataId();
                recordTime = baseResponse.getData().getRecordTime();
                getView().showEditState();
                getView().showCourseRecordTime(recordTime);

                recordContent = baseResponse.getData().getRecordContent();
                getView().showCourseRecordContent(recordContent);
            }

        }

    }


    @Override
    protected String getClientSn() {
        return BuildConfig.clientSn;
    }

    @Override
    protected int getClientVersion() {
        return BuildConfig.VERSION_CODE;
    }

    @Override
    protected String getAccessOrigin() {
        return BuildConfig.accessOrigin;
    }

    @Override
    protected String getUserId() {
        // Concatenating with an empty string turns the login user id into a String.
        return "" + AppConfig.getLoginUserId();
    }

    public void goHealthCourseRecordView() {
        HealthCourseRecordActivity.start(getContext(), courseId, mRecordId, recordTime, recordContent, patientId);
    }


    @Override
    protected void customizeConsoleMessage(String message, int lineNumnber, String sourceId) {
        super.customizeConsoleMessage(message, lineNumnber, sourceId);
        // Adds a log line with the line number and message after the base handling.
        MyUtil.showLog("com.norberel.manager.module.common.presenter." + ".customizeConsoleMessage.[message, lineNumber, sourceID]"
                + " lineNumnber=" + lineNumnber + "; message=" + message);
    }


    @Override
    protected void onPageLoadFinished(String url) {
        super.onPageLoadFinished(url);
        MyUtil.showLog("com.norberel.manager.module.common.presenter." + ".onPageLoadFinished.[url]");
    }
}
