/*
 * Binds the views of the activity_servicepackdetail layout into typed fields: a tab strip, six
 * text views, a header view, a ViewPager2 and the title bar. inflate builds the view tree and
 * hands its root to bind. bind looks up each id in a fixed order, throws at the first one missing,
 * and otherwise builds the binding through the private constructor. Only the title bar is a nested
 * binding; the other nine fields are the found views themselves.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.google.android.material.tabs.TabLayout;
import com.norberel.manager.R;

/**
 * One instance wraps one inflated tree, and its final fields keep pointing at those same views for
 * its whole lifetime.
 */
public final class ActivityServicepackdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout servicepackDetailTabs;

  @NonNull
  public final AppCompatTextView servicepackDetailTvClient;

  @NonNull
  public final AppCompatTextView servicepackDetailTvDoctor;

  @NonNull
  public final AppCompatTextView servicepackDetailTvDuration;

  @NonNull
  public final AppCompatTextView servicepackDetailTvHealthmanager;

  @NonNull
  public final AppCompatTextView servicepackDetailTvNutrition;

  @NonNull
  public final AppCompatTextView servicepackDetailTvTitle;

  @NonNull
  public final View servicepackDetailViewHeader;

  @NonNull
  public final ViewPager2 servicepackDetailViewpagerProcess;

  /**
   * Nested binding whose own fields are the title bar's children, filled by TitlebarBinding.bind.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityServicepackdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout servicepackDetailTabs,
      @NonNull AppCompatTextView servicepackDetailTvClient,
      @NonNull AppCompatTextView servicepackDetailTvDoctor,
      @NonNull AppCompatTextView servicepackDetailTvDuration,
      @NonNull AppCompatTextView servicepackDetailTvHealthmanager,
      @NonNull AppCompatTextView servicepackDetailTvNutrition,
      @NonNull AppCompatTextView servicepackDetailTvTitle, @NonNull View servicepackDetailViewHeader,
      @NonNull ViewPager2 servicepackDetailViewpagerProcess, @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.servicepackDetailTabs = servicepackDetailTabs;
    this.servicepackDetailTvClient = servicepackDetailTvClient;
    this.servicepackDetailTvDoctor = servicepackDetailTvDoctor;
    this.servicepackDetailTvDuration = servicepackDetailTvDuration;
    this.servicepackDetailTvHealthmanager = servicepackDetailTvHealthmanager;
    this.servicepackDetailTvNutrition = servicepackDetailTvNutrition;
    this.servicepackDetailTvTitle = servicepackDetailTvTitle;
    this.servicepackDetailViewHeader = servicepackDetailViewHeader;
    this.servicepackDetailViewpagerProcess = servicepackDetailViewpagerProcess;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicepackdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout attributes yield no LayoutParams until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicepackdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_servicepackdetail, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicepackdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // was not found; earlier entries in this order are reported first.
    missingId: {
      id = R.id.servicepack_detail_tabs;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // fails with a ClassCastException instead of a null result.
      TabLayout servicepackDetailTabs = ViewBindings.findChildViewById(rootView, id);
      if (servicepackDetailTabs == null) {
        break missingId;
      }

      id = R.id.servicepack_detail_tv_client;
      AppCompatTextView servicepackDetailTvClient = ViewBindings.findChildViewById(rootView, id);
      if (servicepackDetailTvClient == null) {
        break missingId;
      }

      id = R.id.servicepack_detail_tv_doctor;
      AppCompatTextView servicepackDetailTvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (servicepackDetailTvDoctor == null) {
        break missingId;
      }

      id = R.id.servicepack_detail_tv_duration;
      AppCompatTextView servicepackDetailTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (servicepackDetailTvDuration == null) {
        break missingId;
      }

      id = R.id.servicepack_detail_tv_healthmanager;
      AppCompatTextView servicepackDetailTvHealthmanager = ViewBindings.findChildViewById(rootView, id);
      if (servicepackDetailTvHealthmanager == null) {
        break missingId;
      }

      id = R.id.servicepack_detail_tv_nutrition;
      AppCompatTextView servicepackDetailTvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (servicepackDetailTvNutrition == null) {
        break missingId;
      }

      id = R.id.servicepack_detail_tv_title;
      AppCompatTextView servicepackDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicepackDetailTvTitle == null) {
        break missingId;
      }

      id = R.id.servicepack_detail_view_header;
      View servicepackDetailViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (servicepackDetailViewHeader == null) {
        break missingId;
      }

      id = R.id.servicepack_detail_viewpager_process;
      ViewPager2 servicepackDetailViewpagerProcess = ViewBindings.findChildViewById(rootView, id);
      if (servicepackDetailViewpagerProcess == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitlebarBinding.bind does its own lookups and may throw for an id inside the title bar
      // layout.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The root is cast to ConstraintLayout only here, after all ten lookups succeeded.
      return new ActivityServicepackdetailBinding((ConstraintLayout) rootView, servicepackDetailTabs,
          servicepackDetailTvClient, servicepackDetailTvDoctor, servicepackDetailTvDuration,
          servicepackDetailTvHealthmanager, servicepackDetailTvNutrition, servicepackDetailTvTitle,
          servicepackDetailViewHeader, servicepackDetailViewpagerProcess, binding_titleBar);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
