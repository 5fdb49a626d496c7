/*
 * Binds a layout whose root is itself a single AppCompatTextView from
 * R.layout.layout_common_date_filter, so bind needs no child lookup. bind checks for null, casts
 * the root, and stores it twice, once as rootView and once as commonDateFilterTv.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norberel.manager.R;

public final class LayoutCommonDateFilterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView commonDateFilterTv;

  private LayoutCommonDateFilterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView commonDateFilterTv) {
    this.rootView = rootView;
    this.commonDateFilterTv = commonDateFilterTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDateFilterBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id lookup checks used elsewhere, since
    // there are no children to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so commonDateFilterTv and getRoot() return the same object; a
    // root of another type throws ClassCastException here.
    AppCompatTextView commonDateFilterTv = (AppCompatTextView) rootView;

    return new LayoutCommonDateFilterBinding((AppCompatTextView) rootView, commonDateFilterTv);
  }
}
