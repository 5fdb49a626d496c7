/*
 * Wraps the fragment_renal_function layout, whose root is a ScrollView. bind finds four children
 * held as views, including the MultiInputSelectView and HorizontalView custom views. It then finds
 * six included sections and wraps each in a LayoutCustomerBasicInfoInputBinding. The private
 * constructor runs only after all ten lookups succeed; inflate builds the tree and delegates to
 * bind. A missing child makes bind throw a NullPointerException naming the first id not found.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public final class FragmentRenalFunctionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared with the custom MultiInputSelectView type, so the view under
   * common_record_remark_root must be that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final MultiInputSelectView commonRecordRemarkRoot;

  @NonNull
  public final AppCompatButton recordBtnDelete;

  @NonNull
  public final HorizontalView recordTimeRootView;

  @NonNull
  public final Button rfBtnSave;

  /**
   * The six rf_layout_* fields share one binding class, but each is a separate instance rooted at
   * a different child view, so their inner views are distinct objects.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputBinding rfLayoutAcid;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding rfLayoutAcr;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding rfLayoutEgfr;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding rfLayoutGlobulin;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding rfLayoutScr;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding rfLayoutUre;

  private FragmentRenalFunctionBinding(@NonNull ScrollView rootView,
      @NonNull MultiInputSelectView commonRecordRemarkRoot,
      @NonNull AppCompatButton recordBtnDelete, @NonNull HorizontalView recordTimeRootView,
      @NonNull Button rfBtnSave, @NonNull LayoutCustomerBasicInfoInputBinding rfLayoutAcid,
      @NonNull LayoutCustomerBasicInfoInputBinding rfLayoutAcr,
      @NonNull LayoutCustomerBasicInfoInputBinding rfLayoutEgfr,
      @NonNull LayoutCustomerBasicInfoInputBinding rfLayoutGlobulin,
      @NonNull LayoutCustomerBasicInfoInputBinding rfLayoutScr,
      @NonNull LayoutCustomerBasicInfoInputBinding rfLayoutUre) {
    this.rootView = rootView;
    this.commonRecordRemarkRoot = commonRecordRemarkRoot;
    this.recordBtnDelete = recordBtnDelete;
    this.recordTimeRootView = recordTimeRootView;
    this.rfBtnSave = rfBtnSave;
    this.rfLayoutAcid = rfLayoutAcid;
    this.rfLayoutAcr = rfLayoutAcr;
    this.rfLayoutEgfr = rfLayoutEgfr;
    this.rfLayoutGlobulin = rfLayoutGlobulin;
    this.rfLayoutScr = rfLayoutScr;
    this.rfLayoutUre = rfLayoutUre;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenalFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from one and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenalFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the root is added by addView, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_renal_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenalFunctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The four view lookups run before the six section lookups, so an absent rf_btn_save is
    // reported ahead of a missing rf_layout_acid even if both are gone.
    missingId: {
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
      // The generic result is cast to HorizontalView at this assignment, so a different view class
      // under record_time_root_view throws a ClassCastException instead of breaking out.
      HorizontalView recordTimeRootView = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeRootView == null) {
        break missingId;
      }

      id = R.id.rf_btn_save;
      Button rfBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (rfBtnSave == null) {
        break missingId;
      }

      id = R.id.rf_layout_acid;
      View rfLayoutAcid = ViewBindings.findChildViewById(rootView, id);
      if (rfLayoutAcid == null) {
        break missingId;
      }
      // Each section is bound as soon as it is found, so a section missing its own required views
      // throws from the nested bind before rf_layout_acr and later ids are looked up.
      LayoutCustomerBasicInfoInputBinding binding_rfLayoutAcid = LayoutCustomerBasicInfoInputBinding.bind(rfLayoutAcid);

      id = R.id.rf_layout_acr;
      View rfLayoutAcr = ViewBindings.findChildViewById(rootView, id);
      if (rfLayoutAcr == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_rfLayoutAcr = LayoutCustomerBasicInfoInputBinding.bind(rfLayoutAcr);

      id = R.id.rf_layout_egfr;
      View rfLayoutEgfr = ViewBindings.findChildViewById(rootView, id);
      if (rfLayoutEgfr == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_rfLayoutEgfr = LayoutCustomerBasicInfoInputBinding.bind(rfLayoutEgfr);

      id = R.id.rf_layout_globulin;
      View rfLayoutGlobulin = ViewBindings.findChildViewById(rootView, id);
      if (rfLayoutGlobulin == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_rfLayoutGlobulin = LayoutCustomerBasicInfoInputBinding.bind(rfLayoutGlobulin);

      id = R.id.rf_layout_scr;
      View rfLayoutScr = ViewBindings.findChildViewById(rootView, id);
      if (rfLayoutScr == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_rfLayoutScr = LayoutCustomerBasicInfoInputBinding.bind(rfLayoutScr);

      id = R.id.rf_layout_ure;
      View rfLayoutUre = ViewBindings.findChildViewById(rootView, id);
      if (rfLayoutUre == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding binding_rfLayoutUre = LayoutCustomerBasicInfoInputBinding.bind(rfLayoutUre);

      // Ten lookups have passed by this point; the cast assumes a ScrollView root and throws a
      // ClassCastException for any other type.
      return new FragmentRenalFunctionBinding((ScrollView) rootView, commonRecordRemarkRoot,
          recordBtnDelete, recordTimeRootView, rfBtnSave, binding_rfLayoutAcid, binding_rfLayoutAcr,
          binding_rfLayoutEgfr, binding_rfLayoutGlobulin, binding_rfLayoutScr, binding_rfLayoutUre);
    }
    // getResourceName gives the full name used in the message, in the form package:id/entry, for
    // example ending in id/rf_layout_egfr.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here instead of returning null, inflate never returns a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
