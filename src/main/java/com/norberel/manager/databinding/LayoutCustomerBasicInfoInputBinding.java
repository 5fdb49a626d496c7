/*
 * Binds an input row: a label, an edit text for a name, a divider, and left and right guidelines
 * inside a ConstraintLayout root. inflate creates the tree from the layout and delegates to bind,
 * which resolves the five children by id in a fixed order. The binding is built only when every
 * child is found. A missing child ends the search at once and is reported by its resource name.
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

public final class LayoutCustomerBasicInfoInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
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

  private LayoutCustomerBasicInfoInputBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself; when attachToParent is true,
    // addView does the attaching, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerBasicInfoInputBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Lookup order is divider, edit text, label, left guideline, right guideline; for example, a
    // layout missing only guideline_right passes four checks and then reports guideline_right.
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

      // Reached only after all five lookups succeed; the root cast happens last, so a wrong root
      // type is detected only once every child has been found.
      return new LayoutCustomerBasicInfoInputBinding((ConstraintLayout) rootView, customerInfoDivider1,
          customerInfoEtName, customerInfoTvName, guidelineLeft, guidelineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
