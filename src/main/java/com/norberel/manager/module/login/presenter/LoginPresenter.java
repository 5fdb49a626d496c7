/*
 * Drives the login screen: loading shows any remembered account and password, clears the previous
 * login and asks for the permission set. doLogin checks the fields, then posts a Retrofit call
 * whose callback parses the raw body with Gson and routes every outcome through onSuccessCallBack
 * or onFailureCallBack under the COMMON_LOGIN tag. A successful login stores the member both in
 * AppConfig memory and through LoginDataUtil, finishes the view and opens the loading-data screen,
 * then saves menus and session cookies. The success handler also reads JZ_SYNCH_TIME responses and
 * warns the user when the current hour is a sync slot.
 */
package com.norberel.manager.module.login.presenter;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenrobex.appcontainer.presenter.AbstractPermissionCheckPresenter;
import com.fenrobex.common.net.BaseRespone;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norberel.manager.R;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.ManagerInfoBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.cookie.SessionManager;
import com.norberel.manager.component.permission.PermissionManager;
import com.norberel.manager.module.login.activity.LoadingDataActivity;
import com.norberel.manager.module.login.api.LoginAPI;
import com.norberel.manager.module.login.api.bean.LoginBean;
import com.norberel.manager.module.login.api.bean.SynchTimeInfo;
import com.norberel.manager.module.login.api.request.LoginRequestBean;
import com.norberel.manager.module.login.util.LoginDataUtil;
import com.norberel.manager.module.login.view.ILoginView;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends AbstractPermissionCheckPresenter<ILoginView> {

    /**
     * Handed to the permission base class through permissionRequestCode().
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;  // 权限

    private static final int PWD_MIN_LENGTH = 6;

    /**
     * Matched in onActivityResult to recognise a return from the app settings screen.
     */
    public static final int REQUEST_GO_APPSETTING = 0x2;

    private String mAccount;
    private String mPwd;

    /**
     * Handed to the base class through permissions(); the whole array is used as one set.
     */
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE, //手机权限
            Manifest.permission.READ_CONTACTS, //联系人权限

    };

    @Override
    public void parseIntent(Bundle bundle) {
        // The bundle is ignored; loading starts as soon as the intent is parsed.
        loadData();
    }

    @Override
    public void loadData() {
        requestJzSynchTIme();
        // Remembered values are read and shown before logout() runs, and only when the
        // remember-password flag is set.
        if (LoginDataUtil.getInstance().isRememberPwdState()) {
            getView().showAccount(LoginDataUtil.getInstance().getLoginAccount());
            getView().showPwd(LoginDataUtil.getInstance().getPassWord());
            getView().setRememberPwdCheckBoxSelected(true);
        }
        //退出登录
        LoginDataUtil.getInstance().logout();
        // Permissions are requested last, after the stored login state has been cleared.
        requestPermission();
    }

    @Override
    public <T> void onSuccessCallBack(T t, String tag) {
        MyUtil.showLog("com.norberel.manager.module.login.presenter.LoginPresenter.onSuccessCallBack.[t, tag]");
        // Loading is dismissed for every tag, before the tag is inspected.
        getView().dismissLoading();

        if (isTagMatch(tag, Action.COMMON_LOGIN)) {
            MyUtil.showLog("com.norberel.manager.module.login.presenter.LoginPresenter.onSuccessCallBack.[t, tag] " + t);
            // Unchecked cast: under COMMON_LOGIN the caller must pass a BaseResponseV5<LoginBean>,
            // as loginWithPwd does; getData() and getMember() are used without null checks.
            BaseResponseV5<LoginBean> baseResponseV5 = (BaseResponseV5<LoginBean>) t;
            ManagerInfoBean managerInfoBean = baseResponseV5.getData().getMember();
            // With no organ in the response the name becomes a single space rather than null.
            if (baseResponseV5.getData().getOrgan() != null) {
                managerInfoBean.setOrgName(baseResponseV5.getData().getOrgan().getName());
            } else {
                managerInfoBean.setOrgName(" ");
            }
            //保存用户信息到本地和内存里面
            saveLoginUserInfo2Memory(managerInfoBean);
            saveLoginUserInfo(managerInfoBean);
            ToastUtil.showToast(getString(R.string.text_login_success));
            // The view is finished before LoadingDataActivity is started with the same context.
            getView().finish();
            LoadingDataActivity.start(getContext());

        } else if (isTagMatch(tag, Action.JZ_SYNCH_TIME)) {
            BaseResponseV5<SynchTimeInfo> responseV5 = (BaseResponseV5<SynchTimeInfo>) t;
            SynchTimeInfo synchTimeInfo = responseV5.getData();
            if (synchTimeInfo != null) {
                List<String> timeList = synchTimeInfo.getTimes();
                if (CheckUtil.isNotEmpty(timeList)) {
                    MyUtil.showLog("com.norberel.manager.module.login.presenter.LoginPresenter.onSuccessCallBack.[t, tag ] " + timeList);
                    // The current hour plus ":00" is compared by exact text with each entry of
                    // timeList, so entries must use the same hour format to match.
                    String formatnum = StringUtil.formatnum(TimeUtil.getInstance().getCurrentHour(), "##") + ":00";
                    // Duration is read as minutes by dateAdd below; zero or less shows the message
                    // without a retry time.
                    int duration = StringUtil.StrTrimInt(synchTimeInfo.getDuration());

                    MyUtil.showLog("com.norberel.manager.module.login.presenter.LoginPresenter.onSuccessCallBack.[t, tag] duration = " + duration + "; formatnum = " + formatnum);

                    for (String strTime : timeList) {
                        if (TextUtils.equals(formatnum, strTime)) {
                            if (duration <= 0) {
                                ToastUtil.showToast("当前正在同步中,请稍后再试", Toast.LENGTH_LONG);
                            } else {
                                // dateAdd gets the duration, the matched slot and the HH:mm
                                // pattern; its result is shown as the time to retry.
                                String dateAdd = TimeUtil.getInstance().dateAdd(duration, strTime, "HH:mm", Calendar.MINUTE);

                                ToastUtil.showToast("当前正在同步中,请" + dateAdd + "后再试", Toast.LENGTH_LONG);
                            }
                            // Only the first matching slot produces a toast.
                            break;
                        }
                    }
                }
            }
        }


    }

    /**
     * 保存用户信息
     *
     * @param managerInfoBean
     */
    private void saveLoginUserInfo(ManagerInfoBean managerInfoBean) {

        // Token, user id and the whole bean are persisted.
        LoginDataUtil.getInstance().saveLoginToken(managerInfoBean.getToken());
        LoginDataUtil.getInstance().saveLoginUserId(managerInfoBean.getDataId());
        LoginDataUtil.getInstance().saveManagerMemberInfo(managerInfoBean);

    }

    /**
     * 保存用户信息到内存
     *
     * @param managerInfoBean
     */
    private void saveLoginUserInfo2Memory(ManagerInfoBean managerInfoBean) {

        AppConfig.setLoginToken(managerInfoBean.getToken());
        AppConfig.setLoginUserId(managerInfoBean.getDataId());
        AppConfig.setMember(managerInfoBean);

    }

    @Override
    public void onFailureCallBack(int code, String failureMsg, String tag) {
        // Loading is dismissed for any tag; only COMMON_LOGIN failures reach handleFailureMsg,
        // JZ_SYNCH_TIME failures show nothing.
        getView().dismissLoading();
        MyUtil.showLog("com.norberel.manager.module.login.presenter.LoginPresenter.onFailureCallBack.[code, failureMsg, tag] " + failureMsg);
        if (isTagMatch(tag, Action.COMMON_LOGIN)) {
            handleFailureMsg(failureMsg);
        } else if (isTagMatch(tag, Action.JZ_SYNCH_TIME)) {

        }


    }

    @Override
    protected String[] permissions() {
        return PERMISSIONS;
    }

    /**
     * Only REQUEST_GO_APPSETTING is handled; other request codes do nothing beyond the log.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MyUtil.showLog("com.fenrobex.user.module.login.presenter.SplashScreenPresenter.onActivityResult.[requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);
        switch (requestCode) {
            case REQUEST_GO_APPSETTING:
                // Returning from settings goes straight to hasPermission, whatever resultCode is.
                hasPermission();
                break;
        }
    }

    @Override
    public void hasPermission() {
        // The granted path clears stored session cookies, as goSetting does.
        SessionManager.getInstance().clearSession();
        MyUtil.showLog("com.norberel.manager.module.login.presenter.LoginPresenter.hasPermission.[]");
    }

    @Override
    protected int permissionRequestCode() {
        return REQUEST_CODE_PERMISSIONS;
    }

    @Override
    protected void goSetting() {
        MyUtil.showLog("com.norberel.manager.module.login.presenter.LoginPresenter.goSetting.[]");
        SessionManager.getInstance().clearSession();
    }

    /**
     * 登录
     */
    public void doLogin(String account, String pwd) {
        // checkData shows its own toast on an empty field; then no loading and no request.
        if (checkData(account, pwd)) {
            getView().showLoading();
            loginWithPwd(account, pwd);
        }
    }

    /**
     * 登录
     */
    private void loginWithPwd(String account, String pwd) {
        //1.实例化请求bean对象
        LoginRequestBean reqBean = new LoginRequestBean(account, pwd);
        //2.创建call
        Call<ResponseBody> call = RequestApiUtil.getLoginRestApi(LoginAPI.class).doLoginRequest(reqBean);
        //3.计入callback执行队列
        // enqueue 为整个异步服务请求流程的调度者，回调方法由主线程执行
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // The body can be read only once, so its text is kept and parsed twice
                        // below.
                        String dataStr = response.body().string();
                        //防止返回结果不在data里
                        BaseRespone respone = new Gson().fromJson(dataStr,
                                new TypeToken<BaseRespone>() {
                                }.getType());
                        // A generic BaseRespone is parsed first so code and errMsg are readable
                        // even when data does not fit LoginBean; either SUCCESS or SUCCESS_1
                        // counts.
                        if (respone.getCode() == BaseResponseV5.SUCCESS || respone.getCode() == BaseResponseV5.SUCCESS_1) {
                            //保存密码
                            LoginDataUtil.getInstance().savePassWord(pwd);
                            BaseResponseV5 responseV5 = new Gson().fromJson(dataStr,
                                    new TypeToken<BaseResponseV5<LoginBean>>() {
                                    }.getType());
                            // onSuccessCallBack dismisses loading again.
                            getView().dismissLoading();
                            // The account is saved only when the box is checked, while the
                            // remember state itself is saved either way.
                            if (getView().isRememberPwd()) {
                                LoginDataUtil.getInstance().saveLoginAccount(account);

                            }
                            LoginDataUtil.getInstance().saveRememberPwdState(getView().isRememberPwd());
                            // Called directly with the typed response; it finishes the view and
                            // starts the next screen before menus and cookies are saved on the
                            // next lines.
                            onSuccessCallBack(responseV5, String.valueOf(Action.COMMON_LOGIN));
                            //菜单
                            PermissionManager.getInstance().saveMenus(((LoginBean) responseV5.getData()).getMenus());
                            //保存cookie
                            SessionManager.getInstance().saveSessions(response.headers());
                        } else {
                            // Code -1 marks a business failure inside a successful HTTP response.
                            onFailureCallBack(-1, respone.getErrMsg(), String.valueOf(Action.COMMON_LOGIN));
                        }

                    } else {
                        //登录失败code为500,不是200
                        String dataStr = response.errorBody().string();
                        // Non-2xx replies carry their message in the error body; Gson yields null
                        // for empty text, which leads to code -3.
                        BaseResponseV5 baseResponseV5 = new Gson().fromJson(dataStr,
                                new TypeToken<BaseResponseV5<LoginBean>>() {
                                }.getType());
                        if (baseResponseV5 != null) {
                            onFailureCallBack(baseResponseV5.getCode(), baseResponseV5.getErrMsg(), String.valueOf(Action.COMMON_LOGIN));
                        } else {
                            onFailureCallBack(-3, "", String.valueOf(Action.COMMON_LOGIN));
                        }
                    }

                } catch (IOException e) {
                    // Code -2: reading the body failed.
                    onFailureCallBack(-2, e.getMessage(), String.valueOf(Action.COMMON_LOGIN));
                } catch (Exception e) {
                    // Code -4: anything else, such as a JSON parse error or a null body or data.
                    onFailureCallBack(-4, e.getMessage(), String.valueOf(Action.COMMON_LOGIN));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Code 1: the request itself failed, with no HTTP response.
                onFailureCallBack(1, t.getMessage(), String.valueOf(Action.COMMON_LOGIN));
            }
        });
    }


    /**
     * True only for a non-null response whose code is SUCCESS or SUCCESS_1.
     */
    private boolean isLoginSuccess(BaseResponseV5<LoginBean> loginBeanBaseResponseV5) {

        return loginBeanBaseResponseV5 != null && (loginBeanBaseResponseV5.getCode() == BaseResponseV5.SUCCESS || loginBeanBaseResponseV5.getCode() == BaseResponseV5.SUCCESS_1);
    }

    /**
     * Only emptiness is checked; the account goes first, so with both empty only the account
     * message shows.
     */
    private boolean checkData(String userName, String pwd) {

        if (CheckUtil.isEmpty(userName)) {
            ToastUtil.showToast(getString(R.string.text_login_account_username_can_not_benull));
            return false;

        }

        if (CheckUtil.isEmpty(pwd)) {
            ToastUtil.showToast(getString(R.string.text_login_account_pwd_can_not_benull));
            return false;
        }
        return true;
    }

    public void forgetPwd() {
        ToastUtil.showToast("请联系管理员重置密码");
    }

    private void requestJzSynchTIme() {
    }

}
