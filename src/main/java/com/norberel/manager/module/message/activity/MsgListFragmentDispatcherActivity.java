package com.norberel.manager.module.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrobex.base.activity.BaseSecondaryFragmentDispatcherActivity;
import com.norberel.manager.module.message.presenter.MsgFragmentDispatcherPresenter;

public class MsgListFragmentDispatcherActivity extends BaseSecondaryFragmentDispatcherActivity<MsgFragmentDispatcherPresenter> {

    public static void start(Context context,int fragmentType,Bundle bundle){
        Intent intent = new Intent(context,MsgListFragmentDispatcherActivity.class);
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putInt("fragmentType", fragmentType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
