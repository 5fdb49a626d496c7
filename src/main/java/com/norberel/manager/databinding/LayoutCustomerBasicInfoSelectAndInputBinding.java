/*
 * Binds layout_customer_basic_info_select_and_input to typed fields: an edit text, two text views
 * and two guidelines in a ConstraintLayout root, with no divider view among them. inflate creates
 * the view tree from the layout resource and delegates to bind. bind resolves each child by id in
 * a fixed sequence, stops at the first one that is absent, and throws naming it. A successful bind
 * returns an instance whose final fields all point into that tree.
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
 * Has only final fields set in the constructor, so an instance never changes after bind returns
 * it.
 */
public final class LayoutCustomerBasicInfoSelectAndInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText customerInfoEtMedicine;

  @NonNull
  public final AppCompatTextView customerInfoTvMedicine;

  @NonNull
  public final AppCompatTextView customerInfoTvMedicineSelect;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Private; instances come only from bind, after all five views have passed their null checks.
   */
  private LayoutCustomerBasicInfoSelectAndInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText customerInfoEtMedicine,
      @NonNull AppCompatTextView customerInfoTvMedicine,
      @NonNull AppCompatTextView customerInfoTvMedicineSelect, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.customerInfoEtMedicine = customerInfoEtMedicine;
    this.customerInfoTvMedicine = customerInfoTvMedicine;
    this.customerInfoTvMedicineSelect = customerInfoTvMedicineSelect;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the ConstraintLayout instead of a plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectAndInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectAndInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is done afterwards
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_select_and_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order begins with customer_info_et_medicine, so a tree missing every child reports
   * that id. Each result is cast to its field type, which throws ClassCastException if a matching
   * id holds a different view class.
   */
  @NonNull
  public static LayoutCustomerBasicInfoSelectAndInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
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

      id = R.id.customer_info_tv_medicine_select;
      AppCompatTextView customerInfoTvMedicineSelect = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvMedicineSelect == null) {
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

      // Reachable only when none of the five lookups broke out; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new LayoutCustomerBasicInfoSelectAndInputBinding((ConstraintLayout) rootView,
          customerInfoEtMedicine, customerInfoTvMedicine, customerInfoTvMedicineSelect,
          guidelineLeft, guidelineRight);
    }
    // Turns the failed id into a readable name such as
    // com.norberel.manager:id/customer_info_tv_medicine_select for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field non-null for any binding a
    // caller holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
