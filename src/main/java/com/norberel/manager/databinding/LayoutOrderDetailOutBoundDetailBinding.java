/*
 * Holds typed references into the layout_order_detail_out_bound_detail layout: a MaterialCardView
 * root containing a plain divider View, three Guidelines, a LinearLayout and nine text views. The
 * two inflate overloads build the view tree and pass its root to bind. bind looks up all fourteen
 * children in a fixed order and stops at the first absent one with a NullPointerException naming
 * its id. A binding therefore exists only once every child is found, and its fields, set once in
 * the private constructor, keep pointing at that one tree.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norberel.manager.R;

public final class LayoutOrderDetailOutBoundDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so any view class placed under this id satisfies the lookup. No text or
   * layout methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The three Guidelines are required by bind like every other child. Removing one from the layout
   * makes bind throw even if all the text views are present.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Typed as LinearLayout. If the layout declares this id on a different view class, the
   * assignment from findChildViewById throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout orderDetailOutBoundDetailLayoutModel;

  @NonNull
  public final AppCompatTextView orderDetailOutBoundDetailTvAmount;

  @NonNull
  public final AppCompatTextView orderDetailOutBoundDetailTvPrice;

  @NonNull
  public final AppCompatTextView orderDetailOutBoundDetailTvRemark;

  @NonNull
  public final AppCompatTextView orderDetailOutBoundDetailTvSpecification;

  @NonNull
  public final AppCompatTextView orderDetailOutBoundDetailTvState;

  @NonNull
  public final AppCompatTextView orderDetailOutBoundDetailTvTime;

  @NonNull
  public final AppCompatTextView orderDetailOutBoundDetailTvTitle;

  @NonNull
  public final AppCompatTextView orderDetailOutBoundDetailTvUnit;

  @NonNull
  public final AppCompatTextView orderDetailOutBoundDetailTvWarehouse;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked for null.
   */
  private LayoutOrderDetailOutBoundDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull LinearLayout orderDetailOutBoundDetailLayoutModel,
      @NonNull AppCompatTextView orderDetailOutBoundDetailTvAmount,
      @NonNull AppCompatTextView orderDetailOutBoundDetailTvPrice,
      @NonNull AppCompatTextView orderDetailOutBoundDetailTvRemark,
      @NonNull AppCompatTextView orderDetailOutBoundDetailTvSpecification,
      @NonNull AppCompatTextView orderDetailOutBoundDetailTvState,
      @NonNull AppCompatTextView orderDetailOutBoundDetailTvTime,
      @NonNull AppCompatTextView orderDetailOutBoundDetailTvTitle,
      @NonNull AppCompatTextView orderDetailOutBoundDetailTvUnit,
      @NonNull AppCompatTextView orderDetailOutBoundDetailTvWarehouse) {
    // Each field is final and assigned exactly once, so the binding cannot be pointed at another
    // tree. To show different views, bind a new root.
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.orderDetailOutBoundDetailLayoutModel = orderDetailOutBoundDetailLayoutModel;
    this.orderDetailOutBoundDetailTvAmount = orderDetailOutBoundDetailTvAmount;
    this.orderDetailOutBoundDetailTvPrice = orderDetailOutBoundDetailTvPrice;
    this.orderDetailOutBoundDetailTvRemark = orderDetailOutBoundDetailTvRemark;
    this.orderDetailOutBoundDetailTvSpecification = orderDetailOutBoundDetailTvSpecification;
    this.orderDetailOutBoundDetailTvState = orderDetailOutBoundDetailTvState;
    this.orderDetailOutBoundDetailTvTime = orderDetailOutBoundDetailTvTime;
    this.orderDetailOutBoundDetailTvTitle = orderDetailOutBoundDetailTvTitle;
    this.orderDetailOutBoundDetailTvUnit = orderDetailOutBoundDetailTvUnit;
    this.orderDetailOutBoundDetailTvWarehouse = orderDetailOutBoundDetailTvWarehouse;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailOutBoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller has no parent yet. The root is inflated without parent layout params
    // and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailOutBoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the explicit addView below does, so the value
    // passed to bind is always the card root and not the parent.
    View root = inflater.inflate(R.layout.layout_order_detail_out_bound_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailOutBoundDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Children are checked in the order the fields are declared: the divider, the three
    // guidelines, the LinearLayout, then the text views in alphabetical order of their suffixes.
    // For example, with both tv_remark and tv_unit missing, id is left at the remark id when the
    // block breaks, and tv_unit is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.order_detail_out_bound_detail_layout_model;
      LinearLayout orderDetailOutBoundDetailLayoutModel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailLayoutModel == null) {
        break missingId;
      }

      id = R.id.order_detail_out_bound_detail_tv_amount;
      AppCompatTextView orderDetailOutBoundDetailTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailTvAmount == null) {
        break missingId;
      }

      id = R.id.order_detail_out_bound_detail_tv_price;
      AppCompatTextView orderDetailOutBoundDetailTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailTvPrice == null) {
        break missingId;
      }

      id = R.id.order_detail_out_bound_detail_tv_remark;
      AppCompatTextView orderDetailOutBoundDetailTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailTvRemark == null) {
        break missingId;
      }

      id = R.id.order_detail_out_bound_detail_tv_specification;
      AppCompatTextView orderDetailOutBoundDetailTvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailTvSpecification == null) {
        break missingId;
      }

      id = R.id.order_detail_out_bound_detail_tv_state;
      AppCompatTextView orderDetailOutBoundDetailTvState = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailTvState == null) {
        break missingId;
      }

      id = R.id.order_detail_out_bound_detail_tv_time;
      AppCompatTextView orderDetailOutBoundDetailTvTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailTvTime == null) {
        break missingId;
      }

      id = R.id.order_detail_out_bound_detail_tv_title;
      AppCompatTextView orderDetailOutBoundDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailTvTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_out_bound_detail_tv_unit;
      AppCompatTextView orderDetailOutBoundDetailTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailTvUnit == null) {
        break missingId;
      }

      id = R.id.order_detail_out_bound_detail_tv_warehouse;
      AppCompatTextView orderDetailOutBoundDetailTvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutBoundDetailTvWarehouse == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must be a MaterialCardView, or
      // this cast throws before any binding exists.
      return new LayoutOrderDetailOutBoundDetailBinding((MaterialCardView) rootView, divider,
          guidelineCenter, guidelineLeft, guidelineRight, orderDetailOutBoundDetailLayoutModel,
          orderDetailOutBoundDetailTvAmount, orderDetailOutBoundDetailTvPrice,
          orderDetailOutBoundDetailTvRemark, orderDetailOutBoundDetailTvSpecification,
          orderDetailOutBoundDetailTvState, orderDetailOutBoundDetailTvTime,
          orderDetailOutBoundDetailTvTitle, orderDetailOutBoundDetailTvUnit,
          orderDetailOutBoundDetailTvWarehouse);
    }
    // id still holds the last id assigned before the break, which is the missing child's id.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
