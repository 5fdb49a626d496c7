/*
 * Wraps an inflated statistics list item whose root is a ConstraintLayout, keeping its two
 * guidelines and two text views as final fields so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, which resolves each child by id in a fixed order. It builds
 * the holder only when all four children are found, and otherwise throws an exception naming the
 * first absent id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutWorkbenchStatisticsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView workbenchListItemTvLeft;

  @NonNull
  public final AppCompatTextView workbenchListItemTvRight;

  private LayoutWorkbenchStatisticsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatTextView workbenchListItemTvLeft,
      @NonNull AppCompatTextView workbenchListItemTvRight) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.workbenchListItemTvLeft = workbenchListItemTvLeft;
    this.workbenchListItemTvRight = workbenchListItemTvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkbenchStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout attributes are not turned into
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkbenchStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, passing parent only so its LayoutParams are applied to
    // the root; attaching is done by hand next so bind receives the item's own root and not the
    // parent that attaching inflation returns.
    View root = inflater.inflate(R.layout.layout_workbench_statistics_list_item, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkbenchStatisticsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failing view; if
    // guideline_left is found but guideline_right is not, the exception reports the
    // guideline_right resource name.
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.workbench_list_item_tv_left;
      AppCompatTextView workbenchListItemTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (workbenchListItemTvLeft == null) {
        break missingId;
      }

      id = R.id.workbench_list_item_tv_right;
      AppCompatTextView workbenchListItemTvRight = ViewBindings.findChildViewById(rootView, id);
      if (workbenchListItemTvRight == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a missing child is reported
      // before a non-ConstraintLayout root would raise ClassCastException.
      return new LayoutWorkbenchStatisticsListItemBinding((ConstraintLayout) rootView,
          guidelineLeft, guidelineRight, workbenchListItemTvLeft, workbenchListItemTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
