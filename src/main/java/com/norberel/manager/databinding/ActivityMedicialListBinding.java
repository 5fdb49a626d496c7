/*
 * Holds typed references to the views of the activity_medicial_list layout, whose root is a
 * LinearLayoutCompat, and wraps its included title bar in that layout's own binding. Both inflate
 * overloads end in bind, which looks up each required view by id in a fixed order and then either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrobex.base.databinding.TitlebarWhiteBinding;
import com.google.android.material.tabs.TabLayout;
import com.norberel.manager.R;

public final class ActivityMedicialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView searchTv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager tabLayoutViewpager;

  @NonNull
  public final TitlebarWhiteBinding titleBar;

  private ActivityMedicialListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView searchTv, @NonNull TabLayout tab,
      @NonNull ViewPager tabLayoutViewpager, @NonNull TitlebarWhiteBinding titleBar) {
    this.rootView = rootView;
    this.searchTv = searchTv;
    this.tab = tab;
    this.tabLayoutViewpager = tabLayoutViewpager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflated root take its layout params from it, while false keeps the
    // inflater from attaching it, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_medicial_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicialListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.search_tv;
      AppCompatTextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_layout_viewpager;
      ViewPager tabLayoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutViewpager == null) {
        break missingId;
      }

      // The title bar is an included layout, so it is found as a plain View and then wrapped by
      // its own binding class.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarWhiteBinding binding_titleBar = TitlebarWhiteBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityMedicialListBinding((LinearLayoutCompat) rootView, searchTv, tab,
          tabLayoutViewpager, binding_titleBar);
    }
    // Reached only through a break, so id holds the first lookup that failed; for example, with
    // search_tv present and tab absent, the message ends with the package-qualified name of the
    // tab id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
