/*
 * Binds a two-text-view row under a ConstraintLayout: a name label and a time value. inflate
 * builds R.layout.layout_qnscale_time and hands the root to bind, which looks up both children by
 * id and builds the wrapper only when both exist.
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

public final class LayoutQnscaleTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.horizontal_tv_name, not a qnscale_time id, so the layout must keep that id
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView horizontalTvName;

  @NonNull
  public final AppCompatTextView qnscaleTimeTvValue;

  private LayoutQnscaleTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView horizontalTvName, @NonNull AppCompatTextView qnscaleTimeTvValue) {
    this.rootView = rootView;
    this.horizontalTvName = horizontalTvName;
    this.qnscaleTimeTvValue = qnscaleTimeTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQnscaleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQnscaleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qnscale_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQnscaleTimeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // The name view is tried first, so when both views are missing the error names
    // horizontal_tv_name.
    missingId: {
      id = R.id.horizontal_tv_name;
      AppCompatTextView horizontalTvName = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTvName == null) {
        break missingId;
      }

      id = R.id.qnscale_time_tv_value;
      AppCompatTextView qnscaleTimeTvValue = ViewBindings.findChildViewById(rootView, id);
      if (qnscaleTimeTvValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutQnscaleTimeBinding((ConstraintLayout) rootView, horizontalTvName,
          qnscaleTimeTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
