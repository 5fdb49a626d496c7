/*
 * Table list of blood fat records on a refresh/load-more list base, with pull-to-refresh, footer
 * and scroll-to-bottom loading turned off and item clicks on. The gender from newInstance goes to
 * the adapter, any posted BloodFatCurBean reloads the list, and an empty result swaps the list for
 * an add entry.
 */
package com.norberel.manager.module.records.fragment.bloodfat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.R;
import com.norberel.manager.module.records.adapter.bloodfat.BloodFatTableListAdapter;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatCurBean;
import com.norberel.manager.module.records.presenter.bloodfat.BloodFatTablePresenter;

import org.greenrobot.eventbus.Subscribe;

public class BloodFatTableFragment
    extends BaseSecondaryListViewRefreshLoadMoreFragment<BloodFatTablePresenter, BloodFatCurBean, BloodFatTableListAdapter> {
  private FrameLayout mLayoutEmpty;
  private View        mListViewContainer;

  /**
   * 构造方法
   *
   * @param userId
   * @param gender
   * @return
   */
  public static BloodFatTableFragment newInstance(int userId, int gender) {
    Bundle bundle = new Bundle();
    BloodFatTableFragment bloodFatTableFragment = new BloodFatTableFragment();
    bundle.putInt("userid", userId);
    // Gender is stored under "falg"; initAdapter reads the same key.
    bundle.putInt("falg", gender);
    bloodFatTableFragment.setArguments(bundle);
    return bloodFatTableFragment;
  }

  @Override
  public void initView() {
    super.initView();
    mPresenter.initViewModel(this);
    mLayoutEmpty = (FrameLayout) mContentView.findViewById(R.id.blood_fat_layout_empty);
    mListViewContainer = mContentView.findViewById(R.id.blood_fat_layout_list);
  }

  @Override
  protected Drawable getDividerDrawable() {
    return null;
  }

  @Override
  public void initAdapter() {
    // Stays 1 when there are no arguments or no "falg" key; newInstance(7, 2) gives the adapter 2,
    // and a bare instance gives 1.
    int gender = 1;
    Bundle arg = getArguments();
    if (arg != null) {
      gender = arg.getInt("falg", 1);
    }
    mAdapter = new BloodFatTableListAdapter(getContext(), gender);
  }

  @Override
  protected boolean isOnFooter() {
    return false;
  }
  @Override
  protected boolean isOnItemClick() {
    return true;
  }
  @Override
  protected boolean isOnScrollBottom() {
    return false;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_blood_fat_table_layout;
  }

  @Subscribe
  public void onMessageEvent(BloodFatCurBean event) {
    reload();
  }

  @Override
  protected boolean isRefreshEnable() {
    return false;
  }

  @Override
  protected boolean isRegisteEvent() {
    return true;
  }

  @Override
  public void showNoResult(String showNoResult) {
    // The message is ignored; an empty result only switches to the add entry.
    showAddEntry(true);
  }

  @Override
  protected int getDividerHeight() {
    return 0;
  }

  @Override
  public void showAddEntry(boolean show) {
    // Shows exactly one of the two areas: true reveals the empty layout and hides the list, and
    // false does the reverse.
    mPresenter.hideOrShowView(mLayoutEmpty, show);
    mPresenter.hideOrShowView(mListViewContainer, !show);
  }
}
