/*
 * Has the same shape as the titlebar binding, but inflates titlebar_white and expects the same
 * three child IDs in it. A layout lacking any of them fails at bind time, not later when a field
 * is used. inflate creates the tree and always routes it through bind, the single place where the
 * children are checked.
 */
package com.fenrobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.R;

/**
 * View binding of the library layout titlebar_white: the back button on the left, the centred title and the
 * text button on the right.
 */
public final class TitlebarWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatTextView titleCenterTxt;

  private TitlebarWhiteBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnLeft,
      @NonNull AppCompatTextView btnRight, @NonNull AppCompatTextView titleCenterTxt) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.titleCenterTxt = titleCenterTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.titlebar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarWhiteBinding bind(@NonNull View rootView) {
    int id;
    // A missing child jumps out of this block with id still naming it. The exception therefore
    // reports the first absent view, checked in the order btn_left, btn_right, title_center_txt.
    missingId: {
      id = R.id.btn_left;
      AppCompatImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.title_center_txt;
      AppCompatTextView titleCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTxt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // RelativeLayout.
      return new TitlebarWhiteBinding((RelativeLayout) rootView, btnLeft, btnRight, titleCenterTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
