/*
 * Backs the settings page. parseIntent shows the title, the app version and the cache size.
 * checkUpdate posts a client update request, and onSuccessCallBack passes the returned update info
 * to doClientUpdate, which shows a non-cancelable prompt and downloads the APK. clearCache asks
 * MyAppUtil to clear the cache, and the result comes back through this presenter's
 * OnHandleFinishListener methods.
 */
package com.norberel.manager.module.mine.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.util.OnHandleFinishListener;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.promptdialog.PromptDialogBuilder;
import com.norberel.manager.BuildConfig;
import com.norberel.manager.R;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.common.view.ClientUpgrade;
import com.norberel.manager.common.view.UpdatingDialog;
import com.norberel.manager.module.mine.api.MineApi;
import com.norberel.manager.module.mine.api.bean.ClientUpdateBean;
import com.norberel.manager.module.mine.api.request.ClientUpdateRequestBean;
import com.norberel.manager.module.mine.api.response.ClientUpdateResponseBean;
import com.norberel.manager.module.mine.view.ISystemSettingsView;

public class SystemSettingsPresenter extends AbstractBasePresenter<ISystemSettingsView> implements OnHandleFinishListener<Boolean> {

    @Override
    public void parseIntent(Bundle intent) {
        getView().showPageTitle(R.string.text_common_settings);
        getView().showAppVersion(BuildConfig.VERSION_NAME);
        // A size of zero shows an empty string instead of a formatted zero.
        long sizeLong = MyAppUtil.getCacheLongSize();
        if(sizeLong == 0){
            getView().showCacheSize("");
        }else{
            getView().showCacheSize(MyAppUtil.getCacheSize(sizeLong));
        }
    }

    @Override
    public <T> void onSuccessCallBack(T data, String actId) {
        // Matches on the end of the tag rather than calling isTagMatch. Any tag that ends with the
        // digits of GET_CLIENT_UPDATE is treated as an update response.
        if (actId.endsWith(String.valueOf(Action.GET_CLIENT_UPDATE)) ) {
            ClientUpdateResponseBean response = (ClientUpdateResponseBean) data;
            // doClientUpdate reads this object without checking it, so the response must carry a
            // non-null update with isMust set.
            ClientUpdateBean update = response.getUpdate();
            doClientUpdate(update);
        }
    }

    @Override
    public void onFailureCallBack(int errorId, String msg, String tag) {
        // Every failure, including a failed update check, is only shown as a message.
        handleFailureMsg(msg);
    }

    private void doClientUpdate(ClientUpdateBean bean) {
        String text_next_time = getString(R.string.basic_next_time);
        String yes = getString(R.string.update_now);

        //isMust (0不需要强制更新 1需要强制更新)
        String cancel = bean.getIsMust() == 0 ? text_next_time : "";
        // Stored in a final local so the download callback can capture it.
        final String downloadUrl = bean.getUpdateUrl();

        UpdatingDialog.confirmDialog(getContext(), bean.getRemark(),
                yes, cancel, new PromptDialogBuilder.ConfirmDialog() {
                    @Override
                    public void onOKClick(Bundle bundle) {
                        // Pressing OK starts the APK download. A successful download finishes this
                        // page.
                        new ClientUpgrade(getContext()).downloadApk(downloadUrl, new ClientUpgrade.ClientUpgradeCallback() {
                            @Override
                            public void onSuccess() {
                                getView().finish();
                            }
                            @Override
                            public void onFailed() {
                                // On a failed download, a mandatory update offers retry or a
                                // log-out label, and an optional one offers retry or cancel. Retry
                                // calls doClientUpdate, so the whole update prompt appears again,
                                // not just the download.
                                if (bean.getIsMust() != 0) {
                                    UpdatingDialog.confirmDialog(getContext(), getString(R.string.update_download_failed), "重试",
                                            "退出当前账号", new PromptDialogBuilder.ConfirmDialog() {
                                                @Override
                                                public void onOKClick(Bundle bundle) {
                                                    doClientUpdate(bean);

                                                }

                                                @Override
                                                public void onCancleClick() {

                                                }
                                            }).show();
                                } else {
                                    UpdatingDialog.confirmDialog(getContext(), getString(R.string.update_download_failed), "重试",
                                            "取消", new PromptDialogBuilder.ConfirmDialog() {
                                                @Override
                                                public void onOKClick(Bundle bundle) {
                                                    doClientUpdate(bean);
                                                }

                                                @Override
                                                public void onCancleClick() {

                                                }
                                            }).show();
                                }
                            }

                            @Override
                            public void onCancel() {
                                if(bean.getIsMust() == 0) {

                                }
                            }
                        });
                    }
                    @Override
                    public void onCancleClick() {

                    }
                }).setCancelable(false)
                .setTitle(getString(R.string.update_title)).show();

    }
    public void checkUpdate() {
        // The no-argument constructor fills in the version fields and the GET_CLIENT_UPDATE action
        // id. That id becomes the callback tag that onSuccessCallBack matches.
        ClientUpdateRequestBean bean = new ClientUpdateRequestBean();
        RequestApiUtil.getRestApiV4(MineApi.class).appUpdate(bean).enqueue(getCallBack(bean.getActId()));
    }

    public void clearCache() {
        // Passes this presenter as the listener, so the outcome arrives in onSuccess(Boolean) or
        // onFailure(Boolean).
        MyAppUtil.cleanAppCache(getContext(), this);
    }

    @Override
    public void onSuccess(Boolean isSuccess) {
        // Shows the success toast whatever value the flag holds.
        ToastUtil.showToast(ResLoader.String(getContext(),R.string.text_mine_system_settings_cache_clear_success));
    }

    @Override
    public void onFailure(Boolean responese) {

    }

    @Override
    public void onSuccess(int type, String extra) {

    }
}
