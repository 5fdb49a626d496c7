/*
 * An IntentService that downloads child menus for a fixed set of parent menu ids and saves the
 * returned menu tree and its permissions locally. onHandleIntent builds one reactive request per
 * id and merges them, so each response arrives separately on the main thread. onSuccessCallBack
 * then fetches the ObjectBox box, and saveMenuTree walks the tree depth first, storing each menu
 * and its permission list. A second, callback-based path (doRequest with mCallBack) sends its
 * results to the same success and failure handlers, told apart by a tag string. handlePermission
 * matches permissionNames against a menu string and saves the matches under the menu id in
 * SharedUtil.
 */
package com.norberel.manager.component.permission;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.fenrobex.common.net.BaseRetrofitHttpCallBack;
import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.commonlib.data.SharedUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.data.DataModule;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.api.CommonApi;

import io.objectbox.Box;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the child menus for each id in parentMenuIds and stores every returned MenuBean and its
 * permissions in an ObjectBox box.
 */
public class PermissionService extends IntentService {

    /**
     * Set in onSuccessCallBack immediately before saveMenuTree, which writes to it without a null
     * check. onDestroy clears it.
     */
    private Box<MenuBean> box;
    /**
     * Each entry is sent as a pid, one request per entry; adding an id adds one more merged
     * request.
     */
    private final Integer[] parentMenuIds = new Integer[]{PermissionMenu.MENU_CRM_PARENT_ID, PermissionMenu.MENU_SERVICE_PARENT_ID};
    /**
     * Order matters: handlePermission keeps matches in this order, and saveMenuTree compares
     * menu names only against index 0.
     */
    private final String[] permissionNames = new String[]{"服务记录", "血糖记录", "血压记录"};

    public PermissionService(String name) {
        super(name);
        MyUtil.showLog("com.fenrobex.user.component.cache.CacheService.CacheService.[name]");
    }

    public PermissionService() {
        // Android creates the service through this no-argument constructor, and the name is passed
        // to IntentService as its worker name.
        this("CacheService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyUtil.showLog("com.norberel.manager.component.permission.PermissionService.onCreate.[]");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        MyUtil.showLog("com.norberel.manager.component.permission.PermissionService.onStart.[intent, startId]");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyUtil.showLog("com.norberel.manager.component.permission.PermissionService.onStartCommand.[intent, flags, startId]");
        // Delegating lets IntentService queue the intent and later call onHandleIntent on its
        // worker thread.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A response that arrives after this point still works, because onSuccessCallBack gets a
        // new box before every save.
        box = null;
        MyUtil.showLog("com.norberel.manager.component.permission.PermissionService.onDestroy.[]");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //每个 pid 请求一次子菜单,合并结果统一处理
        List<Observable<BaseResponseV5<List<PermissionResponse>>>> list = new ArrayList<>(parentMenuIds.length);
        // With the two ids currently listed, this produces two requests and a list of size 2.
        for (int i = 0; i < parentMenuIds.length; i++) {
            Observable<BaseResponseV5<List<PermissionResponse>>> observable = doRequestRx(parentMenuIds[i]);
            list.add(observable);
        }

        // merge passes each response on as soon as it completes, not in id order, so onNext runs
        // once per parent id. observeOn makes every save run on the main thread.
        Observable.merge(list)
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<BaseResponseV5<List<PermissionResponse>>>() {
                    // The tag is the action value itself, so the contains check in
                    // onSuccessCallBack always matches on this path.
                    @Override
                    public void onNext(BaseResponseV5<List<PermissionResponse>> response) {
                        //成功回调
                        onSuccessCallBack(response, String.valueOf(Action.GET_CHILDMENU_BYPARENTMENU));
                    }
                });
    }

    /**
     * The tag is the request's act id followed by the pid, both as text. Because onSuccessCallBack
     * matches by substring, the pid suffix does not stop a match.
     */
    private void doRequest(int pid) {
        PermissionRequest request = new PermissionRequest(pid);
        RequestApiUtil.getRestApiV5(CommonApi.class)
                .getChildMenuByPid(request)
                .enqueue(getCallBack(String.valueOf(request.getActId()) + pid, false));
    }

