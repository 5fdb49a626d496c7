/*
 * Connects an inflated fragment_hbalc_islet_review view tree to its root LinearLayout and thirteen
 * fields: eleven plain views and two bindings of other layouts. bind looks every id up in a fixed
 * order. For the two nested entries it first finds the container view, then hands it to that
 * binding class's own bind and keeps the returned binding rather than the view. The binding is
 * built only after all thirteen lookups succeed; otherwise bind throws, naming the first id that
 * was missing.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.norberel.manager.R;

public final class FragmentHbalcIsletReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View customerInfoDivider2;

  /**
   * Holds a binding object rather than a view, so callers go through that binding to reach the
   * container's contents.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelect13dpBinding customerInfoLayoutGenderHba1c1;

  /**
   * A different binding type from the first gender_hba1c entry, though bind fills both in the same
   * way.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputBinding customerInfoLayoutGenderHba1c2;

  @NonNull
  public final AppCompatTextView fivePointClickView;

  @NonNull
  public final TextView fivePointDate;

  @NonNull
  public final AppCompatTextView msgListTvContent;

  @NonNull
  public final AppCompatTextView msgListTvDate;

  @NonNull
  public final AppCompatTextView msgListTvTitle;

  @NonNull
  public final RelativeLayout rlRelated;

  @NonNull
  public final AppCompatTextView servicePackFivePoint;

  @NonNull
  public final AppCompatTextView servicePackRelatedReport;

  @NonNull
  public final ShadowLayout shadowHablc;

  @NonNull
  public final View viewLine;

  /**
   * Private; takes the two nested bindings already built by bind, not their container views.
   */
  private FragmentHbalcIsletReviewBinding(@NonNull LinearLayout rootView,
      @NonNull View customerInfoDivider2,
      @NonNull LayoutCustomerBasicInfoSelect13dpBinding customerInfoLayoutGenderHba1c1,
      @NonNull LayoutCustomerBasicInfoInputBinding customerInfoLayoutGenderHba1c2,
      @NonNull AppCompatTextView fivePointClickView, @NonNull TextView fivePointDate,
      @NonNull AppCompatTextView msgListTvContent, @NonNull AppCompatTextView msgListTvDate,
      @NonNull AppCompatTextView msgListTvTitle, @NonNull RelativeLayout rlRelated,
      @NonNull AppCompatTextView servicePackFivePoint,
      @NonNull AppCompatTextView servicePackRelatedReport, @NonNull ShadowLayout shadowHablc,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.customerInfoDivider2 = customerInfoDivider2;
    this.customerInfoLayoutGenderHba1c1 = customerInfoLayoutGenderHba1c1;
    this.customerInfoLayoutGenderHba1c2 = customerInfoLayoutGenderHba1c2;
    this.fivePointClickView = fivePointClickView;
    this.fivePointDate = fivePointDate;
    this.msgListTvContent = msgListTvContent;
    this.msgListTvDate = msgListTvDate;
    this.msgListTvTitle = msgListTvTitle;
    this.rlRelated = rlRelated;
    this.servicePackFivePoint = servicePackFivePoint;
    this.servicePackRelatedReport = servicePackRelatedReport;
    this.shadowHablc = shadowHablc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentHbalcIsletReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHbalcIsletReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params;
    // attachToParent true requires a non-null parent, and a bind that throws leaves the view
    // already added.
    View root = inflater.inflate(R.layout.fragment_hbalc_islet_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHbalcIsletReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, so with customer_info_divider2 and view_line both missing,
      // only customer_info_divider2 is reported.
      id = R.id.customer_info_divider2;
      View customerInfoDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider2 == null) {
        break missingId;
      }

      id = R.id.customer_info_layout_gender_hba1c1;
      // Found as a plain View because it is only tested for presence here; its typed access comes
      // from the nested binding built next.
      View customerInfoLayoutGenderHba1c1 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutGenderHba1c1 == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing container is reported under this layout's id;
      // anything the nested bind throws propagates straight out, skipping the message built below.
      LayoutCustomerBasicInfoSelect13dpBinding binding_customerInfoLayoutGenderHba1c1 = LayoutCustomerBasicInfoSelect13dpBinding.bind(customerInfoLayoutGenderHba1c1);

      id = R.id.customer_info_layout_gender_hba1c2;
      View customerInfoLayoutGenderHba1c2 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayoutGenderHba1c2 == null) {
        break missingId;
      }
      // Same find-then-bind steps as the first nested entry but with a different binding class;
      // the nested bind is reached only with a view already found.
      LayoutCustomerBasicInfoInputBinding binding_customerInfoLayoutGenderHba1c2 = LayoutCustomerBasicInfoInputBinding.bind(customerInfoLayoutGenderHba1c2);

      id = R.id.five_point_click_view;
      AppCompatTextView fivePointClickView = ViewBindings.findChildViewById(rootView, id);
      if (fivePointClickView == null) {
        break missingId;
      }

      id = R.id.five_point_date;
      TextView fivePointDate = ViewBindings.findChildViewById(rootView, id);
      if (fivePointDate == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_content;
      AppCompatTextView msgListTvContent = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvContent == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_date;
      AppCompatTextView msgListTvDate = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvDate == null) {
        break missingId;
      }

      id = R.id.msg_list_tv_title;
      AppCompatTextView msgListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgListTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_related;
      RelativeLayout rlRelated = ViewBindings.findChildViewById(rootView, id);
      if (rlRelated == null) {
        break missingId;
      }

      id = R.id.service_pack_five_point;
      AppCompatTextView servicePackFivePoint = ViewBindings.findChildViewById(rootView, id);
      if (servicePackFivePoint == null) {
        break missingId;
      }

      id = R.id.service_pack_related_report;
      AppCompatTextView servicePackRelatedReport = ViewBindings.findChildViewById(rootView, id);
      if (servicePackRelatedReport == null) {
        break missingId;
      }

      id = R.id.shadow_hablc;
      // The generic lookup is cast to ShadowLayout at this assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-view message.
      ShadowLayout shadowHablc = ViewBindings.findChildViewById(rootView, id);
      if (shadowHablc == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Passes the nested bindings, not the container views found earlier; the root cast to
      // LinearLayout runs only after all thirteen lookups succeed.
      return new FragmentHbalcIsletReviewBinding((LinearLayout) rootView, customerInfoDivider2,
          binding_customerInfoLayoutGenderHba1c1, binding_customerInfoLayoutGenderHba1c2,
          fivePointClickView, fivePointDate, msgListTvContent, msgListTvDate, msgListTvTitle,
          rlRelated, servicePackFivePoint, servicePackRelatedReport, shadowHablc, viewLine);
    }
    // id holds the value from the failed lookup, which getResourceName expands to the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
