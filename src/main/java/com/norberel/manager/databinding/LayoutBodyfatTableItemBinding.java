/*
 * Gives typed access to one row of the body fat table: the root LinearLayout and five TextViews.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds every child
 * before calling the private constructor, so an instance exists only when all five views are
 * present.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

/**
 * Typed view references for one row of the body fat table (layout_bodyfat_table_item).
 */
public final class LayoutBodyfatTableItemBinding implements ViewBinding {
  /**
   * The row's root. bind casts the view it receives to LinearLayout only after all five lookups
   * succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyfatTableTvBodyfat;

  @NonNull
  public final TextView bodyfatTableTvBodyshape;

  @NonNull
  public final TextView bodyfatTableTvDate;

  @NonNull
  public final TextView bodyfatTableTvScore;

  @NonNull
  public final TextView bodyfatTableTvWeight;

  private LayoutBodyfatTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyfatTableTvBodyfat, @NonNull TextView bodyfatTableTvBodyshape,
      @NonNull TextView bodyfatTableTvDate, @NonNull TextView bodyfatTableTvScore,
      @NonNull TextView bodyfatTableTvWeight) {
    this.rootView = rootView;
    this.bodyfatTableTvBodyfat = bodyfatTableTvBodyfat;
    this.bodyfatTableTvBodyshape = bodyfatTableTvBodyshape;
    this.bodyfatTableTvDate = bodyfatTableTvDate;
    this.bodyfatTableTvScore = bodyfatTableTvScore;
    this.bodyfatTableTvWeight = bodyfatTableTvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyfatTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyfatTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so inflate returns the row root
    // rather than the parent, and bind gets the right view. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bodyfat_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order and stops at the first one not
   * found; only that id is named in the exception.
   */
  @NonNull
  public static LayoutBodyfatTableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyfat_table_tv_bodyfat;
      TextView bodyfatTableTvBodyfat = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatTableTvBodyfat == null) {
        break missingId;
      }

      id = R.id.bodyfat_table_tv_bodyshape;
      TextView bodyfatTableTvBodyshape = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatTableTvBodyshape == null) {
        break missingId;
      }

      id = R.id.bodyfat_table_tv_date;
      TextView bodyfatTableTvDate = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatTableTvDate == null) {
        break missingId;
      }

      id = R.id.bodyfat_table_tv_score;
      TextView bodyfatTableTvScore = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatTableTvScore == null) {
        break missingId;
      }

      id = R.id.bodyfat_table_tv_weight;
      TextView bodyfatTableTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatTableTvWeight == null) {
        break missingId;
      }

      return new LayoutBodyfatTableItemBinding((LinearLayout) rootView, bodyfatTableTvBodyfat,
          bodyfatTableTvBodyshape, bodyfatTableTvDate, bodyfatTableTvScore, bodyfatTableTvWeight);
    }
    // Example: if the date view is absent, the bodyfat and bodyshape lookups succeed, the third
    // breaks out with id = R.id.bodyfat_table_tv_date, and the message names that entry. The score
    // and weight lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
