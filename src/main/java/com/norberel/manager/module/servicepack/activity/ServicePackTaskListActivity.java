/*
 * Shows a refreshable, load-more list of service-pack tasks, with a filter bar of six selectors
 * and a search box placed above the rows. initView inflates the filter bar and must run before
 * setListener, because setListener and every show* method dereference filterBinding. Taps and
 * searches are forwarded to the presenter, which reports the chosen labels back through the show*
 * methods. Date and store choices arrive as event-bus messages, which are delivered because
 * isRegisteEvent returns true, and are passed on to the presenter. Rows are drawn by one view
 * delegate registered under the TYPE_VALUE layout type, and item clicks go to the presenter.
 */
package com.norberel.manager.module.servicepack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.base.activity.BaseSecondaryRecyclerViewRefreshLoadMoreActivity;
import com.norberel.manager.R;
import com.norberel.manager.common.view.SearchView;
import com.norberel.manager.databinding.LayoutServicePackTaskListFilterBinding;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.ServicePackTaskListViewDelegate;
import com.norberel.manager.module.servicepack.presenter.ServicePackTaskListPresenter;
import com.norberel.manager.module.servicepack.view.IServicePackTaskView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p/>
 * 注释:服务包任务列表
 */
public class ServicePackTaskListActivity
        extends BaseSecondaryRecyclerViewRefreshLoadMoreActivity<ServicePackTaskListPresenter, ServicePackTaskListActivity.ServicePackTaskListAdapter>
        implements IServicePackTaskView<AdapterViewItem> {

    /**
     * Binding for the filter bar; stays null until initView runs.
     */
    LayoutServicePackTaskListFilterBinding filterBinding;

    /**
     * Packs the arguments into Intent extras, and the key strings are the contract with whatever
     * reads them. Note that the content string is stored under "action" while the filter object is
     * stored under "content", and the key "falg" is spelled as the parameter is.
     */
    public static void start(Context context, int type, String content,
                             String falg, int taskstate,
                             String startTime, String endTime,
                             String startTime1, String endTime1, ServiceRecordStatisticsFilter filter,
                             ArrayList<Integer> codes, ArrayList<String> params) {
        Intent intent = new Intent(context, ServicePackTaskListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("action", content);
        intent.putExtra("state", taskstate);
        intent.putExtra("falg", falg);
        intent.putExtra("startTime1", startTime1);
        intent.putExtra("endTime1", endTime1);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("content", filter);
        intent.putIntegerArrayListExtra("code", codes);
        intent.putStringArrayListExtra("params", params);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // The parent is passed only so the root gets proper layout params; attachToRoot is false
        // because the view is added to mRefreshLayout on the next line instead.
        filterBinding = LayoutServicePackTaskListFilterBinding.inflate(LayoutInflater.from(this), mRootEmptyView, false);
        // Index 1 places the bar as the second child of the refresh layout, so that layout must
        // already hold at least one child or addView throws.
        mRefreshLayout.addView(filterBinding.getRoot(), 1);
    }


    /**
     * Overridden with an empty body, so nothing is set up on the right of the title here.
     */
    @Override
    public void initTitleRight() {

    }

    @Override
    public void setListener() {
        // The base listeners are set first, and the filter controls are then wired on top of them.
        super.setListener();
        // The tapped label is handed to the presenter along with the request.
        filterBinding.servicePackTaskTvTask.setOnClickListener(
                v -> mPresenter.showTaskFilter(filterBinding.servicePackTaskTvTask));

        filterBinding.servicePackTaskTvTaskState.setOnClickListener(
                v -> mPresenter.showTaskStateFilter(filterBinding.servicePackTaskTvTaskState));

        filterBinding.servicePackTaskTvStore.setOnClickListener(
                v -> mPresenter.goOrganFilter());

        filterBinding.servicePackTaskTvClient.setOnClickListener(
                v -> mPresenter.showCategoryFilter(filterBinding.servicePackTaskTvClient));

        // The boolean tells the presenter which bound was tapped: true for the start-time label
        // and false for the end-time label.
        filterBinding.servicePackTaskTvStarttime.setOnClickListener(
                v -> mPresenter.goDateFilter(true));

        filterBinding.servicePackTaskTvEndtime.setOnClickListener(
                v -> mPresenter.goDateFilter(false));

        filterBinding.servicePackEtSearch.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onKeyConfirm(String key) {
                mPresenter.search(key);
            }

            @Override
            public void onKeyClear() {
                // Clearing the box sends null rather than an empty string, so the presenter
                // receives null as "no keyword".
                mPresenter.search(null);
            }
        });
    }

    /**
     * Called by the event bus for each posted DateFilterBean, and only while the activity is
     * registered.
     */
    @Subscribe
    public void onMessageEvent(DateFilterBean bean) {
        mPresenter.onDatesSelected(bean.getStartTime(), bean.getEndTime());
    }

    /**
     * EventBus picks the overload by event class, so a posted ServiceRecordStatisticsFilter lands
     * here rather than in the date handler.
     */
    @Subscribe
    public void onMessageEvent(ServiceRecordStatisticsFilter bean) {
        mPresenter.onStoreSelected(bean);
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.sp_statistic_task_title;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Returns null rather than a decoration, so the list adds no item divider here.
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Override
    protected void initAdapter() {
        // Order matters: the adapter must exist before the listener and delegate are attached.
        // Only items whose view type is the TYPE_VALUE ordinal are drawn by the task delegate.
        mAdapter = new ServicePackTaskListAdapter(this);
        mAdapter.setOnItemClickListener(mPresenter);
        mAdapter.addItemViewDelegate(RecordLayoutType.TYPE_VALUE.ordinal(), new ServicePackTaskListViewDelegate());
    }

    /**
     * These show* callbacks write the presenter's current selection into the matching filter
     * label.
     */
    @Override
    public void showTaskCategory(String content) {
        filterBinding.servicePackTaskTvTask.setText(content);
    }

    @Override
    public void showTaskState(String content) {
        filterBinding.servicePackTaskTvTaskState.setText(content);
    }

    @Override
    public void showStore(String content) {
        filterBinding.servicePackTaskTvStore.setText(content);
    }

    @Override
    public void showClientCategory(String content) {
        filterBinding.servicePackTaskTvClient.setText(content);
    }

    @Override
    public void showStartTime(String startTime) {
        filterBinding.servicePackTaskTvStarttime.setText(startTime);
    }

    @Override
    public void showEndTime(String endTime) {
        filterBinding.servicePackTaskTvEndtime.setText(endTime);
    }

    /**
     * Empty subclass that fixes the adapter type parameter of the base activity.
     */
    static class ServicePackTaskListAdapter extends BaseRecyclerViewAdapter {

        public ServicePackTaskListAdapter(Context context) {
            super(context);
        }
    }

}
