/*
 * Shows a medication consultation entry screen with one editable text field and a save button,
 * backed by its presenter. When ServicePackRecordsHandler reports the service pack as disabled,
 * the field is made read-only and the presenter is asked to hide the save button. Save passes the
 * current text to the presenter, which fills the field back through showMedicationConsultation.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.norberel.manager.databinding.FragmentUseMedicineConsultBinding;
import com.norberel.manager.module.servicepack.presenter.UseMedicineConsultPresenter;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IUseMedicineConsultView;

/*
 * 用药管家 - 用药咨询
 */

public class UseMedicineConsultFragment extends BaseSecondaryMvpFragment<UseMedicineConsultPresenter> implements IUseMedicineConsultView {

    private FragmentUseMedicineConsultBinding mViewBinding;

    public static UseMedicineConsultFragment newInstance() {
        UseMedicineConsultFragment fragment = new UseMedicineConsultFragment();
        return fragment;
    }

    /**
     * A null bundle leaves the fragment without arguments, the same as the no-argument factory.
     */
    public static UseMedicineConsultFragment newInstance(Bundle bundle) {
        UseMedicineConsultFragment fragment = newInstance();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentUseMedicineConsultBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // The same disabled flag drives both the field and the button, so the two stay editable or
        // locked together.
        mViewBinding.medicationConsultationEt.setEnabled(!ServicePackRecordsHandler.getInstance().isServicePackDisable());
        mPresenter.hideOrShowView(mViewBinding.btnSave, !ServicePackRecordsHandler.getInstance().isServicePackDisable());
    }

    @Override
    public void setListener() {
        super.setListener();
        // The text is read at click time and passed as a plain string, so an empty field is saved
        // as "".
        mViewBinding.btnSave.setOnClickListener(v -> mPresenter.save(mViewBinding.medicationConsultationEt.getText().toString()));
    }

    /*************************************** 以下为MVP Layer ***************************************/
    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showMedicationConsultation(String value) {
        mViewBinding.medicationConsultationEt.setText(value);
    }
}
