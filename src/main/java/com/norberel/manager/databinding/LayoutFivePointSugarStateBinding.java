/*
 * Turns the inflated layout_five_point_sugar_state hierarchy into one object whose public final
 * fields hold its 31 required child views: six AppCompatTextViews, twelve plain divider Views, two
 * Guidelines and eleven nested bindings built from included sub-layouts. The inflate methods
 * inflate the layout resource and hand its root to bind. bind looks up every child by id in a
 * fixed order and calls the private constructor only after all of them are found, so a partly
 * filled instance never exists. A missing id ends bind with a NullPointerException that names that
 * resource. Instances hold nothing but these references, and getRoot returns the ConstraintLayout
 * root.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

/**
 * Implementing ViewBinding lets callers treat this object generically through getRoot. Every field
 * is assigned once in the constructor and never reassigned.
 */
public final class LayoutFivePointSugarStateBinding implements ViewBinding {
  /**
   * This is the top view that bind received, cast to ConstraintLayout. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six text views are plain AppCompatTextView lookups. Each is non-null in a constructed
   * instance because bind stops at the first null.
   */
  @NonNull
  public final AppCompatTextView customerInfoTv120BloodSugar;

  @NonNull
  public final AppCompatTextView customerInfoTv180BloodSugar;

  @NonNull
  public final AppCompatTextView customerInfoTv30BloodSugar;

  @NonNull
  public final AppCompatTextView customerInfoTv60BloodSugar;

  @NonNull
  public final AppCompatTextView customerInfoTvFastingBloodSugar;

  @NonNull
  public final AppCompatTextView customerInfoTvFiveInfo;

  /**
   * The twelve dividers are typed as plain View, so bind accepts any view class under these ids.
   * dividerThree1 comes from its own id, divider_three1, and is a different view from
   * dividerThree.
   */
  @NonNull
  public final View dividerEight;

  @NonNull
  public final View dividerEleven;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerNine;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerTen;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerThree1;

  @NonNull
  public final View dividerTwelve;

  @NonNull
  public final View dividerTwo;

