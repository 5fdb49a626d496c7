/*
 * Drives the form that adds or edits one sport record for a patient. If parseIntent finds a
 * SportRecordBean under "content", the form is in edit mode: the bean's fields fill the view and
 * the delete button appears. Otherwise the time defaults to now. Picked times and sports update
 * mRecordTime and mSportId. addSportRecord validates the input, copies it into the bean and saves
 * it through the v5 API, and deleteRecord removes the record by its dataId. Both share one success
 * path, which posts a SportUpdateEvent, toasts the server message and closes the form.
 */
package com.norberel.manager.module.records.presenter.sport;

import android.os.Bundle;
import android.os.Parcelable;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.event.SportUpdateEvent;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.CommonTabLayoutFragmentActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.sport.SportRecordBean;
import com.norberel.manager.module.records.api.request.DeleteRecordRequest;
import com.norberel.manager.module.records.api.request.sport.DoSportRecordRequestBean;
import com.norberel.manager.module.records.view.sport.ISportRecordFragmentView;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc function：病患档案-运动——添加/编辑运动记录
 */
public class SportRecordFragmentPresenter extends AbstractBaseDateTimePickerPresenter<ISportRecordFragmentView> {


    /**
     * Inclusive upper bound on the entered duration, checked by isNumberValid.
     */
    private static final int MAXTIME = 1440;
    /**
     * Start time in "yyyy-MM-dd HH:mm"; it is shown by the picker and written into the bean on
     * save.
     */
    private String mRecordTime;

    /**
     * 运动表单的详细信息
     */
    private SportRecordBean sportBean;

    /**
     * 患者ID
     */
    private int patientId;

    /**
     * 运动分类类型
     */
    private String mSportCategory;

    /**
     * 运动ID
     */
    private int mSportId;

    @Override
    public void parseIntent(Bundle bundle) {
        // With an empty bundle nothing is shown and no patient id or time is set.
        if (isBundleEmpty(bundle)) return;
        Parcelable sportParcelable = bundle.getParcelable("content");
        patientId = bundle.getInt("userid");
        if (sportParcelable != null) {
            // Edit mode: the bean is kept so that save and delete work on this record.
            sportBean = (SportRecordBean) sportParcelable;
            getView().showSportName(sportBean.getSportName());
            getView().showSportTimeLength(sportBean.getDuration());

            mRecordTime = sportBean.getStartTime();
            parseRecorTime(mRecordTime);
            getView().showRemark(sportBean.getRemark());
            getView().showDeleteButton(true);
            mSportCategory = sportBean.getSportCategory();
            mSportId = sportBean.getSportId();
        } else {
            // In new-record mode the time defaults to the current moment, in the same pattern that
            // getDateTimePattern returns.
            mRecordTime = TimeUtil.getInstance().getStandardDate("yyyy-MM-dd HH:mm");
        }
        // 设置选择时间结果
        getView().showDateTimePickerResult(mRecordTime);
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }

    @Override
    protected String getDateTimePattern() {
        return "yyyy-MM-dd HH:mm";
    }

    public void addSportRecord(String sportName, String timeLength, String remark) {
        // 校验运动项目名称
        if (mSportId < 1 && CheckUtil.isEmpty(sportName)) {
            ToastUtil.showToast("请选择运动类型");
            return;
        }
        // 校验运动时长
        if (CheckUtil.isEmpty(timeLength)) {
            ToastUtil.showToast("请填写合适的运动时长");
            return;
        }

        // For example, "30" passes, while "0" or any value above MAXTIME is rejected.
        if (!isNumberValid(StringUtil.StrTrimInt(timeLength))) {
            ToastUtil.showToast("请输入合适的数值");
            return;
        }
        if (sportBean == null) sportBean = new SportRecordBean();
        else {
            // If the edited bean has dataId 12 and recordId 0, recordId becomes 12 before the
            // save.
            if (sportBean.getDataId() > 0 && sportBean.getRecordId() == 0) {
                sportBean.setRecordId(sportBean.getDataId());
            }
            MyUtil.showLog("com.norberel.manager.module.records.presenter.sport..addSportRecord.[sportName, timeLengthStr, remark] dataId=" + sportBean.getDataId() + "; recordId=" + sportBean.getRecordId());
        }
        // Every form field overwrites the bean. mSportId may still be 0 when only a name was
        // typed.
        sportBean.setSportId(mSportId);
        sportBean.setSportName(sportName);
        sportBean.setDuration(timeLength);
        sportBean.setRemark(remark);
        sportBean.setStartTime(mRecordTime);
        sportBean.setSportCategory(mSportCategory);
        doSportRecord();
    }

    private void doSportRecord() {
        // The callback is tagged with the request's actId; the patient id comes from the "userid"
        // extra.
        DoSportRecordRequestBean sportRequestBean = new DoSportRecordRequestBean(sportBean);
        sportRequestBean.setPatientId(patientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .doSportRecord(sportRequestBean)
                .enqueue(getCallBack(sportRequestBean.getActId()));
    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        // 发送事件——更新页面数据
        SportUpdateEvent event = new SportUpdateEvent();
        // There is no tag check, so a successful save and a successful delete both refresh
        // listeners with event type 0, toast and finish.
        event.setType(0);
        EventBus.getDefault().post(event);
        BaseResponseV5<Void> baseResponse = (BaseResponseV5<Void>) response;
        ToastUtil.showToast(baseResponse.getMsg());
        getView().finish();
    }

    @Override
    public void onFailureCallBack(int errorCode, String errorMsg, String tag) {
        handleFailureMsg(errorMsg);
    }

    public void chooseSportType() {
        // 跳转到运动分类列表
        CommonTabLayoutFragmentActivity.start(getContext(), 1, patientId, true);
    }

    @Override
    public void onTimeSelected(String time) {
        super.onTimeSelected(time);
        mRecordTime = time;
    }

    /**
     * @param sportId 选中的运动ID
     */
    public void onSportSelected(int sportId) {
        // Only the id is stored; the sport name reaches the bean through the name argument of
        // addSportRecord.
        mSportId = sportId;
    }

    public void deleteRecord() {
        DeleteRecordRequest delRequestBean = new DeleteRecordRequest(RecordsAction.DELETE_SPORTRECORD);
        // Requires sportBean, which parseIntent sets only in edit mode. The delete uses dataId,
        // not recordId.
        delRequestBean.setRecordId(sportBean.getDataId() + "");
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .deleteHealthRecord(delRequestBean)
                .enqueue(getCallBack(delRequestBean.getActId()));

    }

    private boolean isNumberValid(int number) {
        // The range is inclusive on both ends: 1 through MAXTIME.
        if (number > 0 && number <= MAXTIME) {
            return true;
        }
        return false;
    }
}
