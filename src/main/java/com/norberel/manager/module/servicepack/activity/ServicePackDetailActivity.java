/*
 * Shows one service pack's header details and its process groups as tabs over a ViewPager2. start
 * puts userid, id, state and an optional processGroupId into the extras, and the presenter fills
 * the header text through the show methods. bindFragments sets the tab mode, installs the pages,
 * attaches a TabLayoutMediator that builds custom tab views, and picks the starting page. Each tab
 * view's tag holds whether its group is complete, and the selection listeners and updateTab read
 * it to colour tabs and the indicator green or blue. Pack change events from the event bus go to
 * the presenter; setListener registers for them, and onDestroy unregisters and detaches the
 * mediator.
 */
package com.norberel.manager.module.servicepack.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.ActivityServicepackdetailBinding;
import com.norberel.manager.databinding.LayoutCustomTablayoutItemBinding;
import com.norberel.manager.module.common.adapter.ViewPager2FragmentAdapter;
import com.norberel.manager.module.servicepack.presenter.ServicePackDetailPresenter;
import com.norberel.manager.module.servicepack.util.ServicePackChangeEvent;
import com.norberel.manager.module.servicepack.view.IServicePackDetailView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @see {@link IServicePackDetailView}
 */
public class ServicePackDetailActivity extends BaseSecondaryMvpActivity<ServicePackDetailPresenter>
        implements IServicePackDetailView {
    //最大一行显示的tab数量
    public final static int MAXTABCOUNT = 4;
    /**
     * Inflated in getRootLayout. The show methods, the tab code and getRoot all read it.
     */
    private ActivityServicepackdetailBinding mViewBinding;
    // TabLayout绑定ViewPager2
    private TabLayoutMediator mTabLayoutMediator;

    /**
     * @param id    服务包对应id
     * @param state 服务包对应状态:进行中,待开启,已结束
     */
    public static void start(Context context, int userid, int id, int state) {
        // Passes 0 as processGroupId, which means no group key is written.
        start(context, userid, id, state, 0);
    }

    /**
     * @param id             服务包对应id
     * @param state          服务包对应状态:进行中,待开启,已结束
     * @param processGroupId 需要指定跳转第几组
     */
    public static void start(Context context, int userid, int id, int state, int processGroupId) {
        Intent intent = new Intent(context, ServicePackDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid", userid);
        bundle.putInt("id", id);
        bundle.putInt("state", state);
        // A value of 0 stands for no specific group, so the key is left out of the extras instead
        // of being stored as 0.
        if (processGroupId != 0) {
            bundle.putInt("processGroupId", processGroupId);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only forwards to super. The new intent is neither read here nor stored with setIntent.
        super.onNewIntent(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.service_pack_detail_title));
    }

    @Override
    public void setListener() {
        mViewBinding.servicepackDetailTvClient.setOnClickListener(
                view -> mPresenter.onEdit()
        );
        // Registers for event bus delivery. This pairs with unRegisterEvent in onDestroy.
        registerEvent();
    }

    /**
     * Event bus handler with the default thread mode, so it runs on the thread that posted the
     * event. It forwards the change to the presenter.
     */
    @Subscribe
    public void onMessageEvent(ServicePackChangeEvent event) {
        mPresenter.onServicePackChange(event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            // The right button's text and state are set through showRightBtn.
            mPresenter.onRightBtnClick();
        }
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityServicepackdetailBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public View getRoot() {
        return mViewBinding.getRoot();
    }

    @Override
    public void showServicePackTitle(String title) {
        mViewBinding.servicepackDetailTvTitle.setText(title);
    }

    @Override
    public void showRightBtn(String title, int state) {
        // A null title hides the right button; any other title shows it together with the given
        // state.
        if (title == null) {
            hideTitleRight();
        } else {
            setTitleRight(title, state);
        }
    }

    @Override
    public void hideEditIcon() {
        // Removes all four compound drawables from the client field. The field's click listener
        // set in setListener stays attached.
        mViewBinding.servicepackDetailTvClient.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void showServicePackDuration(String duration) {
        mViewBinding.servicepackDetailTvDuration.setText(duration);
    }

    @Override
    public void showServicePackHealthManager(String healthManager) {
        mViewBinding.servicepackDetailTvHealthmanager.setText(healthManager);
    }

    @Override
    public void showServicePackNutrition(String nutrition) {
        mViewBinding.servicepackDetailTvNutrition.setText(nutrition);
    }

    @Override
    public void showServicePackDoctor(String doctor) {
        mViewBinding.servicepackDetailTvDoctor.setText(doctor);
    }

    @Override
    public void showServicePackClient(String client) {
        mViewBinding.servicepackDetailTvClient.setText(client);
    }

    @Override
    public void bindFragments(List<Fragment> fragments, int index) {
        // An empty list leaves the pager and tabs as they were.
        if (CheckUtil.isEmpty(fragments)) {
            return;
        }
        //tab 模式判断
        if (fragments.size() <= MAXTABCOUNT) {
            // The tab mode follows the page count. For example, 4 pages use fixed tabs that share
            // the width, and 5 pages make the strip scroll.
            mViewBinding.servicepackDetailTabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mViewBinding.servicepackDetailTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        //viewpager指定adapter
        mViewBinding.servicepackDetailViewpagerProcess.setAdapter(new ViewPager2FragmentAdapter(this, fragments));
        //tab 手动选中设置一些tab的状态
        mViewBinding.servicepackDetailTabs.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    // The tag was set from a Boolean in generateTabView, so it is compared as the
                    // text "true". Incomplete tabs are deactivated and get a blue indicator;
                    // complete tabs get green text and a green indicator.
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        View view = tab.getCustomView();
                        if (view != null) {
                            //当前tab的状态
                            if (!TextUtils.equals(Boolean.TRUE.toString(), StringUtil.StrTrim(view.getTag()))) {
                                view.setActivated(false);
                                mViewBinding.servicepackDetailTabs.setSelectedTabIndicatorColor(ResLoader.Color(ServicePackDetailActivity.this,
                                        R.color.color_common_blue_4aa4fc));
                            } else {
                                view.setActivated(true);
                                ((AppCompatTextView) view).setTextColor(ResLoader.Color(ServicePackDetailActivity.this, R.color.color_dark_green_116c42));
                                mViewBinding.servicepackDetailTabs.setSelectedTabIndicatorColor(ResLoader.Color(ServicePackDetailActivity.this, R.color.color_dark_green_116c42));
                            }
                        }
                    }

                    // Only complete tabs are recoloured when they lose selection, so their text
                    // stays green. Incomplete tabs keep whatever their views already show.
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View view = tab.getCustomView();
                        if (view != null) {
                            //当前tab的状态
                            if (TextUtils.equals(Boolean.TRUE.toString(), StringUtil.StrTrim(view.getTag()))) {
                                //为true字体为绿色
                                ((AppCompatTextView) view).setTextColor(ResLoader.Color(ServicePackDetailActivity.this, R.color.color_dark_green_116c42));
                            }
                        }
                    }

                    // Reselecting a tab does nothing.
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                }
        );
        //tab与viewpage建立连接
        mTabLayoutMediator = new TabLayoutMediator(mViewBinding.servicepackDetailTabs, mViewBinding.servicepackDetailViewpagerProcess,
                (tab, position) -> {
                    //防止异常情况tab 重复刷新
                    if (tab.getCustomView() == null) {
                        // Tab text and completion come from the presenter by page position. A tab
                        // builds its view only once, even if it is configured again.
                        tab.setCustomView(generateTabView(mPresenter.getTabText(position),
                                mPresenter.isTabComplete(position)));
                    }
                });
        // Attaching creates the tabs. It needs the pager adapter set above, because
        // TabLayoutMediator refuses to attach to a ViewPager2 without one.
        mTabLayoutMediator.attach();
        // Only an index from 1 up to the last page moves the pager, with a smooth scroll. For
        // example, with 3 pages only 1 or 2 move it, while 0 or any out-of-range value stays on
        // the first page.
        if (index > 0 && index <= fragments.size() - 1) {
            mViewBinding.servicepackDetailViewpagerProcess.setCurrentItem(index, true);
        }
    }

    /**
     * 页面重建时解除TabLayout与ViewPager2的绑定
     *
     * @param fragments
     * @param index
     */
    @Override
    public void reBindFragments(List<Fragment> fragments, int index) {
        // Only detaches the mediator; the fragments and index arguments are not used here. This
        // needs bindFragments to have created the mediator first.
        mTabLayoutMediator.detach();
        MyUtil.showLog("com.norberel.manager.module.servicepack.activity.ServicePackDetailActivity.reBindFragments.[fragments, defaultIdx]");
    }

    /**
     * 更新某一tab
     *
     * @param position tab的id
     */
    @Override
    public void updateTab(int position) {
        //先获取对应的tab 然后 将旧的置空 最后替换一之前相同的tab
        TabLayout.Tab tab = mViewBinding.servicepackDetailTabs.getTabAt(position);
        // getTabAt returns null for a position outside the tabs, and then nothing changes.
        if (tab != null) {
            // Clears the old custom view before the rebuilt one is set.
            tab.setCustomView(null);
            View view = generateTabView(mPresenter.getTabText(position),
                    mPresenter.isTabComplete(position));
            // Only a complete tab gets green text and a green indicator here. An incomplete tab is
            // rebuilt with its default look, and the indicator colour is left unchanged.
            if (mPresenter.isTabComplete(position)) {
                view.setActivated(true);
                ((AppCompatTextView) view).setTextColor(ResLoader.Color(this, R.color.color_dark_green_116c42));
                mViewBinding.servicepackDetailTabs.setSelectedTabIndicatorColor(ResLoader.Color(this, R.color.color_dark_green_116c42));
            }
            tab.setCustomView(view);
        }
    }

    /**
     * tab全部使用customTabLayout
     */
    private AppCompatTextView generateTabView(String text, boolean activated) {
        // Inflates with the tab layout as the parent for layout parameters but does not attach the
        // view, since setCustomView adds it to the tab.
        LayoutCustomTablayoutItemBinding layoutCustomTablayoutItemBinding = LayoutCustomTablayoutItemBinding.inflate(
                LayoutInflater.from(this), mViewBinding.servicepackDetailTabs, false);
        layoutCustomTablayoutItemBinding.customTablayoutItem.setText(text);
        layoutCustomTablayoutItemBinding.customTablayoutItem.setActivated(activated);
        // The tag stores the Boolean completion flag that the selection listeners later read back
        // as a string.
        layoutCustomTablayoutItemBinding.customTablayoutItem.setTag(activated);
        return (AppCompatTextView) layoutCustomTablayoutItemBinding.getRoot();
    }

    @Override
    protected void onDestroy() {
        // The mediator is still null if bindFragments never ran or returned early on an empty
        // list.
        if (mTabLayoutMediator != null) {
            mTabLayoutMediator.detach();
        }
        // Undoes the registration made in setListener.
        unRegisterEvent();
        super.onDestroy();
    }
}
