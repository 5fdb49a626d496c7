/*
 * Binds the five-point list layout, whose LinearLayout root holds an empty-state container and
 * text, an xRecyclerView and the title bar. Callers either inflate the layout, which passes the
 * new root to bind, or bind an existing root directly. bind resolves each child by id in order and
 * builds the binding only when all four are found. The title bar is exposed as a nested
 * TitlebarBinding.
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

public final class ActivityFivePointListBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final xRecyclerView refreshRecyclerview;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityFivePointListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataLl, @NonNull TextView noDataTv,
      @NonNull xRecyclerView refreshRecyclerview, @NonNull TitlebarBinding titleBar) {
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
  public static ActivityFivePointListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFivePointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the root itself and not the parent. addView is called
    // separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_five_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFivePointListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a null result breaks out with id naming that child. The
    // first absent child in the order written is the one reported.
    missingId: {
      id = R.id.noDataLl;
      LinearLayout noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }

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
      // Wraps the title bar view only after confirming it exists.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // All four children are non-null here. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ActivityFivePointListBinding((LinearLayout) rootView, noDataLl, noDataTv,
          refreshRecyclerview, binding_titleBar);
    }
    // Reached only by a break. The resource name identifies the missing view in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
