/*
 * Shows sport search results for a keyword and re-runs the search when a new keyword arrives on
 * the event bus. The keyword and user id come in through the arguments. initKeyWord hands a
 * keyword to the adapter, so the adapter and the presenter can each hold it.
 */
package com.norberel.manager.module.records.fragment.sport;

import android.os.Bundle;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.module.common.api.bean.SearchResultItem;
import com.norberel.manager.module.records.adapter.SearchSportMedicalListAdapter;
import com.norberel.manager.module.records.presenter.sport.SearchSportListPresenter;
import com.norberel.manager.module.records.view.sport.ISportMedicalSearchListView;

import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 运动搜索结果列表
 * </pre>
 */
public class SearchSportListFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<SearchSportListPresenter, SearchResultItem, SearchSportMedicalListAdapter> implements ISportMedicalSearchListView<SearchResultItem> {

    public static SearchSportListFragment newInstance(String keyWord, int userId) {
        Bundle args = new Bundle();
        SearchSportListFragment fragment = new SearchSportListFragment();
        // The user id goes under "id" here, not under "userid" as in the other record fragments in
        // this package.
        args.putString("content", keyWord);
        args.putInt("id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Subscribe
    public void onMessageEvent(String message) {
        mPresenter.setSearchKeyWord(message);
        reload();
    }

    @Override
    public void initAdapter() {
        mAdapter = new SearchSportMedicalListAdapter(getContext());
    }

    @Override
    public void initKeyWord(String message) {
        mAdapter.setKeyWord(message);
    }

}
