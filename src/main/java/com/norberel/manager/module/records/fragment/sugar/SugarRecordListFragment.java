/*
 * Lists a user's sugar records grouped by date, using the shared refresh and load-more list base
 * with a `SugarRecordListAdapter`. The user id travels in the arguments under "userid". Each
 * `SugarUpdateEvent` triggers a full reload, so edits made on other screens show up here.
 */
package com.norberel.manager.module.records.fragment.sugar;

import android.os.Bundle;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.norberel.manager.common.bean.event.SugarUpdateEvent;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.records.adapter.sugar.SugarRecordListAdapter;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;
import com.norberel.manager.module.records.presenter.sugar.SugarRecordListPresenter;

import org.greenrobot.eventbus.Subscribe;

public class SugarRecordListFragment extends
        BaseSecondaryListViewRefreshLoadMoreFragment<SugarRecordListPresenter, DateGroupRecordBean<SugarValueBean>, SugarRecordListAdapter> {


    public static SugarRecordListFragment newInstance(int userid) {
        Bundle bundle = new Bundle();
        SugarRecordListFragment fragment = new SugarRecordListFragment();
        bundle.putInt("userid", userid);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initAdapter() {
        // Built from the context only, so the adapter starts empty and is filled by the base list
        // flow.
        mAdapter = new SugarRecordListAdapter(getContext());
    }


    @Subscribe
    public void onMessageEvent(SugarUpdateEvent event) {
        MyUtil.showLog("com.norberel.manager.module.records.fragment.sugar.SugarRecordTableFragment.onMessageEvent.[event] " + event);
        // Reloads the whole list instead of patching one row, so any change to any record is
        // picked up.
        reload();
    }

    @Override
    protected boolean isRegisteEvent() {
        // Returns true so the base class's event registration applies, which the `@Subscribe`
        // handler needs in order to receive events.
        return true;
    }
}
