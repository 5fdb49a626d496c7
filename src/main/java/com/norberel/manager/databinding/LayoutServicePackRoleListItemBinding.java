/*
 * Wraps layout_service_pack_role_list_item: a ConstraintLayout root with name, organ and phone
 * text views and two Guidelines. The inflate overloads inflate the layout and pass it to bind,
 * which resolves the five children in order. bind builds the binding only if each child exists,
 * and otherwise throws with the first missing id. The guilde1 and guilde2 fields expose the
 * Guidelines the same way as the text views.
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

public final class LayoutServicePackRoleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private LayoutServicePackRoleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clientListItemTvName,
      @NonNull AppCompatTextView clientListItemTvOrgan,
      @NonNull AppCompatTextView clientListItemTvPhone, @NonNull Guideline guilde1,
      @NonNull Guideline guilde2) {
    this.rootView = rootView;
    this.clientListItemTvName = clientListItemTvName;
    this.clientListItemTvOrgan = clientListItemTvOrgan;
    this.clientListItemTvPhone = clientListItemTvPhone;
    this.guilde1 = guilde1;
    this.guilde2 = guilde2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePackRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePackRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params. attachToParent
    // true then calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_pack_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePackRoleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so after a break id is the first absent view in the order name,
    // organ, phone, guilde_1, guilde_2. For instance, a root lacking only guilde_2 passes four
    // lookups, and the message then names guilde_2.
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
      // Guidelines are found by id like any view; a view with this id that is not a Guideline
      // fails with ClassCastException at this assignment.
      Guideline guilde1 = ViewBindings.findChildViewById(rootView, id);
      if (guilde1 == null) {
        break missingId;
      }

      id = R.id.guilde_2;
      Guideline guilde2 = ViewBindings.findChildViewById(rootView, id);
      if (guilde2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutServicePackRoleListItemBinding((ConstraintLayout) rootView,
          clientListItemTvName, clientListItemTvOrgan, clientListItemTvPhone, guilde1, guilde2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
