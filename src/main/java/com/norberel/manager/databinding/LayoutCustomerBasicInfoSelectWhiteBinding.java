/*
 * Binds the five child views of layout_customer_basic_info_select_white to final fields, next to
 * the root ConstraintLayout. Both inflate overloads end in bind, and bind may also be handed a
 * tree that was inflated elsewhere. bind looks up every child by id before the private constructor
 * runs, so an instance exists only when all five views were found; otherwise it throws.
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

public final class LayoutCustomerBasicInfoSelectWhiteBinding implements ViewBinding {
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

  private LayoutCustomerBasicInfoSelectWhiteBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCustomerBasicInfoSelectWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The manual
    // addView below then attaches when asked, and inflate still hands bind the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_select_white, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectWhiteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first miss, so if several children are
      // absent, only the earliest one in this order is reported.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup succeeded.
      return new LayoutCustomerBasicInfoSelectWhiteBinding((ConstraintLayout) rootView,
          customerInfoDivider1, customerInfoTvGender, customerInfoTvGenderSelect, guidelineLeft,
          guidelineRight);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/guideline_right,
    // so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