  /**
   * These fields hold bindings for included sub-layouts rather than the views themselves. bind
   * wraps each found view with the matching binding class, so code reaches the nested children
   * through these objects.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputWhiteBinding fivePointLayout120TimeValue;

  @NonNull
  public final LayoutCustomerBasicInfoInputWhiteBinding fivePointLayout180TimeValue;

  @NonNull
  public final LayoutCustomerBasicInfoInputWhiteBinding fivePointLayout30TimeValue;

  @NonNull
  public final LayoutCustomerBasicInfoInputWhiteBinding fivePointLayout60TimeValue;

  /**
   * Only this field uses LayoutCustomerBasicInfoSelectWhiteTimeBinding. The five Test fields use
   * LayoutCustomerBasicInfoSelectWhiteBinding and the five TimeValue fields use
   * LayoutCustomerBasicInfoInputWhiteBinding, so the type here and the included layout in the
   * resource must be changed together.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelectWhiteTimeBinding fivePointLayoutEatTime;

  @NonNull
  public final LayoutCustomerBasicInfoInputWhiteBinding fivePointLayoutFastingTimeValue;

  @NonNull
  public final LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTest120Time;

  @NonNull
  public final LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTest180Time;

  @NonNull
  public final LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTest30Time;

  @NonNull
  public final LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTest60Time;

  @NonNull
  public final LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTestFastingTime;

  /**
   * The two guidelines are looked up like any other child and are just as required: a layout
   * without them fails in bind.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * succeeded. The argument order must match the order bind passes them in its return statement.
   * Many parameters share a type, so swapping two of them would compile without error and wire the
   * wrong views.
   */
  private LayoutFivePointSugarStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView customerInfoTv120BloodSugar,
      @NonNull AppCompatTextView customerInfoTv180BloodSugar,
      @NonNull AppCompatTextView customerInfoTv30BloodSugar,
      @NonNull AppCompatTextView customerInfoTv60BloodSugar,
      @NonNull AppCompatTextView customerInfoTvFastingBloodSugar,
      @NonNull AppCompatTextView customerInfoTvFiveInfo, @NonNull View dividerEight,
      @NonNull View dividerEleven, @NonNull View dividerFive, @NonNull View dividerNine,
      @NonNull View dividerOne, @NonNull View dividerSeven, @NonNull View dividerSix,
      @NonNull View dividerTen, @NonNull View dividerThree, @NonNull View dividerThree1,
      @NonNull View dividerTwelve, @NonNull View dividerTwo,
      @NonNull LayoutCustomerBasicInfoInputWhiteBinding fivePointLayout120TimeValue,
      @NonNull LayoutCustomerBasicInfoInputWhiteBinding fivePointLayout180TimeValue,
      @NonNull LayoutCustomerBasicInfoInputWhiteBinding fivePointLayout30TimeValue,
      @NonNull LayoutCustomerBasicInfoInputWhiteBinding fivePointLayout60TimeValue,
      @NonNull LayoutCustomerBasicInfoSelectWhiteTimeBinding fivePointLayoutEatTime,
      @NonNull LayoutCustomerBasicInfoInputWhiteBinding fivePointLayoutFastingTimeValue,
      @NonNull LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTest120Time,
      @NonNull LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTest180Time,
      @NonNull LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTest30Time,
      @NonNull LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTest60Time,
      @NonNull LayoutCustomerBasicInfoSelectWhiteBinding fivePointLayoutTestFastingTime,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.customerInfoTv120BloodSugar = customerInfoTv120BloodSugar;
    this.customerInfoTv180BloodSugar = customerInfoTv180BloodSugar;
    this.customerInfoTv30BloodSugar = customerInfoTv30BloodSugar;
    this.customerInfoTv60BloodSugar = customerInfoTv60BloodSugar;
    this.customerInfoTvFastingBloodSugar = customerInfoTvFastingBloodSugar;
    this.customerInfoTvFiveInfo = customerInfoTvFiveInfo;
    this.dividerEight = dividerEight;
    this.dividerEleven = dividerEleven;
    this.dividerFive = dividerFive;
    this.dividerNine = dividerNine;
    this.dividerOne = dividerOne;
    this.dividerSeven = dividerSeven;
    this.dividerSix = dividerSix;
    this.dividerTen = dividerTen;
    this.dividerThree = dividerThree;
    this.dividerThree1 = dividerThree1;
    this.dividerTwelve = dividerTwelve;
    this.dividerTwo = dividerTwo;
    this.fivePointLayout120TimeValue = fivePointLayout120TimeValue;
    this.fivePointLayout180TimeValue = fivePointLayout180TimeValue;
    this.fivePointLayout30TimeValue = fivePointLayout30TimeValue;
    this.fivePointLayout60TimeValue = fivePointLayout60TimeValue;
    this.fivePointLayoutEatTime = fivePointLayoutEatTime;
    this.fivePointLayoutFastingTimeValue = fivePointLayoutFastingTimeValue;
    this.fivePointLayoutTest120Time = fivePointLayoutTest120Time;
    this.fivePointLayoutTest180Time = fivePointLayoutTest180Time;
    this.fivePointLayoutTest30Time = fivePointLayoutTest30Time;
    this.fivePointLayoutTest60Time = fivePointLayoutTest60Time;
    this.fivePointLayoutTestFastingTime = fivePointLayoutTestFastingTime;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  /**
   * Returns the same object that was passed to bind. Attach or display this root, not one of the
   * child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root then gets no
   * parent-derived layout params until it is added to a container.
   */
  @NonNull
  public static LayoutFivePointSugarStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.layout_five_point_sugar_state and binds the result. parent may be null only
   * when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static LayoutFivePointSugarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params for the new root, and
    // the attaching happens separately below. This way inflate returns the layout's own root
    // rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_five_point_sugar_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id. When attachToParent is true, the
    // root has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Binds a view that is already inflated, for example one created elsewhere from the same layout.
   * Each id is stored in the local id before its lookup, so the failure path knows which one was
   * missing. The lookups run in the order written, so when several ids are absent only the
   * earliest one is reported.
   */
  @NonNull
  public static LayoutFivePointSugarStateBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported below.
    int id;
    // The labeled block serves as a jump target. break missingId skips to the error report with id
    // still set, while the success path returns from inside the block and never reaches the code
    // after it.
    missingId: {
      id = R.id.customer_info_tv_120_blood_sugar;
      // ViewBindings.findChildViewById returns null instead of throwing when nothing under
      // rootView has this id, and the check below relies on that.
      AppCompatTextView customerInfoTv120BloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTv120BloodSugar == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_180_blood_sugar;
      AppCompatTextView customerInfoTv180BloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTv180BloodSugar == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_30_blood_sugar;
      AppCompatTextView customerInfoTv30BloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTv30BloodSugar == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_60_blood_sugar;
      AppCompatTextView customerInfoTv60BloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTv60BloodSugar == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_fasting_blood_sugar;
      AppCompatTextView customerInfoTvFastingBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvFastingBloodSugar == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_five_info;
      AppCompatTextView customerInfoTvFiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvFiveInfo == null) {
        break missingId;
      }

