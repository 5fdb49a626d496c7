/*
 * Drives the message center summary. One request fetches the unread summary, and its reply fills
 * three panels (blood sugar, blood pressure and HbA1c), each with a colored sentence describing
 * its latest message and an unread badge. The sentences are assembled span by span with
 * CharsequencePharse, using gray for plain text and the high or low status colors for values.
 * Navigation methods open the per-category list screens; the HbA1c one goes through the fragment
 * dispatcher activity with a category and a prepared argument bundle.
 */
package com.norberel.manager.module.message.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.view.CharsequencePharse;
import com.fenrobex.module.message.MsgDataBean;
import com.fenrobex.module.message.MsgType;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.message.activity.MsgListFragmentDispatcherActivity;
import com.norberel.manager.module.message.activity.MsgListPressureActivity;
import com.norberel.manager.module.message.activity.MsgListSugarActivity;
import com.norberel.manager.module.message.api.bean.MsgCenterBean;
import com.norberel.manager.module.message.fragment.MsgHba1cListFragment;
import com.norberel.manager.module.message.presenter.MsgFragmentDispatcherPresenter.MsgFragmentCategory;
import com.norberel.manager.module.message.view.IMsgCenterView;
import com.norberel.manager.module.mine.api.MineApi;

public class MsgCenterPresenter extends AbstractBasePresenter<IMsgCenterView> {
    @Override
    public void parseIntent(Bundle params) {

    }

    /**
     * Every success dismisses the loading indicator, but only the unread-summary tag is handled. A
     * null data object returns early and leaves all three panels unchanged. Each category's
     * sentence is formatted before its badge count, and a category whose latest message is null
     * keeps its old sentence.
     */
    @Override
    public <T> void onSuccessCallBack(T result, String tag) {
        getView().dismissLoading();
        if (isTagMatch(tag, Action.MINE_MSG_UNREAD)) {
            BaseResponseV5<MsgCenterBean> res = (BaseResponseV5<MsgCenterBean>) result;
            MsgCenterBean msgCenter = res.getData();
            if(msgCenter==null){
                return;
            }

            formatSuger(msgCenter.getSugarData());
            getView().showSugarUnreadCount(formatMsgNumber(msgCenter.getSugarCount()));

            formatPressure(msgCenter.getBloodPressureData());
            getView().showBloodPressureUnreadCount(formatMsgNumber(msgCenter.getBloodPressureCount()));

            formatHba1cMsg(msgCenter.getHba1cData());
            getView().showHba1cUnreadCount(formatMsgNumber(msgCenter.getHba1cCount()));

        }
    }

