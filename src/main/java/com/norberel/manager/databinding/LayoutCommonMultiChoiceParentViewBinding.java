/*
 * Binds the multi-choice parent header from R.layout.layout_common_multi_choice_parent_view: a
 * ConstraintLayout with an arrow image and a title text view. inflate builds it without attaching,
 * adds it to parent only on request, and hands it to bind, which resolves both children by id.
 * getRoot returns the header container, and the two fields give typed access to the arrow and the
 * title.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutCommonMultiChoiceParentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView multiChoiceParentImgArrow;

  @NonNull
  public final AppCompatTextView multiChoiceParentTitleTv;

  private LayoutCommonMultiChoiceParentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView multiChoiceParentImgArrow,
      @NonNull AppCompatTextView multiChoiceParentTitleTv) {
    this.rootView = rootView;
    this.multiChoiceParentImgArrow = multiChoiceParentImgArrow;
    this.multiChoiceParentTitleTv = multiChoiceParentTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonMultiChoiceParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonMultiChoiceParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the header itself; parent only
    // shapes its layout params until addView runs below.
    View root = inflater.inflate(R.layout.layout_common_multi_choice_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonMultiChoiceParentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The arrow is looked up before the title, so a layout lacking both reports
    // multi_choice_parent_img_arrow.
    missingId: {
      id = R.id.multi_choice_parent_img_arrow;
      AppCompatImageView multiChoiceParentImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (multiChoiceParentImgArrow == null) {
        break missingId;
      }

      id = R.id.multi_choice_parent_title_tv;
      AppCompatTextView multiChoiceParentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (multiChoiceParentTitleTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the header
      // root is not a ConstraintLayout.
      return new LayoutCommonMultiChoiceParentViewBinding((ConstraintLayout) rootView,
          multiChoiceParentImgArrow, multiChoiceParentTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive this exception instead of a binding whose arrow or title field would be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
