/*
 * Wraps a layout_keyboard_view resource whose root is itself a KeyboardWithSearchView, so the
 * binding holds only that root and looks up no children.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberel.manager.R;
import com.norberel.manager.common.view.keyboard.KeyboardWithSearchView;

public final class LayoutKeyboardViewBinding implements ViewBinding {
  @NonNull
  private final KeyboardWithSearchView rootView;

  private LayoutKeyboardViewBinding(@NonNull KeyboardWithSearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public KeyboardWithSearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_keyboard_view, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardViewBinding bind(@NonNull View rootView) {
    // With no child lookups, bind checks only this null test and the cast below, which throws
    // ClassCastException if the root is not a KeyboardWithSearchView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutKeyboardViewBinding((KeyboardWithSearchView) rootView);
  }
}
