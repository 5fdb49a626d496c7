/*
 * Ties the views of layout_customer_basic_info_muti_input to named fields: two divider views, an
 * edit text, a text view, and left and right guidelines inside a ConstraintLayout root. Both
 * inflate overloads end in bind. bind resolves the six children by id, one after another, and
 * either returns a fully populated instance or throws with the first id it could not find. The
 * fields are final and are set once by the private constructor, so they keep pointing at the views
 * of the tree that was passed to bind.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

/**
 * Holds no state beyond the root and six child views, all resolved once at bind time.
 */
public final class LayoutCustomerBasicInfoMutiInputBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View customerInfoDivider1;

  @NonNull
  public final View customerInfoDivider2;

  @NonNull
  public final AppCompatEditText customerInfoEtMedicine;

  @NonNull
  public final AppCompatTextView customerInfoTvMedicine;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Receives views that bind has already checked for null, so it stores them without further
   * checks.
   */
  private LayoutCustomerBasicInfoMutiInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customerInfoDivider1, @NonNull View customerInfoDivider2,
      @NonNull AppCompatEditText customerInfoEtMedicine,
      @NonNull AppCompatTextView customerInfoTvMedicine, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.customerInfoDivider1 = customerInfoDivider1;
    this.customerInfoDivider2 = customerInfoDivider2;
    this.customerInfoEtMedicine = customerInfoEtMedicine;
    this.customerInfoTvMedicine = customerInfoTvMedicine;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  /**
   * Returns the same ConstraintLayout on every call; nothing in the class replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoMutiInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoMutiInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, and is only added to the
    // parent afterwards by addView. A true flag is therefore valid only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_muti_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides what is reported when several views are missing. If both
   * customer_info_divider1 and customer_info_et_medicine are absent, the first check breaks out
   * and the message names customer_info_divider1.
   */
  @NonNull
  public static LayoutCustomerBasicInfoMutiInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.customer_info_divider1;
      View customerInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider1 == null) {
        break missingId;
      }

      id = R.id.customer_info_divider2;
      View customerInfoDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider2 == null) {
        break missingId;
      }

      id = R.id.customer_info_et_medicine;
      AppCompatEditText customerInfoEtMedicine = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoEtMedicine == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_medicine;
      AppCompatTextView customerInfoTvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvMedicine == null) {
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

      // Only reached with all six views non-null; the cast throws ClassCastException for a root of
      // any other type.
      return new LayoutCustomerBasicInfoMutiInputBinding((ConstraintLayout) rootView,
          customerInfoDivider1, customerInfoDivider2, customerInfoEtMedicine, customerInfoTvMedicine,
          guidelineLeft, guidelineRight);
    }
    // The resource name reads like com.norberel.manager:id/customer_info_divider2, which pinpoints
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of null means a caller can never hold a binding that has an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
