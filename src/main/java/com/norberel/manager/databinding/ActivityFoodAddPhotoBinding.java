package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

/**
 * Typed view references for activity_food_add_photo: the photo, the food name and calorie
 * fields, and the title bar as its own binding.
 */
public final class ActivityFoodAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText calorieEt;

  @NonNull
  public final EditText foodNameEt;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TitlebarBinding titlebar;

  private ActivityFoodAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull EditText calorieEt,
      @NonNull EditText foodNameEt, @NonNull ImageView photoIv, @NonNull TitlebarBinding titlebar) {
    this.rootView = rootView;
    this.calorieEt = calorieEt;
    this.foodNameEt = foodNameEt;
    this.photoIv = photoIv;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_food_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order and stops at the first one not
   * found; only that id is named in the exception.
   */
  @NonNull
  public static ActivityFoodAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calorie_et;
      EditText calorieEt = ViewBindings.findChildViewById(rootView, id);
      if (calorieEt == null) {
        break missingId;
      }

      id = R.id.food_name_et;
      EditText foodNameEt = ViewBindings.findChildViewById(rootView, id);
      if (foodNameEt == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Included layout: found as a plain View, then wrapped in its own binding.
      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBinding binding_titlebar = TitlebarBinding.bind(titlebar);

      return new ActivityFoodAddPhotoBinding((LinearLayout) rootView, calorieEt, foodNameEt,
          photoIv, binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
