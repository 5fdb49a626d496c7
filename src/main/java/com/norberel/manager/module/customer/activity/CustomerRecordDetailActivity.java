/*
 * Fragment-dispatching detail screen for customer records. It has three launch forms, each
 * carrying a fragment type and adding either a user id and record id, a user id and a payload, or
 * a title and a Bundle. It also relays image picker results to the presenter. Extra keys are
 * "fragmentType", "userid", "id", "content", "title" and "params".
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.fenrobex.base.activity.BaseSecondaryFragmentDispatcherActivity;
import com.fenrobex.base.view.IFragmentDispatcherView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberel.manager.module.customer.presenter.CustomerRecordDetailPresenter;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerRecordDetailActivity extends BaseSecondaryFragmentDispatcherActivity<CustomerRecordDetailPresenter>
        implements IFragmentDispatcherView {


    public static void start(Context context, int fragmentType, int userId, int id) {
        Intent intent = new Intent(context, CustomerRecordDetailActivity.class);
        intent.putExtra("fragmentType", fragmentType);
        intent.putExtra("userid", userId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The payload goes under "content" as Parcelable when it is one, otherwise as Serializable; a
     * null payload, or one of neither kind, adds no "content" extra at all.
     */
    public static <T> void start(Context context, int fragmentType, int userId, T content) {
        Intent intent = new Intent(context, CustomerRecordDetailActivity.class);
        intent.putExtra("fragmentType", fragmentType);
        intent.putExtra("userid", userId);
        if (null != content) {
            // Parcelable is checked first, so a type that implements both is sent as Parcelable.
            if (content instanceof Parcelable) {
                intent.putExtra("content", (Parcelable) content);
            } else if (content instanceof Serializable) {
                intent.putExtra("content", (Serializable) content);
            }
        }
        context.startActivity(intent);
    }

    public static <T> void start(Context context, int fragmentType, String title, Bundle bundle) {
        Intent intent = new Intent(context, CustomerRecordDetailActivity.class);
        intent.putExtra("fragmentType", fragmentType);
        intent.putExtra("title", title);
        // Without a bundle there is no "params" extra, so the receiving side must handle its
        // absence.
        if (null != bundle) {
            intent.putExtra("params", bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择之后的回调
        if (requestCode == 1024) {
            // PictureSelector reads the chosen media out of the result intent; the cast to the
            // concrete presenter type gives access to onImageSelected, which receives the list.
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            ((CustomerRecordDetailPresenter) mPresenter).onImageSelected(selectList);
        }
    }

    @Override
    public void showPageTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showRightBtn(String rightBtnLabel) {
    }

}
