/*
 * Shows the workbench dashboard: counters for birthday and unserviced clients, plus up to six
 * statistics sections, each with summary, month and week cells. For each section it wants, the
 * presenter first calls an inflate method, which reveals the section, sets its title and caches
 * its cells in mViews under the section constant. The matching show method then fills those cells
 * through showStatistics. Clicks on counters and cells go to the presenter along with the section
 * and cell position. A section that was shown without being inflated has no cached cells, so it
 * stays empty.
 */
package com.norberel.manager.module.main.fragment;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.workbench.WorkBenchTextView;
import com.norberel.manager.component.workbench.WorkBenchTitleView;
import com.norberel.manager.databinding.FragmentWorkbenchBinding;
import com.norberel.manager.module.customer.util.CustomerListCategory;
import com.norberel.manager.module.main.api.bean.WorkBenchSummaryItemBean;
import com.norberel.manager.module.main.presenter.WorkBenchPresenter;
import com.norberel.manager.module.main.view.IWorkBenchView;

import java.util.List;

public class WorkBenchFragment extends BaseSecondaryMvpFragment<WorkBenchPresenter> implements IWorkBenchView {

    private FragmentWorkbenchBinding mViewBinding;
    /**
     * Maps each section constant to its cells by position (0 summary, 1 month, 2 week); filled by
     * storeViews.
     */
    private SparseArray<SparseArray<WorkBenchTextView>> mViews;

