/*
 * Wraps the fragment_nutritionist_return_visit layout, a LinearLayout whose three required
 * children are each bound through their own binding class rather than held as plain views. bind
 * finds each child by id, binds it at once, and builds the instance only when all three succeed.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class FragmentNutritionistReturnVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The date and way fields use the same binding class, but each is a separate instance over a
   * different child view.
   */
  @NonNull
  public final LayoutCustomerBasicInfoSelect13dpBinding nutritionReturnVisitDate;

  @NonNull
  public final LayoutCustomerBasicInfoMutiInputBinding nutritionReturnVisitDescription;

  @NonNull
  public final LayoutCustomerBasicInfoSelect13dpBinding nutritionReturnVisitWay;

  private FragmentNutritionistReturnVisitBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCustomerBasicInfoSelect13dpBinding nutritionReturnVisitDate,
      @NonNull LayoutCustomerBasicInfoMutiInputBinding nutritionReturnVisitDescription,
      @NonNull LayoutCustomerBasicInfoSelect13dpBinding nutritionReturnVisitWay) {
    this.rootView = rootView;
    this.nutritionReturnVisitDate = nutritionReturnVisitDate;
    this.nutritionReturnVisitDescription = nutritionReturnVisitDescription;
    this.nutritionReturnVisitWay = nutritionReturnVisitWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionistReturnVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionistReturnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nutritionist_return_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionistReturnVisitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The three ids are checked in the order date, description, way. If the description child is
    // missing, the date child has already been bound, and that binding is dropped when the
    // exception is thrown.
    missingId: {
      id = R.id.nutrition_return_visit_date;
      View nutritionReturnVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (nutritionReturnVisitDate == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a problem inside the date section surfaces
      // as that binding's own exception, not as a missing description or way.
      LayoutCustomerBasicInfoSelect13dpBinding binding_nutritionReturnVisitDate = LayoutCustomerBasicInfoSelect13dpBinding.bind(nutritionReturnVisitDate);

      id = R.id.nutrition_return_visit_description;
      View nutritionReturnVisitDescription = ViewBindings.findChildViewById(rootView, id);
      if (nutritionReturnVisitDescription == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoMutiInputBinding binding_nutritionReturnVisitDescription = LayoutCustomerBasicInfoMutiInputBinding.bind(nutritionReturnVisitDescription);

      id = R.id.nutrition_return_visit_way;
      View nutritionReturnVisitWay = ViewBindings.findChildViewById(rootView, id);
      if (nutritionReturnVisitWay == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoSelect13dpBinding binding_nutritionReturnVisitWay = LayoutCustomerBasicInfoSelect13dpBinding.bind(nutritionReturnVisitWay);

      // The cast assumes the root is a LinearLayout; another root type throws a ClassCastException
      // here.
      return new FragmentNutritionistReturnVisitBinding((LinearLayout) rootView,
          binding_nutritionReturnVisitDate, binding_nutritionReturnVisitDescription,
          binding_nutritionReturnVisitWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
