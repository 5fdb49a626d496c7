/*
 * Binds the customer-address screen layout to typed fields so callers reach its views without
 * repeated lookups. The inflate overloads inflate the layout, optionally attach it to a parent,
 * then hand the root to bind. bind finds each required child by id and wraps the two included
 * layouts in their own binding objects. It then builds the instance, or throws naming the first id
 * it could not find. All fields are set once in the private constructor and never change
 * afterwards.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityCustomerAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView customerAddressTvDetail;

  @NonNull
  public final View customerInfoDivider1;

  /**
   * This is a nested binding rather than a raw view, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelect13dpBinding customerInfoLayoutGender;

  @NonNull
  public final AppCompatEditText detailAddressEt;

  @NonNull
  public final AppCompatEditText detailAddressEtHidden;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityCustomerAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView customerAddressTvDetail, @NonNull View customerInfoDivider1,
      @NonNull LayoutCustomerBasicInfoSelect13dpBinding customerInfoLayoutGender,
      @NonNull AppCompatEditText detailAddressEt, @NonNull AppCompatEditText detailAddressEtHidden,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.customerAddressTvDetail = customerAddressTvDetail;
    this.customerInfoDivider1 = customerInfoDivider1;
    this.customerInfoLayoutGender = customerInfoLayoutGender;
    this.detailAddressEt = detailAddressEt;
    this.detailAddressEtHidden = detailAddressEtHidden;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached anywhere, so the caller must place getRoot() into
    // the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added explicitly below, while parent still
    // supplies layout params; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Every break jumps past the return to the error path below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.customer_address_tv_detail;
      AppCompatTextView customerAddressTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTvDetail == null) {
        break missingId;
      }

      id = R.id.customer_info_divider1;
      View customerInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider1 == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_gender;
      View customerInfoLayoutGender = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutGender == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding so the gender selector's children
      // are exposed as typed fields too.
      LayoutCustomerBasicInfoSelect13dpBinding binding_customerInfoLayoutGender = LayoutCustomerBasicInfoSelect13dpBinding.bind(customerInfoLayoutGender);

      id = R.id.detail_address_et;
      AppCompatEditText detailAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressEt == null) {
        break missingId;
      }

      id = R.id.detail_address_et_hidden;
      AppCompatEditText detailAddressEtHidden = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressEtHidden == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCustomerAddressBinding((LinearLayout) rootView, customerAddressTvDetail,
          customerInfoDivider1, binding_customerInfoLayoutGender, detailAddressEt,
          detailAddressEtHidden, binding_titleBar);
    }
    // getResourceName returns the "package:type/entry" form, so a missing title bar yields a
    // message ending in ":id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
