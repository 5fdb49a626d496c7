/*
 * Binds a ConstraintLayout from R.layout.layout_checkexam_img that holds two image views,
 * checkexamImg and checkexamImgDel. inflate creates the view and passes it to bind, which looks up
 * both by id and returns the binding, or throws and names the first id it could not find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutCheckexamImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkexamImg;

  @NonNull
  public final ImageView checkexamImgDel;

  private LayoutCheckexamImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkexamImg, @NonNull ImageView checkexamImgDel) {
    this.rootView = rootView;
    this.checkexamImg = checkexamImg;
    this.checkexamImgDel = checkexamImgDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckexamImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckexamImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkexam_img, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckexamImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // checkexam_img is checked first, so when both ids are missing the error names checkexam_img,
    // not checkexam_img_del.
    missingId: {
      id = R.id.checkexam_img;
      ImageView checkexamImg = ViewBindings.findChildViewById(rootView, id);
      if (checkexamImg == null) {
        break missingId;
      }

      id = R.id.checkexam_img_del;
      ImageView checkexamImgDel = ViewBindings.findChildViewById(rootView, id);
      if (checkexamImgDel == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new LayoutCheckexamImgBinding((ConstraintLayout) rootView, checkexamImg,
          checkexamImgDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
