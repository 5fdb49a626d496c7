/*
 * Lists a user's sport records as DateGroupSportRecordBean items and reloads the list whenever a
 * SportUpdateEvent is posted on the event bus. The user id goes into the arguments under "userid",
 * and the adapter needs only a context.
 */
package com.norberel.manager.module.records.fragment.sport;

import android.os.Bundle;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.common.bean.event.SportUpdateEvent;
import com.norberel.manager.module.records.adapter.sport.SportRecordListAdapter;
import com.norberel.manager.module.records.api.bean.sport.DateGroupSportRecordBean;
import com.norberel.manager.module.records.presenter.sport.SportRecordListPresenter;

import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 运动记录列表
 * </pre>
 */
public class SportRecordListFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<SportRecordListPresenter, DateGroupSportRecordBean, SportRecordListAdapter> {
    public static SportRecordListFragment newInstance(int userId) {
        Bundle args = new Bundle();
        SportRecordListFragment fragment = new SportRecordListFragment();
        args.putInt("userid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Override
    public void initAdapter() {
        mAdapter = new SportRecordListAdapter(getContext());
    }

    @Subscribe
    public void onMessageEvent(SportUpdateEvent message) {
        // The event's contents are not read; every update triggers the same reload.
        reload();
    }

}
