/*
 * Wraps a workbench view layout whose ConstraintLayout root is also exposed as workbenchViewRoot,
 * next to a dimension text view and a number text view. bind casts the root first, then finds the
 * two text views by id. If either is absent, it throws an exception naming the first one missing.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutWorkbenchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, so this field and getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout workbenchViewRoot;

  @NonNull
  public final AppCompatTextView workbenchViewTvDimension;

  @NonNull
  public final AppCompatTextView workbenchViewTvNumber;

  private LayoutWorkbenchViewBinding(@NonNull ConstraintLayout rootView,
 @NonNull ConstraintLayout workbenchViewRoot,
      @NonNull AppCompatTextView workbenchViewTvDimension,
      @NonNull AppCompatTextView workbenchViewTvNumber) {
    this.rootView = rootView;
    this.workbenchViewRoot = workbenchViewRoot;
    this.workbenchViewTvDimension = workbenchViewTvDimension;
    this.workbenchViewTvNumber = workbenchViewTvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkbenchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkbenchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_workbench_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkbenchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as a member with no id lookup, and this cast runs before any search, so
      // a wrong root type fails with ClassCastException before a missing text view could be
      // reported.
      ConstraintLayout workbenchViewRoot = (ConstraintLayout) rootView;

      // id is first assigned here, after the root cast, and every break follows such an
      // assignment, so the throw below always has a defined id.
      id = R.id.workbench_view_tv_dimension;
      AppCompatTextView workbenchViewTvDimension = ViewBindings.findChildViewById(rootView, id);
      if (workbenchViewTvDimension == null) {
        break missingId;
      }

      id = R.id.workbench_view_tv_number;
      AppCompatTextView workbenchViewTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (workbenchViewTvNumber == null) {
        break missingId;
      }

      // rootView and workbenchViewRoot are passed as the same instance.
      return new LayoutWorkbenchViewBinding((ConstraintLayout) rootView, workbenchViewRoot,
          workbenchViewTvDimension, workbenchViewTvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
