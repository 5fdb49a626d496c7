/*
 * Binds the client_upgrade layout, a LinearLayout holding a progress bar, a cancel button and a
 * title text view, through inflate or bind; bind stops with a NullPointerException naming the
 * first of the three ids it cannot find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class ClientUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final Button updateBtnCancel;

  @NonNull
  public final TextView updateTvTitle;

  private ClientUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar1,
      @NonNull Button updateBtnCancel, @NonNull TextView updateTvTitle) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.updateBtnCancel = updateBtnCancel;
    this.updateTvTitle = updateTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value requires a non-null
    // parent; otherwise the root is returned detached.
    View root = inflater.inflate(R.layout.client_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run progressBar1, update_btn_cancel, update_tv_title in that order. With the first
    // two present and the title missing, id ends as R.id.update_tv_title and the message names it.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.update_btn_cancel;
      Button updateBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnCancel == null) {
        break missingId;
      }

      id = R.id.update_tv_title;
      TextView updateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTvTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new ClientUpgradeBinding((LinearLayout) rootView, progressBar1, updateBtnCancel,
          updateTvTitle);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
