/*
 * Binds the fragment_blood_pressure layout, a ConstraintLayout, to seven fields: two
 * AppCompatButtons, three included sub-layouts wrapped as LayoutCustomerBasicInfoInputBinding, a
 * MultiInputSelectView and a HorizontalView. The inflate overloads inflate the layout, optionally
 * attach it, and pass the root to bind. bind finds each child by id in declaration order, and
 * wraps the three included sub-layouts in nested bindings as soon as each is found. It returns a
 * binding with every field set, or throws with the name of the first id that was not found.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public final class FragmentBloodPressureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bloodpressureRecordBtnSave;

  /**
   * Holds a nested binding, not the view itself. The same holds for the high and low fields below.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputBinding bloodpressureRecordHeartrateRoot;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding bloodpressureRecordHighRoot;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding bloodpressureRecordLowRoot;

  /**
   * A view class from the app's own packageview package, bound directly without a nested binding.
   */
  @NonNull
  public final MultiInputSelectView commonRecordRemarkRoot;

  @NonNull
  public final AppCompatButton recordBtnDelete;

  @NonNull
  public final HorizontalView recordTimeRootView;

  /**
   * Private. Only bind calls it, after every argument has been looked up and any nested binding
   * built.
   */
  private FragmentBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bloodpressureRecordBtnSave,
      @NonNull LayoutCustomerBasicInfoInputBinding bloodpressureRecordHeartrateRoot,
      @NonNull LayoutCustomerBasicInfoInputBinding bloodpressureRecordHighRoot,
      @NonNull LayoutCustomerBasicInfoInputBinding bloodpressureRecordLowRoot,
      @NonNull MultiInputSelectView commonRecordRemarkRoot, @NonNull AppCompatButton recordBtnDelete,
      @NonNull HorizontalView recordTimeRootView) {
    this.rootView = rootView;
    this.bloodpressureRecordBtnSave = bloodpressureRecordBtnSave;
    this.bloodpressureRecordHeartrateRoot = bloodpressureRecordHeartrateRoot;
    this.bloodpressureRecordHighRoot = bloodpressureRecordHighRoot;
    this.bloodpressureRecordLowRoot = bloodpressureRecordLowRoot;
    this.commonRecordRemarkRoot = commonRecordRemarkRoot;
    this.recordBtnDelete = recordBtnDelete;
    this.recordTimeRootView = recordTimeRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching is done on the next
    // line only when requested.
    View root = inflater.inflate(R.layout.fragment_blood_pressure, parent, false);
    // addView needs a non-null parent, so a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported. If the save button and heart-rate child
    // are found but bloodpressure_record_high_root is missing, the message names that id and the
    // rest are never looked up.
    missingId: {
      id = R.id.bloodpressure_record_btn_save;
      AppCompatButton bloodpressureRecordBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureRecordBtnSave == null) {
        break missingId;
      }

      id = R.id.bloodpressure_record_heartrate_root;
      View bloodpressureRecordHeartrateRoot = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureRecordHeartrateRoot == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above. Any exception it raises is not
      // handled here and leaves this method directly.
      LayoutCustomerBasicInfoInputBinding binding_bloodpressureRecordHeartrateRoot = LayoutCustomerBasicInfoInputBinding.bind(bloodpressureRecordHeartrateRoot);

      id = R.id.bloodpressure_record_high_root;
      View bloodpressureRecordHighRoot = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureRecordHighRoot == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_bloodpressureRecordHighRoot = LayoutCustomerBasicInfoInputBinding.bind(bloodpressureRecordHighRoot);

      id = R.id.bloodpressure_record_low_root;
      View bloodpressureRecordLowRoot = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureRecordLowRoot == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_bloodpressureRecordLowRoot = LayoutCustomerBasicInfoInputBinding.bind(bloodpressureRecordLowRoot);

      // From here on the children are custom views or buttons used as-is, with no nested binding.
      id = R.id.common_record_remark_root;
      MultiInputSelectView commonRecordRemarkRoot = ViewBindings.findChildViewById(rootView, id);
      if (commonRecordRemarkRoot == null) {
        break missingId;
      }

      id = R.id.record_btn_delete;
      AppCompatButton recordBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnDelete == null) {
        break missingId;
      }

      id = R.id.record_time_root_view;
      HorizontalView recordTimeRootView = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeRootView == null) {
        break missingId;
      }

      // Reached only once all seven children are resolved. The cast requires the layout root to be
      // a ConstraintLayout.
      return new FragmentBloodPressureBinding((ConstraintLayout) rootView,
          bloodpressureRecordBtnSave, binding_bloodpressureRecordHeartrateRoot,
          binding_bloodpressureRecordHighRoot, binding_bloodpressureRecordLowRoot,
          commonRecordRemarkRoot, recordBtnDelete, recordTimeRootView);
    }
    // id still holds the lookup that broke out. getResourceName turns it into a readable
    // "package:type/entry" name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
