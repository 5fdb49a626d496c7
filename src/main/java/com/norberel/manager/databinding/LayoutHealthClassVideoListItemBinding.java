/*
 * Binds the health class video list item layout, a MaterialCardView root with two image views and
 * three text views, to typed final fields. Callers inflate through an inflate overload or call
 * bind on an existing root. bind finds the five children by ID in a fixed order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norberel.manager.R;

public final class LayoutHealthClassVideoListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView healthClassVideoListItemImg;

  /**
   * Same widget type as healthClassVideoListItemImg. The two are told apart only by their IDs in
   * bind.
   */
  @NonNull
  public final AppCompatImageView healthClassVideoListItemImgCover;

  @NonNull
  public final AppCompatTextView healthClassVideoListItemTvReadstate;

  @NonNull
  public final AppCompatTextView healthClassVideoListItemTvTime;

  @NonNull
  public final AppCompatTextView healthClassVideoListItemTvTitle;

  private LayoutHealthClassVideoListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView healthClassVideoListItemImg,
      @NonNull AppCompatImageView healthClassVideoListItemImgCover,
      @NonNull AppCompatTextView healthClassVideoListItemTvReadstate,
      @NonNull AppCompatTextView healthClassVideoListItemTvTime,
      @NonNull AppCompatTextView healthClassVideoListItemTvTitle) {
    this.rootView = rootView;
    this.healthClassVideoListItemImg = healthClassVideoListItemImg;
    this.healthClassVideoListItemImgCover = healthClassVideoListItemImgCover;
    this.healthClassVideoListItemTvReadstate = healthClassVideoListItemTvReadstate;
    this.healthClassVideoListItemTvTime = healthClassVideoListItemTvTime;
    this.healthClassVideoListItemTvTitle = healthClassVideoListItemTvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthClassVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthClassVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's result as the card itself. Attaching, when asked
    // for, follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_health_class_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthClassVideoListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // On break, id holds the ID of the lookup that failed. If the image is found but the cover is
    // not, it holds health_class_video_list_item_img_cover.
    missingId: {
      id = R.id.health_class_video_list_item_img;
      AppCompatImageView healthClassVideoListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (healthClassVideoListItemImg == null) {
        break missingId;
      }

      // The generic lookup result is cast to AppCompatImageView. A view of another class under
      // this ID causes ClassCastException instead of the missing-view error.
      id = R.id.health_class_video_list_item_img_cover;
      AppCompatImageView healthClassVideoListItemImgCover = ViewBindings.findChildViewById(rootView, id);
      if (healthClassVideoListItemImgCover == null) {
        break missingId;
      }

      id = R.id.health_class_video_list_item_tv_readstate;
      AppCompatTextView healthClassVideoListItemTvReadstate = ViewBindings.findChildViewById(rootView, id);
      if (healthClassVideoListItemTvReadstate == null) {
        break missingId;
      }

      id = R.id.health_class_video_list_item_tv_time;
      AppCompatTextView healthClassVideoListItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (healthClassVideoListItemTvTime == null) {
        break missingId;
      }

      id = R.id.health_class_video_list_item_tv_title;
      AppCompatTextView healthClassVideoListItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthClassVideoListItemTvTitle == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root, so bind only accepts the root of this layout or
      // one of that type.
      return new LayoutHealthClassVideoListItemBinding((MaterialCardView) rootView,
          healthClassVideoListItemImg, healthClassVideoListItemImgCover,
          healthClassVideoListItemTvReadstate, healthClassVideoListItemTvTime,
          healthClassVideoListItemTvTitle);
    }
    // Reached only by a break, so id is always one of the five IDs tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
