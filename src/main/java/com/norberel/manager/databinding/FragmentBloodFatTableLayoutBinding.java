/*
 * Binds the fragment_blood_fat_table_layout layout, a ConstraintLayout with three required
 * children: a FrameLayout, a plain View and a LinearLayout. The inflate overloads produce the root
 * and pass it to bind. bind looks up the three ids in order and either builds the binding or
 * throws with the resource name of the first one it does not find.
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

public final class FragmentBloodFatTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bloodFatLayoutEmpty;

  /**
   * Typed only as View, so any more specific method needs a cast by the caller.
   */
  @NonNull
  public final View bloodFatLayoutList;

  @NonNull
  public final LinearLayout bmiTableLayoutTop;

  private FragmentBloodFatTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bloodFatLayoutEmpty, @NonNull View bloodFatLayoutList,
      @NonNull LinearLayout bmiTableLayoutTop) {
    this.rootView = rootView;
    this.bloodFatLayoutEmpty = bloodFatLayoutEmpty;
    this.bloodFatLayoutList = bloodFatLayoutList;
    this.bmiTableLayoutTop = bmiTableLayoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodFatTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodFatTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_blood_fat_table_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodFatTableLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup. If blood_fat_layout_empty and blood_fat_layout_list are found
    // but bmi_table_layout_top is not, the break leaves id on bmi_table_layout_top.
    missingId: {
      id = R.id.blood_fat_layout_empty;
      FrameLayout bloodFatLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bloodFatLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.blood_fat_layout_list;
      View bloodFatLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (bloodFatLayoutList == null) {
        break missingId;
      }

      id = R.id.bmi_table_layout_top;
      LinearLayout bmiTableLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (bmiTableLayoutTop == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a ConstraintLayout fails the
      // cast.
      return new FragmentBloodFatTableLayoutBinding((ConstraintLayout) rootView,
          bloodFatLayoutEmpty, bloodFatLayoutList, bmiTableLayoutTop);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
