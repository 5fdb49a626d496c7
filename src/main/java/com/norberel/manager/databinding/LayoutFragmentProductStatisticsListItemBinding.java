/*
 * Wraps the views of the product statistics list item layout in one object that holds typed
 * references to ten required descendants of a MaterialCardView root. Callers either use an inflate
 * overload, which inflates the layout and passes the new root to bind, or call bind on a root they
 * already have. bind resolves each child by ID and only calls the private constructor once all are
 * found, so a built instance never holds a null field. A missing child ends instead in a
 * NullPointerException naming that ID.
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

public final class LayoutFragmentProductStatisticsListItemBinding implements ViewBinding {
  /**
   * The root is kept apart from the child fields because it is the inflated view itself rather
   * than a descendant found by ID, and it is exposed only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView productStatisticsListItemTvAlreadReceived;

  @NonNull
  public final AppCompatTextView productStatisticsListItemTvAmount;

  @NonNull
  public final AppCompatTextView productStatisticsListItemTvLeft;

  @NonNull
  public final AppCompatTextView productStatisticsListItemTvSpecification;

  @NonNull
  public final AppCompatTextView productStatisticsListItemTvTitle;

  @NonNull
  public final AppCompatTextView productStatisticsListItemTvUnit;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that every
   * argument has already passed its null check.
   */
  private LayoutFragmentProductStatisticsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight,
      @NonNull AppCompatTextView productStatisticsListItemTvAlreadReceived,
      @NonNull AppCompatTextView productStatisticsListItemTvAmount,
      @NonNull AppCompatTextView productStatisticsListItemTvLeft,
      @NonNull AppCompatTextView productStatisticsListItemTvSpecification,
      @NonNull AppCompatTextView productStatisticsListItemTvTitle,
      @NonNull AppCompatTextView productStatisticsListItemTvUnit) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.productStatisticsListItemTvAlreadReceived = productStatisticsListItemTvAlreadReceived;
    this.productStatisticsListItemTvAmount = productStatisticsListItemTvAmount;
    this.productStatisticsListItemTvLeft = productStatisticsListItemTvLeft;
    this.productStatisticsListItemTvSpecification = productStatisticsListItemTvSpecification;
    this.productStatisticsListItemTvTitle = productStatisticsListItemTvTitle;
    this.productStatisticsListItemTvUnit = productStatisticsListItemTvUnit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentProductStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes do not become params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentProductStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent is still used to
    // create matching layout params, and attaching is done by hand below so that bind receives the
    // item's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_fragment_product_statistics_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentProductStatisticsListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id lives outside the labelled block so that it still holds the failing lookup's ID after a
    // break. For example, if divider is found but guideline_center is not, id equals
    // R.id.guideline_center when control reaches the error.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches beneath rootView, so children may sit at any depth in the card.
      // Its generic result is cast to the variable's declared type.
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

      // The checks follow the alphabetical order of the ID names, so when several children are
      // missing only the first in that order is reported.
      id = R.id.product_statistics_list_item_tv_alread_received;
      AppCompatTextView productStatisticsListItemTvAlreadReceived = ViewBindings.findChildViewById(rootView, id);
      if (productStatisticsListItemTvAlreadReceived == null) {
        break missingId;
      }

      id = R.id.product_statistics_list_item_tv_amount;
      AppCompatTextView productStatisticsListItemTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (productStatisticsListItemTvAmount == null) {
        break missingId;
      }

      id = R.id.product_statistics_list_item_tv_left;
      AppCompatTextView productStatisticsListItemTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (productStatisticsListItemTvLeft == null) {
        break missingId;
      }

      id = R.id.product_statistics_list_item_tv_specification;
      AppCompatTextView productStatisticsListItemTvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (productStatisticsListItemTvSpecification == null) {
        break missingId;
      }

      id = R.id.product_statistics_list_item_tv_title;
      AppCompatTextView productStatisticsListItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (productStatisticsListItemTvTitle == null) {
        break missingId;
      }

      id = R.id.product_statistics_list_item_tv_unit;
      AppCompatTextView productStatisticsListItemTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (productStatisticsListItemTvUnit == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new LayoutFragmentProductStatisticsListItemBinding((MaterialCardView) rootView, divider,
          guidelineCenter, guidelineLeft, guidelineRight, productStatisticsListItemTvAlreadReceived,
          productStatisticsListItemTvAmount, productStatisticsListItemTvLeft,
          productStatisticsListItemTvSpecification, productStatisticsListItemTvTitle,
          productStatisticsListItemTvUnit);
    }
    // The resource name, such as com.norberel.manager:id/divider, makes the failing child readable
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
