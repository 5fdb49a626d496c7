/*
 * Binds the dialog_set_time_new layout, whose root is a LinearLayout, to eleven typed child
 * fields: a CalendarView, seven LinearLayouts and three TextViews. The inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, and then delegate to bind.
 * bind resolves each child by id from calendar through tv_today. It returns a binding only if all
 * eleven are found; otherwise it throws with the resource name of the first id that is missing.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.calendarnew.weiget.CalendarView;

public final class DialogSetTimeNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final LinearLayout llAfter;

  @NonNull
  public final LinearLayout llBefore;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout lowLl;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final LinearLayout normalLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  /**
   * Private, so the only way to get an instance is through bind, which passes the constructor only
   * views it has already found.
   */
  private DialogSetTimeNewBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendar,
      @NonNull LinearLayout llAfter, @NonNull LinearLayout llBefore, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llDate, @NonNull LinearLayout lowLl, @NonNull LinearLayout moreLl,
      @NonNull LinearLayout normalLl, @NonNull TextView title, @NonNull TextView tvTime,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.llAfter = llAfter;
    this.llBefore = llBefore;
    this.llClose = llClose;
    this.llDate = llDate;
    this.lowLl = lowLl;
    this.moreLl = moreLl;
    this.normalLl = normalLl;
    this.title = title;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is then free for the caller to
    // place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately below, so the returned view
    // is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_set_time_new, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTimeNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // If calendar and ll_after are found but ll_before is not, the exception names ll_before.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.ll_after;
      LinearLayout llAfter = ViewBindings.findChildViewById(rootView, id);
      if (llAfter == null) {
        break missingId;
      }

      id = R.id.ll_before;
      LinearLayout llBefore = ViewBindings.findChildViewById(rootView, id);
      if (llBefore == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.lowLl;
      LinearLayout lowLl = ViewBindings.findChildViewById(rootView, id);
      if (lowLl == null) {
        break missingId;
      }

      id = R.id.moreLl;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.normalLl;
      LinearLayout normalLl = ViewBindings.findChildViewById(rootView, id);
      if (normalLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast fails with a ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogSetTimeNewBinding((LinearLayout) rootView, calendar, llAfter, llBefore,
          llClose, llDate, lowLl, moreLl, normalLl, title, tvTime, tvToday);
    }
    // Turns the numeric id into its "package:type/entry" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
