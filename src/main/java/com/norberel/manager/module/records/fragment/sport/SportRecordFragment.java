/*
 * Adds or edits one sport record. The user chooses a sport type and a time, types a duration and a
 * remark, then saves or deletes through SportRecordFragmentPresenter. The record and user id
 * travel in the arguments under "content" and "userid", set either by the two-argument newInstance
 * or by the chained setArguments after the empty newInstance. A sport picked elsewhere returns as
 * an Activity2ActivityBean event, which updates both the presenter's id and the shown name.
 * getRootLayout creates the binding, which must exist before listeners or show methods run.
 */
package com.norberel.manager.module.records.fragment.sport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.databinding.FragmentSportRecordBinding;
import com.norberel.manager.module.records.api.bean.sport.SportRecordBean;
import com.norberel.manager.module.records.presenter.sport.SportRecordFragmentPresenter;
import com.norberel.manager.module.records.view.sport.ISportRecordFragmentView;

import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 运动记录添加/修改二级界面
 * </pre>
 */
public class SportRecordFragment extends BaseSecondaryMvpFragment<SportRecordFragmentPresenter> implements ISportRecordFragmentView {
    private FragmentSportRecordBinding mViewBinding;

    public static SportRecordFragment newInstance(SportRecordBean data, int userId) {
        Bundle args = new Bundle();
        SportRecordFragment fragment = new SportRecordFragment();
        // The record is stored as a Parcelable, unlike the renal function fragment, which stores
        // its record as a Serializable.
        args.putParcelable("content", data);
        args.putInt("userid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    public static SportRecordFragment newInstance() {
        SportRecordFragment fragment = new SportRecordFragment();
        return fragment;
    }

    /**
     * Replaces any earlier arguments and returns this for chaining. Like Fragment.setArguments, it
     * throws once the fragment's state has been saved.
     */
    public SportRecordFragment setArguments(SportRecordBean data, int userId) {
        Bundle args = new Bundle();
        args.putParcelable("content", data);
        args.putInt("userid", userId);
        setArguments(args);
        return this;
    }

    @Override
    protected boolean isRegiste() {
        return true;
    }

    /**
     * 接收选中的运动项目（事件类型 4）
     */
    @Subscribe
    public void onMessageEvent(Activity2ActivityBean bean) {
        // Null events and events of any other type leave the form unchanged.
        if (bean == null) {
            return;
        }

        if (bean.getEventType() == 4) {
            Bundle bundle = bean.getBundle();
            String subSportName = bundle.getString("title");
            int subSportId = bundle.getInt("id");

            // Only the id reaches the presenter; the title is used just for the label.
            mPresenter.onSportSelected(subSportId);
            showSportName(subSportName);
        }
    }


    @Override
    public void setListener() {
        super.setListener();

        mViewBinding.sportrecordTvSportType.setOnClickListener(view -> mPresenter.chooseSportType());
        mViewBinding.sportrecordTvSportTime.setOnClickListener(view -> mPresenter.showDateTimePickerYmdhm());
        // The sport type label is sent untrimmed, while duration and remark are trimmed. The
        // record time shown by showDateTimePickerResult is not among these arguments.
        mViewBinding.recordBtnSave.setOnClickListener(view -> mPresenter.addSportRecord(mViewBinding.sportrecordTvSportType.getText().toString(),
                mViewBinding.sportrecordEtTimelength.getText().toString().trim(),
                mViewBinding.sportrecordEtRemark.getText().toString().trim()));

        mViewBinding.recordBtnDelete.setOnClickListener(view -> mPresenter.deleteRecord());
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentSportRecordBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void showRemark(String remark) {
        mViewBinding.sportrecordEtRemark.setText(remark);
    }

    @Override
    public void showSportName(String sportName) {
        mViewBinding.sportrecordTvSportType.setText(sportName);
    }

    @Override
    public void showSportTimeLength(String sportTimeLength) {
        mViewBinding.sportrecordEtTimelength.setText(sportTimeLength);
    }

    @Override
    public void showDeleteButton(boolean show) {
        mPresenter.hideOrShowView(mViewBinding.recordBtnDelete, show);
    }

    @Override
    public void showDateTimePickerResult(String time) {
        mViewBinding.sportrecordTvSportTime.setText(time);
    }


}
