/*
 * Exposes the views of the activity_bmi_list layout as final fields. The inflate overloads create
 * the tree from that resource and pass the root to bind. bind resolves noDataLl, no_data_tv,
 * refresh_recyclerview and title_bar in that order, wraps the last in a TitlebarBinding and builds
 * the instance with the root cast to LinearLayout. A missing id ends bind with a
 * NullPointerException instead of a partly filled binding.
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

public final class ActivityBmiListBinding implements ViewBinding {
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

  /**
   * Private, so the only path to an instance is bind, after all four lookups have returned
   * non-null.
   */
  private ActivityBmiListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLl,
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
  public static ActivityBmiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, so inflate returns the layout
    // root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_bmi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // If this lookup returns null, id holds R.id.refresh_recyclerview and the title_bar lookup
      // never runs.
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
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The root cast requires the layout's top element to be a LinearLayout, or a
      // ClassCastException is thrown here.
      return new ActivityBmiListBinding((LinearLayout) rootView, noDataLl, noDataTv,
          refreshRecyclerview, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
