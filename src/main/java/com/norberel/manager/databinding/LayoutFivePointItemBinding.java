/*
 * Binds a RelativeLayout item layout with nine required children: several text views, a
 * LinearLayout, a ShadowLayout from the com.lihang library and a plain View. The inflate overloads
 * create the view tree and pass it to bind, which looks each child up by id in a fixed order. The
 * binding is built only when all nine are found; otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.norberel.manager.R;

public final class LayoutFivePointItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView fivePointClickView;

  @NonNull
  public final TextView fivePointDate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView msgListTvContent;

  @NonNull
  public final AppCompatTextView msgListTvDate;

  @NonNull
  public final AppCompatTextView msgListTvTitle;

  /**
   * findChildViewById returns its generic type, so a view with this id that is not a ShadowLayout
   * throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShadowLayout shadowFivePoint;

  @NonNull
  public final TextView titleTimeTv;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutFivePointItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView fivePointClickView, @NonNull TextView fivePointDate,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView msgListTvContent,
      @NonNull AppCompatTextView msgListTvDate, @NonNull AppCompatTextView msgListTvTitle,
      @NonNull ShadowLayout shadowFivePoint, @NonNull TextView titleTimeTv,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.fivePointClickView = fivePointClickView;
    this.fivePointDate = fivePointDate;
    this.llTitle = llTitle;
    this.msgListTvContent = msgListTvContent;
    this.msgListTvDate = msgListTvDate;
    this.msgListTvTitle = msgListTvTitle;
    this.shadowFivePoint = shadowFivePoint;
    this.titleTimeTv = titleTimeTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFivePointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFivePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it, while the
    // addView below attaches; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_five_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFivePointItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the id that was not found.
    int id;
    missingId: {
      // Worked case: if the first five lookups succeed but msg_list_tv_title is missing, the sixth
      // check breaks with id equal to R.id.msg_list_tv_title, and that name ends up in the
      // message.
      id = R.id.five_point_click_view;
      AppCompatTextView fivePointClickView = ViewBindings.findChildViewById(rootView, id);
      if (fivePointClickView == null) {
        break missingId;
      }

      id = R.id.five_point_date;
      TextView fivePointDate = ViewBindings.findChildViewById(rootView, id);
      if (fivePointDate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_content;
      AppCompatTextView msgListTvContent = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvContent == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_date;
      AppCompatTextView msgListTvDate = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvDate == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_title;
      AppCompatTextView msgListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvTitle == null) {
        break missingId;
      }

      id = R.id.shadow_five_point;
      ShadowLayout shadowFivePoint = ViewBindings.findChildViewById(rootView, id);
      if (shadowFivePoint == null) {
        break missingId;
      }

      id = R.id.title_time_tv;
      TextView titleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast assumes the root is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new LayoutFivePointItemBinding((RelativeLayout) rootView, fivePointClickView,
          fivePointDate, llTitle, msgListTvContent, msgListTvDate, msgListTvTitle, shadowFivePoint,
          titleTimeTv, viewLine);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
