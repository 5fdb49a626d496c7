/*
 * Gives typed access to the ten child views of a card layout: a divider, three guidelines and six
 * text views. Callers use inflate, which hands the new root to bind. bind finds each child by ID
 * before the private constructor stores them, so no field of a returned instance is null. If any
 * child is missing, bind throws with its resource name and no binding is returned.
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

public final class LayoutFragmentPaybackStatisticsListItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView paybackStatisticsListTvAmount;

  @NonNull
  public final AppCompatTextView paybackStatisticsListTvClient;

  @NonNull
  public final AppCompatTextView paybackStatisticsListTvOrder;

  @NonNull
  public final AppCompatTextView paybackStatisticsListTvOwner;

  @NonNull
  public final AppCompatTextView paybackStatisticsListTvTime;

  @NonNull
  public final AppCompatTextView paybackStatisticsListTvTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private LayoutFragmentPaybackStatisticsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight,
      @NonNull AppCompatTextView paybackStatisticsListTvAmount,
      @NonNull AppCompatTextView paybackStatisticsListTvClient,
      @NonNull AppCompatTextView paybackStatisticsListTvOrder,
      @NonNull AppCompatTextView paybackStatisticsListTvOwner,
      @NonNull AppCompatTextView paybackStatisticsListTvTime,
      @NonNull AppCompatTextView paybackStatisticsListTvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.paybackStatisticsListTvAmount = paybackStatisticsListTvAmount;
    this.paybackStatisticsListTvClient = paybackStatisticsListTvClient;
    this.paybackStatisticsListTvOrder = paybackStatisticsListTvOrder;
    this.paybackStatisticsListTvOwner = paybackStatisticsListTvOwner;
    this.paybackStatisticsListTvTime = paybackStatisticsListTvTime;
    this.paybackStatisticsListTvTitle = paybackStatisticsListTvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static LayoutFragmentPaybackStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentPaybackStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false keeps the returned view the
    // card itself, which bind casts.
    View root = inflater.inflate(R.layout.layout_fragment_payback_statistics_list_item, parent, false);
    // A null parent with attachToParent true fails on addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's card, or the cast before construction throws
   * ClassCastException. Lookups run in a fixed order and stop at the first miss: with both
   * guideline_right and tv_owner missing, only guideline_right is reported.
   */
  @NonNull
  public static LayoutFragmentPaybackStatisticsListItemBinding bind(@NonNull View rootView) {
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

      id = R.id.payback_statistics_list_tv_amount;
      // Assignment casts the found view to AppCompatTextView, so a view of another class under
      // this ID throws instead of breaking out.
      AppCompatTextView paybackStatisticsListTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (paybackStatisticsListTvAmount == null) {
        break missingId;
      }

      id = R.id.payback_statistics_list_tv_client;
      AppCompatTextView paybackStatisticsListTvClient = ViewBindings.findChildViewById(rootView, id);
      if (paybackStatisticsListTvClient == null) {
        break missingId;
      }

      id = R.id.payback_statistics_list_tv_order;
      AppCompatTextView paybackStatisticsListTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (paybackStatisticsListTvOrder == null) {
        break missingId;
      }

      id = R.id.payback_statistics_list_tv_owner;
      AppCompatTextView paybackStatisticsListTvOwner = ViewBindings.findChildViewById(rootView, id);
      if (paybackStatisticsListTvOwner == null) {
        break missingId;
      }

      id = R.id.payback_statistics_list_tv_time;
      AppCompatTextView paybackStatisticsListTvTime = ViewBindings.findChildViewById(rootView, id);
      if (paybackStatisticsListTvTime == null) {
        break missingId;
      }

      id = R.id.payback_statistics_list_tv_title;
      AppCompatTextView paybackStatisticsListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (paybackStatisticsListTvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null.
      return new LayoutFragmentPaybackStatisticsListItemBinding((MaterialCardView) rootView, divider,
          guidelineCenter, guidelineLeft, guidelineRight, paybackStatisticsListTvAmount,
          paybackStatisticsListTvClient, paybackStatisticsListTvOrder, paybackStatisticsListTvOwner,
          paybackStatisticsListTvTime, paybackStatisticsListTvTitle);
    }
    // Turns the int ID into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, e.g. "Missing required view with ID:
    // com.norberel.manager:id/payback_statistics_list_tv_amount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
