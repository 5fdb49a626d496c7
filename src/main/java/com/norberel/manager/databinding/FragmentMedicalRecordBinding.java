/*
 * Gives typed access to the views of the fragment_medical_record layout, whose root is a
 * ScrollView. inflate builds the view tree from that layout and hands its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up each required child by id in a
 * fixed order and wraps the medicine_layout_header child in its own
 * LayoutUseMedicineIntoHeaderV2Binding. Only then does it call the private constructor, so an
 * instance exists only when every lookup succeeded. Otherwise bind throws a NullPointerException
 * naming the first id it could not find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class FragmentMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View categoryCutline;

  @NonNull
  public final View divider8;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final EditText medicineEtRemark;

  @NonNull
  public final ImageButton medicineImgbtnAdd;

  @NonNull
  public final LinearLayout medicineLayoutContent;

  /**
   * Unlike the other fields, this is a nested binding rather than a view: the child found under
   * medicine_layout_header is its root, and the header's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutUseMedicineIntoHeaderV2Binding medicineLayoutHeader;

  @NonNull
  public final View medicineNameCutline;

  @NonNull
  public final TextView medicineTvDate;

  @NonNull
  public final TextView medicineTvMedicineCategory;

  @NonNull
  public final TextView medicineTvMedicineName;

  @NonNull
  public final TextView medicineTvName;

  @NonNull
  public final TextView medicineTvRecommendRemark;

  @NonNull
  public final TextView medicineTvRecordtime;

  @NonNull
  public final TextView medicineTvUseCategory;

  @NonNull
  public final AppCompatButton recordBtnDelete;

  @NonNull
  public final AppCompatButton recordBtnSave;

  @NonNull
  public final View recordtimeCutline;

  private FragmentMedicalRecordBinding(@NonNull ScrollView rootView,
      @NonNull View categoryCutline, @NonNull View divider8, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull EditText medicineEtRemark,
      @NonNull ImageButton medicineImgbtnAdd, @NonNull LinearLayout medicineLayoutContent,
      @NonNull LayoutUseMedicineIntoHeaderV2Binding medicineLayoutHeader,
      @NonNull View medicineNameCutline, @NonNull TextView medicineTvDate,
      @NonNull TextView medicineTvMedicineCategory, @NonNull TextView medicineTvMedicineName,
      @NonNull TextView medicineTvName, @NonNull TextView medicineTvRecommendRemark,
      @NonNull TextView medicineTvRecordtime, @NonNull TextView medicineTvUseCategory,
      @NonNull AppCompatButton recordBtnDelete, @NonNull AppCompatButton recordBtnSave,
      @NonNull View recordtimeCutline) {
    this.rootView = rootView;
    this.categoryCutline = categoryCutline;
    this.divider8 = divider8;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.medicineEtRemark = medicineEtRemark;
    this.medicineImgbtnAdd = medicineImgbtnAdd;
    this.medicineLayoutContent = medicineLayoutContent;
    this.medicineLayoutHeader = medicineLayoutHeader;
    this.medicineNameCutline = medicineNameCutline;
    this.medicineTvDate = medicineTvDate;
    this.medicineTvMedicineCategory = medicineTvMedicineCategory;
    this.medicineTvMedicineName = medicineTvMedicineName;
    this.medicineTvName = medicineTvName;
    this.medicineTvRecommendRemark = medicineTvRecommendRemark;
    this.medicineTvRecordtime = medicineTvRecordtime;
    this.medicineTvUseCategory = medicineTvUseCategory;
    this.recordBtnDelete = recordBtnDelete;
    this.recordBtnSave = recordBtnSave;
    this.recordtimeCutline = recordtimeCutline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent, if any, only supplies layout params for
    // the root. Attaching is done by addView below instead, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown while the
    // root is already a child of the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in declaration order and the first failure leaves the block, so only one missing
    // id is reported. If both category_cutline and record_btn_save are absent, id still holds
    // category_cutline when the break happens, and the later lookups never run.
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

      id = R.id.guideline_left;
      // The generic result is cast to Guideline at this assignment, so a view of another class
      // under guideline_left fails with a ClassCastException rather than taking the missing-view
      // path.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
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
      // The nested bind runs immediately, so if the header lacks one of its own required views,
      // that inner bind throws its own exception and the lookups from medicine_name_cutline
      // onwards never run.
      LayoutUseMedicineIntoHeaderV2Binding binding_medicineLayoutHeader = LayoutUseMedicineIntoHeaderV2Binding.bind(medicineLayoutHeader);

      id = R.id.medicine_name_cutline;
      View medicineNameCutline = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameCutline == null) {
        break missingId;
      }

      id = R.id.medicine_tv_date;
      TextView medicineTvDate = ViewBindings.findChildViewById(rootView, id);
      if (medicineTvDate == null) {
        break missingId;
      }

      id = R.id.medicine_tv_medicine_category;
      TextView medicineTvMedicineCategory = ViewBindings.findChildViewById(rootView, id);
      if (medicineTvMedicineCategory == null) {
        break missingId;
      }

      id = R.id.medicine_tv_medicine_name;
      TextView medicineTvMedicineName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.medicine_tv_recordtime;
      TextView medicineTvRecordtime = ViewBindings.findChildViewById(rootView, id);
      if (medicineTvRecordtime == null) {
        break missingId;
      }

      id = R.id.medicine_tv_use_category;
      TextView medicineTvUseCategory = ViewBindings.findChildViewById(rootView, id);
      if (medicineTvUseCategory == null) {
        break missingId;
      }

      id = R.id.record_btn_delete;
      AppCompatButton recordBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnDelete == null) {
        break missingId;
      }

      id = R.id.record_btn_save;
      AppCompatButton recordBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnSave == null) {
        break missingId;
      }

      id = R.id.recordtime_cutline;
      View recordtimeCutline = ViewBindings.findChildViewById(rootView, id);
      if (recordtimeCutline == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; the cast assumes the layout's root is a
      // ScrollView and throws a ClassCastException for any other root type.
      return new FragmentMedicalRecordBinding((ScrollView) rootView, categoryCutline, divider8,
          guidelineLeft, guidelineRight, medicineEtRemark, medicineImgbtnAdd, medicineLayoutContent,
          binding_medicineLayoutHeader, medicineNameCutline, medicineTvDate,
          medicineTvMedicineCategory, medicineTvMedicineName, medicineTvName,
          medicineTvRecommendRemark, medicineTvRecordtime, medicineTvUseCategory, recordBtnDelete,
          recordBtnSave, recordtimeCutline);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry (for example ending in id/record_btn_save), so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
