package com.fenrobex.common.net;

import android.app.Activity;

/**
 * Loading indicator shown over an activity while a request runs.
 */
public interface ILoadinDialog {

    void showDialog(Activity activity);

    /**
     * Shows the indicator with a message under it.
     */
    void showDialog(Activity activity, String message);

    void dismissDialog(Activity activity);

    boolean isShow();
}