    /**
     * Retrofit's Rx observables are cold, so no request is sent until onHandleIntent subscribes to
     * the merged stream.
     */
    private Observable<BaseResponseV5<List<PermissionResponse>>> doRequestRx(int pid) {
        PermissionRequest request = new PermissionRequest(pid);
        return RequestApiUtil.getRestApiV5(CommonApi.class)
                .getChildMenuByPidRx(request);
    }

    /**
     * Adapts tagged Retrofit results into this service's own success and failure handlers.
     */
    protected BaseRetrofitHttpCallBack mCallBack = new BaseRetrofitHttpCallBack() {
        @Override
        public <T> void onSuccess(T t, String tag) {
            onSuccessCallBack(t, tag);
        }

        @Override
        public void onFailure(int code, String failureMsg, String tag) {
            onFailureCallBack(code, failureMsg, tag);
        }
    };

    public BaseRetrofitHttpCallBack.Callback getCallBack(final String tag, final boolean closeProgress) {
        return mCallBack.getCallBack(tag, closeProgress);
    }

    /**
     * Failures are only logged, so menus saved earlier stay in the box unchanged.
     */
    private void onFailureCallBack(int code, String failureMsg, String tag) {
        MyUtil.showLog("com.norberel.manager.component.permission.PermissionService.onFailureCallBack.[code, failureMsg = "
                + failureMsg + ", tag] ");

    }

    /**
     * Any tag without the child-menu action value is ignored. Otherwise the payload is cast to a
     * child-menu response without checking its type.
     */
    private <T> void onSuccessCallBack(T t, String tag) {
        MyUtil.showLog("com.norberel.manager.component.permission.PermissionService.onSuccessCallBack.[t, tag] ", t, tag);
        if (tag.contains(String.valueOf(Action.GET_CHILDMENU_BYPARENTMENU))) {//菜单
            BaseResponseV5<List<PermissionResponse>> response = (BaseResponseV5<List<PermissionResponse>>) t;
            box = DataModule.getInstance().generateBox(MenuBean.class);
            saveMenuTree(response.getData());
        }
    }

    private void analysisPermission(List<String> finalPermissionList, List<PermissionResponse> data) {
    }

    /**
     * Keeps the order of permissionNames rather than the order in the menu. For example, a menu
     * string containing the third name and then the first gives a list with the first name, then
     * the third.
     */
    private void handlePermission(final String menu, int menuId) {
        //把权限请求按照顺序 重新组装一下
        final List<String> finalPermissionList = new ArrayList<>(permissionNames.length);
        Observable.fromArray(permissionNames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(permissionName -> {
                    return menu.contains(permissionName);
                })
                .subscribe(new SelfDestructObserver<String>() {
                    @Override
                    public void onNext(String permission) {
                        MyUtil.showLog("com.norberel.manager.component.permission.PermissionService.onNext.[menu = "
                                + permission + " ; " + menuId);
                        finalPermissionList.add(permission);
                    }

                    @Override
                    public void onComplete() {
                        // Runs even when nothing matched, so an empty list is saved. The key is
                        // the id as text, so menuId 7 gives "7".
                        SharedUtil.saveSerializeObject("" + menuId, finalPermissionList);
                        super.onComplete();
                    }
                });
    }

    /**
     * A depth-first walk. Recursion stops at any node whose child list fails CheckUtil.isNotEmpty.
     */
    private void saveMenuTree(List<PermissionResponse> data) {
        if (CheckUtil.isNotEmpty(data)) {
            for (int position = 0; position < data.size(); position++) {
                MenuBean menu = data.get(position).getMenu();
                if (menu != null) {
                    box.put(menu);
                    MyUtil.showLog("com.norberel.manager.component.permission.PermissionService.saveMenuTree.[menuList] "
                            + menu);
                    List permissions = data.get(position).getPermissions();
                    if (CheckUtil.isNotEmpty(permissions)) {
                        // This name check only adds a log line; storage is the same for every
                        // menu.
                        if (TextUtils.equals(menu.getName(), permissionNames[0])) {
                            MyUtil.showLog("com.norberel.manager.component.permission.PermissionService.saveMenuTree.[menuList] "
                                    + permissions);
                        }
                        box.put(permissions);
                    }
                }
                // Runs even when the node's menu is null, so children of a node without a menu are
                // still saved.
                saveMenuTree(data.get(position).getChildMenu());
            }
        }
    }
}
