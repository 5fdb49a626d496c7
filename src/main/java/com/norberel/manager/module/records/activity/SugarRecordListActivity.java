/*
 * Hosts the blood-sugar record list fragment for one patient under a fixed title. start passes the
 * patient id as "userid", and initFragment builds the fragment from the presenter's getPatientId.
 * The fragment's class name serves as its tag.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.fenrobex.base.presenter.EmptyFragmentContainerPresenter;
import com.norberel.manager.R;
import com.norberel.manager.module.records.fragment.sugar.SugarRecordListFragment;

/**
 * 血糖报告
 */

public class SugarRecordListActivity extends BaseSecondaryFragmentContainerActivity<EmptyFragmentContainerPresenter> {


    /**
     * No new-task flag is added, so the context passed in needs to be an Activity.
     */
    public static void start(Context context, int patientId) {
        Intent mIntent = new Intent(context, SugarRecordListActivity.class);
        mIntent.putExtra("userid", patientId);
        context.startActivity(mIntent);
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.text_sugar_report_record;
    }

    @Override
    protected String getFragmentTag() {
        return SugarRecordListFragment.class.getName();
    }

    @Override
    protected Fragment initFragment() {
        return SugarRecordListFragment.newInstance(mPresenter.getPatientId());
    }
}
