/*
 * Loads one patient's body fat records a page at a time and shows them as a list grouped by date.
 * doRequest sends the patient id read by parseIntent and the base class's page number. The base
 * class passes matching responses to hasData and handleData. handleData turns each record into a
 * bean with its date and hour-minute text. onMapSuccess then puts a category header before each
 * run of records whose record times share their first ten characters, and hands the flat list to
 * the view. Tapping a row opens the scale detail screen for that record's data id.
 */
package com.norberel.manager.module.records.presenter.bodyfat;

import android.os.Bundle;
import android.view.View;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.fenrobex.common.util.DateGroupHandleUtil;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.activity.QnScaleInfoActivity;
import com.norberel.manager.module.records.api.BodyFatApi;
import com.norberel.manager.module.records.api.bean.BodyFatDataPo;
import com.norberel.manager.module.records.api.request.BodyFatListRequest;
import com.norberel.manager.module.records.api.request.BodyFatRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BodyFatListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem<DateGroupRecordBean<BodyFatDataPo>>>>
        implements BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Bundle.getInt returns 0 when "userid" is absent, so a missing extra sends patient 0 rather
     * than leaving this null.
     */
    private Integer patientId;//用户ID

    @Override
    public void parseIntent(Bundle b) {
        patientId = b.getInt("userid");
    }

    @Override
    protected <T> boolean hasData(T t) {
        // An empty or null data list counts as no data. The cast assumes every response routed
        // here is a BaseResponseV5 holding a list of body fat records.
        return CheckUtil.isNotEmpty(((BaseResponseV5<List<BodyFatDataPo>>) t).getData());
    }

    @Override
    protected <T> void handleData(T t) {
        BaseResponseV5<List<BodyFatDataPo>> response = (BaseResponseV5<List<BodyFatDataPo>>) t;
        List<BodyFatDataPo> brfList = response.getData();
        List<DateGroupRecordBean<BodyFatDataPo>> dateGroupBodyfatList = new ArrayList<>(brfList.size() * 2);
        // Records are emitted in response order, and each one is mapped on the main thread, so the
        // mapped list keeps that order. onMapSuccess runs only on completion, after every record
        // is mapped. If an error reaches the second callback, RxJava does not call completion, so
        // the view gets no result for that response.
        add(Observable.fromIterable(brfList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                            DateGroupRecordBean<BodyFatDataPo> groupBean = new DateGroupRecordBean<>();
                            groupBean.setRecordDate(DateGroupHandleUtil.changeTimeFormat2YMD(item.getRecordTime()));
                            groupBean.setRecordTimeHM(DateGroupHandleUtil.changeTimeFormat2HM(item.getRecordTime()));
                            groupBean.setT(item);
                            dateGroupBodyfatList.add(groupBean);
                        }, throwable -> {
                            throwable.printStackTrace();
                        },
                        () -> {
                            // Both lists have the same length and order, so index i in the mapped
                            // list belongs to record i in the raw list.
                            onMapSuccess(dateGroupBodyfatList, brfList);
                        }));
    }

    /**
     * 数据处理完后回调
     *
     * @param dataMapList  原始数据转换结果
     * @param rawParentPos 原始数据
     */
    private void onMapSuccess(List<DateGroupRecordBean<BodyFatDataPo>> dataMapList, List<BodyFatDataPo> rawParentPos) {
        // The loop length comes from the mapped list, while records are read from the raw list by
        // the same index. This relies on the two lists matching one to one.
        int itemCount = dataMapList.size();
        List<AdapterViewItem> finalDataMapList = new ArrayList<>(rawParentPos.size() * 2);
        for (int i = 0; i < itemCount; ++i) {
            BodyFatDataPo rawDataPo = rawParentPos.get(i);

            if (i == 0) {//第一条数据则添加一个分类标题
                DateGroupRecordBean<BodyFatDataPo> categoryBean = new DateGroupRecordBean<BodyFatDataPo>()
                        .buildDateCategoryBean(rawDataPo.getRecordTime());
                // On the first pass the output list is still empty, so inserting at index 0 is the
                // same as appending.
                finalDataMapList.add(0, new AdapterViewItem<DateGroupRecordBean<BodyFatDataPo>>(RecordLayoutType.TYPE_CATEGORY
                        .ordinal(), categoryBean));
            } else {//非第一条数据则判断跟前一条日期是否相同，否则添加分类标题
                String lastTime = rawParentPos.get(i - 1).getRecordTime();
                // Only the first ten characters of the record time are compared, so each record
                // time must be at least that long. Example: three records where the first two
                // share that prefix and the third differs give header, value, value, header,
                // value, which is five items.
                String lastDate = lastTime.substring(0, 10);
                String currentDate = rawDataPo.getRecordTime().substring(0, 10);
                if (!currentDate.equals(lastDate)) {
                    DateGroupRecordBean<BodyFatDataPo> categoryBean = new DateGroupRecordBean<BodyFatDataPo>()
                            .buildDateCategoryBean(rawDataPo.getRecordTime());
                    finalDataMapList.add(new AdapterViewItem<DateGroupRecordBean<BodyFatDataPo>>(RecordLayoutType.TYPE_CATEGORY
                            .ordinal(), categoryBean));
                }
            }

            //所有情况都需要添加正常的数据项
            DateGroupRecordBean<BodyFatDataPo> subItemBean = new DateGroupRecordBean<BodyFatDataPo>()
                    .buildSubItemBean(rawDataPo);
            // The sub item takes its hour-minute text from the mapped bean at the same index,
            // which was computed in handleData.
            subItemBean.setRecordTimeHM(dataMapList.get(i).getRecordTimeHM());
            finalDataMapList.add(new AdapterViewItem<DateGroupRecordBean<BodyFatDataPo>>(RecordLayoutType.TYPE_VALUE
                    .ordinal(), subItemBean));

        }
        ((IRefreshLoadMoreView) getView()).showLoadResult(finalDataMapList);
    }

    @Override
    protected boolean isTagMatch(String taskTag) {
        // Only responses tagged with the body fat list request are handled by this presenter.
        return isTagMatch(taskTag, BodyFatRequest.INSTANCE.getLIST_REQUEST());
    }

    @Override
    protected void doRequest() {
        MyUtil.showLog("BodyFatListPresenter.doRequest.[]");
        BodyFatListRequest request = new BodyFatListRequest();
        request.setPatientId(patientId);
        // pageNum is kept by the base class, so pull-to-refresh and load-more decide which page is
        // requested here.
        request.setPageNum(pageNum);
        RequestApiUtil.getRestApiV5(BodyFatApi.class)
                .requestBodyFatList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getNoDataTips(String tips) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String message) {
        // Result code 40005 shows the server's own message. Every other failure code shows the
        // generic no-data text.
        return code == 40005 ?
                message : getString(R.string.text_common_no_data);
    }

    /**
     * 打开体脂详情
     *
     * @param view
     * @param holder
     * @param position
     * @param o
     */
    @Override
    public void onItemClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem o) {
        // Unwraps the record from the clicked item's bean and opens the detail screen with that
        // record's data id.
        AdapterViewItem<DateGroupRecordBean<BodyFatDataPo>> abstractViewItem = (AdapterViewItem<DateGroupRecordBean<BodyFatDataPo>>) o;
        BodyFatDataPo t = abstractViewItem.getT().getT();
        MyUtil.showLog("com.fenrobex.user.utang.presenter.BodyFatListPresenter.onItemClick.[view, holder, position, t] " + position + "; t= " + o);
        QnScaleInfoActivity.start(getContext(),t.getDataId());
    }

    @Override
    public boolean onItemLongClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem o) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    /**
     * Left empty because row clicks arrive through the adapter listener overload above.
     */
    @Override
    protected <T> void onItemClick(T t, int position) {
    }
}
