/*
 * Shows the detail or edit screen for one health record, choosing among fragments keyed by
 * PatientHealthRecordCategory ordinal. parseIntent reads the category, title, patient id and
 * record id, takes the record id from a passed exam or sport record when there is one, and fills
 * mExtraParams. It then sets isEdit, calls fragmentRegister and then showFragment, in that order,
 * because registration reads isEdit, mExtraParams, mRecordId, mSportRecord and patientId. Every
 * category's fragment is built during registration, though only the one for mFragmentCategory is
 * shown. Picked images reach the fragments through an ImageViewModel scoped to the activity.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.fenrobex.base.presenter.BaseFragmentDispatcherPresenter;
import com.fenrobex.base.view.IFragmentDispatcherView;
import com.fenrobex.common.bean.FragmentAction;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.common.view.viewmodel.ImageViewModel;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;
import com.norberel.manager.module.records.api.bean.sport.SportRecordBean;
import com.norberel.manager.module.records.fragment.bloodfat.BloodFatFragment;
import com.norberel.manager.module.records.fragment.bloodpressure.BloodPressureFragment;
import com.norberel.manager.module.records.fragment.examrecord.ExamRecordFragment;
import com.norberel.manager.module.records.fragment.hba1c.Hba1cFragment;
import com.norberel.manager.module.records.fragment.heightweight.HeightWeightFragment;
import com.norberel.manager.module.records.fragment.medical.MedicalRecordFragment;
import com.norberel.manager.module.records.fragment.renalfunction.RenalFunctionFragment;
import com.norberel.manager.module.records.fragment.sport.SportRecordFragment;
import com.norberel.manager.module.records.fragment.sugar.SugarRecordFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.ArrayList;

public class CustomerRecordDetailPresenter extends BaseFragmentDispatcherPresenter<IFragmentDispatcherView> {
    private int mRecordId;
    private ExamRecordBean mExamRecord;
    private SportRecordBean mSportRecord;
    private boolean isEdit;
    private Bundle mExtraParams;
    private ImageViewModel mImageViewModel;
    private int patientId;

    @Override
    protected void fragmentRegister() {
        // The exam record is registered by hand because its title depends on isEdit (edit versus
        // detail text); all other categories take their title from getPageTitleRes.
        FragmentAction action = new FragmentAction(
                getString(isEdit ? R.string.text_customer_exam_record_edit : R.string.text_customer_exam_record_detail),
                PatientHealthRecordCategory.CATEGORY_EXAMRECORD.getFragmentTag(),
                ExamRecordFragment.newInstance(mExtraParams));

        fragmentArray.put(PatientHealthRecordCategory.CATEGORY_EXAMRECORD.ordinal(), action);

        // Medical records get only the record id and patient id, not the extra bundle.
        registerFragment(PatientHealthRecordCategory.CATEGORY_MEDICAL,
                MedicalRecordFragment.newInstance(mRecordId, patientId));
        registerFragment(PatientHealthRecordCategory.CATEGORY_SPORT,
                SportRecordFragment.newInstance(mSportRecord, patientId));
        //血糖
        registerFragment(PatientHealthRecordCategory.CATEGORY_SUGAR,
                SugarRecordFragment.newInstance(mExtraParams));
        //身高体重
        registerFragment(PatientHealthRecordCategory.CATEGORY_HEIGHTWEIGHT,
                HeightWeightFragment.newInstance(mExtraParams));
        //血脂
        registerFragment(PatientHealthRecordCategory.CATEGORY_BLOODFAT,
                BloodFatFragment.newInstance(mExtraParams));
        //血压
        registerFragment(PatientHealthRecordCategory.CATEGORY_BLOODPRESSURE,
                BloodPressureFragment.newInstance(mExtraParams));
        //Hba1c
        registerFragment(PatientHealthRecordCategory.CATEGORY_HBA1C,
                Hba1cFragment.newInstance(patientId).withArguments(mExtraParams));
        //肾功能
        registerFragment(PatientHealthRecordCategory.CATEGORY_RENALFUNCTION,
                RenalFunctionFragment.newInstance(mExtraParams));
    }

    /**
     * Stores the action under the category's ordinal, which is the same number parseIntent reads
     * as the fragment type; a second put for the same ordinal replaces the first.
     */
    private void registerFragment(PatientHealthRecordCategory category, Fragment fragment) {
        fragmentArray.put(category.ordinal(),
                new FragmentAction(
                        getString(category.getPageTitleRes()),
                        category.getFragmentTag(),
                        fragment));
    }

    @Override
    public void parseIntent(Bundle params) {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerRecordDetailPresenter.parseIntent.[bundle] "+ params);
        // Created before the bundle check, so onImageSelected works even with an empty bundle;
        // getContext() must be a CustomerRecordDetailActivity.
        mImageViewModel = ViewModelProviders.of((CustomerRecordDetailActivity) getContext())
                .get(ImageViewModel.class);

        if (!isBundleEmpty(params)) {
            mFragmentCategory = params.getInt("fragmentType");
            pageTitle = params.getString("title");
            patientId = params.getInt("userid");
            // Defaults to 0, meaning a new record, unless an exam or sport record below supplies
            // an id.
            mRecordId = params.getInt("id", 0);
            if (mFragmentCategory == PatientHealthRecordCategory.CATEGORY_EXAMRECORD.ordinal()) {
                // Exam records arrive as Serializable inside the "params" bundle (the fragment's
                // arguments), sport records as Parcelable at the top level.
                Bundle extras = params.getBundle("params");
                mExamRecord = extras != null ? (ExamRecordBean) extras.getSerializable("content") : null;
                if (mExamRecord != null) {
                    // The id inside the record object overrides the top-level "id" value.
                    mRecordId = mExamRecord.getRecordId();
                }
            } else if (mFragmentCategory == PatientHealthRecordCategory.CATEGORY_SPORT.ordinal()) {
                mSportRecord = params.getParcelable("content");
                if (mSportRecord != null) {
                    mRecordId = mSportRecord.getRecordId();
                }
            }

            // The same "params" bundle, which may also hold the exam record, is passed on
            // unchanged to most fragments; when it is missing, a new bundle carries only the
            // patient id.
            mExtraParams = params.getBundle("params");
            if (mExtraParams == null) {
                mExtraParams = new Bundle();
                mExtraParams.putInt("userid", patientId);
            }
            MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerRecordDetailPresenter.parseIntent.[bundle] mExtraParams = " + mExtraParams);
        }

        // Any positive id means editing: for example, id 15 gives the edit title for exam records,
        // and id 0 or an empty bundle gives the detail title.
        isEdit = mRecordId > 0;

        fragmentRegister();

        showFragment();
    }

    @Override
    protected String getDefaultPageTitle() {
        // The same string resource serves as both the default title and the default fragment tag.
        return getString(R.string.text_customer_record_detail);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return getString(R.string.text_customer_record_detail);
    }

    public void onImageSelected(ArrayList<LocalMedia> images) {
        // Passes the picked images to the activity-scoped ViewModel so the hosted record fragment
        // can read them.
        mImageViewModel.setImages(images);
    }
}
