/*
 * Holds the inflated layout_search_history_item tree: a FrameLayout root and the single TextView
 * under it, which bind finds after either inflate overload has inflated the layout.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView searchHistoryItemTv;

  private LayoutSearchHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView searchHistoryItemTv) {
    this.rootView = rootView;
    this.searchHistoryItemTv = searchHistoryItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the parent only supplies layout params. A true
    // attachToParent adds the view afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is absent, the break skips the return, and the id still held is turned into
    // its resource name for the exception message.
    missingId:
    {
      id = R.id.search_history_item_tv;
      TextView searchHistoryItemTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutSearchHistoryItemBinding((FrameLayout) rootView, searchHistoryItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
