/*
 * Binds the layout_msgconter_list_item layout, a LinearLayout root holding an image, three text
 * views and a RelativeLayout, to final public fields. Both inflate overloads create the view tree
 * and pass it to bind, which finds every child by id and only then calls the private constructor.
 * bind also works on a view inflated elsewhere. The fields never change, so a binding stays tied
 * to the tree it came from.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutMsgconterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView msgConterImgHead;

  @NonNull
  public final AppCompatTextView msgConterTvContent;

  @NonNull
  public final AppCompatTextView msgConterTvNumber;

  @NonNull
  public final AppCompatTextView msgConterTvTitle;

  @NonNull
  public final RelativeLayout rlHeader;

  private LayoutMsgconterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView msgConterImgHead, @NonNull AppCompatTextView msgConterTvContent,
      @NonNull AppCompatTextView msgConterTvNumber, @NonNull AppCompatTextView msgConterTvTitle,
      @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.msgConterImgHead = msgConterImgHead;
    this.msgConterTvContent = msgConterTvContent;
    this.msgConterTvNumber = msgConterTvNumber;
    this.msgConterTvTitle = msgConterTvTitle;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgconterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent as false means the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgconterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msgconter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgconterListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order, so when several children are absent the error names the first.
    // For example, with the image present but msg_conter_tv_content missing, id ends as that
    // content id and the title check is never reached.
    missingId: {
      id = R.id.msg_conter_img_head;
      AppCompatImageView msgConterImgHead = ViewBindings.findChildViewById(rootView, id);
      if (msgConterImgHead == null) {
        break missingId;
      }

      id = R.id.msg_conter_tv_content;
      AppCompatTextView msgConterTvContent = ViewBindings.findChildViewById(rootView, id);
      if (msgConterTvContent == null) {
        break missingId;
      }

      id = R.id.msg_conter_tv_number;
      AppCompatTextView msgConterTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (msgConterTvNumber == null) {
        break missingId;
      }

      id = R.id.msg_conter_tv_title;
      AppCompatTextView msgConterTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgConterTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutMsgconterListItemBinding((LinearLayout) rootView, msgConterImgHead,
          msgConterTvContent, msgConterTvNumber, msgConterTvTitle, rlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
