/*
 * Binds the health class graphic list item layout, a ConstraintLayout with three guidelines, one
 * image view and three text views, to typed final fields. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the seven children one by one and only then runs the private
 * constructor, so no field of a built binding is null. The first child that cannot be found ends
 * the method with a NullPointerException naming its ID.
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

public final class LayoutHealthClassGraphicListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. It is the inflated view itself and is not looked up
   * by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView healthclassGraphicListItemImg;

  @NonNull
  public final AppCompatTextView healthclassGraphicListItemTvReadstate;

  @NonNull
  public final AppCompatTextView healthclassGraphicListItemTvTime;

  @NonNull
  public final AppCompatTextView healthclassGraphicListItemTvTitle;

  /**
   * Reachable only through bind, which passes seven children that all passed their null checks,
   * together with the cast root.
   */
  private LayoutHealthClassGraphicListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView healthclassGraphicListItemImg,
      @NonNull AppCompatTextView healthclassGraphicListItemTvReadstate,
      @NonNull AppCompatTextView healthclassGraphicListItemTvTime,
      @NonNull AppCompatTextView healthclassGraphicListItemTvTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.healthclassGraphicListItemImg = healthclassGraphicListItemImg;
    this.healthclassGraphicListItemTvReadstate = healthclassGraphicListItemTvReadstate;
    this.healthclassGraphicListItemTvTime = healthclassGraphicListItemTvTime;
    this.healthclassGraphicListItemTvTitle = healthclassGraphicListItemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthClassGraphicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthClassGraphicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. The root is attached by hand
    // afterwards so that bind receives the item root.
    View root = inflater.inflate(R.layout.layout_health_class_graphic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthClassGraphicListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The ID of each attempted lookup is written to id before the search, so a break leaves the
    // failing ID in place for the error below.
    missingId: {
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

      // guideline_top is checked after the left and right guidelines, following the alphabetical
      // order of the ID names. When several are missing, the earliest in that order is reported.
      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.healthclass_graphic_list_item_img;
      AppCompatImageView healthclassGraphicListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (healthclassGraphicListItemImg == null) {
        break missingId;
      }

      id = R.id.healthclass_graphic_list_item_tv_readstate;
      AppCompatTextView healthclassGraphicListItemTvReadstate = ViewBindings.findChildViewById(rootView, id);
      if (healthclassGraphicListItemTvReadstate == null) {
        break missingId;
      }

      id = R.id.healthclass_graphic_list_item_tv_time;
      AppCompatTextView healthclassGraphicListItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (healthclassGraphicListItemTvTime == null) {
        break missingId;
      }

      id = R.id.healthclass_graphic_list_item_tv_title;
      AppCompatTextView healthclassGraphicListItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthclassGraphicListItemTvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the root of this layout. A different root type throws
      // ClassCastException here.
      return new LayoutHealthClassGraphicListItemBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, guidelineTop, healthclassGraphicListItemImg,
          healthclassGraphicListItemTvReadstate, healthclassGraphicListItemTvTime,
          healthclassGraphicListItemTvTitle);
    }
    // For example, if healthclass_graphic_list_item_img is missing, the three guideline lookups
    // succeed and id holds the image's ID when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
