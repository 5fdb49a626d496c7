package com.norberel.manager.common.view.calendarnew.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norberel.manager.R;
import com.norberel.manager.common.view.calendarnew.bean.DateBean;
import com.norberel.manager.common.view.calendarnew.listener.CalendarViewAdapter;
import com.norberel.manager.common.view.calendarnew.listener.OnPagerChangeListener;
import com.norberel.manager.common.view.calendarnew.listener.OnSingleChooseListener;
import com.norberel.manager.common.view.calendarnew.utils.CalendarUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Month calendar with one page per month, from which one day is chosen. Configure it with the
 * chained setters, then call init(). Days outside the disabled range cannot be chosen, and the
 * pages run only over the months of that range when one is set.
 */
public class CalendarView extends ViewPager {

    private static final int COLUMNS = 7;
    private static final int[] DEFAULT_FIRST_MONTH = {1900, 1};
    private static final int[] DEFAULT_LAST_MONTH = {2100, 12};

    private HashMap<String, Integer> specifyIv;
    private int[] disableStart;
    private int[] disableEnd;
    private int[] initDate;
    private int[] singleDate;
    private int itemLayout;
    private CalendarViewAdapter calendarViewAdapter;
    private OnPagerChangeListener onPagerChangeListener;
    private OnSingleChooseListener onSingleChooseListener;

    private int firstMonthIndex;
    private int pageCount;
    private final SparseArray<MonthView> pages = new SparseArray<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marker levels by "year.month.day" key: 1 within the recommended range, 2 above it, 3 below
     * it. The map is read each time a page is drawn, so later entries show on pages built later.
     */
    public CalendarView setSpecifyIv(HashMap<String, Integer> specifyIv) {
        this.specifyIv = specifyIv;
        return this;
    }

    /**
     * Only days from start to end, both "year.month.day" and both included, can be chosen.
     */
    public CalendarView setDisableStartEndDate(String start, String end) {
        this.disableStart = CalendarUtil.strToArray(start);
        this.disableEnd = CalendarUtil.strToArray(end);
        return this;
    }

    /**
     * The month shown first, as "year.month".
     */
    public CalendarView setInitDate(String date) {
        this.initDate = CalendarUtil.strToArray(date);
        return this;
    }

    /**
     * The day shown as chosen, as "year.month.day".
     */
    public CalendarView setSingleDate(String date) {
        this.singleDate = CalendarUtil.strToArray(date);
        return this;
    }

    /**
     * The layout inflated for each day cell and the adapter that finds its views.
     */
    public CalendarView setOnCalendarViewAdapter(int layout, CalendarViewAdapter adapter) {
        this.itemLayout = layout;
        this.calendarViewAdapter = adapter;
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener onSingleChooseListener) {
        this.onSingleChooseListener = onSingleChooseListener;
    }

