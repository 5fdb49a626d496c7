/*
 * Shows a patient's records as a paged list. startRefresh resets the page to 1 and startLoadMore
 * advances it; both call loadData, which requests that page for the patient read in parseIntent.
 * On success, page 1 replaces the accumulated list and later pages append to it, and the page
 * number decides whether the refresh or the load-more indicator stops. A failed load-more steps
 * the page back. Clicking an item opens the detail activity for that record.
 */
package com.norberel.manager.module.records.presenter.bloodfat;

import android.os.Bundle;
import android.widget.Toast;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatCurBean;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatRecordBean;
import com.norberel.manager.module.records.api.request.bloodfat.BloodFatPageRequest;
import com.norberel.manager.module.records.fragment.bloodfat.BloodFatFragment;
import com.norberel.manager.module.records.util.OnRecordItemClickListerner;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;
import com.norberel.manager.module.records.view.bloodfat.IBloodFatListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

public class BloodFatListPresenter extends AbstractBasePresenter<IBloodFatListView> implements OnRecordItemClickListerner {
    /**
     * Read from the "params" key; loadData and onItemClick need it, so parseIntent must come
     * first.
     */
    private PatientBean patientBean;
    /**
     * Current 1-based page, shared by the request and both callbacks.
     */
    private  Integer defaultPageNum = 1;
    /**
     * Accumulates every loaded page, and the same list instance is handed to setListData each
     * time.
     */
    private List<BloodFatRecordBean> list = new ArrayList<>();

    public PatientBean getPatientBean() {
        return patientBean;
    }

    @Override
    public void loadData() {
        getView().showLoading();
        BloodFatPageRequest request = new BloodFatPageRequest(defaultPageNum,patientBean.getPatientId());
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .getBloodFatList(request)
                .enqueue(getCallBack(RecordsAction.GET_BLOOD_FAT_RECORD));
    }

    @Override
    public void parseIntent(Bundle bundle) {
        patientBean = (PatientBean) bundle.getSerializable("params");
    }

    @Override
    public <T> void onSuccessCallBack(T data, String actId) {
        getView().dismissLoading();
        // Unchecked cast that assumes the payload is a list response from getBloodFatList.
        BaseResponseV5<List<BloodFatRecordBean>> reponse = (BaseResponseV5<List<BloodFatRecordBean>>) data;
        // This local list shadows the field of the same name.
        List<BloodFatRecordBean> list = reponse.getData();
        // Page 1 replaces the contents, so a refresh after three loaded pages drops the older
        // items.
        if (defaultPageNum == 1) {
            this.list.clear();
        }
        // An empty later page leaves the shown list as it is; only an empty first page shows the
        // no-data message.
        if (list == null || list.size() == 0) {
            if (defaultPageNum == 1) {
                getView().setNoData("没有更多数据了");
            }
        } else {
            this.list.addAll(list);
            getView().setListData(this.list);
        }

        // The page number picks the indicator: page 1 was a refresh, and any higher page was a
        // load-more.
        if (defaultPageNum==1){
            getView().stopRefresh();
        }else{
            getView().stopLoadMore();
        }
    }

    @Override
    public void onFailureCallBack(int code, String message, String tag) {
        getView().dismissLoading();
        getView().stopRefresh();
        getView().stopLoadMore();
        // Undoes the load-more increment so the next attempt asks for the same page. For example,
        // if page 3 fails the counter goes back to 2 and the next load-more requests 3 again; page
        // 1 is never decremented.
        if (defaultPageNum > 1) {
            defaultPageNum = defaultPageNum - 1;
        }
        Toast.makeText(getContext(),"获取血脂记录数据失败",Toast.LENGTH_SHORT).show();
    }


    public void startRefresh() {
        defaultPageNum=1;
        loadData();
    }

    public void startLoadMore() {
        // The counter advances before the request is sent, and a failure steps it back.
        defaultPageNum =defaultPageNum+1;
        loadData();
    }

    @Override
    public <T> void onItemClick(T data, int pos) {
        // Passes the clicked record and the patient id; the category ordinal selects which detail
        // page the activity shows.
        Bundle arguments = BloodFatFragment.buildArguments((BloodFatCurBean) data,patientBean.getPatientId());
        CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_BLOODFAT.ordinal(),null,arguments);
    }
}
