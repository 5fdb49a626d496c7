/*
 * Binds the layout_servicepack_task_item layout: a RelativeLayout root holding four
 * AppCompatTextViews and a line view. The inflate overloads hand the new tree to bind. bind
 * resolves all five children by id and throws on the first one it cannot find, so every field of a
 * returned binding is set.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutServicepackTaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView msgClickView;

  @NonNull
  public final AppCompatTextView msgListTvName;

  @NonNull
  public final AppCompatTextView msgListTvStatus;

  @NonNull
  public final AppCompatTextView msgListTvTitle;

  @NonNull
  public final View viewLine;

  private LayoutServicepackTaskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView msgClickView, @NonNull AppCompatTextView msgListTvName,
      @NonNull AppCompatTextView msgListTvStatus, @NonNull AppCompatTextView msgListTvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.msgClickView = msgClickView;
    this.msgListTvName = msgListTvName;
    this.msgListTvStatus = msgListTvStatus;
    this.msgListTvTitle = msgListTvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicepackTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicepackTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. attachToParent true then adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_servicepack_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicepackTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in field order: click view, name, status, title, line. A null breaks to the
    // error path with id still naming that view, and the rest are not looked up.
    missingId: {
      id = R.id.msg_click_view;
      // The result is cast to AppCompatTextView on assignment, so the view under msg_click_view
      // must be a text view of that class.
      AppCompatTextView msgClickView = ViewBindings.findChildViewById(rootView, id);
      if (msgClickView == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_name;
      AppCompatTextView msgListTvName = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvName == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_status;
      AppCompatTextView msgListTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvStatus == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_title;
      AppCompatTextView msgListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as a plain View, so any widget under R.id.view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new LayoutServicepackTaskItemBinding((RelativeLayout) rootView, msgClickView,
          msgListTvName, msgListTvStatus, msgListTvTitle, viewLine);
    }
    // For example, if view_line is absent, the first four checks pass and id is R.id.view_line
    // here, so the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
