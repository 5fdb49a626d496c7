/*
 * Drives a paged statistics list in one of two modes chosen by the "userid" bundle value. With no
 * patient id, it shares the hosting activity's OrderViewModel and observes keyword,
 * org/employee/own flags, date range, typing state and selected products; each observer updates
 * the filter fields and most of them call loadData. With a patient id, it shows a date filter
 * label and takes a range through DateFilterActivity and onDateSelected. isAutoLoad gates every
 * load, and generateRequest turns the current fields into the page request. Subclasses supply the
 * action id and the date label.
 */
package com.norberel.manager.module.consumption.presenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.base.interfaze.OnDateSelectedListener;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.common.activity.DateFilterActivity;
import com.norberel.manager.module.consumption.activity.OrderProductStatisticsActivity;
import com.norberel.manager.module.consumption.api.bean.OutStockRecordBean;
import com.norberel.manager.module.consumption.api.request.OrderProductStatistcisPageRequest;
import com.norberel.manager.module.consumption.api.viewmodel.OrderViewModel;
import com.norberel.manager.module.consumption.view.IBaseStatisticsListView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class BaseStatisticsListPresenter<T, V extends IBaseStatisticsListView> extends AbstractBasePullToRefreshPresenter<V> implements OnDateSelectedListener {

    public static final String AUTOLOAD = "autoLoad";

    protected String startTime, endTime;
    protected boolean isSelectDate = false;
    protected int patientId = 0;
    protected String patientName;
    protected boolean isOwn = false;

    protected boolean isAutoLoad = false;
    protected Integer mOrgId;
    protected Integer mEmployeeId;
    protected boolean isManualRequest = false;
    protected boolean isInputing = false;
    protected OrderViewModel mViewModel;
    protected String keyword;
    protected List<Integer> pIdList;

    @Override
    public void parseIntent(Bundle intent) {
        if (!isBundleEmpty(intent)) {
            patientId =  intent.getInt("userid", 0);
            // When the bundle has no "autoLoad" key, the default follows the mode: userid 12 gives
            // true and an absent userid gives false, so shared-filter lists wait for a filter
            // event before loading.
            isAutoLoad = intent.getBoolean(AUTOLOAD, (patientId != 0));
            patientName =  intent.getString("title");
        }
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.parseIntent.[bundle] isAutoLoad "+isAutoLoad +"; this ="+this+"; ");

        // An empty bundle also leaves patientId at 0, so it selects the shared-filter mode.
        if (patientId == 0) {
            // The provider is scoped to the activity, so every presenter hosted in that activity
            // gets the same OrderViewModel and sees the same filter events. The context must be an
            // AppCompatActivity, and the observers below cast it to
            // OrderProductStatisticsActivity, so any other host throws ClassCastException.
            mViewModel = new ViewModelProvider(((AppCompatActivity) getContext()),
                    new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(OrderViewModel.class);
            // A confirmed keyword ends the typing state and enables loading before the reload, so
            // the search both runs and re-enables bottom paging.
            mViewModel.getKeyword().observe(((OrderProductStatisticsActivity) getContext()), (c)->{
                keyword = c;
                isInputing = false;
                isAutoLoad = true;
                MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.parseIntent.[bundle] onlkeyword");
                loadData();
            });
            // The list is positional: [orgId, employeeId, ownFlag]. For example, [5, 9, 1] gives
            // mOrgId 5, mEmployeeId 9 and isOwn true. [5] sets only the org, leaves mEmployeeId at
            // its earlier value and resets isOwn to false. A null list clears all three.
            mViewModel.getOrgId().observe(((OrderProductStatisticsActivity) getContext()), (ids)->{
                if (ids != null) {
                    isOwn = false;

                    if (ids.size() >= 1) {
                        mOrgId = ids.get(0);
                        if (ids.size() >= 2) {
                            mEmployeeId = ids.get(1);
                            if (ids.size() >= 3) {
                                isOwn = ids.get(2) == 1;
                            }
                        }
                    }
                } else {
                    mOrgId = null;
                    mEmployeeId = null;
                    isOwn = false;
                }
                isAutoLoad = true;
                MyUtil.showLog("com.norberel.manager.module.consumption.presenter.OrderStatisticsListPresenter.parseIntent.[bundle] orgId "+ids);
                loadData();
            });

            mViewModel.getDates().observe(((OrderProductStatisticsActivity) getContext()), (dates)->{
                isInputing = false;
                // Only a list of exactly two dates sets the range. Null or any other size clears
                // both bounds, so the request goes out without dates.
                if (dates != null && dates.size() == 2) {
                    startTime = dates.get(0);
                    endTime = dates.get(1);
                } else {
                    startTime = null;
                    endTime = null;
                }

                isAutoLoad = true;
                MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.parseIntent.[bundle] dates = "+dates);
                loadData();
            });

            // This observer only records typing and enables loading, with no reload. While
            // isInputing is true, onScrollBottomRefresh ignores bottom paging.
            mViewModel.isInputing().observe(((OrderProductStatisticsActivity) getContext()), (b)->{
                isInputing = b;
                MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.parseIntent.[bundle] onInputing");
                isAutoLoad = true;
            });

            // The product ids are rebuilt from each bean key parsed as an Integer, and a
            // non-numeric key throws NumberFormatException. An empty selection leaves the list
            // empty, or null if it was never created. This observer does not set isAutoLoad, so
            // its loadData does nothing until another event has enabled loading.
            mViewModel.getProducts().observe(((OrderProductStatisticsActivity) getContext()), (beans)->{
                if(pIdList != null) {
                    pIdList.clear();
                }

                if (CheckUtil.isNotEmpty(beans)) {
                    if(pIdList == null) {
                        pIdList = new ArrayList<>();
                    }

                    for (DictionItemBean b : beans) {
                        pIdList.add(Integer.valueOf(b.getKey()));
                    }
                }
                loadData();
            });
        } else {
            MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.parseIntent.[bundle] "+ getDateFilterLabel() +"; "+this +"; isVisibleToUser = "+isVisibleToUser);
            // In patient mode the label view is set up only when the subclass returns a non-null
            // label.
            if (getDateFilterLabel() != null) {
                getView().initDateLabelView(getDateFilterLabel());
            }
        }
    }

    protected abstract int getMainActId();

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    @Override
    public void loadData() {
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.loadData.[] isAutoLOad "+isAutoLoad +"; this = "+this);
        // Until a bundle flag or an observer sets isAutoLoad, every call returns here without
        // touching the request pipeline.
        if (!isAutoLoad) {
            return;
        }
        super.loadData();
    }

    @Override
    public void onScrollBottomRefresh(int lastVisibleItem) {
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.onScrollBottomRefresh.[firstVisibleItem]  this "+this +" ； isInputing = "+isInputing +"; isAutoLoad= "+isAutoLoad+";isManualRequest="+isManualRequest);
        // Bottom paging is blocked while typing, before loading is enabled, or while
        // isManualRequest is set; otherwise the base class fetches the next page.
        if (isInputing || !isAutoLoad || isManualRequest) {
            MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.onScrollBottomRefresh.[firstVisibleItem] 屏蔽加载更多 ");
        } else  {
            MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.onScrollBottomRefresh.[firstVisibleItem] autoloadingmore ");
            super.onScrollBottomRefresh(lastVisibleItem);
        }
    }

    @Override
    protected <T> void onItemClick(T t, int position) {
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Responses are matched against the subclass's action id, which is also written into the
        // request by generateRequest.
        return isTagMatch(tag, getMainActId());
    }

    /**
     * In patient mode, the keyword is sent as a product name together with the patient id and
     * name. Otherwise it is sent as keywords together with the employee id and product ids. Dates,
     * own flag, action id and the base class's pageNum are always set.
     */
    protected OrderProductStatistcisPageRequest generateRequest() {
        OrderProductStatistcisPageRequest request = new OrderProductStatistcisPageRequest(mOrgId);

        if(patientId != 0) {
            request.setPatientId(patientId);
            request.setPatientName(patientName);
            request.setProductName(keyword);
        }else {
            request.setEmployeeId(mEmployeeId);
            request.setKeywords(keyword);
            request.setPIds(pIdList);
        }

        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setOwn(isOwn);

        request.setActId(getMainActId());
        request.setPage(pageNum);
        return request;
    }

    /**
     * Each element becomes a view-type-0 row. OutStockRecordBean elements show the client only in
     * shared-filter mode (patientId 0), since a per-patient list already names its client. The
     * method's type parameter T hides the class's T.
     */
    protected <T> List<AdapterViewItem<T>> handleData(List<T> ts) {
        return (List) ts.stream().map((t)-> {
            if ((t instanceof OutStockRecordBean)) {
                ((OutStockRecordBean) t).setShowClient(patientId == 0);
            }
            return new AdapterViewItem(0, t);
        }).collect(Collectors.toList());
    }

    @Override
    protected String getNoDataTips(String s) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int statusCode, String msg) {
        // Status 40005 shows the server's message, and every other status shows the generic
        // no-data text.
        return statusCode != 40005 ? getString(R.string.text_common_no_data) : msg;
    }

    @Override
    public void onDateSelected(String startDate, String endDate, String filterDate) {
        // The callback is accepted only in patient mode and only after onDateSelection has armed
        // isSelectDate. Clearing the flag makes later callbacks without a new selection return
        // early.
        if (patientId <= 0 || !isSelectDate) {
            return;
        }
        isSelectDate = false;

        this.startTime = startDate;
        this.endTime = endDate;
        MyUtil.showLog("com.norberel.manager.module.consumption.presenter.BaseStatisticsListPresenter.onDateSelected.[startTime, endTime] "+filterDate +"; this "+this);
        getView().showFilterDates(filterDate);
        loadData();
    }

    public void onDateSelection() {
        // The flag must be set before launching the picker, or onDateSelected would discard the
        // chosen range.
        isSelectDate = true;
        DateFilterActivity.start(getContext(), this.startTime, this.endTime, getDateFilterLabel());
    }

    protected abstract String getDateFilterLabel();

}
