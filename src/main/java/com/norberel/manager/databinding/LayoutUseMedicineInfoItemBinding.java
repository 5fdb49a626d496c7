/*
 * Gives typed access to one dose row: two EditTexts, a RadioGroup, a TextView and three
 * RadioButtons under a LinearLayout root. The inflate overloads create the view tree and hand its
 * root to bind. bind resolves all seven children in field order before the private constructor
 * runs, so callers never see a partly filled binding. getRoot returns the same root for adding to
 * a container.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

/**
 * Typed view references for one added dose row (layout_use_medicine_info_item).
 */
public final class LayoutUseMedicineInfoItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It comes from casting the view given to bind, so that view must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText usemedicineInfoEtTimeFrame;

  @NonNull
  public final EditText usemedicineInfoEtUnit;

  /**
   * The RadioGroup and the three RadioButtons below are separate fields, each looked up by its own
   * id. A caller can reach any button directly without searching the group.
   */
  @NonNull
  public final RadioGroup usemedicineInfoRgPeriod;

  @NonNull
  public final TextView usemedicineInfoTvUnit;

  @NonNull
  public final RadioButton usemedicineRbAfter;

  @NonNull
  public final RadioButton usemedicineRbBefore;

  @NonNull
  public final RadioButton usemedicineRbWith;

  private LayoutUseMedicineInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText usemedicineInfoEtTimeFrame, @NonNull EditText usemedicineInfoEtUnit,
      @NonNull RadioGroup usemedicineInfoRgPeriod, @NonNull TextView usemedicineInfoTvUnit,
      @NonNull RadioButton usemedicineRbAfter, @NonNull RadioButton usemedicineRbBefore,
      @NonNull RadioButton usemedicineRbWith) {
    this.rootView = rootView;
    this.usemedicineInfoEtTimeFrame = usemedicineInfoEtTimeFrame;
    this.usemedicineInfoEtUnit = usemedicineInfoEtUnit;
    this.usemedicineInfoRgPeriod = usemedicineInfoRgPeriod;
    this.usemedicineInfoTvUnit = usemedicineInfoTvUnit;
    this.usemedicineRbAfter = usemedicineRbAfter;
    this.usemedicineRbBefore = usemedicineRbBefore;
    this.usemedicineRbWith = usemedicineRbWith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUseMedicineInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseMedicineInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // returned view the row itself. Attaching happens afterwards through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_use_medicine_info_item, parent, false);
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
  public static LayoutUseMedicineInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit for every failed lookup. Each step sets id before
    // searching, so on break the variable names exactly the missing view.
    missingId: {
      id = R.id.usemedicine_info_et_time_frame;
      EditText usemedicineInfoEtTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoEtTimeFrame == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_et_unit;
      EditText usemedicineInfoEtUnit = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoEtUnit == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_rg_period;
      RadioGroup usemedicineInfoRgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoRgPeriod == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_tv_unit;
      TextView usemedicineInfoTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoTvUnit == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_after;
      RadioButton usemedicineRbAfter = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbAfter == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_before;
      RadioButton usemedicineRbBefore = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbBefore == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_with;
      RadioButton usemedicineRbWith = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbWith == null) {
        break missingId;
      }

      return new LayoutUseMedicineInfoItemBinding((LinearLayout) rootView,
          usemedicineInfoEtTimeFrame, usemedicineInfoEtUnit, usemedicineInfoRgPeriod,
          usemedicineInfoTvUnit, usemedicineRbAfter, usemedicineRbBefore, usemedicineRbWith);
    }
    // Example: with both EditTexts present but the period group missing, the third lookup breaks
    // out with id = R.id.usemedicine_info_rg_period. The message names that resource, and the four
    // later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
