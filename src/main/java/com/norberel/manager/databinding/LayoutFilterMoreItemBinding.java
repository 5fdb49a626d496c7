/*
 * Binds a layout whose root is a FrameLayout holding one AppCompatCheckBox, so callers reach that
 * checkbox through a typed field instead of a findViewById lookup. Both inflate overloads end in
 * bind, which does the lookup once and either returns a filled binding or throws naming the
 * missing id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutFilterMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox filterMoreItemTv;

  private LayoutFilterMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox filterMoreItemTv) {
    this.rootView = rootView;
    this.filterMoreItemTv = filterMoreItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for the
    // root from parent. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_more_item_tv;
      AppCompatCheckBox filterMoreItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreItemTv == null) {
        break missingId;
      }

      // Reached only when the checkbox was found; the cast assumes the root is a FrameLayout, and
      // any other root type throws ClassCastException here.
      return new LayoutFilterMoreItemBinding((FrameLayout) rootView, filterMoreItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
