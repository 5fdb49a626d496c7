/*
 * Lets the user pick a start and end time through presenter-driven pickers and save them with the
 * title bar's right button. start records the caller's simple class name under "path" and passes
 * content, params, title and optional year bounds; picker results come back through
 * showDateTimePickerResult for the start field and showEndTime for the end field.
 */
package com.norberel.manager.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryMvpActivityV2;
import com.norberel.manager.R;
import com.norberel.manager.databinding.ActivityDateFilterBinding;
import com.norberel.manager.module.common.presenter.DateFilterPresenter;
import com.norberel.manager.module.common.view.IDateFilterView;

/**
 * Des:选择日期
 */
public class DateFilterActivity extends BaseSecondaryMvpActivityV2<DateFilterPresenter, ActivityDateFilterBinding> implements IDateFilterView {
    public static void start(Context context, String content, String params, String title) {
        // Year bounds of 0 mean none, so neither year extra is added.
        start(context, content, params, title, 0, 0);
    }

    public static void start(Context context, String content, String params, String title, int startYear, int endYear) {
        Intent intent = new Intent(context, DateFilterActivity.class);
        intent.putExtra("path", context.getClass().getSimpleName());
        intent.putExtra("content", content);
        intent.putExtra("params", params);
        // Only a positive start year is sent; an end year is sent when positive and not before the
        // start year, so 2020 to 2018 sends only STARTYEAR, while 0 to 2025 sends only ENDYEAR
        // because 2025 is not below 0.
        if (startYear > 0) {
            intent.putExtra("STARTYEAR", startYear);
        }
        if (endYear > 0 && endYear >= startYear) {
            intent.putExtra("ENDYEAR", endYear);
        }
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initViewBinding(LayoutInflater inflater) {
        mViewBinding = ActivityDateFilterBinding.inflate(inflater);
        mTitleBarViewBinding = mViewBinding.titleBar;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitleRight(R.string.text_basic_save);
    }

    @Override
    public void setListener() {
        mViewBinding.dateFilterTvStarttime.setOnClickListener(this);
        mViewBinding.dateFilterTvEndtime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each time field asks the presenter to open its own picker, after super.onClick has run
        // for any shared handling.
        if (id == R.id.date_filter_tv_endtime) {
            mPresenter.showEndTimePicker();
        } else if (id == R.id.date_filter_tv_starttime) {
            mPresenter.showStartTimePicker();
        }
    }

    @Override
    public void onBtnRightClick() {
        mPresenter.save();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showEndTime(String time) {
        mViewBinding.dateFilterTvEndtime.setText(time);
    }

    @Override
    public void showDateTimePickerResult(String time) {
        mViewBinding.dateFilterTvStarttime.setText(time);
    }
}
