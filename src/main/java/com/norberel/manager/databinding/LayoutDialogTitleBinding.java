/*
 * Binds the layout_dialog_title layout, a RelativeLayout root with a cancel and an ensure Button.
 * inflate builds the tree and passes its root to bind, which requires both buttons by id and
 * throws a NullPointerException naming the first one absent.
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

public final class LayoutDialogTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final Button dialogBtnEnsure;

  /**
   * Never looked up by id: bind fills it with the root view, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout relativeTitle;

  private LayoutDialogTitleBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root while giving it
    // LayoutParams for that parent.
    View root = inflater.inflate(R.layout.layout_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids and the root type match those in LayoutDialogRegionBinding, so bind here also
      // accepts a tree inflated from layout_dialog_region; which layout was used cannot be told
      // from the result.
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

      // The root itself stands for relativeTitle, because child lookups skip the root; a root that
      // is not a RelativeLayout fails this cast.
      RelativeLayout relativeTitle = (RelativeLayout) rootView;

      return new LayoutDialogTitleBinding((RelativeLayout) rootView, dialogBtnCancel,
          dialogBtnEnsure, relativeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
