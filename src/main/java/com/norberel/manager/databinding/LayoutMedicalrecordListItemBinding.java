/*
 * Binds the layout_medicalrecord_list_item resource, a ConstraintLayout root holding a divider
 * View, two Guidelines and three AppCompatTextViews. Both inflate overloads feed their root to
 * bind, which resolves the six children in a fixed order. bind stops at the first one missing and
 * reports its resource name in a NullPointerException. Only a complete set reaches the private
 * constructor, so every public field of a built instance is non-null.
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

public final class LayoutMedicalrecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * guidelineLeft3 is looked up under the id guideline_left_3. The field name drops the
   * underscore, so a text search for one spelling will not find the other.
   */
  @NonNull
  public final Guideline guidelineLeft3;

  @NonNull
  public final AppCompatTextView medicalrecordItemTvName;

  @NonNull
  public final AppCompatTextView medicalrecordItemTvSpec;

  @NonNull
  public final AppCompatTextView medicalrecordItemTvUsemode;

  private LayoutMedicalrecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineLeft3,
      @NonNull AppCompatTextView medicalrecordItemTvName,
      @NonNull AppCompatTextView medicalrecordItemTvSpec,
      @NonNull AppCompatTextView medicalrecordItemTvUsemode) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeft3 = guidelineLeft3;
    this.medicalrecordItemTvName = medicalrecordItemTvName;
    this.medicalrecordItemTvSpec = medicalrecordItemTvSpec;
    this.medicalrecordItemTvUsemode = medicalrecordItemTvUsemode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalrecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalrecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done with addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_medicalrecord_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalrecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, with divider and guideline_left present but
    // guideline_left_3 absent, id holds guideline_left_3's id and the three text views are never
    // searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_left_3;
      Guideline guidelineLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft3 == null) {
        break missingId;
      }

      id = R.id.medicalrecord_item_tv_name;
      AppCompatTextView medicalrecordItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (medicalrecordItemTvName == null) {
        break missingId;
      }

      id = R.id.medicalrecord_item_tv_spec;
      AppCompatTextView medicalrecordItemTvSpec = ViewBindings.findChildViewById(rootView, id);
      if (medicalrecordItemTvSpec == null) {
        break missingId;
      }

      id = R.id.medicalrecord_item_tv_usemode;
      AppCompatTextView medicalrecordItemTvUsemode = ViewBindings.findChildViewById(rootView, id);
      if (medicalrecordItemTvUsemode == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutMedicalrecordListItemBinding((ConstraintLayout) rootView, divider,
          guidelineLeft, guidelineLeft3, medicalrecordItemTvName, medicalrecordItemTvSpec,
          medicalrecordItemTvUsemode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
