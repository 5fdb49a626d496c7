/*
 * Shows service-pack statistics in three panels (overview counts, pack status and task summary),
 * plus rows of uncompleted-task counts and the store, client-category and date filters. The
 * presenter fetches the data and pushes it back through the show* callbacks. The click listeners
 * send panel taps and filter taps to the presenter. Results from the filter screens come back as
 * EventBus events, which are routed to the presenter to reload or to re-filter. The view is
 * registered on the bus in bindView and unregistered in onDestroy.
 */
package com.norberel.manager.module.servicepack.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;

import com.fenrobex.base.activity.BaseSecondaryMvpActivityV2;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.workbench.WorkBenchTextView;
import com.norberel.manager.databinding.ActivityServicePackStatisticBinding;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.servicepack.api.bean.ServicePackListBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackPreviewBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackTaskPreviewBean;
import com.norberel.manager.module.servicepack.presenter.ServicePackStatisticPresenter;
import com.norberel.manager.module.servicepack.view.IServicePackStatisticView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ServicePackStatisticActivity extends BaseSecondaryMvpActivityV2<ServicePackStatisticPresenter, ActivityServicePackStatisticBinding> implements IServicePackStatisticView {

    /**
     * The bundle is optional; with null the screen starts with no extras.
     */
    public static void start(Context context, Bundle bundle){
        Intent intent = new Intent(context, ServicePackStatisticActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }


    @Override
    protected void initViewBinding(LayoutInflater inflater) {
        mViewBinding = ActivityServicePackStatisticBinding.inflate(inflater);
        mTitleBarViewBinding = mViewBinding.titleBar;
    }

    @Override
    protected void bindView() {
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice.
        mPresenter.bindView(this);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onMessageEvent(ServicePackListBean event) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.activity.ServicePackStatisticActivity.onMessageEvent.[event]" + event);
        mPresenter.loadData();
    }

    @Subscribe
    public void onMessageEvent(ServiceRecordStatisticsFilter event){
        mPresenter.onStoreSelected(event);
    }

    @Subscribe
    public void onMessageEvent(DateFilterBean event){
        mPresenter.onDatesSelected(event.getStartTime(), event.getEndTime());
    }

    @Override
    public void initView() {
        setTitle(R.string.sp_statistic);
        setTitleLeft();
        inflateStatisticsView(findViewById(R.id.sp_summary_browse_content), false, R.string.sp_summary_num, R.string.sp_summary_month, R.string.sp_summary_week);
        inflateStatisticsView(findViewById(R.id.sp_status_content), true, R.string.sp_status_not_start, R.string.sp_status_doing, R.string.sp_status_done, R.string.sp_status_over);
        inflateStatisticsView(findViewById(R.id.sp_task_summary_content), false, R.string.sp_task_summary_num, R.string.sp_task_summary_incomplete, R.string.sp_task_summary_complete);
    }

    @Override
    public void setListener() {
        //服务包浏览模块监听
        mViewBinding.spSummaryBrowseContent.workbenchSummaryListItemTvSummary.setOnClickListener(view -> mPresenter.startToList(1, false));
        mViewBinding.spSummaryBrowseContent.workbenchSummaryListItemTvMonth.setOnClickListener(view -> mPresenter.startToList(2, false));
        mViewBinding.spSummaryBrowseContent.workbenchSummaryListItemTvWeek.setOnClickListener(view -> mPresenter.startToList(3, false));

        mViewBinding.servicePackStatisticsTvStore.setOnClickListener(view -> {
            mPresenter.goOrganFilter();
        });
        mViewBinding.servicePackStatisticsTvClient.setOnClickListener(view -> {
            mPresenter.showCategoryFilter(mViewBinding.servicePackStatisticsTvClient);
        });

        mViewBinding.servicePackStatisticsTvStarttime.setOnClickListener(view -> {
            mPresenter.goDateFilter(true);
        });

        mViewBinding.servicePackStatisticsTvEndtime.setOnClickListener(view -> {
            mPresenter.goDateFilter(false);
        });

        //服务包状态模块监听
        mViewBinding.spStatusContent.workbenchSummaryListItemTvSummary.setOnClickListener(view -> mPresenter.startToList(4, true));
        mViewBinding.spStatusContent.workbenchSummaryListItemTvMonth.setOnClickListener(view -> mPresenter.startToList(5, true));
        mViewBinding.spStatusContent.workbenchSummaryListItemTvWeek.setOnClickListener(view -> mPresenter.startToList(6, true));
        mViewBinding.spStatusContent.workbenchSummaryListItemTvDay.setOnClickListener(view -> mPresenter.startToList(7, true));

        //服务包任务模块监听
        mViewBinding.spTaskSummaryContent.workbenchSummaryListItemTvSummary.setOnClickListener(view -> mPresenter.startToTaskList(1, null, null, 0));
        mViewBinding.spTaskSummaryContent.workbenchSummaryListItemTvMonth.setOnClickListener(view -> mPresenter.startToTaskList(2, null, null, 1));
        mViewBinding.spTaskSummaryContent.workbenchSummaryListItemTvWeek.setOnClickListener(view -> mPresenter.startToTaskList(3, null, null, 2));

        mViewBinding.ptrRefresh.setOnHeaderRefreshListener(mPresenter);
        mViewBinding.ptrRefresh.setmFooterAble(false);
    }

    /**
     * Labels are read by position: resIDs[0] to resIDs[2] go to the summary, month and week cells,
     * and resIDs[3] to the day cell only when showDay is set. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private void inflateStatisticsView(View view, boolean showDay, @StringRes int... resIDs){
        mPresenter.hideOrShowView(view, true);
        WorkBenchTextView wtvSummary = view.findViewById(R.id.workbench_summary_list_item_tv_summary);
        wtvSummary.setDimension(getStringByStringRes(resIDs[0]));
        WorkBenchTextView wtvMonth = view.findViewById(R.id.workbench_summary_list_item_tv_month);
        wtvMonth.setDimension(getStringByStringRes(resIDs[1]));
        WorkBenchTextView wtvWeek = view.findViewById(R.id.workbench_summary_list_item_tv_week);
        wtvWeek.setDimension(getStringByStringRes(resIDs[2]));
        if (showDay){
            WorkBenchTextView wtvDay = view.findViewById(R.id.workbench_summary_list_item_tv_day);
            wtvDay.setDimension(getStringByStringRes(resIDs[3]));
        }
    }

    private String getStringByStringRes(@StringRes int res){
        return ResLoader.String(this, res);
    }

    @Override
    public void showServicePackageState(Map<String, Integer> stateMap) {
        mViewBinding.ptrRefresh.onHeaderRefreshComplete();
        mViewBinding.spStatusContent.workbenchSummaryListItemTvSummary.setNumber(stateMap.get("1"));
        mViewBinding.spStatusContent.workbenchSummaryListItemTvMonth.setNumber(stateMap.get("2"));
        mViewBinding.spStatusContent.workbenchSummaryListItemTvWeek.setNumber(stateMap.get("3"));
        mViewBinding.spStatusContent.workbenchSummaryListItemTvDay.setNumber(stateMap.get("4"));
    }

    @Override
    public void showServicePackageDate(String dateText) {
        mViewBinding.spSummaryBrowseTvDate.setText(dateText);
    }

    @Override
    public void showServicePackageOverview(ServicePackPreviewBean.ServicePackageOverview overview) {
        mViewBinding.ptrRefresh.onHeaderRefreshComplete();
        mViewBinding.spSummaryBrowseContent.workbenchSummaryListItemTvSummary.setNumber(overview.getTotalNum());
        mViewBinding.spSummaryBrowseContent.workbenchSummaryListItemTvMonth.setNumber(overview.getMonthAddNum());
        mViewBinding.spSummaryBrowseContent.workbenchSummaryListItemTvWeek.setNumber(overview.getWeekAddNum());
    }

    @Override
    public void showTaskPreview(ServicePackTaskPreviewBean.ServiceTaskStatus status) {
        mViewBinding.ptrRefresh.onHeaderRefreshComplete();
        mViewBinding.spTaskSummaryContent.workbenchSummaryListItemTvSummary.setNumber(status.getTaskTotalNum());
        mViewBinding.spTaskSummaryContent.workbenchSummaryListItemTvMonth.setNumber(status.getUnCompleteNum());
        mViewBinding.spTaskSummaryContent.workbenchSummaryListItemTvWeek.setNumber(status.getCompleteNum());
    }

    @Override
    public void showUnCompleteTaskPreview(List<ServicePackTaskPreviewBean.UnCompleteTask> list) {
        mViewBinding.ptrRefresh.onHeaderRefreshComplete();
        mViewBinding.uncompletedContainer.removeAllViews();
        List<View> inflateViews = new ArrayList<>();
        if(list != null){
            int listSize = list.size();
            // one row per three tasks
            int count = (int) Math.ceil(listSize / 3d) ;
            // All rows are inflated and attached before any is filled; the second loop then fills
            // row i from the same index.
            for(int i = 0; i < count; ++i){
                inflateViews.add(addUnCompleteTaskView());
            }
            for (int i = 0; i < count; i++) {
                List<ServicePackTaskPreviewBean.UnCompleteTask> tempList;
                int startIndex = i * 3;
                int endIndex = (i + 1) * 3;
                // With 7 tasks, rows 0 and 1 take subList(0,3) and subList(3,6), and row 2 falls
                // to the else branch with subList(6,7). When endIndex equals listSize, as with
                // exactly 6 tasks, the else branch gives the same slice. Every slice holds one to
                // three tasks.
                if(endIndex < listSize){
                    tempList = list.subList(startIndex, endIndex);
                } else {
                    tempList = list.subList(startIndex, listSize);
                }
                fillView(inflateViews.get(i), tempList);
            }
        }
    }

    @Override
    public void showStore(String store) {
        mViewBinding.servicePackStatisticsTvStore.setText(store);
    }

    @Override
    public void showClientCategory(String category) {
        mViewBinding.servicePackStatisticsTvClient.setText(category);
    }

    @Override
    public void showStartTime(String dateText) {
        mViewBinding.servicePackStatisticsTvStarttime.setText(dateText);
    }

    @Override
    public void showEndTime(String dateText) {
        mViewBinding.servicePackStatisticsTvEndtime.setText(dateText);
    }

    /**
     * The row is inflated without a parent and then added to the container, which gives it the
     * container's default layout params; the lint warning about inflating with a null root is
     * suppressed for this reason.
     */
    private View addUnCompleteTaskView(){
        @SuppressLint("InflateParams")
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_service_pack_statistic_list_item1, null, false);
        mViewBinding.uncompletedContainer.addView(view);
        return view;
    }

    /**
     * Each row reuses the summary, month and week cells as three task slots. With a slice of one
     * or two tasks, the unused cells are made INVISIBLE rather than GONE so they keep their space
     * and the filled cells stay aligned with full rows. Rows are freshly inflated on each call, so
     * no visibility needs resetting.
     */
    private void fillView(View view, List<ServicePackTaskPreviewBean.UnCompleteTask> list){
        WorkBenchTextView wtvSummary = view.findViewById(R.id.workbench_summary_list_item_tv_summary);
        WorkBenchTextView wtvMonth = view.findViewById(R.id.workbench_summary_list_item_tv_month);
        WorkBenchTextView wtvWeek = view.findViewById(R.id.workbench_summary_list_item_tv_week);

        int listSize = list.size();
        if(listSize == 3){
            setDataAndListener(list.get(0), wtvSummary);
            setDataAndListener(list.get(1), wtvMonth);
            setDataAndListener(list.get(2), wtvWeek);
        }
        if(listSize == 2){
            setDataAndListener(list.get(0), wtvSummary);
            setDataAndListener(list.get(1), wtvMonth);
            wtvWeek.setVisibility(View.INVISIBLE);
        }
        if(listSize == 1){
            setDataAndListener(list.get(0), wtvSummary);
            wtvMonth.setVisibility(View.INVISIBLE);
            wtvWeek.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A tap opens the task list for this task's page code and name, using the same fixed arguments
     * 2 and 1 as the incomplete cell of the task-summary panel.
     */
    private void setDataAndListener(ServicePackTaskPreviewBean.UnCompleteTask uncompleteTask, WorkBenchTextView wtvView){
        wtvView.setNumber(uncompleteTask.getNum());
        wtvView.setDimension(uncompleteTask.getCodeName());
        wtvView.setOnClickListener(view -> mPresenter.startToTaskList(2, uncompleteTask.getPageCode(), uncompleteTask.getCodeName(), 1));
    }

    @Override
    public void showAddEntry(boolean isShow) {

    }

    @Override
    public void clearDataList() {

    }

    @Override
    public void enableRefresh() {

    }

    @Override
    public void initEmptyView() {

    }

    @Override
    public void showLoadResult(List list) {

    }

    @Override
    public void showNoResult(String msg) {

    }

    @Override
    public void onNoMore(String msg) {

    }

    @Override
    protected void onBtnRightClick() {

    }
}
