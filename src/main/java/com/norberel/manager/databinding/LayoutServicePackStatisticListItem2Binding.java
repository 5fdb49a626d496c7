/*
 * Gives typed access to the five child views of the layout_service_pack_statistic_list_item2
 * layout and to its ConstraintLayout root. It has the same four views as the item1 binding plus a
 * day text view. Inflation always goes through bind, which resolves each child by id in a fixed
 * order. An instance exists only when all five were found, and its final fields never change after
 * the private constructor.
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

public final class LayoutServicePackStatisticListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider4;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvDay;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvMonth;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvSummary;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvWeek;

  private LayoutServicePackStatisticListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View divider4, @NonNull WorkBenchTextView workbenchSummaryListItemTvDay,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvMonth,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvSummary,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvWeek) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.workbenchSummaryListItemTvDay = workbenchSummaryListItemTvDay;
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
  public static LayoutServicePackStatisticListItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePackStatisticListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the layout parameters. When
    // attachToParent is true the root is added with addView, and that call throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_service_pack_statistic_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePackStatisticListItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in field order: divider, day, month, summary, week. The first null breaks
    // out of this block with id set to that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.workbench_summary_list_item_tv_day;
      // The lookup result is cast to WorkBenchTextView on assignment, so a different view type
      // under this id fails with ClassCastException rather than returning null.
      WorkBenchTextView workbenchSummaryListItemTvDay = ViewBindings.findChildViewById(rootView, id);
      if (workbenchSummaryListItemTvDay == null) {
        break missingId;
      }

      id = R.id.workbench_summary_list_item_tv_month;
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

      // The root is cast to ConstraintLayout and must be one, or a ClassCastException is thrown
      // before any instance is built.
      return new LayoutServicePackStatisticListItem2Binding((ConstraintLayout) rootView, divider4,
          workbenchSummaryListItemTvDay, workbenchSummaryListItemTvMonth,
          workbenchSummaryListItemTvSummary, workbenchSummaryListItemTvWeek);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its readable
    // resource name, so the exception message names the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
