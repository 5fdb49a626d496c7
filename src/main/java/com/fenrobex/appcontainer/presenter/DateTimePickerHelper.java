package com.fenrobex.appcontainer.presenter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the date and time pickers of AbstractBaseDateTimePickerPresenter. It keeps the value the
 * pickers open on (now, or the time given to parseRecorTime) and the pattern picks are formatted
 * with; a pick goes to the selector unless the selector finds it exceeds its limit. Months are
 * 1-based throughout.
 */
public class DateTimePickerHelper {

    /**
     * Receives the picks.
     */
    public interface DateTimePickerSelector {

        /**
         * Whether the pick is out of bounds (it is then dropped).
         */
        boolean isTimeExceed(int year, int month, int day, int hour, int minute);

        void onDateTimeSelected(int year, int month, int day, int hour, int minute, int second);
    }

    private String mDateTimePattern = "yyyy-MM-dd HH:mm";

    private DateTimePickerSelector mSelector;

    private int mCurrentYear;
    private int mCurrentMonth;
    private int mCurrentDay;
    private int mCurrentHour;
    private int mCurrentMinute;
    private int mCurrentSecond;

    public DateTimePickerHelper() {
        setCurrent(Calendar.getInstance());
    }

    private void setCurrent(Calendar calendar) {
        mCurrentYear = calendar.get(Calendar.YEAR);
        mCurrentMonth = calendar.get(Calendar.MONTH) + 1;
        mCurrentDay = calendar.get(Calendar.DAY_OF_MONTH);
        mCurrentHour = calendar.get(Calendar.HOUR_OF_DAY);
        mCurrentMinute = calendar.get(Calendar.MINUTE);
        mCurrentSecond = calendar.get(Calendar.SECOND);
    }

    public void setDateTimePickerSelector(DateTimePickerSelector selector) {
        mSelector = selector;
    }

    public String getDateTimePattern() {
        return mDateTimePattern;
    }

    public void setDateTimePattern(String dateTimePattern) {
        mDateTimePattern = dateTimePattern;
    }

    public int getCurrentYear() {
        return mCurrentYear;
    }

    public int getCurrentMonth() {
        return mCurrentMonth;
    }

    public int getCurrentDay() {
        return mCurrentDay;
    }

    public void setCurrentSecond(int second) {
        mCurrentSecond = second;
    }

    /**
     * Makes the pickers open on time (in the pattern); an unreadable time leaves them where they
     * were.
     */
    public void parseRecorTime(String time) {
        if (time == null || mDateTimePattern == null) {
            return;
        }
        try {
            Date date = new SimpleDateFormat(mDateTimePattern, Locale.getDefault()).parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            setCurrent(calendar);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The pick formatted with the pattern, e.g. 2020, 3, 9, 8, 5 with "yyyy-MM-dd HH:mm" gives
     * "2020-03-09 08:05".
     */
    public String formatDateTimeString(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return new SimpleDateFormat(mDateTimePattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * A date picker; startYear / endYear bound the years when above 0. With withTime a time
     * picker follows the date.
     */
    void showDatePicker(Context context, Integer startYear, Integer endYear, boolean withTime) {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            if (withTime) {
                mCurrentYear = year;
                mCurrentMonth = month + 1;
                mCurrentDay = dayOfMonth;
                showTimePicker(context);
            } else {
                select(year, month + 1, dayOfMonth, mCurrentHour, mCurrentMinute);
            }
        }, mCurrentYear, mCurrentMonth - 1, mCurrentDay);
        if (startYear != null && startYear > 0) {
            Calendar min = Calendar.getInstance();
            min.clear();
            min.set(startYear, Calendar.JANUARY, 1);
            dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        }
        if (endYear != null && endYear > 0) {
            Calendar max = Calendar.getInstance();
            max.clear();
            max.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
            dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        }
        dialog.show();
    }

    /**
     * A time picker (hour and minute) for the date kept.
     */
    void showTimePicker(Context context) {
        new TimePickerDialog(context, (view, hourOfDay, minute) ->
                select(mCurrentYear, mCurrentMonth, mCurrentDay, hourOfDay, minute),
                mCurrentHour, mCurrentMinute, true).show();
    }

    private void select(int year, int month, int day, int hour, int minute) {
        if (mSelector == null || mSelector.isTimeExceed(year, month, day, hour, minute)) {
            return;
        }
        mCurrentYear = year;
        mCurrentMonth = month;
        mCurrentDay = day;
        mCurrentHour = hour;
        mCurrentMinute = minute;
        mSelector.onDateTimeSelected(year, month, day, hour, minute, Math.max(mCurrentSecond, 0));
    }
}
