/*
 * Drives a pull-to-refresh list of service pack tasks. doRequest builds one task-list request from
 * the presenter's filter fields, and handleData wraps each returned bean in an adapter item for
 * the view. Filters come from several places: the launch bundle in parseIntent, popups that report
 * back through onClickCallBack, and date and organisation screens whose results arrive through
 * onDatesSelected and onStoreSelected. These update the fields and view labels and then usually
 * call loadData to refetch. A separate category request fills taskCategoryList, which feeds the
 * task-category popup.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseListResponseV5;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.DateFilterActivity;
import com.norberel.manager.module.main.activity.OrganFilterActivity;
import com.norberel.manager.module.main.fragment.FilterCategoryPopupWindow;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.servicepack.activity.ServicePackDetailActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.ServicePackTaskBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackTaskCategoryBean;
import com.norberel.manager.module.servicepack.api.request.ServicePackTaskRequest;
import com.norberel.manager.module.servicepack.fragment.FilterTaskPopupWindow;
import com.norberel.manager.module.servicepack.view.IServicePackTaskView;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/**
 * Serves as both the list's item click listener and the popups' callback target, so popups created
 * here report their selections to onClickCallBack.
 */
public class ServicePackTaskListPresenter extends AbstractBasePullToRefreshPresenter<IServicePackTaskView<AdapterViewItem<ServicePackTaskBean>>> implements BaseRecyclerViewAdapter.OnItemClickListener, OnClickCallBackListener {
    /**
     * Kind value that a popup puts in its callback bundle; onClickCallBack switches on it, on
     * TASK_STATE and on 14 for the customer-category popup.
     */
    public static final int TASK_CATEGORY = 1;
    /**
     * Task state sent as the request type; onClickCallBack sets it to 1 when the state popup
     * returns no code.
     */
    private int type;
    private String taskName;
    /**
     * Customer-type filter in the form "(a,b)", or null for no filter; showClientCategory builds
     * it.
     */
    private String mCustomerType;
    /**
     * Null when the selected id is not positive, as decided by wrapInt.
     */
    private Integer mOrganId;
    /**
     * Two date ranges, one for the pack's begin date and one for its end date, filled by
     * onDatesSelected or parseIntent.
     */
    private String mBeginTimeStart, mBeginTimeEnd, mEndTimeStart, mEndTimeEnd;
    private String patientName;
    /**
     * Task-category code sent to the server, taken from the popup's "falg" list or the launch
     * bundle's "action".
     */
    private String pageCode;
    private Integer mMemberId;

    @Override
    protected <T> void onItemClick(T t, int position) {

    }

    @Override
    protected <T> void handleData(T response) {
        // Unchecked casts: the response must be a BaseResponseV5 whose data is a
        // BaseListResponseV5 of task beans, or a ClassCastException is thrown.
        List<ServicePackTaskBean> serviceList = ((BaseListResponseV5<ServicePackTaskBean>) ((BaseResponseV5) response).getData()).getList();
        List<AdapterViewItem<ServicePackTaskBean>> AdapterViewItems = new ArrayList<>();
        // Every bean gets the same value layout type, so all rows use one row style.
        for (ServicePackTaskBean customerServiceChargeBean : serviceList)
            AdapterViewItems.add(new AdapterViewItem(RecordLayoutType.TYPE_VALUE.ordinal(), customerServiceChargeBean));
        getView().showLoadResult(AdapterViewItems);
    }

