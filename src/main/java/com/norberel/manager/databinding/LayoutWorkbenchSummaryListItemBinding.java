/*
 * Holds the title view and the month, week and summary text views of an inflated summary list item
 * with a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks up
 * the four children by id in the order title, month, summary, week and returns a holder only when
 * every one is found. The first absent id stops the lookups and becomes a NullPointerException
 * that carries its resource name.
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
import com.norberel.manager.component.workbench.WorkBenchTitleView;

public final class LayoutWorkbenchSummaryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WorkBenchTitleView workbenchSummaryListItemTitle;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvMonth;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvSummary;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvWeek;

  private LayoutWorkbenchSummaryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WorkBenchTitleView workbenchSummaryListItemTitle,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvMonth,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvSummary,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvWeek) {
    this.rootView = rootView;
    this.workbenchSummaryListItemTitle = workbenchSummaryListItemTitle;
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
  public static LayoutWorkbenchSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item with no parent, so the root has no parent-made LayoutParams until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkbenchSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build LayoutParams from the root's layout
    // attributes, while the inflater still returns the item root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_workbench_summary_list_item, parent, false);
    // Callers who set attachToParent must supply a parent; the item is appended as that parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkbenchSummaryListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by the return at its end or by a break, and only a break
    // reaches the throw below, with id holding the last id tried.
    missingId: {
      id = R.id.workbench_summary_list_item_title;
      // The declared variable type fixes the generic return type of findChildViewById, so a view
      // with this id but of another class fails with ClassCastException, not the missing-view
      // error.
      WorkBenchTitleView workbenchSummaryListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (workbenchSummaryListItemTitle == null) {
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

      return new LayoutWorkbenchSummaryListItemBinding((ConstraintLayout) rootView,
          workbenchSummaryListItemTitle, workbenchSummaryListItemTvMonth,
          workbenchSummaryListItemTvSummary, workbenchSummaryListItemTvWeek);
    }
    // getResourceName yields the package:type/entry form, so a missing week view appears in the
    // message as the full id/workbench_summary_list_item_tv_week name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
