/*
 * Holds typed references to the children of an order summary layout: a divider, three guidelines
 * and eight text views, all under a ConstraintLayout root. Either inflate overload builds
 * R.layout.layout_order_detail_summary and passes the root to bind, which finds each child by id
 * in a fixed order and only then constructs the wrapper. The private constructor just stores what
 * bind found, so every public field is non-null once an instance exists, and a layout lacking any
 * child produces no instance at all.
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

public final class LayoutOrderDetailSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Guidelines are ConstraintLayout helpers that position the other children; bind looks them up
   * like any other child, and each one must be present.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView orderDetailSummaryTvAlreadypaied;

  @NonNull
  public final AppCompatTextView orderDetailSummaryTvClient;

  @NonNull
  public final AppCompatTextView orderDetailSummaryTvOrderDate;

  @NonNull
  public final AppCompatTextView orderDetailSummaryTvOrderNo;

  @NonNull
  public final AppCompatTextView orderDetailSummaryTvOwner;

  @NonNull
  public final AppCompatTextView orderDetailSummaryTvTitle;

  @NonNull
  public final AppCompatTextView orderDetailSummaryTvTotalamount;

  @NonNull
  public final AppCompatTextView orderDetailSummaryTvUnpaied;

  private LayoutOrderDetailSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatTextView orderDetailSummaryTvAlreadypaied,
      @NonNull AppCompatTextView orderDetailSummaryTvClient,
      @NonNull AppCompatTextView orderDetailSummaryTvOrderDate,
      @NonNull AppCompatTextView orderDetailSummaryTvOrderNo,
      @NonNull AppCompatTextView orderDetailSummaryTvOwner,
      @NonNull AppCompatTextView orderDetailSummaryTvTitle,
      @NonNull AppCompatTextView orderDetailSummaryTvTotalamount,
      @NonNull AppCompatTextView orderDetailSummaryTvUnpaied) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.orderDetailSummaryTvAlreadypaied = orderDetailSummaryTvAlreadypaied;
    this.orderDetailSummaryTvClient = orderDetailSummaryTvClient;
    this.orderDetailSummaryTvOrderDate = orderDetailSummaryTvOrderDate;
    this.orderDetailSummaryTvOrderNo = orderDetailSummaryTvOrderNo;
    this.orderDetailSummaryTvOwner = orderDetailSummaryTvOwner;
    this.orderDetailSummaryTvTitle = orderDetailSummaryTvTitle;
    this.orderDetailSummaryTvTotalamount = orderDetailSummaryTvTotalamount;
    this.orderDetailSummaryTvUnpaied = orderDetailSummaryTvUnpaied;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches, so bind receives the layout root rather than
    // the parent. The parent, when given, only builds layout params, and the explicit addView
    // below does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailSummaryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // id always holds the last id tried, so after a break it names the missing view; when several
    // are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when nothing matches, and that null is what lets each step break out.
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

      id = R.id.order_detail_summary_tv_alreadypaied;
      AppCompatTextView orderDetailSummaryTvAlreadypaied = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSummaryTvAlreadypaied == null) {
        break missingId;
      }

      id = R.id.order_detail_summary_tv_client;
      AppCompatTextView orderDetailSummaryTvClient = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSummaryTvClient == null) {
        break missingId;
      }

      id = R.id.order_detail_summary_tv_order_date;
      AppCompatTextView orderDetailSummaryTvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSummaryTvOrderDate == null) {
        break missingId;
      }

      id = R.id.order_detail_summary_tv_order_no;
      AppCompatTextView orderDetailSummaryTvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSummaryTvOrderNo == null) {
        break missingId;
      }

      id = R.id.order_detail_summary_tv_owner;
      AppCompatTextView orderDetailSummaryTvOwner = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSummaryTvOwner == null) {
        break missingId;
      }

      id = R.id.order_detail_summary_tv_title;
      AppCompatTextView orderDetailSummaryTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSummaryTvTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_summary_tv_totalamount;
      AppCompatTextView orderDetailSummaryTvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSummaryTvTotalamount == null) {
        break missingId;
      }

      id = R.id.order_detail_summary_tv_unpaied;
      AppCompatTextView orderDetailSummaryTvUnpaied = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSummaryTvUnpaied == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutOrderDetailSummaryBinding((ConstraintLayout) rootView, divider,
          guidelineCenter, guidelineLeft, guidelineRight, orderDetailSummaryTvAlreadypaied,
          orderDetailSummaryTvClient, orderDetailSummaryTvOrderDate, orderDetailSummaryTvOrderNo,
          orderDetailSummaryTvOwner, orderDetailSummaryTvTitle, orderDetailSummaryTvTotalamount,
          orderDetailSummaryTvUnpaied);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a layout without the owner text view reports a name ending in
    // id/order_detail_summary_tv_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
