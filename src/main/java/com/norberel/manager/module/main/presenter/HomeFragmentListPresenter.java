package com.norberel.manager.module.main.presenter;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.base.interfaze.OnDateSelectedListener;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.DateFilterActivity;
import com.norberel.manager.module.common.activity.SearchIndexActivity;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.SingleChoiceCategory;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.customer.activity.CustomerInfoActivity;
import com.norberel.manager.module.customer.activity.CustomerIntroActivity;
import com.norberel.manager.module.customer.api.CustomerApi;
import com.norberel.manager.module.customer.api.bean.CustomerListBean;
import com.norberel.manager.module.customer.api.request.CustomerPageRequest;
import com.norberel.manager.module.main.activity.OrganFilterActivity;
import com.norberel.manager.module.main.fragment.FilterCategoryPopupWindow;
import com.norberel.manager.module.main.fragment.FilterMoreCategoryPopupWindow;
import com.norberel.manager.module.main.fragment.FilterStorePopupWindow;
import com.norberel.manager.module.main.view.IMainView;
import com.norberel.manager.module.message.activity.MsgCenterActivity;
import com.norberel.manager.module.message.api.bean.MsgCenterBean;
import com.norberel.manager.module.mine.api.MineApi;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentListPresenter
        extends AbstractBasePullToRefreshPresenter<IMainView>
        implements OnClickCallBackListener, OnChoiceSelectedListener<DictionItemBean>, OnDateSelectedListener {
    private final static int CODE_CHANNEL_LEVEL = 3;
    public static final int CODE_ORGANIZATION = 1;

    private Integer mOrganId;
    private Integer mMemberId;
    private String mCustomerType;
    private String mCustomerVipType;
    private String mStartTime;
    private String mEndTime;
    private Integer mWillingnessCommunication;

    private Integer mCustomerChannelId;
    private Integer mCustomerLevel;
    private Integer mInstallOption;

    /**
     * 筛选
     */
    FilterCategoryPopupWindow mFilterCategoryPopupWindow;
    /*更多*/
    FilterMoreCategoryPopupWindow mFilterMorecategoryPopupwindow;
    /*门店*/
    FilterStorePopupWindow mFilterStorePopupWindow;

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    @Override
    protected <T> boolean hasData(T data) {
        BaseResponseV5<CustomerListBean> response = (BaseResponseV5<CustomerListBean>) data;
        // A null data object or an empty list counts as "no data", so handleData can assume
        // getList() is non-null.
        return response.getData() != null && CheckUtil.isNotEmpty(response.getData().getList());
    }

    @Override
    protected <T> void handleData(T data) {
        BaseResponseV5<CustomerListBean> response = (BaseResponseV5<CustomerListBean>) data;
        List<CustomerInfoBean> list = response.getData().getList();

        // On the first page a header row (customer id 0, column titles) is put at index 0 of the
        // response list, so the adapter shows it above the data; onItemClick skips position 0 for
        // this reason.
        if (pageNum == 1) {
            CustomerInfoBean titleItemInfo = new CustomerInfoBean();
            titleItemInfo.setCustomerId(0);
            titleItemInfo.setName("姓名");
            titleItemInfo.setCustomerTypeName("客户类型");
            titleItemInfo.setMobile("联系方式");
            list.add(0, titleItemInfo);
            // The total count goes through StrTrimInt before being placed into the count template,
            // and is shown only on the first page.
            getView().showClientCount(ResLoader.String(getContext(), R.string.template_client_count, StringUtil.StrTrimInt(response.getData().getTotal()) + ""));
        }
        getView().showLoadResult(list);
    }

    @Override
    protected <T> void handleOtherResponse(T data, String actId) {
        // A 200105 response is the unread-message query from updateMsgNotice. The notice shows
        // only when the total count is above 0.
        if (isTagMatch(actId, Action.MINE_MSG_UNREAD)) {
            BaseResponseV5<MsgCenterBean> response = (BaseResponseV5<MsgCenterBean>) data;
            final MsgCenterBean msgCenterBean = response.getData();
            if (msgCenterBean != null) {
                getView().showMsgNotice(msgCenterBean.getTotalCount()>0);
            }
        }
    }

    @Override
    protected void handleOtherResponseFailure(int what, String message, String actId) {
        super.handleOtherResponseFailure(what, message, actId);
    }

    @Override
    protected boolean isTagMatch(String actId) {
        // Only responses tagged 12040101 (the customer list request) go through the paging
        // handlers; other tags go to handleOtherResponse.
        return isTagMatch(actId, Action.CUSTOMER_LIST);
    }

    @Override
    protected void doRequest() {
        doCustomerFilterRequest();
    }

    private void doCustomerFilterRequest() {
        // Every filter field is sent as is, and null fields mean that filter is not applied.
        getView().showLoading();
        CustomerPageRequest request = new CustomerPageRequest();
        request.setPage(pageNum);
        request.setOrgId(mOrganId);
        request.setMemberId(mMemberId);
        request.setCustomerType(mCustomerType);
        request.setCustomerVipType(mCustomerVipType);
        request.setWillingnessCommunication(mWillingnessCommunication);

        request.setCustomerChannel(mCustomerChannelId);
        request.setVipLevel(mCustomerLevel);
        request.setIsDownload(mInstallOption);

        request.setStartAddTime(mStartTime);
        request.setEndAddTime(mEndTime);

        RequestApiUtil.getRestApiV5(CustomerApi.class).doCustomerListRequest(request).enqueue(getCallBack(request.getActId()));
    }

    public void updateMsgNotice() {
        BaseRequest baseRequest = new BaseRequest(Action.MINE_MSG_UNREAD);
        RequestApiUtil.getRestApiV5(MineApi.class).getUnReadMsg(baseRequest).enqueue(getCallBack(baseRequest.getActId()));

    }

    @Override
    protected <T> void onItemClick(T t, int position) {
        if (position == 0) return;
        CustomerInfoBean patient = (CustomerInfoBean) t;
        CustomerIntroActivity.start(getContext(), new PatientBean().buildFromCustomerInfo(patient));
    }

    public void goSearch() {
        SearchIndexActivity.start(getContext(), SearchIndex.SearchCustomer, true);
    }

    public void goAddCustomer() {
        CustomerInfoActivity.start(getContext(), 0);
    }

    @Override
    protected String getNoDataTips(String actId) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int what, String message) {
        // For error 40005 the server's message is shown instead of the generic no-data text.
        return what == 40005 ? message : getString(R.string.text_common_no_data);
    }

    public void goMsgCenter() {
        MsgCenterActivity.start(getContext());
    }

    /*门店*/
    public void showStoreFilter(final AppCompatTextView checkedView) {
        boolean checked = checkedView.isSelected();
        // The choice comes back through onStoreSelected or the CODE_ORGANIZATION case of
        // onClickCallBack, and both of those reset the store filter state.
        OrganFilterActivity.start(getContext(), false);
        getView().changeStoreFilterState(!checked);
    }

    /*客户类型*/
    public void showCategoryFilter(final AppCompatTextView checkedView) {
        showMultiTypesFilter(checkedView, 14);
    }

    public void showClientVipTypeFilter(final AppCompatTextView checkedView) {
        showMultiTypesFilter(checkedView, 76);
    }

    private void showMultiTypesFilter(AppCompatTextView checkedView, int requestType) {
        boolean checked = checkedView.isSelected();
        // The popup is built once and then reused. showView receives the current requestType on
        // every call, so both type filters share one window.
        if (mFilterCategoryPopupWindow == null) {
            mFilterCategoryPopupWindow = new FilterCategoryPopupWindow(getContext(), requestType);
        }
        // On dismiss the button is unselected and the view's filter state is reset.
        mFilterCategoryPopupWindow.setOnDismissListener(() -> {
            checkedView.setSelected(false);
            if (requestType == 76) getView().changeClientVipFilterState(false);
            else getView().changeCategoryFilterState(false);
        });
        mFilterCategoryPopupWindow.showView(this, requestType);
        mFilterCategoryPopupWindow.showAsDropDown(checkedView);
        checkedView.setSelected(!checked);
    }

    /*更多*/
    public void showMoreFilter(AppCompatTextView checkedView) {
        boolean checked = checkedView.isSelected();
        MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.showMoreFilter.[checkedView] " + checked);
        if (mFilterMorecategoryPopupwindow == null) {
            // This popup reports back through onClickCallBack with type CODE_CHANNEL_LEVEL.
            mFilterMorecategoryPopupwindow = new FilterMoreCategoryPopupWindow(getContext(), this, CODE_CHANNEL_LEVEL);
            mFilterMorecategoryPopupwindow.setOnDismissListener(() -> {
                getView().changeMoreFilterState(false);
            });
        }
        mFilterMorecategoryPopupwindow.showAsDropDown(checkedView);
        getView().changeMoreFilterState(!checked);
    }

    public void goDateFilter() {
        DateFilterActivity.start(getContext(), null, null, "客户录入日期");
    }

    @Override
    public void onClickCallBack(Bundle bundle) {
        int type = bundle.getInt("type");
        int[] ids = bundle.getIntArray("id");
        String[] singleContentForPopup = bundle.getStringArray("content");
        MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.onClickCallBack.[bundle] " + bundle);
        switch (type) {
            case 76:
            case 14://客户类型
                final ArrayList<Integer> codeList = bundle.getIntegerArrayList("code");
                final ArrayList<String> paramsList = bundle.getStringArrayList("params");
                // A missing list, or a first code of 0, means no type filter is applied. Otherwise
                // the codes are sent as the list's toString form, e.g. "[3, 5]".
                final boolean isNonCodeList = CheckUtil.isEmpty(codeList) || (codeList.get(0) == 0);
                String codes = isNonCodeList ? null : codeList.toString();
                String typeFilterName = null;
                if (codes != null) {
                    // The label uses at most the first two names, joined by "、", and is then cut
                    // by wrapText.
                    if (paramsList.size() == 1) {
                        typeFilterName = wrapText(paramsList.get(0));
                    } else {
                        typeFilterName = wrapText(paramsList.get(0) + "、" + paramsList.get(1));
                    }
                }
                if (type == 76) {//VIP客户类型
                    mCustomerVipType = codes;
                    // With no selection the button text goes back to its default label.
                    if (typeFilterName == null) typeFilterName = "会员分类";
                    getView().showClientVipFilterText(typeFilterName);
                    getView().changeClientVipFilterState(false);
                } else {
                    mCustomerType = codes;
                    getView().changeCategoryFilterState(false);
                    if (typeFilterName == null) typeFilterName = "类型";
                    getView().showCategoryFilterText(typeFilterName);
                }

                break;
            case CODE_CHANNEL_LEVEL://更多
                // Each id is 0 or less when nothing is chosen; wrapInt turns that into null so the
                // request omits the filter.
                mCustomerChannelId = wrapInt(ids[0]);
                mCustomerLevel = wrapInt(ids[1]);
                mInstallOption = wrapInt(ids[2]);

                // The install option is shifted down by one after wrapInt. Example: id 1 becomes 0
                // and id 2 becomes 1, while id 0 stays null (no filter).
                if (mInstallOption != null) {
                    mInstallOption--;
                }

                getView().changeMoreFilterState(false);
                if (mCustomerChannelId == null && mCustomerLevel == null && mInstallOption == null) {
                    getView().showMoreFilterText("筛选");
                } else {
                    getView().showMoreFilterText(wrapText(formatText(singleContentForPopup[0],
                            formatText(singleContentForPopup[1], singleContentForPopup[2]))));
                }
                break;
            case CODE_ORGANIZATION://门店
                mOrganId = wrapInt(ids[0]);
                mMemberId = wrapInt(ids[1]);
                getView().changeStoreFilterState(false);

                if (mOrganId == null && mMemberId == null) {
                    getView().showStoreFilterText("门店");
                } else {
                    getView().showStoreFilterText(wrapText(formatText(singleContentForPopup[0], singleContentForPopup[1])));
                }
                break;
            default: {
                // Unknown types set this sentinel so that the reload below is skipped.
                type = Integer.MAX_VALUE;
            }
            break;
        }

        if (type != Integer.MAX_VALUE) loadData();
    }

    private Integer wrapInt(int id) {
        return id > 0 ? id : null;
    }

    private String wrapText(String text) {
        // Labels longer than 4 characters keep the first 4 plus "...". Example: "ABCDEF" becomes
        // "ABCD...".
        if (text.length() > 4) {
            text = text.substring(0, 4) + "...";
        }
        return text;
    }

    /**
     * An empty side is dropped, so the result is "v1-v2", v1, v2, or v2 when both are empty.
     */
    private String formatText(String v1, String v2) {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.formatText.[v1 =" + v1 + ", v2] = " + v2);
        if (CheckUtil.isEmpty(v1)) {
            return v2;
        }

        if (CheckUtil.isEmpty(v2)) {
            return v1;
        }

        return v1 + "-" + v2;
    }

    public void onStoreSelected(ServiceRecordStatisticsFilter event) {
        // Only events with neither a start time nor an end time are treated as store choices.
        // Events that carry a date range are ignored here.
        if (event != null && event.getStartTime() == null && event.getEndTime() == null) {
            MyUtil.showLog("com.norberel.manager.module.main.presenter.HomeFragmentListPresenter.onStoreOrDateSelected.[event] " + event);
            mOrganId = wrapInt(StringUtil.StrTrimInt(event.getOrgId()));
            mMemberId = wrapInt(StringUtil.StrTrimInt(event.getMemberId()));
            getView().changeStoreFilterState(false);
            if (mOrganId == null && mMemberId == null) {
                getView().showStoreFilterText("门店");
            } else {
                getView().showStoreFilterText(wrapText(formatText(event.getOrganName(), event.getMemberName())));
            }
            loadData();
        }
    }

    public void showCommunicationChoice() {
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_YES_NO_ALL, 0, false);
    }

    private void showSingleChoiceDialog(int type, int selectedKey, final boolean isDictionCode) {
        SingleChoiceBottomSheetDialogFragment fragment = SingleChoiceBottomSheetDialogFragment.newInstance(type, selectedKey, isDictionCode);
        fragment.setSelector(this);
        // getContext() must be a FragmentActivity, because the dialog needs its fragment manager.
        fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    @Override
    public void onSingleChoiceSelected(int responseType, DictionItemBean result, boolean isDictionCode) {
        MyUtil.showLog(".onSingleChoiceSelected.[responseType, dictionItemBean, isDictionCode] " + result);
        getView().showCommunicationState(result.getValue());
        mWillingnessCommunication = result.getKey();
        // Key 2 clears the communication filter rather than sending 2.
        if (result.getKey() == 2) {
            mWillingnessCommunication = null;
        }
        loadData();
    }

    @Override
    public void onMultiSelected(int responseType, ArrayList<DictionItemBean> results) {

    }

    @Override
    public void onDateSelected(String startTime, String endTime, String dateFilterContent) {
        // The start and end times are stored as given, so null values clear the date filter.
        mStartTime = startTime;
        mEndTime = endTime;
        getView().showTimeFilterText(dateFilterContent);
        loadData();
    }
}
