/*
 * A health-record list screen that uses the shared list base class. Its only custom step is
 * building a MedicalListAdapter; loading and paging come from the base class and
 * MedicalListPresenter.
 */
package com.norberel.manager.module.records.fragment.medical;

import android.os.Bundle;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.records.adapter.medical.MedicalListAdapter;
import com.norberel.manager.module.records.presenter.medical.MedicalListPresenter;

/**
 * 健康记录表
 */
public class MedicalListFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<MedicalListPresenter, MedicalInfoBean, MedicalListAdapter> {


    /**
     * The id goes into the arguments under "id", where the presenter side can read it to choose
     * which records to load.
     */
    public static MedicalListFragment newInstance(int id) {

        Bundle args = new Bundle();
        MedicalListFragment fragment = new MedicalListFragment();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAdapter() {
        mAdapter = new MedicalListAdapter(getContext());
    }
}
