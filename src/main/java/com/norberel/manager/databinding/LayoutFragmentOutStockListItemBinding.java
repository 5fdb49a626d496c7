/*
 * Binds an inflated card layout and exposes its thirteen child views: a divider, three guidelines,
 * two linear containers and seven text views. Both inflate overloads end in bind. bind finds each
 * child by ID in a fixed order and passes the results to a private constructor, so every field of
 * a returned instance is non-null. Any missing child makes bind throw with that child's resource
 * name, and no instance is created.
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

public final class LayoutFragmentOutStockListItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as MaterialCardView so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Bound as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Bound as LinearLayout, so the view under this ID must be a LinearLayout or a subclass;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout outstockListLayoutClient;

  /**
   * Same type rule as outstockListLayoutClient.
   */
  @NonNull
  public final LinearLayout outstockListLayoutModel;

  @NonNull
  public final AppCompatTextView outstockListTvClient;

  @NonNull
  public final AppCompatTextView outstockListTvNum;

  @NonNull
  public final AppCompatTextView outstockListTvOrder;

  @NonNull
  public final AppCompatTextView outstockListTvOwner;

  @NonNull
  public final AppCompatTextView outstockListTvSpecification;

  @NonNull
  public final AppCompatTextView outstockListTvTime;

  @NonNull
  public final AppCompatTextView outstockListTvTitle;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private LayoutFragmentOutStockListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull LinearLayout outstockListLayoutClient,
      @NonNull LinearLayout outstockListLayoutModel,
      @NonNull AppCompatTextView outstockListTvClient,
      @NonNull AppCompatTextView outstockListTvNum,
      @NonNull AppCompatTextView outstockListTvOrder,
      @NonNull AppCompatTextView outstockListTvOwner,
      @NonNull AppCompatTextView outstockListTvSpecification,
      @NonNull AppCompatTextView outstockListTvTime,
      @NonNull AppCompatTextView outstockListTvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.outstockListLayoutClient = outstockListLayoutClient;
    this.outstockListLayoutModel = outstockListLayoutModel;
    this.outstockListTvClient = outstockListTvClient;
    this.outstockListTvNum = outstockListTvNum;
    this.outstockListTvOrder = outstockListTvOrder;
    this.outstockListTvOwner = outstockListTvOwner;
    this.outstockListTvSpecification = outstockListTvSpecification;
    this.outstockListTvTime = outstockListTvTime;
    this.outstockListTvTitle = outstockListTvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller is responsible for adding getRoot() to a
   * container.
   */
  @NonNull
  public static LayoutFragmentOutStockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentOutStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and the call must return the card itself for bind to cast.
    View root = inflater.inflate(R.layout.layout_fragment_out_stock_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's card, since it is cast to MaterialCardView before construction.
   * Lookups stop at the first miss, so with both outstock_list_tv_num and outstock_list_tv_time
   * missing, the message names tv_num because it is checked earlier.
   */
  @NonNull
  public static LayoutFragmentOutStockListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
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

      id = R.id.outstock_list_layout_client;
      // The found view is cast to LinearLayout on assignment, so a differently typed view under
      // this ID throws here instead of breaking out.
      LinearLayout outstockListLayoutClient = ViewBindings.findChildViewById(rootView, id);
      if (outstockListLayoutClient == null) {
        break missingId;
      }

      id = R.id.outstock_list_layout_model;
      LinearLayout outstockListLayoutModel = ViewBindings.findChildViewById(rootView, id);
      if (outstockListLayoutModel == null) {
        break missingId;
      }

      id = R.id.outstock_list_tv_client;
      AppCompatTextView outstockListTvClient = ViewBindings.findChildViewById(rootView, id);
      if (outstockListTvClient == null) {
        break missingId;
      }

      id = R.id.outstock_list_tv_num;
      AppCompatTextView outstockListTvNum = ViewBindings.findChildViewById(rootView, id);
      if (outstockListTvNum == null) {
        break missingId;
      }

      id = R.id.outstock_list_tv_order;
      AppCompatTextView outstockListTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (outstockListTvOrder == null) {
        break missingId;
      }

      id = R.id.outstock_list_tv_owner;
      AppCompatTextView outstockListTvOwner = ViewBindings.findChildViewById(rootView, id);
      if (outstockListTvOwner == null) {
        break missingId;
      }

      id = R.id.outstock_list_tv_specification;
      AppCompatTextView outstockListTvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (outstockListTvSpecification == null) {
        break missingId;
      }

      id = R.id.outstock_list_tv_time;
      AppCompatTextView outstockListTvTime = ViewBindings.findChildViewById(rootView, id);
      if (outstockListTvTime == null) {
        break missingId;
      }

      id = R.id.outstock_list_tv_title;
      AppCompatTextView outstockListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (outstockListTvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed.
      return new LayoutFragmentOutStockListItemBinding((MaterialCardView) rootView, divider,
          guidelineCenter, guidelineLeft, guidelineRight, outstockListLayoutClient,
          outstockListLayoutModel, outstockListTvClient, outstockListTvNum, outstockListTvOrder,
          outstockListTvOwner, outstockListTvSpecification, outstockListTvTime, outstockListTvTitle);
    }
    // Resolves the numeric ID to its package:type/name string so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // com.norberel.manager:id/outstock_list_layout_model".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
