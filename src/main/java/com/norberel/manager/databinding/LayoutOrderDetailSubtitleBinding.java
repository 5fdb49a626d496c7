/*
 * Wraps a layout whose root is itself the single text view, so getRoot and the one public field
 * return the same AppCompatTextView. Both inflate overloads build
 * R.layout.layout_order_detail_subtitle and pass the root to bind, which checks it for null, casts
 * it and returns the wrapper.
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

public final class LayoutOrderDetailSubtitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView orderDetailSubtitleTv;

  private LayoutOrderDetailSubtitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView orderDetailSubtitleTv) {
    this.rootView = rootView;
    this.orderDetailSubtitleTv = orderDetailSubtitleTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets this layout's root;
    // the parent only supplies layout params, and a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_order_detail_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the text view; a root of any other type fails
    // this cast with ClassCastException.
    AppCompatTextView orderDetailSubtitleTv = (AppCompatTextView) rootView;

    return new LayoutOrderDetailSubtitleBinding((AppCompatTextView) rootView,
        orderDetailSubtitleTv);
  }
}
