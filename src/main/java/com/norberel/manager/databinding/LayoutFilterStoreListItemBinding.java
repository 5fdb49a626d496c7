/*
 * Binds a layout whose root view is itself the only bound widget, an AppCompatCheckedTextView, so
 * bind needs no child lookup. The inflate overloads create the view and hand it to bind, which
 * casts the root and stores the same object twice, as root and as the named field.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.norberel.manager.R;

public final class LayoutFilterStoreListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView filterStoreListItemTvName;

  private LayoutFilterStoreListItemBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView filterStoreListItemTvName) {
    this.rootView = rootView;
    this.filterStoreListItemTvName = filterStoreListItemTvName;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_filter_store_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterStoreListItemBinding bind(@NonNull View rootView) {
    // No lookup runs on rootView, and casting null succeeds, so without this check a null root
    // would pass into a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same view; a root of any other type throws ClassCastException
    // here.
    AppCompatCheckedTextView filterStoreListItemTvName = (AppCompatCheckedTextView) rootView;

    return new LayoutFilterStoreListItemBinding((AppCompatCheckedTextView) rootView, filterStoreListItemTvName);
  }
}
