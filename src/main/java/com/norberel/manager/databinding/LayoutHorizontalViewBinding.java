/*
 * Binds the layout_horizontal_view resource: a ConstraintLayout root holding one divider View, an
 * AppCompatTextView and an AppCompatEditText. The inflate overloads load the layout and pass its
 * root to bind. bind finds the three children by id in a fixed order and throws if any is absent;
 * otherwise the private constructor stores them as final fields.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutHorizontalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatTextView horizontalViewLeftTvName;

  @NonNull
  public final AppCompatEditText horizontalViewRightEt;

  private LayoutHorizontalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalDivider, @NonNull AppCompatTextView horizontalViewLeftTvName,
      @NonNull AppCompatEditText horizontalViewRightEt) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.horizontalViewLeftTvName = horizontalViewLeftTvName;
    this.horizontalViewRightEt = horizontalViewRightEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind sees the layout's own root. Attaching, when asked
    // for, happens by hand next, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_horizontal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalViewBinding bind(@NonNull View rootView) {
    int id;
    // The first child not found ends the block with id still set to it. For example, a missing
    // horizontal_view_left_tv_name is reported even if horizontal_view_right_et is missing too.
    missingId: {
      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.horizontal_view_left_tv_name;
      AppCompatTextView horizontalViewLeftTvName = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewLeftTvName == null) {
        break missingId;
      }

      id = R.id.horizontal_view_right_et;
      AppCompatEditText horizontalViewRightEt = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewRightEt == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutHorizontalViewBinding((ConstraintLayout) rootView, horizontalDivider,
          horizontalViewLeftTvName, horizontalViewRightEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
