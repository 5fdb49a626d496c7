/*
 * Wraps the layout_service_record_statistics_summary_item layout, whose only view is an
 * AppCompatTextView that is also the root. bind does no id lookups and simply treats the given
 * view as the text view.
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

public final class LayoutServiceRecordStatisticsSummaryItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView serviceRecordStatisticsSummaryTv;

  private LayoutServiceRecordStatisticsSummaryItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView serviceRecordStatisticsSummaryTv) {
    this.rootView = rootView;
    this.serviceRecordStatisticsSummaryTv = serviceRecordStatisticsSummaryTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceRecordStatisticsSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceRecordStatisticsSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_service_record_statistics_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceRecordStatisticsSummaryItemBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what stops a null root at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view, so the root is cast directly and must be an
    // AppCompatTextView, or ClassCastException is thrown.
    AppCompatTextView serviceRecordStatisticsSummaryTv = (AppCompatTextView) rootView;

    // Both fields end up referring to the same view object.
    return new LayoutServiceRecordStatisticsSummaryItemBinding((AppCompatTextView) rootView,
        serviceRecordStatisticsSummaryTv);
  }
}
