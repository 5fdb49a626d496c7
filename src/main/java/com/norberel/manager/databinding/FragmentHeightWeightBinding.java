/*
 * Binds the fragment_height_weight layout, rooted at a ConstraintLayout, to typed fields for nine
 * required child views: measurement rows, a remark input, a divider and two buttons. The two
 * inflate methods both funnel into bind. bind looks up each child in a fixed order and either
 * returns a fully populated instance or throws a NullPointerException naming the first missing id.
 * Instances do not change after construction.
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

public final class FragmentHeightWeightBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot as a ConstraintLayout; bind casts the supplied
   * view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View heightWeightDivider;

  /**
   * The save button is typed as a plain Button while the delete button is an AppCompatButton. Each
   * field type must be compatible with the class the layout actually creates, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Button hwBtnSave;

  @NonNull
  public final HorizontalView hwLayoutHeight;

  @NonNull
  public final HorizontalView hwLayoutHip;

  @NonNull
  public final MultiInputSelectView hwLayoutRemark;

  @NonNull
  public final HorizontalView hwLayoutTime;

  @NonNull
  public final HorizontalView hwLayoutWaist;

  @NonNull
  public final HorizontalView hwLayoutWeight;

  @NonNull
  public final AppCompatButton recordBtnDelete;

  /**
   * The constructor is reachable only from bind, after every view has been found non-null.
   */
  private FragmentHeightWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View heightWeightDivider, @NonNull Button hwBtnSave,
      @NonNull HorizontalView hwLayoutHeight, @NonNull HorizontalView hwLayoutHip,
      @NonNull MultiInputSelectView hwLayoutRemark, @NonNull HorizontalView hwLayoutTime,
      @NonNull HorizontalView hwLayoutWaist, @NonNull HorizontalView hwLayoutWeight,
      @NonNull AppCompatButton recordBtnDelete) {
    this.rootView = rootView;
    this.heightWeightDivider = heightWeightDivider;
    this.hwBtnSave = hwBtnSave;
    this.hwLayoutHeight = hwLayoutHeight;
    this.hwLayoutHip = hwLayoutHip;
    this.hwLayoutRemark = hwLayoutRemark;
    this.hwLayoutTime = hwLayoutTime;
    this.hwLayoutWaist = hwLayoutWaist;
    this.hwLayoutWeight = hwLayoutWeight;
    this.recordBtnDelete = recordBtnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a container and without attaching, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params. This keeps root
    // as the layout's own view for bind.
    View root = inflater.inflate(R.layout.fragment_height_weight, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightWeightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, so when several views are missing the exception names the
    // earliest one; for example, height_weight_divider is reported before hw_btn_save.
    missingId: {
      id = R.id.height_weight_divider;
      View heightWeightDivider = ViewBindings.findChildViewById(rootView, id);
      if (heightWeightDivider == null) {
        break missingId;
      }

      id = R.id.hw_btn_save;
      Button hwBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (hwBtnSave == null) {
        break missingId;
      }

      id = R.id.hw_layout_height;
      HorizontalView hwLayoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (hwLayoutHeight == null) {
        break missingId;
      }

      id = R.id.hw_layout_hip;
      HorizontalView hwLayoutHip = ViewBindings.findChildViewById(rootView, id);
      if (hwLayoutHip == null) {
        break missingId;
      }

      id = R.id.hw_layout_remark;
      MultiInputSelectView hwLayoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (hwLayoutRemark == null) {
        break missingId;
      }

      id = R.id.hw_layout_time;
      HorizontalView hwLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (hwLayoutTime == null) {
        break missingId;
      }

      id = R.id.hw_layout_waist;
      HorizontalView hwLayoutWaist = ViewBindings.findChildViewById(rootView, id);
      if (hwLayoutWaist == null) {
        break missingId;
      }

      id = R.id.hw_layout_weight;
      HorizontalView hwLayoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (hwLayoutWeight == null) {
        break missingId;
      }

      id = R.id.record_btn_delete;
      AppCompatButton recordBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnDelete == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root has a different type;
      // otherwise the instance is built here.
      return new FragmentHeightWeightBinding((ConstraintLayout) rootView, heightWeightDivider,
          hwBtnSave, hwLayoutHeight, hwLayoutHip, hwLayoutRemark, hwLayoutTime, hwLayoutWaist,
          hwLayoutWeight, recordBtnDelete);
    }
    // After a break, id still holds the failed lookup's id, which is resolved to a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
