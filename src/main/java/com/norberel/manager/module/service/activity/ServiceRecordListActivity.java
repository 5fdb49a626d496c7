/*
 * List screen of a patient's service records, built on a refresh-and-load-more base with a
 * ServiceRecordAdapter. The patient travels in the "params" extra. Adding a record goes through
 * the presenter, and the title's add button appears only when the presenter allows adding. An
 * Activity2ActivityBean event with type 2 makes the list reload.
 */
package com.norberel.manager.module.service.activity;

import android.content.Context;
import android.content.Intent;

import com.fenrobex.base.activity.BaseSecondaryListRefreshLoadMoreActivity;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.module.service.adapter.ServiceRecordAdapter;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;
import com.norberel.manager.module.service.presenter.ServiceRecordListPresenter;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 客户服务记录
 */
public class ServiceRecordListActivity
        extends BaseSecondaryListRefreshLoadMoreActivity<ServiceRecordListPresenter,
        ServiceRecordBean, ServiceRecordAdapter> {
    public static void start(Context context, PatientBean userInfo) {
        Intent intent = new Intent(context, ServiceRecordListActivity.class);
        intent.putExtra("params", userInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getRefreshViewBackgroundColor() {
        return ResLoader.Color(this, R.color.color_common_light_gray_f2f2f2);
    }

    @Subscribe
    public void onMessageEvent(Activity2ActivityBean event) {
        // Null events and every event type other than 2 are ignored.
        if (null != event && event.getEventType() == 2) {
            reload();
        }
    }

    @Override
    protected int[] getListViewPadding() {
        // The padding array order is left, top, right, bottom. The sides and bottom use margin_14
        // and the top uses margin_10.
        int left = (int) ResLoader.Dimension(this, R.dimen.margin_14);
        int top = (int) ResLoader.Dimension(this, R.dimen.margin_10);
        int right = (int) ResLoader.Dimension(this, R.dimen.margin_14);
        int bottom = (int) ResLoader.Dimension(this, R.dimen.margin_14);
        return new int[]{left, top, right, bottom};
    }

    @Override
    protected void doAddOperation() {
        mPresenter.gotoAddServiceRecord();
    }

    @Override
    public void initTitleRight() {
        // The add button is created only when the presenter allows adding, and
        // isEnableAddOperation below asks the same presenter check.
        if (mPresenter.isEnableAddOperation())
            setTitleRight(ResLoader.String(this, R.string.text_common_add), R.color.color_common_blue_4aa4fc);
    }

    @Override
    protected boolean isEnableAddOperation() {
        return mPresenter.isEnableAddOperation();
    }

    @Override
    protected void initAdapter() {
        mAdapter = new ServiceRecordAdapter(this);
    }

    @Override
    protected int getDividerHeight() {
        // A divider height of 0 leaves no divider space between rows; the card spacing comes from
        // the padding above and the gray background.
        return 0;
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.text_customer_service_record;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }
}
