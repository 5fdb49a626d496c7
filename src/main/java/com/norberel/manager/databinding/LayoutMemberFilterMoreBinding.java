/*
 * Binds the layout_member_filter_more resource, a ConstraintLayout root with two AppCompatButtons,
 * a FlexboxLayout from the Google flexbox library, a TextView and two Guidelines. inflate loads
 * the layout and passes the root to bind, which finds the six children by id in a fixed order. A
 * missing child makes bind throw with that id's resource name, while a full set is stored in final
 * public fields. The class only holds references: it sets no button listeners and adds no children
 * to the FlexboxLayout, leaving both to callers.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutMemberFilterMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton filterMoreBtnConfirm;

  @NonNull
  public final AppCompatButton filterMoreBtnReset;

  @NonNull
  public final FlexboxLayout filterMoreFlexboxClientLevel;

  @NonNull
  public final TextView filterMoreTvClientLevel;

  /**
   * guideLeft is bound to the id guide_left, while guidelineRight uses guideline_right; both must
   * exist for bind to succeed.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guidelineRight;

  private LayoutMemberFilterMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton filterMoreBtnConfirm, @NonNull AppCompatButton filterMoreBtnReset,
      @NonNull FlexboxLayout filterMoreFlexboxClientLevel, @NonNull TextView filterMoreTvClientLevel,
      @NonNull Guideline guideLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.filterMoreBtnConfirm = filterMoreBtnConfirm;
    this.filterMoreBtnReset = filterMoreBtnReset;
    this.filterMoreFlexboxClientLevel = filterMoreFlexboxClientLevel;
    this.filterMoreTvClientLevel = filterMoreTvClientLevel;
    this.guideLeft = guideLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always starts from the layout's own root. A true
    // attachToParent then adds the root to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_member_filter_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberFilterMoreBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first missing child with id still set to it. For example, a layout
    // lacking filter_more_flexbox_client_level is reported by that name even if later ids are
    // missing too.
    missingId: {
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

      id = R.id.filter_more_flexbox_client_level;
      FlexboxLayout filterMoreFlexboxClientLevel = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreFlexboxClientLevel == null) {
        break missingId;
      }

      id = R.id.filter_more_tv_client_level;
      TextView filterMoreTvClientLevel = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreTvClientLevel == null) {
        break missingId;
      }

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

      return new LayoutMemberFilterMoreBinding((ConstraintLayout) rootView, filterMoreBtnConfirm,
          filterMoreBtnReset, filterMoreFlexboxClientLevel, filterMoreTvClientLevel, guideLeft,
          guidelineRight);
    }
    // getResourceName gives names such as com.norberel.manager:id/guide_left, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
