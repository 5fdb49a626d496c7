/*
 * Binds the activity_member_center layout, whose root is a ConstraintLayout, to seven included
 * customer info rows and a white title bar. Each row is held as the binding of its included layout
 * rather than as a bare view, and the row's type is chosen by its kind: input, multi-line input,
 * select or upload. bind looks up each included view in a fixed order, wraps it straight away, and
 * throws with the resource name of the first id that is absent. Callers reach a row's inner
 * widgets through these nested bindings.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarWhiteBinding;
import com.norberel.manager.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four of the seven rows (account, phone, organ and true name) share this input binding type,
   * and each wraps a different included view.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoAccount;

  /**
   * The only row held with the multi-line input binding type.
   */
  @NonNull
  public final LayoutCustomerBasicInfoMutiInputBinding customerInfoLayoutBrief;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoLayoutPhone;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutRole;

  @NonNull
  public final LayoutCustomerBasicInfoUploadBinding customerInfoLayoutUploadHeadImg;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoOrgan;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoTrueName;

  @NonNull
  public final TitlebarWhiteBinding titleBar;

  private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoAccount,
      @NonNull LayoutCustomerBasicInfoMutiInputBinding customerInfoLayoutBrief,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoLayoutPhone,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutRole,
      @NonNull LayoutCustomerBasicInfoUploadBinding customerInfoLayoutUploadHeadImg,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoOrgan,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoTrueName,
      @NonNull TitlebarWhiteBinding titleBar) {
    this.rootView = rootView;
    this.customerInfoAccount = customerInfoAccount;
    this.customerInfoLayoutBrief = customerInfoLayoutBrief;
    this.customerInfoLayoutPhone = customerInfoLayoutPhone;
    this.customerInfoLayoutRole = customerInfoLayoutRole;
    this.customerInfoLayoutUploadHeadImg = customerInfoLayoutUploadHeadImg;
    this.customerInfoOrgan = customerInfoOrgan;
    this.customerInfoTrueName = customerInfoTrueName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below by addView, so bind is
    // handed the inflated layout root.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still set.
    int id;
    // Each lookup overwrites id before it is tested, so a break leaves id at exactly the first
    // view that was not found, and later views are never searched.
    missingId: {
      id = R.id.customer_info_account;
      View customerInfoAccount = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAccount == null) {
        break missingId;
      }
      // Each included view is wrapped in its own binding as soon as it is found, before the next
      // id is looked up.
      LayoutCustomerBasicInfoInputBinding binding_customerInfoAccount = LayoutCustomerBasicInfoInputBinding.bind(customerInfoAccount);

      id = R.id.customer_info_layout_brief;
      View customerInfoLayoutBrief = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutBrief == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoMutiInputBinding binding_customerInfoLayoutBrief = LayoutCustomerBasicInfoMutiInputBinding.bind(customerInfoLayoutBrief);

      id = R.id.customer_info_layout_phone;
      View customerInfoLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutPhone == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_customerInfoLayoutPhone = LayoutCustomerBasicInfoInputBinding.bind(customerInfoLayoutPhone);

      id = R.id.customer_info_layout_role;
      View customerInfoLayoutRole = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutRole == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutRole = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutRole);

      id = R.id.customer_info_layout_upload_head_img;
      View customerInfoLayoutUploadHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutUploadHeadImg == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoUploadBinding binding_customerInfoLayoutUploadHeadImg = LayoutCustomerBasicInfoUploadBinding.bind(customerInfoLayoutUploadHeadImg);

      id = R.id.customer_info_organ;
      View customerInfoOrgan = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoOrgan == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_customerInfoOrgan = LayoutCustomerBasicInfoInputBinding.bind(customerInfoOrgan);

      id = R.id.customer_info_true_name;
      View customerInfoTrueName = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTrueName == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_customerInfoTrueName = LayoutCustomerBasicInfoInputBinding.bind(customerInfoTrueName);

      // The title bar comes last, so a layout missing both a customer row and the title bar
      // reports the customer row.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarWhiteBinding binding_titleBar = TitlebarWhiteBinding.bind(titleBar);

      // The root is cast to ConstraintLayout, so the layout's root element must be that type or
      // this line throws ClassCastException.
      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, binding_customerInfoAccount,
          binding_customerInfoLayoutBrief, binding_customerInfoLayoutPhone,
          binding_customerInfoLayoutRole, binding_customerInfoLayoutUploadHeadImg,
          binding_customerInfoOrgan, binding_customerInfoTrueName, binding_titleBar);
    }
    // getResourceName gives the package-qualified form, so the message shows the full name ending
    // in id/ followed by the id's name, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
