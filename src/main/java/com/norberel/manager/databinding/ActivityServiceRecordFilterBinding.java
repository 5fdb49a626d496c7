/*
 * Binds the views of the activity_service_record_filter layout into typed fields so callers can
 * reach them without their own id lookups. An instance is created only through bind, either called
 * directly on an existing view tree or reached through inflate, which builds the tree first. bind
 * looks up every required id in a fixed order and throws on the first one it cannot find, so an
 * instance exists only when all listed views were present. Eleven fields are nested bindings: ten
 * filter rows and the title bar, each built by its own bind call on the view found under its id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

/**
 * Holds references only: every field is final and set once by the private constructor, so
 * inflating the layout again needs a new binding.
 */
public final class ActivityServiceRecordFilterBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; it is typed ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View customerInfoDivider1;

  @NonNull
  public final View customerInfoDivider2;

  @NonNull
  public final AppCompatTextView organTitle;

  @NonNull
  public final AppCompatTextView serviceCount;

  /**
   * A binding for an included row, not a plain view: its own fields hold the row's children, found
   * by LayoutCustomerBasicInfoSelectBinding.bind when this binding was built.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding serviceFilterCount;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding serviceFilterCustomName;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding serviceFilterCustomType;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding serviceFilterEndTime;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding serviceFilterFourLevel;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding serviceFilterJudgeCause;

  /**
   * Unlike the other nine filter rows, this one is bound as LayoutCustomerBasicInfoInputBinding,
   * so the view under this id must contain that layout's children rather than the select row's.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputBinding serviceFilterOneLevel;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding serviceFilterStartTime;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding serviceFilterThreeLevel;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding serviceFilterTwoLevel;

  @NonNull
  public final AppCompatTextView serviceTime;

  /**
   * Nested binding for the shared title bar, created by TitlebarBinding.bind on the view found
   * under title_bar.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so the non-null contract on all
   * seventeen arguments holds.
   */
  private ActivityServiceRecordFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customerInfoDivider1, @NonNull View customerInfoDivider2,
      @NonNull AppCompatTextView organTitle, @NonNull AppCompatTextView serviceCount,
      @NonNull LayoutCustomerBasicInfoSelectBinding serviceFilterCount,
      @NonNull LayoutCustomerBasicInfoSelectBinding serviceFilterCustomName,
      @NonNull LayoutCustomerBasicInfoSelectBinding serviceFilterCustomType,
      @NonNull LayoutCustomerBasicInfoSelectBinding serviceFilterEndTime,
      @NonNull LayoutCustomerBasicInfoSelectBinding serviceFilterFourLevel,
      @NonNull LayoutCustomerBasicInfoSelectBinding serviceFilterJudgeCause,
      @NonNull LayoutCustomerBasicInfoInputBinding serviceFilterOneLevel,
      @NonNull LayoutCustomerBasicInfoSelectBinding serviceFilterStartTime,
      @NonNull LayoutCustomerBasicInfoSelectBinding serviceFilterThreeLevel,
      @NonNull LayoutCustomerBasicInfoSelectBinding serviceFilterTwoLevel,
      @NonNull AppCompatTextView serviceTime, @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.customerInfoDivider1 = customerInfoDivider1;
    this.customerInfoDivider2 = customerInfoDivider2;
    this.organTitle = organTitle;
    this.serviceCount = serviceCount;
    this.serviceFilterCount = serviceFilterCount;
    this.serviceFilterCustomName = serviceFilterCustomName;
    this.serviceFilterCustomType = serviceFilterCustomType;
    this.serviceFilterEndTime = serviceFilterEndTime;
    this.serviceFilterFourLevel = serviceFilterFourLevel;
    this.serviceFilterJudgeCause = serviceFilterJudgeCause;
    this.serviceFilterOneLevel = serviceFilterOneLevel;
    this.serviceFilterStartTime = serviceFilterStartTime;
    this.serviceFilterThreeLevel = serviceFilterThreeLevel;
    this.serviceFilterTwoLevel = serviceFilterTwoLevel;
    this.serviceTime = serviceTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its XML layout attributes; the caller must
   * supply them when it attaches the root.
   */
  @NonNull
  public static ActivityServiceRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; parent, when given, only supplies LayoutParams, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_service_record_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRecordFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so after a break the variable id names the
    // first missing view; with both organ_title and service_time absent, only organ_title is
    // reported.
    missingId: {
      id = R.id.customer_info_divider1;
      // findChildViewById searches the views below rootView and returns null instead of throwing
      // when the id is absent, which is what lets each step test for null.
      View customerInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider1 == null) {
        break missingId;
      }

      id = R.id.customer_info_divider2;
      View customerInfoDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider2 == null) {
        break missingId;
      }

      id = R.id.organ_title;
      AppCompatTextView organTitle = ViewBindings.findChildViewById(rootView, id);
      if (organTitle == null) {
        break missingId;
      }

      id = R.id.service_count;
      AppCompatTextView serviceCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceCount == null) {
        break missingId;
      }

      id = R.id.service_filter_count;
      View serviceFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterCount == null) {
        break missingId;
      }
      // The row's own bind can throw for children missing inside the row, so a failure can come
      // from this call and name an id of the row layout rather than of this one.
      LayoutCustomerBasicInfoSelectBinding binding_serviceFilterCount = LayoutCustomerBasicInfoSelectBinding.bind(serviceFilterCount);

      id = R.id.service_filter_custom_name;
      View serviceFilterCustomName = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterCustomName == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_serviceFilterCustomName = LayoutCustomerBasicInfoSelectBinding.bind(serviceFilterCustomName);

      id = R.id.service_filter_custom_type;
      View serviceFilterCustomType = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterCustomType == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_serviceFilterCustomType = LayoutCustomerBasicInfoSelectBinding.bind(serviceFilterCustomType);

      id = R.id.service_filter_end_time;
      View serviceFilterEndTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterEndTime == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_serviceFilterEndTime = LayoutCustomerBasicInfoSelectBinding.bind(serviceFilterEndTime);

      id = R.id.service_filter_four_level;
      View serviceFilterFourLevel = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterFourLevel == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_serviceFilterFourLevel = LayoutCustomerBasicInfoSelectBinding.bind(serviceFilterFourLevel);

      id = R.id.service_filter_judge_cause;
      View serviceFilterJudgeCause = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterJudgeCause == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_serviceFilterJudgeCause = LayoutCustomerBasicInfoSelectBinding.bind(serviceFilterJudgeCause);

      id = R.id.service_filter_one_level;
      View serviceFilterOneLevel = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterOneLevel == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_serviceFilterOneLevel = LayoutCustomerBasicInfoInputBinding.bind(serviceFilterOneLevel);

      id = R.id.service_filter_start_time;
      View serviceFilterStartTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterStartTime == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_serviceFilterStartTime = LayoutCustomerBasicInfoSelectBinding.bind(serviceFilterStartTime);

      id = R.id.service_filter_three_level;
      View serviceFilterThreeLevel = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterThreeLevel == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_serviceFilterThreeLevel = LayoutCustomerBasicInfoSelectBinding.bind(serviceFilterThreeLevel);

      id = R.id.service_filter_two_level;
      View serviceFilterTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterTwoLevel == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_serviceFilterTwoLevel = LayoutCustomerBasicInfoSelectBinding.bind(serviceFilterTwoLevel);

      id = R.id.service_time;
      AppCompatTextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The cast runs only after every lookup succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-id message.
      return new ActivityServiceRecordFilterBinding((ConstraintLayout) rootView,
          customerInfoDivider1, customerInfoDivider2, organTitle, serviceCount,
          binding_serviceFilterCount, binding_serviceFilterCustomName,
          binding_serviceFilterCustomType, binding_serviceFilterEndTime,
          binding_serviceFilterFourLevel, binding_serviceFilterJudgeCause,
          binding_serviceFilterOneLevel, binding_serviceFilterStartTime,
          binding_serviceFilterThreeLevel, binding_serviceFilterTwoLevel, serviceTime,
          binding_titleBar);
    }
    // Reached only by a break. getResourceName turns the stored id into its package:type/entry
    // form, so a missing organ_title yields a message ending in id/organ_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
