/*
 * Holds typed references to the views of the fragment_blood_protein_table_layout layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree from that layout and pass
 * it to bind. bind looks up the three required children by id and builds an instance only when all
 * of them are found. The constructor is private and every field is final, so a binding is always
 * fully populated or never created.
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

public final class FragmentBloodProteinTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bmiTableLayoutTop;

  @NonNull
  public final FrameLayout hbalcLayoutEmpty;

  /**
   * This field is typed as a plain View, so a caller must cast it to use anything beyond View
   * methods.
   */
  @NonNull
  public final View hbalcLayoutList;

  private FragmentBloodProteinTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bmiTableLayoutTop, @NonNull FrameLayout hbalcLayoutEmpty,
      @NonNull View hbalcLayoutList) {
    this.rootView = rootView;
    this.bmiTableLayoutTop = bmiTableLayoutTop;
    this.hbalcLayoutEmpty = hbalcLayoutEmpty;
    this.hbalcLayoutList = hbalcLayoutList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodProteinTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodProteinTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, while
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_protein_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodProteinTableLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bmi_table_layout_top;
      LinearLayout bmiTableLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (bmiTableLayoutTop == null) {
        break missingId;
      }

      id = R.id.hbalc_layout_empty;
      FrameLayout hbalcLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (hbalcLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.hbalc_layout_list;
      View hbalcLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (hbalcLayoutList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // fails here with a ClassCastException.
      return new FragmentBloodProteinTableLayoutBinding((ConstraintLayout) rootView,
          bmiTableLayoutTop, hbalcLayoutEmpty, hbalcLayoutList);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // resource name, so a missing hbalc_layout_empty is reported by name instead of as a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
