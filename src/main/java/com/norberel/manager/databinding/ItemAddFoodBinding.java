/*
 * Binds the item_add_food layout, whose root is a RelativeLayout, to typed fields for one
 * ImageView and two TextViews. inflate creates the tree and passes its root to bind. bind looks up
 * clearIv, docTv and nameTv in that order and builds the instance only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class ItemAddFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView docTv;

  @NonNull
  public final TextView nameTv;

  private ItemAddFoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearIv,
      @NonNull TextView docTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.docTv = docTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than parent; attaching, if requested, happens
    // just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFoodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.clearIv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.docTv;
      TextView docTv = ViewBindings.findChildViewById(rootView, id);
      if (docTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the three lookups, so a missing child is reported
      // before a wrong root type. For example, with docTv absent the message names docTv and
      // nameTv is never checked.
      return new ItemAddFoodBinding((RelativeLayout) rootView, clearIv, docTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
