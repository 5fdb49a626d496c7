/*
 * Wraps a one-view layout whose root is an AppCompatTextView. inflate builds it and bind casts the
 * root; there are no child lookups, so no missing-id error can occur.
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

public final class LayoutCustomTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, since the text view is the whole layout.
   */
  @NonNull
  public final AppCompatTextView customTablayoutItem;

  private LayoutCustomTablayoutItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView customTablayoutItem) {
    this.rootView = rootView;
    this.customTablayoutItem = customTablayoutItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the text view itself; addView is applied only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_custom_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTablayoutItemBinding bind(@NonNull View rootView) {
    // Explicit null check; without it, the cast below would accept null and build a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView customTablayoutItem = (AppCompatTextView) rootView;

    return new LayoutCustomTablayoutItemBinding((AppCompatTextView) rootView, customTablayoutItem);
  }
}
