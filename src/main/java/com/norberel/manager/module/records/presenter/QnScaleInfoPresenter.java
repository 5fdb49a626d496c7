/*
 * Builds the detail list for one body-fat scale measurement, where view type 0 is a header that
 * carries only a display name and view type 1 is an indicator row. `parseIntent` keeps the record
 * id and any records passed in the bundle. `doRequest` then either renders those cached records
 * through `handleData(null)` or fetches the detail by id. On a fetch, `handleOtherResponse`
 * matches the detail tag and maps each field of the `BodyFatDataPo` response to an indicator row
 * via `initItem`. Item clicks are ignored, and `hasData` reports data for every result.
 */
package com.norberel.manager.module.records.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.BodyFatApi;
import com.norberel.manager.module.records.api.bean.BodyFatDataPo;
import com.norberel.manager.module.records.api.bean.QnScaleIndicator;
import com.norberel.manager.module.records.api.bean.QnScaleInfoBean;
import com.norberel.manager.module.records.api.request.BodyFatDetailRequest;
import com.norberel.manager.module.records.api.request.BodyFatRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 体脂秤详情页面 presenter
 */
public class QnScaleInfoPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem<QnScaleInfoBean>>> {
    /**
     * Taken from the bundle's "id" and used only when there are no cached records to show.
     */
    private Integer dataId;
    /**
     * Stays null unless the bundle carried a non-empty "content" list; a null or empty list makes
     * `doRequest` fetch from the server.
     */
    ArrayList<QnScaleInfoBean> recordList;

    @Override
    public  void  parseIntent(Bundle bundle){
        // `Bundle.getInt` returns 0 when "id" is absent, so a missing id is sent as 0.
        dataId = bundle.getInt("id");
        ArrayList list = bundle.getParcelableArrayList("content");
        MyUtil.showLog("QnScaleInfoPresenter.parseIntent.[bundle] list = " + list);

        if (CheckUtil.isNotEmpty(list)) {
            recordList = list;
        }

    }

    @Override
    protected <T> void handleData(T t) {
        List<AdapterViewItem<QnScaleInfoBean>> list = new ArrayList<>();
        // Only `doRequest` passes null, and only after checking that `recordList` is non-empty, so
        // the stream below never runs on a null list.
        if (t == null) {
            QnScaleInfoBean qnScaleInfoBean = new QnScaleInfoBean();
            // With cached records there is no server record time, so the header shows the current
            // time from `TimeUtil` instead.
            qnScaleInfoBean.setDisplayName(TimeUtil.getInstance().getStandardDate19());
            list.add(new AdapterViewItem(0, qnScaleInfoBean));
            // Each cached record becomes a type-1 row, kept in bundle order after the header.
            recordList.stream().map(item -> new AdapterViewItem<>(1, item)).forEach(list::add);
        }


        getView().showLoadResult(list);
    }


    @Override
    protected void doRequest() {
        MyUtil.showLog("QnScaleInfoPresenter.doRequest.[] " );
        if(CheckUtil.isNotEmpty(recordList)) {
            handleData(null);
        }else {
            // The detail tag attached to the callback is what `handleOtherResponse` later matches
            // to handle this reply.
            RequestApiUtil.getRestApiV5(BodyFatApi.class).requestBodyFatInfo(new BodyFatDetailRequest(dataId)).enqueue(getCallBack(BodyFatRequest.INSTANCE.getDETAIL_REQUEST()));
            MyUtil.showLog("QnScaleInfoPresenter.doRequest.[ action]");
        }
    }

