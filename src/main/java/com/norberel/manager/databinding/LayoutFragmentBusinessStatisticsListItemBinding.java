/*
 * Wraps an inflated card layout and gives callers direct, typed references to its four text views
 * and three guidelines, so they need no lookups of their own. Instances come only from the static
 * methods. Both inflate overloads end in bind, and bind resolves every child before the private
 * constructor runs, so a returned binding never holds a null field. A layout that lacks any of
 * these children makes bind throw instead of returning a partial binding.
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

/**
 * Holds references only; it keeps no other state, and each call to bind or inflate yields a new,
 * independent instance.
 */
public final class LayoutFragmentBusinessStatisticsListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView businessStatisticsListItemTvAlreadypaied;

  @NonNull
  public final AppCompatTextView businessStatisticsListItemTvOrg;

  @NonNull
  public final AppCompatTextView businessStatisticsListItemTvTotalamount;

  @NonNull
  public final AppCompatTextView businessStatisticsListItemTvUnpaied;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private LayoutFragmentBusinessStatisticsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView businessStatisticsListItemTvAlreadypaied,
      @NonNull AppCompatTextView businessStatisticsListItemTvOrg,
      @NonNull AppCompatTextView businessStatisticsListItemTvTotalamount,
      @NonNull AppCompatTextView businessStatisticsListItemTvUnpaied,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.businessStatisticsListItemTvAlreadypaied = businessStatisticsListItemTvAlreadypaied;
    this.businessStatisticsListItemTvOrg = businessStatisticsListItemTvOrg;
    this.businessStatisticsListItemTvTotalamount = businessStatisticsListItemTvTotalamount;
    this.businessStatisticsListItemTvUnpaied = businessStatisticsListItemTvUnpaied;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller adds
   * getRoot() to one later.
   */
  @NonNull
  public static LayoutFragmentBusinessStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentBusinessStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that suit it, but attachToRoot stays
    // false so the call returns the card itself rather than parent; with true, bind would receive
    // the parent and fail its cast.
    View root = inflater.inflate(R.layout.layout_fragment_business_statistics_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's top card; the final cast throws ClassCastException for
   * any other view type. Children are checked in a fixed order, so if both tv_org and
   * guideline_left are missing, the message names tv_org because it is checked first.
   */
  @NonNull
  public static LayoutFragmentBusinessStatisticsListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.business_statistics_list_item_tv_alreadypaied;
      // The result is assigned to the declared type, so a view of an incompatible class under this
      // ID throws ClassCastException here rather than breaking out.
      AppCompatTextView businessStatisticsListItemTvAlreadypaied = ViewBindings.findChildViewById(rootView, id);
      if (businessStatisticsListItemTvAlreadypaied == null) {
        break missingId;
      }

      id = R.id.business_statistics_list_item_tv_org;
      AppCompatTextView businessStatisticsListItemTvOrg = ViewBindings.findChildViewById(rootView, id);
      if (businessStatisticsListItemTvOrg == null) {
        break missingId;
      }

      id = R.id.business_statistics_list_item_tv_totalamount;
      AppCompatTextView businessStatisticsListItemTvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (businessStatisticsListItemTvTotalamount == null) {
        break missingId;
      }

      id = R.id.business_statistics_list_item_tv_unpaied;
      AppCompatTextView businessStatisticsListItemTvUnpaied = ViewBindings.findChildViewById(rootView, id);
      if (businessStatisticsListItemTvUnpaied == null) {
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

      // Reached only when all seven lookups succeed; any break skips straight past this return.
      return new LayoutFragmentBusinessStatisticsListItemBinding((MaterialCardView) rootView,
          businessStatisticsListItemTvAlreadypaied, businessStatisticsListItemTvOrg,
          businessStatisticsListItemTvTotalamount, businessStatisticsListItemTvUnpaied,
          guidelineCenter, guidelineLeft, guidelineRight);
    }
    // Turns the numeric ID into its package:type/name form so the exception can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.norberel.manager:id/guideline_left".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
