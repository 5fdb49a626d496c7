/*
 * Holds the three child views of an inflated layout as final fields, so callers reach them without
 * repeated findViewById lookups. inflate builds the view tree and hands it to bind. bind looks
 * each child up by ID and either returns a complete binding or throws, so a binding never holds a
 * null view.
 */
package com.fenrobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.R;

/**
 * View binding of the library layout layout_horizontal_tv_view: the label, the value and the
 * divider of a HorizontalTvView.
 */
public final class LayoutHorizontalTvViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatTextView horizontalTvName;

  @NonNull
  public final AppCompatTextView horizontalTvValue;

  private LayoutHorizontalTvViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalDivider, @NonNull AppCompatTextView horizontalTvName,
      @NonNull AppCompatTextView horizontalTvValue) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.horizontalTvName = horizontalTvName;
    this.horizontalTvValue = horizontalTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalTvViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false, so the inflater builds the root's layout
    // params from it while the root stays the returned view. A true attachToParent needs a
    // non-null parent, because the root is added by hand just below.
    View root = inflater.inflate(R.layout.layout_horizontal_tv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalTvViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. id still holds the
    // ID just looked up, so the message names the first missing view in the order divider, name,
    // value.
    missingId: {
      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.horizontal_tv_name;
      AppCompatTextView horizontalTvName = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTvName == null) {
        break missingId;
      }

      id = R.id.horizontal_tv_value;
      AppCompatTextView horizontalTvValue = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTvValue == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new LayoutHorizontalTvViewBinding((ConstraintLayout) rootView, horizontalDivider,
          horizontalTvName, horizontalTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
