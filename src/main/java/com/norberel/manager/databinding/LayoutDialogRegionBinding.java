/*
 * Binds the layout_dialog_region layout: a RelativeLayout root holding a cancel and an ensure
 * Button. inflate builds the tree and hands its root to bind, which requires both buttons and
 * throws a NullPointerException naming the first one missing.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutDialogRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final Button dialogBtnEnsure;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout relativeTitle;

  private LayoutDialogRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogBtnCancel, @NonNull Button dialogBtnEnsure,
      @NonNull RelativeLayout relativeTitle) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnEnsure = dialogBtnEnsure;
    this.relativeTitle = relativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.layout_dialog_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the two buttons are looked up, cancel first, so when both are absent the message names
    // dialog_btn_cancel.
    missingId: {
      id = R.id.dialog_btn_cancel;
      Button dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ensure;
      Button dialogBtnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnEnsure == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is reused here by casting.
      // This cast and the one below fail with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relativeTitle = (RelativeLayout) rootView;

      return new LayoutDialogRegionBinding((RelativeLayout) rootView, dialogBtnCancel,
          dialogBtnEnsure, relativeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
