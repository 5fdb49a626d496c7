/*
 * Binds the health class audio list item layout, a ConstraintLayout holding two guidelines, one
 * image view and eight text views, to typed final fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the eleven children in a fixed order and builds
 * the binding only when all exist. The first absent child stops the lookup and raises a
 * NullPointerException whose message carries that child's resource name. The fields are assigned
 * once in the private constructor and never changed, so one binding always refers to the same
 * views.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutHealthClassAudioListItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its ConstraintLayout type, so callers do not need
   * to cast it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView healthClassAudioListItemImg;

  @NonNull
  public final AppCompatTextView healthClassAudioListItemTvDuration;

  @NonNull
  public final AppCompatTextView healthClassAudioListItemTvHolder;

  @NonNull
  public final AppCompatTextView healthClassAudioListItemTvHospital;

  @NonNull
  public final AppCompatTextView healthClassAudioListItemTvListenNum;

  @NonNull
  public final AppCompatTextView healthClassAudioListItemTvReadstate;

  @NonNull
  public final AppCompatTextView healthClassAudioListItemTvSerial;

  @NonNull
  public final AppCompatTextView healthClassAudioListItemTvTime;

  @NonNull
  public final AppCompatTextView healthClassAudioListItemTvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutHealthClassAudioListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView healthClassAudioListItemImg,
      @NonNull AppCompatTextView healthClassAudioListItemTvDuration,
      @NonNull AppCompatTextView healthClassAudioListItemTvHolder,
      @NonNull AppCompatTextView healthClassAudioListItemTvHospital,
      @NonNull AppCompatTextView healthClassAudioListItemTvListenNum,
      @NonNull AppCompatTextView healthClassAudioListItemTvReadstate,
      @NonNull AppCompatTextView healthClassAudioListItemTvSerial,
      @NonNull AppCompatTextView healthClassAudioListItemTvTime,
      @NonNull AppCompatTextView healthClassAudioListItemTvTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.healthClassAudioListItemImg = healthClassAudioListItemImg;
    this.healthClassAudioListItemTvDuration = healthClassAudioListItemTvDuration;
    this.healthClassAudioListItemTvHolder = healthClassAudioListItemTvHolder;
    this.healthClassAudioListItemTvHospital = healthClassAudioListItemTvHospital;
    this.healthClassAudioListItemTvListenNum = healthClassAudioListItemTvListenNum;
    this.healthClassAudioListItemTvReadstate = healthClassAudioListItemTvReadstate;
    this.healthClassAudioListItemTvSerial = healthClassAudioListItemTvSerial;
    this.healthClassAudioListItemTvTime = healthClassAudioListItemTvTime;
    this.healthClassAudioListItemTvTitle = healthClassAudioListItemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthClassAudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for layout params, so the root's layout_
    // attributes take effect only once a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthClassAudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is supplied. The parent only shapes the layout
    // params here, so the inflater returns the item's root and not the parent.
    View root = inflater.inflate(R.layout.layout_health_class_audio_list_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent. The view is added
      // before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthClassAudioListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside this block so that a break leaves it holding the ID whose lookup
    // failed, which the error path below then reports.
    missingId: {
      id = R.id.guideline_left;
      // The search is limited to rootView's descendants. guideline_left can therefore resolve to
      // this item's own guideline even though other layouts use the same R.id constant.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // The generic lookup result is cast to AppCompatImageView. An ID found on another widget
      // class fails with ClassCastException rather than with the missing-view error.
      id = R.id.health_class_audio_list_item_img;
      AppCompatImageView healthClassAudioListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (healthClassAudioListItemImg == null) {
        break missingId;
      }

      id = R.id.health_class_audio_list_item_tv_duration;
      AppCompatTextView healthClassAudioListItemTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (healthClassAudioListItemTvDuration == null) {
        break missingId;
      }

      id = R.id.health_class_audio_list_item_tv_holder;
      AppCompatTextView healthClassAudioListItemTvHolder = ViewBindings.findChildViewById(rootView, id);
      if (healthClassAudioListItemTvHolder == null) {
        break missingId;
      }

      id = R.id.health_class_audio_list_item_tv_hospital;
      AppCompatTextView healthClassAudioListItemTvHospital = ViewBindings.findChildViewById(rootView, id);
      if (healthClassAudioListItemTvHospital == null) {
        break missingId;
      }

      id = R.id.health_class_audio_list_item_tv_listen_num;
      AppCompatTextView healthClassAudioListItemTvListenNum = ViewBindings.findChildViewById(rootView, id);
      if (healthClassAudioListItemTvListenNum == null) {
        break missingId;
      }

      id = R.id.health_class_audio_list_item_tv_readstate;
      AppCompatTextView healthClassAudioListItemTvReadstate = ViewBindings.findChildViewById(rootView, id);
      if (healthClassAudioListItemTvReadstate == null) {
        break missingId;
      }

      // If only health_class_audio_list_item_tv_serial is absent, the eight lookups before it
      // succeed and the error names this ID.
      id = R.id.health_class_audio_list_item_tv_serial;
      AppCompatTextView healthClassAudioListItemTvSerial = ViewBindings.findChildViewById(rootView, id);
      if (healthClassAudioListItemTvSerial == null) {
        break missingId;
      }

      id = R.id.health_class_audio_list_item_tv_time;
      AppCompatTextView healthClassAudioListItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (healthClassAudioListItemTvTime == null) {
        break missingId;
      }

      id = R.id.health_class_audio_list_item_tv_title;
      AppCompatTextView healthClassAudioListItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthClassAudioListItemTvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires bind to be given the root of this layout. Any other
      // root type fails here after all eleven lookups passed.
      return new LayoutHealthClassAudioListItemBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, healthClassAudioListItemImg, healthClassAudioListItemTvDuration,
          healthClassAudioListItemTvHolder, healthClassAudioListItemTvHospital,
          healthClassAudioListItemTvListenNum, healthClassAudioListItemTvReadstate,
          healthClassAudioListItemTvSerial, healthClassAudioListItemTvTime,
          healthClassAudioListItemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
