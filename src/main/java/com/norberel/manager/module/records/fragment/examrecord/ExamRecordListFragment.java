/*
 * Lists exam records grouped by date, with a filter bar for category and date range above the
 * list. initView inflates the filter bar and inserts it into the refresh layout, and setListener
 * sends filter taps to the presenter. The presenter reports the chosen labels back through
 * showCategorySelection and showDateSelection. Event-bus registration is on, so a posted
 * BaseTimeGroupRecordBean reloads the list and a posted DateFilterBean passes its start and end
 * times to the presenter.
 */
package com.norberel.manager.module.records.fragment.examrecord;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.fenrobex.appcontainer.bean.BaseTimeGroupRecordBean;
import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.norberel.manager.databinding.LayoutExamrecordFilterBinding;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.records.adapter.examrecord.ExamRecordListAdapter;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;
import com.norberel.manager.module.records.presenter.examrecord.ExamRecordListPresenter;
import com.norberel.manager.module.records.view.examrecord.IExamRecordListView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 检查检验记录列表
 */
public class ExamRecordListFragment
        extends BaseSecondaryListViewRefreshLoadMoreFragment<ExamRecordListPresenter, DateGroupRecordBean<ExamRecordBean>, ExamRecordListAdapter>
        implements IExamRecordListView {
    /**
     * Both filter views are null until initView runs, and setListener reads them.
     */
    AppCompatCheckedTextView mTvCategory;
    AppCompatCheckedTextView mTvDates;

    public static ExamRecordListFragment newInstance(int userid) {
        Bundle bundle = new Bundle();
        ExamRecordListFragment fragment = new ExamRecordListFragment();
        bundle.putInt("userid", userid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // mRootEmptyView is passed only for layout parameters; the bar is attached by hand at
        // position 1 of mRefreshLayout.
        LayoutExamrecordFilterBinding binding = LayoutExamrecordFilterBinding.inflate(LayoutInflater.from(getContext()), mRootEmptyView, false);
        mTvCategory = binding.examrecordFilterTvCategory;
        mTvDates = binding.examrecordFilterTvDate;
        mRefreshLayout.addView(binding.getRoot(), 1);
    }

    @Override
    public void setListener() {
        super.setListener();
        mTvDates.setOnClickListener(v -> mPresenter.showDateSelection());
        mTvCategory.setOnClickListener(v -> mPresenter.showCategorySelection());
    }

    @Override
    public void initAdapter() {
        mAdapter = new ExamRecordListAdapter(getContext());
    }

    @Override
    protected boolean isRegisteEvent() {
        // Returning true turns on the two @Subscribe handlers below.
        return true;
    }

    @Subscribe
    public void onMessageEvent(BaseTimeGroupRecordBean recordBean) {
        // The event's contents are not read; any such post causes a full reload.
        reload();
    }

    @Subscribe
    public void onMessageEvent(DateFilterBean dateFilterBean) {
        mPresenter.onDatesSelected(dateFilterBean.getStartTime(), dateFilterBean.getEndTime());
    }

    @Override
    public void showCategorySelection(String category) {
        mTvCategory.setText(category);
    }

    @Override
    public void showDateSelection(String dates) {
        mTvDates.setText(dates);
    }
}
