/*
 * A list screen with pull-to-refresh and load-more, driven by OutStockListPresenter; each row is
 * drawn by a single view delegate. When the presenter allows search, setListener puts a search bar
 * into the refresh layout. A keyword from the keyboard's search action, from the search button, or
 * from clearing the field goes to the presenter's doSearch. The presenter calls initDateLabelView
 * to add a tappable date label. DateFilterBean events from EventBus are forwarded to the
 * presenter, which writes the chosen range back through showFilterDates.
 */
package com.norberel.manager.module.consumption.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.fenrobex.common.view.ViewUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.LayoutCommonDateFilterBinding;
import com.norberel.manager.databinding.LayoutCommonSearchviewBinding;
import com.norberel.manager.module.common.api.bean.DateFilterBean;
import com.norberel.manager.module.consumption.adapter.viewdelegate.OutStockListDelegate;
import com.norberel.manager.module.consumption.presenter.OutStockListPresenter;
import com.norberel.manager.module.consumption.view.IBaseStatisticsListView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutStockListFragment
        extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<OutStockListPresenter, OutStockListFragment.OutStockListAdapter>
        implements IBaseStatisticsListView<AdapterViewItem> {

    private LayoutCommonSearchviewBinding mSearchviewBinding;
    private LayoutCommonDateFilterBinding mCommonDateFilterBinding;
    /**
     * Keeps the search button in step with the field: it is visible while the trimmed text is
     * non-empty and gone otherwise, and visibility is only changed when it differs from the
     * current state.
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
            // Text that is empty or only spaces trims to length 0 and takes the else branch, so
            // typing "  " or clearing the field hides the button and at once sends a search whose
            // keyword is null, not "".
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
     * Arguments are stored only for a positive userId; for 0 or a negative id the fragment still
     * gets a Bundle, but it is empty, so both userid and title are absent rather than set to
     * defaults.
     */
    public static OutStockListFragment newInstance(int userId, String userName) {
        Bundle bundle = new Bundle();
        MyUtil.showLog(
                "OutStockListFragment.newInstance.[patientId, patientName]");
        OutStockListFragment fragment = new OutStockListFragment();
        if (userId > 0) {
            bundle.putInt("userid", userId);
            bundle.putString("title", userName);
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * EventBus calls this on the main thread for each posted DateFilterBean while the fragment is
     * registered. The start and end times are forwarded along with the event's class path and the
     * simple class name of the hosting context, and comparing those two is left to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DateFilterBean event) {
        MyUtil.showLog(
                "OutStockListFragment.onMessageEvent.[event] " + event + "; classPath=" +
                        getClass()
                                .getSimpleName() + "; event.getClassPath=" +
                        event
                                .getClassPath() +
                        "; this.getContext().getClass().getSimpleName()=" +
                        this.getContext().getClass().getSimpleName());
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
        // The search UI exists only when the presenter enables it; otherwise mSearchviewBinding
        // stays null and the text watcher that reads it is never attached.
        if (mPresenter.isSearchEnable()) {
            mSearchviewBinding = LayoutCommonSearchviewBinding
                    .inflate(LayoutInflater.from(getContext()), mRootEmptyView, false);
            mSearchviewBinding.commonEtSearch.setHint(ViewUtil.fromatETHint("搜索产品", 13));
            // Index 1 places the bar right after the refresh layout's first child;
            // initDateLabelView also inserts at 1, so whichever of the two runs later ends up
            // ahead of the other.
            mRefreshLayout.addView(mSearchviewBinding.getRoot(), 1);

            // Only the keyboard's search action triggers a search; returning false leaves the
            // event unconsumed, so the editor's default handling still runs.
            mSearchviewBinding.commonEtSearch.setOnEditorActionListener(
                    (textView, actionId, keyEvent) -> {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            String keyword = textView.getText().toString().trim();
                            doSearch(keyword);
                        }
                        return false;
                    });
            mSearchviewBinding.commonEtSearch.addTextChangedListener(textWatcher);
            // The button reads and trims the field the same way as the keyboard action, so both
            // paths hand the presenter the same keyword.
            mSearchviewBinding.commonTvSearch.setOnClickListener(v -> {
                String keyword = mSearchviewBinding.commonEtSearch.getText().toString().trim();
                doSearch(keyword);
            });
        }
        MyUtil.showLog(
                "com.norberel.manager.module.consumption.fragment.OutStockListFragment.setListener" +
                        ".[]mPresenter.isSeachEnable() = " +
                        mPresenter.isSearchEnable() +
                        "; mRefreshLayout" +
                        ".getChildCount()= " +
                        mRefreshLayout.getChildCount());
    }

    private void doSearch(String keyword) {
        mPresenter.doSearch(keyword);
    }

    /**
     * Drops the binding and detaches every child of mRefreshLayout, including the inserted search
     * bar and date label, before the base class is destroyed.
     */
    @Override
    public void onDestroy() {
        mSearchviewBinding = null;
        mRefreshLayout.removeAllViews();
        super.onDestroy();
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // No item decoration is supplied, so this class adds no dividers or spacing between rows.
        return null;
    }

    @Override
    public void initAdapter() {
        // Registers one delegate, under view type 0.
        mAdapter = new OutStockListAdapter(getContext());
        mAdapter.addItemViewDelegate(0, new OutStockListDelegate());
    }

    /**
     * Inflates the date label, shows the given hint until a date is set, and routes each tap to
     * the presenter's onDateSelection.
     */
    @Override
    public void initDateLabelView(String hint) {
        mCommonDateFilterBinding =
                LayoutCommonDateFilterBinding.inflate(LayoutInflater.from(getContext()),
                        mRootEmptyView, false);
        mCommonDateFilterBinding.commonDateFilterTv.setHint(hint);
        mRefreshLayout.addView(mCommonDateFilterBinding.getRoot(), 1);
        mCommonDateFilterBinding.commonDateFilterTv.setOnClickListener(
                v -> mPresenter.onDateSelection());
    }

    /**
     * Expects initDateLabelView to have run first, since that is where mCommonDateFilterBinding is
     * created.
     */
    @Override
    public void showFilterDates(String date) {
        mCommonDateFilterBinding.commonDateFilterTv.setText(date);
    }


    /**
     * Adds nothing to BaseRecyclerViewAdapter; it gives the fragment's generic adapter type a
     * concrete class.
     */
    static class OutStockListAdapter extends BaseRecyclerViewAdapter {
        public OutStockListAdapter(Context context) {
            super(context);
        }
    }
}
