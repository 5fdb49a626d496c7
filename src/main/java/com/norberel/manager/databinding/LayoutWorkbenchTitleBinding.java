/*
 * Wraps a title layout that has a ConstraintLayout root and a single text view; inflate builds the
 * tree and defers to bind for the one id lookup.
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

public final class LayoutWorkbenchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView workbenchTitleTv;

  private LayoutWorkbenchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView workbenchTitleTv) {
    this.rootView = rootView;
    this.workbenchTitleTv = workbenchTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkbenchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkbenchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies LayoutParams, and attaching is done
    // below so bind gets this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.layout_workbench_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkbenchTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single child the block can only break on workbench_title_tv, so that is the only id
    // the error can ever name.
    missingId: {
      id = R.id.workbench_title_tv;
      AppCompatTextView workbenchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (workbenchTitleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookup and then fails this cast with
      // ClassCastException.
      return new LayoutWorkbenchTitleBinding((ConstraintLayout) rootView, workbenchTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
