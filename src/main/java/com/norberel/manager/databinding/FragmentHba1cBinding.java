/*
 * Connects an inflated fragment_hba1c view tree to its root ConstraintLayout and six descendants,
 * among them custom MultiInputSelectView and HorizontalView widgets from the project's packageview
 * classes. Both inflate overloads end in bind. bind looks ids up in a fixed order and builds the
 * binding only when all six are found; otherwise it throws with the first missing id's name.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public final class FragmentHba1cBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The save button is typed as a plain Button while recordBtnDelete is an AppCompatButton; these
   * field types decide what bind casts each found view to.
   */
  @NonNull
  public final Button hbalcBtnSave;

  @NonNull
  public final MultiInputSelectView hbalcLayoutRemark;

  @NonNull
  public final HorizontalView hbalcLayoutTime;

  @NonNull
  public final HorizontalView hbalcLayoutValue;

  @NonNull
  public final View heightWeightDivider;

  @NonNull
  public final AppCompatButton recordBtnDelete;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentHba1cBinding(@NonNull ConstraintLayout rootView, @NonNull Button hbalcBtnSave,
      @NonNull MultiInputSelectView hbalcLayoutRemark, @NonNull HorizontalView hbalcLayoutTime,
      @NonNull HorizontalView hbalcLayoutValue, @NonNull View heightWeightDivider,
      @NonNull AppCompatButton recordBtnDelete) {
    this.rootView = rootView;
    this.hbalcBtnSave = hbalcBtnSave;
    this.hbalcLayoutRemark = hbalcLayoutRemark;
    this.hbalcLayoutTime = hbalcLayoutTime;
    this.hbalcLayoutValue = hbalcLayoutValue;
    this.heightWeightDivider = heightWeightDivider;
    this.recordBtnDelete = recordBtnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHba1cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHba1cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hba1c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHba1cBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if hbalc_layout_time and record_btn_delete are both
      // missing, the message names hbalc_layout_time.
      id = R.id.hbalc_btn_save;
      Button hbalcBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (hbalcBtnSave == null) {
        break missingId;
      }

      id = R.id.hbalc_layout_remark;
      // The generic lookup is cast to MultiInputSelectView at this assignment, so a view of
      // another class under this id throws ClassCastException rather than reaching the
      // missing-view message.
      MultiInputSelectView hbalcLayoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (hbalcLayoutRemark == null) {
        break missingId;
      }

      id = R.id.hbalc_layout_time;
      HorizontalView hbalcLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (hbalcLayoutTime == null) {
        break missingId;
      }

      id = R.id.hbalc_layout_value;
      HorizontalView hbalcLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (hbalcLayoutValue == null) {
        break missingId;
      }

      id = R.id.height_weight_divider;
      View heightWeightDivider = ViewBindings.findChildViewById(rootView, id);
      if (heightWeightDivider == null) {
        break missingId;
      }

      id = R.id.record_btn_delete;
      AppCompatButton recordBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnDelete == null) {
        break missingId;
      }

      // The root is cast only after all six views are found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentHba1cBinding((ConstraintLayout) rootView, hbalcBtnSave, hbalcLayoutRemark,
          hbalcLayoutTime, hbalcLayoutValue, heightWeightDivider, recordBtnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
