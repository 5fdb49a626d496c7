/*
 * Gives typed access to three required children of the fragment_renal_function_table_layout
 * resource. Both inflate overloads end in bind, which looks up each child under the given root in
 * a fixed order. bind either builds the object or throws, naming the first ID it could not find.
 * The root itself must be a ConstraintLayout, because bind casts it after the lookups.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

/**
 * The constructor is private, so instances come only from bind, which has already checked that
 * every field is non-null.
 */
public final class FragmentRenalFunctionTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout renalFunctionLayoutEmpty;

  @NonNull
  public final View renalFunctionLayoutList;

  @NonNull
  public final LinearLayout renalFunctionTableLayoutTop;

  private FragmentRenalFunctionTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout renalFunctionLayoutEmpty, @NonNull View renalFunctionLayoutList,
      @NonNull LinearLayout renalFunctionTableLayoutTop) {
    this.rootView = rootView;
    this.renalFunctionLayoutEmpty = renalFunctionLayoutEmpty;
    this.renalFunctionLayoutList = renalFunctionLayoutList;
    this.renalFunctionTableLayoutTop = renalFunctionTableLayoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenalFunctionTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenalFunctionTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below, so a parent here only supplies
    // layout params; passing attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_renal_function_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenalFunctionTableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.renal_function_layout_empty;
      FrameLayout renalFunctionLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.renal_function_layout_list;
      View renalFunctionLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionLayoutList == null) {
        break missingId;
      }

      id = R.id.renal_function_table_layout_top;
      LinearLayout renalFunctionTableLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionTableLayoutTop == null) {
        break missingId;
      }

      return new FragmentRenalFunctionTableLayoutBinding((ConstraintLayout) rootView,
          renalFunctionLayoutEmpty, renalFunctionLayoutList, renalFunctionTableLayoutTop);
    }
    // Reached only through a break, so id holds the lookup that failed. If the list view is
    // absent, the message ends in id/renal_function_layout_list and the top layout is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