    @Override
    protected <T> void handleOtherResponse(T t, String tag) {
        // The base class handles the response first, and the detail mapping runs only when the tag
        // matches.
        super.handleOtherResponse(t, tag);
        if (isTagMatch(tag, BodyFatRequest.INSTANCE.getDETAIL_REQUEST())) {

            // The cast depends on the detail-tag callback always carrying a `BaseResponseV5` of
            // `BodyFatDataPo`.
            BaseResponseV5<BodyFatDataPo> response = (BaseResponseV5<BodyFatDataPo>) t;

            MyUtil.showLog("QnScaleInfoPresenter.handleOtherResponse.[t, tag] " + tag + "; " + response);
            List<AdapterViewItem<QnScaleInfoBean>> list = new ArrayList<>(12);
            QnScaleInfoBean qnScaleInfoBean = new QnScaleInfoBean();
            qnScaleInfoBean.setDisplayName(response.getData().getRecordTime());                                                                                                  // only displayName
            list.add(new AdapterViewItem(0, qnScaleInfoBean));
            list.add(initItem(QnScaleIndicator.TYPE_HEALTH_SCORE,          response.getData().getHealthScore(),          response.getData().getComprehensiveEvaluation(),  null,                              response.getData().getWeightStateName()));
            AdapterViewItem<QnScaleInfoBean> bodyTypeItem = initItem(QnScaleIndicator.TYPE_BODY_TYPE,               null,                                         response.getData().getBodyTypeStateDesc(),        null,                              response.getData().getWeightStateName());
            // The body-type row shows the state name returned by the server as its indicator name,
            // replacing the indicator's default display name, and it has no numeric value.
            bodyTypeItem.getT().setIndicatorName(response.getData().getBodyTypeStateName());
            list.add(bodyTypeItem);
            list.add(initItem(QnScaleIndicator.TYPE_WEIGHT,                response.getData().getWeight(),               response.getData().getWeightStateDesc(),          response.getData().getWeightState(),               response.getData().getWeightStateName()));
            list.add(initItem(QnScaleIndicator.TYPE_BMI,                   response.getData().getBmi(),                  response.getData().getBmiStateDesc(),             response.getData().getBmiState(),                  response.getData().getBmiStateName()));
            list.add(initItem(QnScaleIndicator.TYPE_BODY_FAT_RATE,         response.getData().getBodyFatRate(),          response.getData().getBodyFatRateStateDesc(),     response.getData().getBodyFatRateState(),          response.getData().getBodyFatRateStateName()));
            list.add(initItem(QnScaleIndicator.TYPE_BODY_WATER_RATE,       response.getData().getBodyWaterRate(),        response.getData().getBodyWaterRateStateDesc(),   response.getData().getBodyWaterRateState(),        response.getData().getBodyWaterRateStateName()));
            list.add(initItem(QnScaleIndicator.TYPE_MUSCLE_RATE,           response.getData().getMuscleRate(),           response.getData().getMuscleRateStateDesc(),      response.getData().getMuscleRateState(),           response.getData().getMuscleRateStateName()));
            list.add(initItem(QnScaleIndicator.TYPE_BMR,                   response.getData().getBmr(),                  null,                                             null,                                              response.getData().getWeightStateName()));
            list.add(initItem(QnScaleIndicator.TYPE_MUSCLE_MASS,           response.getData().getMuscleMass(),           response.getData().getMuscleMassStateDesc(),      response.getData().getMuscleMassState(),           response.getData().getMuscleMassStateName()));
            // 代谢年龄转换为double
            list.add(initItem(QnScaleIndicator.TYPE_METABOLIC_AGE,         Double.valueOf(response.getData().getMetabolicAge().intValue()), response.getData().getMetabolicAgeStateDesc(),response.getData().getMetabolicAgeState(),response.getData().getMetabolicAgeStateName()));
            // `intValue` drops any fraction before conversion, so an age of 28.7 is shown as 28.0.
            list.add(initItem(QnScaleIndicator.TYPE_PROTEIN,               response.getData().getProtein(),              response.getData().getProteinStateDesc(),         response.getData().getProteinState(),              response.getData().getProteinStateName()));
            // Body-fat weight is not returned by the server; it is weight times rate divided by
            // 100, formatted with "#.0" and parsed back, so 60.0 and 25.0 give 15.0. It has no
            // description or state.
            list.add(initItem(QnScaleIndicator.TYPE_BODY_FAT_WEIGHT, Double.valueOf(StringUtil.formatnum(response.getData().getWeight().doubleValue() * response.getData().getBodyFatRate(). doubleValue() / 100, "#.0")),null, null, null));
            getView().showLoadResult(list);
        }
    }

    /**
     * 生成第二层item的数据
     * @param type
     * @param v
     * @param desc
     * @param state
     * @param stateName
     * @return
     */
    private AdapterViewItem<QnScaleInfoBean> initItem(QnScaleIndicator type, Double v, String desc, Integer state, String stateName) {
        // Wraps the value as a type-1 row, taking the type code, display name and unit from the
        // indicator and the description and state from the response.
        return new AdapterViewItem<>(1, new QnScaleInfoBean(v, type.getType(), type.getDisplayName(), type.getUnit(), desc, state));
    }

    @Override
    protected <T> void onItemClick(T t, int index) {

        // 不处理点击事件
    }

    @Override
    protected String getNoDataTips(String tips) {
        // The same generic no-data text is used whatever tips the caller passes in.
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String responseTips) {
        // 40005 时直接显示服务端返回的提示
        return code == 40005 ? responseTips : getString(R.string.text_common_no_data);
    }


    /**
     * @param result 返回的结果数据
     * @param tag    请求标识
     */
    @Override
    public < T > void onSuccessCallBack(T result, String tag){
        // Adds nothing beyond the base success handling; responses are processed in
        // `handleOtherResponse`.
        super.onSuccessCallBack(result, tag);

    }

    @Override
    protected <T> boolean hasData(T result) {
        // Always true, so the base class never treats a successful result as empty.
        return true;
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // This single-argument overload always reports no match; the detail reply is matched with
        // the two-argument form in `handleOtherResponse`.
        return false;
    }
}
