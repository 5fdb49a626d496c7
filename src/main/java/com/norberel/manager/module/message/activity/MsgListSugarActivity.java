package com.norberel.manager.module.message.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.base.activity.BaseSecondaryListRefreshLoadMoreActivity;
import com.fenrobex.module.message.MsgDataBean;
import com.norberel.manager.R;
import com.norberel.manager.module.message.adapter.MsgListSugarAdapter;
import com.norberel.manager.module.message.presenter.MsgListSugarPresenter;

public class MsgListSugarActivity extends BaseSecondaryListRefreshLoadMoreActivity<MsgListSugarPresenter, MsgDataBean, MsgListSugarAdapter> implements  IRefreshLoadMoreView<MsgDataBean>{

    public static void start(Context context){
        context.startActivity(new Intent(context,MsgListSugarActivity.class));
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitle(getString(R.string.text_mine_msglist_sugar_unusual));
    }

    @Override
    protected void initAdapter() {
        mAdapter = new MsgListSugarAdapter(this);
    }

    @Override
    protected Drawable getDividerDrawable() {
        return null;
    }

    @Override
    protected int getDividerHeight() {
        return 0;
    }

}
