/*
 * Wraps layout_service_pack_process_node, whose root is itself a single AppCompatTextView with no
 * child views, so bind does no lookups and only checks and casts the root.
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

public final class LayoutServicePackProcessNodeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutServicePackProcessNodeBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePackProcessNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePackProcessNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_service_pack_process_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePackProcessNodeBinding bind(@NonNull View rootView) {
    // The null check is the only validation; a non-null root of another type fails at the cast
    // with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutServicePackProcessNodeBinding((AppCompatTextView) rootView);
  }
}
