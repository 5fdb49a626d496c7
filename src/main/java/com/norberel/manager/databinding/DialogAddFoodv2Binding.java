/*
 * Binds the dialog_add_foodv2 layout: text views, an EditText, two inner LinearLayouts, two image
 * views, a KeyboardWithSearchView and an included dialog title wrapped in
 * LayoutDialogTitleBinding. bind looks up each of the ten child ids in field order and wraps the
 * dialog title as soon as it is found. It then passes all of them to the private constructor, so
 * an instance exists only when every view was present. A missing id stops the lookup and raises a
 * NullPointerException naming it.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.keyboard.KeyboardWithSearchView;

public final class DialogAddFoodv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualCalorieTv;

  @NonNull
  public final TextView actualKgTv;

  @NonNull
  public final TextView calorieTv;

  @NonNull
  public final EditText countEt;

  /**
   * countLl and deleteLl are LinearLayouts inside the root, distinct from the private root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final LinearLayout deleteLl;

  /**
   * Holds the nested binding built from the view under R.id.dialogBar, not that view itself.
   */
  @NonNull
  public final LayoutDialogTitleBinding dialogBar;

  @NonNull
  public final ImageView foodPicIv;

  /**
   * A custom view type; the result of the lookup is cast to it, so a different view class under
   * R.id.keyView fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final KeyboardWithSearchView keyView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView tipIv;

  private DialogAddFoodv2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView actualCalorieTv, @NonNull TextView actualKgTv,
      @NonNull TextView calorieTv, @NonNull EditText countEt, @NonNull LinearLayout countLl,
      @NonNull LinearLayout deleteLl, @NonNull LayoutDialogTitleBinding dialogBar,
      @NonNull ImageView foodPicIv, @NonNull KeyboardWithSearchView keyView,
      @NonNull TextView nameTv, @NonNull ImageView tipIv) {
    this.rootView = rootView;
    this.actualCalorieTv = actualCalorieTv;
    this.actualKgTv = actualKgTv;
    this.calorieTv = calorieTv;
    this.countEt = countEt;
    this.countLl = countLl;
    this.deleteLl = deleteLl;
    this.dialogBar = dialogBar;
    this.foodPicIv = foodPicIv;
    this.keyView = keyView;
    this.nameTv = nameTv;
    this.tipIv = tipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFoodv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFoodv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters here; addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_foodv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFoodv2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Order matters for the message. With countEt and tipIv both missing, the check for countEt
    // (the fourth) breaks first and tipIv is never looked up.
    missingId: {
      id = R.id.actualCalorieTv;
      TextView actualCalorieTv = ViewBindings.findChildViewById(rootView, id);
      if (actualCalorieTv == null) {
        break missingId;
      }

      id = R.id.actualKgTv;
      TextView actualKgTv = ViewBindings.findChildViewById(rootView, id);
      if (actualKgTv == null) {
        break missingId;
      }

      id = R.id.calorieTv;
      TextView calorieTv = ViewBindings.findChildViewById(rootView, id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.countEt;
      EditText countEt = ViewBindings.findChildViewById(rootView, id);
      if (countEt == null) {
        break missingId;
      }

      id = R.id.countLl;
      LinearLayout countLl = ViewBindings.findChildViewById(rootView, id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.deleteLl;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.dialogBar;
      View dialogBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogBar == null) {
        break missingId;
      }
      // Wrapped right after its lookup, before foodPicIv is searched, since the constructor takes
      // the nested binding rather than the view.
      LayoutDialogTitleBinding binding_dialogBar = LayoutDialogTitleBinding.bind(dialogBar);

      id = R.id.foodPicIv;
      ImageView foodPicIv = ViewBindings.findChildViewById(rootView, id);
      if (foodPicIv == null) {
        break missingId;
      }

      id = R.id.keyView;
      KeyboardWithSearchView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tipIv;
      ImageView tipIv = ViewBindings.findChildViewById(rootView, id);
      if (tipIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogAddFoodv2Binding((LinearLayout) rootView, actualCalorieTv, actualKgTv,
          calorieTv, countEt, countLl, deleteLl, binding_dialogBar, foodPicIv, keyView, nameTv,
          tipIv);
    }
    // Reached only via break; id holds the failing lookup, and getResourceName turns it into the
    // full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
