/*
 * Binds the dialog_layout_filter_store layout, a ConstraintLayout root holding two ListViews,
 * through inflate or bind, throwing a NullPointerException that names the first list id not found.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class DialogLayoutFilterStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView filterStoreList;

  @NonNull
  public final ListView filterStoreMemberList;

  private DialogLayoutFilterStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView filterStoreList, @NonNull ListView filterStoreMemberList) {
    this.rootView = rootView;
    this.filterStoreList = filterStoreList;
    this.filterStoreMemberList = filterStoreMemberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutFilterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutFilterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_layout_filter_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutFilterStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // filter_store_list is checked before filter_store_member_list, so if both are absent the
    // message names filter_store_list.
    missingId: {
      id = R.id.filter_store_list;
      ListView filterStoreList = ViewBindings.findChildViewById(rootView, id);
      if (filterStoreList == null) {
        break missingId;
      }

      id = R.id.filter_store_member_list;
      ListView filterStoreMemberList = ViewBindings.findChildViewById(rootView, id);
      if (filterStoreMemberList == null) {
        break missingId;
      }

      // Both lists were found; the root must be a ConstraintLayout for this cast.
      return new DialogLayoutFilterStoreBinding((ConstraintLayout) rootView, filterStoreList,
          filterStoreMemberList);
    }
    // getResourceName expands id into its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
