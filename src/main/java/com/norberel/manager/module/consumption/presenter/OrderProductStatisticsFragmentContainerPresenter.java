/*
 * Hosts one of four statistics lists (order, product, payback or out-stock) in a single container
 * screen, choosing which by an int in the launch bundle. parseIntent swaps the navigation graph,
 * search hint and date label to match that category, and seeds a current-month date filter for
 * every category except product. Header callbacks either open a filter screen (store, date,
 * product) or push the chosen value into an OrderViewModel. loadData obtains that model from the
 * hosting activity, and mViewModel is set only there, so the date seeding in parseIntent and every
 * setter here rely on loadData having run first.
 */
package com.norberel.manager.module.consumption.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.fenrobex.base.interfaze.OnDateSelectedListener;
import com.fenrobex.base.presenter.BaseFragmentNavigationPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.consumption.ConsumptionStatisticsHeaderView;
import com.norberel.manager.module.common.activity.DateFilterActivity;
import com.norberel.manager.module.common.activity.RecommendRemarkActivity;
import com.norberel.manager.module.consumption.api.viewmodel.OrderViewModel;
import com.norberel.manager.module.consumption.view.IOrderStatisticsView;
import com.norberel.manager.module.main.activity.OrganFilterActivity;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderProductStatisticsFragmentContainerPresenter
        extends BaseFragmentNavigationPresenter<IOrderStatisticsView>
        implements ConsumptionStatisticsHeaderView.ConsumptionStatisticsActionListener, OnDateSelectedListener {

    /*记录分类*/
    private int statisticsCategory;

    /**
     * Scoped to the hosting activity through its ViewModelProvider, so anything else that asks
     * that activity's provider for OrderViewModel receives this same instance and sees the
     * keyword, store, product and date filters set here.
     */
    private OrderViewModel mViewModel;

    /**
     * Set once per category in parseIntent, then shown in the header and handed to
     * DateFilterActivity, so both display the same wording.
     */
    private String dateLabel;

    @Override
    public void parseIntent(Bundle bundle) {
        super.parseIntent(bundle);

        // A missing key falls back to CATEGORY_ORDER, which is also the case any unknown value
        // reaches through the default branch below.
        statisticsCategory = bundle.getInt("statisticsCategory", StatisticsCategory.CATEGORY_ORDER);
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.OrderProductStatisticsFragmentContainerPresenter.parseIntent.[bundle] statisticsCategory = " + statisticsCategory);

        String hint;
        // Only the product, payback and out-stock branches replace the navigation graph; the order
        // category keeps whatever graph the view already has.
        switch (statisticsCategory) {
            case StatisticsCategory.CATEGORY_PRODUCT:
                getView().changeNavgraph(R.navigation.navigation_product_statistics);
                hint = getString(R.string.text_consumption_search_product);
                dateLabel = "确认出库日期";
                break;
            case StatisticsCategory.CATEGORY_PAYBACK:
                getView().changeNavgraph(R.navigation.navigation_payback_statistics);
                hint = getString(R.string.text_consumption_search_client);
                dateLabel = "回款日期";
                break;
            case StatisticsCategory.CATEGORY_OUTSTOCK:
                getView().changeNavgraph(R.navigation.navigation_outstock_statistics);
                hint = getString(R.string.text_consumption_search_client);
                dateLabel = "确认出库日期";
                //出库记录列表支持筛选商品名称
                getView().showFilterProductView(true);
                break;
            case StatisticsCategory.CATEGORY_ORDER:
            default:
                hint = getString(R.string.text_consumption_search_order_client);
                dateLabel = "签单日期";
                break;
        }

        getView().showSearchHint(hint);
        getView().changeDateLabel(dateLabel);
        // The product category gets no date filter, so its first load carries no date range; every
        // other category starts from the first day of the current month through today.
        if (statisticsCategory != StatisticsCategory.CATEGORY_PRODUCT) {
            //产品统计页面默认没有日期限制
            //默认展示当前月的日期
            String endDate = TimeUtil.getInstance().getStandardDate("yyyy-MM-dd");
            // Moves back (currentDay - 1) days from today, e.g. on the 17th the offset is 1 - 17 =
            // -16, which yields the 1st of the same month as startDate.
            String startDate = TimeUtil.getInstance().dateAdd(1 - TimeUtil.getInstance().getCurrentDay(), endDate, null, Calendar.DATE);
            MyUtil.showLog("com.norberel.manager.module.consumption.presenter.OrderProductStatisticsFragmentContainerPresenter.parseIntent.[bundle] startDate = " + startDate + "; endDate = " + endDate + "; mViewModel = " + mViewModel);
            onDateSelected(startDate, endDate);
        }
    }

    @Override
    public void loadData() {
        // The cast requires the context to be an AppCompatActivity; any other context type throws
        // ClassCastException here.
        ViewModelProvider viewModelProvider = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()));
        mViewModel = viewModelProvider.get(OrderViewModel.class);
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller,
                                     @NonNull NavDestination destination, @Nullable Bundle arguments) {
        super.onDestinationChanged(controller, destination, arguments);

        // Compares the new destination with its parent graph's start destination to decide between
        // the root list header and a detail header.
        int navDirectionId = destination.getId();
        NavGraph parentNavgraph = destination.getParent();
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.OrderProductStatisticsFragmentContainerPresenter.onDestinationChanged.[controller, destination, arguments] label "
                + destination.getLabel() + "; pagetitle = " + (arguments == null ? "empty" : arguments.getString("pageTitle")));
        // A destination with no parent graph leaves the title and header views unchanged.
        if (parentNavgraph != null) {
            // Any page deeper than the graph's start shows the "pageTitle" argument (null when no
            // arguments were passed) and hides the other header views; returning to the start page
            // restores the destination's own label and shows them again.
            if (parentNavgraph.getStartDestination() != navDirectionId) {
                getView().showPageTitle(arguments == null ? null : arguments.getString("pageTitle"));
                getView().showOrHideOtherView(false);
            } else {
                getView().showPageTitle((String) destination.getLabel());
                getView().showOrHideOtherView(true);
            }
        }

    }

    @Override
    public void onSearch(String keyword) {
        mViewModel.setKeyword(keyword);
    }

    @Override
    public void onSelectStore(int whichCylinder) {
        // Only the order and payback categories let the organisation filter also choose a handling
        // person; product and out-stock open it without that option.
        boolean enableOwnerFilter = enableOwnerFilter();
        OrganFilterActivity.start(getContext(), enableOwnerFilter);
    }

    /**
     * 是否启用经办人筛选
     */
    private boolean enableOwnerFilter() {
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.OrderProductStatisticsFragmentContainerPresenter.enableOwnerFilter.[] statisticsCategory = " + statisticsCategory);
        // Returns true only for CATEGORY_ORDER and CATEGORY_PAYBACK.
        if (statisticsCategory == StatisticsCategory.CATEGORY_ORDER
                || statisticsCategory == StatisticsCategory.CATEGORY_PAYBACK) {
            return true;
        }

        return false;
    }

    public void onStoreSelected(ServiceRecordStatisticsFilter serviceRecordStatisticsFilter) {
        // wrapInt turns zero or negative ids into null, so "nothing selected" reaches the view
        // model as null rather than 0.
        Integer orderUserId = wrapInt(serviceRecordStatisticsFilter.getOrgId());
        Integer orderMemberId = wrapInt(serviceRecordStatisticsFilter.getMemberId());
        // With neither an organisation nor a member chosen, the header falls back to the generic
        // "门店" label with id 0.
        if (orderUserId == null && orderMemberId == null) {
            getView().showStore(0, "门店");
        } else {
            getView().showStore(orderUserId, wrapText(formatText(serviceRecordStatisticsFilter.getOrganName(), serviceRecordStatisticsFilter.getMemberName())));
        }
        // The owner flag is sent as 1 or 0, next to the possibly null organisation and member ids.
        mViewModel.setOrgId(orderUserId, orderMemberId, serviceRecordStatisticsFilter.isOrderOwner() ? 1 : 0);
    }

    public void onProductSelected(Activity2ActivityBean event) {

        Bundle bundle = event.getBundle();
        // Reads the selection from the "content" key of the event bundle; the same list is shown
        // in the header and stored as the product filter.
        ArrayList list = bundle.getParcelableArrayList("content");
        getView().showProdcutSelection(list);
        mViewModel.setProducts(list);
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.OrderProductStatisticsFragmentContainerPresenter.onProdcutSelected.[event] " + event + "; list = " + list);
    }

    /**
     * Joins two labels with "-" when both are non-empty, otherwise returns whichever one is
     * non-empty, e.g. ("Main", "Lee") gives "Main-Lee" and ("Main", "") gives "Main".
     */
    private String formatText(String text1, String text2) {
        if (CheckUtil.isEmpty(text1)) {
            return text2;
        }

        if (CheckUtil.isEmpty(text2)) {
            return text1;
        }

        return text1 + "-" + text2;
    }

    private Integer wrapInt(int adviserId) {
        // Maps ids of 0 or below to null and keeps positive ids, e.g. 0 becomes null and 12 stays
        // 12.
        return adviserId <= 0 ? null : adviserId;
    }

    private String wrapText(String text) {
        // Keeps the header compact by cutting anything longer than four characters to its first
        // four plus "...", e.g. "Main-Lee" becomes "Main..."; texts of four characters or fewer
        // pass through unchanged.
        if (text.length() > 4) {
            return text.substring(0, 4) + "...";
        }

        return text;
    }

    @Override
    public void onSelectDate(String startDate, String endDate) {
        // Opens the date filter with the current range and the category's date label, so the
        // picker shows the same wording as the header.
        DateFilterActivity.start(getContext(), startDate, endDate, dateLabel);
    }

    @Override
    public void onSelectProduct() {
        // Opens the remote product chooser under the out-stock product-list action id; the header
        // asks for this only when parseIntent has enabled the product filter for the out-stock
        // category.
        RecommendRemarkActivity.startAsRemoteChoice(getContext(), Action.JZ_OUTSTOCK_STATISTICS_PRODUCT_LIST, null);
    }

    @Override
    public void onDateSelected(String startDate, String endDate, String showDate) {
        // A null display text is replaced by one that formatDate builds from the start and end
        // dates.
        if (showDate == null) {
            showDate = formatDate(startDate, endDate);
        }
        getView().showFilterDates(startDate, endDate, showDate);
        // The view model receives the range as a two-element list, with the start date at index 0
        // and the end date at index 1.
        List<String> list = new ArrayList<>();
        list.add(startDate);
        list.add(endDate);
        mViewModel.setDates(list);
    }

    /**
     * 统计分类
     */
    public final static class StatisticsCategory {
        /*订单*/
        public final static int CATEGORY_ORDER = 0;
        /*产品*/
        public final static int CATEGORY_PRODUCT = 1;
        /*回款*/
        public final static int CATEGORY_PAYBACK = 2;
        /*出库*/
        public final static int CATEGORY_OUTSTOCK = 3;

    }
}
