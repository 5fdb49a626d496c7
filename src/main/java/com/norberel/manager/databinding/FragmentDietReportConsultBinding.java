/*
 * Binds eleven required children of the fragment_diet_report_consult layout, whose root is a
 * ConstraintLayout, to typed fields. These are an edit text, three text views, an image view, a
 * photo container, a save button, two divider views and two guidelines. inflate builds the tree
 * and passes it to bind, which checks each id in declaration order. A binding is returned only
 * when all eleven lookups succeed; otherwise bind throws with the first id not found. Because the
 * dividers and guidelines are also required, removing any of them from the layout makes bind fail.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class FragmentDietReportConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText checkexamEtRemark;

  @NonNull
  public final TextView checkexamTvRecommendRemark;

  @NonNull
  public final ImageView dietImgAddPhoto;

  @NonNull
  public final LinearLayout dietLayoutPhotos;

  @NonNull
  public final Button dietRecordBtnSave;

  @NonNull
  public final TextView dietTvPhotos;

  @NonNull
  public final TextView dietTvTitle;

  /**
   * Both divider fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider4;

  /**
   * Guideline is a View subclass, so the same id lookup finds it like any other child.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private FragmentDietReportConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText checkexamEtRemark, @NonNull TextView checkexamTvRecommendRemark,
      @NonNull ImageView dietImgAddPhoto, @NonNull LinearLayout dietLayoutPhotos,
      @NonNull Button dietRecordBtnSave, @NonNull TextView dietTvPhotos,
      @NonNull TextView dietTvTitle, @NonNull View divider, @NonNull View divider4,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.checkexamEtRemark = checkexamEtRemark;
    this.checkexamTvRecommendRemark = checkexamTvRecommendRemark;
    this.dietImgAddPhoto = dietImgAddPhoto;
    this.dietLayoutPhotos = dietLayoutPhotos;
    this.dietRecordBtnSave = dietRecordBtnSave;
    this.dietTvPhotos = dietTvPhotos;
    this.dietTvTitle = dietTvTitle;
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

  @NonNull
  public static FragmentDietReportConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietReportConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to create layout params for the root, and attaching happens
    // afterwards. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_diet_report_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietReportConsultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in declaration order, starting with checkexam_et_remark and ending with
      // guideline_right. The first null stops the sequence.
      id = R.id.checkexam_et_remark;
      EditText checkexamEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (checkexamEtRemark == null) {
        break missingId;
      }

      id = R.id.checkexam_tv_recommend_remark;
      TextView checkexamTvRecommendRemark = ViewBindings.findChildViewById(rootView, id);
      if (checkexamTvRecommendRemark == null) {
        break missingId;
      }

      id = R.id.diet_img_add_photo;
      ImageView dietImgAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dietImgAddPhoto == null) {
        break missingId;
      }

      id = R.id.diet_layout_photos;
      LinearLayout dietLayoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (dietLayoutPhotos == null) {
        break missingId;
      }

      id = R.id.diet_record_btn_save;
      Button dietRecordBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (dietRecordBtnSave == null) {
        break missingId;
      }

      id = R.id.diet_tv_photos;
      TextView dietTvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (dietTvPhotos == null) {
        break missingId;
      }

      id = R.id.diet_tv_title;
      TextView dietTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietTvTitle == null) {
        break missingId;
      }

      // The two dividers are separate required ids: divider and divider4 must both exist in the
      // layout.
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

      // These guidelines are required too, so a layout without them fails here even if every
      // visible view is present.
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

      // The cast requires a ConstraintLayout root, and the eleven found views are passed in the
      // same order the fields are declared.
      return new FragmentDietReportConsultBinding((ConstraintLayout) rootView, checkexamEtRemark,
          checkexamTvRecommendRemark, dietImgAddPhoto, dietLayoutPhotos, dietRecordBtnSave,
          dietTvPhotos, dietTvTitle, divider, divider4, guidelineLeft, guidelineRight);
    }
    // With id left at the failing lookup. For example, if everything up to diet_tv_title is found
    // but divider is absent, the message names divider and the remaining three ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
