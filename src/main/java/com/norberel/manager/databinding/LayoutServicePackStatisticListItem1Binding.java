/*
 * Holds typed references to the four child views of the layout_service_pack_statistic_list_item1
 * layout and to its ConstraintLayout root. Both inflate overloads end in bind, and callers can
 * also pass an existing view tree to bind directly. bind builds an instance only when every
 * required child is found, so each public field is non-null once an object exists.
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

import com.norberel.manager.R;
import com.norberel.manager.component.workbench.WorkBenchTextView;

public final class LayoutServicePackStatisticListItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider4;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvMonth;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvSummary;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvWeek;

  private LayoutServicePackStatisticListItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View divider4, @NonNull WorkBenchTextView workbenchSummaryListItemTvMonth,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvSummary,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvWeek) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.workbenchSummaryListItemTvMonth = workbenchSummaryListItemTvMonth;
    this.workbenchSummaryListItemTvSummary = workbenchSummaryListItemTvSummary;
    this.workbenchSummaryListItemTvWeek = workbenchSummaryListItemTvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePackStatisticListItem1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePackStatisticListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens by hand below, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_service_pack_statistic_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePackStatisticListItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the error code below, and id still holds the failing
    // view. Later views are not checked, so only the first missing one is reported.
    missingId: {
      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.workbench_summary_list_item_tv_month;
      // The generic lookup casts to the assigned type, so a view with this id that is not a
      // WorkBenchTextView throws ClassCastException here.
      WorkBenchTextView workbenchSummaryListItemTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (workbenchSummaryListItemTvMonth == null) {
        break missingId;
      }

      id = R.id.workbench_summary_list_item_tv_summary;
      WorkBenchTextView workbenchSummaryListItemTvSummary = ViewBindings.findChildViewById(rootView, id);
      if (workbenchSummaryListItemTvSummary == null) {
        break missingId;
      }

      id = R.id.workbench_summary_list_item_tv_week;
      WorkBenchTextView workbenchSummaryListItemTvWeek = ViewBindings.findChildViewById(rootView, id);
      if (workbenchSummaryListItemTvWeek == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutServicePackStatisticListItem1Binding((ConstraintLayout) rootView, divider4,
          workbenchSummaryListItemTvMonth, workbenchSummaryListItemTvSummary,
          workbenchSummaryListItemTvWeek);
    }
    // For example, if only the month view is absent, id is
    // R.id.workbench_summary_list_item_tv_month and the message ends with that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
