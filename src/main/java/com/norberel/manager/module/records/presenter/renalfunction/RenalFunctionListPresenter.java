/*
 * Loads one patient's renal-function records page by page and gathers them into a single list for
 * the view. parseIntent must supply the PatientBean first, because loadData reads its patient id.
 * startRefresh resets the page to 1, and startLoadMore raises the page before calling loadData. A
 * successful answer clears the list on page 1, adds any records and stops the matching refresh or
 * load-more indicator. A failure steps the page back so the same page is asked for again.
 */
package com.norberel.manager.module.records.presenter.renalfunction;

import android.os.Bundle;
import android.widget.Toast;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionBean;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionRecordBean;
import com.norberel.manager.module.records.api.request.renalfunction.RenalFunctionPageRequest;
import com.norberel.manager.module.records.fragment.renalfunction.RenalFunctionFragment;
import com.norberel.manager.module.records.util.OnRecordItemClickListerner;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;
import com.norberel.manager.module.records.view.renalfunction.IRenalFunctionListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 肾功能列表Presenter
 *
 */
public class RenalFunctionListPresenter
        extends AbstractBasePresenter<IRenalFunctionListView>
        implements OnRecordItemClickListerner {


    private PatientBean patientBean;
    /**
     * Current page; 1 means a refresh, and higher values mean load-more.
     */
    private Integer defaultPageNum = 1;
    /**
     * One list instance that grows across pages and is handed to the view whole on each success.
     */
    private List<RenalFunctionRecordBean> list = new ArrayList<>();

    public PatientBean getPatientBean() {
        return patientBean;
    }


    /**
     * 加载网络数据
     */
    @Override
    public void loadData() {

        getView().showLoading();

        // Throws a NullPointerException if parseIntent has not set patientBean.
        RenalFunctionPageRequest request = new RenalFunctionPageRequest(defaultPageNum,
                patientBean.getPatientId());

        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .getRenalFunctionList(request)
                .enqueue(getCallBack(RecordsAction.GET_PAGE_RENAL_FUNCTION_RECORD));
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // The bundle is used without an emptiness check, so a null bundle fails here.
        patientBean = (PatientBean) bundle.getSerializable("params");
    }

    @Override
    public <T> void onSuccessCallBack(T data, String tag) {

        getView().dismissLoading();

        BaseResponseV5<List<RenalFunctionRecordBean>> response = (BaseResponseV5<List<RenalFunctionRecordBean>>) data;

        List<RenalFunctionRecordBean> records = response.getData();

        // Clearing happens before the emptiness check, so a refresh that returns nothing also
        // removes the old rows.
        if (defaultPageNum == 1) {
            //如果是第一页,则需要清空list数据
            list.clear();
        }

        // An empty first page shows the no-data state. An empty later page leaves the list as it
        // is.
        if (records == null || records.size() == 0) {
            //records 为空,说明没有更多数据了,使用无数据代替
            if (defaultPageNum == 1) {
                getView().setNoData("没有更多数据了");
            }

        } else {
            list.addAll(records);
            // Passes the whole gathered list, for example 10 rows from page 1 plus 10 from page 2
            // gives 20 rows.
            getView().setListData(list);
        }

        //结束刷新
        if (defaultPageNum == 1) {
            getView().stopRefresh();
        } else {
            getView().stopLoadMore();
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        getView().dismissLoading();
        getView().stopRefresh();
        getView().stopLoadMore();
        // Example: load-more to page 3 fails and the page goes back to 2, so the next load-more
        // asks for page 3 again. Page 1 never drops below 1.
        if (defaultPageNum > 1) {
            defaultPageNum -= 1;
        }
        Toast.makeText(getContext(), "获取肾功能数据失败", Toast.LENGTH_SHORT).show();
    }

    public void startRefresh() {
        defaultPageNum = 1;
        this.loadData();
    }

    public void startLoadMore() {
        //页码+=1 并加载数据
        defaultPageNum += 1;
        this.loadData();

    }


    @Override
    public <T> void onItemClick(T itemData, int position) {
        // Opens the detail screen, using the category's ordinal as its id and fragment arguments
        // built from the tapped item and the patient id.
        CustomerRecordDetailActivity.start(getContext(),
                PatientHealthRecordCategory.CATEGORY_RENALFUNCTION.ordinal(),
                null,
                RenalFunctionFragment.buildArguments((RenalFunctionBean) itemData,
                        patientBean.getPatientId())
        );
    }
}