    @Override
    protected <T> boolean hasData(T response) {
        // Loading is dismissed here for a task-list reply; a null or empty list counts as no data.
        getView().dismissLoading();
        return CheckUtil.isNotEmpty(((BaseListResponseV5<ServicePackTaskBean>) ((BaseResponseV5) response).getData()).getList());
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Marks task-list replies as this list's own data; the category reply is handled in
        // handleOtherResponse by its own tag.
        return isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_TASK_LIST);
    }

    @Override
    protected void doRequest() {
        // Every filter field is set on each request, and null fields are passed as null; pageNum
        // comes from the pull-to-refresh base.
        ServicePackTaskRequest request = new ServicePackTaskRequest();
        request.setActId(ServicePackAction.DHMS_SERVICE_PACK_TASK_LIST);
        request.setType(type);
        request.setPageNum(pageNum);
        request.setPatientName(patientName);
        request.setPageCode(pageCode);
        request.setCustomerType(mCustomerType);
        request.setBeginTimeEnd(mBeginTimeEnd);
        request.setBeginTimeStart(mBeginTimeStart);
        request.setEndTimeStart(mEndTimeStart);
        request.setEndTimeEnd(mEndTimeEnd);
        request.setOrganId(mOrganId);
        request.setMemberId(mMemberId);
        // The action id also serves as the callback tag that isTagMatch checks.
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getServicePackTaskList(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected <T> void handleOtherResponse(T response, String tag) {
        getView().dismissLoading();
        // Each category becomes a dictionary item whose key and data id are its list index and
        // whose description holds its page code; for example, the third category gets key 2.
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_TASK_CATEGORY_LIST)) {
            List<ServicePackTaskCategoryBean> list = ((BaseResponseV5<List<ServicePackTaskCategoryBean>>) response).getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    DictionItemBean bean = new DictionItemBean();
                    bean.setKey(i);
                    bean.setDataId(i);
                    bean.setValue(list.get(i).getCodeName());
                    bean.setDesc(list.get(i).getPageCode());
                    // Items are appended, so the list must already exist; parseIntent creates it
                    // just before sending this request.
                    taskCategoryList.add(bean);
                }
            }
        }
    }

    @Override
    protected void handleOtherResponseFailure(int errorCode, String tag, String info) {
        getView().dismissLoading();
        super.handleOtherResponseFailure(errorCode, tag, info);
    }

    /**
     * Sent once per parseIntent call; its reply fills taskCategoryList.
     */
    private void doFilterRequest() {
        getView().showLoading();
        BaseRequest request = new BaseRequest();
        request.setActId(ServicePackAction.DHMS_SERVICE_PACK_TASK_CATEGORY_LIST);
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getServicePackTaskCategoryList(request).enqueue(getCallBack(request.getActId()));
    }


    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int errorCode, String info) {
        // For error code 40005 the server's message is shown as is; any other failure shows the
        // generic no-data text.
        return errorCode != 40005 ? getString(R.string.text_common_no_data) : info;
    }

    public void search(String patientName) {
        // An empty name becomes null, so no patient-name filter is applied.
        if (CheckUtil.isEmpty(patientName))
            this.patientName = null;
        else
            this.patientName = patientName;
        loadData();
    }

    FilterCategoryPopupWindow mFilterCategoryPopupWindow;
    FilterTaskPopupWindow mTaskCategoryPopupWindow;
    FilterTaskPopupWindow mTaskStatePopupWindow;
    /**
     * Filled by handleOtherResponse and passed to the category popup when the popup is first
     * created.
     */
    private ArrayList<DictionItemBean> taskCategoryList;
    /**
     * Category label from the launch bundle, passed to the category popup when it is created.
     */
    private String codeName;

    public void showTaskFilter(AppCompatTextView view) {
        // The popup is built once with the values current at that moment and is reused on later
        // calls.
        if (mTaskCategoryPopupWindow == null) {
            mTaskCategoryPopupWindow = new FilterTaskPopupWindow(getContext(), this, TASK_CATEGORY, codeName, taskCategoryList);
        }
        mTaskCategoryPopupWindow.showAsDropDown(view);
    }

    private static final int TASK_STATE = 2;

    public void showTaskStateFilter(AppCompatTextView view) {
        // The three state items are rebuilt on every call, but they reach the popup only on the
        // call that creates it.
        ArrayList<DictionItemBean> t = new ArrayList<>();
        DictionItemBean itemBean = new DictionItemBean();
        itemBean.setDataId(1);
        itemBean.setKey(1);
        itemBean.setValue("累计任务");
        t.add(itemBean);
        itemBean = new DictionItemBean();
        itemBean.setDataId(2);
        itemBean.setKey(2);
        itemBean.setValue("未完成");
        t.add(itemBean);
        itemBean = new DictionItemBean();
        itemBean.setDataId(3);
        itemBean.setKey(3);
        itemBean.setValue("已完成");
        t.add(itemBean);
        if (mTaskStatePopupWindow == null) {
            // taskName, set by showPageCodeAndTaskState, is handed to the popup when it is
            // created.
            mTaskStatePopupWindow = new FilterTaskPopupWindow(getContext(), this, TASK_STATE, taskName, t);
        }
        mTaskStatePopupWindow.showAsDropDown(view);
    }

    @Override
    public void onClickCallBack(Bundle bundle) {
        // The popup reports its kind under "type", chosen ids under "code", display labels under
        // "params" and codes under "falg"; any of these lists may be null or empty.
        int type = bundle.getInt("type");
        ArrayList<Integer> code = bundle.getIntegerArrayList("code");
        ArrayList<String> params = bundle.getStringArrayList("params");
        ArrayList<String> name = bundle.getStringArrayList("falg");
        switch (type) {
            case TASK_CATEGORY:
                // With no category chosen, pageCode becomes null, which drops the category filter.
                if (name != null && name.size() != 0) {
                    pageCode = name.get(0);
                } else {
                    pageCode = null;
                }
                if (params != null && params.size() > 0) {
                    getView().showTaskCategory(params.get(0));
                } else {
                    getView().showTaskCategory(null);
                }
                break;
            case TASK_STATE:

                // Only the first chosen code is used; with none, the state falls back to 1.
                if (code != null && code.size() != 0) {
                    this.type = code.get(0);
                } else {
                    this.type = 1;
                }

                if (params != null && params.size() > 0) {
                    getView().showTaskState(params.get(0));
                } else {
                    getView().showTaskState(null);
                }
                break;
            // 14 is the value given to FilterCategoryPopupWindow in showCategoryFilter, so this
            // case handles customer categories.
            case 14:
                showClientCategory(code, params);
                break;

        }
        // Every callback, whatever its kind, reloads the list with the updated filters.
        loadData();
    }


    private void showClientCategory(ArrayList<Integer> code, ArrayList<String> params) {
        /**
         * 客户类型
         */
        if (CheckUtil.isEmpty(code)) {
            mCustomerType = null;
        } else if (code.get(0) == 0) {
            mCustomerType = null;
        } else {
            StringJoiner stringJoiner = new StringJoiner(",", "(", ")");
            code.stream().map(value -> value + "").forEach(stringJoiner::add);
            mCustomerType = stringJoiner.toString();
        }
        /**
         * 客户类型显示
         */
        if (CheckUtil.isEmpty(params)) {
            getView().showClientCategory(null);
        } else if (params.size() == 1) {
            String text = params.get(0);
            getView().showClientCategory(wrapText(text));
        } else {
            String text = params.get(0) + "、" + params.get(1);
            getView().showClientCategory(wrapText(text));
        }
    }

    public void showCategoryFilter(AppCompatTextView view) {
        if (mFilterCategoryPopupWindow == null) {
            // Built once and reused; showView is called with this presenter and 14 before every
            // show.
            mFilterCategoryPopupWindow = new FilterCategoryPopupWindow(getContext(), 14);
        }
        mFilterCategoryPopupWindow.showView(this, 14);
        mFilterCategoryPopupWindow.showAsDropDown(view);
    }

    private boolean isSelectStartTime;

    public void goDateFilter(boolean selectStartTime) {
        // Records which range is being picked so that onDatesSelected knows which pair of fields
        // to fill; it has to be set before the date screen returns.
        isSelectStartTime = selectStartTime;
        int min = 0;
        // The year bounds passed to the date screen run from 0 to two years past the current year.
        int max = TimeUtil.getInstance().getCurrentYear() + 2;
        DateFilterActivity.start(getContext(), null, null, selectStartTime ? "服务包开始日期" : "服务包截止日期", min, max);
    }

    public void onDatesSelected(String startDate, String endDate) {
        // Either date may be null; showDates turns the pair into the label text.
        String text = showDates(startDate, endDate);
        if (isSelectStartTime) {
            mBeginTimeStart = startDate;
            mBeginTimeEnd = endDate;
            getView().showStartTime(text);
        } else {
            mEndTimeStart = startDate;
            mEndTimeEnd = endDate;
            getView().showEndTime(text);
        }
        loadData();
    }


    public void goOrganFilter() {
        OrganFilterActivity.start(getContext(), false);
    }

    public void onStoreSelected(ServiceRecordStatisticsFilter event) {
        // Null events and any event carrying a start or end time are ignored, so only organisation
        // or member picks are applied here.
        if (event == null || event.getStartTime() != null || event.getEndTime() != null) return;
        MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.onStoreOrDateSelected.[event] " + event);
        // Ids that are not positive become null through wrapInt; for example, an id of 0 leaves
        // the organisation filter off.
        mOrganId = wrapInt(StringUtil.StrTrimInt(event.getOrgId()));
        mMemberId = wrapInt(StringUtil.StrTrimInt(event.getMemberId()));
        if (mOrganId == null && mMemberId == null) {
            getView().showStore(null);
        } else {
            // Organ "A" and member "B" give "A-B", and if one is empty the other is used alone;
            // wrapText then cuts the result to four characters plus "...".
            String text = formatText(event.getOrganName(), event.getMemberName());
            getView().showStore(wrapText(text));
        }
        loadData();
    }

    private String formatText(String v1, String v2) {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.formatText.[v1 =" + v1 + ", v2] = " + v2);
        if (CheckUtil.isEmpty(v1))
            return v2;
        if (CheckUtil.isEmpty(v2))
            return v1;
        return v1 + "-" + v2;
    }


    @Override
    public boolean onItemLongClick(View v, BaseRecyclerViewHolder holder, int position, AdapterViewItem adapterViewItem) {
        return false;
    }

    @Override
    public void onItemClick(View v, BaseRecyclerViewHolder holder, int position, AdapterViewItem adapterViewItem) {
        // The item must hold a ServicePackTaskBean with non-null patient, service and process
        // group ids, because each is unboxed with intValue.
        ServicePackTaskBean service = (ServicePackTaskBean) adapterViewItem.getT();
        ServicePackDetailActivity.start(getContext(), service.getPatientId().intValue(), service.getServiceId().intValue(), 1, service.getProcessGroupId().intValue());
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // An empty bundle skips all filter restoring and the immediate load.
        if (!isBundleEmpty(bundle)) {
            type = bundle.getInt("type");//接收任务状态
            pageCode = bundle.getString("action");//接收任务类型
            int status = bundle.getInt("state");
            codeName = bundle.getString("falg");
            // A "state" of 0, 1 or 2 picks the task state label; any other value shows the generic
            // label.
            showPageCodeAndTaskState(codeName, status);
            mBeginTimeStart = bundle.getString("startTime");
            mBeginTimeEnd = bundle.getString("endTime");
            String text = showDates(mBeginTimeStart, mBeginTimeEnd);
            getView().showStartTime(text);
            mEndTimeStart = bundle.getString("startTime1");
            mEndTimeEnd = bundle.getString("endTime1");
            String text1 = showDates(mEndTimeStart, mEndTimeEnd);
            getView().showEndTime(text1);
            showClientCategory(bundle.getIntegerArrayList("code"), bundle.getStringArrayList("params"));
            // When an organisation filter is present, onStoreSelected applies it; otherwise the
            // list is loaded directly.
            Parcelable parcelable = bundle.getParcelable("content");
            if (parcelable != null) {
                onStoreSelected((ServiceRecordStatisticsFilter) parcelable);
            } else {
                loadData();
            }
        }
        // Runs whether or not the bundle was empty, so the categories are fetched on every
        // parseIntent call.
        taskCategoryList = new ArrayList<>();
        doFilterRequest();
    }

    private void showPageCodeAndTaskState(String falg, int status) {
        /**
         * 类型标题显示
         */
        if (!TextUtils.isEmpty(falg)) {
            getView().showTaskCategory(falg);
        }

        switch (status) {
            case 0:
                taskName = "累计任务";
                break;
            case 1:
                taskName = "未完成";
                break;
            case 2:
                taskName = "已完成";
                break;
            default:
                taskName = "任务状态";
                break;
        }
        getView().showTaskState(taskName);
    }

    private String showDates(String startDates, String endDates) {
        // Both dates give "start至end", only a start gives "自start起", only an end gives "截止end",
        // and neither gives null.
        String text = null;
        if (startDates != null && endDates != null) {
            text = String.format("%s至%s", startDates, endDates);
        } else if (startDates != null || endDates != null) {
            if (startDates != null) {
                text = String.format("自%s起", startDates);
            }
            if (endDates != null) {
                text = String.format("截止%s", endDates);
            }
        }
        return text;
    }

    private String wrapText(String text) {
        // A six-character label keeps its first four characters and gains "...", while labels of
        // four characters or fewer are unchanged; text must not be null.
        return text.length() > 4 ? text.substring(0, 4) + "..." : text;
    }

    private Integer wrapInt(int orgId) {
        // Maps 0 and negative ids to null, so they count as no selection.
        return orgId > 0 ? orgId : null;
    }
}
