/*
 * Gives typed references to the views of activity_common_tab_layout_fagment: a tips TextView, two
 * Guideline views, a TabLayout, a ViewPager2 and the title bar, whose view is wrapped in a
 * TitlebarBinding. inflate builds the tree from that resource and calls bind, which looks up the
 * six ids in a fixed order, casts the root to ConstraintLayout and passes everything to the
 * private constructor. Any missing id makes bind throw NullPointerException with that id's name,
 * so no partial binding is returned.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.google.android.material.tabs.TabLayout;
import com.norberel.manager.R;

public final class ActivityCommonTabLayoutFagmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView designTablayoutTvTips;

  /**
   * Guidelines are looked up like any other child view, so the layout must give them these ids or
   * bind fails.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding built from the view at R.id.title_bar, not that view itself.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityCommonTabLayoutFagmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView designTablayoutTvTips, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TabLayout tabs, @NonNull TitlebarBinding titleBar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.designTablayoutTvTips = designTablayoutTvTips;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTabLayoutFagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTabLayoutFagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back to be bound; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_common_tab_layout_fagment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTabLayoutFagmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.design_tablayout_tv_tips;
      TextView designTablayoutTvTips = ViewBindings.findChildViewById(rootView, id);
      if (designTablayoutTvTips == null) {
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

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitlebarBinding.bind runs here, before the viewpager lookup, so if viewpager is missing
      // the title bar has already been bound when bind throws.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The argument order matches the constructor, with binding_titleBar placed between tabs and
      // viewpager.
      return new ActivityCommonTabLayoutFagmentBinding((ConstraintLayout) rootView,
          designTablayoutTvTips, guidelineLeft, guidelineRight, tabs, binding_titleBar, viewpager);
    }
    // Converts the failed id to a name like package:id/viewpager for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
