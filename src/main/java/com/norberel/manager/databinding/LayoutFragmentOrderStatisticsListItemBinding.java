/*
 * Gives typed access to the ten child views of a card layout: a divider, three guidelines and six
 * text views. inflate creates the root and hands it to bind, which finds every child by ID before
 * the private constructor stores them. An instance therefore exists only with every field set. If
 * any child is absent, bind throws with that child's resource name instead of returning.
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

public final class LayoutFragmentOrderStatisticsListItemBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any view class under this ID is accepted, unlike the text-view fields,
   * which require AppCompatTextView or a subclass.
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
  public final AppCompatTextView orderStatisticsListItemTvAlreadypaied;

  @NonNull
  public final AppCompatTextView orderStatisticsListItemTvClient;

  @NonNull
  public final AppCompatTextView orderStatisticsListItemTvOrderno;

  @NonNull
  public final AppCompatTextView orderStatisticsListItemTvTitle;

  @NonNull
  public final AppCompatTextView orderStatisticsListItemTvTotalamount;

  @NonNull
  public final AppCompatTextView orderStatisticsListItemTvUnpaied;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private LayoutFragmentOrderStatisticsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight,
      @NonNull AppCompatTextView orderStatisticsListItemTvAlreadypaied,
      @NonNull AppCompatTextView orderStatisticsListItemTvClient,
      @NonNull AppCompatTextView orderStatisticsListItemTvOrderno,
      @NonNull AppCompatTextView orderStatisticsListItemTvTitle,
      @NonNull AppCompatTextView orderStatisticsListItemTvTotalamount,
      @NonNull AppCompatTextView orderStatisticsListItemTvUnpaied) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.orderStatisticsListItemTvAlreadypaied = orderStatisticsListItemTvAlreadypaied;
    this.orderStatisticsListItemTvClient = orderStatisticsListItemTvClient;
    this.orderStatisticsListItemTvOrderno = orderStatisticsListItemTvOrderno;
    this.orderStatisticsListItemTvTitle = orderStatisticsListItemTvTitle;
    this.orderStatisticsListItemTvTotalamount = orderStatisticsListItemTvTotalamount;
    this.orderStatisticsListItemTvUnpaied = orderStatisticsListItemTvUnpaied;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static LayoutFragmentOrderStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentOrderStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater size the root for that container
    // while still returning the card itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.layout_fragment_order_statistics_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the card at the top of this layout, or the cast before the constructor
   * throws. Lookups run in a fixed order and stop at the first miss: with divider and tv_title
   * both missing, only divider is reported.
   */
  @NonNull
  public static LayoutFragmentOrderStatisticsListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.divider;
      // Each found view is cast to its variable's type on assignment, so a view of the wrong class
      // under an ID throws ClassCastException instead of breaking out.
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

      id = R.id.order_statistics_list_item_tv_alreadypaied;
      AppCompatTextView orderStatisticsListItemTvAlreadypaied = ViewBindings.findChildViewById(rootView, id);
      if (orderStatisticsListItemTvAlreadypaied == null) {
        break missingId;
      }

      id = R.id.order_statistics_list_item_tv_client;
      AppCompatTextView orderStatisticsListItemTvClient = ViewBindings.findChildViewById(rootView, id);
      if (orderStatisticsListItemTvClient == null) {
        break missingId;
      }

      id = R.id.order_statistics_list_item_tv_orderno;
      AppCompatTextView orderStatisticsListItemTvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (orderStatisticsListItemTvOrderno == null) {
        break missingId;
      }

      id = R.id.order_statistics_list_item_tv_title;
      AppCompatTextView orderStatisticsListItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStatisticsListItemTvTitle == null) {
        break missingId;
      }

      id = R.id.order_statistics_list_item_tv_totalamount;
      AppCompatTextView orderStatisticsListItemTvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (orderStatisticsListItemTvTotalamount == null) {
        break missingId;
      }

      id = R.id.order_statistics_list_item_tv_unpaied;
      AppCompatTextView orderStatisticsListItemTvUnpaied = ViewBindings.findChildViewById(rootView, id);
      if (orderStatisticsListItemTvUnpaied == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null.
      return new LayoutFragmentOrderStatisticsListItemBinding((MaterialCardView) rootView, divider,
          guidelineCenter, guidelineLeft, guidelineRight, orderStatisticsListItemTvAlreadypaied,
          orderStatisticsListItemTvClient, orderStatisticsListItemTvOrderno,
          orderStatisticsListItemTvTitle, orderStatisticsListItemTvTotalamount,
          orderStatisticsListItemTvUnpaied);
    }
    // Converts the int ID into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID:
    // com.norberel.manager:id/order_statistics_list_item_tv_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
