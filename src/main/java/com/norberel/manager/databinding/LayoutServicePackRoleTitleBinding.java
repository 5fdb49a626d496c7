/*
 * Wraps layout_service_pack_role_title: a LinearLayout root holding name, organ and phone text
 * views, two Guidelines and a ClearEditText from com.fenrobex.commonlib.view. It uses the same
 * client_list_item_tv_*, guilde_1 and guilde_2 ids as LayoutServicePackRoleListItemBinding and
 * adds service_pack_et_search. Each binding searches only under its own root, so the shared ids do
 * not collide. The inflate overloads feed bind, which checks all six children in a fixed order and
 * either builds the binding or throws with the first missing id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.ClearEditText;
import com.norberel.manager.R;

public final class LayoutServicePackRoleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView clientListItemTvName;

  @NonNull
  public final AppCompatTextView clientListItemTvOrgan;

  @NonNull
  public final AppCompatTextView clientListItemTvPhone;

  @NonNull
  public final Guideline guilde1;

  @NonNull
  public final Guideline guilde2;

  @NonNull
  public final ClearEditText servicePackEtSearch;

  private LayoutServicePackRoleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView clientListItemTvName,
      @NonNull AppCompatTextView clientListItemTvOrgan,
      @NonNull AppCompatTextView clientListItemTvPhone, @NonNull Guideline guilde1,
      @NonNull Guideline guilde2, @NonNull ClearEditText servicePackEtSearch) {
    this.rootView = rootView;
    this.clientListItemTvName = clientListItemTvName;
    this.clientListItemTvOrgan = clientListItemTvOrgan;
    this.clientListItemTvPhone = clientListItemTvPhone;
    this.guilde1 = guilde1;
    this.guilde2 = guilde2;
    this.servicePackEtSearch = servicePackEtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePackRoleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePackRoleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params. The root is added to it
    // afterwards only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_pack_role_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePackRoleTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so a break leaves the first absent one. With the
    // three text views and both Guidelines present but no search field, the exception names
    // service_pack_et_search, the last check in the block.
    missingId:
    {
      id = R.id.client_list_item_tv_name;
      AppCompatTextView clientListItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (clientListItemTvName == null) {
        break missingId;
      }

      id = R.id.client_list_item_tv_organ;
      AppCompatTextView clientListItemTvOrgan = ViewBindings.findChildViewById(rootView, id);
      if (clientListItemTvOrgan == null) {
        break missingId;
      }

      id = R.id.client_list_item_tv_phone;
      AppCompatTextView clientListItemTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (clientListItemTvPhone == null) {
        break missingId;
      }

      id = R.id.guilde_1;
      Guideline guilde1 = ViewBindings.findChildViewById(rootView, id);
      if (guilde1 == null) {
        break missingId;
      }

      id = R.id.guilde_2;
      Guideline guilde2 = ViewBindings.findChildViewById(rootView, id);
      if (guilde2 == null) {
        break missingId;
      }

      id = R.id.service_pack_et_search;
      // The view with this id must be a ClearEditText; another type throws ClassCastException at
      // this assignment.
      ClearEditText servicePackEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (servicePackEtSearch == null) {
        break missingId;
      }

      // Unlike in LayoutServicePackRoleListItemBinding, this root must be a LinearLayout; the cast
      // throws for any other type.
      return new LayoutServicePackRoleTitleBinding((LinearLayout) rootView, clientListItemTvName,
          clientListItemTvOrgan, clientListItemTvPhone, guilde1, guilde2, servicePackEtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
