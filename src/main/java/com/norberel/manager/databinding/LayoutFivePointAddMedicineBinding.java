/*
 * Binds a ConstraintLayout layout holding eight AppCompatCheckedTextView widgets and two Guideline
 * views, so callers reach each through a typed field. The inflate overloads create the view tree
 * and pass it to bind, which looks up each child by id in a fixed order. It builds the binding
 * only when all ten are found; the first missing child ends the search and its id is named in the
 * thrown exception.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutFivePointAddMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView everydayTv;

  @NonNull
  public final AppCompatCheckedTextView fridayTv;

  /**
   * The Guideline views are required by bind just like the text views, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatCheckedTextView mondayTv;

  @NonNull
  public final AppCompatCheckedTextView saturdayTv;

  @NonNull
  public final AppCompatCheckedTextView sundayTv;

  @NonNull
  public final AppCompatCheckedTextView thursdayTv;

  @NonNull
  public final AppCompatCheckedTextView tuesdayTv;

  @NonNull
  public final AppCompatCheckedTextView wednesdayTv;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded; every field is therefore non-null.
   */
  private LayoutFivePointAddMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView everydayTv, @NonNull AppCompatCheckedTextView fridayTv,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatCheckedTextView mondayTv, @NonNull AppCompatCheckedTextView saturdayTv,
      @NonNull AppCompatCheckedTextView sundayTv, @NonNull AppCompatCheckedTextView thursdayTv,
      @NonNull AppCompatCheckedTextView tuesdayTv, @NonNull AppCompatCheckedTextView wednesdayTv) {
    this.rootView = rootView;
    this.everydayTv = everydayTv;
    this.fridayTv = fridayTv;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mondayTv = mondayTv;
    this.saturdayTv = saturdayTv;
    this.sundayTv = sundayTv;
    this.thursdayTv = thursdayTv;
    this.tuesdayTv = tuesdayTv;
    this.wednesdayTv = wednesdayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFivePointAddMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFivePointAddMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it, while the
    // addView below attaches; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_five_point_add_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFivePointAddMedicineBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the id of the child that was not found.
    int id;
    missingId: {
      // Worked case: if everydayTv and fridayTv are found but guideline_left is not, the third
      // check breaks with id equal to R.id.guideline_left, and the exception message carries that
      // resource's name.
      id = R.id.everydayTv;
      AppCompatCheckedTextView everydayTv = ViewBindings.findChildViewById(rootView, id);
      if (everydayTv == null) {
        break missingId;
      }

      id = R.id.fridayTv;
      AppCompatCheckedTextView fridayTv = ViewBindings.findChildViewById(rootView, id);
      if (fridayTv == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.mondayTv;
      AppCompatCheckedTextView mondayTv = ViewBindings.findChildViewById(rootView, id);
      if (mondayTv == null) {
        break missingId;
      }

      id = R.id.saturdayTv;
      AppCompatCheckedTextView saturdayTv = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTv == null) {
        break missingId;
      }

      id = R.id.sundayTv;
      AppCompatCheckedTextView sundayTv = ViewBindings.findChildViewById(rootView, id);
      if (sundayTv == null) {
        break missingId;
      }

      id = R.id.thursdayTv;
      AppCompatCheckedTextView thursdayTv = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTv == null) {
        break missingId;
      }

      id = R.id.tuesdayTv;
      AppCompatCheckedTextView tuesdayTv = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTv == null) {
        break missingId;
      }

      id = R.id.wednesdayTv;
      AppCompatCheckedTextView wednesdayTv = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTv == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast assumes the root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new LayoutFivePointAddMedicineBinding((ConstraintLayout) rootView, everydayTv,
          fridayTv, guidelineLeft, guidelineRight, mondayTv, saturdayTv, sundayTv, thursdayTv,
          tuesdayTv, wednesdayTv);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
