/*
 * Binds the fragment_bmi_table_layout view tree, rooted at a ConstraintLayout, to three typed
 * fields. inflate builds the tree and passes it to bind, which finds each required child by id.
 * bind constructs the binding only if all three exist and otherwise throws with the first missing
 * id.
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

public final class FragmentBmiTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bmiLayoutEmpty;

  /**
   * This field is typed as View, so list-specific methods need a cast by the caller.
   */
  @NonNull
  public final View bmiLayoutList;

  @NonNull
  public final LinearLayout bmiTableLayoutTop;

  private FragmentBmiTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bmiLayoutEmpty, @NonNull View bmiLayoutList,
      @NonNull LinearLayout bmiTableLayoutTop) {
    this.rootView = rootView;
    this.bmiLayoutEmpty = bmiLayoutEmpty;
    this.bmiLayoutList = bmiLayoutList;
    this.bmiTableLayoutTop = bmiTableLayoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Attaching happens on the next lines and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bmi_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiTableLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run empty, list, then top. This order decides which id is reported when
      // several children are missing.
      id = R.id.bmi_layout_empty;
      FrameLayout bmiLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bmiLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.bmi_layout_list;
      View bmiLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (bmiLayoutList == null) {
        break missingId;
      }

      id = R.id.bmi_table_layout_top;
      LinearLayout bmiTableLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (bmiTableLayoutTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new FragmentBmiTableLayoutBinding((ConstraintLayout) rootView, bmiLayoutEmpty,
          bmiLayoutList, bmiTableLayoutTop);
    }
    // This line is reached only after a break. If bmi_layout_list and bmi_table_layout_top are
    // both missing, the message names bmi_layout_list, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
