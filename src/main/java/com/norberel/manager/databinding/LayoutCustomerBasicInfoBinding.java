/*
 * Binds a card view holding three text views. inflate inflates the card and passes it to bind.
 * bind treats the card as both root and customerBasicInfoRoot, then looks up the three text views
 * by id and throws on the first one not present. The fields are final and are set once, when the
 * binding is built.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norberel.manager.R;

public final class LayoutCustomerBasicInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind fills it with a cast rather than a lookup.
   */
  @NonNull
  public final MaterialCardView customerBasicInfoRoot;

  @NonNull
  public final AppCompatTextView customerBasicInfoTvHealthyManager;

  @NonNull
  public final AppCompatTextView customerBasicInfoTvName;

  @NonNull
  public final AppCompatTextView customerBasicInfoTvVip;

  private LayoutCustomerBasicInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView customerBasicInfoRoot,
      @NonNull AppCompatTextView customerBasicInfoTvHealthyManager,
      @NonNull AppCompatTextView customerBasicInfoTvName,
      @NonNull AppCompatTextView customerBasicInfoTvVip) {
    this.rootView = rootView;
    this.customerBasicInfoRoot = customerBasicInfoRoot;
    this.customerBasicInfoTvHealthyManager = customerBasicInfoTvHealthyManager;
    this.customerBasicInfoTvName = customerBasicInfoTvName;
    this.customerBasicInfoTvVip = customerBasicInfoTvVip;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the card itself is returned; attaching happens only
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_customer_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerBasicInfoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root cast before any lookup, so this step never breaks out; a root that is
      // not a MaterialCardView throws ClassCastException instead of the missing-id error.
      MaterialCardView customerBasicInfoRoot = (MaterialCardView) rootView;

      // Lookups run healthy_manager, name, vip; if both name and vip are absent, the message names
      // customer_basic_info_tv_name because that break comes first.
      id = R.id.customer_basic_info_tv_healthy_manager;
      AppCompatTextView customerBasicInfoTvHealthyManager = ViewBindings.findChildViewById(rootView, id);
      if (customerBasicInfoTvHealthyManager == null) {
        break missingId;
      }

      id = R.id.customer_basic_info_tv_name;
      AppCompatTextView customerBasicInfoTvName = ViewBindings.findChildViewById(rootView, id);
      if (customerBasicInfoTvName == null) {
        break missingId;
      }

      id = R.id.customer_basic_info_tv_vip;
      AppCompatTextView customerBasicInfoTvVip = ViewBindings.findChildViewById(rootView, id);
      if (customerBasicInfoTvVip == null) {
        break missingId;
      }

      return new LayoutCustomerBasicInfoBinding((MaterialCardView) rootView,
          customerBasicInfoRoot, customerBasicInfoTvHealthyManager, customerBasicInfoTvName,
          customerBasicInfoTvVip);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; this
    // line is reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
