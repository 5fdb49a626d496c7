/*
 * Wraps an inflated layout_use_medicine_other view tree in typed references to its root and seven
 * child views. Both inflate overloads build the tree and hand it to bind. bind looks up every
 * child by id and only then calls the private constructor, so a returned binding never holds a
 * missing view. Instances keep no state beyond these final references.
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
 * Typed view references for one extra dose row (layout_use_medicine_other).
 */
public final class LayoutUseMedicineOtherBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the passed view to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child that bind found under the root by the matching R.id, and none
   * is null on a built binding.
   */
  @NonNull
  public final EditText usemedicineInfoEtUnitOther1;

  @NonNull
  public final RadioGroup usemedicineInfoRgPeriodOther1;

  /**
   * Looked up and typed as an EditText under the usemedicine_info_tv_other1 id.
   */
  @NonNull
  public final EditText usemedicineInfoTvOther1;

  @NonNull
  public final TextView usemedicineInfoTvUnitOther1;

  @NonNull
  public final RadioButton usemedicineRbAfterOther1;

  @NonNull
  public final RadioButton usemedicineRbBeforeOther1;

  @NonNull
  public final RadioButton usemedicineRbWithOther1;

  /**
   * Private so that bind is the only way to build one, and only after all seven lookups succeeded.
   */
  private LayoutUseMedicineOtherBinding(@NonNull LinearLayout rootView,
      @NonNull EditText usemedicineInfoEtUnitOther1,
      @NonNull RadioGroup usemedicineInfoRgPeriodOther1, @NonNull EditText usemedicineInfoTvOther1,
      @NonNull TextView usemedicineInfoTvUnitOther1, @NonNull RadioButton usemedicineRbAfterOther1,
      @NonNull RadioButton usemedicineRbBeforeOther1,
      @NonNull RadioButton usemedicineRbWithOther1) {
    this.rootView = rootView;
    this.usemedicineInfoEtUnitOther1 = usemedicineInfoEtUnitOther1;
    this.usemedicineInfoRgPeriodOther1 = usemedicineInfoRgPeriodOther1;
    this.usemedicineInfoTvOther1 = usemedicineInfoTvOther1;
    this.usemedicineInfoTvUnitOther1 = usemedicineInfoTvUnitOther1;
    this.usemedicineRbAfterOther1 = usemedicineRbAfterOther1;
    this.usemedicineRbBeforeOther1 = usemedicineRbBeforeOther1;
    this.usemedicineRbWithOther1 = usemedicineRbWithOther1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUseMedicineOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseMedicineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params.
    // Attaching is done below by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_use_medicine_other, parent, false);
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
  public static LayoutUseMedicineOtherBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labelled block, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.usemedicine_info_et_unit_other1;
      EditText usemedicineInfoEtUnitOther1 = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoEtUnitOther1 == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_rg_period_other1;
      RadioGroup usemedicineInfoRgPeriodOther1 = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoRgPeriodOther1 == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_tv_other1;
      EditText usemedicineInfoTvOther1 = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoTvOther1 == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_tv_unit_other1;
      TextView usemedicineInfoTvUnitOther1 = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoTvUnitOther1 == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_after_other1;
      RadioButton usemedicineRbAfterOther1 = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbAfterOther1 == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_before_other1;
      RadioButton usemedicineRbBeforeOther1 = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbBeforeOther1 == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_with_other1;
      RadioButton usemedicineRbWithOther1 = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbWithOther1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since any other view type fails this cast with
      // ClassCastException.
      return new LayoutUseMedicineOtherBinding((LinearLayout) rootView, usemedicineInfoEtUnitOther1,
          usemedicineInfoRgPeriodOther1, usemedicineInfoTvOther1, usemedicineInfoTvUnitOther1,
          usemedicineRbAfterOther1, usemedicineRbBeforeOther1, usemedicineRbWithOther1);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
