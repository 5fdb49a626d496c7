/*
 * Wraps layout_date_group_header: a root ConstraintLayout with left and right divider Views and an
 * AppCompatTextView for the content. inflate loads the layout, attaches it to a parent only on
 * request, and hands the root to bind. bind finds all three children by id before it constructs
 * the binding, and throws with the missing view's resource name otherwise.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutDateGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dateGroupHeaderDividerLeft;

  @NonNull
  public final View dateGroupHeaderDividerRight;

  @NonNull
  public final AppCompatTextView dateGroupHeaderTvContent;

  private LayoutDateGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dateGroupHeaderDividerLeft, @NonNull View dateGroupHeaderDividerRight,
      @NonNull AppCompatTextView dateGroupHeaderTvContent) {
    this.rootView = rootView;
    this.dateGroupHeaderDividerLeft = dateGroupHeaderDividerLeft;
    this.dateGroupHeaderDividerRight = dateGroupHeaderDividerRight;
    this.dateGroupHeaderTvContent = dateGroupHeaderTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here. Attaching happens in the next step, so
    // the value passed to bind is always the header root.
    View root = inflater.inflate(R.layout.layout_date_group_header, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateGroupHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The left divider is looked up first, so it is the one reported when both dividers are
      // missing.
      id = R.id.date_group_header_divider_left;
      View dateGroupHeaderDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dateGroupHeaderDividerLeft == null) {
        break missingId;
      }

      id = R.id.date_group_header_divider_right;
      View dateGroupHeaderDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dateGroupHeaderDividerRight == null) {
        break missingId;
      }

      id = R.id.date_group_header_tv_content;
      AppCompatTextView dateGroupHeaderTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dateGroupHeaderTvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws otherwise, even though every child
      // was found.
      return new LayoutDateGroupHeaderBinding((ConstraintLayout) rootView,
          dateGroupHeaderDividerLeft, dateGroupHeaderDividerRight, dateGroupHeaderTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that broke out of the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
