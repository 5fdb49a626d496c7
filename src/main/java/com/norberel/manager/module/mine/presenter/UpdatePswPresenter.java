/*
 * Changes the member's password. requestUpdatePsw validates the three inputs locally, keeps the
 * confirmed password, hashes the old and new passwords with MD5, and posts them. When the
 * UPDATA_PSW reply succeeds, it saves the kept password through LoginDataUtil, shows the server's
 * message and closes the screen.
 */
package com.norberel.manager.module.mine.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.MD5Util;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.login.util.LoginDataUtil;
import com.norberel.manager.module.mine.api.MineApi;
import com.norberel.manager.module.mine.api.request.UpdatePswRequestBean;
import com.norberel.manager.module.mine.view.IUpdatePswView;

public class UpdatePswPresenter extends AbstractBasePresenter<IUpdatePswView> {

    @Override
    public void parseIntent(Bundle bundle) {

    }

    @Override
    public void loadData() {
        
    }

    @Override
    public <T> void onSuccessCallBack(T data, String tag) {
        // Loading is dismissed for every tag, before the tag is matched.
        getView().dismissLoading();
        if(isTagMatch(tag, Action.UPDATA_PSW)){
            BaseResponseV5 response = (BaseResponseV5) data;
            // savePsw equals the new password here, because checkData required the confirmation to
            // match it.
            LoginDataUtil.getInstance().savePassWord(savePsw);
            ToastUtil.showToast(response.getMsg());
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int errorid, String msg, String tag) {
        // Shows the failure message, then dismisses loading, whatever the tag.
        handleFailureMsg(msg);
        getView().dismissLoading();
    }
    /**
     * Written only after validation passes, and read by the success callback.
     */
    private String savePsw;

    public void requestUpdatePsw(String oldPsw, String newPsw, String confirmPsw){
        if(checkData(oldPsw, newPsw, confirmPsw)) {
            getView().showLoading();
            // Stored before the request is sent so the success callback can persist it.
            savePsw = confirmPsw;
            toRequestApi(MD5Util.getMD5Encoding(oldPsw), MD5Util.getMD5Encoding(newPsw));
        }
    }

    private void toRequestApi(String oldPsw, String newPsw) {
        // The constructor takes the action, then the new hash, then the old hash. This is the
        // reverse of this method's parameter order.
        UpdatePswRequestBean request = new UpdatePswRequestBean(Action.UPDATA_PSW, newPsw, oldPsw);
        RequestApiUtil.getRestApiV5(MineApi.class).requestUpdatePsw(request).enqueue(getCallBack(request.getActId()));
    }

    /**
     * Checks run in order: old password present; old password matches the stored one; new password
     * present; new password 6 to 16 characters; confirmation present; confirmation 6 to 16
     * characters; new equals confirmation; new differs from the stored password. The first failure
     * shows a toast and returns false.
     */
    private boolean checkData(String oldPsw, String newPsw, String confirmPsw){
        if(CheckUtil.isEmpty(oldPsw)){
            ToastUtil.showToast(getString(R.string.text_updatepsw_original_can_not_benull));
            return false;
        }
        if(!LoginDataUtil.getInstance().isPwdEquals(oldPsw)){
            ToastUtil.showToast(getString(R.string.text_updatepsw_original_error));

            return false;
        }
        if(CheckUtil.isEmpty(newPsw)){
            ToastUtil.showToast(getString(R.string.text_updatepsw_new_can_not_benull));
            return false;
        }
        // Both bounds are inclusive, so a 5-character password fails, while 6 and 16 characters
        // pass.
        if(newPsw.length() < 6 || newPsw.length() > 16){
            ToastUtil.showToast(getString(R.string.text_updatepsw_new_format_error));
            return false;
        }
        if(CheckUtil.isEmpty(confirmPsw)){
            ToastUtil.showToast(getString(R.string.text_updatepsw_new_confirm_can_not_benull));
            return false;
        }
        if(confirmPsw.length() < 6 || confirmPsw.length() > 16){
            ToastUtil.showToast(getString(R.string.text_updatepsw_new_confirm_format_error));
            return false;
        }
        if(!TextUtils.equals(newPsw, confirmPsw)){
            ToastUtil.showToast(getString(R.string.text_updatepsw_new_confirm_not_equals));
            return false;
        }
        // Rejects a new password that equals the stored current one, even when every earlier check
        // passed.
        if(LoginDataUtil.getInstance().isPwdEquals(newPsw)){
            ToastUtil.showToast(getString(R.string.text_updatepsw_new_old_equals));
            return false;
        }
        return true;
    }
}
