/*
 * Binds the date filter layout, giving callers typed access to start and end time text views,
 * their labels, a divider and the title bar. inflate creates the view tree and hands it to bind.
 * bind searches for each child by id in a fixed order and either builds the binding from all of
 * them or throws naming the first missing one. The title bar is wrapped in a nested
 * TitlebarBinding.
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

public final class ActivityDateFilterBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The constructor stores it as a ConstraintLayout, so bind
   * needs a root of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateFilterTvEndtime;

  @NonNull
  public final AppCompatTextView dateFilterTvEndtimeLabel;

  @NonNull
  public final AppCompatTextView dateFilterTvStarttime;

  @NonNull
  public final AppCompatTextView dateFilterTvStarttimeLabel;

  /**
   * Typed as plain View, so a child of any view type with id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateFilterTvEndtime,
      @NonNull AppCompatTextView dateFilterTvEndtimeLabel,
      @NonNull AppCompatTextView dateFilterTvStarttime,
      @NonNull AppCompatTextView dateFilterTvStarttimeLabel, @NonNull View divider,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.dateFilterTvEndtime = dateFilterTvEndtime;
    this.dateFilterTvEndtimeLabel = dateFilterTvEndtimeLabel;
    this.dateFilterTvStarttime = dateFilterTvStarttime;
    this.dateFilterTvStarttimeLabel = dateFilterTvStarttimeLabel;
    this.divider = divider;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns the layout root rather than the parent. The manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateFilterBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a null result breaks out with id still naming that
    // child. The four text views are checked before the divider and the title bar, so one of them
    // is reported first when several are absent.
    missingId: {
      id = R.id.date_filter_tv_endtime;
      AppCompatTextView dateFilterTvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTvEndtime == null) {
        break missingId;
      }

      id = R.id.date_filter_tv_endtime_label;
      AppCompatTextView dateFilterTvEndtimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTvEndtimeLabel == null) {
        break missingId;
      }

      id = R.id.date_filter_tv_starttime;
      AppCompatTextView dateFilterTvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTvStarttime == null) {
        break missingId;
      }

      id = R.id.date_filter_tv_starttime_label;
      AppCompatTextView dateFilterTvStarttimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTvStarttimeLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found title bar view in its own binding so its inner views are reachable through
      // titleBar.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout; all six children
      // are non-null here.
      return new ActivityDateFilterBinding((ConstraintLayout) rootView, dateFilterTvEndtime,
          dateFilterTvEndtimeLabel, dateFilterTvStarttime, dateFilterTvStarttimeLabel, divider,
          binding_titleBar);
    }
    // Only a break reaches this point. The resource name makes the exception identify the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
