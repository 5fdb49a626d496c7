/*
 * Binds layout_dialog_date_time: a root LinearLayout, an included title bar exposed as a nested
 * LayoutDialogTitleBinding, and five WheelViews for year, month, day, hour and minute. inflate
 * loads the layout and ends in bind. bind finds the title bar view, wraps it with
 * LayoutDialogTitleBinding.bind, and then looks up each wheel, throwing with the id of the first
 * view it cannot find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.R;

public final class LayoutDialogDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDialogTitleBinding dialogBar;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMin;

  @NonNull
  public final WheelView wheelMouth;

  @NonNull
  public final WheelView wheelYear;

  private LayoutDialogDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogTitleBinding dialogBar, @NonNull WheelView wheelDay,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMin, @NonNull WheelView wheelMouth,
      @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.dialogBar = dialogBar;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
    this.wheelMouth = wheelMouth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the result is the LinearLayout root. An attach
    // through the inflater would instead return the parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.layout_dialog_date_time, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDateTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialogBar;
      // dialogBar is the included layout's root view. It is found by id like any other child, and
      // only then wrapped.
      View dialogBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, and before any wheel lookup, so
      // the title bar's own bind runs even when a wheel turns out to be missing.
      LayoutDialogTitleBinding binding_dialogBar = LayoutDialogTitleBinding.bind(dialogBar);

      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_min;
      WheelView wheelMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelMin == null) {
        break missingId;
      }

      // The field and id are spelled wheel_mouth; a layout that uses another spelling fails here.
      id = R.id.wheel_mouth;
      WheelView wheelMouth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMouth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // The nested binding, not the raw title view, is stored in dialogBar, and the root must be a
      // LinearLayout for this cast.
      return new LayoutDialogDateTimeBinding((LinearLayout) rootView, binding_dialogBar, wheelDay,
          wheelHour, wheelMin, wheelMouth, wheelYear);
    }
    // Converts the last assigned id, which is the missing one, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