      id = R.id.divider_eight;
      View dividerEight = ViewBindings.findChildViewById(rootView, id);
      if (dividerEight == null) {
        break missingId;
      }

      id = R.id.divider_eleven;
      View dividerEleven = ViewBindings.findChildViewById(rootView, id);
      if (dividerEleven == null) {
        break missingId;
      }

      id = R.id.divider_five;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = R.id.divider_nine;
      View dividerNine = ViewBindings.findChildViewById(rootView, id);
      if (dividerNine == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_seven;
      View dividerSeven = ViewBindings.findChildViewById(rootView, id);
      if (dividerSeven == null) {
        break missingId;
      }

      id = R.id.divider_six;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = R.id.divider_ten;
      View dividerTen = ViewBindings.findChildViewById(rootView, id);
      if (dividerTen == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_three1;
      View dividerThree1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree1 == null) {
        break missingId;
      }

      id = R.id.divider_twelve;
      View dividerTwelve = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwelve == null) {
        break missingId;
      }

      // Example: suppose the layout has every view except divider_two. All earlier lookups
      // succeed, id is then R.id.divider_two, the null check breaks out, and the exception message
      // ends with that resource's full name. The views already found are simply dropped.
      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // Each included sub-layout is first found as a plain View. A missing include is therefore
      // reported under this layout's id, before any nested binding is built.
      id = R.id.five_point_layout_120_time_value;
      View fivePointLayout120TimeValue = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayout120TimeValue == null) {
        break missingId;
      }
      // The found view is handed to the nested binding class, and only that class's result is
      // kept. The raw View is not stored in any field.
      LayoutCustomerBasicInfoInputWhiteBinding binding_fivePointLayout120TimeValue = LayoutCustomerBasicInfoInputWhiteBinding.bind(fivePointLayout120TimeValue);

      id = R.id.five_point_layout_180_time_value;
      View fivePointLayout180TimeValue = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayout180TimeValue == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputWhiteBinding binding_fivePointLayout180TimeValue = LayoutCustomerBasicInfoInputWhiteBinding.bind(fivePointLayout180TimeValue);

      id = R.id.five_point_layout_30_time_value;
      View fivePointLayout30TimeValue = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayout30TimeValue == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputWhiteBinding binding_fivePointLayout30TimeValue = LayoutCustomerBasicInfoInputWhiteBinding.bind(fivePointLayout30TimeValue);

      id = R.id.five_point_layout_60_time_value;
      View fivePointLayout60TimeValue = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayout60TimeValue == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputWhiteBinding binding_fivePointLayout60TimeValue = LayoutCustomerBasicInfoInputWhiteBinding.bind(fivePointLayout60TimeValue);

      id = R.id.five_point_layout_eat_time;
      View fivePointLayoutEatTime = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutEatTime == null) {
        break missingId;
      }
      // This is the one lookup whose view is wrapped as
      // LayoutCustomerBasicInfoSelectWhiteTimeBinding. The view included under
      // five_point_layout_eat_time has to suit that class.
      LayoutCustomerBasicInfoSelectWhiteTimeBinding binding_fivePointLayoutEatTime = LayoutCustomerBasicInfoSelectWhiteTimeBinding.bind(fivePointLayoutEatTime);

      id = R.id.five_point_layout_fasting_time_value;
      View fivePointLayoutFastingTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutFastingTimeValue == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputWhiteBinding binding_fivePointLayoutFastingTimeValue = LayoutCustomerBasicInfoInputWhiteBinding.bind(fivePointLayoutFastingTimeValue);

      id = R.id.five_point_layout_test_120_time;
      View fivePointLayoutTest120Time = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutTest120Time == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectWhiteBinding binding_fivePointLayoutTest120Time = LayoutCustomerBasicInfoSelectWhiteBinding.bind(fivePointLayoutTest120Time);

      id = R.id.five_point_layout_test_180_time;
      View fivePointLayoutTest180Time = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutTest180Time == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectWhiteBinding binding_fivePointLayoutTest180Time = LayoutCustomerBasicInfoSelectWhiteBinding.bind(fivePointLayoutTest180Time);

      id = R.id.five_point_layout_test_30_time;
      View fivePointLayoutTest30Time = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutTest30Time == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectWhiteBinding binding_fivePointLayoutTest30Time = LayoutCustomerBasicInfoSelectWhiteBinding.bind(fivePointLayoutTest30Time);

      id = R.id.five_point_layout_test_60_time;
      View fivePointLayoutTest60Time = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutTest60Time == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectWhiteBinding binding_fivePointLayoutTest60Time = LayoutCustomerBasicInfoSelectWhiteBinding.bind(fivePointLayoutTest60Time);

      // This is the last nested lookup. Every sub-layout binding above it has already been built
      // by this point, so a failure here or later discards them.
      id = R.id.five_point_layout_test_fasting_time;
      View fivePointLayoutTestFastingTime = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutTestFastingTime == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectWhiteBinding binding_fivePointLayoutTestFastingTime = LayoutCustomerBasicInfoSelectWhiteBinding.bind(fivePointLayoutTestFastingTime);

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

      // Reached only when all 31 lookups returned non-null. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout, even though every child was found. The
      // arguments follow the constructor's parameter order exactly.
      return new LayoutFivePointSugarStateBinding((ConstraintLayout) rootView,
          customerInfoTv120BloodSugar, customerInfoTv180BloodSugar, customerInfoTv30BloodSugar,
          customerInfoTv60BloodSugar, customerInfoTvFastingBloodSugar, customerInfoTvFiveInfo,
          dividerEight, dividerEleven, dividerFive, dividerNine, dividerOne, dividerSeven,
          dividerSix, dividerTen, dividerThree, dividerThree1, dividerTwelve, dividerTwo,
          binding_fivePointLayout120TimeValue, binding_fivePointLayout180TimeValue,
          binding_fivePointLayout30TimeValue, binding_fivePointLayout60TimeValue,
          binding_fivePointLayoutEatTime, binding_fivePointLayoutFastingTimeValue,
          binding_fivePointLayoutTest120Time, binding_fivePointLayoutTest180Time,
          binding_fivePointLayoutTest30Time, binding_fivePointLayoutTest60Time,
          binding_fivePointLayoutTestFastingTime, guidelineLeft, guidelineRight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly bound instance. No
    // view in this layout is treated as optional.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
