package com.norberel.manager.module.message.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.databinding.ActivityMsgCenterBinding;
import com.norberel.manager.module.message.presenter.MsgCenterPresenter;
import com.norberel.manager.module.message.view.IMsgCenterView;

public class MsgCenterActivity extends BaseSecondaryMvpActivity<MsgCenterPresenter> implements IMsgCenterView {

    private ActivityMsgCenterBinding mViewBinding;

    public static void start(Context context){
        context.startActivity(new Intent(context,MsgCenterActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestMsgCenterData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitle(getString(R.string.text_mine_msg_center));
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityMsgCenterBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void setListener() {
        mViewBinding.msgCenterShadowBloodSuger.setOnClickListener(view -> mPresenter.gotoMsgListBloodSugar());
        mViewBinding.msgCenterShadowBloodPressure.setOnClickListener(view -> mPresenter.gotoMsgListBloodPressure());
        mViewBinding.msgCenterShadowHba1c.setOnClickListener(view -> mPresenter.gotoMsgListHba1c());
    }

    @Override
    public void showSugarMsg(CharSequence data) {
        mViewBinding.msgConterBsTvContent.setText(data);
    }

    @Override
    public void showSugarUnreadCount(String count) {
        showOrHideCount(mViewBinding.msgConterBsTvNumber,count);
    }

    @Override
    public void showBloodpressureMsg(CharSequence data) {
        mViewBinding.msgConterBpTvContent.setText(data);
    }

    @Override
    public void showBloodPressureUnreadCount(String count) {
        showOrHideCount(mViewBinding.msgConterBpTvNumber,count);
    }

    @Override
    public void showHba1cMsg(CharSequence cha) {
        mViewBinding.msgConterHba1cTvContent.setText(cha);
    }

    @Override
    public void showHba1cUnreadCount(String count) {
        showOrHideCount(mViewBinding.msgConterHba1cTvNumber,count);
    }

    private void showOrHideCount(TextView textView, String count) {
        if (CheckUtil.isEmpty(count)){
            mPresenter.hideOrShowView(textView,false);
        }else {
            mPresenter.hideOrShowView(textView,true);
            textView.setText(count);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_msg_center;
    }
}
