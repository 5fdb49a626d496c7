/*
 * Binds the layout_customer_basic_info_select_13dp layout to typed fields: a divider view, two
 * text views and two guidelines under a ConstraintLayout root. The fields and the order of lookups
 * are the same as in LayoutCustomerBasicInfoSelectBinding; only the inflated layout resource
 * differs. inflate builds the view tree and passes it to bind. bind checks the five ids in turn
 * and constructs the binding only when every view is present, and otherwise throws.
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

public final class LayoutCustomerBasicInfoSelect13dpBinding implements ViewBinding {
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
   * Private, so bind is the only path to an instance and every argument has already been found
   * non-null.
   */
  private LayoutCustomerBasicInfoSelect13dpBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root cast once in bind; repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelect13dpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflation; the caller can add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelect13dpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so passing true with
    // a null parent is not valid.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_select_13dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Trace for a root that has customer_info_divider1 and customer_info_tv_gender but lacks
   * customer_info_tv_gender_select: two lookups succeed, id is set to
   * R.id.customer_info_tv_gender_select, the null check breaks out, and the guidelines are never
   * searched.
   */
  @NonNull
  public static LayoutCustomerBasicInfoSelect13dpBinding bind(@NonNull View rootView) {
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

      // All five views were found. The cast still requires the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new LayoutCustomerBasicInfoSelect13dpBinding((ConstraintLayout) rootView,
          customerInfoDivider1, customerInfoTvGender, customerInfoTvGenderSelect, guidelineLeft,
          guidelineRight);
    }
    // id still holds the lookup that failed, giving a name such as
    // com.norberel.manager:id/customer_info_tv_gender_select.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller can hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
