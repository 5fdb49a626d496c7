/*
 * Shows a paged list of sport types for one patient and exercise type, and returns the tapped type
 * to the caller. parseIntent reads "type" and "userid", and doRequest sends both with the current
 * page through the v4 API. The record list of a matching response goes unchanged to the view. A
 * click posts an Activity2ActivityBean carrying the sport's id, name and kcal value, then closes
 * the view.
 */
package com.norberel.manager.module.records.presenter.sport;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.sport.SportsTypeBean;
import com.norberel.manager.module.records.api.request.sport.ExerciseListRequestBean;
import com.norberel.manager.module.records.api.request.sport.GetExerciseListResponseBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 展示运动类型的一个列表，并返回选中的bean
 */
public class SportListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<SportsTypeBean>> {

    /**
     * Exercise type taken from the "type" extra and sent with each list request.
     */
    private int exerciseType;

    /**
     * Patient id taken from the "userid" extra; Bundle.getInt yields 0 when the key is absent.
     */
    private int patientId;

    @Override
    public void parseIntent(Bundle bundle) {
        super.parseIntent(bundle);
        exerciseType = bundle.getInt("type");
        patientId = bundle.getInt("userid");
    }

    @Override
    protected <T> boolean hasData(T response) {

        List<SportsTypeBean> dataList = ((GetExerciseListResponseBean) response).getRecordList();
        return CheckUtil.isNotEmpty(dataList);
    }

    @Override
    protected <T> void handleData(T data) {
        List<SportsTypeBean> dataList = ((GetExerciseListResponseBean) data).getRecordList();
        getView().showLoadResult(dataList);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Matches any tag whose text ends with the decimal value of GET_EXERCISE_LIST.
        return tag.endsWith(String.valueOf(Action.GET_EXERCISE_LIST));
    }

    @Override
    protected void doRequest() {

        ExerciseListRequestBean exerciseListRequestBean = new ExerciseListRequestBean(patientId, exerciseType);
        // The page is set separately because the constructor takes only the patient and the type.
        exerciseListRequestBean.setPage(pageNum);
        // 获取运动列表
        RequestApiUtil.getRestApiV4(RecordsApi.class)
                .getSportList(exerciseListRequestBean)
                .enqueue(getCallBack(exerciseListRequestBean.getActId()));
    }

    // 回传所选运动的ID、名称、千卡
    @Override
    protected void onItemClick(Object t, int position) {
        MyUtil.showLog("com.fenrobex.user.module.sport.presenter.SportListPresenter.onItemClick.[item =" + t + ", position = " + position);

        // The instanceof test also rules out null, so a click on anything but a SportsTypeBean
        // posts nothing and leaves the view open.
        if (t != null && t instanceof SportsTypeBean) {
            SportsTypeBean item = (SportsTypeBean) t;
            Activity2ActivityBean mActivity2Activity = new Activity2ActivityBean(4);
            Bundle data = new Bundle();
            data.putInt("id", item.getSportsId());
            data.putString("title", item.getSportsName());
            // Unlike the search screen, "content" here is the bare kcal number as text, for
            // example "300", and no "type" key is sent.
            data.putString("content", String.valueOf(item.getKcalInHour()));
            mActivity2Activity.setBundle(data);
            EventBus.getDefault().post(mActivity2Activity);
            getView().finish();
        }
    }

    @Override
    public boolean isLazyMode() {
        return true;
    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }
}
