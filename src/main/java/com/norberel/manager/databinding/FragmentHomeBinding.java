/*
 * Binds the fragment_home layout to typed fields. The layout is a ConstraintLayout root holding
 * guidelines, filter labels, a search field, a client count, a message bell area and an included
 * title bar. Both inflate methods end in bind. bind treats the root itself as fragmentHome, looks
 * up fifteen children by id in a fixed order and wraps the included title bar in its own
 * TitlebarBinding. If any child is missing, it throws a NullPointerException naming the first
 * missing id. Callers reach the title bar through that nested binding rather than a raw View.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the root view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same object as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout fragmentHome;

  /**
   * The left and right guidelines are bound so code can read or move them at runtime. They are
   * constraint helpers, not visible content.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView homeFilterTvCategory;

  @NonNull
  public final AppCompatTextView homeFilterTvCommunicationFilter;

  @NonNull
  public final AppCompatTextView homeFilterTvCustomerVipTypeFilter;

  @NonNull
  public final AppCompatTextView homeFilterTvMoreFilter;

  @NonNull
  public final AppCompatTextView homeFilterTvStore;

  @NonNull
  public final AppCompatTextView homeFilterTvTimeFilter;

  /**
   * This field is typed only as View, so callers needing a specific container type must cast it.
   */
  @NonNull
  public final View homeLayoutListTitle;

  @NonNull
  public final ImageButton homeMsgBell;

  @NonNull
  public final AppCompatImageView homeMsgImgNotice;

  /**
   * The bell, the notice image and their enclosing RelativeLayout are separate fields, so each can
   * be shown, hidden or given a listener on its own.
   */
  @NonNull
  public final RelativeLayout homeMsgNoticeRootLayout;

  @NonNull
  public final AppCompatTextView homeTvClientCount;

  @NonNull
  public final TextView homeTvSearch;

  /**
   * This field holds a nested binding for the included title bar, not the bar's root view.
   */
  @NonNull
  public final TitlebarBinding titlebar;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentHome, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatTextView homeFilterTvCategory,
      @NonNull AppCompatTextView homeFilterTvCommunicationFilter,
      @NonNull AppCompatTextView homeFilterTvCustomerVipTypeFilter,
      @NonNull AppCompatTextView homeFilterTvMoreFilter,
      @NonNull AppCompatTextView homeFilterTvStore,
      @NonNull AppCompatTextView homeFilterTvTimeFilter, @NonNull View homeLayoutListTitle,
      @NonNull ImageButton homeMsgBell, @NonNull AppCompatImageView homeMsgImgNotice,
      @NonNull RelativeLayout homeMsgNoticeRootLayout, @NonNull AppCompatTextView homeTvClientCount,
      @NonNull TextView homeTvSearch, @NonNull TitlebarBinding titlebar) {
    this.rootView = rootView;
    this.fragmentHome = fragmentHome;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.homeFilterTvCategory = homeFilterTvCategory;
    this.homeFilterTvCommunicationFilter = homeFilterTvCommunicationFilter;
    this.homeFilterTvCustomerVipTypeFilter = homeFilterTvCustomerVipTypeFilter;
    this.homeFilterTvMoreFilter = homeFilterTvMoreFilter;
    this.homeFilterTvStore = homeFilterTvStore;
    this.homeFilterTvTimeFilter = homeFilterTvTimeFilter;
    this.homeLayoutListTitle = homeLayoutListTitle;
    this.homeMsgBell = homeMsgBell;
    this.homeMsgImgNotice = homeMsgImgNotice;
    this.homeMsgNoticeRootLayout = homeMsgNoticeRootLayout;
    this.homeTvClientCount = homeTvClientCount;
    this.homeTvSearch = homeTvSearch;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, so bind always
    // receives the fragment_home root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, so it can never trigger the missing-view
      // path. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // child lookup runs.
      ConstraintLayout fragmentHome = (ConstraintLayout) rootView;

      // Lookups run top to bottom, and the first one returning null decides which id the exception
      // reports.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.home_filter_tv_category;
      AppCompatTextView homeFilterTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterTvCategory == null) {
        break missingId;
      }

      id = R.id.home_filter_tv_communication_filter;
      AppCompatTextView homeFilterTvCommunicationFilter = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterTvCommunicationFilter == null) {
        break missingId;
      }

      id = R.id.home_filter_tv_customer_vip_type_filter;
      AppCompatTextView homeFilterTvCustomerVipTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterTvCustomerVipTypeFilter == null) {
        break missingId;
      }

      id = R.id.home_filter_tv_more_filter;
      AppCompatTextView homeFilterTvMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterTvMoreFilter == null) {
        break missingId;
      }

      id = R.id.home_filter_tv_store;
      AppCompatTextView homeFilterTvStore = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterTvStore == null) {
        break missingId;
      }

      id = R.id.home_filter_tv_time_filter;
      AppCompatTextView homeFilterTvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (homeFilterTvTimeFilter == null) {
        break missingId;
      }

      id = R.id.home_layout_list_title;
      View homeLayoutListTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutListTitle == null) {
        break missingId;
      }

      id = R.id.home_msg_bell;
      ImageButton homeMsgBell = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgBell == null) {
        break missingId;
      }

      id = R.id.home_msg_img_notice;
      AppCompatImageView homeMsgImgNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgImgNotice == null) {
        break missingId;
      }

      id = R.id.home_msg_notice_root_layout;
      RelativeLayout homeMsgNoticeRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgNoticeRootLayout == null) {
        break missingId;
      }

      id = R.id.home_tv_client_count;
      AppCompatTextView homeTvClientCount = ViewBindings.findChildViewById(rootView, id);
      if (homeTvClientCount == null) {
        break missingId;
      }

      id = R.id.home_tv_search;
      TextView homeTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeTvSearch == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The title bar is found as a plain View because it is the root of an included layout. Its
      // own children are resolved by TitlebarBinding.bind, not here.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a real view. Any
      // exception it throws is not caught here and propagates out of this method.
      TitlebarBinding binding_titlebar = TitlebarBinding.bind(titlebar);

      // The rootView cast and fragmentHome are the same object passed twice. The nested title bar
      // binding, not the raw View, is stored.
      return new FragmentHomeBinding((ConstraintLayout) rootView, fragmentHome, guidelineLeft,
          guidelineRight, homeFilterTvCategory, homeFilterTvCommunicationFilter,
          homeFilterTvCustomerVipTypeFilter, homeFilterTvMoreFilter, homeFilterTvStore,
          homeFilterTvTimeFilter, homeLayoutListTitle, homeMsgBell, homeMsgImgNotice,
          homeMsgNoticeRootLayout, homeTvClientCount, homeTvSearch, binding_titlebar);
    }
    // This path is reached only through a break. For example, if home_msg_bell alone were absent,
    // the message would name home_msg_bell, after all earlier lookups had succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
