/*
 * Drives a paged, pull-to-refresh list of service-pack state records, filtered by a status type,
 * an expiry date range, patient name, organisation or member, and client level. The first values
 * come from the intent bundle. Later changes come from the search box, the date filter screen
 * (onDateSelected), the organisation filter (onStoreSelected) and the member popup
 * (onClickCallBack). Each change stores its value in a field and calls loadData, and doRequest
 * builds one ServicePackStateRequest from all of those fields. Replies tagged with the state-list
 * action are wrapped one per bean for the view, and tapping a row opens that record's detail
 * screen.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.base.interfaze.OnDateSelectedListener;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseListResponseV5;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.DateFilterActivity;
import com.norberel.manager.module.main.activity.OrganFilterActivity;
import com.norberel.manager.module.main.fragment.MemberFilterPopupWindow;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.servicepack.activity.ServicePackDetailActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.ServicePackStateBean;
import com.norberel.manager.module.servicepack.api.request.ServicePackStateRequest;
import com.norberel.manager.module.servicepack.view.IServicePackStatisticListView;

import java.util.ArrayList;
import java.util.List;

public class ServicePackStatisticListPresenter extends AbstractBasePullToRefreshPresenter<IServicePackStatisticListView<AdapterViewItem<ServicePackStateBean>>> implements BaseRecyclerViewAdapter.OnItemClickListener, OnClickCallBackListener, OnDateSelectedListener {
    /**
     * Identifier handed to the member filter popup when it is created.
     */
    private static final int TASK_MEMBER_FILTER = 1;

    /**
     * Status type read once from the intent and sent unchanged with every request.
     */
    private int type ;
    /**
     * Expiry bounds come from the intent, are replaced by onDateSelected, and are sent as
     * expireStartDate and expireEndDate.
     */
    private String mStartDate;
    private String mEndDate;
    private String patientName;
    /**
     * Null when no organisation is chosen, because wrapInt turns a parsed value of zero or less
     * into null.
     */
    private Integer mOrganId;
    private Integer mMemberId;
    /**
     * Comes from the member popup's "id" value and is sent as the VIP level.
     */
    private String clientLevelIds;
    /**
     * Created on the first showMemberFilter call and then reused.
     */
    MemberFilterPopupWindow mFilterTaskPopupWindow;

    @Override
    public void parseIntent(Bundle bundle) {
        // With an empty bundle no field is set and nothing is loaded from here.
        if (isBundleEmpty(bundle)) {
            return;
        }
        type= bundle.getInt("type");
        mStartDate = bundle.getString("startTime");
        mEndDate = bundle.getString("endTime");
        // The date label is set before any request, so it matches the range taken from the bundle.
        getView().showDateSelection(formatDate(mStartDate, mEndDate));

        // onStoreSelected loads only when the filter has no start or end time. A filter that
        // carries a time therefore loads here directly.
        ServiceRecordStatisticsFilter filter = bundle.getParcelable("content");
        if (filter != null && filter.getStartTime() == null && filter.getEndTime() == null) {
            onStoreSelected(filter);
        } else {
            loadData();
        }
    }

    @Override
    public void onItemClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        // The cast holds because handleData wraps every row around a ServicePackStateBean.
        ServicePackStateBean servicePackStateBean = (ServicePackStateBean) item.getT();
        ServicePackDetailActivity.start(getContext(), servicePackStateBean.getPatientId(), servicePackStateBean.getDataId(),servicePackStateBean.getServiceStateInt());
    }

    @Override
    public boolean onItemLongClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        return false;
    }

    @Override
    protected <T> void onItemClick(T data, int position) {

    }

    @Override
    protected <T> boolean hasData(T response) {
        // A reply whose list is empty counts as no data, so the base class can show the no-data
        // tip instead of rows.
        List<ServicePackStateBean> client = ((BaseListResponseV5<ServicePackStateBean>) ((BaseResponseV5) response).getData()).getList();
        return CheckUtil.isNotEmpty(client);
    }

    @Override
    protected <T> void handleData(T response) {
        List<ServicePackStateBean> lst = ((BaseListResponseV5<ServicePackStateBean>) ((BaseResponseV5) response).getData()).getList();
        List<AdapterViewItem<ServicePackStateBean>> dataList = new ArrayList<>();
        for (ServicePackStateBean task : lst) {
            // Every row gets the same TYPE_VALUE layout, so the adapter needs only one view type.
            dataList.add(new AdapterViewItem<ServicePackStateBean>(RecordLayoutType.TYPE_VALUE.ordinal(), task));
        }
        getView().showLoadResult(dataList);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Only replies carrying the act id that doRequest sets are treated as this list's data.
        return isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_PREVIEW_STATE_LIST);
    }

    @Override
    protected void doRequest() {
        ServicePackStateRequest request = new ServicePackStateRequest();
        request.setActId(ServicePackAction.DHMS_SERVICE_PACK_PREVIEW_STATE_LIST);
        request.setType(type);
        request.setPageNum(pageNum);
        request.setPatientName(patientName);
        request.setExpireEndDate(mEndDate);
        request.setExpireStartDate(mStartDate);
        request.setOrgId(mOrganId);
        request.setMemberId(mMemberId);
        request.setVipLevel(clientLevelIds);
        // The callback is tagged with the act id so that isTagMatch can recognise the reply.
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getServicePackStateList(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String msg) {
        // For failure code 40005 the server's own message becomes the empty-list tip; any other
        // code shows the generic no-data text.
        return code == 40005 ? msg : getString(R.string.text_common_no_data);
    }


    public void search(String search) {
        // An empty search string clears the name filter, so the request carries null instead of an
        // empty name.
        if (CheckUtil.isEmpty(search)) {
            patientName = null;
        } else {
            patientName = search;
        }
        loadData();
    }

    public void goDateFilter() {
        TimeUtil mTimeUtil = TimeUtil.getInstance();
        // The latest year the date picker offers is two years past the current year.
        int dileverFor = mTimeUtil.getCurrentYear() + 2;
        DateFilterActivity.start(getContext(), null, null, "服务包截止日期", 0,dileverFor);
    }

    public void goOrganFilter() {
        OrganFilterActivity.start(getContext(), false);
    }

    public void onStoreSelected(ServiceRecordStatisticsFilter event) {
        // Events that carry a start or end time are skipped, so date events cannot reset the
        // organisation or member filter.
        if (null != event && event.getStartTime() == null && event.getEndTime() == null) {
            MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.onStoreOrDateSelected.[event] " + event);
            // The IDs are parsed from text, and any result of zero or less becomes null so that
            // the request omits it.
            mOrganId = wrapInt(StringUtil.StrTrimInt(event.getOrgId()));
            mMemberId = wrapInt(StringUtil.StrTrimInt(event.getMemberId()));
            // When neither ID is set, the store label is cleared rather than filled with an empty
            // name.
            if (mOrganId == null && mMemberId == null) {
                getView().showStore(null);
            } else {
                // For example, organisation "Alpha" and member "Beta" give "Alpha-Beta", which is
                // shown as "Alph...".
                getView().showStore(wrapText(formatText(event.getOrganName(), event.getMemberName())));
            }
            loadData();
        }
    }

    private Integer wrapInt(int i) {
        return i > 0 ? i : null;
    }

    private String wrapText(String storeMember) {
        if (storeMember == null) {
            return null;
        }
        // Labels longer than four characters keep only their first four characters plus "...";
        // labels of four characters or fewer are shown as they are.
        if (storeMember.length() > 4) {
            return storeMember.substring(0, 4) + "...";
        }
        return storeMember;
    }

    private String formatText(String v1, String v2) {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.formatText.[" +
                "v1 =" + v1 + ", v2] = " + v2);
        // If one part is empty, the other is returned alone, so the result can itself be empty or
        // null.
        if (CheckUtil.isEmpty(v1)) {
            return v2;
        }
        if (CheckUtil.isEmpty(v2)) {
            return v1;
        }
        return v1 + "-" + v2;
    }

    public void showMemberFilter(AppCompatTextView view) {
        if (mFilterTaskPopupWindow == null) {
            mFilterTaskPopupWindow = new MemberFilterPopupWindow(getContext(), this, TASK_MEMBER_FILTER);
        }
        mFilterTaskPopupWindow.showAsDropDown(view);
    }

    @Override
    public void onClickCallBack(Bundle bundle) {
        // The popup's "id" becomes the client-level filter, and its "content" becomes the
        // truncated label.
        clientLevelIds = bundle.getString("id");
        getView().showMember(wrapText(bundle.getString("content")));
        loadData();
    }

    @Override
    public void onDateSelected(String start, String end, String text) {
        // Both bounds are replaced together, and the view shows the caller's text as it is.
        mStartDate = start;
        mEndDate = end;
        getView().showDateSelection(text);
        loadData();
    }
}
