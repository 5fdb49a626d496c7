/*
 * Binds the layout_examrecord_filter layout: two AppCompatCheckedTextViews under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which finds both
 * views by id, category first, and throws a NullPointerException naming the first one missing.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutExamrecordFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked text views keep a checked state alongside their text; this binding only exposes them
   * and sets no state.
   */
  @NonNull
  public final AppCompatCheckedTextView examrecordFilterTvCategory;

  @NonNull
  public final AppCompatCheckedTextView examrecordFilterTvDate;

  private LayoutExamrecordFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView examrecordFilterTvCategory,
      @NonNull AppCompatCheckedTextView examrecordFilterTvDate) {
    this.rootView = rootView;
    this.examrecordFilterTvCategory = examrecordFilterTvCategory;
    this.examrecordFilterTvDate = examrecordFilterTvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamrecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamrecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it; adding it to parent is left to the
    // flag check below.
    View root = inflater.inflate(R.layout.layout_examrecord_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamrecordFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are absent, id still holds R.id.examrecord_filter_tv_category when the block
    // is left, so only that id is reported.
    missingId: {
      id = R.id.examrecord_filter_tv_category;
      AppCompatCheckedTextView examrecordFilterTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (examrecordFilterTvCategory == null) {
        break missingId;
      }

      id = R.id.examrecord_filter_tv_date;
      AppCompatCheckedTextView examrecordFilterTvDate = ViewBindings.findChildViewById(rootView, id);
      if (examrecordFilterTvDate == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new LayoutExamrecordFilterBinding((ConstraintLayout) rootView,
          examrecordFilterTvCategory, examrecordFilterTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole here; no instance exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
