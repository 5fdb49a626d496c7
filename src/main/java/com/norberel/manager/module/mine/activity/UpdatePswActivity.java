/*
 * Password change form with original, new and confirm fields plus two checkboxes that toggle
 * visibility of the new and confirm fields; the original field has no toggle. Tapping the submit
 * button passes all three trimmed texts to requestUpdatePsw on the presenter, which also may drive
 * visibility through the two update methods.
 */
package com.norberel.manager.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.norberel.manager.R;
import com.norberel.manager.module.mine.presenter.UpdatePswPresenter;
import com.norberel.manager.module.mine.view.IUpdatePswView;

public class UpdatePswActivity extends BaseSecondaryMvpActivity<UpdatePswPresenter> implements IUpdatePswView {

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePswActivity.class);
        context.startActivity(intent);
    }

    private AppCompatEditText mEtOriginal;
    private AppCompatEditText mEtNew;
    private AppCompatEditText mEtNewAffirm;

    private AppCompatCheckBox mImbtnNew;
    private AppCompatCheckBox mImbtnNewAffirm;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_pdw;
    }

    @Override
    public void initView() {

        // The three fields are cast straight from ids in activity_update_pdw; setListener and
        // onClick need them to be non-null.
        mEtOriginal = (AppCompatEditText) findViewById(R.id.login_updatepsw_et_originalpsw);
        mEtNew = (AppCompatEditText) findViewById(R.id.login_updatepsw_et_newpsw);
        mEtNewAffirm = (AppCompatEditText) findViewById(R.id.login_updatepsw_et_affirm_newpsw);

        mImbtnNew = (AppCompatCheckBox) findViewById(R.id.login_updatepsw_imbtn_showpsw);
        mImbtnNewAffirm = (AppCompatCheckBox) findViewById(R.id.login_updatepswaffirm_imbtn_showpsw);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitle(getString(R.string.text_login_updatepsw));
    }

    @Override
    public void setListener() {
        // The submit button reuses the login_account_btn_login id, which onClick matches.
        findViewById(R.id.login_account_btn_login).setOnClickListener(this);

        // Checked shows the new password as plain text, unchecked masks it.
        mImbtnNew.setOnCheckedChangeListener((buttonView, isChecked) -> updateNewPwdInputType(isChecked));

        mImbtnNewAffirm.setOnCheckedChangeListener((buttonView, isChecked) -> updateNewConfirmPwdInputType(isChecked));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.login_account_btn_login:

                // Trimmed before sending, so " abc " reaches the presenter as "abc" and a field of
                // only spaces arrives empty.
                mPresenter.requestUpdatePsw(mEtOriginal.getText().toString().trim(),
                        mEtNew.getText().toString().trim(), mEtNewAffirm.getText().toString().trim());
                break;

            default:
                break;
        }
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void updateNewPwdInputType(boolean isVisible) {
        updateEditTextInputType(mEtNew, isVisible);
    }

    @Override
    public void updateNewConfirmPwdInputType(boolean isVisible) {
        updateEditTextInputType(mEtNewAffirm, isVisible);
    }

    private void updateEditTextInputType(EditText editText, boolean isVisible) {
        if (isVisible) {
            // The visible-password variation shows characters unmasked.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            // The password variation masks the characters again.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor after the last character, so with 6 characters the selection is 6 and
        // typing continues at the end after the type change.
        editText.setSelection(editText.getText().toString().length());
    }

}
