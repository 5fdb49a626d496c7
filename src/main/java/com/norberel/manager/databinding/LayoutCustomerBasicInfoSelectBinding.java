/*
 * Binds layout_customer_basic_info_select to typed fields: a divider view, two text views and left
 * and right guidelines in a ConstraintLayout root. Its fields, constructor and lookup order match
 * LayoutCustomerBasicInfoSelect13dpBinding; only the layout resource that inflate loads differs.
 * Both inflate overloads go through bind, which checks the five ids in order and either builds the
 * binding or throws naming the first one missing.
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

/**
 * Holds nothing but the root and five child views, all final and set once.
 */
public final class LayoutCustomerBasicInfoSelectBinding implements ViewBinding {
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

  /**
   * Private, so the only way to obtain an instance is through bind's checks.
   */
  private LayoutCustomerBasicInfoSelectBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the ConstraintLayout root rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching is done afterwards by
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For a root that has every child except customer_info_divider1, the very first check breaks
   * out, and the message names that id even though the other four views exist.
   */
  @NonNull
  public static LayoutCustomerBasicInfoSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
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

      // Reached only with all five views non-null; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new LayoutCustomerBasicInfoSelectBinding((ConstraintLayout) rootView,
          customerInfoDivider1, customerInfoTvGender, customerInfoTvGenderSelect, guidelineLeft,
          guidelineRight);
    }
    // The message carries a full name such as com.norberel.manager:id/customer_info_tv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
