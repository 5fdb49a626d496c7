/*
 * Shows and edits a patient health record: name, mobile, gender, birthday, client type, address,
 * work, living situation, medication and diseases. The presenter fills the fields through the show
 * methods and locks them through the disable methods. Picker results come back through
 * showDateTimePickerResult or as bus events handled in onMessageEvent. On the right button, only
 * the typed fields are read and passed to the presenter.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.FragmentHealthdocBinding;
import com.norberel.manager.module.servicepack.presenter.HealthDocPresenter;
import com.norberel.manager.module.servicepack.view.IHealthDocView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthDocFragment extends BaseServicePackFragment<HealthDocPresenter, HealthDocFragment> implements
        IHealthDocView {

    private FragmentHealthdocBinding mViewBinding;

    /**
     * Always attaches an empty bundle, so the fragment has non-null arguments from the start.
     */
    public static HealthDocFragment newInstance() {
        Bundle bundle = new Bundle();
        HealthDocFragment fragment = new HealthDocFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentHealthdocBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // The mobile field gets a phone input type and a key listener that accepts only the
        // characters in the presenter's getNumberDigits string.
        mViewBinding.healthdocUserMobile.setRightEtInputType(InputType.TYPE_CLASS_PHONE);
        mViewBinding.healthdocUserMobile.setRightEtKeyListener(
                DigitsKeyListener.getInstance(mPresenter.getNumberDigits()));
    }

    @Override
    protected boolean isRegiste() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Activity2ActivityBean info) {
        // Runs on the main thread, so the presenter may touch views directly. A null event is
        // ignored, and so is any type other than 1 or 5.
        if (null == info) {
            return;
        }
        // 1: multi choice result, 5: address selection result
        if (info.getEventType() == 1) {
            mPresenter.onMultiChoice(info);
        } else if (info.getEventType() == 5) {
            mPresenter.onAddressComplete(info);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // Editability is checked only once, when listeners are set. A read-only record gets no
        // right-side click handlers, and a later change to editability does not add them.
        if (mPresenter.isEditAble()) {
            mViewBinding.healthdocUserGender.setOnRightClickListener(() -> mPresenter.onGenderClick());
            mViewBinding.healthdocUserBirthday.setOnRightClickListener(() -> mPresenter.onBirthdayClick());
            mViewBinding.healthdocUserClientType.setOnRightClickListener(() -> mPresenter.onClientTypeClick());
            mViewBinding.healthdocUserAddress.setOnRightClickListener(() -> mPresenter.onAddressClick());
            mViewBinding.healthdocUserHouseLiving.setOnRightClickListener(() -> mPresenter.onHouseLivingClick());
            mViewBinding.healthdocUserMedicine.setOnRightClickListener(() -> mPresenter.onMedicineClick());
            mViewBinding.healthdocUserDisease.setOnRightClickListener(() -> mPresenter.onDiseaseClick());
        }
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public HealthDocFragment withArguments(Bundle args) {
        appendArguments(args);
        return this;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    private void setEditTextSelection(EditText editText, String text) {
        // Puts the cursor at the shorter of the given text's length and the field's current
        // length, so the index stays inside the field. For example, a 6-character text on a field
        // holding 4 characters puts the cursor at 4. Empty text leaves the selection alone.
        if (CheckUtil.isNotEmpty(text)) {
            int length = editText.getText().toString().length();
            int minLength = text.length();
            editText.setSelection(Math.min(minLength, length));
        }
    }

    @Override
    public void showName(String nameText) {
        mViewBinding.healthdocUserName.setRightEtText(nameText);
    }

    @Override
    public void showMobile(String mobileText) {
        mViewBinding.healthdocUserMobile.setRightEtText(mobileText);
    }

    @Override
    public void showGender(String genderText) {
        mViewBinding.healthdocUserGender.setRightEtText(genderText);
    }

    @Override
    public void showClientType(String clientText) {
        mViewBinding.healthdocUserClientType.setRightEtText(clientText);
    }

    @Override
    public void showAddress(String addressText) {
        mViewBinding.healthdocUserAddress.setRightEtText(addressText);
    }

    @Override
    public void showWork(String workText) {
        mViewBinding.healthdocUserWork.setRightEtText(workText);
    }

    @Override
    public void showLiving(String livingText) {
        mViewBinding.healthdocUserHouseLiving.setRightEtText(livingText);
    }

    @Override
    public void showMedicineUsage(String medicineText) {
        // Medication and disease use the bottom text area, not the right-hand field, both when
        // shown here and when read in onRightBtnClick.
        mViewBinding.healthdocUserMedicine.setBottomViewText(medicineText);
    }

    @Override
    public void showDisease(String diseaseText) {
        mViewBinding.healthdocUserDisease.setBottomViewText(diseaseText);
    }

    @Override
    public void onRightBtnClick() {
        // Only these five typed values are collected here; gender, birthday, client type, address
        // and living situation are set through pickers and are not read.
        mPresenter.onRightBtnClick(
                mViewBinding.healthdocUserName.getRightEtText(),//姓名
                mViewBinding.healthdocUserMobile.getRightEtText(),//手机号
                mViewBinding.healthdocUserWork.getRightEtText(),//工作
                mViewBinding.healthdocUserMedicine.getBottomEtText(),//用药情况
                mViewBinding.healthdocUserDisease.getBottomEtText()//现有疾病
        );
    }

    @Override
    public void disableNameView(boolean disAble) {
        // The flag is passed straight through as the enabled state of the right-hand field.
        mViewBinding.healthdocUserName.setRightEtEnable(disAble);
    }

    @Override
    public void disableMobileView(boolean disAble) {
        mViewBinding.healthdocUserMobile.setRightEtEnable(disAble);
    }

    @Override
    public void disableGenderView(boolean disAble) {
        mViewBinding.healthdocUserGender.setRightEtEnable(disAble);
        // Clears the right icon whatever the flag is, as every picker row's disable method here
        // does, so enabling again does not bring the icon back.
        mViewBinding.healthdocUserGender.setRightEtIcon(null, 0);
    }

    @Override
    public void disableSolarBirthdayView(boolean disAble) {
        mViewBinding.healthdocUserBirthday.setRightEtEnable(disAble);
        mViewBinding.healthdocUserBirthday.setRightEtIcon(null, 0);
    }

    @Override
    public void disableClientTypeView(boolean disAble) {
        mViewBinding.healthdocUserClientType.setRightEtEnable(disAble);
        mViewBinding.healthdocUserClientType.setRightEtIcon(null, 0);
    }

    @Override
    public void disableHouseAddressView(boolean disAble) {
        mViewBinding.healthdocUserAddress.setRightEtEnable(disAble);
        mViewBinding.healthdocUserAddress.setRightEtIcon(null, 0);
    }

    @Override
    public void disableWorkUnitView(boolean disAble) {
        mViewBinding.healthdocUserWork.setRightEtEnable(disAble);
    }

    @Override
    public void disableLivingSituationView(boolean disAble) {
        mViewBinding.healthdocUserHouseLiving.setRightEtEnable(disAble);
        mViewBinding.healthdocUserHouseLiving.setRightEtIcon(null, 0);
    }

    @Override
    public void disableMedicalView(boolean disAble) {
        mViewBinding.healthdocUserMedicine.setRightEtEnable(disAble);
        // Also switches whether the bottom text area accepts input, using the same flag.
        mViewBinding.healthdocUserMedicine.setBottomViewInputable(disAble);
    }

    @Override
    public void disableDiseaseView(boolean disAble) {
        mViewBinding.healthdocUserDisease.setRightEtEnable(disAble);
        mViewBinding.healthdocUserDisease.setBottomViewInputable(disAble);
    }

    @Override
    public void showDateTimePickerResult(String dateStr) {
        mViewBinding.healthdocUserBirthday.setRightEtText(dateStr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code, the result code and the extras, with a null intent logged as
        // null; no result is acted on here.
        MyUtil.showLog("com.norberel.manager.module.servicepack.fragment.HealthDocFragment.onActivityResult.[requestCode = "
                + requestCode + ", resultCode = " + resultCode
                + ", data.getExtras = " + (data == null ? null : data.getExtras()));
    }
}
