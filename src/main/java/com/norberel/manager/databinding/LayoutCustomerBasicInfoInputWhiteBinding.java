/*
 * Binds the layout_customer_basic_info_input_white layout to typed fields: a divider view, an edit
 * text, a text view and two guidelines inside a ConstraintLayout root. Callers either use inflate,
 * which inflates the layout and hands the new tree to bind, or call bind on a tree they already
 * hold. bind looks up every required child by id in a fixed order and builds the object only when
 * all of them are found, so each public field refers to a non-null view from the tree passed in.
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

public final class LayoutCustomerBasicInfoInputWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View customerInfoDivider1;

  @NonNull
  public final AppCompatEditText customerInfoEtName;

  @NonNull
  public final AppCompatTextView customerInfoTvName;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Private, so an instance exists only after bind has found every view it receives here.
   */
  private LayoutCustomerBasicInfoInputWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customerInfoDivider1, @NonNull AppCompatEditText customerInfoEtName,
      @NonNull AppCompatTextView customerInfoTvName, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.customerInfoDivider1 = customerInfoDivider1;
    this.customerInfoEtName = customerInfoEtName;
    this.customerInfoTvName = customerInfoTvName;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoInputWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoInputWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater. The parent only supplies layout params here, and
    // attaching happens through addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_input_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its declared field type, so a view of another class under a
   * matching id throws ClassCastException instead of being bound.
   */
  @NonNull
  public static LayoutCustomerBasicInfoInputWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.customer_info_divider1;
      View customerInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider1 == null) {
        break missingId;
      }

      id = R.id.customer_info_et_name;
      AppCompatEditText customerInfoEtName = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoEtName == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_name;
      AppCompatTextView customerInfoTvName = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvName == null) {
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

      // Reached only when all five lookups returned a view; e.g. if only guideline_right is
      // absent, four lookups pass, id is left as R.id.guideline_right and control jumps to the
      // throw. A root that is not a ConstraintLayout fails the cast here with ClassCastException.
      return new LayoutCustomerBasicInfoInputWhiteBinding((ConstraintLayout) rootView,
          customerInfoDivider1, customerInfoEtName, customerInfoTvName, guidelineLeft,
          guidelineRight);
    }
    // id still holds the failed lookup, so the message names it in full, e.g.
    // com.norberel.manager:id/guideline_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
