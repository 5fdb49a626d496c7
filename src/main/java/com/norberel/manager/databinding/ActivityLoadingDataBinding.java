/*
 * Inflates or wraps the activity_loading_data layout and exposes its Guideline,
 * ContentLoadingProgressBar and AppCompatTextView as final typed fields. inflate calls bind, and
 * bind looks up the three ids in a fixed order. It stops at the first absent one and throws a
 * NullPointerException that names it.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class ActivityLoadingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A guideline carries an id and is checked like any other view, so removing it from the layout
   * makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ContentLoadingProgressBar loadingDataProgress;

  @NonNull
  public final AppCompatTextView loadingDataTvProgress;

  private ActivityLoadingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter,
      @NonNull ContentLoadingProgressBar loadingDataProgress,
      @NonNull AppCompatTextView loadingDataTvProgress) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.loadingDataProgress = loadingDataProgress;
    this.loadingDataTvProgress = loadingDataTvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loading_data, parent, false);
    // Attaching by hand after inflation keeps a single path through bind whether or not a parent
    // is given; a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookup order decides which id is reported: a layout missing both the progress bar and the
    // text view reports loading_data_progress, since it is checked first.
    missingId: {
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.loading_data_progress;
      ContentLoadingProgressBar loadingDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingDataProgress == null) {
        break missingId;
      }

      id = R.id.loading_data_tv_progress;
      AppCompatTextView loadingDataTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingDataTvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding another kind of view
      // throws ClassCastException instead of the missing-view error.
      return new ActivityLoadingDataBinding((ConstraintLayout) rootView, guidelineCenter,
          loadingDataProgress, loadingDataTvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