    /**
     * 设置最新糖化
     */
    private void formatHba1cMsg(MsgDataBean bean) {
        // Only the HbA1c value is highlighted, in the high-status color; the rest of the sentence
        // is gray.
        if (bean != null) {
            getView().showHba1cMsg(CharsequencePharse.init().setText(StringUtil.StrTrim(bean.getPatientName())+"的")
                    .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                    .setText("糖化血红蛋白为")
                    .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                    .setText(StringUtil.StrTrim(bean.getHba1cValue()))
                    .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_high))
                    .setText("%")
                    .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                    .format());
        }
    }
    /**
     * 血压最新信息
     */
    private void formatPressure(MsgDataBean bean) {
        // Systolic is highlighted in the high-status color and diastolic in the low-status color.
        // A null bean leaves the blood pressure sentence untouched.
        if(bean!=null){
            getView().showBloodpressureMsg(CharsequencePharse.init().setText(StringUtil.StrTrim(bean.getPatientName())+"的")
                    .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                    .setText("高压值为")
                    .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                    .setText(StringUtil.StrTrim(bean.getSystolic()))
                    .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_high))
                    .setText("mmHg，低压值为")
                    .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                    .setText(StringUtil.StrTrim(bean.getDiastolic()))
                    .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_low))
                    .setText("mmHg")
                    .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                    .format());
        }

    }

    /**
     * Labels for the sugar value types. They are reloaded from resources on each formatSuger call,
     * before any of the three sugar formatters index into them.
     */
    private String[] sugarType;

    private void formatSuger(MsgDataBean bean){
        if(bean!=null){
            int status = StringUtil.StrTrimInt(bean.getSugarHighLow());
            sugarType = getContext().getResources().getStringArray(R.array.sugar_type);
            if (status == 1) {
                formatLowData(bean);
            } else if (status == 2) {
                formatHighData(bean);
            } else {
                formatNormalData(bean);
            }
        }
    }

    private void formatNormalData(MsgDataBean bean) {
        String part1 = getContext().getString(R.string.text_msg_bloodsuger_hl, StringUtil.StrTrim(bean.getPatientName()));
        String part2 = getString(R.string.text_msg_bloodsuger_n);
        // The parsed sugar value type is used directly as an index into the sugar_type array, so
        // it must lie within that array's bounds.
        String part3 = "，"+sugarType[StringUtil.StrTrimInt(bean.getSugarValueType())]+"血糖值为";
        String part4 = StringUtil.StrTrim(bean.getSugarValue());
        // In the normal case, every span is gray.
        getView().showSugarMsg(CharsequencePharse.init().setText(part1)
                .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setText(part2)
                .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setText(part3)
                .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setText(part4)
                .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .format());
    }

    private void formatHighData(MsgDataBean bean) {
        String part1 = getContext().getString(R.string.text_msg_bloodsuger_hl,StringUtil.StrTrim(bean.getPatientName()));
        String part2 = getString(R.string.text_msg_bloodsuger_h);
        String part3 = "，"+sugarType[StringUtil.StrTrimInt(bean.getSugarValueType())]+"血糖值为";
        String part4 = StringUtil.StrTrim(bean.getSugarValue());
        // For high readings, the status text and the sugar value take the high-status color.
        getView().showSugarMsg(CharsequencePharse.init().setText(part1)
                .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setText(part2)
                .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_high))
                .setText(part3)
                .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setText(part4)
                .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_high))
                .format());
    }

    private static final int MAX_MSG_UNREAD_COUNT = 99;
    /**
     * Counts above 99 are capped as "99+", 1 through 99 show as the number, and zero or negative
     * counts give null. For example, 150 gives "99+", 5 gives "5", and 0 gives null.
     */
    private String formatMsgNumber(int num) {
        if(num>MAX_MSG_UNREAD_COUNT){
            return  MAX_MSG_UNREAD_COUNT+"+";
        }else if(num<=MAX_MSG_UNREAD_COUNT&&num>0){
            return StringUtil.StrTrim(num);
        }
        return null;
    }

    private void formatLowData(MsgDataBean bean) {
        String part1 = getContext().getString(R.string.text_msg_bloodsuger_hl,StringUtil.StrTrim(bean.getPatientName()));
        String part2 = getString(R.string.text_msg_bloodsuger_l);
        String part3 = "，"+sugarType[StringUtil.StrTrimInt(bean.getSugarValueType())]+"血糖值为";
        String part4 = StringUtil.StrTrim(bean.getSugarValue());
        // For low readings, the status text and the sugar value take the low-status color.
        getView().showSugarMsg(CharsequencePharse.init().setText(part1)
                .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setText(part2)
                .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_low))
                .setText(part3)
                .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setText(part4)
                .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_low))
                .format());
    }

    /**
     * Any failure dismisses the loading indicator and passes the message to handleFailureMsg,
     * whatever the tag.
     */
    @Override
    public void onFailureCallBack(int code, String message, String tag) {
        getView().dismissLoading();
        handleFailureMsg( message);
    }

    public void gotoMsgListBloodSugar() {
        MsgListSugarActivity.start(getContext());
    }

    public void gotoMsgListBloodPressure() {
        MsgListPressureActivity.start(getContext());
    }
    /**
     * 获取消息中心数据
     */
    public void requestMsgCenterData(){
        // The reply comes back to onSuccessCallBack tagged with the MINE_MSG_UNREAD action id,
        // which is the only tag it handles.
        BaseRequest baseRequest = new BaseRequest(Action.MINE_MSG_UNREAD);
        RequestApiUtil.getRestApiV5(MineApi.class).getUnReadMsg(baseRequest).enqueue(getCallBack(baseRequest.getActId()));
    }

    /**
     * Opens the dispatcher activity on the HbA1c category, which MsgFragmentDispatcherPresenter
     * maps to MsgHba1cListFragment. The arguments carry user id 0 and the HbA1c message type.
     */
    public void gotoMsgListHba1c() {
        //进入列表
        MsgListFragmentDispatcherActivity.start(getContext(), MsgFragmentCategory.MSGFRAGMENTHBA1C, MsgHba1cListFragment.buildArguments(0, MsgType.MSG_HBA1C.getType()));
    }
}
