/*
 * Binds the layout_order_detail_outbound layout, a MaterialCardView root with three Guidelines and
 * six text views, to final public fields. Inflating and binding an existing view both route
 * through bind. bind resolves the nine children one by one and throws on the first that is absent,
 * so only a fully resolved set reaches the private constructor. Callers then use the views through
 * the fields and add getRoot() to the screen when they did not ask inflate to attach it.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norberel.manager.R;

public final class LayoutOrderDetailOutboundBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The center guideline is required alongside the left and right ones, as in the out-bound detail
   * binding, which also checks all three.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Six text views follow. They are declared and checked in alphabetical order of their suffixes.
   */
  @NonNull
  public final AppCompatTextView orderDetailOutboundTvApplyDate;

  @NonNull
  public final AppCompatTextView orderDetailOutboundTvApplyName;

  @NonNull
  public final AppCompatTextView orderDetailOutboundTvConfirmDate;

  @NonNull
  public final AppCompatTextView orderDetailOutboundTvTitle;

  @NonNull
  public final AppCompatTextView orderDetailOutboundTvWarehouseDate;

  @NonNull
  public final AppCompatTextView orderDetailOutboundTvWarehouseName;

  private LayoutOrderDetailOutboundBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatTextView orderDetailOutboundTvApplyDate,
      @NonNull AppCompatTextView orderDetailOutboundTvApplyName,
      @NonNull AppCompatTextView orderDetailOutboundTvConfirmDate,
      @NonNull AppCompatTextView orderDetailOutboundTvTitle,
      @NonNull AppCompatTextView orderDetailOutboundTvWarehouseDate,
      @NonNull AppCompatTextView orderDetailOutboundTvWarehouseName) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.orderDetailOutboundTvApplyDate = orderDetailOutboundTvApplyDate;
    this.orderDetailOutboundTvApplyName = orderDetailOutboundTvApplyName;
    this.orderDetailOutboundTvConfirmDate = orderDetailOutboundTvConfirmDate;
    this.orderDetailOutboundTvTitle = orderDetailOutboundTvTitle;
    this.orderDetailOutboundTvWarehouseDate = orderDetailOutboundTvWarehouseDate;
    this.orderDetailOutboundTvWarehouseName = orderDetailOutboundTvWarehouseName;
  }

  /**
   * Returns the card itself, which is the view a caller adds to a container when the binding was
   * inflated without attaching.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailOutboundBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent. attachToParent is false, so the null parent is
    // never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailOutboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the card itself. With true it would return the
    // parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.layout_order_detail_outbound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailOutboundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // If the layout drops both the apply date and the title, the block breaks at the apply date,
    // because that check comes first, and the message names only that id.
    missingId: {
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

      id = R.id.order_detail_outbound_tv_apply_date;
      AppCompatTextView orderDetailOutboundTvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutboundTvApplyDate == null) {
        break missingId;
      }

      id = R.id.order_detail_outbound_tv_apply_name;
      AppCompatTextView orderDetailOutboundTvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutboundTvApplyName == null) {
        break missingId;
      }

      id = R.id.order_detail_outbound_tv_confirm_date;
      AppCompatTextView orderDetailOutboundTvConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutboundTvConfirmDate == null) {
        break missingId;
      }

      id = R.id.order_detail_outbound_tv_title;
      AppCompatTextView orderDetailOutboundTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutboundTvTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_outbound_tv_warehouse_date;
      AppCompatTextView orderDetailOutboundTvWarehouseDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutboundTvWarehouseDate == null) {
        break missingId;
      }

      id = R.id.order_detail_outbound_tv_warehouse_name;
      AppCompatTextView orderDetailOutboundTvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOutboundTvWarehouseName == null) {
        break missingId;
      }

      // The cast is the only check on the root. A root that is not a card throws a
      // ClassCastException here instead of the missing-view error.
      return new LayoutOrderDetailOutboundBinding((MaterialCardView) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, orderDetailOutboundTvApplyDate,
          orderDetailOutboundTvApplyName, orderDetailOutboundTvConfirmDate,
          orderDetailOutboundTvTitle, orderDetailOutboundTvWarehouseDate,
          orderDetailOutboundTvWarehouseName);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
