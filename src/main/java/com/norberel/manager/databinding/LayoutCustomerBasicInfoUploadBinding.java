/*
 * Holds the root ConstraintLayout of layout_customer_basic_info_upload and six children: an
 * ImageView, two divider Views, an AppCompatTextView and two Guidelines. Callers get an instance
 * from inflate, which inflates the layout and then calls bind, or by passing an existing tree to
 * bind. bind resolves the children in a fixed order and throws on the first absent id, so every
 * field of a returned binding is non-null.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutCustomerBasicInfoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkexamImgAddPhoto;

  @NonNull
  public final View customerInfoDivider1;

  @NonNull
  public final View customerInfoDivider2;

  @NonNull
  public final AppCompatTextView customerInfoTvMedicine;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private LayoutCustomerBasicInfoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkexamImgAddPhoto, @NonNull View customerInfoDivider1,
      @NonNull View customerInfoDivider2, @NonNull AppCompatTextView customerInfoTvMedicine,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.checkexamImgAddPhoto = checkexamImgAddPhoto;
    this.customerInfoDivider1 = customerInfoDivider1;
    this.customerInfoDivider2 = customerInfoDivider2;
    this.customerInfoTvMedicine = customerInfoTvMedicine;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually keeps parent-derived layout params
    // while still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_upload, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerBasicInfoUploadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The image view is checked first, so a tree lacking both it and a divider reports
      // checkexam_img_add_photo.
      id = R.id.checkexam_img_add_photo;
      ImageView checkexamImgAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (checkexamImgAddPhoto == null) {
        break missingId;
      }

      id = R.id.customer_info_divider1;
      View customerInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider1 == null) {
        break missingId;
      }

      // The two dividers have separate ids, and both must exist; finding customer_info_divider1
      // does not satisfy this lookup.
      id = R.id.customer_info_divider2;
      View customerInfoDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider2 == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_medicine;
      AppCompatTextView customerInfoTvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvMedicine == null) {
        break missingId;
      }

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

      // Constructor arguments follow the field order, not the lookup order, and the root must
      // really be a ConstraintLayout or the cast throws.
      return new LayoutCustomerBasicInfoUploadBinding((ConstraintLayout) rootView,
          checkexamImgAddPhoto, customerInfoDivider1, customerInfoDivider2, customerInfoTvMedicine,
          guidelineLeft, guidelineRight);
    }
    // id still holds the last id assigned before the break, which is the one that failed, and
    // getResourceName converts it to a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
