/*
 * A list screen with pull-to-refresh and load-more, driven by ProductStatisticsListPresenter; rows
 * are drawn by one delegate. It keeps the base class's layout manager and item decoration. When
 * the presenter's isSeachEnable allows it, a search bar is inserted into the refresh layout.
 * Keywords from the keyboard, from the button, or from clearing the field go to the presenter's
 * doSearch. The presenter adds a tappable date label via initDateLabelView and shows the chosen
 * range via showFilterDates after DateFilterBean events are forwarded to it.
 */
package com.norberel.manager.module.consumption.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.fenrobex.common.view.ViewUtil;
import com.norberel.manager.databinding.LayoutCommonDateFilterBinding;
import com.norberel.manager.databinding.LayoutCommonSearchviewBinding;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.consumption.adapter.viewdelegate.ProductStatisticsListDelegate;
import com.norberel.manager.module.consumption.presenter.ProductStatisticsListPresenter;
import com.norberel.manager.module.consumption.view.IBaseStatisticsListView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductStatisticsListFragment
        extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<ProductStatisticsListPresenter,ProductStatisticsListFragment.ProductStatisticsFragmentAdapter>
implements IBaseStatisticsListView<AdapterViewItem> {

    private LayoutCommonSearchviewBinding mSearchviewBinding;
    private LayoutCommonDateFilterBinding mCommonDateFilterBinding;
    /**
     * Shows the search button only while the trimmed text is non-empty, and changes visibility
     * only when it differs from the current state.
     */
    private TextWatcher                   textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String keyword = editable.toString().trim();
            // Empty or whitespace-only text trims to length 0, so clearing the field hides the
            // button and immediately searches with a null keyword rather than "".
            if (keyword.length() > 0) {
                if (mSearchviewBinding.commonTvSearch.getVisibility() != View.VISIBLE) {
                    mSearchviewBinding.commonTvSearch.setVisibility(View.VISIBLE);
                }
            } else {
                //如果编辑框内容为空，则隐藏搜索按钮
                if (mSearchviewBinding.commonTvSearch.getVisibility() != View.GONE) {
                    mSearchviewBinding.commonTvSearch.setVisibility(View.GONE);
                }
                //一键清空后，自动发起搜索
                doSearch(null);
            }
        }
    };

    /**
     * Only a positive userId stores userid and title; for 0 or a negative id the Bundle stays
     * empty, and userName is dropped with it.
     */
    public static ProductStatisticsListFragment newInstance(int userId, String userName) {
        Bundle                           bundle   = new Bundle();
        ProductStatisticsListFragment fragment = new ProductStatisticsListFragment();
        if (userId > 0) {
            bundle.putInt("userid", userId);
            bundle.putString("title", userName);
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * EventBus delivers each DateFilterBean on the main thread while the fragment is registered.
     * The range is passed on together with the event's class path and the hosting context's simple
     * class name, and matching them is the presenter's job.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DateFilterBean event) {
        mPresenter.onDateSelectedFilter(event.getStartTime(), event.getEndTime(),
                event.getClassPath(), this.getContext().getClass().getSimpleName());
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Override
    public void setListener() {
        super.setListener();
        // When search is disabled, mSearchviewBinding stays null and no listener that reads it is
        // attached.
        if (mPresenter.isSeachEnable()) {
            mSearchviewBinding = LayoutCommonSearchviewBinding.inflate(LayoutInflater.from(getContext()),
                    mRootEmptyView, false);
            mSearchviewBinding.commonEtSearch.setHint(ViewUtil.fromatETHint("搜索产品", 13));
            // Both this bar and the date label are inserted at index 1, so whichever is added
            // later sits ahead of the other.
            mRefreshLayout.addView(mSearchviewBinding.getRoot(), 1);

            // Returning false leaves the search action unconsumed, so the editor's default
            // handling still runs after the search is sent.
            mSearchviewBinding.commonEtSearch.setOnEditorActionListener(
                    (textView, actionId, keyEvent) -> {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            String keyword = textView.getText().toString().trim();
                            doSearch(keyword);
                        }
                        return false;
                    });
            mSearchviewBinding.commonEtSearch.addTextChangedListener(textWatcher);
            // Reads and trims the field like the keyboard path, so both give the presenter the
            // same keyword.
            mSearchviewBinding.commonTvSearch.setOnClickListener(v -> {
                String keyword = mSearchviewBinding.commonEtSearch.getText().toString().trim();
                doSearch(keyword);
            });
        }
    }

    private void doSearch(String keyword) {
        mPresenter.doSearch(keyword);
    }

    /**
     * Drops the binding and detaches every child of mRefreshLayout, including the search bar and
     * date label, before the base class is destroyed.
     */
    @Override
    public void onDestroy() {
        mSearchviewBinding=null;
        mRefreshLayout.removeAllViews();
        super.onDestroy();
    }

    @Override
    public void initAdapter() {
        // Registers one delegate, under view type 0.
        mAdapter = new ProductStatisticsFragmentAdapter(getContext());
        mAdapter.addItemViewDelegate(0, new ProductStatisticsListDelegate());
    }

    /**
     * Inflates the date label with the given hint and sends each tap to the presenter's
     * onDateSelection.
     */
    @Override
    public void initDateLabelView(String hint) {
        mCommonDateFilterBinding =
                LayoutCommonDateFilterBinding.inflate(LayoutInflater.from(getContext()), mRootEmptyView,false);
        mCommonDateFilterBinding.commonDateFilterTv.setHint(hint);
        mRefreshLayout.addView(mCommonDateFilterBinding.getRoot(), 1);
        mCommonDateFilterBinding.commonDateFilterTv.setOnClickListener(
                v -> mPresenter.onDateSelection());
    }

    /**
     * Expects initDateLabelView to have created mCommonDateFilterBinding first.
     */
    @Override
    public void showFilterDates(String date) {
        mCommonDateFilterBinding.commonDateFilterTv.setText(date);
    }

    static class ProductStatisticsFragmentAdapter extends BaseRecyclerViewAdapter {

        public ProductStatisticsFragmentAdapter(Context context) {
            super(context);
        }
    }
}
