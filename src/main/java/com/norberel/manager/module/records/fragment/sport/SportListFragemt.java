/*
 * Lists the sport items of one sport type for a user, with SportListAdapter building the rows. The
 * sport type and user id go into the arguments under "type" and "userid", and the adapter needs
 * only a context.
 */
package com.norberel.manager.module.records.fragment.sport;

import android.os.Bundle;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.module.records.adapter.sport.SportListAdapter;
import com.norberel.manager.module.records.api.bean.sport.SportsTypeBean;
import com.norberel.manager.module.records.presenter.sport.SportListPresenter;

/**
 * <pre>
 *     desc   : 展示运动项目列表
 * </pre>
 */
public class SportListFragemt extends BaseSecondaryListViewRefreshLoadMoreFragment<SportListPresenter, SportsTypeBean, SportListAdapter> {

    public static SportListFragemt newInstance(int sportType, int userId) {
        Bundle args = new Bundle();
        SportListFragemt fragment = new SportListFragemt();
        args.putInt("type", sportType);
        args.putInt("userid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAdapter() {
        mAdapter = new SportListAdapter(getContext());
    }

}
