/*
 * Binds R.layout.activity_timeperiod_fragment_container to sixteen typed members held beside its
 * ConstraintLayout root. They are a fragment container, two guidelines, six AppCompatTextViews,
 * one plain View, three radio buttons and their RadioGroup, plus two included layouts that get
 * their own nested bindings. Either inflate overload inflates the layout, optionally attaches it
 * to the parent, then calls bind. bind resolves the ids one at a time in a fixed order. It builds
 * the binding only after all of them resolve, and otherwise throws a NullPointerException naming
 * the first id it could not find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

/**
 * The constructor is private, so an instance can only come from bind, directly or through inflate.
 * That keeps every public field non-null for the life of the object.
 */
public final class ActivityTimeperiodFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * This holds a binding object, not a View: the included layout's own sub-views are reached
   * through it, and its root is whatever view carried the timeperiod_add_root_view id.
   */
  @NonNull
  public final LayoutSuspendedAddViewBinding timeperiodAddRootView;

  @NonNull
  public final AppCompatTextView timeperiodPersonalTvHealthyManager;

  @NonNull
  public final AppCompatTextView timeperiodPersonalTvName;

  @NonNull
  public final AppCompatTextView timeperiodPersonalTvVip;

  /**
   * This field is typed as a plain View, so callers that need a subclass API must cast it
   * themselves.
   */
  @NonNull
  public final View timeperiodPersonalViewRoot;

  @NonNull
  public final AppCompatRadioButton timeperiodRbMonth;

  @NonNull
  public final AppCompatRadioButton timeperiodRbTripleMonth;

  @NonNull
  public final AppCompatRadioButton timeperiodRbWeek;

  @NonNull
  public final RadioGroup timeperiodRgPeriod;

  @NonNull
  public final AppCompatTextView timeperiodTvHigh;

  @NonNull
  public final AppCompatTextView timeperiodTvLow;

  @NonNull
  public final AppCompatTextView timeperiodTvType;

  /**
   * This is a nested binding, like timeperiodAddRootView, created from the view found under the
   * titlebar id.
   */
  @NonNull
  public final TitlebarBinding titlebar;

  private ActivityTimeperiodFragmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull LayoutSuspendedAddViewBinding timeperiodAddRootView,
      @NonNull AppCompatTextView timeperiodPersonalTvHealthyManager,
      @NonNull AppCompatTextView timeperiodPersonalTvName,
      @NonNull AppCompatTextView timeperiodPersonalTvVip, @NonNull View timeperiodPersonalViewRoot,
      @NonNull AppCompatRadioButton timeperiodRbMonth,
      @NonNull AppCompatRadioButton timeperiodRbTripleMonth,
      @NonNull AppCompatRadioButton timeperiodRbWeek, @NonNull RadioGroup timeperiodRgPeriod,
      @NonNull AppCompatTextView timeperiodTvHigh, @NonNull AppCompatTextView timeperiodTvLow,
      @NonNull AppCompatTextView timeperiodTvType, @NonNull TitlebarBinding titlebar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.timeperiodAddRootView = timeperiodAddRootView;
    this.timeperiodPersonalTvHealthyManager = timeperiodPersonalTvHealthyManager;
    this.timeperiodPersonalTvName = timeperiodPersonalTvName;
    this.timeperiodPersonalTvVip = timeperiodPersonalTvVip;
    this.timeperiodPersonalViewRoot = timeperiodPersonalViewRoot;
    this.timeperiodRbMonth = timeperiodRbMonth;
    this.timeperiodRbTripleMonth = timeperiodRbTripleMonth;
    this.timeperiodRbWeek = timeperiodRbWeek;
    this.timeperiodRgPeriod = timeperiodRgPeriod;
    this.timeperiodTvHigh = timeperiodTvHigh;
    this.timeperiodTvLow = timeperiodTvLow;
    this.timeperiodTvType = timeperiodTvType;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeperiodFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no parent-derived layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeperiodFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when attachToParent is true.
    // That call requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_timeperiod_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeperiodFragmentContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. Only the
      // first absent one in this sequence appears in the exception.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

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

      id = R.id.timeperiod_add_root_view;
      View timeperiodAddRootView = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodAddRootView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining ids are
      // checked. Any exception it throws therefore surfaces ahead of a missing id later in the
      // list.
      LayoutSuspendedAddViewBinding binding_timeperiodAddRootView = LayoutSuspendedAddViewBinding.bind(timeperiodAddRootView);

      id = R.id.timeperiod_personal_tv_healthy_manager;
      AppCompatTextView timeperiodPersonalTvHealthyManager = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodPersonalTvHealthyManager == null) {
        break missingId;
      }

      id = R.id.timeperiod_personal_tv_name;
      AppCompatTextView timeperiodPersonalTvName = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodPersonalTvName == null) {
        break missingId;
      }

      id = R.id.timeperiod_personal_tv_vip;
      AppCompatTextView timeperiodPersonalTvVip = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodPersonalTvVip == null) {
        break missingId;
      }

      id = R.id.timeperiod_personal_view_root;
      View timeperiodPersonalViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodPersonalViewRoot == null) {
        break missingId;
      }

      id = R.id.timeperiod_rb_month;
      AppCompatRadioButton timeperiodRbMonth = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodRbMonth == null) {
        break missingId;
      }

      id = R.id.timeperiod_rb_triple_month;
      AppCompatRadioButton timeperiodRbTripleMonth = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodRbTripleMonth == null) {
        break missingId;
      }

      id = R.id.timeperiod_rb_week;
      AppCompatRadioButton timeperiodRbWeek = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodRbWeek == null) {
        break missingId;
      }

      id = R.id.timeperiod_rg_period;
      RadioGroup timeperiodRgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodRgPeriod == null) {
        break missingId;
      }

      id = R.id.timeperiod_tv_high;
      AppCompatTextView timeperiodTvHigh = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodTvHigh == null) {
        break missingId;
      }

      id = R.id.timeperiod_tv_low;
      AppCompatTextView timeperiodTvLow = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodTvLow == null) {
        break missingId;
      }

      id = R.id.timeperiod_tv_type;
      AppCompatTextView timeperiodTvType = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodTvType == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The title bar is the last lookup, so its nested binding is built only after all fourteen
      // earlier ids resolved.
      TitlebarBinding binding_titlebar = TitlebarBinding.bind(titlebar);

      // Arguments are positional, and several share a type, such as the six AppCompatTextViews.
      // Reordering them would still compile but would wire a view to the wrong field. The cast
      // also demands a ConstraintLayout root, or a ClassCastException follows.
      return new ActivityTimeperiodFragmentContainerBinding((ConstraintLayout) rootView,
          fragmentContainer, guidelineLeft, guidelineRight, binding_timeperiodAddRootView,
          timeperiodPersonalTvHealthyManager, timeperiodPersonalTvName, timeperiodPersonalTvVip,
          timeperiodPersonalViewRoot, timeperiodRbMonth, timeperiodRbTripleMonth, timeperiodRbWeek,
          timeperiodRgPeriod, timeperiodTvHigh, timeperiodTvLow, timeperiodTvType, binding_titlebar);
    }
    // The name reached here is always the one for the id assigned just before the failing break.
    // For example, a layout lacking only timeperiod_rb_week reports that id, even though later ids
    // such as timeperiod_tv_type were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
