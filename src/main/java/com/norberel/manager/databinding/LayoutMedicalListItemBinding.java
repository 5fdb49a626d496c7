/*
 * Binds the layout_medical_list_item resource, whose ConstraintLayout root contains three
 * Guideline views, an ImageView and three TextViews. Both inflate overloads end in bind, which
 * resolves the seven children by id in the order the fields are declared and hands them to the
 * private constructor. If one is absent, bind throws instead of returning a partly filled binding.
 * The guidelines are required just like the visible views, so a layout without any one of them
 * cannot be bound.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutMedicalListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView medicalListImgIcon;

  @NonNull
  public final TextView medicalListTvDrugCount;

  @NonNull
  public final TextView medicalListTvDrugName;

  @NonNull
  public final TextView medicalListTvDrugProvider;

  private LayoutMedicalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView medicalListImgIcon,
      @NonNull TextView medicalListTvDrugCount, @NonNull TextView medicalListTvDrugName,
      @NonNull TextView medicalListTvDrugProvider) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.medicalListImgIcon = medicalListImgIcon;
    this.medicalListTvDrugCount = medicalListTvDrugCount;
    this.medicalListTvDrugName = medicalListTvDrugName;
    this.medicalListTvDrugProvider = medicalListTvDrugProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root's layout_*
    // attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here whatever the caller asked. The parent only shapes the
    // root's layout params, and the add, if any, is done on the next lines.
    View root = inflater.inflate(R.layout.layout_medical_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalListItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after the break it names the missing view. For example,
    // if guideline_top is missing, the message names guideline_top and medical_list_img_icon is
    // never searched.
    int id;
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.medical_list_img_icon;
      ImageView medicalListImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (medicalListImgIcon == null) {
        break missingId;
      }

      id = R.id.medical_list_tv_drug_count;
      TextView medicalListTvDrugCount = ViewBindings.findChildViewById(rootView, id);
      if (medicalListTvDrugCount == null) {
        break missingId;
      }

      id = R.id.medical_list_tv_drug_name;
      TextView medicalListTvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (medicalListTvDrugName == null) {
        break missingId;
      }

      id = R.id.medical_list_tv_drug_provider;
      TextView medicalListTvDrugProvider = ViewBindings.findChildViewById(rootView, id);
      if (medicalListTvDrugProvider == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast requires a ConstraintLayout
      // root.
      return new LayoutMedicalListItemBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, guidelineTop, medicalListImgIcon, medicalListTvDrugCount,
          medicalListTvDrugName, medicalListTvDrugProvider);
    }
    // Converts the failing id to its resource name, as in
    // com.norberel.manager:id/medical_list_tv_drug_name, and reports it through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
