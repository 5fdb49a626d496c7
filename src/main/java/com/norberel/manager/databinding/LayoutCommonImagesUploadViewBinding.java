/*
 * Binds the image upload view from R.layout.layout_common_images_upload_view: a ConstraintLayout
 * holding an add-photo image, a LinearLayout for photos, two text views and two guidelines.
 * inflate inflates it detached, adds it to parent if asked, and then bind looks up each of the six
 * children by id in a fixed order. The result exposes all six as final non-null fields, and
 * getRoot returns the container. If any child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutCommonImagesUploadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonImageUploadAddPhoto;

  /**
   * Typed as LinearLayout, a ViewGroup, so child views can be added to or removed from it through
   * this field.
   */
  @NonNull
  public final LinearLayout commonImageUploadLayoutPhotos;

  @NonNull
  public final AppCompatTextView commonImageUploadTvPhotos;

  @NonNull
  public final AppCompatTextView commonImageUploadTvTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private LayoutCommonImagesUploadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonImageUploadAddPhoto,
      @NonNull LinearLayout commonImageUploadLayoutPhotos,
      @NonNull AppCompatTextView commonImageUploadTvPhotos,
      @NonNull AppCompatTextView commonImageUploadTvTitle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.commonImageUploadAddPhoto = commonImageUploadAddPhoto;
    this.commonImageUploadLayoutPhotos = commonImageUploadLayoutPhotos;
    this.commonImageUploadTvPhotos = commonImageUploadTvPhotos;
    this.commonImageUploadTvTitle = commonImageUploadTvTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonImagesUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonImagesUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root; parent only supplies
    // layout params, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_common_images_upload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonImagesUploadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is add_photo, layout_photos, tv_photos, tv_title, guideline_left, guideline_right;
    // if tv_title is absent, id stops at R.id.common_image_upload_tv_title and the guidelines are
    // never searched.
    missingId: {
      id = R.id.common_image_upload_add_photo;
      AppCompatImageView commonImageUploadAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (commonImageUploadAddPhoto == null) {
        break missingId;
      }

      id = R.id.common_image_upload_layout_photos;
      LinearLayout commonImageUploadLayoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (commonImageUploadLayoutPhotos == null) {
        break missingId;
      }

      id = R.id.common_image_upload_tv_photos;
      AppCompatTextView commonImageUploadTvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (commonImageUploadTvPhotos == null) {
        break missingId;
      }

      id = R.id.common_image_upload_tv_title;
      AppCompatTextView commonImageUploadTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonImageUploadTvTitle == null) {
        break missingId;
      }

      // guideline_left and guideline_right use the same id names as the bodyfat row layout; each
      // lookup is scoped to rootView, so ids shared across layouts do not clash.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new LayoutCommonImagesUploadViewBinding((ConstraintLayout) rootView,
          commonImageUploadAddPhoto, commonImageUploadLayoutPhotos, commonImageUploadTvPhotos,
          commonImageUploadTvTitle, guidelineLeft, guidelineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Naming the failed id in the message points straight at the child view the layout file lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
