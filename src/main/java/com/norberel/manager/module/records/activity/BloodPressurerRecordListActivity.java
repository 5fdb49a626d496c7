/*
 * Hosts BloodPressureRecordListFragment as a titled container screen. start stores the patient id
 * under the userid extra, and the fragment is created with the id that the presenter returns.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.fenrobex.base.presenter.EmptyFragmentContainerPresenter;
import com.norberel.manager.R;
import com.norberel.manager.module.records.fragment.bloodpressure.BloodPressureRecordListFragment;

public class BloodPressurerRecordListActivity
        extends BaseSecondaryFragmentContainerActivity<EmptyFragmentContainerPresenter> {
    public static void start(Context context, int patientId) {
        Intent intent = new Intent(context, BloodPressurerRecordListActivity.class);
        intent.putExtra("userid", patientId);
        context.startActivity(intent);
    }

    @Override
    protected String getFragmentTag() {
        // The fragment's class name is returned as its tag string.
        return BloodPressureRecordListFragment.class.getName();
    }

    @Override
    protected Fragment initFragment() {
        return BloodPressureRecordListFragment.newInstance(mPresenter.getPatientId());
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.text_bloodpressure_record_list;
    }
}
