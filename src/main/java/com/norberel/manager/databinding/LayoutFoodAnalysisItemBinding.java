/*
 * Binds the six required children of layout_food_analysis_item to public final fields under a
 * LinearLayout root: one ImageView, four TextViews and a plain View. The inflate methods inflate
 * the resource and pass its root to bind. bind looks up each id in order and builds the instance
 * only after all six are found. The first missing id is reported in a NullPointerException.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutFoodAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewColor;

  private LayoutFoodAnalysisItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusImg, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvPercent, @NonNull TextView tvStatus, @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivStatusImg = ivStatusImg;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvStatus = tvStatus;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false gives the root parent-based layout params but
    // leaves the adding to the next step. As a result, inflate still returns the item's own root,
    // ready for bind.
    View root = inflater.inflate(R.layout.layout_food_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress. If tv_count and tv_status are both absent,
   * for example, the break happens at tv_count, and only that name appears in the message.
   */
  @NonNull
  public static LayoutFoodAnalysisItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.iv_status_img;
      ImageView ivStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This id is spelled viewColor in the resources, unlike the snake_case ids above it. The
      // field and the R.id name must stay in step for the lookup to succeed.
      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException here, even after every child has been found.
      return new LayoutFoodAnalysisItemBinding((LinearLayout) rootView, ivStatusImg, tvCount,
          tvName, tvPercent, tvStatus, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
