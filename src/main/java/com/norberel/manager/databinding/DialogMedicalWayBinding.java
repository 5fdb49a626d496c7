/*
 * Holds typed references to the nine child views of the dialog_medical_way layout, whose root is a
 * FrameLayout. Both inflate overloads inflate the layout, attach it if asked, and pass the root to
 * bind. bind looks up each child by id in a fixed order and then either calls the private
 * constructor or throws an exception naming the first id it could not find. A caller therefore
 * gets either a binding with every field set or an exception, never a binding with a null field.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class DialogMedicalWayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelBt;

  @NonNull
  public final RadioButton glpWayRb;

  @NonNull
  public final RadioButton insulinWayRb;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RadioGroup medicalWayRg;

  @NonNull
  public final RadioButton mouthWayRb;

  @NonNull
  public final AppCompatButton submitBt;

  @NonNull
  public final TextView titleTv;

  private DialogMedicalWayBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton cancelBt,
      @NonNull RadioButton glpWayRb, @NonNull RadioButton insulinWayRb, @NonNull View line1,
      @NonNull View line2, @NonNull RadioGroup medicalWayRg, @NonNull RadioButton mouthWayRb,
      @NonNull AppCompatButton submitBt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.glpWayRb = glpWayRb;
    this.insulinWayRb = insulinWayRb;
    this.line1 = line1;
    this.line2 = line2;
    this.medicalWayRg = medicalWayRg;
    this.mouthWayRb = mouthWayRb;
    this.submitBt = submitBt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicalWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicalWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is the
    // view bind expects. The parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.dialog_medical_way, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicalWayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so on a break it holds the first missing id. For
    // example, if cancelBt is found but glp_way_rb is not, the message names glp_way_rb and the
    // later ids are never looked up.
    missingId: {
      id = R.id.cancelBt;
      AppCompatButton cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.glp_way_rb;
      RadioButton glpWayRb = ViewBindings.findChildViewById(rootView, id);
      if (glpWayRb == null) {
        break missingId;
      }

      id = R.id.insulin_way_rb;
      RadioButton insulinWayRb = ViewBindings.findChildViewById(rootView, id);
      if (insulinWayRb == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.medical_way_rg;
      RadioGroup medicalWayRg = ViewBindings.findChildViewById(rootView, id);
      if (medicalWayRg == null) {
        break missingId;
      }

      id = R.id.mouth_way_rb;
      RadioButton mouthWayRb = ViewBindings.findChildViewById(rootView, id);
      if (mouthWayRb == null) {
        break missingId;
      }

      id = R.id.submitBt;
      AppCompatButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A root of any other type fails here
      // with a ClassCastException.
      return new DialogMedicalWayBinding((FrameLayout) rootView, cancelBt, glpWayRb, insulinWayRb,
          line1, line2, medicalWayRg, mouthWayRb, submitBt, titleTv);
    }
    // getResourceName turns the int id into its full "package:type/entry" name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
