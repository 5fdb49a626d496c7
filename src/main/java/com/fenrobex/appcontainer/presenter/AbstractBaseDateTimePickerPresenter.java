package com.fenrobex.appcontainer.presenter;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.fenrobex.commonlib.util.ToastUtil;

import java.util.Calendar;

/**
 * Presenter of a screen with date / time pickers. The show methods open a picker on the time last
 * given to parseRecorTime (else now); a pick arrives at onDateTimeSelected, then
 * onTimeSelected(y, mo, d, h, mi, s) and, formatted with getDateTimePattern, at
 * onTimeSelected(String), which shows it through the view's showDateTimePickerResult.
 * Months are 1-based.
 *
 * @param <V> the view of the screen
 */
public abstract class AbstractBaseDateTimePickerPresenter<V extends IDateTimePickerView> extends AbstractBasePresenter<V>
        implements DateTimePickerHelper.DateTimePickerSelector {

    protected DateTimePickerHelper mDateTimePickerHelper = new DateTimePickerHelper();

    /**
     * Set while the year-month picker is open: its picks are not formatted into a date string.
     */
    private boolean mYearMonthPicker;

    /**
     * Whether a pick is checked against now, to the minute: a later pick is refused.
     */
    protected abstract boolean isHourMinuteJudged();

    /**
     * The pattern picks are formatted with and parseRecorTime reads.
     */
    protected abstract String getDateTimePattern();

    @Override
    public void bindView(V view) {
        super.bindView(view);
        initDateTimePickerHelper();
    }

    protected void initDateTimePickerHelper() {
        mDateTimePickerHelper.setDateTimePattern(getDateTimePattern());
        mDateTimePickerHelper.setDateTimePickerSelector(this);
    }

    /**
     * Makes the pickers open on time (in the pattern).
     */
    public void parseRecorTime(String time) {
        mDateTimePickerHelper.parseRecorTime(time);
    }

    public void showDateTimePickerYmd() {
        showDateTimePickerYmd(null, null);
    }

    /**
     * A date picker limited to the years startYear to endYear (a bound of 0 or null is open).
     */
    public void showDateTimePickerYmd(Integer startYear, Integer endYear) {
        mYearMonthPicker = false;
        mDateTimePickerHelper.showDatePicker(getContext(), startYear, endYear, false);
    }

    /**
     * A picker of year and month, limited to the years startYear to endYear (0 is open).
     */
    public void showDateTimePickerYm(int startYear, int endYear) {
        mYearMonthPicker = true;
        mDateTimePickerHelper.showDatePicker(getContext(), startYear, endYear, false);
    }

    /**
     * A date picker followed by a time picker.
     */
    public void showDateTimePickerYmdhm() {
        mYearMonthPicker = false;
        mDateTimePickerHelper.showDatePicker(getContext(), null, null, true);
    }

    /**
     * A time picker for the kept date.
     */
    public void showDateTimePickerHms() {
        mYearMonthPicker = false;
        mDateTimePickerHelper.showTimePicker(getContext());
    }

    /**
     * Refuses, when isHourMinuteJudged, a pick later than now.
     */
    @Override
    public boolean isTimeExceed(int year, int month, int day, int hour, int minute) {
        if (!isHourMinuteJudged()) {
            return false;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month - 1, day, hour, minute, 0);
        if (picked.after(Calendar.getInstance())) {
            ToastUtil.showToast("所选时间不能晚于当前时间");
            return true;
        }
        return false;
    }

    @Override
    public void onDateTimeSelected(int year, int month, int day, int hour, int minute, int second) {
        onTimeSelected(year, month, day, hour, minute, second);
    }

    /**
     * The pick as numbers; a date or time pick is then formatted and passed to
     * onTimeSelected(String).
     */
    public void onTimeSelected(int year, int month, int day, int hour, int minute, int second) {
        if (!mYearMonthPicker) {
            onTimeSelected(mDateTimePickerHelper.formatDateTimeString(year, month, day, hour, minute));
        }
    }

    /**
     * The formatted pick: shown by the view.
     */
    public void onTimeSelected(String dateTime) {
        if (getView() != null) {
            getView().showDateTimePickerResult(dateTime);
        }
    }
}
