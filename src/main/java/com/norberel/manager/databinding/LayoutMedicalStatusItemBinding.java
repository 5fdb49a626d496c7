/*
 * Binds the layout_medical_status_item resource: a ConstraintLayout root with a RelativeLayout, a
 * plain View and a TextView as required children. bind looks them up in the order container_rl,
 * divider_one, medical_tv. It either builds the binding or throws, naming the first one missing.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutMedicalStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView medicalTv;

  private LayoutMedicalStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerRl, @NonNull View dividerOne, @NonNull TextView medicalTv) {
    this.rootView = rootView;
    this.containerRl = containerRl;
    this.dividerOne = dividerOne;
    this.medicalTv = medicalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the layout's root. When attachToParent
    // is true, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_medical_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalStatusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_rl;
      RelativeLayout containerRl = ViewBindings.findChildViewById(rootView, id);
      if (containerRl == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.medical_tv;
      TextView medicalTv = ViewBindings.findChildViewById(rootView, id);
      if (medicalTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a root of another type fails here with
      // ClassCastException even when all three ids are found.
      return new LayoutMedicalStatusItemBinding((ConstraintLayout) rootView, containerRl,
          dividerOne, medicalTv);
    }
    // For example, a missing divider_one gives the message Missing required view with ID:
    // com.norberel.manager:id/divider_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
