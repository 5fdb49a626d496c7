/*
 * Binds the activity_msg_center layout, whose root is a LinearLayout, to three ShadowLayout
 * containers, three matching groups of one image view and three text views, and a title bar. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, then
 * call bind. bind checks sixteen ids one at a time in field order and builds the binding only when
 * all are present; otherwise it throws with the name of the first missing id. The title bar uses
 * TitlebarBinding, not the white variant, so its inner views come from that binding.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.lihang.ShadowLayout;
import com.norberel.manager.R;

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Together with the next two fields, these are the three ShadowLayout containers, each looked up
   * by its own msg_center_shadow id.
   */
  @NonNull
  public final ShadowLayout msgCenterShadowBloodPressure;

  @NonNull
  public final ShadowLayout msgCenterShadowBloodSuger;

  @NonNull
  public final ShadowLayout msgCenterShadowHba1c;

  /**
   * Start of the bp group: a head image plus content, number and title text views, matched one to
   * one by the bs and hba1c groups below.
   */
  @NonNull
  public final AppCompatImageView msgConterBpImgHead;

  @NonNull
  public final AppCompatTextView msgConterBpTvContent;

  @NonNull
  public final AppCompatTextView msgConterBpTvNumber;

  @NonNull
  public final AppCompatTextView msgConterBpTvTitle;

  /**
   * The bs group repeats the bp group's four-view shape under the msg_conter_bs ids.
   */
  @NonNull
  public final AppCompatImageView msgConterBsImgHead;

  @NonNull
  public final AppCompatTextView msgConterBsTvContent;

  @NonNull
  public final AppCompatTextView msgConterBsTvNumber;

  @NonNull
  public final AppCompatTextView msgConterBsTvTitle;

  /**
   * The hba1c group, also with four views, is the last of the three groups before the title bar.
   */
  @NonNull
  public final AppCompatImageView msgConterHba1cImgHead;

  @NonNull
  public final AppCompatTextView msgConterHba1cTvContent;

  @NonNull
  public final AppCompatTextView msgConterHba1cTvNumber;

  @NonNull
  public final AppCompatTextView msgConterHba1cTvTitle;

  /**
   * Held as a nested binding because the title bar is an included layout, so its own views are
   * reached through this field.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityMsgCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout msgCenterShadowBloodPressure,
      @NonNull ShadowLayout msgCenterShadowBloodSuger, @NonNull ShadowLayout msgCenterShadowHba1c,
      @NonNull AppCompatImageView msgConterBpImgHead,
      @NonNull AppCompatTextView msgConterBpTvContent,
      @NonNull AppCompatTextView msgConterBpTvNumber, @NonNull AppCompatTextView msgConterBpTvTitle,
      @NonNull AppCompatImageView msgConterBsImgHead,
      @NonNull AppCompatTextView msgConterBsTvContent,
      @NonNull AppCompatTextView msgConterBsTvNumber, @NonNull AppCompatTextView msgConterBsTvTitle,
      @NonNull AppCompatImageView msgConterHba1cImgHead,
      @NonNull AppCompatTextView msgConterHba1cTvContent,
      @NonNull AppCompatTextView msgConterHba1cTvNumber,
      @NonNull AppCompatTextView msgConterHba1cTvTitle, @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.msgCenterShadowBloodPressure = msgCenterShadowBloodPressure;
    this.msgCenterShadowBloodSuger = msgCenterShadowBloodSuger;
    this.msgCenterShadowHba1c = msgCenterShadowHba1c;
    this.msgConterBpImgHead = msgConterBpImgHead;
    this.msgConterBpTvContent = msgConterBpTvContent;
    this.msgConterBpTvNumber = msgConterBpTvNumber;
    this.msgConterBpTvTitle = msgConterBpTvTitle;
    this.msgConterBsImgHead = msgConterBsImgHead;
    this.msgConterBsTvContent = msgConterBsTvContent;
    this.msgConterBsTvNumber = msgConterBsTvNumber;
    this.msgConterBsTvTitle = msgConterBsTvTitle;
    this.msgConterHba1cImgHead = msgConterHba1cImgHead;
    this.msgConterHba1cTvContent = msgConterHba1cTvContent;
    this.msgConterHba1cTvNumber = msgConterHba1cTvNumber;
    this.msgConterHba1cTvTitle = msgConterHba1cTvTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; false means the inflater returns the layout
    // root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id still set.
    int id;
    // Labeled block: any failed lookup breaks out with id still naming that view, and falling off
    // the end is impossible because the block ends in a return.
    missingId: {
      // The three ShadowLayouts are checked first, so if one of them and a text view are both
      // missing, the ShadowLayout id is reported.
      id = R.id.msg_center_shadow_bloodPressure;
      ShadowLayout msgCenterShadowBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterShadowBloodPressure == null) {
        break missingId;
      }

      id = R.id.msg_center_shadow_bloodSuger;
      ShadowLayout msgCenterShadowBloodSuger = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterShadowBloodSuger == null) {
        break missingId;
      }

      id = R.id.msg_center_shadow_hba1c;
      ShadowLayout msgCenterShadowHba1c = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterShadowHba1c == null) {
        break missingId;
      }

      // The four-view groups follow in bp, bs, hba1c order, each as head image, content, number,
      // then title.
      id = R.id.msg_conter_bp_img_head;
      AppCompatImageView msgConterBpImgHead = ViewBindings.findChildViewById(rootView, id);
      if (msgConterBpImgHead == null) {
        break missingId;
      }

      id = R.id.msg_conter_bp_tv_content;
      AppCompatTextView msgConterBpTvContent = ViewBindings.findChildViewById(rootView, id);
      if (msgConterBpTvContent == null) {
        break missingId;
      }

      id = R.id.msg_conter_bp_tv_number;
      AppCompatTextView msgConterBpTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (msgConterBpTvNumber == null) {
        break missingId;
      }

      id = R.id.msg_conter_bp_tv_title;
      AppCompatTextView msgConterBpTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgConterBpTvTitle == null) {
        break missingId;
      }

      id = R.id.msg_conter_bs_img_head;
      AppCompatImageView msgConterBsImgHead = ViewBindings.findChildViewById(rootView, id);
      if (msgConterBsImgHead == null) {
        break missingId;
      }

      id = R.id.msg_conter_bs_tv_content;
      AppCompatTextView msgConterBsTvContent = ViewBindings.findChildViewById(rootView, id);
      if (msgConterBsTvContent == null) {
        break missingId;
      }

      id = R.id.msg_conter_bs_tv_number;
      AppCompatTextView msgConterBsTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (msgConterBsTvNumber == null) {
        break missingId;
      }

      id = R.id.msg_conter_bs_tv_title;
      AppCompatTextView msgConterBsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgConterBsTvTitle == null) {
        break missingId;
      }

      id = R.id.msg_conter_hba1c_img_head;
      AppCompatImageView msgConterHba1cImgHead = ViewBindings.findChildViewById(rootView, id);
      if (msgConterHba1cImgHead == null) {
        break missingId;
      }

      id = R.id.msg_conter_hba1c_tv_content;
      AppCompatTextView msgConterHba1cTvContent = ViewBindings.findChildViewById(rootView, id);
      if (msgConterHba1cTvContent == null) {
        break missingId;
      }

      id = R.id.msg_conter_hba1c_tv_number;
      AppCompatTextView msgConterHba1cTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (msgConterHba1cTvNumber == null) {
        break missingId;
      }

      id = R.id.msg_conter_hba1c_tv_title;
      AppCompatTextView msgConterHba1cTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgConterHba1cTvTitle == null) {
        break missingId;
      }

      // Only this lookup yields a plain View, because the included title bar is wrapped by
      // TitlebarBinding.bind on the next step.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The cast is to android.widget.LinearLayout, so the layout's root element must be that
      // class or a subclass.
      return new ActivityMsgCenterBinding((LinearLayout) rootView, msgCenterShadowBloodPressure,
          msgCenterShadowBloodSuger, msgCenterShadowHba1c, msgConterBpImgHead, msgConterBpTvContent,
          msgConterBpTvNumber, msgConterBpTvTitle, msgConterBsImgHead, msgConterBsTvContent,
          msgConterBsTvNumber, msgConterBsTvTitle, msgConterHba1cImgHead, msgConterHba1cTvContent,
          msgConterHba1cTvNumber, msgConterHba1cTvTitle, binding_titleBar);
    }
    // For example, if only msg_conter_bs_tv_number is absent, id still holds it here and the
    // message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
