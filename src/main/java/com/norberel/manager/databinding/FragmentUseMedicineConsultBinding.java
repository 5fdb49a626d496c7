/*
 * Gives typed access to the three required children of the fragment_use_medicine_consult resource,
 * whose root must be a LinearLayout. inflate builds the tree and passes it to bind. bind looks up
 * btn_save, customer_address_tv_detail and medication_consultation_et in that order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class FragmentUseMedicineConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The lookup casts to AppCompatTextView, so this ID must belong to a view of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView customerAddressTvDetail;

  @NonNull
  public final AppCompatEditText medicationConsultationEt;

  private FragmentUseMedicineConsultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull AppCompatTextView customerAddressTvDetail,
      @NonNull AppCompatEditText medicationConsultationEt) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.customerAddressTvDetail = customerAddressTvDetail;
    this.medicationConsultationEt = medicationConsultationEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseMedicineConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseMedicineConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_use_medicine_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseMedicineConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.customer_address_tv_detail;
      AppCompatTextView customerAddressTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTvDetail == null) {
        break missingId;
      }

      id = R.id.medication_consultation_et;
      AppCompatEditText medicationConsultationEt = ViewBindings.findChildViewById(rootView, id);
      if (medicationConsultationEt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all three
      // children were found.
      return new FragmentUseMedicineConsultBinding((LinearLayout) rootView, btnSave,
          customerAddressTvDetail, medicationConsultationEt);
    }
    // If medication_consultation_et is absent, the two earlier lookups succeeded and the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
