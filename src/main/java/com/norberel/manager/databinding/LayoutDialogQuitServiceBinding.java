/*
 * Binds the layout_dialog_quit_service layout, turning two buttons, a plain View, one
 * FlexboxLayout and four AppCompatTextViews into public final fields. inflate builds the view tree
 * and passes its root to bind, which resolves the eight ids in a set order. bind calls the private
 * constructor only when all of them exist, and otherwise throws a NullPointerException naming the
 * first id not found. The root, which must be a ConstraintLayout, stays private behind getRoot.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norberel.manager.R;

public final class LayoutDialogQuitServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton quitServiceBtnCancel;

  @NonNull
  public final AppCompatButton quitServiceBtnConfirm;

  /**
   * Typed as View, so any kind of widget under this id passes the lookup, and callers need a cast
   * to use subtype methods.
   */
  @NonNull
  public final View quitServiceDivider;

  @NonNull
  public final FlexboxLayout quitServiceFlexbox;

  @NonNull
  public final AppCompatTextView quitServiceTvNotice;

  @NonNull
  public final AppCompatTextView quitServiceTvReason;

  @NonNull
  public final AppCompatTextView quitServiceTvReasonIcon;

  @NonNull
  public final AppCompatTextView quitServiceTvTitle;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private LayoutDialogQuitServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton quitServiceBtnCancel,
      @NonNull AppCompatButton quitServiceBtnConfirm, @NonNull View quitServiceDivider,
      @NonNull FlexboxLayout quitServiceFlexbox, @NonNull AppCompatTextView quitServiceTvNotice,
      @NonNull AppCompatTextView quitServiceTvReason,
      @NonNull AppCompatTextView quitServiceTvReasonIcon,
      @NonNull AppCompatTextView quitServiceTvTitle) {
    this.rootView = rootView;
    this.quitServiceBtnCancel = quitServiceBtnCancel;
    this.quitServiceBtnConfirm = quitServiceBtnConfirm;
    this.quitServiceDivider = quitServiceDivider;
    this.quitServiceFlexbox = quitServiceFlexbox;
    this.quitServiceTvNotice = quitServiceTvNotice;
    this.quitServiceTvReason = quitServiceTvReason;
    this.quitServiceTvReasonIcon = quitServiceTvReasonIcon;
    this.quitServiceTvTitle = quitServiceTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogQuitServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogQuitServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that container while still returning the root, not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_quit_service, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogQuitServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only quit_service_tv_reason_icon is absent, the first six lookups pass and id is
    // set to R.id.quit_service_tv_reason_icon. The seventh lookup returns null and that id is
    // reported, while quit_service_tv_title is never looked up.
    missingId: {
      id = R.id.quit_service_btn_cancel;
      // The generic lookup is cast to the variable's declared type, so a view of another class
      // under this id fails with ClassCastException here rather than with the missing-view
      // message.
      AppCompatButton quitServiceBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (quitServiceBtnCancel == null) {
        break missingId;
      }

      id = R.id.quit_service_btn_confirm;
      AppCompatButton quitServiceBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (quitServiceBtnConfirm == null) {
        break missingId;
      }

      id = R.id.quit_service_divider;
      View quitServiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (quitServiceDivider == null) {
        break missingId;
      }

      id = R.id.quit_service_flexbox;
      FlexboxLayout quitServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (quitServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.quit_service_tv_notice;
      AppCompatTextView quitServiceTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (quitServiceTvNotice == null) {
        break missingId;
      }

      id = R.id.quit_service_tv_reason;
      AppCompatTextView quitServiceTvReason = ViewBindings.findChildViewById(rootView, id);
      if (quitServiceTvReason == null) {
        break missingId;
      }

      id = R.id.quit_service_tv_reason_icon;
      AppCompatTextView quitServiceTvReasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (quitServiceTvReasonIcon == null) {
        break missingId;
      }

      id = R.id.quit_service_tv_title;
      AppCompatTextView quitServiceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (quitServiceTvTitle == null) {
        break missingId;
      }

      // Reached only after all eight views were found; casting the root fails if the layout's root
      // is not a ConstraintLayout.
      return new LayoutDialogQuitServiceBinding((ConstraintLayout) rootView, quitServiceBtnCancel,
          quitServiceBtnConfirm, quitServiceDivider, quitServiceFlexbox, quitServiceTvNotice,
          quitServiceTvReason, quitServiceTvReasonIcon, quitServiceTvTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
