/*
 * Binds the views of the activity_add_diet_list layout to typed fields, so callers can reach them
 * without their own lookups. Both inflate methods create the view tree and pass it to bind. bind
 * looks up twenty-four child ids in a fixed order and builds the object only when every one is
 * found; otherwise it throws an exception that names the first missing id. getRoot returns the top
 * RelativeLayout, which the caller shows or adds to a parent. An instance holds nothing beyond
 * final references that the private constructor sets once.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.PullToRefreshView;
import com.norberel.manager.R;

public final class ActivityAddDietListBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot. bind casts the passed view to
   * RelativeLayout, so it must be the root of this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and marked non-null. bind checks every lookup for null before it
   * calls the constructor, so no field can be null once an instance exists.
   */
  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final View cutline;

  @NonNull
  public final RelativeLayout detailFoodsRl;

  @NonNull
  public final LinearLayout foodsLl;

  @NonNull
  public final ListView foodsLv;

  @NonNull
  public final RelativeLayout foodsSelectedRl;

  @NonNull
  public final TextView foodsTv;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final ListView homeLv;

  @NonNull
  public final ListView menuLv;

  /**
   * The view under refreshView must really be a PullToRefreshView from the commonlib module. The
   * lookup in bind takes its type from this declaration.
   */
  @NonNull
  public final PullToRefreshView refreshView;

  @NonNull
  public final RelativeLayout searchLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final LinearLayout submitFoodLl;

  @NonNull
  public final RelativeLayout takePhotoRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleCenterTxt;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout titlebarRightLayout;

  @NonNull
  public final TextView totalCalorieTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument. It does
   * nothing but store references.
   */
  private ActivityAddDietListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnLeft,
      @NonNull TextView btnRight, @NonNull ImageView clearIv, @NonNull TextView clearTv,
      @NonNull View cutline, @NonNull RelativeLayout detailFoodsRl, @NonNull LinearLayout foodsLl,
      @NonNull ListView foodsLv, @NonNull RelativeLayout foodsSelectedRl, @NonNull TextView foodsTv,
      @NonNull LinearLayout homeLl, @NonNull ListView homeLv, @NonNull ListView menuLv,
      @NonNull PullToRefreshView refreshView, @NonNull RelativeLayout searchLl,
      @NonNull TextView searchTv, @NonNull LinearLayout submitFoodLl,
      @NonNull RelativeLayout takePhotoRl, @NonNull TextView timeTv,
      @NonNull TextView titleCenterTxt, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv, @NonNull LinearLayout titlebarRightLayout,
      @NonNull TextView totalCalorieTv) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clearIv = clearIv;
    this.clearTv = clearTv;
    this.cutline = cutline;
    this.detailFoodsRl = detailFoodsRl;
    this.foodsLl = foodsLl;
    this.foodsLv = foodsLv;
    this.foodsSelectedRl = foodsSelectedRl;
    this.foodsTv = foodsTv;
    this.homeLl = homeLl;
    this.homeLv = homeLv;
    this.menuLv = menuLv;
    this.refreshView = refreshView;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
    this.submitFoodLl = submitFoodLl;
    this.takePhotoRl = takePhotoRl;
    this.timeTv = timeTv;
    this.titleCenterTxt = titleCenterTxt;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.titlebarRightLayout = titlebarRightLayout;
    this.totalCalorieTv = totalCalorieTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater cannot turn the root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityAddDietListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDietListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is always false here, because inflate with attaching returns the parent rather than the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_add_diet_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDietListBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed. Each step sets id before it searches.
    int id;
    // The lookups run in a fixed order and the first null breaks out, so the error names only the
    // first missing view. For example, if btn_left is found but btn_right is not, id is
    // R.id.btn_right when the block exits.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here instead of giving null.
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.clearIv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.clearTv;
      TextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.cutline;
      View cutline = ViewBindings.findChildViewById(rootView, id);
      if (cutline == null) {
        break missingId;
      }

      id = R.id.detailFoodsRl;
      RelativeLayout detailFoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (detailFoodsRl == null) {
        break missingId;
      }

      id = R.id.foodsLl;
      LinearLayout foodsLl = ViewBindings.findChildViewById(rootView, id);
      if (foodsLl == null) {
        break missingId;
      }

      id = R.id.foodsLv;
      ListView foodsLv = ViewBindings.findChildViewById(rootView, id);
      if (foodsLv == null) {
        break missingId;
      }

      id = R.id.foodsSelectedRl;
      RelativeLayout foodsSelectedRl = ViewBindings.findChildViewById(rootView, id);
      if (foodsSelectedRl == null) {
        break missingId;
      }

      id = R.id.foodsTv;
      TextView foodsTv = ViewBindings.findChildViewById(rootView, id);
      if (foodsTv == null) {
        break missingId;
      }

      id = R.id.homeLl;
      LinearLayout homeLl = ViewBindings.findChildViewById(rootView, id);
      if (homeLl == null) {
        break missingId;
      }

      id = R.id.homeLv;
      ListView homeLv = ViewBindings.findChildViewById(rootView, id);
      if (homeLv == null) {
        break missingId;
      }

      id = R.id.menuLv;
      ListView menuLv = ViewBindings.findChildViewById(rootView, id);
      if (menuLv == null) {
        break missingId;
      }

      id = R.id.refreshView;
      PullToRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.searchLl;
      RelativeLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.submitFoodLl;
      LinearLayout submitFoodLl = ViewBindings.findChildViewById(rootView, id);
      if (submitFoodLl == null) {
        break missingId;
      }

      id = R.id.takePhotoRl;
      RelativeLayout takePhotoRl = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoRl == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_center_txt;
      TextView titleCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTxt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titlebar_right_layout;
      LinearLayout titlebarRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlebarRightLayout == null) {
        break missingId;
      }

      id = R.id.totalCalorieTv;
      TextView totalCalorieTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCalorieTv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAddDietListBinding((RelativeLayout) rootView, btnLeft, btnRight, clearIv,
          clearTv, cutline, detailFoodsRl, foodsLl, foodsLv, foodsSelectedRl, foodsTv, homeLl,
          homeLv, menuLv, refreshView, searchLl, searchTv, submitFoodLl, takePhotoRl, timeTv,
          titleCenterTxt, titleLayout, titleTv, titlebarRightLayout, totalCalorieTv);
    }
    // Turns the numeric id into its resource name, such as "com.norberel.manager:id/btn_left", so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though it is thrown on purpose, so
    // callers that guard bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
