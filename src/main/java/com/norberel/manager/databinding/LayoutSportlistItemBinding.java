/*
 * Gives typed access to the layout_sportlist_item views: an ImageView and two TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind, which is also the entry point for a
 * view tree that already exists. bind requires all three children and a ConstraintLayout root, and
 * otherwise throws instead of returning.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutSportlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportlistItemImg;

  @NonNull
  public final TextView sportlistItemTvName;

  @NonNull
  public final TextView sportlistItemTvTime;

  private LayoutSportlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportlistItemImg, @NonNull TextView sportlistItemTvName,
      @NonNull TextView sportlistItemTvTime) {
    this.rootView = rootView;
    this.sportlistItemImg = sportlistItemImg;
    this.sportlistItemTvName = sportlistItemTvName;
    this.sportlistItemTvTime = sportlistItemTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root itself. The
    // explicit addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sportlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportlistItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out to the throw
    // below, with id left at the failing resource.
    missingId: {
      id = R.id.sportlist_item_img;
      ImageView sportlistItemImg = ViewBindings.findChildViewById(rootView, id);
      if (sportlistItemImg == null) {
        break missingId;
      }

      id = R.id.sportlist_item_tv_name;
      TextView sportlistItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (sportlistItemTvName == null) {
        break missingId;
      }

      id = R.id.sportlist_item_tv_time;
      TextView sportlistItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (sportlistItemTvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind on a view that is not a ConstraintLayout
      // throws ClassCastException even when all children are present.
      return new LayoutSportlistItemBinding((ConstraintLayout) rootView, sportlistItemImg,
          sportlistItemTvName, sportlistItemTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
