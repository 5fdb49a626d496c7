/*
 * Wraps a ConstraintLayout whose one required child is the organ filter title text view. Inflation
 * builds R.layout.layout_organ_filter_title without attaching, then bind looks the child up by id
 * and builds the wrapper only if it is found.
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

public final class LayoutOrganFilterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView organFilterTitle;

  private LayoutOrganFilterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView organFilterTitle) {
    this.rootView = rootView;
    this.organFilterTitle = organFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrganFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrganFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches when asked, so bind
    // always receives the inflated root, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_organ_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrganFilterTitleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    // With a single lookup, id can only be R.id.organ_filter_title when the error below is
    // reached.
    missingId: {
      id = R.id.organ_filter_title;
      AppCompatTextView organFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (organFilterTitle == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of another type fails with
      // ClassCastException.
      return new LayoutOrganFilterTitleBinding((ConstraintLayout) rootView, organFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
