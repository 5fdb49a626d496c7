/*
 * Holds typed references to the views of the layout_servicepacklist_list_item layout: a
 * RelativeLayout root with six text views and a divider line. Callers get an instance through one
 * of the inflate overloads, which delegate to bind, or through bind on a view tree that is already
 * inflated. bind looks up every child by ID and builds the object only when all are present, so
 * each public field is set once and is never null afterward.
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

public final class LayoutServicepacklistListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView msgClickView;

  @NonNull
  public final AppCompatTextView msgListTvExit;

  @NonNull
  public final AppCompatTextView msgListTvName;

  @NonNull
  public final AppCompatTextView msgListTvStatus;

  @NonNull
  public final AppCompatTextView msgListTvTitle;

  @NonNull
  public final AppCompatTextView msgListTvValidDate;

  @NonNull
  public final View viewLine;

  /**
   * Private, and called only from bind after all seven lookups succeeded, so an instance cannot
   * exist with any view missing.
   */
  private LayoutServicepacklistListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView msgClickView, @NonNull AppCompatTextView msgListTvExit,
      @NonNull AppCompatTextView msgListTvName, @NonNull AppCompatTextView msgListTvStatus,
      @NonNull AppCompatTextView msgListTvTitle, @NonNull AppCompatTextView msgListTvValidDate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.msgClickView = msgClickView;
    this.msgListTvExit = msgListTvExit;
    this.msgListTvName = msgListTvName;
    this.msgListTvStatus = msgListTvStatus;
    this.msgListTvTitle = msgListTvTitle;
    this.msgListTvValidDate = msgListTvValidDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicepacklistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicepacklistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false, the inflater returns the item root rather than the parent, and addView
    // below attaches it on request. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_servicepacklist_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicepacklistListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID that was not found. The lookups run in field order, so when several views are
    // missing only the first one is reported.
    missingId: {
      id = R.id.msg_click_view;
      AppCompatTextView msgClickView = ViewBindings.findChildViewById(rootView, id);
      if (msgClickView == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_exit;
      AppCompatTextView msgListTvExit = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvExit == null) {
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

      id = R.id.msg_list_tv_valid_date;
      AppCompatTextView msgListTvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvValidDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new LayoutServicepacklistListItemBinding((RelativeLayout) rootView, msgClickView,
          msgListTvExit, msgListTvName, msgListTvStatus, msgListTvTitle, msgListTvValidDate,
          viewLine);
    }
    // Example: if msg_list_tv_exit is absent, id here is R.id.msg_list_tv_exit, and the message
    // ends with its full resource name in package:type/entry form rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
