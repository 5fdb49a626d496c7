/*
 * Binds the fragment_add_medicine_list layout, whose root view is itself an xRecyclerView, so the
 * binding has no child fields and bind only checks for null and casts.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;

public final class FragmentAddMedicineListBinding implements ViewBinding {
  @NonNull
  private final xRecyclerView rootView;

  private FragmentAddMedicineListBinding(@NonNull xRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public xRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_medicine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMedicineListBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the view is not an xRecyclerView.
    return new FragmentAddMedicineListBinding((xRecyclerView) rootView);
  }
}
