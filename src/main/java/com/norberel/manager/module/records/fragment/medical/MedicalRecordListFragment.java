/*
 * Lists a patient's medication records grouped by date, with refresh and load-more paging from the
 * base list fragment and MedicalRecordListAdapter for the rows.
 */
package com.norberel.manager.module.records.fragment.medical;

import android.os.Bundle;

import com.fenrobex.appcontainer.bean.BaseTimeGroupRecordBean;
import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.module.records.adapter.medical.MedicalRecordListAdapter;
import com.norberel.manager.module.records.api.bean.medical.DateGroupMedicalRecordBean;
import com.norberel.manager.module.records.presenter.medical.MedicalRecordListPresenter;

import org.greenrobot.eventbus.Subscribe;

public class MedicalRecordListFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<MedicalRecordListPresenter, DateGroupMedicalRecordBean, MedicalRecordListAdapter> {
    public static MedicalRecordListFragment newInstance(int userid) {
        Bundle bundle = new Bundle();
        MedicalRecordListFragment fragment = new MedicalRecordListFragment();
        // The patient id is the only argument, stored under "userid".
        bundle.putInt("userid",userid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAdapter() {
        mAdapter = new MedicalRecordListAdapter(getContext());
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Subscribe
    public void onMessageEvent(BaseTimeGroupRecordBean event) {
        // Any BaseTimeGroupRecordBean event reloads the whole list; the event's contents are
        // ignored.
        reload();
    }
}
