/*
 * Holds the views of layout_dialog_filter_category: a root ConstraintLayout, a FlexboxLayout and
 * the ScrollView id'd alongside it, a TextView label, confirm and reset AppCompatButtons, and two
 * Guidelines. inflate loads the layout and hands its root to bind, attaching it to a parent only
 * when asked. bind resolves all seven children by id in a fixed order before construction. A
 * returned binding therefore always has every field set, and an incomplete tree throws
 * NullPointerException with the first missing view's resource name.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norberel.manager.R;

public final class LayoutDialogFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout filterCategoryFlexboxCategory;

  @NonNull
  public final ScrollView filterCategoryFlexboxCategoryScrollview;

  @NonNull
  public final TextView filterCategoryTvCategory;

  @NonNull
  public final AppCompatButton filterMoreBtnConfirm;

  @NonNull
  public final AppCompatButton filterMoreBtnReset;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guidelineRight;

  private LayoutDialogFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout filterCategoryFlexboxCategory,
      @NonNull ScrollView filterCategoryFlexboxCategoryScrollview,
      @NonNull TextView filterCategoryTvCategory, @NonNull AppCompatButton filterMoreBtnConfirm,
      @NonNull AppCompatButton filterMoreBtnReset, @NonNull Guideline guideLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.filterCategoryFlexboxCategory = filterCategoryFlexboxCategory;
    this.filterCategoryFlexboxCategoryScrollview = filterCategoryFlexboxCategoryScrollview;
    this.filterCategoryTvCategory = filterCategoryTvCategory;
    this.filterMoreBtnConfirm = filterMoreBtnConfirm;
    this.filterMoreBtnReset = filterMoreBtnReset;
    this.guideLeft = guideLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only contributes layout params,
    // and the returned view stays the ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_dialog_filter_category, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFilterCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The flexbox is resolved before its scroll view, so a tree missing both reports
      // filter_category_flexbox_category.
      id = R.id.filter_category_flexbox_category;
      FlexboxLayout filterCategoryFlexboxCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryFlexboxCategory == null) {
        break missingId;
      }

      id = R.id.filter_category_flexbox_category_scrollview;
      ScrollView filterCategoryFlexboxCategoryScrollview = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryFlexboxCategoryScrollview == null) {
        break missingId;
      }

      id = R.id.filter_category_tv_category;
      TextView filterCategoryTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryTvCategory == null) {
        break missingId;
      }

      // The confirm and reset buttons use filter_more_ ids although they sit in the category
      // layout; the ids must be kept exactly as spelled for these lookups to succeed.
      id = R.id.filter_more_btn_confirm;
      AppCompatButton filterMoreBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreBtnConfirm == null) {
        break missingId;
      }

      id = R.id.filter_more_btn_reset;
      AppCompatButton filterMoreBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreBtnReset == null) {
        break missingId;
      }

      // The left guideline's id is guide_left while the right one's is guideline_right, so the two
      // are not renamed together.
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed, and the cast throws if the layout root is not
      // a ConstraintLayout.
      return new LayoutDialogFilterCategoryBinding((ConstraintLayout) rootView,
          filterCategoryFlexboxCategory, filterCategoryFlexboxCategoryScrollview,
          filterCategoryTvCategory, filterMoreBtnConfirm, filterMoreBtnReset, guideLeft,
          guidelineRight);
    }
    // id holds the value set by the failing step, so the resource name in the message points to
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
