/*
 * Runs the loading screen after login. A 30-second countdown moves the view's progress while
 * network requests run, and when the menu requests end the main screen opens and this screen
 * closes. The organization request and the menu requests start together, but only the menu
 * requests decide when navigation happens. The organization result is only checked for a failure
 * code. Menu responses are saved as a tree into an ObjectBox box. parseIntent calls loadData,
 * which starts the timer and then the requests, and onDestroy cancels the timer.
 */
package com.norberel.manager.module.login.presenter;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.data.DataModule;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.permission.MenuBean;
import com.norberel.manager.component.permission.PermissionManager;
import com.norberel.manager.component.permission.PermissionRequest;
import com.norberel.manager.component.permission.PermissionResponse;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.response.OrganizationResponse;
import com.norberel.manager.module.login.view.ILoadingDataView;
import com.norberel.manager.module.main.activity.MainActivity;

import io.objectbox.Box;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LoadingDataPresenter extends AbstractBasePresenter<ILoadingDataView> {

    /**
     * Kept so onDestroy can cancel it; startTimer replaces it each time it runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created lazily in the first menu onNext on the main thread. saveMenuTree needs it to be
     * non-null.
     */
    private Box<MenuBean> box;

    private static final long COUNTDOWN_TIME = 30 * 1000;
    /**
     * A 90 ms tick over 30 s gives roughly 333 progress updates.
     */
    private static final long COUNTDOWN_TIME_INTERVAL = 90;

    @Override
    public void parseIntent(Bundle bundle) {
        loadData();
    }

    private void startTimer() {
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, COUNTDOWN_TIME_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Percent of time remaining. With 15000 ms left: 15 * 100 / 30 = 50, so 50 is
                // shown. With 3000 ms left, remainingPercent is 10 and 90 is shown.
                float remainingPercent = millisUntilFinished / 1000.0F * 100 / (COUNTDOWN_TIME / 1000);
                // Ticks with no time left are skipped, and onFinish sets the final value instead.
                // The label uses the pattern "#0.0", so with 15000 ms left the text ends in
                // "50.0%".
                if (remainingPercent > 0) {
                    getView().showProgress((int) (100 - remainingPercent));
                    getView().updateingProgressPercent("数据加载中" + StringUtil.formatnum(100 - remainingPercent, "#0.0") + "%");
                }
            }

            @Override
            public void onFinish() {
                // The display stops at 99, not 100, and stays there if the requests take longer
                // than 30 s.
                getView().updateingProgressPercent("数据加载中99%");
                getView().showProgress(99);
            }
        }.start();
    }

    /**
     * 多并发
     */

    private void doRequest() {
        MyUtil.showLog("com.norberel.manager.module.login.presenter.LoadingDataPresenter.test.[] " + Thread.currentThread().getId());
        PageRequest request = new PageRequest();
        // Asks for the first page of up to 100 organizations in a single request.
        request.setActId(Action.GET_ORGANIZATION);
        request.setPage(1);
        request.setPageSize(100);

        // With two subscribeOn calls, RxJava uses the one nearest the source, so the request
        // subscribes on a new thread and callbacks arrive on the main thread. Successful data is
        // not stored here, and navigation does not wait for this request.
        RequestApiUtil.getRestApiV5(CommonApi.class).getOrganization(request).subscribeOn(Schedulers.newThread()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SelfDestructObserver<BaseResponseV5<OrganizationResponse>>() {
            @Override
            public void onNext(BaseResponseV5<OrganizationResponse> value) {
                MyUtil.showLog("com.norberel.manager.module.login.presenter.LoadingDataPresenter.onNext.[response] " + Thread.currentThread().getId());
                if (value.getCode() != BaseResponseV5.SUCCESS_1) {
                    onFailureCallBack(value.getCode(), value.getErrMsg(), String.valueOf(Action.GET_ORGANIZATION));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport errors are reported with code 0 and a null message, since there is no
                // server response to read.
                onFailureCallBack(0, null, String.valueOf(Action.GET_ORGANIZATION));
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

        // One child-menu request is built per menu id, so ids {3, 7} give two observables. With no
        // ids, listSingle stays null and the else branch opens the main screen at once.
        int menuIds[] = PermissionManager.getInstance().getMenuIds();
        List<Observable<BaseResponseV5<List<PermissionResponse>>>> listSingle = null;
        if (CheckUtil.isNotEmpty(menuIds)) {
            listSingle = new ArrayList<>(menuIds.length);
            for (int id : menuIds) {
                MyUtil.showLog("com.norberel.manager.module.login.presenter.LoadingDataPresenter.doRequest.[] " + id);
                listSingle.add(doRequestRx(id));
            }
        }
        Observable merge = null;
        if (CheckUtil.isNotEmpty(listSingle)) {
            // The merge completes only after every request completes. An error from any request
            // is held until the others finish, then ends it through onError, which also opens the
            // main screen.
            merge = Observable.mergeDelayError(listSingle);
        }
        if (merge != null) {
            merge.subscribeOn(Schedulers.newThread()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new SelfDestructObserver<BaseResponseV5<List<PermissionResponse>>>() {
                        @Override
                        public void onNext(BaseResponseV5<List<PermissionResponse>> listBaseResponseV5) {
                            // Created on the first response, on the main thread, before
                            // saveMenuTree uses it.
                            if (box == null) {
                                box = DataModule.getInstance().generateBox(MenuBean.class);
                            }
                            // saveMenuTree walks this list and skips it when it is empty.
                            List<PermissionResponse> responses = listBaseResponseV5.getData();
                            saveMenuTree(responses);
                        }

                        @Override
                        public void onComplete() {
                            // Reached only after every menu request has completed. The main screen
                            // is started from the presenter's context before this screen is
                            // finished.
                            MainActivity.start(getContext());
                            getView().finish();
                            super.onComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            MainActivity.start(getContext());
                            getView().finish();
                        }
                    }
            );
        } else {
            // With no menu ids there is nothing to wait for, so navigation happens immediately
            // while the timer is still running.
            MainActivity.start(getContext());
            getView().finish();
        }
    }

    @Override
    public void loadData() {
        startTimer();
        doRequest();
    }

    @Override
    public <T> void onSuccessCallBack(T result, String tag) {

    }

    @Override
    public void onFailureCallBack(int errorCode, String msg, String tag) {
    }

    /**
     * Walks the tree depth-first, storing each response's menu and, only when that menu is
     * present, its permission entries. Children are visited even when the menu is null. For
     * example, menu A with permissions [p1, p2] and one child B stores A, then p1 and p2, then B.
     */
    private void saveMenuTree(List<PermissionResponse> responses) {
        if (CheckUtil.isNotEmpty(responses)) {
            for (int i = 0; i < responses.size(); i++) {
                MenuBean menuBean = responses.get(i).getMenu();
                if (menuBean != null) {
                    box.put(menuBean);
                    List<MenuBean> permissionsBeans = responses.get(i).getPermissions();
                    if (CheckUtil.isNotEmpty(permissionsBeans)) {
                        box.put(permissionsBeans);
                    }
                }
                saveMenuTree(responses.get(i).getChildMenu());
            }
        }
    }

    /**
     * Builds one child-menu request for parent id pid; doRequest merges these so they run in
     * parallel.
     */
    private Observable<BaseResponseV5<List<PermissionResponse>>> doRequestRx(int pid) {
        PermissionRequest permissionRequest = new PermissionRequest(pid);
        return RequestApiUtil.getRestApiV5(CommonApi.class).getChildMenuByPidRx(permissionRequest);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from reaching a destroyed view. The null check covers a presenter
        // destroyed before loadData ever started the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
