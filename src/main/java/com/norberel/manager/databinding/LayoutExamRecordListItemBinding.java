/*
 * Binds the layout_exam_record_list_item layout, a ConstraintLayout root holding five ImageViews,
 * an AppCompatTextView, a TextView and a plain View. inflate builds the tree and passes its root
 * to bind, which resolves the eight ids in declaration order. bind builds the instance only when
 * every one is present, and reports the first id not found by resource name in a
 * NullPointerException. Each view is then reachable as a public final field and the root through
 * getRoot.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutExamRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkexamRecordImg1;

  @NonNull
  public final ImageView checkexamRecordImg2;

  @NonNull
  public final ImageView checkexamRecordImg3;

  @NonNull
  public final ImageView checkexamRecordImg4;

  @NonNull
  public final ImageView checkexamRecordImgArrow;

  /**
   * Declared as AppCompatTextView while checkexamRecordTvTime is a plain TextView; bind casts each
   * lookup to these declared types, so the widget under each id must be of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView checkexamRecordTvCategory;

  @NonNull
  public final TextView checkexamRecordTvTime;

  /**
   * A plain View, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View sportrecordItemDivider;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private LayoutExamRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkexamRecordImg1, @NonNull ImageView checkexamRecordImg2,
      @NonNull ImageView checkexamRecordImg3, @NonNull ImageView checkexamRecordImg4,
      @NonNull ImageView checkexamRecordImgArrow,
      @NonNull AppCompatTextView checkexamRecordTvCategory,
      @NonNull TextView checkexamRecordTvTime, @NonNull View sportrecordItemDivider) {
    this.rootView = rootView;
    this.checkexamRecordImg1 = checkexamRecordImg1;
    this.checkexamRecordImg2 = checkexamRecordImg2;
    this.checkexamRecordImg3 = checkexamRecordImg3;
    this.checkexamRecordImg4 = checkexamRecordImg4;
    this.checkexamRecordImgArrow = checkexamRecordImgArrow;
    this.checkexamRecordTvCategory = checkexamRecordTvCategory;
    this.checkexamRecordTvTime = checkexamRecordTvTime;
    this.sportrecordItemDivider = sportrecordItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root of this layout is returned, and LayoutParams still come
    // from parent when one is given.
    View root = inflater.inflate(R.layout.layout_exam_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamRecordListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if checkexam_record_img3 is missing, img1 and img2 are found and id becomes
    // R.id.checkexam_record_img3. That lookup returns null and the block is left, so the message
    // names img3 and the remaining five ids go unchecked.
    missingId: {
      id = R.id.checkexam_record_img1;
      // Each lookup searches only the children of rootView and returns null if no descendant
      // carries the id.
      ImageView checkexamRecordImg1 = ViewBindings.findChildViewById(rootView, id);
      if (checkexamRecordImg1 == null) {
        break missingId;
      }

      id = R.id.checkexam_record_img2;
      ImageView checkexamRecordImg2 = ViewBindings.findChildViewById(rootView, id);
      if (checkexamRecordImg2 == null) {
        break missingId;
      }

      id = R.id.checkexam_record_img3;
      ImageView checkexamRecordImg3 = ViewBindings.findChildViewById(rootView, id);
      if (checkexamRecordImg3 == null) {
        break missingId;
      }

      id = R.id.checkexam_record_img4;
      ImageView checkexamRecordImg4 = ViewBindings.findChildViewById(rootView, id);
      if (checkexamRecordImg4 == null) {
        break missingId;
      }

      id = R.id.checkexam_record_img_arrow;
      ImageView checkexamRecordImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (checkexamRecordImgArrow == null) {
        break missingId;
      }

      id = R.id.checkexam_record_tv_category;
      AppCompatTextView checkexamRecordTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkexamRecordTvCategory == null) {
        break missingId;
      }

      id = R.id.checkexam_record_tv_time;
      TextView checkexamRecordTvTime = ViewBindings.findChildViewById(rootView, id);
      if (checkexamRecordTvTime == null) {
        break missingId;
      }

      id = R.id.sportrecord_item_divider;
      View sportrecordItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordItemDivider == null) {
        break missingId;
      }

      // Only reached with all eight views non-null; the root cast throws ClassCastException for
      // any root that is not a ConstraintLayout.
      return new LayoutExamRecordListItemBinding((ConstraintLayout) rootView, checkexamRecordImg1,
          checkexamRecordImg2, checkexamRecordImg3, checkexamRecordImg4, checkexamRecordImgArrow,
          checkexamRecordTvCategory, checkexamRecordTvTime, sportrecordItemDivider);
    }
    // getResourceName resolves whichever id was last assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
