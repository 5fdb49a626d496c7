/*
 * Shows a set of fragments in a ViewPager2 with a linked tab strip, for a page category passed in
 * "type". Static starters fill the intent extras for each category; the presenter reads them,
 * supplies the title, tab labels and search hint, and calls bindFragments with the fragment list
 * and start page. A click on the search tip goes to the presenter, and the screen closes itself on
 * certain EventBus events. The EventBus registration made in setListener and the mediator made in
 * bindFragments are both released in onDestroy.
 */
package com.norberel.manager.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.EventType;
import com.norberel.manager.databinding.ActivityCommonTabLayoutFagmentBinding;
import com.norberel.manager.module.common.adapter.ViewPager2FragmentAdapter;
import com.norberel.manager.module.common.presenter.CommonTabLayoutFragmentPresenter;
import com.norberel.manager.module.common.view.ICommonTabLayoutFragmentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonTabLayoutFragmentActivity extends BaseSecondaryMvpActivity<CommonTabLayoutFragmentPresenter> implements ICommonTabLayoutFragmentView {
    /**
     * Up to this many tabs share the width in fixed mode; more tabs switch the strip to
     * scrollable.
     */
    public static final int MAXTABCOUNT = 4;//tab 个数
    private ActivityCommonTabLayoutFagmentBinding mViewBinding;
    private TabLayoutMediator mTabLayoutMediator;

    public static void start(Context context, int pageType, int userId, boolean flag) {
        Intent intent = new Intent(context, CommonTabLayoutFragmentActivity.class);
        intent.putExtra("type", pageType);
        intent.putExtra("userid", userId);
        intent.putExtra("falg", flag);
        context.startActivity(intent);
    }

    /**
     * Statistics pages carry a sub type and a start index but no user id.
     */
    public static void startStatistics(Context context, int subType, int index) {
        Intent intent = new Intent(context, CommonTabLayoutFragmentActivity.class);
        intent.putExtra("type", CommonTabLayoutFragmentPresenter.TabCategory.TAB_STATISTICS);
        intent.putExtra("subtype", subType);
        intent.putExtra("index", index);
        intent.putExtra("falg", false);
        context.startActivity(intent);
    }

    public static void startConsumption(Context context, int userId, String title) {
        Intent intent = new Intent(context, CommonTabLayoutFragmentActivity.class);
        intent.putExtra("type", CommonTabLayoutFragmentPresenter.TabCategory.TAB_CONSUMPTION);
        intent.putExtra("userid", userId);
        intent.putExtra("title", title);
        intent.putExtra("falg", false);
        context.startActivity(intent);
    }

    /**
     * The extra bundle is nested under "params" only when it is non-null.
     */
    public static void startHealthClass(Context context, int ownerId, Bundle bundle) {
        Intent intent = new Intent(context, CommonTabLayoutFragmentActivity.class);
        intent.putExtra("type", CommonTabLayoutFragmentPresenter.TabCategory.TAB_HEALTHCLASS);
        intent.putExtra("userid", ownerId);
        intent.putExtra("falg", false);
        if (bundle != null) {
            intent.putExtra("params", bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return mPresenter.getActivityTitle();
    }

    @Override
    public void setListener() {
        mViewBinding.designTablayoutTvTips.setOnClickListener(view -> mPresenter.goSearch());
        // The guard keeps a repeated call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 事件总线
     */
    @Subscribe
    public void onMessageEvent(Activity2ActivityBean bean) {
        if (bean == null) {
            return;
        }
        // Only sport and medicine events close this screen; any other event type is ignored.
        if (bean.getEventType() == EventType.TypeSport || bean.getEventType() == EventType.TypeMedicine) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Detaching unlinks the tab strip from the pager; the mediator is still null if
        // bindFragments never got past its empty-list check.
        if (mTabLayoutMediator != null) {
            mTabLayoutMediator.detach();
        }


        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityCommonTabLayoutFagmentBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showSearchTips(int stringResId) {
        mViewBinding.designTablayoutTvTips.setText(stringResId);
    }

    @Override
    public void showSearchView(boolean visible) {
        mPresenter.hideOrShowView(mViewBinding.designTablayoutTvTips, visible);
    }

    @Override
    public void bindFragments(List<Fragment> list, int position) {
        if (CheckUtil.isEmpty(list)) {
            return;
        }
        // For example, 4 fragments give fixed tabs and 5 give a scrollable strip.
        if (list.size() <= MAXTABCOUNT) {
            mViewBinding.tabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mViewBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        mViewBinding.viewpager.setAdapter(new ViewPager2FragmentAdapter(this, list));

        // autoRefresh is false, so tabs are built once on attach and not rebuilt on later adapter
        // changes; each label is asked from the presenter by position.
        mTabLayoutMediator = new TabLayoutMediator(mViewBinding.tabs, mViewBinding.viewpager, false,
                (tab, tabPosition) -> tab.setText(mPresenter.getTabText(tabPosition)));
        mTabLayoutMediator.attach();
        // Position 0 is skipped since the pager already starts there; an out-of-range index such
        // as 6 with 6 fragments is ignored, and a valid one scrolls smoothly to that page.
        if (position > 0 && position < list.size()) {
            mViewBinding.viewpager.setCurrentItem(position, true);
        }
    }
}
