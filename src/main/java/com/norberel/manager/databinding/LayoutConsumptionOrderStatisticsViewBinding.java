/*
 * Wraps a layout that is a single AppCompatTextView. There are no children to look up, so bind
 * only checks for null and casts, and inflate adds attachment on top of that.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norberel.manager.R;

public final class LayoutConsumptionOrderStatisticsViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, because the layout's only view is both root and this text field.
   */
  @NonNull
  public final AppCompatTextView consumptionStatisticsTvStatistics;

  private LayoutConsumptionOrderStatisticsViewBinding(
      @NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView consumptionStatisticsTvStatistics) {
    this.rootView = rootView;
    this.consumptionStatisticsTvStatistics = consumptionStatisticsTvStatistics;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumptionOrderStatisticsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumptionOrderStatisticsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_consumption_order_statistics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumptionOrderStatisticsViewBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is marked NonNull, so a null from a caller that ignores
    // the annotation fails here with a named message instead of producing a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView consumptionStatisticsTvStatistics = (AppCompatTextView) rootView;

    return new LayoutConsumptionOrderStatisticsViewBinding((AppCompatTextView) rootView,
        consumptionStatisticsTvStatistics);
  }
}
