/*
 * Holds the views of the layout_sugarrecord_list_item layout: a ConstraintLayout root holding a
 * Guideline, a divider view, two ImageViews and four TextViews. bind is the only place instances
 * are made. It searches for the eight children in a fixed order and stops at the first one absent,
 * reporting it by resource name; otherwise it passes all of them to the private constructor.
 * inflate only produces the view tree and delegates to bind, so both paths share the same checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutSugarrecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like the visible children, so a layout without R.id.guideline cannot
   * be bound even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View sugarrecordItemDivider;

  @NonNull
  public final ImageView sugarrecordItemImgIcon;

  @NonNull
  public final ImageView sugarrecordItemImgMark;

  @NonNull
  public final TextView sugarrecordItemTvTime;

  @NonNull
  public final TextView sugarrecordItemTvTimetype;

  @NonNull
  public final TextView sugarrecordItemTvUnit;

  @NonNull
  public final TextView sugarrecordItemTvValue;

  private LayoutSugarrecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View sugarrecordItemDivider,
      @NonNull ImageView sugarrecordItemImgIcon, @NonNull ImageView sugarrecordItemImgMark,
      @NonNull TextView sugarrecordItemTvTime, @NonNull TextView sugarrecordItemTvTimetype,
      @NonNull TextView sugarrecordItemTvUnit, @NonNull TextView sugarrecordItemTvValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.sugarrecordItemDivider = sugarrecordItemDivider;
    this.sugarrecordItemImgIcon = sugarrecordItemImgIcon;
    this.sugarrecordItemImgMark = sugarrecordItemImgMark;
    this.sugarrecordItemTvTime = sugarrecordItemTvTime;
    this.sugarrecordItemTvTimetype = sugarrecordItemTvTimetype;
    this.sugarrecordItemTvUnit = sugarrecordItemTvUnit;
    this.sugarrecordItemTvValue = sugarrecordItemTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSugarrecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSugarrecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root rather than the parent.
    // Attachment is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_sugarrecord_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSugarrecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID is reported when several are missing, since the
    // first null ends the block with id set to that view's ID.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sugarrecord_item_divider;
      View sugarrecordItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (sugarrecordItemDivider == null) {
        break missingId;
      }

      id = R.id.sugarrecord_item_img_icon;
      ImageView sugarrecordItemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (sugarrecordItemImgIcon == null) {
        break missingId;
      }

      id = R.id.sugarrecord_item_img_mark;
      ImageView sugarrecordItemImgMark = ViewBindings.findChildViewById(rootView, id);
      if (sugarrecordItemImgMark == null) {
        break missingId;
      }

      id = R.id.sugarrecord_item_tv_time;
      TextView sugarrecordItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (sugarrecordItemTvTime == null) {
        break missingId;
      }

      id = R.id.sugarrecord_item_tv_timetype;
      TextView sugarrecordItemTvTimetype = ViewBindings.findChildViewById(rootView, id);
      if (sugarrecordItemTvTimetype == null) {
        break missingId;
      }

      id = R.id.sugarrecord_item_tv_unit;
      TextView sugarrecordItemTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (sugarrecordItemTvUnit == null) {
        break missingId;
      }

      id = R.id.sugarrecord_item_tv_value;
      TextView sugarrecordItemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (sugarrecordItemTvValue == null) {
        break missingId;
      }

      // All eight children were found; the ConstraintLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new LayoutSugarrecordListItemBinding((ConstraintLayout) rootView, guideline,
          sugarrecordItemDivider, sugarrecordItemImgIcon, sugarrecordItemImgMark,
          sugarrecordItemTvTime, sugarrecordItemTvTimetype, sugarrecordItemTvUnit,
          sugarrecordItemTvValue);
    }
    // Example: a layout that has the guideline, divider and both images but lacks
    // sugarrecord_item_tv_time leaves id at R.id.sugarrecord_item_tv_time, and the exception
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
