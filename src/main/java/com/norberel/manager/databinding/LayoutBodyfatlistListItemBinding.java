/*
 * Wraps one inflated bodyfat list row, a ConstraintLayout, and holds typed references to its two
 * image views, nine checked text views and two guidelines, so callers never look them up by id.
 * inflate builds the row from R.layout.layout_bodyfatlist_list_item and hands the root to bind.
 * bind resolves each child id in a fixed order and either returns a fully populated binding or
 * throws. Instances do not change once built, and getRoot gives the row view to place in a list or
 * container.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

/**
 * The only constructor is private and is called only from bind after all thirteen lookups succeed,
 * so every public view field is final and non-null from the moment a caller sees it.
 */
public final class LayoutBodyfatlistListItemBinding implements ViewBinding {
  /**
   * The row's outermost view, kept private and exposed through getRoot; it is the same object
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bodyfatListImgArrow;

  @NonNull
  public final AppCompatImageView bodyfatListImgState;

  /**
   * Each label and its value are separate fields, for example bodyfatListTvScore and
   * bodyfatListTvScoreValue, so setting a value's text leaves its label untouched.
   */
  @NonNull
  public final AppCompatCheckedTextView bodyfatListTvBodyfat;

  @NonNull
  public final AppCompatCheckedTextView bodyfatListTvBodyfatValue;

  @NonNull
  public final AppCompatCheckedTextView bodyfatListTvBodyshape;

  @NonNull
  public final AppCompatCheckedTextView bodyfatListTvBodyshapeValue;

  @NonNull
  public final AppCompatCheckedTextView bodyfatListTvScore;

  @NonNull
  public final AppCompatCheckedTextView bodyfatListTvScoreValue;

  @NonNull
  public final AppCompatCheckedTextView bodyfatListTvTime;

  @NonNull
  public final AppCompatCheckedTextView bodyfatListTvWeight;

  @NonNull
  public final AppCompatCheckedTextView bodyfatListTvWeightValue;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Stores references only and checks none of them; it relies on bind having rejected every null
   * before the call.
   */
  private LayoutBodyfatlistListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bodyfatListImgArrow,
      @NonNull AppCompatImageView bodyfatListImgState,
      @NonNull AppCompatCheckedTextView bodyfatListTvBodyfat,
      @NonNull AppCompatCheckedTextView bodyfatListTvBodyfatValue,
      @NonNull AppCompatCheckedTextView bodyfatListTvBodyshape,
      @NonNull AppCompatCheckedTextView bodyfatListTvBodyshapeValue,
      @NonNull AppCompatCheckedTextView bodyfatListTvScore,
      @NonNull AppCompatCheckedTextView bodyfatListTvScoreValue,
      @NonNull AppCompatCheckedTextView bodyfatListTvTime,
      @NonNull AppCompatCheckedTextView bodyfatListTvWeight,
      @NonNull AppCompatCheckedTextView bodyfatListTvWeightValue, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.bodyfatListImgArrow = bodyfatListImgArrow;
    this.bodyfatListImgState = bodyfatListImgState;
    this.bodyfatListTvBodyfat = bodyfatListTvBodyfat;
    this.bodyfatListTvBodyfatValue = bodyfatListTvBodyfatValue;
    this.bodyfatListTvBodyshape = bodyfatListTvBodyshape;
    this.bodyfatListTvBodyshapeValue = bodyfatListTvBodyshapeValue;
    this.bodyfatListTvScore = bodyfatListTvScore;
    this.bodyfatListTvScoreValue = bodyfatListTvScoreValue;
    this.bodyfatListTvTime = bodyfatListTvTime;
    this.bodyfatListTvWeight = bodyfatListTvWeight;
    this.bodyfatListTvWeightValue = bodyfatListTvWeightValue;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View, which still satisfies ViewBinding
   * and lets callers use constraint-layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching: the inflater has no container to
   * build layout params for the root, and the row stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static LayoutBodyfatlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyfatlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row itself rather than the parent;
    // parent is used only to build layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_bodyfatlist_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The caller gets either a complete binding or the exception thrown from bind; a half-filled
    // binding is never returned.
    return bind(root);
  }

  /**
   * Works on any already-inflated row, including one reused by a list; rootView must be a
   * ConstraintLayout holding every required id, or the call throws.
   */
  @NonNull
  public static LayoutBodyfatlistListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, so if both bodyfat_list_tv_score and
    // guideline_right are absent, the message names only bodyfat_list_tv_score.
    missingId: {
      // id is set before each lookup so that a break leaves it holding exactly the id that was not
      // found.
      id = R.id.bodyfat_list_img_arrow;
      AppCompatImageView bodyfatListImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListImgArrow == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_img_state;
      AppCompatImageView bodyfatListImgState = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListImgState == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_tv_bodyfat;
      AppCompatCheckedTextView bodyfatListTvBodyfat = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListTvBodyfat == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_tv_bodyfat_value;
      AppCompatCheckedTextView bodyfatListTvBodyfatValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListTvBodyfatValue == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_tv_bodyshape;
      AppCompatCheckedTextView bodyfatListTvBodyshape = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListTvBodyshape == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_tv_bodyshape_value;
      AppCompatCheckedTextView bodyfatListTvBodyshapeValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListTvBodyshapeValue == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_tv_score;
      AppCompatCheckedTextView bodyfatListTvScore = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListTvScore == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_tv_score_value;
      AppCompatCheckedTextView bodyfatListTvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListTvScoreValue == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_tv_time;
      AppCompatCheckedTextView bodyfatListTvTime = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListTvTime == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_tv_weight;
      AppCompatCheckedTextView bodyfatListTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListTvWeight == null) {
        break missingId;
      }

      id = R.id.bodyfat_list_tv_weight_value;
      AppCompatCheckedTextView bodyfatListTvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyfatListTvWeightValue == null) {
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

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutBodyfatlistListItemBinding((ConstraintLayout) rootView, bodyfatListImgArrow,
          bodyfatListImgState, bodyfatListTvBodyfat, bodyfatListTvBodyfatValue,
          bodyfatListTvBodyshape, bodyfatListTvBodyshapeValue, bodyfatListTvScore,
          bodyfatListTvScoreValue, bodyfatListTvTime, bodyfatListTvWeight, bodyfatListTvWeightValue,
          guidelineLeft, guidelineRight);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into a readable name such as com.norberel.manager:id/guideline_left for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child ends here, with the caller getting an exception instead of
    // a binding that has null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
