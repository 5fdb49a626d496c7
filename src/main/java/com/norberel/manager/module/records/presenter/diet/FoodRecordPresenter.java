/*
 * Manages one patient's food record for one day, split into six lists: breakfast, lunch and
 * dinner, each with an add list. parseIntent stores the patient and date, and loadData then builds
 * six adapters, defaults the date to today and requests the day record and the month calendar. The
 * date field is shared state that getPreDayData and getNextDayData move one day at a time, each
 * move re-requesting both. Responses are routed by tag string and update calorieRecommend and
 * isNeedSupplyInfo. A successful edit or delete posts a SportUpdateEvent and reruns loadData.
 */
package com.norberel.manager.module.records.presenter.diet;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.event.SportUpdateEvent;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.adapter.diet.FoodCommendListAdapter;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordReBean;
import com.norberel.manager.module.records.api.request.diet.FoodCalenderRequest;
import com.norberel.manager.module.records.api.request.diet.FoodRecordDelRequest;
import com.norberel.manager.module.records.api.request.diet.FoodRecordEditRequest;
import com.norberel.manager.module.records.api.request.diet.FoodRecordRequest;
import com.norberel.manager.module.records.api.response.FoodCalenderResponse;
import com.norberel.manager.module.records.api.response.FoodRecordResponse;
import com.norberel.manager.module.records.view.diet.IFoodRecordView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FoodRecordPresenter extends AbstractBasePresenter<IFoodRecordView> {
    /**
     * loadData passes whichever list each field holds at that moment to a new adapter, and
     * checkAnalysis reads the fields directly, so a setter's list takes effect at the next
     * loadData.
     */
    public List<FoodRecordReBean> breakfastData = new ArrayList<FoodRecordReBean>();
    public List<FoodRecordReBean> breakfastAddData = new ArrayList<FoodRecordReBean>();
    public List<FoodRecordReBean> lunchData = new ArrayList<FoodRecordReBean>();
    public List<FoodRecordReBean> lunchAddData = new ArrayList<FoodRecordReBean>();
    public List<FoodRecordReBean> dinnerData = new ArrayList<FoodRecordReBean>();
    public List<FoodRecordReBean> dinnerAddData = new ArrayList<FoodRecordReBean>();
    private PatientBean patientBean;
    private String date;
    /**
     * Both the day response and the calendar response overwrite this value, so whichever arrives
     * last decides what getCalorieRecommend returns.
     */
    private String calorieRecommend;
    /**
     * Becomes false after either a day or calendar success and true after either failure, so it
     * follows the latest response of the two.
     */
    private boolean isNeedSupplyInfo = false;
    private FoodCommendListAdapter breakfastAdapter;
    private FoodCommendListAdapter breakfastAddAdapter;
    private FoodCommendListAdapter lunchAdapter;
    private FoodCommendListAdapter lunchAddAdapter;
    private FoodCommendListAdapter dinnerAdapter;
    private FoodCommendListAdapter dinnerAddAdapter;
    private HashMap<String, Integer> calendars = new HashMap<String, Integer>();

    public FoodRecordPresenter() {

    }
    public String getCalorieRecommend() {
        return calorieRecommend;
    }

    public boolean isNeedSupplyInfo() {
        return isNeedSupplyInfo;
    }

    public void setCalorieRecommend(String calorieRecommend) {
        this.calorieRecommend = calorieRecommend;
    }

    @Override
    public void parseIntent(Bundle intent) {
        patientBean = (PatientBean) intent.getSerializable("params");
        date = intent.getString("falg");
    }

    /**
     * 1、 请求当前日期的数据
     * 2、 设置adpter 、
     * 3、 获取日历数据
     */

    @Override
    public void loadData() {
        // Every success or failure callback dismisses this, so the first of the two responses
        // hides it.
        getView().showLoading();

        // The adapters are rebuilt on every call, including the reruns after an edit or delete,
        // and the view receives the new ones.
        breakfastAdapter = new FoodCommendListAdapter(getContext(), false);
        breakfastAdapter.setData(breakfastData);
        getView().showBreakFastData(breakfastAdapter);

        breakfastAddAdapter = new FoodCommendListAdapter(getContext(), false);
        breakfastAddAdapter.setData(breakfastAddData);
        getView().showBreakFastAddData(breakfastAddAdapter);

        lunchAdapter = new FoodCommendListAdapter(getContext(), false);
        lunchAdapter.setData(lunchData);
        getView().showLunchData(lunchAdapter);

        lunchAddAdapter = new FoodCommendListAdapter(getContext(), false);
        lunchAddAdapter.setData(lunchAddData);
        getView().showLunchAddData(lunchAddAdapter);

        dinnerAdapter = new FoodCommendListAdapter(getContext(), false);
        dinnerAdapter.setData(dinnerData);
        getView().showDinnerData(dinnerAdapter);

        dinnerAddAdapter = new FoodCommendListAdapter(getContext(), false);
        dinnerAddAdapter.setData(dinnerAddData);
        getView().showDinnerAddData(dinnerAddAdapter);

        // A blank date from the bundle becomes today in yyyy-MM-dd, the same format that getPreDay
        // and getNextDay parse.
        if (StringUtil.isBlank(date)) {
            date = getCurrentDay();
            getView().showDate(date);
        }
        getView().showDate(date);
        // getFoodRecord also sends the calendar request, so one call here queues two requests.
        getFoodRecord(date);
    }

    // 请求数据
    public void getFoodRecord(String finalDate) {

        // patientBean comes from parseIntent; without it this throws.
        FoodRecordRequest request = new FoodRecordRequest(finalDate, patientBean.getPatientId());
        RequestApiUtil.getRestApiV5(RecordsApi.class).getFoodRecordByDate(request).enqueue(getCallBack(request.getActId()));
        // The calendar is re-requested on each day change, so moving to another day also refreshes
        // the month view.
        getFoodCalender(finalDate);
    }

    /**
     * 日历数据  （推荐摄入和当月能量显示 )
     */
    public void getFoodCalender(String finalDate) {
        FoodCalenderRequest request = new FoodCalenderRequest(finalDate, patientBean.getPatientId());
        RequestApiUtil.getRestApiV5(RecordsApi.class).getFoodCalendar(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        getView().dismissLoading();

        // Tags are the requests' act ids as strings, so each branch compares against
        // String.valueOf of an int.
        if (tag.equals(String.valueOf(11030304))) {

            BaseResponseV5 responseV5 = (BaseResponseV5) response;
            // The cast assumes a FoodRecordResponse payload; another data type throws
            // ClassCastException.
            calorieRecommend = ((FoodRecordResponse) responseV5.getData()).getCalorieRecommend();
            getView().showTopView(((FoodRecordResponse) responseV5.getData()));
            isNeedSupplyInfo = false;
        } else if (tag.equals(String.valueOf(RecordsAction.GET_FOOD_CALENDAR))) {
            BaseResponseV5 responseV5 = (BaseResponseV5) response;
            // Here the recommendation is nested inside the calendar's food-recommend object, not
            // at the top level.
            calorieRecommend = ((FoodCalenderResponse) responseV5.getData()).getFoodRecommend().getCalorieRecommend();
            getView().updateCalenderView(((FoodCalenderResponse) responseV5.getData()).getFoodRecommend(),
                    ((FoodCalenderResponse) responseV5.getData()).getRecordFoodList());

            isNeedSupplyInfo = false;
        } else if (tag.equals(String.valueOf(Action.EDIT_FOOD_INFO))) {
            ToastUtil.showToast("编辑成功");
            EventBus.getDefault().post(new SportUpdateEvent());
            // loadData repeats the whole setup for the current date: loading view, new adapters,
            // and both requests.
            loadData();

        } else if (tag.equals(String.valueOf(Action.DELETE_FOOD_INFO))) {
            ToastUtil.showToast("删除成功");
            EventBus.getDefault().post(new SportUpdateEvent());
            loadData();
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        // Loading is dismissed before routing, so it also ends for tags that no branch matches.
        getView().dismissLoading();
        if (tag.equals(String.valueOf(11030304))) {
            // 请求 饮食记录 失败
            getView().showFailureView();
        } else if (tag.equals(String.valueOf(RecordsAction.GET_FOOD_CALENDAR))) {
            // 请求 饮食记录 日历 失败
            getView().showFailureView();
        } else if (tag.equals(String.valueOf(Action.EDIT_FOOD_INFO))) {

            ToastUtil.showToast("编辑失败");

        } else if (tag.equals(String.valueOf(Action.DELETE_FOOD_INFO))) {
            ToastUtil.showToast("删除失败");

        }
        // A failed day or calendar request ends by showing the incomplete-info view and
        // setting isNeedSupplyInfo.
        if (tag.equals(String.valueOf(11030304)) || tag.equals(String.valueOf(RecordsAction.GET_FOOD_CALENDAR))) {
            getView().showUnFillPersonInfoView("该客户未完善个人信息，暂无饮食记录");
            isNeedSupplyInfo = true;
        }
    }

    public List<FoodRecordReBean> getBreakfastData() {
        return breakfastData;
    }

    public void setBreakfastData(List<FoodRecordReBean> breakfastData) {
        this.breakfastData = breakfastData;
    }

    public List<FoodRecordReBean> getBreakfastAddData() {
        return breakfastAddData;
    }

    public void setBreakfastAddData(List<FoodRecordReBean> breakfastAddData) {
        this.breakfastAddData = breakfastAddData;
    }

    public List<FoodRecordReBean> getLunchData() {
        return lunchData;
    }

    public void setLunchData(List<FoodRecordReBean> lunchData) {
        this.lunchData = lunchData;
    }

    public List<FoodRecordReBean> getLunchAddData() {
        return lunchAddData;
    }

    public void setLunchAddData(List<FoodRecordReBean> lunchAddData) {
        this.lunchAddData = lunchAddData;
    }

    public List<FoodRecordReBean> getDinnerData() {
        return dinnerData;
    }

    public void setDinnerData(List<FoodRecordReBean> dinnerData) {
        this.dinnerData = dinnerData;
    }

    public List<FoodRecordReBean> getDinnerAddData() {
        return dinnerAddData;
    }

    public void setDinnerAddData(List<FoodRecordReBean> dinnerAddData) {
        this.dinnerAddData = dinnerAddData;
    }

    public FoodCommendListAdapter getBreakfastAdapter() {
        return breakfastAdapter;
    }

    public FoodCommendListAdapter getBreakfastAddAdapter() {
        return breakfastAddAdapter;
    }

    public FoodCommendListAdapter getLunchAdapter() {
        return lunchAdapter;
    }

    public FoodCommendListAdapter getLunchAddAdapter() {
        return lunchAddAdapter;
    }

    public FoodCommendListAdapter getDinnerAdapter() {
        return dinnerAdapter;
    }

    public FoodCommendListAdapter getDinnerAddAdapter() {
        return dinnerAddAdapter;
    }

    public HashMap<String, Integer> getCalendars() {
        return calendars;
    }

    public void setCalendars(HashMap<String, Integer> calendars) {
        this.calendars = calendars;
    }

    /**
     * getPreDay returns null for a date it cannot parse, and that null is then stored in date and
     * sent in the request.
     */
    public void getPreDayData() {
        date = getPreDay(date);
        getFoodRecord(date);
    }

    /**
     * Same as getPreDayData but one day forward; on the last day of a month the result is the 1st
     * of the next month.
     */
    public void getNextDayData() {
        date = getNextDay(date);
        getFoodRecord(date);

    }

    /**
     * Parses the date to local midnight, subtracts 24*60*60*1000 = 86,400,000 ms, and formats
     * again, so the 1st of a month gives the last day of the previous month.
     */
    private String getPreDay(String date1) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(date1);
            long date2 = date.getTime() - 24 * 60 * 60 * 1000;
            date.setTime(date2);
            return sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This null is reached only after a ParseException.
        return null;
    }

    /**
     * Same steps as getPreDay with the millisecond day added instead of subtracted.
     */
    private String getNextDay(String date1) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(date1);
            long date2 = date.getTime() + 24 * 60 * 60 * 1000;
            date.setTime(date2);
            return sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * month is 1-based: for month 3, Calendar.MONTH is set to 2, which is March. A lenient
     * Calendar rolls values over, so day 32 of month 1 gives the 1st of February.
     */
    public String getDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);

        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Only year, month and day reach the string; the time of day kept from
        // Calendar.getInstance does not appear.
        return format.format(calendar.getTime());
    }

    /**
     * Uses the device's default time zone, so near midnight the result depends on the device
     * setting.
     */
    public String getCurrentDay() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(c.getTime());
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * True only when all six meal lists are empty. For example, one breakfast item makes
     * emptyMealCount 5 and returns false.
     */
    public boolean checkAnalysis() {
        // The lists are checked only for size, so a list with only empty entries still counts as
        // non-empty.
        int emptyMealCount = 0;

        if (breakfastData.size() == 0)
            emptyMealCount++;

        if (breakfastAddData.size() == 0)
            emptyMealCount++;


        if (lunchData.size() == 0)
            emptyMealCount++;

        if (lunchAddData.size() == 0)
            emptyMealCount++;


        if (dinnerData.size() == 0)
            emptyMealCount++;

        if (dinnerAddData.size() == 0)
            emptyMealCount++;
        return emptyMealCount == 6;
    }

    public PatientBean getPatientBean() {
        return patientBean;
    }

    /**
     * The result arrives in the EDIT_FOOD_INFO branches: a success toast, an event and a reload,
     * or a failure toast only.
     */
    public void editFoodRecord(String recordId, String info) {
        FoodRecordEditRequest request = new FoodRecordEditRequest(recordId, info, patientBean.getPatientId());
        RequestApiUtil.getRestApiV5(RecordsApi.class).editFoodRecord(request).enqueue(getCallBack(request.getActId()));
    }

    /**
     * Handled in the DELETE_FOOD_INFO branches in the same way as an edit.
     */
    public void delFoodRecord(String recordId) {
        FoodRecordDelRequest request = new FoodRecordDelRequest(recordId, patientBean.getPatientId());
        RequestApiUtil.getRestApiV5(RecordsApi.class).delFoodRecord(request).enqueue(getCallBack(request.getActId()));
    }
}
