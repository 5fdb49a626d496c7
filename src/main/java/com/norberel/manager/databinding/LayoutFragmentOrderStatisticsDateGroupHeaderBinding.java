/*
 * Binds a layout whose root is itself the date-group header view. No child lookup happens, so the
 * single public field and getRoot return the same object. Both inflate overloads end in bind,
 * which only checks for null and casts.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberel.manager.R;
import com.norberel.manager.component.consumption.DateGroupHeaderView;

public final class LayoutFragmentOrderStatisticsDateGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final DateGroupHeaderView rootView;

  @NonNull
  public final DateGroupHeaderView orderStatisticsDateGroupHeader;

  private LayoutFragmentOrderStatisticsDateGroupHeaderBinding(
      @NonNull DateGroupHeaderView rootView,
      @NonNull DateGroupHeaderView orderStatisticsDateGroupHeader) {
    this.rootView = rootView;
    this.orderStatisticsDateGroupHeader = orderStatisticsDateGroupHeader;
  }

  @Override
  @NonNull
  public DateGroupHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentOrderStatisticsDateGroupHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentOrderStatisticsDateGroupHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header itself, which bind can cast; with
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_fragment_order_statistics_date_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentOrderStatisticsDateGroupHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation does not by itself stop a null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    DateGroupHeaderView orderStatisticsDateGroupHeader = (DateGroupHeaderView) rootView;

    return new LayoutFragmentOrderStatisticsDateGroupHeaderBinding(
        (DateGroupHeaderView) rootView, orderStatisticsDateGroupHeader);
  }
}