    /**
     * Builds the pages and shows the init month (or the chosen day's month, or this month),
     * clamped to the range of pages. The pager listener is not told about this first page.
     */
    public void init() {
        int[] first = disableStart != null ? disableStart : DEFAULT_FIRST_MONTH;
        int[] last = disableEnd != null ? disableEnd : DEFAULT_LAST_MONTH;
        firstMonthIndex = CalendarUtil.monthIndex(first[0], first[1]);
        pageCount = Math.max(1, CalendarUtil.monthIndex(last[0], last[1]) - firstMonthIndex + 1);
        int[] shown = initDate != null ? initDate
                : singleDate != null ? singleDate : CalendarUtil.getCurrentDate();
        int item = CalendarUtil.monthIndex(shown[0], shown[1]) - firstMonthIndex;
        item = Math.max(0, Math.min(pageCount - 1, item));
        setAdapter(new MonthAdapter());
        setCurrentItem(item, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPagerChangeListener != null) {
                    onPagerChangeListener.onPagerChanged(getPageMonth(position));
                }
            }
        });
    }

    /**
     * Turns to the month before; does nothing on the first page.
     */
    public void lastMonth() {
        if (getAdapter() != null && getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1, true);
        }
    }

    /**
     * Turns to the month after; does nothing on the last page.
     */
    public void nextMonth() {
        if (getAdapter() != null && getCurrentItem() < pageCount - 1) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    /**
     * Pages are as tall as their content, so the calendar can wrap its height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets the pager create its pages.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int height = 0;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * {year, month} of the page at position.
     */
    private int[] getPageMonth(int position) {
        int index = firstMonthIndex + position;
        return new int[]{index / 12, index % 12 + 1};
    }

    /**
     * A day can be chosen when no range is set or it lies within the range.
     */
    private boolean isChoosable(int[] date) {
        int order = CalendarUtil.toOrder(date);
        return (disableStart == null || order >= CalendarUtil.toOrder(disableStart))
                && (disableEnd == null || order <= CalendarUtil.toOrder(disableEnd));
    }

    private boolean isChosen(int[] date) {
        return singleDate != null && singleDate.length >= 3
                && CalendarUtil.toOrder(singleDate) == CalendarUtil.toOrder(date);
    }

    /**
     * Marker image of a level of the marker map; 0 when the level has none.
     */
    private static int getMarkerRes(Integer level) {
        if (level == null) {
            return 0;
        }
        switch (level) {
            case 1:
                return R.drawable.ico_normal;
            case 2:
                return R.drawable.ico_high;
            case 3:
                return R.drawable.ico_low;
            default:
                return 0;
        }
    }

    /**
     * Makes the tapped day the chosen one, redraws the built pages, then tells the listener.
     */
    private void choose(View cell, DateBean date) {
        singleDate = date.getSolar();
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).bindDays();
        }
        if (onSingleChooseListener != null) {
            onSingleChooseListener.onSingleChoose(cell, date);
        }
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int[] month = getPageMonth(position);
            MonthView monthView = new MonthView(container.getContext(), month[0], month[1]);
            container.addView(monthView);
            pages.put(position, monthView);
            return monthView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            pages.remove(position);
        }
    }

    /**
     * One month page: six weeks of day cells from Sunday to Saturday.
     */
    private class MonthView extends ViewGroup {

        private final List<DateBean> days;
        private final int minRowHeight;

        MonthView(Context context, int year, int month) {
            super(context);
            days = CalendarUtil.getMonthDate(year, month);
            minRowHeight = getResources().getDimensionPixelSize(R.dimen.widget_calendar_row_min_height);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < days.size(); i++) {
                addView(inflater.inflate(itemLayout, this, false));
            }
            bindDays();
        }

        /**
         * Shows each cell's day number, marker and state. Days of the month shown are dark, days
         * of the months around it grey, days outside the range pale and not tappable, and the
         * chosen day white on a filled circle.
         */
        void bindDays() {
            int textColor = ContextCompat.getColor(getContext(), R.color.widget_calendar_text);
            int otherColor = ContextCompat.getColor(getContext(), R.color.widget_calendar_text_other);
            int disabledColor = ContextCompat.getColor(getContext(), R.color.widget_calendar_text_disabled);
            int chosenColor = ContextCompat.getColor(getContext(), R.color.widget_calendar_text_chosen);
            for (int i = 0; i < days.size(); i++) {
                View cell = getChildAt(i);
                DateBean date = days.get(i);
                boolean choosable = isChoosable(date.getSolar());
                boolean chosen = isChosen(date.getSolar());
                TextView[] texts = calendarViewAdapter.convertView(cell, date);
                texts[0].setText(String.valueOf(date.getSolar()[2]));
                texts[0].setTextColor(chosen ? chosenColor : !choosable ? disabledColor
                        : date.getType() == DateBean.TYPE_CURRENT_MONTH ? textColor : otherColor);
                for (int t = 1; t < texts.length; t++) {
                    if (texts[t] != null) {
                        texts[t].setVisibility(GONE);
                    }
                }
                ImageView marker = calendarViewAdapter.convertViewIv(cell, date);
                if (marker != null) {
                    int markerRes = getMarkerRes(
                            specifyIv == null ? null : specifyIv.get(CalendarUtil.toKey(date.getSolar())));
                    if (markerRes != 0) {
                        marker.setImageResource(markerRes);
                        marker.setVisibility(VISIBLE);
                    } else {
                        marker.setImageDrawable(null);
                        marker.setVisibility(INVISIBLE);
                    }
                }
                cell.setBackgroundResource(chosen ? R.drawable.widget_calendar_chosen : 0);
                if (choosable) {
                    cell.setOnClickListener(v -> choose(v, date));
                } else {
                    cell.setOnClickListener(null);
                    cell.setClickable(false);
                }
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
            int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
            int rowHeight = minRowHeight;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(cellWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            int rowHeightSpec = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(cellWidthSpec, rowHeightSpec);
            }
            int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
            setMeasuredDimension(width, resolveSize(
                    rows * rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int left = getPaddingLeft() + (i % COLUMNS) * child.getMeasuredWidth();
                int top = getPaddingTop() + (i / COLUMNS) * child.getMeasuredHeight();
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
