/*
 * Binds a list-item layout under a ConstraintLayout root: a spacer view plus text views for name,
 * state, tips and value. inflate builds R.layout.layout_qnscale_item and passes the root to bind.
 * bind finds the five children by id in a fixed order and constructs the wrapper only when none is
 * missing; otherwise it throws, naming the first absent id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutQnscaleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup. Under a text-view id,
   * a view of the wrong class fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final View qnscaleItemSpace;

  @NonNull
  public final AppCompatTextView qnscaleItemTvName;

  @NonNull
  public final AppCompatTextView qnscaleItemTvState;

  @NonNull
  public final AppCompatTextView qnscaleItemTvTips;

  @NonNull
  public final AppCompatTextView qnscaleItemTvValue;

  private LayoutQnscaleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View qnscaleItemSpace, @NonNull AppCompatTextView qnscaleItemTvName,
      @NonNull AppCompatTextView qnscaleItemTvState, @NonNull AppCompatTextView qnscaleItemTvTips,
      @NonNull AppCompatTextView qnscaleItemTvValue) {
    this.rootView = rootView;
    this.qnscaleItemSpace = qnscaleItemSpace;
    this.qnscaleItemTvName = qnscaleItemTvName;
    this.qnscaleItemTvState = qnscaleItemTvState;
    this.qnscaleItemTvTips = qnscaleItemTvTips;
    this.qnscaleItemTvValue = qnscaleItemTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQnscaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQnscaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, not the inflater, so the method returns the item root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_qnscale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQnscaleItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // Example: if both the tips and value views are absent, the break happens at tips and the
    // message names qnscale_item_tv_tips.
    missingId: {
      id = R.id.qnscale_item_space;
      View qnscaleItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (qnscaleItemSpace == null) {
        break missingId;
      }

      id = R.id.qnscale_item_tv_name;
      AppCompatTextView qnscaleItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (qnscaleItemTvName == null) {
        break missingId;
      }

      id = R.id.qnscale_item_tv_state;
      AppCompatTextView qnscaleItemTvState = ViewBindings.findChildViewById(rootView, id);
      if (qnscaleItemTvState == null) {
        break missingId;
      }

      id = R.id.qnscale_item_tv_tips;
      AppCompatTextView qnscaleItemTvTips = ViewBindings.findChildViewById(rootView, id);
      if (qnscaleItemTvTips == null) {
        break missingId;
      }

      id = R.id.qnscale_item_tv_value;
      AppCompatTextView qnscaleItemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (qnscaleItemTvValue == null) {
        break missingId;
      }

      return new LayoutQnscaleItemBinding((ConstraintLayout) rootView, qnscaleItemSpace,
          qnscaleItemTvName, qnscaleItemTvState, qnscaleItemTvTips, qnscaleItemTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
