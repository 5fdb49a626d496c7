package com.fenrobex.appcontainer.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenrobex.common.base.AbstractBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of a screen that needs runtime permissions: requestPermission asks for those of
 * permissions() that are not granted yet; hasPermission() follows once all are granted, goSetting()
 * when the user refuses any of them. The activity forwards onRequestPermissionsResult here.
 */
public abstract class AbstractPermissionCheckPresenter<V extends AbstractBaseView> extends AbstractBasePresenter<V> {

    protected abstract String[] permissions();

    /**
     * Called once every permission of permissions() is granted.
     */
    public abstract void hasPermission();

    protected abstract int permissionRequestCode();

    /**
     * Called when the user refused a permission: the screen may send the user to the settings.
     */
    protected abstract void goSetting();

    protected void requestPermission() {
        Context context = getContext();
        List<String> missing = new ArrayList<>();
        String[] permissions = permissions();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            hasPermission();
        } else {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), permissionRequestCode());
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != permissionRequestCode()) {
            return;
        }
        // Empty results mean the request was cancelled, which counts as refused.
        if (grantResults == null || grantResults.length == 0) {
            goSetting();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                goSetting();
                return;
            }
        }
        hasPermission();
    }
}
