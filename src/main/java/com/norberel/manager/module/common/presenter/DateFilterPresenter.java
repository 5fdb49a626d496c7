/*
 * Lets the user pick a date range and reports it back over EventBus. parseIntent reads the year
 * bounds, title, class path and the caller's current start and end dates, and shows the dates.
 * showStartTimePicker and showEndTimePicker record which end is being edited, seed the picker, and
 * open a year-month-day picker. A picked date returns through onDateTimeSelected to
 * onTimeSelected, which may reject it against the other end. save posts a DateFilterBean carrying
 * both dates and the class path, then finishes the view.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.common.view.IDateFilterView;

import org.greenrobot.eventbus.EventBus;

public class DateFilterPresenter  extends AbstractBaseDateTimePickerPresenter<IDateFilterView> {

    public static final String STARTYEAR = "STARTYEAR";
    public static final String ENDYEAR = "ENDYEAR";
    /**
     * Routes a picked date to the start or the end. It is set before each picker opens, and its
     * default of false sends a result to the end date.
     */
    private boolean isSelectStartDate;
    private String mStartDate;
    private String mEndDate;
    private String classPath;

    /**
     * getInt unboxes into these, so a missing key gives 0.
     */
    private Integer startYear;
    private Integer maxYear;

    @Override
    public void parseIntent(Bundle params) {
        startYear = params.getInt(STARTYEAR);
        maxYear = params.getInt(ENDYEAR);
        getView().showPageTitle(params.getString("title"));
        classPath = params.getString("path");
        // The caller's current range (DateFilterActivity.start) is where the picker starts.
        mStartDate = params.getString("content");
        mEndDate = params.getString("params");
        getView().showDateTimePickerResult(mStartDate);
        getView().showEndTime(mEndDate);
    }

    @Override
    protected void initDateTimePickerHelper() {
        super.initDateTimePickerHelper();
        // Registers this presenter as the helper's selector; isTimeExceed and onDateTimeSelected
        // are implemented here.
        mDateTimePickerHelper.setDateTimePickerSelector(this);
    }

    @Override
    public boolean isTimeExceed(int year, int month, int day, int hour, int minute) {
        // No date counts as exceeded, so the choice is limited only by the year bounds given to
        // the picker.
        return false;
    }

    @Override
    public void onDateTimeSelected(int year, int month, int day, int hour, int minute, int s) {
        // Hour and minute are passed as 0 and the seconds argument is dropped, so only the date
        // part is kept.
        onTimeSelected(mDateTimePickerHelper.formatDateTimeString(year, month, day, 0, 0));
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }

    @Override
    public <T> void onSuccessCallBack(T bean, String tag) {

    }

    @Override
    public void onFailureCallBack(int errorCode, String msg, String tag) {

    }


    @Override
    public void onTimeSelected(String time) {
        if(isSelectStartDate){
            //选择的是开始时间
            //如果结束时间不为空且选择的时间比结束时间大，则提示重新选择
            if(CheckUtil.isNotEmpty(mEndDate) && CheckUtil.isNotEmpty(time)){
                // The check runs only when both dates are non-empty; otherwise the pick is
                // accepted unchecked. When judgeDateTime returns true for (start, end), a toast
                // asks for a new date and the stored value stays unchanged.
                boolean judgeDateTime = TimeUtil.getInstance().judgeDateTime(time, mEndDate, getDateTimePattern());
                if(judgeDateTime){
                    ToastUtil.showToast("开始时间需小于结束时间，请重新选择开始时间");
                    return;
                }
            }

            mStartDate = time;
            getView().showDateTimePickerResult(time);
        }else{
            //选择的是结束时间
            if(CheckUtil.isNotEmpty(mStartDate) && CheckUtil.isNotEmpty(time)) {
                // Same check with the stored start and the new end in that order.
                boolean judgeDateTime = TimeUtil.getInstance().judgeDateTime(mStartDate, time, getDateTimePattern());
                if (judgeDateTime) {
                    ToastUtil.showToast("结束时间需大于开始时间，请重新选择结束时间");
                    return;
                }
            }

            mEndDate = time;
            getView().showEndTime(time);
        }
    }

    /**
     * Posts even when either date is still null or empty.
     */
    public void save(){
        DateFilterBean bean = new DateFilterBean(mStartDate, mEndDate);
        bean.setClassPath(classPath);
        EventBus.getDefault().post(bean);

        // The view is finished only after the bean has been posted.
        getView().finish();
    }


    public void showStartTimePicker(){
        isSelectStartDate = true;

        if(CheckUtil.isNotEmpty(mStartDate)){
            //进来判断时间
            parseRecorTime(mStartDate);
        }else{
            parseRecorTime(TimeUtil.getInstance().getStandardDate(getDateTimePattern()));
        }

        // The picker is bounded by the bundle's years, which are 0 when the keys are missing.
        showDateTimePickerYmd(startYear, maxYear);
    }

    public void showEndTimePicker(){
        isSelectStartDate = false;

        if(CheckUtil.isNotEmpty(mEndDate)){
            //进来判断时间
            parseRecorTime(mEndDate);
        }else{
            parseRecorTime(TimeUtil.getInstance().getStandardDate(getDateTimePattern()));
        }

        showDateTimePickerYmd(startYear, maxYear);
    }

    @Override
    protected String getDateTimePattern() {
        // The pattern used to format today's date and to compare the start and end dates.
        return "yyyy-MM-dd";
    }
}
