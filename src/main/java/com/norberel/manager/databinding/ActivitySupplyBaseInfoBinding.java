/*
 * Binds the views of activity_supply_base_info: a divider, three included select rows and the
 * title bar. bind finds each by id in a fixed order, passes each row view to
 * LayoutCustomerBasicInfoSelectBinding.bind and the title bar to TitlebarBinding.bind, then builds
 * the binding. The first id not found ends the lookups with a NullPointerException that names it.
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

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

/**
 * Instances come only from bind; fields are final and stay tied to the tree that was bound.
 */
public final class ActivitySupplyBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View customerInfoDivider1;

  /**
   * All three rows share one binding class, so each exposes the same child field names; which row
   * is meant depends only on which of these fields is used.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding supplyLayoutHeight;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding supplyLayoutWeight;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding supplyLayoutWorkStrength;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActivitySupplyBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customerInfoDivider1,
      @NonNull LayoutCustomerBasicInfoSelectBinding supplyLayoutHeight,
      @NonNull LayoutCustomerBasicInfoSelectBinding supplyLayoutWeight,
      @NonNull LayoutCustomerBasicInfoSelectBinding supplyLayoutWorkStrength,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.customerInfoDivider1 = customerInfoDivider1;
    this.supplyLayoutHeight = supplyLayoutHeight;
    this.supplyLayoutWeight = supplyLayoutWeight;
    this.supplyLayoutWorkStrength = supplyLayoutWorkStrength;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, if asked for,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_supply_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup so that, after a break, it names the first missing view
    // in this order.
    missingId: {
      id = R.id.customer_info_divider1;
      View customerInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider1 == null) {
        break missingId;
      }

      id = R.id.supply_layout_height;
      View supplyLayoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (supplyLayoutHeight == null) {
        break missingId;
      }
      // This call may throw on its own if the row lacks the children its binding expects.
      LayoutCustomerBasicInfoSelectBinding binding_supplyLayoutHeight = LayoutCustomerBasicInfoSelectBinding.bind(supplyLayoutHeight);

      id = R.id.supply_layout_weight;
      View supplyLayoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (supplyLayoutWeight == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_supplyLayoutWeight = LayoutCustomerBasicInfoSelectBinding.bind(supplyLayoutWeight);

      id = R.id.supply_layout_work_strength;
      View supplyLayoutWorkStrength = ViewBindings.findChildViewById(rootView, id);
      if (supplyLayoutWorkStrength == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_supplyLayoutWorkStrength = LayoutCustomerBasicInfoSelectBinding.bind(supplyLayoutWorkStrength);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The root is cast to ConstraintLayout only after every lookup passed, so a root of another
      // type fails here with ClassCastException.
      return new ActivitySupplyBaseInfoBinding((ConstraintLayout) rootView, customerInfoDivider1,
          binding_supplyLayoutHeight, binding_supplyLayoutWeight, binding_supplyLayoutWorkStrength,
          binding_titleBar);
    }
    // Converts the missing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
