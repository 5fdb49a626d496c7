/*
 * Binds the fragment_addoreditservicepack layout, a ConstraintLayout with six included
 * sub-layouts. Each child found by id is wrapped in its own nested binding: five use
 * LayoutCustomerBasicInfoSelectBinding and one uses LayoutCustomerBasicInfoInputBinding. The
 * public fields hold those nested bindings instead of raw views, so callers reach the inner
 * widgets through them. inflate feeds bind, and bind either builds all six nested bindings or
 * throws with the name of the first child id it did not find.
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

import com.norberel.manager.R;

public final class FragmentAddoreditservicepackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the widgets inside this sub-layout are reached through
   * its fields.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding servicePackLayoutDoctor;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding servicePackLayoutEnd;

  /**
   * The only child wrapped as an Input binding. The other five use the Select binding, so changing
   * this type also means changing the matching bind call.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputBinding servicePackLayoutHealthManager;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding servicePackLayoutNutritionist;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding servicePackLayoutStart;

  @NonNull
  public final LayoutCustomerBasicInfoSelectBinding servicePackLayoutType;

  private FragmentAddoreditservicepackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCustomerBasicInfoSelectBinding servicePackLayoutDoctor,
      @NonNull LayoutCustomerBasicInfoSelectBinding servicePackLayoutEnd,
      @NonNull LayoutCustomerBasicInfoInputBinding servicePackLayoutHealthManager,
      @NonNull LayoutCustomerBasicInfoSelectBinding servicePackLayoutNutritionist,
      @NonNull LayoutCustomerBasicInfoSelectBinding servicePackLayoutStart,
      @NonNull LayoutCustomerBasicInfoSelectBinding servicePackLayoutType) {
    this.rootView = rootView;
    this.servicePackLayoutDoctor = servicePackLayoutDoctor;
    this.servicePackLayoutEnd = servicePackLayoutEnd;
    this.servicePackLayoutHealthManager = servicePackLayoutHealthManager;
    this.servicePackLayoutNutritionist = servicePackLayoutNutritionist;
    this.servicePackLayoutStart = servicePackLayoutStart;
    this.servicePackLayoutType = servicePackLayoutType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddoreditservicepackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddoreditservicepackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_addoreditservicepack, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddoreditservicepackBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each step first finds the child and then binds it, before the next id is looked up. An
    // exception thrown inside a nested bind is not caught by this block, so it passes straight out
    // and skips the missing-id message below.
    missingId: {
      id = R.id.service_pack_layout_doctor;
      View servicePackLayoutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (servicePackLayoutDoctor == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      LayoutCustomerBasicInfoSelectBinding binding_servicePackLayoutDoctor = LayoutCustomerBasicInfoSelectBinding.bind(servicePackLayoutDoctor);

      id = R.id.service_pack_layout_end;
      View servicePackLayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (servicePackLayoutEnd == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_servicePackLayoutEnd = LayoutCustomerBasicInfoSelectBinding.bind(servicePackLayoutEnd);

      id = R.id.service_pack_layout_health_manager;
      View servicePackLayoutHealthManager = ViewBindings.findChildViewById(rootView, id);
      if (servicePackLayoutHealthManager == null) {
        break missingId;
      }
      // Uses the Input binding type, matching the servicePackLayoutHealthManager field.
      LayoutCustomerBasicInfoInputBinding binding_servicePackLayoutHealthManager = LayoutCustomerBasicInfoInputBinding.bind(servicePackLayoutHealthManager);

      id = R.id.service_pack_layout_nutritionist;
      View servicePackLayoutNutritionist = ViewBindings.findChildViewById(rootView, id);
      if (servicePackLayoutNutritionist == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_servicePackLayoutNutritionist = LayoutCustomerBasicInfoSelectBinding.bind(servicePackLayoutNutritionist);

      id = R.id.service_pack_layout_start;
      View servicePackLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (servicePackLayoutStart == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_servicePackLayoutStart = LayoutCustomerBasicInfoSelectBinding.bind(servicePackLayoutStart);

      id = R.id.service_pack_layout_type;
      View servicePackLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (servicePackLayoutType == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelectBinding binding_servicePackLayoutType = LayoutCustomerBasicInfoSelectBinding.bind(servicePackLayoutType);

      // Reached only when all six children were found and bound. The cast requires the layout root
      // to be a ConstraintLayout.
      return new FragmentAddoreditservicepackBinding((ConstraintLayout) rootView,
          binding_servicePackLayoutDoctor, binding_servicePackLayoutEnd,
          binding_servicePackLayoutHealthManager, binding_servicePackLayoutNutritionist,
          binding_servicePackLayoutStart, binding_servicePackLayoutType);
    }
    // id still holds the lookup that broke out, for example R.id.service_pack_layout_start if the
    // first four succeeded. getResourceName expands it to "package:id/service_pack_layout_start"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
