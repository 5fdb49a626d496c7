/*
 * Shows a refreshable, paged list of service packs through the base refresh and load-more
 * fragment. The adapter has a single view delegate, registered as type 0, and item clicks go to
 * the presenter. Because event registration is switched on, posting a ServicePackListBean on the
 * event bus reloads the list.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Context;
import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.ServicePackListViewDelegate;
import com.norberel.manager.module.servicepack.api.bean.ServicePackListBean;
import com.norberel.manager.module.servicepack.presenter.ServicePackListPresenter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 健康服务包列表界面
 */
public class ServicePackListFragment extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<ServicePackListPresenter, ServicePackListFragment.ServicePackListAdapter> {

    /**
     * The id is stored under the key "userid" for code that reads the fragment arguments.
     */
    public static ServicePackListFragment newInstance(int userId) {
        Bundle b = new Bundle();
        ServicePackListFragment fragment = new ServicePackListFragment();
        b.putInt("userid", userId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initAdapter() {
        mAdapter = new ServicePackListAdapter(getContext());
        // The presenter doubles as the click listener, so it has to exist before initAdapter runs.
        mAdapter.setOnItemClickListener(mPresenter);
        mAdapter.addItemViewDelegate(0, new ServicePackListViewDelegate());
    }

    static class ServicePackListAdapter extends BaseRecyclerViewAdapter {
        public ServicePackListAdapter(Context context) {
            super(context);
        }
    }

    @Subscribe
    public void onMessageEvent(ServicePackListBean bean) {
        // The bean's content is ignored; any such event triggers a full reload.
        reload();
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }
}
