/*
 * Binds the activity_make_five_point form, a ConstraintLayout whose fields are mostly included
 * sub-layouts, each wrapped in its own binding class. bind finds each include's root by id and
 * binds it at once, so a field such as fivePointLayoutAge is a LayoutCustomerBasicInfoInputBinding
 * rather than a View. Only fivePointLayoutReportdate is kept as a direct HorizontalView. One
 * binding class serves several fields, because each include instance is bound separately from its
 * own root. inflate always ends in bind, and a missing id stops construction with an exception.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;

public final class ActivityMakeFivePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Address, height and weight share LayoutCustomerBasicInfoSelectBinding; each is a separate
   * instance bound to a different include root.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding fivePointLayoutAddress;

  /**
   * Age, duration of disease, gender, mobile and name share LayoutCustomerBasicInfoInputBinding,
   * five separate instances in all.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputBinding fivePointLayoutAge;

  /**
   * Disease info and remark both use LayoutCustomerBasicInfoMutiInputBinding, bound from two
   * different include roots.
   */
  @NonNull
  public final LayoutCustomerBasicInfoMutiInputBinding fivePointLayoutDiseaseInfo;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding fivePointLayoutDurationOfDisease;

  @NonNull
  public final LayoutFivePointSugarStateBinding fivePointLayoutFiveState;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding fivePointLayoutGender;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding fivePointLayoutHeight;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding fivePointLayoutMobile;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding fivePointLayoutName;

  @NonNull
  public final LayoutCustomerBasicInfoMutiInputBinding fivePointLayoutRemark;

  /**
   * The one field holding a view directly; the lookup returns it as a HorizontalView, and it is
   * not wrapped in a binding.
   */
  @NonNull
  public final HorizontalView fivePointLayoutReportdate;

  @NonNull
  public final LayoutCustomerBasicInfoSelectAndListviewBinding fivePointLayoutUseMedical;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding fivePointLayoutWeight;

  /**
   * Uses the same title_bar id and TitlebarBinding as ActivityHealthcourserecordBinding, so the
   * include's inner views are reached through this object.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityMakeFivePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCustomerBasicInfoSelectBinding fivePointLayoutAddress,
      @NonNull LayoutCustomerBasicInfoInputBinding fivePointLayoutAge,
      @NonNull LayoutCustomerBasicInfoMutiInputBinding fivePointLayoutDiseaseInfo,
      @NonNull LayoutCustomerBasicInfoInputBinding fivePointLayoutDurationOfDisease,
      @NonNull LayoutFivePointSugarStateBinding fivePointLayoutFiveState,
      @NonNull LayoutCustomerBasicInfoInputBinding fivePointLayoutGender,
      @NonNull LayoutCustomerBasicInfoSelectBinding fivePointLayoutHeight,
      @NonNull LayoutCustomerBasicInfoInputBinding fivePointLayoutMobile,
      @NonNull LayoutCustomerBasicInfoInputBinding fivePointLayoutName,
      @NonNull LayoutCustomerBasicInfoMutiInputBinding fivePointLayoutRemark,
      @NonNull HorizontalView fivePointLayoutReportdate,
      @NonNull LayoutCustomerBasicInfoSelectAndListviewBinding fivePointLayoutUseMedical,
      @NonNull LayoutCustomerBasicInfoSelectBinding fivePointLayoutWeight,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.fivePointLayoutAddress = fivePointLayoutAddress;
    this.fivePointLayoutAge = fivePointLayoutAge;
    this.fivePointLayoutDiseaseInfo = fivePointLayoutDiseaseInfo;
    this.fivePointLayoutDurationOfDisease = fivePointLayoutDurationOfDisease;
    this.fivePointLayoutFiveState = fivePointLayoutFiveState;
    this.fivePointLayoutGender = fivePointLayoutGender;
    this.fivePointLayoutHeight = fivePointLayoutHeight;
    this.fivePointLayoutMobile = fivePointLayoutMobile;
    this.fivePointLayoutName = fivePointLayoutName;
    this.fivePointLayoutRemark = fivePointLayoutRemark;
    this.fivePointLayoutReportdate = fivePointLayoutReportdate;
    this.fivePointLayoutUseMedical = fivePointLayoutUseMedical;
    this.fivePointLayoutWeight = fivePointLayoutWeight;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeFivePointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeFivePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation. The addView call below
    // is what actually attaches, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_make_five_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeFivePointBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so a break always leaves the failing id behind.
    // Skipping that assignment would report the previous step's id instead.
    missingId: {
      id = R.id.five_point_layout_address;
      View fivePointLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutAddress == null) {
        break missingId;
      }
      // The include is bound before the next lookup, so if
      // LayoutCustomerBasicInfoSelectBinding.bind throws, it does so before five_point_layout_age
      // is even checked.
      LayoutCustomerBasicInfoSelectBinding binding_fivePointLayoutAddress = LayoutCustomerBasicInfoSelectBinding.bind(fivePointLayoutAddress);

      id = R.id.five_point_layout_age;
      View fivePointLayoutAge = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutAge == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_fivePointLayoutAge = LayoutCustomerBasicInfoInputBinding.bind(fivePointLayoutAge);

      id = R.id.five_point_layout_disease_info;
      View fivePointLayoutDiseaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutDiseaseInfo == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoMutiInputBinding binding_fivePointLayoutDiseaseInfo = LayoutCustomerBasicInfoMutiInputBinding.bind(fivePointLayoutDiseaseInfo);

      id = R.id.five_point_layout_duration_of_disease;
      View fivePointLayoutDurationOfDisease = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutDurationOfDisease == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_fivePointLayoutDurationOfDisease = LayoutCustomerBasicInfoInputBinding.bind(fivePointLayoutDurationOfDisease);

      id = R.id.five_point_layout_five_state;
      View fivePointLayoutFiveState = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutFiveState == null) {
        break missingId;
      }
      // LayoutFivePointSugarStateBinding is used for this include only, so this is the one place
      // its root is bound.
      LayoutFivePointSugarStateBinding binding_fivePointLayoutFiveState = LayoutFivePointSugarStateBinding.bind(fivePointLayoutFiveState);

      id = R.id.five_point_layout_gender;
      View fivePointLayoutGender = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutGender == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_fivePointLayoutGender = LayoutCustomerBasicInfoInputBinding.bind(fivePointLayoutGender);

      id = R.id.five_point_layout_height;
      View fivePointLayoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutHeight == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_fivePointLayoutHeight = LayoutCustomerBasicInfoSelectBinding.bind(fivePointLayoutHeight);

      id = R.id.five_point_layout_mobile;
      View fivePointLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutMobile == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_fivePointLayoutMobile = LayoutCustomerBasicInfoInputBinding.bind(fivePointLayoutMobile);

      id = R.id.five_point_layout_name;
      View fivePointLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutName == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_fivePointLayoutName = LayoutCustomerBasicInfoInputBinding.bind(fivePointLayoutName);

      id = R.id.five_point_layout_remark;
      View fivePointLayoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutRemark == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoMutiInputBinding binding_fivePointLayoutRemark = LayoutCustomerBasicInfoMutiInputBinding.bind(fivePointLayoutRemark);

      // No nested bind follows this lookup, so only the presence of five_point_layout_reportdate
      // is checked, not its contents.
      id = R.id.five_point_layout_reportdate;
      HorizontalView fivePointLayoutReportdate = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutReportdate == null) {
        break missingId;
      }

      id = R.id.five_point_layout_use_medical;
      View fivePointLayoutUseMedical = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if five_point_layout_use_medical is absent, eleven earlier lookups have
      // already succeeded. id holds this id when the break fires, so the message ends with
      // id/five_point_layout_use_medical.
      if (fivePointLayoutUseMedical == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectAndListviewBinding binding_fivePointLayoutUseMedical = LayoutCustomerBasicInfoSelectAndListviewBinding.bind(fivePointLayoutUseMedical);

      id = R.id.five_point_layout_weight;
      View fivePointLayoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (fivePointLayoutWeight == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_fivePointLayoutWeight = LayoutCustomerBasicInfoSelectBinding.bind(fivePointLayoutWeight);

      // title_bar is checked last, so a layout missing both it and an earlier include reports the
      // earlier id.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // Arguments must follow the constructor's parameter order. The mobile and name bindings sit
      // side by side with the same type, so swapping them would still compile but put each view in
      // the other's field.
      return new ActivityMakeFivePointBinding((ConstraintLayout) rootView,
          binding_fivePointLayoutAddress, binding_fivePointLayoutAge,
          binding_fivePointLayoutDiseaseInfo, binding_fivePointLayoutDurationOfDisease,
          binding_fivePointLayoutFiveState, binding_fivePointLayoutGender,
          binding_fivePointLayoutHeight, binding_fivePointLayoutMobile, binding_fivePointLayoutName,
          binding_fivePointLayoutRemark, fivePointLayoutReportdate,
          binding_fivePointLayoutUseMedical, binding_fivePointLayoutWeight, binding_titleBar);
    }
    // Exceptions from the nested bind calls are not caught here and pass through unchanged; only
    // this method's own lookups reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
