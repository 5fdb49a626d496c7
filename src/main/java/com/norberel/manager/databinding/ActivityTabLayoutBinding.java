/*
 * Binds R.layout.activity_tab_layout to typed fields: a TabLayout, a ViewPager and the included
 * title bar, kept beside the ConstraintLayout root. Both inflate overloads end in bind, which
 * either returns a binding with every final field set or throws, so callers never get a partly
 * filled instance.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.google.android.material.tabs.TabLayout;
import com.norberel.manager.R;

public final class ActivityTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutTab;

  @NonNull
  public final ViewPager tabLayoutViewpager;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutTab, @NonNull ViewPager tabLayoutViewpager,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.tabLayoutTab = tabLayoutTab;
    this.tabLayoutViewpager = tabLayoutViewpager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that parent only supplies layout parameters. Attaching
    // happens separately below, so a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tab_layout_tab;
      TabLayout tabLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTab == null) {
        break missingId;
      }

      id = R.id.tab_layout_viewpager;
      ViewPager tabLayoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutViewpager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so the found view is wrapped in its own binding
      // instead of being stored as a plain View.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The cast requires the layout root to be a ConstraintLayout. Any other root fails here with
      // a ClassCastException, even when every id was found.
      return new ActivityTabLayoutBinding((ConstraintLayout) rootView, tabLayoutTab,
          tabLayoutViewpager, binding_titleBar);
    }
    // Example: if tab_layout_tab is found but tab_layout_viewpager is not, id still holds
    // R.id.tab_layout_viewpager at the break, so the message ends with that resource name in the
    // form package:id/tab_layout_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
