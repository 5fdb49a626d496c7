/*
 * Binds the activity_webview_container layout, whose ConstraintLayout root contains another
 * ConstraintLayout, four text views, a divider and an included title bar. inflate creates the
 * views, and bind looks up each of the seven ids in turn, wraps the title bar in a TitlebarBinding
 * and builds the instance through the private constructor. Because of this, every field is
 * non-null once an instance exists. The first id that cannot be found ends the lookup with a
 * NullPointerException naming it.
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

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityWebviewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, found by id like the other children; it is not the root
   * itself, which stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout courseRecordRoot;

  @NonNull
  public final AppCompatTextView courseRecordTv;

  @NonNull
  public final AppCompatTextView courseRecordTvContent;

  @NonNull
  public final AppCompatTextView courseRecordTvEdit;

  @NonNull
  public final AppCompatTextView courseRecordTvTime;

  /**
   * Typed only as View, so any view class under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Named titlebar here and looked up under R.id.titlebar, unlike title_bar in the other activity
   * bindings, so code using this class reaches the title bar through a different field name.
   */
  @NonNull
  public final TitlebarBinding titlebar;

  private ActivityWebviewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseRecordRoot, @NonNull AppCompatTextView courseRecordTv,
      @NonNull AppCompatTextView courseRecordTvContent, @NonNull AppCompatTextView courseRecordTvEdit,
      @NonNull AppCompatTextView courseRecordTvTime, @NonNull View divider,
      @NonNull TitlebarBinding titlebar) {
    this.rootView = rootView;
    this.courseRecordRoot = courseRecordRoot;
    this.courseRecordTv = courseRecordTv;
    this.courseRecordTvContent = courseRecordTvContent;
    this.courseRecordTvEdit = courseRecordTvEdit;
    this.courseRecordTvTime = courseRecordTvTime;
    this.divider = divider;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the root keeps the parent's layout parameters either
    // way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_webview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups follow field order. If both course_record_tv_time and divider were absent, the break
    // at course_record_tv_time comes first and only that id is reported.
    missingId: {
      id = R.id.course_record_root;
      ConstraintLayout courseRecordRoot = ViewBindings.findChildViewById(rootView, id);
      if (courseRecordRoot == null) {
        break missingId;
      }

      id = R.id.course_record_tv;
      AppCompatTextView courseRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (courseRecordTv == null) {
        break missingId;
      }

      id = R.id.course_record_tv_content;
      AppCompatTextView courseRecordTvContent = ViewBindings.findChildViewById(rootView, id);
      if (courseRecordTvContent == null) {
        break missingId;
      }

      id = R.id.course_record_tv_edit;
      AppCompatTextView courseRecordTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (courseRecordTvEdit == null) {
        break missingId;
      }

      id = R.id.course_record_tv_time;
      AppCompatTextView courseRecordTvTime = ViewBindings.findChildViewById(rootView, id);
      if (courseRecordTvTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBinding binding_titlebar = TitlebarBinding.bind(titlebar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebviewContainerBinding((ConstraintLayout) rootView, courseRecordRoot,
          courseRecordTv, courseRecordTvContent, courseRecordTvEdit, courseRecordTvTime, divider,
          binding_titlebar);
    }
    // id holds the lookup that failed, and getResourceName expands it into the package-qualified
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
