/*
 * Keeps the logged-in user's session data and the login form's remembered input in shared storage
 * through SharedUtil, behind one lazily created instance. The session data is the serialized
 * ManagerInfoBean, the token and the user id. The form data is the account, the password and the
 * remember-password checkbox. logout clears the session cookies and the cached MenuBean box,
 * resets the matching AppConfig fields and deletes the stored member, user id and token. It leaves
 * the account, password and remember-password keys in place.
 */
package com.norberel.manager.module.login.util;

import android.text.TextUtils;

import com.fenrobex.commonlib.data.SharedUtil;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.common.bean.ManagerInfoBean;
import com.norberel.manager.common.data.DataModule;
import com.norberel.manager.component.cookie.SessionManager;
import com.norberel.manager.component.permission.MenuBean;

import java.io.IOException;

public class LoginDataUtil {

    /**
     * Storage key under which the whole ManagerInfoBean is saved in serialized form.
     */
    private static final String MEMBER = "MEMBER";

    private static final String ACCOUNT = "account";
    private static final String PWD = "pwd";
    public static final String REMEMBERPWD = "REMEMBERPWD";
    private static final String TOKEN = "token";
    private static final String USERID = "userId";

    private LoginDataUtil() {
    }

    /**
     * volatile is required by the double-checked locking in getInstance, so that another thread
     * never sees a reference to a half-built instance.
     */
    private volatile static LoginDataUtil instance = null;

    public static LoginDataUtil getInstance() {
        if (instance == null) {
            synchronized (LoginDataUtil.class) {
                if (instance == null) {
                    instance = new LoginDataUtil();
                }
            }
        }
        return instance;
    }

    /**
     * description：保存登录用户信息
     */
    public void saveManagerMemberInfo(ManagerInfoBean member) {
        SharedUtil.saveSerializeObject(MEMBER, member);
    }

    /**
     * description：获取登录用户信息
     */
    public ManagerInfoBean getManagerMemberInfo() {
        // Returns null when deserializing fails with IOException or ClassNotFoundException, so
        // callers must handle a null member.
        try {
            return (ManagerInfoBean) SharedUtil.deSerialize(MEMBER);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * description：保存登录token
     */
    public void saveLoginToken(String token) {
        SharedUtil.setString(TOKEN, token);
    }

    /**
     * description：获取登录token
     */
    public String getLoginToken() {
        // Returns null when no token has been saved or after logout has removed it.
        return SharedUtil.getString(TOKEN, null);
    }

    /**
     * description：保存登录用户userId
     */
    public void saveLoginUserId(int userId) {
        SharedUtil.setInt(USERID, userId);
    }

    /**
     * description：获取登录用户userId
     */
    public int getLoginUserId() {
        // Returns 0 when nothing is stored, which is the same value logout writes into
        // AppConfig.loginUserId.
        return SharedUtil.getInt(USERID, 0);
    }

    /**
     * description：退出登录清除缓存
     */
    public void logout() {
        SessionManager.getInstance().clearSession();

        try {
            // Any failure while clearing the menu cache is swallowed, so the in-memory and stored
            // login state below is still cleared.
            DataModule.getInstance().generateBox(MenuBean.class).removeAll();
        } catch (Exception e) {

        }

        AppConfig.loginUserId = 0;
        AppConfig.loginToken = null;
        AppConfig.member = null;
        removeLoginedUserInfo();
        removeLoginedUserId();
        removeLoginedToken();
    }

    private void removeLoginAccount() {
        SharedUtil.removeData(PWD);
        SharedUtil.removeData(ACCOUNT);
        SharedUtil.removeData(REMEMBERPWD);
    }

    private void removeLoginedToken() {
        AppConfig.loginToken = null;
        SharedUtil.removeData(TOKEN);
    }

    private void removeLoginedUserId() {
        AppConfig.loginUserId = 0;
        SharedUtil.removeData(USERID);
    }

    private void removeLoginedUserInfo() {
        AppConfig.member = null;
        SharedUtil.removeData(MEMBER);
    }

    /**
     * description：保存登录输入的密码
     */
    public void savePassWord(String password) {
        SharedUtil.setString(PWD, password);
    }

    /**
     * description：验证保存的密码是否一致
     */
    public boolean isPwdEquals(String currentPwd) {
        // With nothing saved the stored value reads as "", so an empty currentPwd matches while a
        // null one does not.
        String savePwd = SharedUtil.getString(PWD, "");
        return TextUtils.equals(savePwd, currentPwd);
    }

    /**
     * description：获取登录界面上保存的密码
     */
    public String getPassWord() {
        return SharedUtil.getString(PWD, "");
    }

    /**
     * description：保存登录用户输入账号
     */
    public void saveLoginAccount(String account) {
        SharedUtil.setString(ACCOUNT, account);
    }

    /**
     * description：获取登录用户输入账号信息，一般用于显示在登录界面的账号，方便读取
     */
    public String getLoginAccount() {
        return SharedUtil.getString(ACCOUNT, "");
    }

    /**
     * description：保存登录信息是否勾选了记住密码
     */
    public void saveRememberPwdState(boolean isChecked) {
        SharedUtil.setBoolean(REMEMBERPWD, isChecked);
    }

    /**
     * description：获取登录信息是否勾选了记住密码
     */
    public boolean isRememberPwdState() {
        return SharedUtil.getBoolean(REMEMBERPWD, false);
    }
}
