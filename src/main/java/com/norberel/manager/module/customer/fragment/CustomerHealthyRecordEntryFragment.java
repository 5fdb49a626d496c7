/*
 * Shows the health record entry tiles in a two-column grid, with refresh, load-more and footer
 * off. It uses the same tile delegate and decoration as the customer entry screen but its own
 * presenter, which also handles tile clicks. Any CustomerInfoBean posted while the fragment is
 * registered is forwarded to that presenter. Unlike the customer entry screen, it adds padding
 * around the list. newInstance stores the patient in the arguments under "params".
 */
package com.norberel.manager.module.customer.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.customer.adapter.viewdelegate.CustomerEntryDelegate;
import com.norberel.manager.module.customer.presenter.CustomerHealthyRecordEntryPresenter;
import com.norberel.manager.module.customer.util.CustomerEntryDecoration;
import com.norberel.manager.module.service.api.bean.PatientBean;

import org.greenrobot.eventbus.Subscribe;

/**
 * 当患者信息变化时，通知presenter更新患者信息。
 */

public class CustomerHealthyRecordEntryFragment extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<CustomerHealthyRecordEntryPresenter, CustomerHealthyRecordEntryFragment.CustomerEntryAdapter> {

    public static CustomerHealthyRecordEntryFragment newInstance(PatientBean patientBean) {
        final CustomerHealthyRecordEntryFragment fragment = new CustomerHealthyRecordEntryFragment();
        final Bundle args = new Bundle();
        args.putSerializable("params", patientBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two tiles per row. The delegate reports a span size of 2 for each tile.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new CustomerEntryDecoration();
    }

    @Subscribe
    public void onMessageEvent(CustomerInfoBean t) {
        MyUtil.showLog("com.norberel.manager.module.customer.fragment.CustomerEntryFragment.onMessageEvent.[t = " + t + "; presenter " + mPresenter);
        if (mPresenter != null) {
            mPresenter.onCustomerInfoUpdate(t);
        } else {
            MyUtil.showLog("com.norberel.manager.module.customer.fragment.CustomerEntryFragment.onMessageEvent.[t] mPresenter is null ");
        }
    }

    @Override
    protected boolean isOnFooter() {
        return false;
    }

    @Override
    public void initAdapter() {
        this.mAdapter = new CustomerEntryAdapter(getContext());
        // The presenter doubles as the click listener, so it has to exist before initAdapter is
        // called.
        mAdapter.setOnItemClickListener(mPresenter);
        // Items must carry view type 0, because the delegate reads the view type from the item
        // itself.
        mAdapter.addItemViewDelegate(0, new CustomerEntryDelegate());
    }

    @Override
    protected boolean isOnScrollBottom() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    public void setPatientBean(String vipNumber, String avatar, int vipId, int useStatus) {

    }

    /**
     * An empty adapter subclass that exists only to fill the fragment's generic adapter type.
     */
    class CustomerEntryAdapter extends BaseRecyclerViewAdapter {

        CustomerEntryAdapter(Context context) {
            super(context);
        }

    }

    @Override
    protected boolean isRegisteEvent() {
        // Enables the base class's event registration, without which the subscriber method would
        // receive nothing.
        return true;
    }

    @Override
    protected int[] getAdapterViewPadding() {
        // The dimension comes back as a float in pixels, and the cast drops the fraction. For
        // example, 14dp at a density of 2.625 is 36.75, which becomes 36.
        int padding = (int) ResLoader.Dimension(getContext(), R.dimen.margin_14);
        // The first three entries get the margin and the last entry is 0.
        return new int[]{padding, padding, padding, 0};
    }
}
