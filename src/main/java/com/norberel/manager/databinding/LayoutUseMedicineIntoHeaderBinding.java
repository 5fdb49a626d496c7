/*
 * Gives typed access to a dose header with three meal slots (dinner, lunch, morning). Each slot
 * has an amount EditText, a period RadioGroup, a label TextView, a unit TextView and three
 * RadioButtons, 21 views in all under a LinearLayout root. The inflate overloads build the tree
 * and pass its root to bind. bind looks up all 21 ids before the private constructor runs, so
 * every field of a returned binding is non-null. Callers then read or set the slot views through
 * the public fields and attach getRoot to a container.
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
 * Typed view references for the morning, noon and evening dose rows
 * (layout_use_medicine_into_header).
 */
public final class LayoutUseMedicineIntoHeaderBinding implements ViewBinding {
  /**
   * The header's root view, set once by the constructor and returned by getRoot. bind obtains it
   * by casting its argument, so a root that is not a LinearLayout fails after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view kind has one field per slot, ordered dinner, lunch, morning. bind checks them in
   * that order, so a missing dinner view is reported before a missing morning view of the same
   * kind.
   */
  @NonNull
  public final EditText usemedicineInfoEtUnitDinner;

  @NonNull
  public final EditText usemedicineInfoEtUnitLunch;

  @NonNull
  public final EditText usemedicineInfoEtUnitMorning;

  /**
   * Three period RadioGroups, one per slot. They are bound independently of the nine RadioButtons
   * further down, and each button also has its own field.
   */
  @NonNull
  public final RadioGroup usemedicineInfoRgPeriodDinner;

  @NonNull
  public final RadioGroup usemedicineInfoRgPeriodLunch;

  @NonNull
  public final RadioGroup usemedicineInfoRgPeriodMorning;

  /**
   * Six TextViews: a label and a unit text for each slot. The label fields come first in field
   * order, so bind checks all three labels before any unit text.
   */
  @NonNull
  public final TextView usemedicineInfoTvDinner;

  @NonNull
  public final TextView usemedicineInfoTvLunch;

  @NonNull
  public final TextView usemedicineInfoTvMorning;

  @NonNull
  public final TextView usemedicineInfoTvUnitDinner;

  @NonNull
  public final TextView usemedicineInfoTvUnitLunch;

  @NonNull
  public final TextView usemedicineInfoTvUnitMorning;

  /**
   * Nine RadioButtons, three per slot. Their fields are grouped by kind (after, before, with) and
   * then by slot, and bind follows the same order.
   */
  @NonNull
  public final RadioButton usemedicineRbAfterDinner;

  @NonNull
  public final RadioButton usemedicineRbAfterLunch;

  @NonNull
  public final RadioButton usemedicineRbAfterMorning;

  @NonNull
  public final RadioButton usemedicineRbBeforeDinner;

  @NonNull
  public final RadioButton usemedicineRbBeforeLunch;

  @NonNull
  public final RadioButton usemedicineRbBeforeMorning;

  @NonNull
  public final RadioButton usemedicineRbWithDinner;

  @NonNull
  public final RadioButton usemedicineRbWithLunch;

  @NonNull
  public final RadioButton usemedicineRbWithMorning;

