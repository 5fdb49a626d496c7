/*
 * Loads a paged customer list in one of two modes chosen in parseIntent: search mode, which
 * queries either the customer list or the public record list for a keyword, and work-notice mode,
 * which asks for birthday, next-month birthday or un-serviced customers by category id. The
 * pull-to-refresh base calls doRequest for the current pageNum, then hasData and handleData on the
 * reply. The reply's shape depends on the mode (a CustomerListBean wrapper in search mode, a bare
 * list otherwise), so isSearchEnable must not change between a request and its reply. On page 1 of
 * some lists a header row with customer id 0 is put first, and onItemClick ignores it. For
 * category id 2, a category ViewModel shared through the activity supplies a customer type and
 * reloads on each change.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerInfoActivity;
import com.norberel.manager.module.customer.activity.CustomerIntroActivity;
import com.norberel.manager.module.customer.api.CustomerApi;
import com.norberel.manager.module.customer.api.bean.CustomerListBean;
import com.norberel.manager.module.customer.api.request.CustomerPageRequest;
import com.norberel.manager.module.customer.api.request.PublicRecordPageRequest;
import com.norberel.manager.module.customer.util.CustomerListCategory;
import com.norberel.manager.module.customer.view.viewmodel.ClientCategoryViewModel;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.workbench.api.WorkBenchApi;
import com.norberel.manager.module.workbench.api.request.WorkNoticePageRequest;

import java.util.List;

public class CustomerListFragmentPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<CustomerInfoBean>> {
    private boolean isSearchEnable;
    private String keyWord;
    /**
     * Compared with SearchIndex.SearchCustomerPublicRecord to pick the public record list over the
     * plain customer list.
     */
    private int searchIndex;  //搜索索引
    private int mCustomerCategory;
    private String mCustomerType;
    private ClientCategoryViewModel mViewModel;

    @Override
    public void parseIntent(Bundle params) {
        super.parseIntent(params);
        // With an empty bundle every field keeps its default: isSearchEnable is false and
        // mCustomerCategory is 0, so doRequest takes the work-notice branch.
        if (!isBundleEmpty(params)) {
            // A missing key means search mode, because the default here is true.
            isSearchEnable = params.getBoolean("falg", true);
            if (isSearchEnable) {
                keyWord = params.getString("content");
                searchIndex = params.getInt("type", SearchIndex.SearchCustomer);
            } else {
                mCustomerCategory = params.getInt("id");
                if (mCustomerCategory == 2) {
                    // The provider is scoped to the hosting activity, so the same
                    // ClientCategoryViewModel instance is shared with anything else in that
                    // activity that asks for it; getContext() must be an AppCompatActivity and a
                    // LifecycleOwner.
                    mViewModel = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ClientCategoryViewModel.class);
                    mViewModel.getCategoryViewModel().observe((LifecycleOwner) getContext(), s -> {
                        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerListFragmentPresenter.parseIntent.[params] " + s);
                        // Each new value replaces the customer type and reloads, and
                        // workNoticeCustomerListRequest sends it with the un-serviced request.
                        mCustomerType = s;
                        loadData();
                    });
                }
            }
        }
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerListFragmentPresenter.parseIntent.[params]" + keyWord
                + " searchIndex " + searchIndex);
    }

    /**
     * Depends only on the keyword, which setSearchKeyWord can change after parseIntent, unlike
     * isPublicRecordList, which depends on searchIndex.
     */
    public boolean isSearch() {
        return CheckUtil.isNotEmpty(keyWord);
    }

    @Override
    protected <T> boolean hasData(T data) {
        // The cast must match the mode used for the request; in search mode a null data object
        // also counts as no data.
        if (isSearchEnable) {
            BaseResponseV5<CustomerListBean> response = (BaseResponseV5<CustomerListBean>) data;
            return response.getData() != null && CheckUtil.isNotEmpty(response.getData().getList());
        } else {
            BaseResponseV5<List<CustomerInfoBean>> response = (BaseResponseV5<List<CustomerInfoBean>>) data;
            return CheckUtil.isNotEmpty(response.getData());
        }
    }

    @Override
    protected <T> void handleData(T data) {

        List<CustomerInfoBean> list;
        if (isSearchEnable) {
            list = ((BaseResponseV5<CustomerListBean>) data).getData().getList();
        } else {
            list = ((BaseResponseV5<List<CustomerInfoBean>>) data).getData();
        }
        // header row shown as the first item of the first page
        boolean shouldAddTitle = false;

        // The header is added only on the first page, so later pages appended below it never
        // repeat it.
        if (pageNum == 1) {
            // A public record list shows the header only while no keyword is set; in search mode
            // mCustomerCategory keeps its default 0, so the switch matches only if one of those
            // constants is 0.
            if (isPublicRecordList() && !isSearch()) {
                shouldAddTitle = true;
            } else {
                switch (mCustomerCategory) {
                    case CustomerListCategory.CUSTOMER_WORKNOTICE_UNSERVICE:
                    case CustomerListCategory.CUSTOMER_WORKNOTICE_BIRTHDAY:
                    case CustomerListCategory.CUSTOMER_WORKNOTICE_NEXT_MONTH_BIRTHDAY:
                        shouldAddTitle = true;
                        break;
                }
            }
        }

        if (shouldAddTitle) {
            // Placeholder row holding the column captions for name, customer type and contact; id
            // 0 keeps it from being opened in onItemClick.
            CustomerInfoBean bean = new CustomerInfoBean();
            bean.setCustomerId(0);
            bean.setName("姓名");
            bean.setCustomerTypeName("客户类型");
            bean.setMobile("联系方式");
            // Inserts into the list taken from the reply, so that list must accept additions.
            list.add(0, bean);
        }
        getView().showLoadResult(list);
    }

    @Override
    protected void doRequest() {
        if (isSearchEnable) {
            if (isPublicRecordList()) {
                doPublicRecordRequest();
                return;
            }
            // Search mode without the public record index falls back to the plain customer list.
            doCustomerListRequest();
        } else {
            workNoticeCustomerListRequest(mCustomerCategory);
        }
    }

    private void workNoticeCustomerListRequest(int workNoticeCustomerCategory) {
        WorkNoticePageRequest request = new WorkNoticePageRequest();
        // A category matching no case sends the request with whatever the WorkNoticePageRequest
        // constructor sets.
        switch (workNoticeCustomerCategory) {
            case CustomerListCategory.CUSTOMER_WORKNOTICE_BIRTHDAY:
                request.buildBirthdayRequest(pageNum);
                break;
            case CustomerListCategory.CUSTOMER_WORKNOTICE_NEXT_MONTH_BIRTHDAY:
                request.buildNextMonthBirthdayRequest(pageNum);
                break;
            case CustomerListCategory.CUSTOMER_WORKNOTICE_UNSERVICE:
                request.buildUnServiceRequest(pageNum);
                // Only the un-serviced list is filtered by customer type; this stays null until
                // the shared ViewModel sends a value.
                request.setCustomerType(mCustomerType);
                break;
        }
        RequestApiUtil.getRestApiV5(WorkBenchApi.class)
                .requestWorkNoticeCustomerList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    private void doCustomerListRequest() {
        CustomerPageRequest request = new CustomerPageRequest(keyWord);
        request.setPage(pageNum);
        request.setMemberId(null);
        RequestApiUtil.getRestApiV5(CustomerApi.class).doCustomerListRequest(request)
                .enqueue(getCallBack(request.getActId()));
    }

    private void doPublicRecordRequest() {
        // showLoadingDialog always returns true here, so the dialog appears only for pages after
        // the first.
        if (pageNum > 1 && showLoadingDialog()) {
            getView().showLoading();
        }
        PublicRecordPageRequest request = new PublicRecordPageRequest();
        // A keyword that checkPhoneNumber accepts is sent as the mobile filter, anything else as
        // the name filter; only one of the two is set.
        if (StringUtil.checkPhoneNumber(keyWord)) {
            request.setMobile(keyWord);
        } else {
            request.setName(keyWord);
        }
        request.setPage(pageNum);
        request.setMemberId(null);
        RequestApiUtil.getRestApiV5(CustomerApi.class).doPublicRecordListRequest(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected <T> void onItemClick(T data, int position) {
        CustomerInfoBean bean = (CustomerInfoBean) data;
        // Ids of 0 or less, including the page-1 header row, are not clickable.
        if (bean.getCustomerId() <= 0) {
            return;
        }
        // Public record rows open the info screen by id with the false flag; other rows are first
        // turned into a PatientBean for the intro screen.
        if (isPublicRecordList()) {
            CustomerInfoActivity.start(getContext(), bean.getCustomerId(), false);
        } else {
            CustomerIntroActivity.start(getContext(), new PatientBean().buildFromCustomerInfo(bean));
        }
    }

    @Override
    protected String getNoDataTips(String tips) {
        // A search that finds nothing gets its own "sorry, nothing related was found" message
        // instead of the common no-data text.
        if (isSearch()) {
            return "抱歉，没有找到相关内容~";
        }
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int errCode, String tips) {
        // For error code 40005 the server's tip text is shown as given; every other error falls
        // back to the no-data text and drops the tip.
        if (errCode == 40005) {
            return tips;
        }
        return getNoDataTips(tips);
    }

    public void setSearchKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    private boolean isPublicRecordList() {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerListFragmentPresenter.isPublicRecordList.[] "
                + "searchIndex = " + searchIndex + "  " + isSearch()
        );
        // Only the log line uses isSearch; the result depends on searchIndex alone.
        return searchIndex == SearchIndex.SearchCustomerPublicRecord;
    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    @Override
    protected boolean isTagMatch(String tag) {
        return true;
    }
}
