/*
 * Gives typed access to the two text views of the layout_hbalc_item layout under a LinearLayout
 * root. The inflate overloads inflate that layout and hand its root to bind. bind looks up both
 * children by ID, then either builds the binding or throws a NullPointerException naming the first
 * missing ID.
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

import com.norberel.manager.R;

public final class LayoutHbalcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hbalcItemTvTime;

  @NonNull
  public final TextView hbalcItemTvValue;

  private LayoutHbalcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hbalcItemTvTime,
      @NonNull TextView hbalcItemTvValue) {
    this.rootView = rootView;
    this.hbalcItemTvTime = hbalcItemTvTime;
    this.hbalcItemTvValue = hbalcItemTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHbalcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHbalcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand below keeps the inflater's return value as the
    // item's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_hbalc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHbalcItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.hbalc_item_tv_time;
      TextView hbalcItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (hbalcItemTvTime == null) {
        break missingId;
      }

      // Checked only after the time view was found. If both are missing, id still holds
      // hbalc_item_tv_time and only that one is reported.
      id = R.id.hbalc_item_tv_value;
      TextView hbalcItemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (hbalcItemTvValue == null) {
        break missingId;
      }

      // The LinearLayout cast means bind accepts only a root of that type, and the stored root
      // keeps that type for getRoot.
      return new LayoutHbalcItemBinding((LinearLayout) rootView, hbalcItemTvTime, hbalcItemTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
