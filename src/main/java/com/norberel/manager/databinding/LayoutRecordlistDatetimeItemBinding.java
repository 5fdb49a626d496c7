/*
 * Binds a date-time item whose FrameLayout root holds one TextView. inflate builds
 * R.layout.layout_recordlist_datetime_item and attaches only through the explicit addView; bind
 * returns the wrapper when the text view is found, or throws naming the missing id.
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

public final class LayoutRecordlistDatetimeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain TextView, so the lookup accepts any TextView subclass with this id.
   */
  @NonNull
  public final TextView recordlistDatetimeTv;

  private LayoutRecordlistDatetimeItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recordlistDatetimeTv) {
    this.rootView = rootView;
    this.recordlistDatetimeTv = recordlistDatetimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordlistDatetimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordlistDatetimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives this
    // layout's root.
    View root = inflater.inflate(R.layout.layout_recordlist_datetime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordlistDatetimeItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    missingId: {
      id = R.id.recordlist_datetime_tv;
      TextView recordlistDatetimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordlistDatetimeTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new LayoutRecordlistDatetimeItemBinding((FrameLayout) rootView, recordlistDatetimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
