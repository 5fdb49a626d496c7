/*
 * Lists consumption order records grouped under date headers, and adds a line of totals and a date
 * filter bar to the base refresh and load-more layout. The presenter drives the screen through
 * IOrderStatisticsListView: it calls initDateLabelView, showFilterDates and showStatisticsValue.
 * The fragment passes to the presenter taps on the date bar, item clicks, and DateFilterBean
 * events from EventBus. When pages are merged, the adapter drops a leading header whose date
 * matches the last row already shown.
 */
package com.norberel.manager.module.consumption.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.LayoutCommonDateFilterBinding;
import com.norberel.manager.databinding.LayoutConsumptionOrderStatisticsViewBinding;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.consumption.adapter.viewdelegate.OrderStatisticsHeaderDelegate;
import com.norberel.manager.module.consumption.adapter.viewdelegate.OrderStatisticsListDelegate;
import com.norberel.manager.module.consumption.api.bean.OrderStatisticsBean;
import com.norberel.manager.module.consumption.api.bean.RecordHeaderBean;
import com.norberel.manager.module.consumption.presenter.OrderStatisticsListPresenter;
import com.norberel.manager.module.consumption.view.IOrderStatisticsListView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//消费
public class OrderStatisticsListFragment
        extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<OrderStatisticsListPresenter,
        OrderStatisticsListFragment.OrderStatisticsAdapter>
        implements IOrderStatisticsListView<AdapterViewItem> {
    /**
     * Stays null until initDateLabelView runs, so showFilterDates must only be called after that.
     */
    private LayoutCommonDateFilterBinding mCommonDateFilterBinding;
    /**
     * Set in initView; showStatisticsValue writes into it.
     */
    private AppCompatTextView mTvStatistics;

    public static OrderStatisticsListFragment newInstance(int userId, String titleNmae) {

        Bundle bundle = new Bundle();
        OrderStatisticsListFragment fragment = new OrderStatisticsListFragment();
        // The id and title are stored only when userId is positive; for 0 or below the bundle
        // stays empty and the title is dropped as well.
        if (userId > 0) {
            bundle.putInt("userid", userId);
            bundle.putString("title", titleNmae);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutConsumptionOrderStatisticsViewBinding binding = LayoutConsumptionOrderStatisticsViewBinding.inflate(
                LayoutInflater.from(getContext()), mRootEmptyView, false);
        mTvStatistics = binding.consumptionStatisticsTvStatistics;
        // The totals view is inserted as child 1 of the refresh layout; the date bar is later
        // inserted at index 2, right after it, so initView must run before initDateLabelView.
        mRefreshLayout.addView(binding.getRoot(), 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DateFilterBean event) {
        MyUtil.showLog("com.norberel.manager.module.consumption.fragment.OrderStatisticsListFragment.onMessageEvent.[event] " + event);
        // Runs on the main thread and forwards the chosen range, the event's class path and the
        // simple class name of the host context to the presenter.
        mPresenter.onDateSelectedFilter(
                event.getStartTime(),
                event.getEndTime(),
                event.getClassPath(),
                getContext().getClass().getSimpleName());
    }

    @Override
    public void initAdapter() {
        mAdapter = new OrderStatisticsAdapter(getContext());
        mAdapter.setOnItemClickListener(mPresenter);
        // View types are enum ordinals: value rows use TYPE_VALUE and date headers use
        // TYPE_CATEGORY.
        mAdapter.addItemViewDelegate(RecordLayoutType.TYPE_VALUE.ordinal(), new OrderStatisticsListDelegate());
        mAdapter.addItemViewDelegate(RecordLayoutType.TYPE_CATEGORY.ordinal(), new OrderStatisticsHeaderDelegate());
    }

    @Override
    public void showStatisticsValue(String totalCount, String havePiadCount, String notPiadCount) {
        // Each amount goes through amountFormat before it fills its %s slot, in the order total,
        // paid back, not paid back.
        mTvStatistics.setText(String.format("合计：总金额%s元，已回款%s元，未回款%s元",
                MyAppUtil.amountFormat(totalCount), MyAppUtil.amountFormat(havePiadCount), MyAppUtil.amountFormat(notPiadCount)));
    }

    @Override
    public void initDateLabelView(String hint) {
        mCommonDateFilterBinding = LayoutCommonDateFilterBinding.inflate(
                LayoutInflater.from(getContext()), mRootEmptyView, false);
        mCommonDateFilterBinding.commonDateFilterTv.setHint(hint);

        // Index 2 places the date bar just after the totals view added in initView.
        mRefreshLayout.addView(mCommonDateFilterBinding.getRoot(), 2);
        // A tap only asks the presenter to open date selection; the text shown comes back through
        // showFilterDates.
        mCommonDateFilterBinding.commonDateFilterTv.setOnClickListener(v ->
                mPresenter.onDateSelection());
    }

    @Override
    public void showFilterDates(String selectItems) {
        mCommonDateFilterBinding.commonDateFilterTv.setText(selectItems);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    static class OrderStatisticsAdapter extends BaseRecyclerViewAdapter {

        public OrderStatisticsAdapter(Context context) {
            super(context);
        }


        /**
         * A null list is ignored. When rows are already shown and the first new item is a header
         * whose trimmed content equals the htDate of the last shown row, that header is dropped,
         * so a date group that spans two pages keeps a single header.
         */
        @Override
        public void addItems(List list) {
            // When items already exist and the new page is non-empty, its first item's getT()
            // must be a RecordHeaderBean, and the last existing item's getT() must be an
            // OrderStatisticsBean, or the casts fail.
            if (list != null) {
                // 过滤重复 在下一条数据前 if条件为必须
                if (mItems.size() > 0 && !list.isEmpty() && TextUtils.equals(StringUtil.StrTrim(((RecordHeaderBean) ((AdapterViewItem) list.get(0)).getT()).getContent()), ((OrderStatisticsBean) mItems.get(mItems.size() - 1).getT()).getHtDate())) {
                    // This removes from the caller's list itself, so the list passed in must be
                    // mutable.
                    list.remove(0);
                }
                mItems.addAll(list);
                // The whole list is redrawn, even when the page added no items.
                notifyDataSetChanged();
            }
        }
    }
}
