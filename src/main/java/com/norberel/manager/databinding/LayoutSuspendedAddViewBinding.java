/*
 * Binds the layout_suspended_add_view layout, whose FrameLayout root is exposed twice: through
 * getRoot and as suspendedLayoutAddRecord. Only the tip TextView is searched for by ID, so bind
 * fails with the missing-ID exception only when that one child is absent.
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

public final class LayoutSuspendedAddViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout suspendedLayoutAddRecord;

  @NonNull
  public final TextView suspendedTvTip;

  private LayoutSuspendedAddViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout suspendedLayoutAddRecord, @NonNull TextView suspendedTvTip) {
    this.rootView = rootView;
    this.suspendedLayoutAddRecord = suspendedLayoutAddRecord;
    this.suspendedTvTip = suspendedTvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuspendedAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuspendedAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root itself is returned and bound; addView
    // attaches it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_suspended_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuspendedAddViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so this field and rootView are always the same object. A
      // root that is not a FrameLayout throws ClassCastException here, before any ID search.
      FrameLayout suspendedLayoutAddRecord = (FrameLayout) rootView;

      id = R.id.suspended_tv_tip;
      TextView suspendedTvTip = ViewBindings.findChildViewById(rootView, id);
      if (suspendedTvTip == null) {
        break missingId;
      }

      return new LayoutSuspendedAddViewBinding((FrameLayout) rootView, suspendedLayoutAddRecord,
          suspendedTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
