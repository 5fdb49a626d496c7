package com.norberel.manager.module.message.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.base.activity.BaseSecondaryListRefreshLoadMoreActivity;
import com.fenrobex.module.message.MsgDataBean;
import com.norberel.manager.R;
import com.norberel.manager.module.message.adapter.MsgListPressureAdapter;
import com.norberel.manager.module.message.presenter.MsgListPressurePresenter;

public class MsgListPressureActivity extends BaseSecondaryListRefreshLoadMoreActivity<MsgListPressurePresenter, MsgDataBean, MsgListPressureAdapter> implements IRefreshLoadMoreView<MsgDataBean> {

    public static void start(Context context){
        context.startActivity(new Intent(context,MsgListPressureActivity.class));
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitle(getString(R.string.text_mine_msglist_bloodpressure_unusual));
    }

    @Override
    protected void initAdapter() {
        mAdapter = new MsgListPressureAdapter(this);
    }

    @Override
    protected Drawable getDividerDrawable() {
        return null;
    }

}
