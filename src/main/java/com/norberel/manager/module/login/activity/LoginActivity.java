/*
 * Login screen that reads the account and password fields and hands them to the presenter, which
 * does the login. The presenter reports back through showAccount, showPwd and the
 * remember-password checkbox methods. Activity results and permission results are passed to the
 * presenter unchanged, and this class handles no request codes itself. The back key is consumed,
 * so on this screen the close icon is the way the user finishes the activity.
 */
package com.norberel.manager.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.databinding.ActivityLoginBinding;
import com.norberel.manager.module.login.presenter.LoginPresenter;
import com.norberel.manager.module.login.view.ILoginView;

/*
 * 登录activity
 */
public class LoginActivity extends BaseSecondaryMvpActivity<LoginPresenter> implements ILoginView {


    private ActivityLoginBinding mViewBinding;

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityLoginBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        //重置logout状态
        AppConfig.isLogout = false;
    }

    @Override
    public void setListener() {

        // Both inputs are trimmed before doLogin, so leading or trailing spaces are dropped. Blank
        // fields arrive as empty strings and are left for the presenter to check.
        mViewBinding.loginAccountBtnLogin.setOnClickListener(v -> mPresenter.
                doLogin(mViewBinding.loginAccountEtAccount.getText().toString().trim(),
                        mViewBinding.loginAccountEtPwd.getText().toString().trim()));
        mViewBinding.loginAccountIvClose.setOnClickListener(v -> finish());
        mViewBinding.loginTvForgetpwd.setOnClickListener(v -> mPresenter.forgetPwd());
        mViewBinding.loginAccountEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the account field is wiped, the password is cleared too. This stops a
                // password filled in by showPwd for an earlier account from staying beside a blank
                // account.
                if (CheckUtil.isEmpty(s.toString())) {
                    showPwd("");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then every result reaches the presenter whatever its request code.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 权限请求回调
     *
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go only to the presenter; super is not called here.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true marks the back key as handled, so the default back behaviour never
            // runs. Every other key falls through to the normal handling.
            case KeyEvent.KEYCODE_BACK:
                // 屏蔽返回键
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void showAccount(String strAccount) {
        mViewBinding.loginAccountEtAccount.setText(strAccount);
    }

    @Override
    public void showPwd(String strPwd) {
        mViewBinding.loginAccountEtPwd.setText(strPwd);
    }

    @Override
    public boolean isRememberPwd() {
        // Read from the checkbox at call time, so it reflects the user's current choice rather
        // than a cached value.
        return mViewBinding.loginCheckboxRememberPwd.isChecked();
    }

    @Override
    public void setRememberPwdCheckBoxSelected(boolean checked) {
        mViewBinding.loginCheckboxRememberPwd.setChecked(checked);
    }
}
