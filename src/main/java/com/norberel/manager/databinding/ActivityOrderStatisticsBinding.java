/*
 * Binds the activity_order_statistics layout, whose root is a ConstraintLayout, to a fragment
 * container, a consumption statistics header view and an included title bar. inflate inflates
 * without attaching, optionally adds the root to the parent, and hands it to bind. bind resolves
 * the three ids in order and throws, naming the first id it cannot find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;
import com.norberel.manager.component.consumption.ConsumptionStatisticsHeaderView;

public final class ActivityOrderStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FragmentContainerView host; this binding only holds the reference and does not touch the
   * fragments inside it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConsumptionStatisticsHeaderView orderStatisticsHeader;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityOrderStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ConsumptionStatisticsHeaderView orderStatisticsHeader,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.orderStatisticsHeader = orderStatisticsHeader;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching, so bind always receives this layout's own
    // root; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_order_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatisticsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The header is a ConsumptionStatisticsHeaderView and is held as that type directly, not
      // through a nested binding.
      id = R.id.order_statistics_header;
      ConsumptionStatisticsHeaderView orderStatisticsHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderStatisticsHeader == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityOrderStatisticsBinding((ConstraintLayout) rootView, navHostFragment,
          orderStatisticsHeader, binding_titleBar);
    }
    // Only reached by a break, with id left at the first missing view; for example, a missing
    // order_statistics_header is reported even when title_bar is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