    public WorkBenchFragment() {
        // 2 is only the starting capacity; the map grows as sections are inflated.
        this.mViews = new SparseArray<>(2);
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentWorkbenchBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void setListener() {
        super.setListener();
        // Each birthday or unserviced counter opens its client list and passes the number it
        // currently shows.
        mViewBinding.workbenchSummaryListItemTvBirthday.setOnClickListener(view -> mPresenter.goWorkNoticeCustomerListActivity(CustomerListCategory.CUSTOMER_WORKNOTICE_BIRTHDAY, mViewBinding.workbenchSummaryListItemTvBirthday.getNumber()));
        mViewBinding.workbenchSummaryListItemNextTvBirthday.setOnClickListener(view -> mPresenter.goWorkNoticeCustomerListActivity(CustomerListCategory.CUSTOMER_WORKNOTICE_NEXT_MONTH_BIRTHDAY, mViewBinding.workbenchSummaryListItemNextTvBirthday.getNumber()));
        mViewBinding.workbenchSummaryListItemTvUnserviced.setOnClickListener(view -> mPresenter.goWorkNoticeCustomerListActivity(CustomerListCategory.CUSTOMER_WORKNOTICE_UNSERVICE, mViewBinding.workbenchSummaryListItemTvUnserviced.getNumber()));
        // Uses the fixed position 3 of the consumption section, the same list entry whose
        // dimension showConsumptionStatistics writes onto this view.
        mViewBinding.workbenchConsumptionStatisticsTvOutstock.setOnClickListener(view -> mPresenter.goConsumptionStatistics(3));
        mViewBinding.workbenchServicePackTvTwy.setOnClickListener(view -> mPresenter.goServicePackStatisticsActivity());
    }

    @Override
    public void showUnServicedClients(int number) {
        mViewBinding.workbenchSummaryListItemTvUnserviced.setNumber(number);
    }


    @Override
    public void showBirthdayClients(int number) {
        mViewBinding.workbenchSummaryListItemTvBirthday.setNumber(number);
    }

    @Override
    public void showNextMonthBirthdayClients(int number) {
        mViewBinding.workbenchSummaryListItemNextTvBirthday.setNumber(number);
    }

    @Override
    public void showWorkNoticeView(boolean visible) {
        // Only the data statistics label is toggled here, whereas showServicePackView hides its
        // three views through the presenter.
        mViewBinding.workbenchTvDataStatistics.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showServicePackView(boolean visible) {
        mPresenter.hideOrShowView(mViewBinding.workbenchServicepackDivider, visible);
        mPresenter.hideOrShowView(mViewBinding.workbenchTvServicepack, visible);
        mPresenter.hideOrShowView(mViewBinding.workbenchServicePackTvTwy, visible);
    }

    @Override
    public void inflateClientStatistics() {
        View statisticsView = mContentView.findViewById(R.id.workbench_viewstub_client_statistics);
        // Must run before showClientStatistics, which otherwise finds no cached cells and does
        // nothing.
        this.inflateStatisticsView(statisticsView, CLIENT_STATISTICS, R.string.workbench_client_statistics);
    }

    @Override
    public void showClientStatistics(List<WorkBenchSummaryItemBean> clientStatisticsList) {
        this.showStatistics(CLIENT_STATISTICS, clientStatisticsList);
    }

    @Override
    public void inflateServiceStatistics() {
        View statisticsView = mContentView.findViewById(R.id.workbench_viewstub_service_statistics);
        this.inflateStatisticsView(statisticsView, SERVICE_STATISTICS, R.string.workbench_service_statistics);
    }

    @Override
    public void showServiceStatistics(List<WorkBenchSummaryItemBean> serviceStatisticsList) {
        this.showStatistics(SERVICE_STATISTICS, serviceStatisticsList);
    }

    @Override
    public void inflateFivePointsStatistics() {
        View statisticsView = mContentView.findViewById(R.id.workbench_viewstub_fivepoint_statistics);
        this.inflateStatisticsView(statisticsView, FIVE_POINTS_STATISTICS, R.string.workbench_fivepoint_statistics);
    }

    @Override
    public void showFivePointsStatistics(List<WorkBenchSummaryItemBean> fivePointsStatisticsList) {
        this.showStatistics(FIVE_POINTS_STATISTICS, fivePointsStatisticsList);
    }

    @Override
    public void inflateNutritionStatistics() {
        View statisticsView = mContentView.findViewById(R.id.workbench_viewstub_nutrition_statistics);
        this.inflateStatisticsView(statisticsView, NUTRITION_STATISTICS, R.string.workbench_nutrition_statistics);
    }

    @Override
    public void showNutritionStatistics(List<WorkBenchSummaryItemBean> list) {
        this.showStatistics(NUTRITION_STATISTICS, list);
    }

    @Override
    public void inflateManagerStatistics() {
        View statisticsView = mContentView.findViewById(R.id.workbench_manager_statistics);
        this.inflateStatisticsView(statisticsView, MANAGER_STATISTICS, R.string.workbench_manager_statistics);
    }

    @Override
    public void showManagerStatistics(List<WorkBenchSummaryItemBean> list) {
        this.showStatistics(MANAGER_STATISTICS, list);
    }

    @Override
    public void inflateConsumptionStatistics() {
        View statisticsView = mContentView.findViewById(R.id.workbench_consumption_statistics);
        this.inflateStatisticsView(statisticsView, CONSUMPTION_STATISTICS, R.string.workbench_consumption_statistics);
        // The outstock entry is revealed together with the consumption section; its text is set
        // later in showConsumptionStatistics.
        mPresenter.hideOrShowView(mViewBinding.workbenchConsumptionStatisticsTvOutstock, true);
    }

    @Override
    public void showConsumptionStatistics(List<WorkBenchSummaryItemBean> list) {
        this.showStatistics(CONSUMPTION_STATISTICS, list);
        MyUtil.showLog("com.norberel.manager.module.main.fragment.WorkBenchFragment" +
                ".showConsumptionStatistics.[list] " + (list == null ? null : list.size()));
        // Only three entries fit the cached cells, so a fourth entry, when present, supplies the
        // outstock label. Example: a list of four fills the three cells and puts entry 3's
        // dimension on the outstock view, while a list of three leaves that view's text unchanged.
        if (list != null && list.size() > 3) {
            mViewBinding.workbenchConsumptionStatisticsTvOutstock.setText(list.get(3).getDimension());
            MyUtil.showLog("com.norberel.manager.module.main.fragment.WorkBenchFragment.showConsumptionStatistics" +
                    ".[list] visibility = " + mViewBinding.workbenchConsumptionStatisticsTvOutstock.getVisibility());
        }

    }

    /**
     * 显示数据统计
     *
     * @param index
     * @param dataList
     */
    @Override
    public void showStatistics(int index, List<WorkBenchSummaryItemBean> dataList) {
        SparseArray<WorkBenchTextView> defaultViews = mViews.get(index);
        // Returns early when the section was never inflated or the list is empty, leaving the
        // cells as they were.
        if (CheckUtil.isEmpty(dataList) || CheckUtil.isEmpty(defaultViews)) {
            return;
        }
        for (int i = 0; i < defaultViews.size(); i++) {
            // Cells beyond the data are made INVISIBLE, so they keep their space. Example: two
            // entries fill cells 0 and 1 and hide cell 2.
            if (i > dataList.size() - 1) {
                defaultViews.get(i).setVisibility(View.INVISIBLE);
                continue;
            }

            // Made visible again because an earlier, shorter list may have hidden this cell.
            defaultViews.get(i).setVisibility(View.VISIBLE);
            if (dataList.get(i).isShowNumberView()) {
                defaultViews.get(i).setDefaultNumberValue(dataList.get(i).getDefaultNumberValue());
                defaultViews.get(i).setNumber(dataList.get(i).getNumber());
            } else {
                defaultViews.get(i).hideNumberView(false);
            }

            if (dataList.get(i).isShowDimensionView()) {
                defaultViews.get(i).setDimension(dataList.get(i).getDimension());
            } else {
                defaultViews.get(i).hideDimensionView(false);
            }
            // Each call replaces the cell's listener, which captures this dataList and position,
            // so clicks act on the latest data.
            final int finalI = i;
            defaultViews.get(i).setOnClickListener(v -> {
                MyUtil.showLog("com.norberel.manager.module.main.fragment.WorkBenchFragment" +
                        ".showStatistics.[index, list] finalI = " + finalI + " " + index);
                // Disabled entries ignore clicks; the switch chooses the presenter route by
                // section and passes the cell position.
                if (dataList.get(finalI).isEnable()) {
                    switch (index) {
                        case CLIENT_STATISTICS:
                            mPresenter.goClientStatistics(finalI);
                            break;
                        case SERVICE_STATISTICS:
                            mPresenter.goServiceStatistics(finalI);
                            break;
                        case FIVE_POINTS_STATISTICS:
                            mPresenter.goFivePointStatistics(finalI);
                            break;
                        case NUTRITION_STATISTICS:
                            mPresenter.goNutritionStatistics(finalI);
                            break;
                        case MANAGER_STATISTICS:
                            mPresenter.goServiceRecordStatistics(finalI);
                            break;
                        case CONSUMPTION_STATISTICS:
                            mPresenter.goConsumptionStatistics(finalI);
                            break;
                    }

                }
            });
        }
    }

    /**
     * 加载视图并显示效果视图
     *
     * @param statisticsView
     * @param index
     * @param titleRes
     */
    @Override
    public void inflateStatisticsView(@NonNull View statisticsView, int index, @StringRes int titleRes) {
        // Reveals the section, titles it and caches its three cells in the order summary, month,
        // week, which is the order showStatistics maps list entries onto.
        mPresenter.hideOrShowView(statisticsView, true);
        WorkBenchTitleView titleView = statisticsView.findViewById(R.id.workbench_summary_list_item_title);
        titleView.setTitle(titleRes);
        WorkBenchTextView tvSummary = statisticsView.findViewById(R.id.workbench_summary_list_item_tv_summary);
        WorkBenchTextView tvMonth = statisticsView.findViewById(R.id.workbench_summary_list_item_tv_month);
        WorkBenchTextView tvWeek = statisticsView.findViewById(R.id.workbench_summary_list_item_tv_week);
        this.storeViews(index, tvSummary, tvMonth, tvWeek);
    }

    /**
     * 视图缓存
     *
     * @param index
     * @param views
     */
    private void storeViews(int index, WorkBenchTextView... views) {
        // Position i of the arguments becomes key i; a later call for the same section replaces
        // the earlier cells.
        SparseArray<WorkBenchTextView> displayViews = new SparseArray<>(views.length);
        for (int i = 0; i < views.length; i++) {
            displayViews.put(i, views[i]);
        }
        mViews.put(index, displayViews);
    }

    @Override
    public Fragment getFragment() {
        // Returns itself for callers that need the Fragment behind the view interface.
        return this;
    }

    /**
     * Section keys used both for mViews and for the click switch in showStatistics.
     */
    private static final int CLIENT_STATISTICS = 0, SERVICE_STATISTICS = 1, FIVE_POINTS_STATISTICS = 2,
            NUTRITION_STATISTICS = 3, MANAGER_STATISTICS = 4, CONSUMPTION_STATISTICS = 5;
}
