/*
 * Drives a service-pack statistics dashboard that fires two summary requests from the same
 * filters: one for pack state and overview, and one for task status and unfinished tasks.
 * onSuccessCallBack sends each reply to its views by tag. Filters cover a begin-date range, an
 * end-date range, organisation or member, and customer types. Each filter callback updates its
 * fields and calls loadData. interceptDataCallback is switched off when a filter screen or popup
 * is opened and switched on when a list screen is launched, so selections that arrive while a list
 * screen is open leave the dashboard's filters alone. The current filters are passed on to the
 * list screens.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.DateFilterActivity;
import com.norberel.manager.module.main.activity.OrganFilterActivity;
import com.norberel.manager.module.main.fragment.FilterCategoryPopupWindow;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.servicepack.activity.ServicePackStatisticListActivity;
import com.norberel.manager.module.servicepack.activity.ServicePackTaskListActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.ServicePackPreviewBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackTaskPreviewBean;
import com.norberel.manager.module.servicepack.api.request.ServicePackPreviewRequest;
import com.norberel.manager.module.servicepack.view.IServicePackStatisticView;

import java.util.ArrayList;
import java.util.StringJoiner;

public class ServicePackStatisticPresenter extends AbstractBasePullToRefreshPresenter<IServicePackStatisticView> implements
        OnClickCallBackListener {
    /**
     * There are two date ranges, one on the pack begin time and one on the pack end time;
     * isSelectStartTime decides which range onDatesSelected fills.
     */
    private String mBeginTimeEnd;
    private String mBeginTimeStart;
    private String mEndTimeEnd;
    private String mEndTimeStart;
    /**
     * Holds a parenthesised, comma-separated list of codes such as "(2,5)", or null when there is
     * no customer-type filter.
     */
    private String mCustomerType;
    /**
     * The raw codes and names from the category popup, passed to the task list screen unchanged.
     */
    private ArrayList<Integer> mCustomerTypeList;
    private ArrayList<String> mCustomerTypeNameList;
    private Integer mMemberId;
    private Integer mOrganId;
    private boolean isSelectStartTime;
    // While set, filter and date callbacks are ignored
    private boolean interceptDataCallback = false;
    /**
     * The last organisation event that was accepted, passed on to the list screens.
     */
    private ServiceRecordStatisticsFilter organFilter;
    @Override
    public void parseIntent(Bundle bundle) {
        // The bundle is ignored; the first load runs with every filter null, and today's date is
        // shown as yyyy-MM-dd.
        doRequest();
        getView().showServicePackageDate(TimeUtil.getInstance().getStandardDate("yyyy-MM-dd"));
    }

    @Override
    public void doRequest() {
        // One loading indicator covers both requests, and each reply or failure dismisses it, so
        // it disappears at the first answer.
        getView().showLoading();
        requestServicePackPreview();
        requestServicePackTask();
    }

    private ServicePackPreviewRequest buildRequest() {
        ServicePackPreviewRequest request = new ServicePackPreviewRequest();
        request.setBeginTimeEnd(mBeginTimeEnd);
        request.setBeginTimeStart(mBeginTimeStart);
        request.setEndTimeStart(mEndTimeStart);
        request.setEndTimeEnd(mEndTimeEnd);
        request.setMemberId(mMemberId);
        request.setOrganId(mOrganId);
        request.setCustomerType(mCustomerType);
        return request;
    }

    private void requestServicePackPreview() {
        ServicePackPreviewRequest request = buildRequest();
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getServicePackPreview(request).enqueue(getCallBack(request.getActId()));
    }

    private void requestServicePackTask() {
        ServicePackPreviewRequest request = buildRequest();
        // Setting the task act id gives this callback its own tag, which onSuccessCallBack uses to
        // send the reply to the task views.
        request.setActId(ServicePackAction.DHMS_SERVICE_PACK_TASK_PREVIEW);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getServicePackTaskPreview(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_PREVIEW)) {
            BaseResponseV5<ServicePackPreviewBean> mBaseResponse = (BaseResponseV5<ServicePackPreviewBean>) response;
            // A reply without data leaves the current figures on screen.
            if (mBaseResponse.getData() != null) {
                getView().showServicePackageState(mBaseResponse.getData().getServicePackageStatus());
                getView().showServicePackageOverview(mBaseResponse.getData().getServicePackageOverview());
            }
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_TASK_PREVIEW)) {
            BaseResponseV5<ServicePackTaskPreviewBean> mBaseResponse = (BaseResponseV5<ServicePackTaskPreviewBean>) response;
            if (mBaseResponse.getData() != null) {
                getView().showTaskPreview(mBaseResponse.getData().getServiceTaskStatus());
                getView().showUnCompleteTaskPreview(mBaseResponse.getData().getUnCompleteTask());
            }
        }
    }

    @Override
    public void onFailureCallBack(int failureCode, String error, String tag) {
        getView().dismissLoading();
        // Only a failure of the preview request shows a message; a task failure just hides the
        // loading indicator.
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_PREVIEW)) {
            handleFailureMsg(error);
        }
    }

    public void startToList(int value, boolean type) {
        // This is set before launching the list screen, so filter callbacks raised while that
        // screen is open are dropped here.
        changeInterceptState(true);
        // When type is true, the list gets the end-date range and the organisation filter; when
        // false, it opens with no date or organisation filter.
        if (type) {
            ServicePackStatisticListActivity.start(getContext(), value,
                    mEndTimeStart, mEndTimeEnd, organFilter);
        } else {
            ServicePackStatisticListActivity.start(getContext(), value,
                    null, null, null);
        }

    }

    public void startToTaskList(int type,String status, String endTime, int dateType) {
        changeInterceptState(true);
        ServicePackTaskListActivity.start(getContext(), type,
                status, endTime, dateType,mBeginTimeStart, mBeginTimeEnd,mEndTimeStart, mEndTimeEnd, organFilter, mCustomerTypeList, mCustomerTypeNameList);
    }

    @Override
    protected <T> boolean hasData(T response) {
        // Replies are handled directly in onSuccessCallBack, so these base hooks report no data
        // and match no tag.
        return false;
    }

    @Override
    protected <T> void handleData(T response) {

    }

    @Override
    protected boolean isTagMatch(String tag) {
        return false;
    }

    FilterCategoryPopupWindow mFilterCategoryPopupWindow;
    public void showCategoryFilter(AppCompatTextView view) {
        // Clearing the flag lets the popup's selection through to onClickCallBack.
        changeInterceptState(false);
        if (mFilterCategoryPopupWindow == null) {
            // The value 14 is used both to create and to show the popup, and onClickCallBack only
            // updates the customer-type filter when the returned type is 14.
            mFilterCategoryPopupWindow = new FilterCategoryPopupWindow(getContext(), 14);
        }
        mFilterCategoryPopupWindow.showView(this, 14);
        mFilterCategoryPopupWindow.showAsDropDown(view);
    }

    public void goDateFilter(boolean type) {
        changeInterceptState(false);
        // Records which of the two ranges the coming date result should fill.
        isSelectStartTime=type;
        TimeUtil mTimeUtil = TimeUtil.getInstance();
        int dileverFor = mTimeUtil.getCurrentYear() + 2;
        DateFilterActivity.start(getContext(), null, null, type?"服务包开始日期":"服务包截止日期", 0,dileverFor);
    }

    private void changeInterceptState(boolean state) {
        this.interceptDataCallback = state;
    }

    public void onDatesSelected(String start, String end) {
        if (interceptDataCallback) {
            return;
        }
        String time =null;
        // Both bounds give the "start 至 end" format, only a start gives "自 start 起", only an end
        // gives "截止 end", and no bounds give a null label.
        if (start != null && end != null) {
            time = String.format("%s至%s", start, end);
        }else if (start != null || end != null) {
            if (start != null) {
                time = String.format("自%s起", start);
            }
            // Reached only when exactly one bound is set, so at most one of these two formats
            // applies.
            if (end != null) {
                time =String.format("截止%s", end);
            }
        }
        // The range the picker was opened for is replaced, and the other range is kept as it was.
        if (isSelectStartTime){
            mBeginTimeStart = start;
            mBeginTimeEnd =end;
            getView().showStartTime(time);
        }else {
            mEndTimeStart = start;
            mEndTimeEnd =end;
            getView().showEndTime(time);
        }
        loadData();
    }

    public void goOrganFilter() {
        changeInterceptState(false);
        OrganFilterActivity.start(getContext(), false);
    }
    public void onStoreSelected(ServiceRecordStatisticsFilter event) {
            if (interceptDataCallback) {
                return;
            }
        // Events carrying a start or end time are not treated as organisation choices and change
        // nothing here.
        if (null != event && event.getStartTime() == null && event.getEndTime() == null) {
            // The event is kept only when it is accepted, so the list screens receive the
            // organisation filter that is actually in effect.
            organFilter=event;
            MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.onStoreOrDateSelected.[event] " + event);
            // Parsed IDs of zero or less become null and are left out of both requests.
            mOrganId = wrapInt(StringUtil.StrTrimInt(event.getOrgId()));
            mMemberId = wrapInt(StringUtil.StrTrimInt(event.getMemberId()));
            if (mOrganId == null && mMemberId == null) {
                getView().showStore(null);
            } else {
                getView().showStore(wrapText(formatText(event.getOrganName(), event.getMemberName())));
            }
            loadData();
        }
    }
    private Integer wrapInt(int i) {
        return i > 0 ? i : null;
    }

    private String wrapText(String storeMember) {
        // For example, "Alpha-Beta" becomes "Alph...", while labels of four characters or fewer
        // are kept as they are.
        if (storeMember.length() > 4) {
            return storeMember.substring(0, 4) + "...";
        }
        return storeMember;
    }

    private String formatText(String v1, String v2) {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.formatText.[" +
                "v1 =" + v1 + ", v2] = " + v2);
        if (CheckUtil.isEmpty(v1)) {
            return v2;
        }
        if (CheckUtil.isEmpty(v2)) {
            return v1;
        }
        return v1 + "-" + v2;
    }

    @Override
    public void onClickCallBack(Bundle bundle) {
        if (interceptDataCallback) {
            return;
        }
        int type = bundle.getInt("type");
        // The code and name lists are replaced for every callback type, even before the type is
        // checked.
        mCustomerTypeList = bundle.getIntegerArrayList("code");
        mCustomerTypeNameList = bundle.getStringArrayList("params");
        if (type == 14) {
            if (CheckUtil.isEmpty(mCustomerTypeList)) {
                mCustomerType = null;
            } else if (mCustomerTypeList.get(0) == 0) {
                mCustomerType = null;
            } else {
                StringJoiner joiner = new StringJoiner(",", "(", ")");
                mCustomerTypeList.stream().map(v -> v + "").forEach(joiner::add);
                mCustomerType = joiner.toString();
            }
            // No names clear the label, one name is truncated, and two or more names show the
            // first two joined by "、" before truncation; for example, "AB" and "CD" give
            // "AB、C...".
            if (CheckUtil.isEmpty(mCustomerTypeNameList)) {
                getView().showClientCategory(null);
            } else if (mCustomerTypeNameList.size() == 1) {
                getView().showClientCategory(wrapText(mCustomerTypeNameList.get(0)));
            } else {
                getView().showClientCategory(wrapText(mCustomerTypeNameList.get(0) + "、" + mCustomerTypeNameList.get(1)));
            }
        }
        // The reload also runs for callback types other than 14.
        loadData();
    }
}
