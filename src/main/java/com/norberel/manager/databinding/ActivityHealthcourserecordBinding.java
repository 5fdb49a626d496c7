/*
 * Turns the activity_healthcourserecord layout into an object with one final, typed field per
 * required child, so callers reach views without repeated lookups. Both inflate overloads lead
 * into bind, which checks every required id under the root and stops at the first missing one. The
 * private constructor is reached only from bind. The title bar is an included layout, so its field
 * is itself a binding made by TitlebarBinding.bind.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public final class ActivityHealthcourserecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiInputSelectView healthCourseContentView;

  @NonNull
  public final View healthCourseDivider;

  @NonNull
  public final HorizontalView healthCourseTimeView;

  /**
   * Holds the binding of the included title bar rather than its root view; the title bar's own
   * children are reached through this object.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityHealthcourserecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiInputSelectView healthCourseContentView, @NonNull View healthCourseDivider,
      @NonNull HorizontalView healthCourseTimeView, @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.healthCourseContentView = healthCourseContentView;
    this.healthCourseDivider = healthCourseDivider;
    this.healthCourseTimeView = healthCourseTimeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthcourserecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes cannot be turned into layout params, and
    // the view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthcourserecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params of
    // the parent's type without adding the view yet. Adding happens below, only when asked. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_healthcourserecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthcourserecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.health_course_content_view;
      MultiInputSelectView healthCourseContentView = ViewBindings.findChildViewById(rootView, id);
      if (healthCourseContentView == null) {
        break missingId;
      }

      id = R.id.health_course_divider;
      View healthCourseDivider = ViewBindings.findChildViewById(rootView, id);
      if (healthCourseDivider == null) {
        break missingId;
      }

      id = R.id.health_course_time_view;
      HorizontalView healthCourseTimeView = ViewBindings.findChildViewById(rootView, id);
      if (healthCourseTimeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is bound at once, so if TitlebarBinding.bind throws, it does so before this
      // method reaches its constructor.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      return new ActivityHealthcourserecordBinding((ConstraintLayout) rootView,
          healthCourseContentView, healthCourseDivider, healthCourseTimeView, binding_titleBar);
    }
    // Reached only by a break, with id holding the first id that was not found. getResourceName
    // yields the package:type/entry form, so a missing title bar reports something like
    // <package>:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
