/*
 * Shows search results with refresh and load-more paging: the keyword and a type go in as
 * arguments, and a String posted on the event bus replaces the keyword and reloads the list. The
 * adapter receives the keyword through initKeyWord.
 */
package com.norberel.manager.module.records.fragment.medical;

import android.os.Bundle;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.module.common.api.bean.SearchResultItem;
import com.norberel.manager.module.records.adapter.SearchSportMedicalListAdapter;
import com.norberel.manager.module.records.presenter.medical.SearchMedicalListPresenter;
import com.norberel.manager.module.records.view.sport.ISportMedicalSearchListView;

import org.greenrobot.eventbus.Subscribe;

public class SearchMedicalListFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<SearchMedicalListPresenter,SearchResultItem,SearchSportMedicalListAdapter> implements ISportMedicalSearchListView<SearchResultItem> {
    public static SearchMedicalListFragment newInstance(String keyword,int type) {
        Bundle bundle = new Bundle();
        SearchMedicalListFragment fragment = new SearchMedicalListFragment();
        bundle.putString("content", keyword);
        // The type is stored under "id", not under a key named for it.
        bundle.putInt("id", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Subscribe
    public void onMessageEvent(String keyword) {
        // Every String event counts as a new keyword; the presenter is updated before reload so
        // that the new query uses it.
        mPresenter.setSearchKeyWord(keyword);
        reload();
    }

    @Override
    public void initAdapter() {
        mAdapter = new SearchSportMedicalListAdapter(getContext());
    }

    @Override
    public void initKeyWord(String keyword) {
        mAdapter.setKeyWord(keyword);
    }
}
