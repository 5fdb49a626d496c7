/*
 * Binds the views of the activity_add_medical layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the tree and hands it to bind. bind looks up twenty-six child ids in a
 * fixed order. For ids that are included layouts, it wraps the found view in that layout's own
 * binding through its static bind method. So eight fields hold nested binding objects rather than
 * views: duration content, the plain header, five numbered headers and the title bar. The first
 * missing id stops the lookups and is reported by name in a NullPointerException.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarWhiteBinding;
import com.norberel.manager.R;

public final class ActivityAddMedicalBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so it must be the root of this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cutline and divider fields are typed as plain View, so any view class is accepted under
   * those ids.
   */
  @NonNull
  public final View categoryCutline;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * Holds the binding built from the view found under duration_layout_content, not the view
   * itself. Its inner views are reached through that binding.
   */
  @NonNull
  public final LayoutFivePointAddMedicineBinding durationLayoutContent;

  @NonNull
  public final TextView durationTitle;

  /**
   * Guideline is a ConstraintLayout helper that only positions other children. It is still looked
   * up like any other child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Button medicineBtnDel;

  @NonNull
  public final Button medicineBtnSave;

  @NonNull
  public final EditText medicineEtRemark;

  @NonNull
  public final ImageButton medicineImgbtnAdd;

  @NonNull
  public final LinearLayout medicineLayoutContent;

  /**
   * The plain header uses LayoutUseMedicineIntoHeaderBinding, while headers 1 to 5 share
   * LayoutUseMedicineOtherBinding. Each numbered header is bound from its own id, so the five are
   * separate objects over separate included views.
   */
  @NonNull
  public final LayoutUseMedicineIntoHeaderBinding medicineLayoutHeader;

  @NonNull
  public final LayoutUseMedicineOtherBinding medicineLayoutHeader1;

  @NonNull
  public final LayoutUseMedicineOtherBinding medicineLayoutHeader2;

  @NonNull
  public final LayoutUseMedicineOtherBinding medicineLayoutHeader3;

  @NonNull
  public final LayoutUseMedicineOtherBinding medicineLayoutHeader4;

  @NonNull
  public final LayoutUseMedicineOtherBinding medicineLayoutHeader5;

  @NonNull
  public final View medicineNameCutline;

  @NonNull
  public final TextView medicineTvMedicineCategory;

  /**
   * The only text field declared as AppCompatTextView. The lookup casts to this narrower type, so
   * the view under this id must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView medicineTvMedicineName;

  @NonNull
  public final TextView medicineTvName;

  @NonNull
  public final TextView medicineTvRecommendRemark;

  @NonNull
  public final TextView medicineTvUseCategory;

  @NonNull
  public final View recordtimeCutline;

  @NonNull
  public final TitlebarWhiteBinding titlebar;

  /**
   * Private, so instances come only from bind after all its checks. Nested-layout parameters
   * receive binding objects, not views.
   */
  private ActivityAddMedicalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryCutline, @NonNull View divider8, @NonNull View divider9,
      @NonNull LayoutFivePointAddMedicineBinding durationLayoutContent,
      @NonNull TextView durationTitle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Button medicineBtnDel,
      @NonNull Button medicineBtnSave, @NonNull EditText medicineEtRemark,
      @NonNull ImageButton medicineImgbtnAdd, @NonNull LinearLayout medicineLayoutContent,
      @NonNull LayoutUseMedicineIntoHeaderBinding medicineLayoutHeader,
      @NonNull LayoutUseMedicineOtherBinding medicineLayoutHeader1,
      @NonNull LayoutUseMedicineOtherBinding medicineLayoutHeader2,
      @NonNull LayoutUseMedicineOtherBinding medicineLayoutHeader3,
      @NonNull LayoutUseMedicineOtherBinding medicineLayoutHeader4,
      @NonNull LayoutUseMedicineOtherBinding medicineLayoutHeader5,
      @NonNull View medicineNameCutline, @NonNull TextView medicineTvMedicineCategory,
      @NonNull AppCompatTextView medicineTvMedicineName, @NonNull TextView medicineTvName,
      @NonNull TextView medicineTvRecommendRemark, @NonNull TextView medicineTvUseCategory,
      @NonNull View recordtimeCutline, @NonNull TitlebarWhiteBinding titlebar) {
    this.rootView = rootView;
    this.categoryCutline = categoryCutline;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.durationLayoutContent = durationLayoutContent;
    this.durationTitle = durationTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.medicineBtnDel = medicineBtnDel;
    this.medicineBtnSave = medicineBtnSave;
    this.medicineEtRemark = medicineEtRemark;
    this.medicineImgbtnAdd = medicineImgbtnAdd;
    this.medicineLayoutContent = medicineLayoutContent;
    this.medicineLayoutHeader = medicineLayoutHeader;
    this.medicineLayoutHeader1 = medicineLayoutHeader1;
    this.medicineLayoutHeader2 = medicineLayoutHeader2;
    this.medicineLayoutHeader3 = medicineLayoutHeader3;
    this.medicineLayoutHeader4 = medicineLayoutHeader4;
    this.medicineLayoutHeader5 = medicineLayoutHeader5;
    this.medicineNameCutline = medicineNameCutline;
    this.medicineTvMedicineCategory = medicineTvMedicineCategory;
    this.medicineTvMedicineName = medicineTvMedicineName;
    this.medicineTvName = medicineTvName;
    this.medicineTvRecommendRemark = medicineTvRecommendRemark;
    this.medicineTvUseCategory = medicineTvUseCategory;
    this.recordtimeCutline = recordtimeCutline;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root's layout_
   * attributes then have no parent to be resolved against.
   */
  @NonNull
  public static ActivityAddMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false, so the call returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_add_medical, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMedicalBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it keeps the id of the failed lookup after
    // break. Each step assigns id before searching.
    int id;
    // Lookups run in a fixed order and the first null exits the block. For example, if divider8 is
    // missing, id is R.id.divider8 and no later id is searched or bound.
    missingId: {
      id = R.id.category_cutline;
      View categoryCutline = ViewBindings.findChildViewById(rootView, id);
      if (categoryCutline == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.duration_layout_content;
      // Included layouts are found as plain View, because the nested binding is built from the
      // include's root view. The typed wrapper is created on the next line, only after the null
      // check passes.
      View durationLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (durationLayoutContent == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the remaining ids are checked.
      // Nothing here catches what it throws, so a failure inside the included layout leaves bind
      // from this call, not through the exception below.
      LayoutFivePointAddMedicineBinding binding_durationLayoutContent = LayoutFivePointAddMedicineBinding.bind(durationLayoutContent);

      id = R.id.duration_title;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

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

      id = R.id.medicine_btn_del;
      Button medicineBtnDel = ViewBindings.findChildViewById(rootView, id);
      if (medicineBtnDel == null) {
        break missingId;
      }

      id = R.id.medicine_btn_save;
      Button medicineBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (medicineBtnSave == null) {
        break missingId;
      }

      id = R.id.medicine_et_remark;
      EditText medicineEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (medicineEtRemark == null) {
        break missingId;
      }

      id = R.id.medicine_imgbtn_add;
      ImageButton medicineImgbtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (medicineImgbtnAdd == null) {
        break missingId;
      }

      id = R.id.medicine_layout_content;
      LinearLayout medicineLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayoutContent == null) {
        break missingId;
      }

      id = R.id.medicine_layout_header;
      View medicineLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayoutHeader == null) {
        break missingId;
      }
      LayoutUseMedicineIntoHeaderBinding binding_medicineLayoutHeader = LayoutUseMedicineIntoHeaderBinding.bind(medicineLayoutHeader);

      // Headers 1 to 5 repeat the same find, check and bind steps. Adding a sixth needs a matching
      // id in the layout, a field, a constructor parameter and a step here, each in the same
      // position.
      id = R.id.medicine_layout_header1;
      View medicineLayoutHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayoutHeader1 == null) {
        break missingId;
      }
      LayoutUseMedicineOtherBinding binding_medicineLayoutHeader1 = LayoutUseMedicineOtherBinding.bind(medicineLayoutHeader1);

      id = R.id.medicine_layout_header2;
      View medicineLayoutHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayoutHeader2 == null) {
        break missingId;
      }
      LayoutUseMedicineOtherBinding binding_medicineLayoutHeader2 = LayoutUseMedicineOtherBinding.bind(medicineLayoutHeader2);

      id = R.id.medicine_layout_header3;
      View medicineLayoutHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayoutHeader3 == null) {
        break missingId;
      }
      LayoutUseMedicineOtherBinding binding_medicineLayoutHeader3 = LayoutUseMedicineOtherBinding.bind(medicineLayoutHeader3);

      id = R.id.medicine_layout_header4;
      View medicineLayoutHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayoutHeader4 == null) {
        break missingId;
      }
      LayoutUseMedicineOtherBinding binding_medicineLayoutHeader4 = LayoutUseMedicineOtherBinding.bind(medicineLayoutHeader4);

      id = R.id.medicine_layout_header5;
      View medicineLayoutHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayoutHeader5 == null) {
        break missingId;
      }
      LayoutUseMedicineOtherBinding binding_medicineLayoutHeader5 = LayoutUseMedicineOtherBinding.bind(medicineLayoutHeader5);

      id = R.id.medicine_name_cutline;
      View medicineNameCutline = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameCutline == null) {
        break missingId;
      }

      id = R.id.medicine_tv_medicine_category;
      TextView medicineTvMedicineCategory = ViewBindings.findChildViewById(rootView, id);
      if (medicineTvMedicineCategory == null) {
        break missingId;
      }

      id = R.id.medicine_tv_medicine_name;
      // The result is cast to AppCompatTextView at this assignment. A plain TextView under this id
      // throws ClassCastException here instead of breaking out.
      AppCompatTextView medicineTvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineTvMedicineName == null) {
        break missingId;
      }

      id = R.id.medicine_tv_name;
      TextView medicineTvName = ViewBindings.findChildViewById(rootView, id);
      if (medicineTvName == null) {
        break missingId;
      }

      id = R.id.medicine_tv_recommend_remark;
      TextView medicineTvRecommendRemark = ViewBindings.findChildViewById(rootView, id);
      if (medicineTvRecommendRemark == null) {
        break missingId;
      }

      id = R.id.medicine_tv_use_category;
      TextView medicineTvUseCategory = ViewBindings.findChildViewById(rootView, id);
      if (medicineTvUseCategory == null) {
        break missingId;
      }

      id = R.id.recordtime_cutline;
      View recordtimeCutline = ViewBindings.findChildViewById(rootView, id);
      if (recordtimeCutline == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The title bar binding comes from the com.fenrobex.base module. Its inner views are declared
      // there, not in this class.
      TitlebarWhiteBinding binding_titlebar = TitlebarWhiteBinding.bind(titlebar);

      // Reached only after all twenty-six ids were found. Nested fields receive the binding_
      // objects, not the raw views found above, and the cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityAddMedicalBinding((ConstraintLayout) rootView, categoryCutline, divider8,
          divider9, binding_durationLayoutContent, durationTitle, guidelineLeft, guidelineRight,
          medicineBtnDel, medicineBtnSave, medicineEtRemark, medicineImgbtnAdd,
          medicineLayoutContent, binding_medicineLayoutHeader, binding_medicineLayoutHeader1,
          binding_medicineLayoutHeader2, binding_medicineLayoutHeader3, binding_medicineLayoutHeader4,
          binding_medicineLayoutHeader5, medicineNameCutline, medicineTvMedicineCategory,
          medicineTvMedicineName, medicineTvName, medicineTvRecommendRemark, medicineTvUseCategory,
          recordtimeCutline, binding_titlebar);
    }
    // id still holds the value set by the failed step. A failure raised inside a nested bind never
    // reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
