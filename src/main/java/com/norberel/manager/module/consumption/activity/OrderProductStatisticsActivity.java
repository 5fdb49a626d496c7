/*
 * Navigation-host screen for order and product statistics that forwards filter events to its
 * presenter and renders the presenter's results in a shared header. EventBus delivers store,
 * date-range and product selections, which go to OrderProductStatisticsFragmentContainerPresenter.
 * The presenter calls back through the IOrderStatisticsView methods to update the header's store,
 * dates, search hint and product selection. User actions in the header go straight to the
 * presenter, wired in setListener.
 */
package com.norberel.manager.module.consumption.activity;

import android.view.LayoutInflater;

import com.fenrobex.base.activity.BaseFragmentNavigationActivity;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.databinding.ActivityOrderStatisticsBinding;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.consumption.presenter.OrderProductStatisticsFragmentContainerPresenter;
import com.norberel.manager.module.consumption.view.IOrderStatisticsView;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderProductStatisticsActivity extends BaseFragmentNavigationActivity<OrderProductStatisticsFragmentContainerPresenter, ActivityOrderStatisticsBinding> implements IOrderStatisticsView {


    @Override
    protected void initViewBinding(LayoutInflater inflater) {
        // The title bar binding comes from the same inflated layout, so it can only be assigned
        // after inflation.
        mViewBinding = ActivityOrderStatisticsBinding.inflate(inflater);
        mTitleBarViewBinding = mViewBinding.titleBar;
    }


    @Subscribe
    public void onMessageEvent(ServiceRecordStatisticsFilter filter) {
        // Store filters without an organization id are dropped, so the presenter is not told and
        // the current store stays as it was.
        if (filter.getOrgId() != null) {
            mPresenter.onStoreSelected(filter);
        }
    }

    @Subscribe
    public void onMessageEvent(DateFilterBean bean) {
        // Unlike the store handler, every date event reaches the presenter; this activity's simple
        // class name is passed along with the class path the event carries.
        mPresenter.onDateSelectedFilter(bean.getStartTime(), bean.getEndTime(), bean.getClassPath(), getClass().getSimpleName());
    }


    @Subscribe
    public void onMessageEvent(Activity2ActivityBean bean) {
        // Product selections arrive as a generic Activity2ActivityBean and are handed over without
        // any check.
        mPresenter.onProductSelected(bean);
    }


    @Override
    public void setListener() {
        super.setListener();
        // super.setListener runs first so base listeners are in place; the header then reports its
        // actions to the presenter, which implements the header's listener type.
        mViewBinding.orderStatisticsHeader.setActionListener(mPresenter);
    }

    @Override
    protected int getNavHostId() {
        return R.id.nav_host_fragment;
    }

    @Override
    protected boolean isRegiste() {
        // True for this screen; the @Subscribe handlers above only receive events while the
        // activity is registered with EventBus.
        return true;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }


    @Override
    public void showOrHideOtherView(boolean show) {
        // The presenter decides how the header is shown or hidden rather than this activity
        // toggling it directly.
        mPresenter.hideOrShowView(mViewBinding.orderStatisticsHeader, show);
    }

    @Override
    public void showPageTitle(String title) {
        showActivityTitle(title);
    }

    /**
     * Resource-based titles are ignored; only the string overload changes the title.
     */
    @Override
    public void showPageTitle(int res) {

    }

    @Override
    public void showSearchHint(String text) {
        // These header methods only forward presenter results to the header view without
        // transforming them.
        mViewBinding.orderStatisticsHeader.setSearchHint(text);
    }

    @Override
    public void changeDateLabel(String selected) {
        mViewBinding.orderStatisticsHeader.setDateLabel(selected);
    }

    @Override
    public void showStore(int storeId, String storeName) {
        mViewBinding.orderStatisticsHeader.showStoreSelection(storeId, storeName);
    }

    @Override
    public void showFilterDates(String startDate, String endDate, String dateType) {
        mViewBinding.orderStatisticsHeader.showStatisticsDate(startDate, endDate, dateType);
    }

    @Override
    public void showFilterProductView(boolean isShow) {
        mViewBinding.orderStatisticsHeader.showProductSelectView(isShow);
    }

    @Override
    public void showProdcutSelection(List<DictionItemBean> list) {
        mViewBinding.orderStatisticsHeader.showProductSelection(list);

    }


}
