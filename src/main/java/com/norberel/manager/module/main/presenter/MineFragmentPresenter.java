package com.norberel.manager.module.main.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.component.permission.PermissionManager;
import com.norberel.manager.module.customer.activity.PublicRecordFragmentContainerActivity;
import com.norberel.manager.module.login.activity.LoginActivity;
import com.norberel.manager.module.login.util.LoginDataUtil;
import com.norberel.manager.module.main.view.IMineView;
import com.norberel.manager.module.message.activity.MsgCenterActivity;
import com.norberel.manager.module.mine.activity.MemberCenterActivity;
import com.norberel.manager.module.mine.activity.SystemSettingsActivity;
import com.norberel.manager.module.mine.activity.UpdatePswActivity;

public class MineFragmentPresenter extends AbstractBasePresenter<IMineView> {
    @Override
    public void parseIntent(Bundle bundle) {
        // The account name is shown only when a member is loaded; the public record entry is shown
        // or hidden according to PermissionManager.
        if (AppConfig.member != null) {
            getView().showLoginName(AppConfig.getMember().getAccount());
        }

        getView().hideOrShowPublicRecordEntry(PermissionManager.getInstance().isPublicRecordEntryEnable());
    }

    @Override
    public void onSuccessCallBack(Object data, String actId) {

    }

    @Override
    public void onFailureCallBack(int what, String message, String actId) {

    }

    public void logout() {//退出登录
        // The logout flag is set before the login data is cleared. This screen is then finished
        // and login opened.
        AppConfig.isLogout = true;

        LoginDataUtil.getInstance().logout();

        getView().finish();
        LoginActivity.start(getContext());
    }

    public void goSettings() {
        SystemSettingsActivity.start(getContext());
    }

    public void updatePwd() {
        UpdatePswActivity.start(getContext());
    }

    public void goMsgCenter() {
        MsgCenterActivity.start(getContext());
    }

    public void goPublicRecord() {
        PublicRecordFragmentContainerActivity.start(getContext());
    }

    public void goMemberCenter() {
        // Members of type 2 get a toast saying enterprise admins cannot edit personal info, and
        // the member center is not opened.
        if (AppConfig.getMember().getType() == 2) {
            ToastUtil.showToast("企业管理员无法修改个人信息");
            return;
        }
        MemberCenterActivity.start(getContext());
    }
}
