/*
 * Binds the views of the layout_healthy_evaluation_listview_item resource to typed fields, so
 * callers can reach them without their own findViewById calls. Both inflate overloads load the
 * layout and hand its root to bind. bind looks up eleven child views by id in a fixed order and
 * passes them, with the root, to the private constructor. If any lookup fails, no binding is made
 * and bind throws, naming the first missing id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutHealthyEvaluationListviewItemBinding implements ViewBinding {
  /**
   * Root of the inflated item. It is kept private and exposed only through getRoot, whose return
   * type matches the LinearLayout cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Both divider fields are typed as plain View, so bind checks only that each id exists and not
   * which view class the layout uses for it.
   */
  @NonNull
  public final View healthyEvaluationListviewItemDivider;

  @NonNull
  public final View healthyEvaluationListviewItemDivider1;

  @NonNull
  public final TextView healthyEvaluationListviewItemTvContent;

  @NonNull
  public final CheckBox healthyIsSelected;

  @NonNull
  public final ImageView imgHealthyEvaluationListImage;

  @NonNull
  public final TextView tvHealthyEvaluationListCategory;

  @NonNull
  public final TextView tvHealthyEvaluationListDetailtime;

  @NonNull
  public final TextView tvHealthyEvaluationListTime;

  @NonNull
  public final TextView tvHealthyEvaluationListTitle;

  @NonNull
  public final TextView tvHealthyRecordListClick;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each parameter
   * can be marked NonNull.
   */
  private LayoutHealthyEvaluationListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View healthyEvaluationListviewItemDivider,
      @NonNull View healthyEvaluationListviewItemDivider1,
      @NonNull TextView healthyEvaluationListviewItemTvContent,
      @NonNull CheckBox healthyIsSelected, @NonNull ImageView imgHealthyEvaluationListImage,
      @NonNull TextView tvHealthyEvaluationListCategory,
      @NonNull TextView tvHealthyEvaluationListDetailtime,
      @NonNull TextView tvHealthyEvaluationListTime, @NonNull TextView tvHealthyEvaluationListTitle,
      @NonNull TextView tvHealthyRecordListClick) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.healthyEvaluationListviewItemDivider = healthyEvaluationListviewItemDivider;
    this.healthyEvaluationListviewItemDivider1 = healthyEvaluationListviewItemDivider1;
    this.healthyEvaluationListviewItemTvContent = healthyEvaluationListviewItemTvContent;
    this.healthyIsSelected = healthyIsSelected;
    this.imgHealthyEvaluationListImage = imgHealthyEvaluationListImage;
    this.tvHealthyEvaluationListCategory = tvHealthyEvaluationListCategory;
    this.tvHealthyEvaluationListDetailtime = tvHealthyEvaluationListDetailtime;
    this.tvHealthyEvaluationListTime = tvHealthyEvaluationListTime;
    this.tvHealthyEvaluationListTitle = tvHealthyEvaluationListTitle;
    this.tvHealthyRecordListClick = tvHealthyRecordListClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_* attributes are not turned into layout
   * params.
   */
  @NonNull
  public static LayoutHealthyEvaluationListviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyEvaluationListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built for that parent. Attaching is done by hand below, and bind then runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.layout_healthy_evaluation_listview_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthyEvaluationListviewItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the labelled block it still names the
    // view that was not found.
    int id;
    // The lookups run in order and break out at the first null, so when several views are missing
    // only the earliest in this sequence is reported. For example, if constraint_layout is found
    // but healthy_evaluation_listview_item_divider is not, id keeps that divider's id and no later
    // lookup runs.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.healthy_evaluation_listview_item_divider;
      View healthyEvaluationListviewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (healthyEvaluationListviewItemDivider == null) {
        break missingId;
      }

      id = R.id.healthy_evaluation_listview_item_divider1;
      View healthyEvaluationListviewItemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (healthyEvaluationListviewItemDivider1 == null) {
        break missingId;
      }

      id = R.id.healthy_evaluation_listview_item_tv_content;
      TextView healthyEvaluationListviewItemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (healthyEvaluationListviewItemTvContent == null) {
        break missingId;
      }

      id = R.id.healthy_is_selected;
      CheckBox healthyIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (healthyIsSelected == null) {
        break missingId;
      }

      id = R.id.img_healthy_evaluation_list_image;
      ImageView imgHealthyEvaluationListImage = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthyEvaluationListImage == null) {
        break missingId;
      }

      id = R.id.tv_healthy_evaluation_list_category;
      TextView tvHealthyEvaluationListCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyEvaluationListCategory == null) {
        break missingId;
      }

      id = R.id.tv_healthy_evaluation_list_detailtime;
      TextView tvHealthyEvaluationListDetailtime = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyEvaluationListDetailtime == null) {
        break missingId;
      }

      id = R.id.tv_healthy_evaluation_list_time;
      TextView tvHealthyEvaluationListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyEvaluationListTime == null) {
        break missingId;
      }

      id = R.id.tv_healthy_evaluation_list_title;
      TextView tvHealthyEvaluationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyEvaluationListTitle == null) {
        break missingId;
      }

      id = R.id.tv_healthy_record_list_click;
      TextView tvHealthyRecordListClick = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyRecordListClick == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new LayoutHealthyEvaluationListviewItemBinding((LinearLayout) rootView, constraintLayout,
          healthyEvaluationListviewItemDivider, healthyEvaluationListviewItemDivider1,
          healthyEvaluationListviewItemTvContent, healthyIsSelected, imgHealthyEvaluationListImage,
          tvHealthyEvaluationListCategory, tvHealthyEvaluationListDetailtime,
          tvHealthyEvaluationListTime, tvHealthyEvaluationListTitle, tvHealthyRecordListClick);
    }
    // getResourceName turns the int id into a full name such as
    // com.norberel.manager:id/healthy_is_selected, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
