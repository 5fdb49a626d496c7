/*
 * Exposes the root ConstraintLayout of layout_customer_basic_info_select_white_time, plus a
 * divider, two AppCompatTextViews and two Guidelines. The fields and lookups match
 * LayoutCustomerBasicInfoSelectWhiteBinding, and only the layout that inflate loads differs, so
 * any tree passed to bind must carry the same five ids. Inflation always goes through bind, which
 * throws unless every child is present.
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

public final class LayoutCustomerBasicInfoSelectWhiteTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View customerInfoDivider1;

  @NonNull
  public final AppCompatTextView customerInfoTvGender;

  @NonNull
  public final AppCompatTextView customerInfoTvGenderSelect;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private LayoutCustomerBasicInfoSelectWhiteTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customerInfoDivider1, @NonNull AppCompatTextView customerInfoTvGender,
      @NonNull AppCompatTextView customerInfoTvGenderSelect, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.customerInfoDivider1 = customerInfoDivider1;
    this.customerInfoTvGender = customerInfoTvGender;
    this.customerInfoTvGenderSelect = customerInfoTvGenderSelect;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectWhiteTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectWhiteTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which keeps the return value the layout
    // root even when a parent is given. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_select_white_time, parent, false);
    // A true flag with a null parent throws here, since addView is invoked on parent
    // unconditionally within this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectWhiteTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step records its id before searching, so a break leaves id naming exactly the view
      // that was not found.
      id = R.id.customer_info_divider1;
      View customerInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider1 == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_gender;
      AppCompatTextView customerInfoTvGender = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvGender == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_gender_select;
      AppCompatTextView customerInfoTvGenderSelect = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvGenderSelect == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root that is not a ConstraintLayout
      // fails at this cast.
      return new LayoutCustomerBasicInfoSelectWhiteTimeBinding((ConstraintLayout) rootView,
          customerInfoDivider1, customerInfoTvGender, customerInfoTvGenderSelect, guidelineLeft,
          guidelineRight);
    }
    // The resource name, not the raw id, goes into the exception text so the missing view can be
    // identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
