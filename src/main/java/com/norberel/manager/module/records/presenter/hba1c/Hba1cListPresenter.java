/*
 * Loads a patient's HbA1c records page by page and feeds them to a list view with pull-to-refresh
 * and load-more. parseIntent must run first, because loadData reads the patient id from the bean
 * it stores. startRefresh and startLoadMore set the page number and call loadData. The callbacks
 * then either grow the accumulated list or, on failure, step the page back. Tapping an item opens
 * the record detail screen.
 */
package com.norberel.manager.module.records.presenter.hba1c;

import android.os.Bundle;
import android.widget.Toast;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.hba1c.HBA1RecordBean;
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;
import com.norberel.manager.module.records.api.request.hba1c.HbalcPageRequest;
import com.norberel.manager.module.records.fragment.hba1c.Hba1cFragment;
import com.norberel.manager.module.records.util.OnRecordItemClickListerner;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;
import com.norberel.manager.module.records.view.hba1c.IHbalcListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

public class Hba1cListPresenter extends AbstractBasePresenter<IHbalcListView> implements OnRecordItemClickListerner {
    private PatientBean patientBean;
    /**
     * Current page, starting at 1. Page 1 means a refresh, and the callbacks test it to decide
     * whether to clear the list, whether to show the empty message and which spinner to stop.
     */
    private Integer defaultPageNum=1;
    /**
     * Rows from all pages loaded since the last refresh; the same list object is handed to the
     * view each time.
     */
    private List<HBA1RecordBean> list = new ArrayList<>();
    @Override
    public void loadData() {
        getView().showLoading();
        HbalcPageRequest hbalcPageRequest = new HbalcPageRequest(defaultPageNum, patientBean.getPatientId());
        RequestApiUtil.getRestApiV5(RecordsApi.class).getHbalcList(hbalcPageRequest).enqueue(getCallBack(RecordsAction.GET_PAGE_HBA1_RECORD));
    }

    @Override
    public void parseIntent(Bundle intent) {
        patientBean = (PatientBean) intent.getSerializable("params");
    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        getView().dismissLoading();
        BaseResponseV5 responseV5 = (BaseResponseV5) response;
        List<HBA1RecordBean> data = (List<HBA1RecordBean>) responseV5.getData();
        // A first page replaces earlier rows: a refresh after loading pages 1 to 3 clears them
        // before adding the new page 1.
        if (defaultPageNum == 1) {
            list.clear();
        }
        if (data != null && data.size() != 0) {
            list.addAll(data);
            getView().setListData(list);

        } else {
            // An empty later page just ends load-more without a message; only an empty first page
            // shows the no-data text.
            if (defaultPageNum == 1) {
                getView().setNoData("没有更多数据了");
            }
        }
        if (defaultPageNum == 1) {
            getView().stopRefresh();
        } else {
            getView().stopLoadMore();
        }
    }

    @Override
    public void onFailureCallBack(int errorCode, String message, String tag) {
        getView().dismissLoading();
        getView().stopRefresh();
        getView().stopLoadMore();
        // Undoes the increment made by startLoadMore so the next load-more asks for the same page
        // again; page 1 is never lowered.
        if (defaultPageNum > 1) {
            defaultPageNum--;
        }
        Toast.makeText(getContext(),"获取糖化血红蛋白数据失败",Toast.LENGTH_SHORT).show();
    }

    public void startRefresh() {
        defaultPageNum = 1;
        loadData();
    }
    public void startLoadMore() {
        defaultPageNum++;
        loadData();
    }

    @Override
    public <T> void onItemClick(T item, int position) {
        CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_HBA1C.ordinal(), null,
                Hba1cFragment.buildArguments((HbalcBean) item, patientBean.getPatientId()));
    }
}
