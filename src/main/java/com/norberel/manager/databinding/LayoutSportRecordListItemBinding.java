/*
 * Binds the layout_sport_record_list_item layout, a ConstraintLayout root with a divider and three
 * text views, into final typed fields. inflate creates the view tree and hands it to bind. bind
 * finds each child by ID and either returns a fully populated binding or throws naming the first
 * missing ID, so no partly filled instance is ever returned.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutSportRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sportrecordItemDivider;

  @NonNull
  public final TextView sportrecordItemTvTime;

  @NonNull
  public final TextView sportrecordItemTvTimetype;

  @NonNull
  public final TextView sportrecordItemTvValue;

  private LayoutSportRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sportrecordItemDivider, @NonNull TextView sportrecordItemTvTime,
      @NonNull TextView sportrecordItemTvTimetype, @NonNull TextView sportrecordItemTvValue) {
    this.rootView = rootView;
    this.sportrecordItemDivider = sportrecordItemDivider;
    this.sportrecordItemTvTime = sportrecordItemTvTime;
    this.sportrecordItemTvTimetype = sportrecordItemTvTimetype;
    this.sportrecordItemTvValue = sportrecordItemTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root has no container layout params until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the inflater always returns
    // the item root itself, attached or not, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_sport_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after any break, it still names the view that
    // failed.
    missingId: {
      id = R.id.sportrecord_item_divider;
      View sportrecordItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordItemDivider == null) {
        break missingId;
      }

      id = R.id.sportrecord_item_tv_time;
      TextView sportrecordItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordItemTvTime == null) {
        break missingId;
      }

      id = R.id.sportrecord_item_tv_timetype;
      TextView sportrecordItemTvTimetype = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordItemTvTimetype == null) {
        break missingId;
      }

      id = R.id.sportrecord_item_tv_value;
      TextView sportrecordItemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (sportrecordItemTvValue == null) {
        break missingId;
      }

      // All four children exist at this point; the cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutSportRecordListItemBinding((ConstraintLayout) rootView,
          sportrecordItemDivider, sportrecordItemTvTime, sportrecordItemTvTimetype,
          sportrecordItemTvValue);
    }
    // Example: with the divider and time views found but sportrecord_item_tv_timetype missing, id
    // equals R.id.sportrecord_item_tv_timetype, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