  /**
   * Private, so instances come only from bind. It receives each of the 21 views after a successful
   * lookup, and the fields never hold null.
   */
  private LayoutUseMedicineIntoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText usemedicineInfoEtUnitDinner, @NonNull EditText usemedicineInfoEtUnitLunch,
      @NonNull EditText usemedicineInfoEtUnitMorning,
      @NonNull RadioGroup usemedicineInfoRgPeriodDinner,
      @NonNull RadioGroup usemedicineInfoRgPeriodLunch,
      @NonNull RadioGroup usemedicineInfoRgPeriodMorning, @NonNull TextView usemedicineInfoTvDinner,
      @NonNull TextView usemedicineInfoTvLunch, @NonNull TextView usemedicineInfoTvMorning,
      @NonNull TextView usemedicineInfoTvUnitDinner, @NonNull TextView usemedicineInfoTvUnitLunch,
      @NonNull TextView usemedicineInfoTvUnitMorning, @NonNull RadioButton usemedicineRbAfterDinner,
      @NonNull RadioButton usemedicineRbAfterLunch, @NonNull RadioButton usemedicineRbAfterMorning,
      @NonNull RadioButton usemedicineRbBeforeDinner, @NonNull RadioButton usemedicineRbBeforeLunch,
      @NonNull RadioButton usemedicineRbBeforeMorning, @NonNull RadioButton usemedicineRbWithDinner,
      @NonNull RadioButton usemedicineRbWithLunch, @NonNull RadioButton usemedicineRbWithMorning) {
    this.rootView = rootView;
    this.usemedicineInfoEtUnitDinner = usemedicineInfoEtUnitDinner;
    this.usemedicineInfoEtUnitLunch = usemedicineInfoEtUnitLunch;
    this.usemedicineInfoEtUnitMorning = usemedicineInfoEtUnitMorning;
    this.usemedicineInfoRgPeriodDinner = usemedicineInfoRgPeriodDinner;
    this.usemedicineInfoRgPeriodLunch = usemedicineInfoRgPeriodLunch;
    this.usemedicineInfoRgPeriodMorning = usemedicineInfoRgPeriodMorning;
    this.usemedicineInfoTvDinner = usemedicineInfoTvDinner;
    this.usemedicineInfoTvLunch = usemedicineInfoTvLunch;
    this.usemedicineInfoTvMorning = usemedicineInfoTvMorning;
    this.usemedicineInfoTvUnitDinner = usemedicineInfoTvUnitDinner;
    this.usemedicineInfoTvUnitLunch = usemedicineInfoTvUnitLunch;
    this.usemedicineInfoTvUnitMorning = usemedicineInfoTvUnitMorning;
    this.usemedicineRbAfterDinner = usemedicineRbAfterDinner;
    this.usemedicineRbAfterLunch = usemedicineRbAfterLunch;
    this.usemedicineRbAfterMorning = usemedicineRbAfterMorning;
    this.usemedicineRbBeforeDinner = usemedicineRbBeforeDinner;
    this.usemedicineRbBeforeLunch = usemedicineRbBeforeLunch;
    this.usemedicineRbBeforeMorning = usemedicineRbBeforeMorning;
    this.usemedicineRbWithDinner = usemedicineRbWithDinner;
    this.usemedicineRbWithLunch = usemedicineRbWithLunch;
    this.usemedicineRbWithMorning = usemedicineRbWithMorning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without another lookup. Repeated calls give the same LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutUseMedicineIntoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the header is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseMedicineIntoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the header root rather than parent, so bind
    // searches the header's own children. When attachToParent is true the root is added with
    // addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_use_medicine_into_header, parent, false);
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
  public static LayoutUseMedicineIntoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block. id always holds the id last
    // assigned, which is the view that was not found.
    missingId: {
      // Lookups run in field order: the three EditTexts, three RadioGroups, six TextViews, then
      // nine RadioButtons. The earliest missing view in this sequence is the one reported.
      id = R.id.usemedicine_info_et_unit_dinner;
      EditText usemedicineInfoEtUnitDinner = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoEtUnitDinner == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_et_unit_lunch;
      EditText usemedicineInfoEtUnitLunch = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoEtUnitLunch == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_et_unit_morning;
      EditText usemedicineInfoEtUnitMorning = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoEtUnitMorning == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_rg_period_dinner;
      RadioGroup usemedicineInfoRgPeriodDinner = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoRgPeriodDinner == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_rg_period_lunch;
      RadioGroup usemedicineInfoRgPeriodLunch = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoRgPeriodLunch == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_rg_period_morning;
      RadioGroup usemedicineInfoRgPeriodMorning = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoRgPeriodMorning == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_tv_dinner;
      TextView usemedicineInfoTvDinner = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoTvDinner == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_tv_lunch;
      TextView usemedicineInfoTvLunch = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoTvLunch == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_tv_morning;
      TextView usemedicineInfoTvMorning = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoTvMorning == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_tv_unit_dinner;
      TextView usemedicineInfoTvUnitDinner = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoTvUnitDinner == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_tv_unit_lunch;
      TextView usemedicineInfoTvUnitLunch = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoTvUnitLunch == null) {
        break missingId;
      }

      id = R.id.usemedicine_info_tv_unit_morning;
      TextView usemedicineInfoTvUnitMorning = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineInfoTvUnitMorning == null) {
        break missingId;
      }

      // From here the buttons are checked by kind and slot: after for dinner, lunch, morning; then
      // before; then with.
      id = R.id.usemedicine_rb_after_dinner;
      RadioButton usemedicineRbAfterDinner = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbAfterDinner == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_after_lunch;
      RadioButton usemedicineRbAfterLunch = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbAfterLunch == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_after_morning;
      RadioButton usemedicineRbAfterMorning = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbAfterMorning == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_before_dinner;
      RadioButton usemedicineRbBeforeDinner = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbBeforeDinner == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_before_lunch;
      RadioButton usemedicineRbBeforeLunch = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbBeforeLunch == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_before_morning;
      RadioButton usemedicineRbBeforeMorning = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbBeforeMorning == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_with_dinner;
      RadioButton usemedicineRbWithDinner = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbWithDinner == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_with_lunch;
      RadioButton usemedicineRbWithLunch = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbWithLunch == null) {
        break missingId;
      }

      id = R.id.usemedicine_rb_with_morning;
      RadioButton usemedicineRbWithMorning = ViewBindings.findChildViewById(rootView, id);
      if (usemedicineRbWithMorning == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view. The cast of rootView to LinearLayout is
      // the last step that can fail.
      return new LayoutUseMedicineIntoHeaderBinding((LinearLayout) rootView,
          usemedicineInfoEtUnitDinner, usemedicineInfoEtUnitLunch, usemedicineInfoEtUnitMorning,
          usemedicineInfoRgPeriodDinner, usemedicineInfoRgPeriodLunch,
          usemedicineInfoRgPeriodMorning, usemedicineInfoTvDinner, usemedicineInfoTvLunch,
          usemedicineInfoTvMorning, usemedicineInfoTvUnitDinner, usemedicineInfoTvUnitLunch,
          usemedicineInfoTvUnitMorning, usemedicineRbAfterDinner, usemedicineRbAfterLunch,
          usemedicineRbAfterMorning, usemedicineRbBeforeDinner, usemedicineRbBeforeLunch,
          usemedicineRbBeforeMorning, usemedicineRbWithDinner, usemedicineRbWithLunch,
          usemedicineRbWithMorning);
    }
    // Example: if only the lunch unit text and the morning with-button are missing, ten lookups
    // pass, the eleventh breaks with id = R.id.usemedicine_info_tv_unit_lunch, and only that name
    // appears in the message. getResourceName gives the package-qualified entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
