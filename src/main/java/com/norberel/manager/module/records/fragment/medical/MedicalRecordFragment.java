/*
 * Backs a form for creating or viewing one medication record: a medicine name, a record time, a
 * remark, four fixed dose slots (morning, lunch, dinner and sleep), each with a period radio
 * group, and any number of added rows that carry their own free-text time frame. The presenter
 * fills the form through the show and update callbacks and receives the clicks for choosing a
 * medicine, picking the time, adding a row and deleting. saveRecord reads the filled slots and
 * rows into MedicalDoseBean objects and hands them, with the remark, to the presenter.
 * mCustomViewArrays and the content container hold the added rows in step and are cleared
 * together.
 */
package com.norberel.manager.module.records.fragment.medical;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.FragmentMedicalRecordBinding;
import com.norberel.manager.databinding.LayoutUseMedicineInfoItemBinding;
import com.norberel.manager.databinding.LayoutUseMedicineIntoHeaderV2Binding;
import com.norberel.manager.module.customer.util.CustomerUtil;
import com.norberel.manager.module.records.api.bean.medical.MedicalDoseBean;
import com.norberel.manager.module.records.presenter.medical.MedicalRecordPresenter;
import com.norberel.manager.module.records.util.MedicineTimeFrame;
import com.norberel.manager.module.records.util.MedicineUseCategory;
import com.norberel.manager.module.records.view.medical.IMedicalRecordView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MedicalRecordFragment extends BaseSecondaryMvpFragment<MedicalRecordPresenter> implements IMedicalRecordView {

    /**
     * Root binding, set in getRootLayout, so every listener and show method depends on that having
     * run first.
     */
    private FragmentMedicalRecordBinding mViewBinding;
    /**
     * The included header holding the four fixed dose slots, taken from mViewBinding rather than
     * inflated on its own.
     */
    private LayoutUseMedicineIntoHeaderV2Binding mMedicalInfoViewBinding;

    /** 保存动态添加的用药项View **/
    private SparseArray<LayoutUseMedicineInfoItemBinding> mCustomViewArrays;

    /**
     * The second argument, the patient id, is stored under the key "userid". Readers of the
     * arguments must use "id" and "userid".
     */
    public static MedicalRecordFragment newInstance(int id,int patientId) {
        Bundle bundle = new Bundle();
        MedicalRecordFragment fragment = new MedicalRecordFragment();
        bundle.putInt("id", id);
        bundle.putInt("userid",patientId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no arguments; chain setArguments(int, int) when the id and patient id are needed.
     */
    public static MedicalRecordFragment newInstance() {
        return new MedicalRecordFragment();
    }

    /**
     * Replaces any earlier arguments with a new bundle under the same keys as the two-argument
     * factory, and returns this for chaining.
     */
    public MedicalRecordFragment setArguments(int id,int patientId){
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("userid",patientId);
        this.setArguments(bundle);
        return this;
    }

    @Override
    protected boolean isRegiste() {
        return true;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentMedicalRecordBinding.inflate(inflater);
        mMedicalInfoViewBinding = mViewBinding.medicineLayoutHeader;
        return mViewBinding.getRoot();
    }

    @Subscribe
    public void onMessageEvent(Activity2ActivityBean event) {
        MyUtil.showLog("com.fenrobex.user.module.medicine.activity.MedicineActivityV2.onMessageEvent.[event = " + event);
        // Only type 3 events reach the presenter, with their bundle passed on untouched; every
        // other type is ignored.
        int eventTag = event.getEventType();
        Bundle bundle = event.getBundle();
        if (eventTag == 3){
            mPresenter.parseEvent(bundle);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        mViewBinding.medicineTvMedicineName.setOnClickListener((view) -> mPresenter.chooseMedical());
        mViewBinding.medicineTvRecordtime.setOnClickListener((view) -> mPresenter.showDateTimePicker());
        // Passes no bean; if it arrives at showMoreMedicineUseItem as null, generateMedicineItem
        // leaves the new row blank.
        mViewBinding.medicineImgbtnAdd.setOnClickListener((view) -> mPresenter.addCustom(null));
        // One watcher instance serves all four fixed dose fields and, through
        // generateMedicineItem, every added row's dose field; time frame fields get none.
        mMedicalInfoViewBinding.usemedicineInfoEtUnitMorning.addTextChangedListener(mPresenter.watcher);
        mMedicalInfoViewBinding.usemedicineInfoEtUnitLunch.addTextChangedListener(mPresenter.watcher);
        mMedicalInfoViewBinding.usemedicineInfoEtUnitDinner.addTextChangedListener(mPresenter.watcher);
        mMedicalInfoViewBinding.usemedicineInfoEtUnitSleep.addTextChangedListener(mPresenter.watcher);
        mViewBinding.recordBtnSave.setOnClickListener((view) -> saveRecord());
        mViewBinding.recordBtnDelete.setOnClickListener((view) -> mPresenter.deleteRecord());
    }

    private void saveRecord(){
        // A fixed slot with a blank dose yields null from changeFormat and is left out, so this
        // list holds zero to four beans.
        List<MedicalDoseBean> list = new ArrayList<>(4);
        MedicalDoseBean morningBean = changeFormat(MedicineTimeFrame.MORNING, getText(mMedicalInfoViewBinding.usemedicineInfoEtUnitMorning), getStage(mMedicalInfoViewBinding.usemedicineInfoRgPeriodMorning));
        if (morningBean != null) list.add(morningBean);
        MedicalDoseBean lunchBean = changeFormat(MedicineTimeFrame.LUNCH, getText(mMedicalInfoViewBinding.usemedicineInfoEtUnitLunch), getStage(mMedicalInfoViewBinding.usemedicineInfoRgPeriodLunch));
        if (lunchBean != null) list.add(lunchBean);
        MedicalDoseBean dinnerBean = changeFormat(MedicineTimeFrame.DINNER, getText(mMedicalInfoViewBinding.usemedicineInfoEtUnitDinner), getStage(mMedicalInfoViewBinding.usemedicineInfoRgPeriodDinner));
        if (dinnerBean != null) list.add(dinnerBean);

        // The sleep slot counts only while its field is VISIBLE, so a hidden slot is skipped even
        // if it still holds text.
        if (mMedicalInfoViewBinding.usemedicineInfoEtUnitSleep.getVisibility() == View.VISIBLE){
            MedicalDoseBean sleepBean = changeFormat(MedicineTimeFrame.SLEEP, getText(mMedicalInfoViewBinding.usemedicineInfoEtUnitSleep), getStage(mMedicalInfoViewBinding.usemedicineInfoRgPeriodSleep));
            if (sleepBean != null) list.add(sleepBean);
        }

        MyUtil.showLog("com.norberel.manager.module.records.fragment.medical.MedicalRecordFragment.saveRecord.[] list " + list);
        List<MedicalDoseBean> tmpList = null;
        // get(i) walks keys 0 to size minus 1, which matches how generateMedicineItem keys rows;
        // rows leave the array only through clear.
        if (mCustomViewArrays != null && mCustomViewArrays.size() > 0) {
            tmpList = new ArrayList<>(mCustomViewArrays.size());
            for (int i = 0; i < mCustomViewArrays.size(); i++) {
                String amountStr = getText(mCustomViewArrays.get(i).usemedicineInfoEtUnit);
                String timeFrame = getText(mCustomViewArrays.get(i).usemedicineInfoEtTimeFrame);
                MyUtil.showLog("com.norberel.manager.module.records.fragment.medical.MedicalRecordFragment.saveRecord.[] amountStr = " + amountStr + ";timeFrame = " + timeFrame);
                // A row with no dose is skipped even when its time frame is filled.
                if (CheckUtil.isEmpty(amountStr)) continue;
                // A row with a dose but no time frame aborts the whole save after the toast, so
                // nothing is sent, not even the filled fixed slots.
                if (CheckUtil.isEmpty(timeFrame)) {
                    ToastUtil.showToast("请填写用药时段");
                    tmpList.clear();
                    return;
                }

                // The amount was trimmed and checked above before it reaches changeFormat; the
                // row's free-text time frame travels in timeExtra, which fixed slots never set.
                MedicalDoseBean bean = changeFormat(MedicineTimeFrame.CUSTOM, amountStr, getStage(mCustomViewArrays.get(i).usemedicineInfoRgPeriod));
                bean.setTimeExtra(timeFrame);
                tmpList.add(bean);
            }
        }
        MyUtil.showLog("com.norberel.manager.module.records.fragment.medical.MedicalRecordFragment.saveRecord.[] tmpList = " + tmpList);
        // tmpList is still null when no rows exist, and empty when every row had a blank dose.
        if (CheckUtil.isEmpty(list) && CheckUtil.isEmpty(tmpList)) {
            ToastUtil.showToast("请输入用药剂量");
            return;
        }

        // The larger list absorbs the smaller: with 2 fixed beans and 1 row bean the fixed beans
        // come first, while with 1 and 1, or 1 and 2, the row beans come first, because ties go to
        // tmpList.
        if(CheckUtil.isNotEmpty(tmpList)){
            if (list.size() > tmpList.size()) {
                list.addAll(tmpList);
            } else {
                tmpList.addAll(list);
                list = tmpList;
            }
        }

        // The remark is trimmed; the merged list is the only dose data sent.
        mPresenter.addMedicalRecord(mViewBinding.medicineEtRemark.getText().toString().trim(),list);
    }

    private String getText(EditText textView) {
        // Null for a missing field, otherwise the trimmed text, so whitespace-only input reaches
        // callers as an empty string.
        return textView == null ? null : textView.getText().toString().trim();
    }

    private MedicalDoseBean changeFormat(int time, String dose, int stage) {
        // Returns null for a blank dose so callers can skip the slot; time is a MedicineTimeFrame
        // value and stage is the 1-to-3 value from getStage.
        if (CheckUtil.isNotEmpty(StringUtil.StrTrim(dose))) {
            MedicalDoseBean bean = new MedicalDoseBean();
            bean.setDose(StringUtil.StrTrim(dose));
            bean.setStage(stage);
            bean.setTime(time);
            return bean;
        }
        return null;
    }

    public int getCheckedItemIndex(RadioGroup radioGroup) {
        // Gives the zero-based position of the checked child by comparing ids; with nothing
        // checked it stays 0, the same as the first button. Example: second button checked gives
        // 1.
        int stage = 0;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getCheckedRadioButtonId() == radioGroup.getChildAt(i).getId()) {
                stage = i;
                break;
            }
        }
        return stage;
    }

    /** 选中项下标转换为用药阶段 **/
    public int getStage(RadioGroup radioGroup) {
        int stage = getCheckedItemIndex(radioGroup);
        // Index 0 gives stage 1, 1 gives 2 and 2 gives 3; any other index also gives 1, so an
        // unchecked group saves as stage 1. Example: index 2 gives stage 3.
        switch (stage) {
            case 1:
                stage = 2;
                break;
            case 2:
                stage = 3;
                break;
            case 0:
            default:
                stage = 1;
                break;
        }
        return stage;
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showMedicalName(String name) {
        mViewBinding.medicineTvMedicineName.setText(name);
    }

    @Override
    public void showMedicineUseCategory(String category) {
        mViewBinding.medicineTvMedicineCategory.setText(category);
    }

    @Override
    public void showMorningDose(String dose, int stage, String unit) {
        showMedicalDose(dose, stage, unit, mMedicalInfoViewBinding.usemedicineInfoEtUnitMorning, mMedicalInfoViewBinding.usemedicineInfoTvUnitMorning, mMedicalInfoViewBinding.usemedicineInfoRgPeriodMorning);
    }

    @Override
    public void showLunchDose(String dose, int stage, String unit) {
        showMedicalDose(dose, stage, unit, mMedicalInfoViewBinding.usemedicineInfoEtUnitLunch, mMedicalInfoViewBinding.usemedicineInfoTvUnitLunch, mMedicalInfoViewBinding.usemedicineInfoRgPeriodLunch);
    }

    @Override
    public void showDinnerDose(String dose, int stage, String unit) {
        showMedicalDose(dose, stage, unit, mMedicalInfoViewBinding.usemedicineInfoEtUnitDinner, mMedicalInfoViewBinding.usemedicineInfoTvUnitDinner, mMedicalInfoViewBinding.usemedicineInfoRgPeriodDinner);
    }

    @Override
    public void showSleepDose(String dose, int stage, String unit) {
        showMedicalDose(dose, stage, unit, mMedicalInfoViewBinding.usemedicineInfoEtUnitSleep, mMedicalInfoViewBinding.usemedicineInfoTvUnitSleep, mMedicalInfoViewBinding.usemedicineInfoRgPeriodSleep);
    }

    public void showMedicalDose(String dose, int stage, String unit, EditText et, TextView unitTv, RadioGroup rg) {
        et.setText(dose);
        et.setEnabled(mPresenter.isEnable());
        unitTv.setText(unit);
        // stage is passed on as a zero-based button index, so 0 checks the first button;
        // generateMedicineItem instead subtracts 1 from a bean's stage before making the same
        // call.
        setRadioGroupCheckedIdx(rg, stage);
    }

    @Override
    public void updateUnit(String unit) {
        // Only the four fixed slot unit labels change; labels on added rows keep the unit they
        // were built with.
        mMedicalInfoViewBinding.usemedicineInfoTvUnitMorning.setText(unit);
        mMedicalInfoViewBinding.usemedicineInfoTvUnitLunch.setText(unit);
        mMedicalInfoViewBinding.usemedicineInfoTvUnitDinner.setText(unit);
        mMedicalInfoViewBinding.usemedicineInfoTvUnitSleep.setText(unit);
    }

    @Override
    public int getCurrentCustomViewCount() {
        // Counts views in the content container, not entries in mCustomViewArrays; the two match
        // because they are filled and cleared together.
        return mViewBinding.medicineLayoutContent.getChildCount();
    }

    @Override
    public void setSleepDoseVisible(boolean visible) {
        // Hidden views use GONE and take no space; all four sleep views switch together.
        int visibility = visible ? View.VISIBLE : View.GONE;
        mMedicalInfoViewBinding.usemedicineInfoTvSleep.setVisibility(visibility);
        mMedicalInfoViewBinding.usemedicineInfoEtUnitSleep.setVisibility(visibility);
        mMedicalInfoViewBinding.usemedicineInfoTvUnitSleep.setVisibility(visibility);
        mMedicalInfoViewBinding.usemedicineInfoRgPeriodSleep.setVisibility(visibility);
    }

    @Override
    public void showMoreMedicineUseItem(MedicalDoseBean bean) {
        mViewBinding.medicineLayoutContent.addView(generateMedicineItem(bean,mPresenter.isEnable()));
    }

    private View generateMedicineItem(MedicalDoseBean bean,boolean isEnable){
        // Inflated against the content container for its layout params but not attached;
        // showMoreMedicineUseItem adds it.
        LayoutUseMedicineInfoItemBinding binding = LayoutUseMedicineInfoItemBinding.inflate(LayoutInflater.from(getContext()), mViewBinding.medicineLayoutContent,false);
        if (bean != null) {
            binding.usemedicineInfoTvUnit.setText(bean.getUnit());
            binding.usemedicineInfoEtUnit.setText(CustomerUtil.formatFloatNum(bean.getDose()));
            binding.usemedicineInfoEtTimeFrame.setText(bean.getTimeExtra());
            // Bean stages are 1-based and button indices 0-based, so stage 3 checks the third
            // button (index 2); a result of 0 gives index -1, which leaves every button unchecked.
            setRadioGroupCheckedIdx(binding.usemedicineInfoRgPeriod, StringUtil.StrTrimInt(bean.getStage()) - 1);
        }
        binding.usemedicineInfoEtTimeFrame.setEnabled(isEnable);
        binding.usemedicineInfoEtUnit.setEnabled(isEnable);
        binding.usemedicineInfoEtUnit.addTextChangedListener(mPresenter.watcher);
        binding.usemedicineInfoRgPeriod.setEnabled(isEnable);

        if (mCustomViewArrays == null) mCustomViewArrays = new SparseArray<>();
        // Keyed by the current size, so keys run 0, 1, 2 in insertion order, which saveRecord's
        // get(i) loop depends on.
        mCustomViewArrays.put(mCustomViewArrays.size(), binding);

        MyUtil.showLog("com.norberel.manager.module.records.fragment.medical.MedicalRecordFragment.generateMedicineItem.[bean, isEnable] after mCustomViewArrays.size =  " + mCustomViewArrays.size());
        return binding.getRoot();
    }

    public void setRadioGroupCheckedIdx(RadioGroup rg,int stage){
        // Checks only the button at position stage, so a value such as -1 clears them all, and
        // casts each child to RadioButton. Buttons are enabled one by one because enabling a
        // RadioGroup does not change its children.
        for (int i = 0; i < rg.getChildCount(); i++) {
            RadioButton rb = (RadioButton)rg.getChildAt(i);
            rb.setChecked(i == stage);
            rb.setEnabled(mPresenter.isEnable());
        }
        rg.setEnabled(mPresenter.isEnable());
    }

    @Override
    public void showRemark(String remark) {
        mViewBinding.medicineEtRemark.setText(remark);
    }

    @Override
    public void showDeleteButton(boolean show) {
        mPresenter.hideOrShowView(mViewBinding.recordBtnDelete, show);
    }

    @Override
    public void hideOrShowAddButton(boolean show) {
        mPresenter.hideOrShowView(mViewBinding.medicineImgbtnAdd, show);
    }

    @Override
    public void hideOrShowConfirmButton(boolean show) {
        mPresenter.hideOrShowView(mViewBinding.recordBtnSave, show);
    }

    @Override
    public void showRightArrow() {
        mViewBinding.medicineTvMedicineName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_1830, 0);
        mViewBinding.medicineTvRecordtime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_1830, 0);
    }

    @Override
    public void enableRemarkView(boolean enable) {
        mViewBinding.medicineEtRemark.setEnabled(enable);
    }

    @Override
    public void changeMedicineUseCategory(int useMode) {
        // Resets the form for a new use mode: the name, the remark and the added rows are cleared,
        // with the container and the array cleared together so that new rows are keyed from 0
        // again. Each fixed slot is blanked with its first period button checked and the mode's
        // unit; the record time is kept.
        mViewBinding.medicineTvMedicineName.setText("");
        showRemark("");
        mViewBinding.medicineLayoutContent.removeAllViews();
        if(mCustomViewArrays != null) mCustomViewArrays.clear();

        showMorningDose("", 0, MedicineUseCategory.getUnitByUseMode(useMode));
        showLunchDose("", 0, MedicineUseCategory.getUnitByUseMode(useMode));
        showDinnerDose("", 0, MedicineUseCategory.getUnitByUseMode(useMode));
        showSleepDose("", 0, MedicineUseCategory.getUnitByUseMode(useMode));
        setSleepDoseVisible(mPresenter.isShowSleepDose(useMode));
        hideOrShowAddButton(true);
    }




    @Override
    public void showDateTimePickerResult(String dateTimeStr) {
        mViewBinding.medicineTvRecordtime.setText(dateTimeStr);
    }

    @Override
    public void onDestroy() {
        // Drops the added rows and their bindings before the base class tears down.
        mViewBinding.medicineLayoutContent.removeAllViews();
        if(mCustomViewArrays != null) mCustomViewArrays.clear();
        super.onDestroy();
    }
}
