/*
 * Binds R.layout.activity_hbalc_list, exposing a LinearLayout, a TextView, an xRecyclerView and
 * the included title bar as a nested TitlebarBinding. inflate builds the layout and passes its
 * root to bind. bind looks up the four IDs in order, throws on the first one that is missing, and
 * otherwise builds the instance around the LinearLayout root that getRoot returns.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;

public final class ActivityHbalcListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final xRecyclerView refreshRecyclerview;

  /**
   * Holds the nested binding of the included title bar, not the bar's root view itself.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  /**
   * Private and positional: noDataLl and rootView are both LinearLayout, so swapping them in the
   * call from bind would still compile.
   */
  private ActivityHbalcListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLl,
      @NonNull TextView noDataTv, @NonNull xRecyclerView refreshRecyclerview,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.noDataLl = noDataLl;
    this.noDataTv = noDataTv;
    this.refreshRecyclerview = refreshRecyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbalcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbalcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. The add below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_hbalc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbalcListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id for the error.
    int id;
    missingId: {
      id = R.id.noDataLl;
      LinearLayout noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }

      // If only no_data_tv is missing, the block exits here with id equal to R.id.no_data_tv, and
      // refresh_recyclerview and title_bar are never searched.
      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.refresh_recyclerview;
      xRecyclerView refreshRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above; the included bar's own views are then bound by
      // TitlebarBinding.bind.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The LinearLayout cast happens after all four lookups, so a root of another class fails
      // here with ClassCastException.
      return new ActivityHbalcListBinding((LinearLayout) rootView, noDataLl, noDataTv,
          refreshRecyclerview, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the exception propagates through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
