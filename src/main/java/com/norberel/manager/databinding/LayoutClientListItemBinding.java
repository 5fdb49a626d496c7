/*
 * Binds a client list row from R.layout.layout_client_list_item: a ConstraintLayout with three
 * text views for mobile, name and type, plus two guidelines, guilde1 and guilde2. inflate inflates
 * the row without attaching it, adds it to parent only if asked, then bind resolves all five
 * children by id in order. The returned object gives typed access to each child, and getRoot
 * returns the row itself. A missing child stops construction with a NullPointerException.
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

public final class LayoutClientListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clientListItemTvMobile;

  @NonNull
  public final AppCompatTextView clientListItemTvName;

  @NonNull
  public final AppCompatTextView clientListItemTvType;

  /**
   * guilde1 and guilde2 are bound and required just like the text views, so a layout that drops
   * guilde_1 makes bind throw.
   */
  @NonNull
  public final Guideline guilde1;

  @NonNull
  public final Guideline guilde2;

  private LayoutClientListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clientListItemTvMobile,
      @NonNull AppCompatTextView clientListItemTvName,
      @NonNull AppCompatTextView clientListItemTvType, @NonNull Guideline guilde1,
      @NonNull Guideline guilde2) {
    this.rootView = rootView;
    this.clientListItemTvMobile = clientListItemTvMobile;
    this.clientListItemTvName = clientListItemTvName;
    this.clientListItemTvType = clientListItemTvType;
    this.guilde1 = guilde1;
    this.guilde2 = guilde2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_client_list_item, parent, false);
    // Attaching is a separate step after inflation, so the inflater returns the row itself, and a
    // true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClientListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order mobile, name, type, guilde_1, guilde_2; a row missing only
    // client_list_item_tv_type fails on the third lookup, with id set to
    // R.id.client_list_item_tv_type.
    missingId: {
      id = R.id.client_list_item_tv_mobile;
      AppCompatTextView clientListItemTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (clientListItemTvMobile == null) {
        break missingId;
      }

      id = R.id.client_list_item_tv_name;
      AppCompatTextView clientListItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (clientListItemTvName == null) {
        break missingId;
      }

      id = R.id.client_list_item_tv_type;
      AppCompatTextView clientListItemTvType = ViewBindings.findChildViewById(rootView, id);
      if (clientListItemTvType == null) {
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

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new LayoutClientListItemBinding((ConstraintLayout) rootView, clientListItemTvMobile,
          clientListItemTvName, clientListItemTvType, guilde1, guilde2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:id/name string that getResourceName
    // returns for the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
