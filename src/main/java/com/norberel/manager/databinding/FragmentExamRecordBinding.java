/*
 * Turns an inflated fragment_exam_record view tree into an object holding its root
 * ConstraintLayout and typed references to fourteen descendant views. Both inflate overloads end
 * in bind. bind looks each id up in a fixed order and either builds the binding from all fourteen
 * views or throws, naming the first id it could not find. Callers then read the public final
 * fields and getRoot, and because every field is final, a binding keeps pointing at the same views
 * for its whole lifetime.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

/**
 * Every public field is non-null because bind calls the constructor only after each lookup has
 * returned a view.
 */
public final class FragmentExamRecordBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText checkexamEtRemark;

  @NonNull
  public final ImageView checkexamImgAddPhoto;

  @NonNull
  public final LinearLayout checkexamLayoutPhotos;

  @NonNull
  public final Button checkexamRecordBtnDelete;

  @NonNull
  public final Button checkexamRecordBtnSave;

  @NonNull
  public final AppCompatTextView checkexamTvCategory;

  @NonNull
  public final AppCompatTextView checkexamTvCategoryResult;

  @NonNull
  public final TextView checkexamTvPhotos;

  @NonNull
  public final TextView checkexamTvRecommendRemark;

  @NonNull
  public final TextView checkexamTvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider4;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Private, so instances come only from bind; it stores each argument without checks of its own.
   */
  private FragmentExamRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText checkexamEtRemark, @NonNull ImageView checkexamImgAddPhoto,
      @NonNull LinearLayout checkexamLayoutPhotos, @NonNull Button checkexamRecordBtnDelete,
      @NonNull Button checkexamRecordBtnSave, @NonNull AppCompatTextView checkexamTvCategory,
      @NonNull AppCompatTextView checkexamTvCategoryResult, @NonNull TextView checkexamTvPhotos,
      @NonNull TextView checkexamTvRecommendRemark, @NonNull TextView checkexamTvTitle,
      @NonNull View divider, @NonNull View divider4, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.checkexamEtRemark = checkexamEtRemark;
    this.checkexamImgAddPhoto = checkexamImgAddPhoto;
    this.checkexamLayoutPhotos = checkexamLayoutPhotos;
    this.checkexamRecordBtnDelete = checkexamRecordBtnDelete;
    this.checkexamRecordBtnSave = checkexamRecordBtnSave;
    this.checkexamTvCategory = checkexamTvCategory;
    this.checkexamTvCategoryResult = checkexamTvCategoryResult;
    this.checkexamTvPhotos = checkexamTvPhotos;
    this.checkexamTvRecommendRemark = checkexamTvRecommendRemark;
    this.checkexamTvTitle = checkexamTvTitle;
    this.divider = divider;
    this.divider4 = divider4;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater create layout params suited to parent
    // without adding the view; attaching, when asked, is done next by hand.
    View root = inflater.inflate(R.layout.fragment_exam_record, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachment happens first, a bind that throws still leaves the inflated view added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; rootView must be a ConstraintLayout, or
   * the cast when building the result throws ClassCastException.
   */
  @NonNull
  public static FragmentExamRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order and the first failure stops the search, so with both
      // checkexam_tv_title and divider missing, the message names only checkexam_tv_title.
      id = R.id.checkexam_et_remark;
      EditText checkexamEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (checkexamEtRemark == null) {
        break missingId;
      }

      id = R.id.checkexam_img_add_photo;
      ImageView checkexamImgAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (checkexamImgAddPhoto == null) {
        break missingId;
      }

      id = R.id.checkexam_layout_photos;
      LinearLayout checkexamLayoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (checkexamLayoutPhotos == null) {
        break missingId;
      }

      id = R.id.checkexam_record_btn_delete;
      Button checkexamRecordBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (checkexamRecordBtnDelete == null) {
        break missingId;
      }

      id = R.id.checkexam_record_btn_save;
      Button checkexamRecordBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (checkexamRecordBtnSave == null) {
        break missingId;
      }

      id = R.id.checkexam_tv_category;
      // The generic lookup is cast to AppCompatTextView at this assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-view path.
      AppCompatTextView checkexamTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkexamTvCategory == null) {
        break missingId;
      }

      id = R.id.checkexam_tv_category_result;
      AppCompatTextView checkexamTvCategoryResult = ViewBindings.findChildViewById(rootView, id);
      if (checkexamTvCategoryResult == null) {
        break missingId;
      }

      id = R.id.checkexam_tv_photos;
      TextView checkexamTvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (checkexamTvPhotos == null) {
        break missingId;
      }

      id = R.id.checkexam_tv_recommend_remark;
      TextView checkexamTvRecommendRemark = ViewBindings.findChildViewById(rootView, id);
      if (checkexamTvRecommendRemark == null) {
        break missingId;
      }

      id = R.id.checkexam_tv_title;
      TextView checkexamTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkexamTvTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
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

      // The root cast runs only after all fourteen lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new FragmentExamRecordBinding((ConstraintLayout) rootView, checkexamEtRemark,
          checkexamImgAddPhoto, checkexamLayoutPhotos, checkexamRecordBtnDelete,
          checkexamRecordBtnSave, checkexamTvCategory, checkexamTvCategoryResult, checkexamTvPhotos,
          checkexamTvRecommendRemark, checkexamTvTitle, divider, divider4, guidelineLeft,
          guidelineRight);
    }
    // id still holds the value set just before the failed lookup; getResourceName expands it to
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
