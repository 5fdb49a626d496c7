/*
 * Turns the view tree of the activity_customer_info layout into one object with a typed final
 * field for each required row, so callers can reach rows without their own id lookups. Either
 * inflate overload builds the tree from the layout resource and passes its root to bind. bind
 * looks up every required child by id in a fixed order and wraps rows that are included layouts in
 * their own binding classes. It calls the private constructor only when all lookups succeed, so a
 * partly filled instance is never returned. A missing id ends bind with a NullPointerException
 * that names the resource, and getRoot returns the ConstraintLayout that all the fields sit under.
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
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

/**
 * Holds one final reference per required view, set once and never changed, so the object stays
 * valid as long as its view tree is in use.
 */
public final class ActivityCustomerInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind has already cast it to ConstraintLayout
   * before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View with no nested binding, so only its generic View methods are reachable
   * through this field.
   */
  @NonNull
  public final View customerInfoDivider22;

  /**
   * Stores the nested binding rather than the view itself; the included row's root view is reached
   * through that binding's own getRoot, and its inner views through that binding's fields.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutAddress;

  /**
   * Input-row binding; the same row type is used for the other LayoutCustomerBasicInfoInputBinding
   * fields, so they all expose the same set of inner views.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoLayoutAge;

  /**
   * Stored as the HorizontalView found by id, not wrapped in a binding, so calls go straight to
   * that view.
   */
  @NonNull
  public final HorizontalView customerInfoLayoutBind;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutBirthdayNotice;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutClientChannel;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutClientLevel;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutClientType;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutClientVipType;

  @NonNull
  public final HorizontalView customerInfoLayoutCreatetime;

  /**
   * Held directly as a MultiInputSelectView, like the DiseaseExtra and Remark rows, rather than
   * through a nested binding.
   */
  @NonNull
  public final MultiInputSelectView customerInfoLayoutDisease;

  @NonNull
  public final MultiInputSelectView customerInfoLayoutDiseaseExtra;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutGender;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutHealthAwareness;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutHealthCare;

  /**
   * Uses the select-and-input row binding, which is shared only with the Medicine field.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelectAndInputBinding customerInfoLayoutHobby;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoLayoutIdccard;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutLiving;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutLunar;

  @NonNull
  public final HorizontalView customerInfoLayoutManager;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutMarriage;

  @NonNull
  public final LayoutCustomerBasicInfoSelectAndInputBinding customerInfoLayoutMedicine;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutMeeting;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoLayoutMobile;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoLayoutName;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutProductUasge;

  @NonNull
  public final MultiInputSelectView customerInfoLayoutRemark;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutRetire;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutSolar;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutSugarAge;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutTransfer;

  @NonNull
  public final HorizontalView customerInfoLayoutUpdatetime;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoLayoutVip;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding customerInfoLayoutWillingnessCommunication;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoLayoutWork;

  /**
   * Binding type from the com.fenrobex.base package, bound to the view with id title_bar in the
   * same way as the customer rows.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  /**
   * Private so that bind is the only way to build an instance. Many parameters share the type
   * LayoutCustomerBasicInfoSelectBinding, so swapping two of them here or in the call inside bind
   * would still compile but would link rows to the wrong fields.
   */
  private ActivityCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customerInfoDivider22,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutAddress,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoLayoutAge,
      @NonNull HorizontalView customerInfoLayoutBind,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutBirthdayNotice,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutClientChannel,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutClientLevel,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutClientType,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutClientVipType,
      @NonNull HorizontalView customerInfoLayoutCreatetime,
      @NonNull MultiInputSelectView customerInfoLayoutDisease,
      @NonNull MultiInputSelectView customerInfoLayoutDiseaseExtra,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutGender,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutHealthAwareness,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutHealthCare,
      @NonNull LayoutCustomerBasicInfoSelectAndInputBinding customerInfoLayoutHobby,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoLayoutIdccard,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutLiving,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutLunar,
      @NonNull HorizontalView customerInfoLayoutManager,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutMarriage,
      @NonNull LayoutCustomerBasicInfoSelectAndInputBinding customerInfoLayoutMedicine,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutMeeting,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoLayoutMobile,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoLayoutName,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutProductUasge,
      @NonNull MultiInputSelectView customerInfoLayoutRemark,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutRetire,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutSolar,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutSugarAge,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutTransfer,
      @NonNull HorizontalView customerInfoLayoutUpdatetime,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoLayoutVip,
      @NonNull LayoutCustomerBasicInfoSelectBinding customerInfoLayoutWillingnessCommunication,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoLayoutWork,
      @NonNull TitlebarBinding titleBar) {
    // Each assignment copies a reference from bind's locals; no lookups or checks happen here,
    // because bind has already proven every argument non-null.
    this.rootView = rootView;
    this.customerInfoDivider22 = customerInfoDivider22;
    this.customerInfoLayoutAddress = customerInfoLayoutAddress;
    this.customerInfoLayoutAge = customerInfoLayoutAge;
    this.customerInfoLayoutBind = customerInfoLayoutBind;
    this.customerInfoLayoutBirthdayNotice = customerInfoLayoutBirthdayNotice;
    this.customerInfoLayoutClientChannel = customerInfoLayoutClientChannel;
    this.customerInfoLayoutClientLevel = customerInfoLayoutClientLevel;
    this.customerInfoLayoutClientType = customerInfoLayoutClientType;
    this.customerInfoLayoutClientVipType = customerInfoLayoutClientVipType;
    this.customerInfoLayoutCreatetime = customerInfoLayoutCreatetime;
    this.customerInfoLayoutDisease = customerInfoLayoutDisease;
    this.customerInfoLayoutDiseaseExtra = customerInfoLayoutDiseaseExtra;
    this.customerInfoLayoutGender = customerInfoLayoutGender;
    this.customerInfoLayoutHealthAwareness = customerInfoLayoutHealthAwareness;
    this.customerInfoLayoutHealthCare = customerInfoLayoutHealthCare;
    this.customerInfoLayoutHobby = customerInfoLayoutHobby;
    this.customerInfoLayoutIdccard = customerInfoLayoutIdccard;
    this.customerInfoLayoutLiving = customerInfoLayoutLiving;
    this.customerInfoLayoutLunar = customerInfoLayoutLunar;
    this.customerInfoLayoutManager = customerInfoLayoutManager;
    this.customerInfoLayoutMarriage = customerInfoLayoutMarriage;
    this.customerInfoLayoutMedicine = customerInfoLayoutMedicine;
    this.customerInfoLayoutMeeting = customerInfoLayoutMeeting;
    this.customerInfoLayoutMobile = customerInfoLayoutMobile;
    this.customerInfoLayoutName = customerInfoLayoutName;
    this.customerInfoLayoutProductUasge = customerInfoLayoutProductUasge;
    this.customerInfoLayoutRemark = customerInfoLayoutRemark;
    this.customerInfoLayoutRetire = customerInfoLayoutRetire;
    this.customerInfoLayoutSolar = customerInfoLayoutSolar;
    this.customerInfoLayoutSugarAge = customerInfoLayoutSugarAge;
    this.customerInfoLayoutTransfer = customerInfoLayoutTransfer;
    this.customerInfoLayoutUpdatetime = customerInfoLayoutUpdatetime;
    this.customerInfoLayoutVip = customerInfoLayoutVip;
    this.customerInfoLayoutWillingnessCommunication = customerInfoLayoutWillingnessCommunication;
    this.customerInfoLayoutWork = customerInfoLayoutWork;
    // The title bar is assigned last, matching the parameter order that the call in bind follows.
    this.titleBar = titleBar;
  }

  /**
   * Returns the same root instance on every call, the view that holds all the fields of this
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. Because no parent is given, LayoutInflater ignores the
   * layout parameters declared on the XML root, so the caller must supply them when adding the
   * view later.
   */
  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and its binding in one call; parent may be null only when attachToParent
   * is false.
   */
  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent rather
    // than the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_customer_info, parent, false);
    // Attaching by hand keeps the caller's choice while bind still receives the layout's own root.
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind propagates from here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_customer_info or any tree with the same ids. Each lookup
   * searches the root's descendants, so the root's own id is never matched.
   */
  @NonNull
  public static ActivityCustomerInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one exit, break missingId, while success returns
    // from inside; the code after the block therefore runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.customer_info_divider22;
      // findChildViewById returns null when no descendant has this id, and each such null takes
      // the break. If both the age and the work rows were absent, the age lookup fails first and
      // the error names customer_info_layout_age.
      View customerInfoDivider22 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider22 == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_address;
      View customerInfoLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutAddress == null) {
        break missingId;
      }
      // The found view is the included row's root, and the nested bind performs that row's own
      // lookups; any exception it throws is not caught here and leaves this method directly, not
      // through the labeled break.
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutAddress = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutAddress);

      id = R.id.customer_info_layout_age;
      View customerInfoLayoutAge = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutAge == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_customerInfoLayoutAge = LayoutCustomerBasicInfoInputBinding.bind(customerInfoLayoutAge);

      id = R.id.customer_info_layout_bind;
      // findChildViewById is generic, so the target type comes from this assignment; a view with
      // this id that is not a HorizontalView causes ClassCastException here instead of the
      // missing-id path.
      HorizontalView customerInfoLayoutBind = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutBind == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_birthday_notice;
      View customerInfoLayoutBirthdayNotice = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutBirthdayNotice == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutBirthdayNotice = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutBirthdayNotice);

      id = R.id.customer_info_layout_client_channel;
      View customerInfoLayoutClientChannel = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutClientChannel == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutClientChannel = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutClientChannel);

      id = R.id.customer_info_layout_client_level;
      View customerInfoLayoutClientLevel = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutClientLevel == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutClientLevel = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutClientLevel);

      id = R.id.customer_info_layout_client_type;
      View customerInfoLayoutClientType = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutClientType == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutClientType = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutClientType);

      id = R.id.customer_info_layout_client_vip_type;
      View customerInfoLayoutClientVipType = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutClientVipType == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutClientVipType = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutClientVipType);

      id = R.id.customer_info_layout_createtime;
      HorizontalView customerInfoLayoutCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutCreatetime == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_disease;
      // Same typed lookup as the HorizontalView rows: no nested binding, and a view of another
      // class with this id fails with ClassCastException.
      MultiInputSelectView customerInfoLayoutDisease = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutDisease == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_disease_extra;
      MultiInputSelectView customerInfoLayoutDiseaseExtra = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutDiseaseExtra == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_gender;
      View customerInfoLayoutGender = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutGender == null) {
        break missingId;
      }
      // Gender, like the other select rows, goes through the same
      // LayoutCustomerBasicInfoSelectBinding.bind, so a change to that layout affects every select
      // row in this screen at once.
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutGender = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutGender);

      id = R.id.customer_info_layout_health_awareness;
      View customerInfoLayoutHealthAwareness = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutHealthAwareness == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutHealthAwareness = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutHealthAwareness);

      id = R.id.customer_info_layout_health_care;
      View customerInfoLayoutHealthCare = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutHealthCare == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutHealthCare = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutHealthCare);

      id = R.id.customer_info_layout_hobby;
      View customerInfoLayoutHobby = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutHobby == null) {
        break missingId;
      }
      // Bound with LayoutCustomerBasicInfoSelectAndInputBinding, unlike the plain select rows; the
      // included layout at this id must match that binding's views.
      LayoutCustomerBasicInfoSelectAndInputBinding binding_customerInfoLayoutHobby = LayoutCustomerBasicInfoSelectAndInputBinding.bind(customerInfoLayoutHobby);

      id = R.id.customer_info_layout_idccard;
      View customerInfoLayoutIdccard = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutIdccard == null) {
        break missingId;
      }
      // Input rows use LayoutCustomerBasicInfoInputBinding.bind; the row at this id must carry the
      // inner ids that binding expects.
      LayoutCustomerBasicInfoInputBinding binding_customerInfoLayoutIdccard = LayoutCustomerBasicInfoInputBinding.bind(customerInfoLayoutIdccard);

      id = R.id.customer_info_layout_living;
      View customerInfoLayoutLiving = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutLiving == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutLiving = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutLiving);

      id = R.id.customer_info_layout_lunar;
      View customerInfoLayoutLunar = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutLunar == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutLunar = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutLunar);

      id = R.id.customer_info_layout_manager;
      HorizontalView customerInfoLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutManager == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_marriage;
      View customerInfoLayoutMarriage = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutMarriage == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutMarriage = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutMarriage);

      id = R.id.customer_info_layout_medicine;
      View customerInfoLayoutMedicine = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutMedicine == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectAndInputBinding binding_customerInfoLayoutMedicine = LayoutCustomerBasicInfoSelectAndInputBinding.bind(customerInfoLayoutMedicine);

      id = R.id.customer_info_layout_meeting;
      View customerInfoLayoutMeeting = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutMeeting == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutMeeting = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutMeeting);

      id = R.id.customer_info_layout_mobile;
      View customerInfoLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutMobile == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_customerInfoLayoutMobile = LayoutCustomerBasicInfoInputBinding.bind(customerInfoLayoutMobile);

      id = R.id.customer_info_layout_name;
      View customerInfoLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutName == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_customerInfoLayoutName = LayoutCustomerBasicInfoInputBinding.bind(customerInfoLayoutName);

      id = R.id.customer_info_layout_product_uasge;
      View customerInfoLayoutProductUasge = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutProductUasge == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutProductUasge = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutProductUasge);

      id = R.id.customer_info_layout_remark;
      // Remark is the last MultiInputSelectView looked up before the remaining select and input
      // rows.
      MultiInputSelectView customerInfoLayoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutRemark == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_retire;
      View customerInfoLayoutRetire = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutRetire == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutRetire = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutRetire);

      id = R.id.customer_info_layout_solar;
      View customerInfoLayoutSolar = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutSolar == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutSolar = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutSolar);

      id = R.id.customer_info_layout_sugar_age;
      View customerInfoLayoutSugarAge = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutSugarAge == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutSugarAge = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutSugarAge);

      id = R.id.customer_info_layout_transfer;
      View customerInfoLayoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutTransfer == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutTransfer = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutTransfer);

      id = R.id.customer_info_layout_updatetime;
      // The last HorizontalView lookup; like the others it is checked only for null before being
      // passed on unwrapped.
      HorizontalView customerInfoLayoutUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutUpdatetime == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_vip;
      View customerInfoLayoutVip = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutVip == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_customerInfoLayoutVip = LayoutCustomerBasicInfoInputBinding.bind(customerInfoLayoutVip);

      id = R.id.customer_info_layout_willingness_communication;
      View customerInfoLayoutWillingnessCommunication = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutWillingnessCommunication == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_customerInfoLayoutWillingnessCommunication = LayoutCustomerBasicInfoSelectBinding.bind(customerInfoLayoutWillingnessCommunication);

      id = R.id.customer_info_layout_work;
      View customerInfoLayoutWork = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutWork == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_customerInfoLayoutWork = LayoutCustomerBasicInfoInputBinding.bind(customerInfoLayoutWork);

      // Looked up last, so a tree missing both a customer row and the title bar reports the
      // customer row.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's own bind runs only after every customer row has been found and bound.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // Reached only when every lookup returned a view. The cast requires the layout's root to be
      // a ConstraintLayout, or ClassCastException is thrown. The argument order must match the
      // constructor's parameter order exactly.
      return new ActivityCustomerInfoBinding((ConstraintLayout) rootView, customerInfoDivider22,
          binding_customerInfoLayoutAddress, binding_customerInfoLayoutAge, customerInfoLayoutBind,
          binding_customerInfoLayoutBirthdayNotice, binding_customerInfoLayoutClientChannel,
          binding_customerInfoLayoutClientLevel, binding_customerInfoLayoutClientType,
          binding_customerInfoLayoutClientVipType, customerInfoLayoutCreatetime,
          customerInfoLayoutDisease, customerInfoLayoutDiseaseExtra, binding_customerInfoLayoutGender,
          binding_customerInfoLayoutHealthAwareness, binding_customerInfoLayoutHealthCare,
          binding_customerInfoLayoutHobby, binding_customerInfoLayoutIdccard,
          binding_customerInfoLayoutLiving, binding_customerInfoLayoutLunar,
          customerInfoLayoutManager, binding_customerInfoLayoutMarriage,
          binding_customerInfoLayoutMedicine, binding_customerInfoLayoutMeeting,
          binding_customerInfoLayoutMobile, binding_customerInfoLayoutName,
          binding_customerInfoLayoutProductUasge, customerInfoLayoutRemark,
          binding_customerInfoLayoutRetire, binding_customerInfoLayoutSolar,
          binding_customerInfoLayoutSugarAge, binding_customerInfoLayoutTransfer,
          customerInfoLayoutUpdatetime, binding_customerInfoLayoutVip,
          binding_customerInfoLayoutWillingnessCommunication, binding_customerInfoLayoutWork,
          binding_titleBar);
    }
    // getResourceName turns the failing id into a name in the form package:id/entry, such as one
    // ending in id/customer_info_layout_work. It throws Resources.NotFoundException if the id is
    // not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers relying on the @NonNull return never see null;
    // the message carries only the first missing id, not every one that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
