/*
 * Home customer list screen, built on a base fragment that refreshes and loads more, with rows
 * shown by a customer list adapter. Clicks on the title button, the search box, the notice area
 * and each filter chip are passed to the presenter. The presenter answers through the view methods
 * here, which set chip texts, selected states, the client count and the notice badge. Store
 * filters, date filters and customer changes made elsewhere arrive as EventBus events: the first
 * two go to the presenter, and a customer event reloads the list.
 */
package com.norberel.manager.module.main.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.FragmentHomeBinding;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.customer.adapter.CustomerListAdapter;
import com.norberel.manager.module.main.presenter.HomeFragmentListPresenter;
import com.norberel.manager.module.main.view.IMainView;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;

import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<HomeFragmentListPresenter, CustomerInfoBean, CustomerListAdapter> implements IMainView {
    /**
     * Assigned only in getRootLayout; every view method here dereferences it, so each one relies
     * on that having run first.
     */
    private FragmentHomeBinding mViewBinding;

    @Override
    public void initAdapter() {
        mAdapter = new CustomerListAdapter(getContext());
    }

    @Subscribe
    public void onMessageEvent(ServiceRecordStatisticsFilter recordStatisticsFilter) {
        mPresenter.onStoreSelected(recordStatisticsFilter);
    }

    @Subscribe
    public void onMessageEvent(DateFilterBean dateFilterBean) {
        MyUtil.showLog("HomeFragment.onMessageEvent.[event]");
        // Only the start and end times, the event's class path and the simple class name of the
        // host context are passed on. getContext() is read when the event arrives, so the fragment
        // must be attached at that time.
        mPresenter.onDateSelectedFilter(dateFilterBean.getStartTime(), dateFilterBean.getEndTime(), dateFilterBean.getClassPath(),getContext().getClass().getSimpleName());
    }

    @Subscribe
    public void onMessageEvent(CustomerInfoBean patientInfoBean) {
        // Any customer event reloads the whole list rather than updating one row. If the presenter
        // does not exist yet, the event is only logged and then dropped.
        if (mPresenter!=null){
            reload();
        }else{
            MyUtil.showLog("com.norberel.manager.module.main.fragment.HomeFragment.onMessageEvent.[info] mPresenter is null ");
        }
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Override
    public void initView() {
        // super.initView runs before the title and the right button are set. showRightBtn calls
        // the presenter, so the presenter must already exist at this point.
        super.initView();
        showPageTitle("我的客户");
        showRightBtn("新增");
    }

    @Override
    public void setListener() {
        super.setListener();
        mViewBinding.homeMsgNoticeRootLayout.setOnClickListener(v -> {
            mPresenter.goMsgCenter();
        });
        mViewBinding.homeTvSearch.setOnClickListener((v) -> {
            mPresenter.goSearch();
        });
        mViewBinding.titlebar.btnRight.setOnClickListener(v -> {
            mPresenter.goAddCustomer();
        });
        // The store, category and more-filter chips hand their own text view to the presenter,
        // while the time and communication filters pass no view.
        mViewBinding.homeFilterTvStore.setOnClickListener(v -> {
            mPresenter.showStoreFilter(mViewBinding.homeFilterTvStore);
        });
        mViewBinding.homeFilterTvCategory.setOnClickListener(v -> {
            mPresenter.showCategoryFilter(mViewBinding.homeFilterTvCategory);
        });
        mViewBinding.homeFilterTvMoreFilter.setOnClickListener(v -> {
            mPresenter.showMoreFilter(mViewBinding.homeFilterTvMoreFilter);
        });
        mViewBinding.homeFilterTvTimeFilter.setOnClickListener(v->{
            mPresenter.goDateFilter();
        });

        mViewBinding.homeFilterTvCustomerVipTypeFilter.setOnClickListener(v->{
            // The clicked view is cast to AppCompatTextView, which holds only because the listener
            // is set on that filter's text view.
            mPresenter.showClientVipTypeFilter((AppCompatTextView) v);
        });
        mViewBinding.homeFilterTvCommunicationFilter.setOnClickListener(v->{
            mPresenter.showCommunicationChoice();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice state is requested again on every resume, not only when the fragment is first
        // created.
        mPresenter.updateMsgNotice();
    }

    @Override
    public void showMsgNotice(boolean isShow) {
        // Visibility goes through the presenter's hideOrShowView, the same helper that shows the
        // right title button.
        mPresenter.hideOrShowView(mViewBinding.homeMsgImgNotice, isShow);
    }

    @Override
    public void showPageTitle(String pageTitle) {
        mViewBinding.titlebar.titleCenterTxt.setText(pageTitle);
    }

    @Override
    public void showRightBtn(String rightText) {
        mViewBinding.titlebar.btnRight.setText(rightText);
        mViewBinding.titlebar.btnRight.setTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        mPresenter.hideOrShowView(mViewBinding.titlebar.btnRight, true);
    }

    @Override
    public void showClientCount(String clientCountText) {
        mViewBinding.homeTvClientCount.setText(clientCountText);
    }



    @Override
    public void showNoResult(String message) {
        super.showNoResult(message);
        // An empty result also resets the count line to the template filled with 0, so an earlier
        // count is not left on screen.
        showClientCount(ResLoader.String(getContext(), R.string.template_client_count, "0"));
    }

    @Override
    public void showStoreFilterText(String storeName) {
        mViewBinding.homeFilterTvStore.setText(storeName);
    }

    @Override
    public void changeStoreFilterState(boolean isSelected) {
        mViewBinding.homeFilterTvStore.setSelected(isSelected);
    }

    @Override
    public void showCategoryFilterText(String categoryName) {
        mViewBinding.homeFilterTvCategory.setText(categoryName);
    }

    @Override
    public void showClientVipFilterText(String clientVipName) {
        mViewBinding.homeFilterTvCustomerVipTypeFilter.setText(clientVipName);
    }

    @Override
    public void changeCategoryFilterState(boolean isSelected) {
        mViewBinding.homeFilterTvCategory.setSelected(isSelected);
    }

    @Override
    public void showMoreFilterText(String moreFilterName) {
        mViewBinding.homeFilterTvMoreFilter.setText(moreFilterName);
    }

    @Override
    public void changeMoreFilterState(boolean isSelected) {
        mViewBinding.homeFilterTvMoreFilter.setSelected(isSelected);
    }

    @Override
    public void showTimeFilterText(String timeName) {
        mViewBinding.homeFilterTvTimeFilter.setText(timeName);
    }

    @Override
    public void changeClientVipFilterState(boolean isSelected) {
        mViewBinding.homeFilterTvCustomerVipTypeFilter.setSelected(isSelected);
    }

    @Override
    public void changeCommunicationFilterState(boolean isSelected) {
        mViewBinding.homeFilterTvCommunicationFilter.setSelected(isSelected);
    }

    @Override
    public void showCommunicationState(String name) {
        mViewBinding.homeFilterTvCommunicationFilter.setText(name);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        // The binding is inflated here, during the base class's layout step, and from this point
        // mViewBinding can be used.
        mViewBinding = FragmentHomeBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }
}
