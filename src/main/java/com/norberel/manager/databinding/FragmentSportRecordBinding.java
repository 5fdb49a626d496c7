/*
 * Holds typed references to the thirteen required views of the fragment_sport_record resource
 * under a ConstraintLayout root: three dividers, two guidelines, two buttons, two edit fields and
 * four text views. Callers reach the views through inflate or bind, and both inflate overloads end
 * in bind. bind searches for each ID in the order the fields are declared, stops at the first one
 * it cannot find and throws a NullPointerException naming it. No state is kept beyond the final
 * fields, which are set once in the private constructor.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class FragmentSportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Guidelines are required just like the visible views; bind fails if either guideline ID is
   * absent from the layout.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Declared as AppCompatButton while the save button is a plain Button; the view carrying
   * record_btn_delete must be an AppCompatButton or its typed lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton recordBtnDelete;

  @NonNull
  public final Button recordBtnSave;

  @NonNull
  public final EditText sportrecordEtRemark;

  @NonNull
  public final EditText sportrecordEtTimelength;

  @NonNull
  public final TextView sportrecordTvRecommendRemark;

  @NonNull
  public final TextView sportrecordTvSportMinute;

  @NonNull
  public final TextView sportrecordTvSportTime;

  @NonNull
  public final TextView sportrecordTvSportType;

  /**
   * Arguments arrive in the same order bind finds them and are stored as is; this constructor does
   * no checking of its own.
   */
  private FragmentSportRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatButton recordBtnDelete,
      @NonNull Button recordBtnSave, @NonNull EditText sportrecordEtRemark,
      @NonNull EditText sportrecordEtTimelength, @NonNull TextView sportrecordTvRecommendRemark,
      @NonNull TextView sportrecordTvSportMinute, @NonNull TextView sportrecordTvSportTime,
      @NonNull TextView sportrecordTvSportType) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.recordBtnDelete = recordBtnDelete;
    this.recordBtnSave = recordBtnSave;
    this.sportrecordEtRemark = sportrecordEtRemark;
    this.sportrecordEtTimelength = sportrecordEtTimelength;
    this.sportrecordTvRecommendRemark = sportrecordTvRecommendRemark;
    this.sportrecordTvSportMinute = sportrecordTvSportMinute;
    this.sportrecordTvSportTime = sportrecordTvSportTime;
    this.sportrecordTvSportType = sportrecordTvSportType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent supply layout params without adding the
    // view. addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in field order, which decides which ID the error names when several are
      // missing.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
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

      id = R.id.record_btn_delete;
      // The generic lookup casts to the declared type on assignment, so a view of the wrong class
      // under this ID throws ClassCastException instead of reaching the missing-view error.
      AppCompatButton recordBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnDelete == null) {
        break missingId;
      }

      id = R.id.record_btn_save;
      Button recordBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnSave == null) {
        break missingId;
      }

      id = R.id.sportrecord_et_remark;
      EditText sportrecordEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordEtRemark == null) {
        break missingId;
      }

      id = R.id.sportrecord_et_timelength;
      EditText sportrecordEtTimelength = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordEtTimelength == null) {
        break missingId;
      }

      id = R.id.sportrecord_tv_recommend_remark;
      TextView sportrecordTvRecommendRemark = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordTvRecommendRemark == null) {
        break missingId;
      }

      id = R.id.sportrecord_tv_sport_minute;
      TextView sportrecordTvSportMinute = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordTvSportMinute == null) {
        break missingId;
      }

      id = R.id.sportrecord_tv_sport_time;
      TextView sportrecordTvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordTvSportTime == null) {
        break missingId;
      }

      id = R.id.sportrecord_tv_sport_type;
      TextView sportrecordTvSportType = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordTvSportType == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded; the root cast can still throw if the
      // resource's root is not a ConstraintLayout.
      return new FragmentSportRecordBinding((ConstraintLayout) rootView, divider2, divider3,
          divider4, guidelineLeft, guidelineRight, recordBtnDelete, recordBtnSave,
          sportrecordEtRemark, sportrecordEtTimelength, sportrecordTvRecommendRemark,
          sportrecordTvSportMinute, sportrecordTvSportTime, sportrecordTvSportType);
    }
    // For example, if both sportrecord_et_remark and sportrecord_tv_sport_type are absent, only
    // the remark ID appears in the message, because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
