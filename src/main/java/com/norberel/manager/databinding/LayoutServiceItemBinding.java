/*
 * Wraps layout_service_item, whose root is a ShadowLayout from com.lihang holding four
 * AppCompatTextViews and a plain View. Either inflate overload hands the new tree to bind, which
 * fetches the five children in a fixed order. The binding is constructed only if every child is
 * found; otherwise bind throws with the first missing id's resource name. Fields are final and
 * public, so callers read the views directly.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.norberel.manager.R;

public final class LayoutServiceItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView serviceListTvContent;

  @NonNull
  public final AppCompatTextView serviceListTvDate;

  @NonNull
  public final AppCompatTextView serviceListTvTitle;

  @NonNull
  public final AppCompatTextView serviceListTvVisit;

  /**
   * Held as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private LayoutServiceItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView serviceListTvContent,
      @NonNull AppCompatTextView serviceListTvDate, @NonNull AppCompatTextView serviceListTvTitle,
      @NonNull AppCompatTextView serviceListTvVisit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.serviceListTvContent = serviceListTvContent;
    this.serviceListTvDate = serviceListTvDate;
    this.serviceListTvTitle = serviceListTvTitle;
    this.serviceListTvVisit = serviceListTvVisit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; parent only shapes the layout params. attachToParent true
    // adds the root afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go content, date, title, visit, then view_line, and a break leaves id on the first
    // one absent. With content and date present but title missing, the message names
    // service_list_tv_title and the visit and line lookups never run.
    missingId:
    {
      id = R.id.service__list_tv_content;
      AppCompatTextView serviceListTvContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvContent == null) {
        break missingId;
      }

      id = R.id.service_list_tv_date;
      AppCompatTextView serviceListTvDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvDate == null) {
        break missingId;
      }

      id = R.id.service_list_tv_title;
      AppCompatTextView serviceListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvTitle == null) {
        break missingId;
      }

      id = R.id.service_list_tv_visit;
      AppCompatTextView serviceListTvVisit = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvVisit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ShadowLayout or the cast
      // throws ClassCastException.
      return new LayoutServiceItemBinding((ShadowLayout) rootView, serviceListTvContent,
          serviceListTvDate, serviceListTvTitle, serviceListTvVisit, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
