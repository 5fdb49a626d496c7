/*
 * A lazily created singleton that builds a prompt dialog with up to two buttons. Each button
 * dismisses the dialog and then calls the matching ConfirmDialog callback. The builder is returned
 * unshown, so the caller must show it.
 */
package com.norberel.manager.common.view;

import android.content.Context;

import com.fenrobex.commonlib.view.promptdialog.PromptDialog;
import com.fenrobex.commonlib.view.promptdialog.PromptDialogBuilder;

/**
 * 两个按钮的对话框
 */
public class NoticeDialog {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile NoticeDialog instance;

    private NoticeDialog() {
    }

    public static NoticeDialog getInstance() {
        if (instance == null) {
            synchronized (NoticeDialog.class) {
                if (instance == null)
                    instance = new NoticeDialog();
            }
        }
        return instance;
    }

    /**
     * 两个按钮的对话框
     *
     * @param context
     * @param title
     * @param content
     * @param okTxt
     * @param cancelTxt
     * @param confirmDialog
     */
    public PromptDialog.Builder confirmDialog(Context context, String title, String content,
                                              String okTxt, String cancelTxt,
                                              PromptDialogBuilder.ConfirmDialog confirmDialog) {
        PromptDialog.Builder builder = new PromptDialog.Builder(context);
        // Only an exact empty string is replaced by the default title. A null title is passed to
        // setTitle unchanged.
        if ("".equals(title))
            builder.setTitle("提示");
        else
            builder.setTitle(title);
        builder.setViewStyle(2);
        builder.setMessage(content);
        builder.setButton1(okTxt, (dialog, which) -> {
            dialog.dismiss();
            // onOKClick always receives null. confirmDialog must be non-null, or either click
            // throws.
            confirmDialog.onOKClick(null);
        });
        // An empty cancelTxt omits the second button, leaving a one-button dialog. A null
        // cancelTxt still adds it, because only "" is checked.
        if (!"".equals(cancelTxt)) {
            builder.setButton2(cancelTxt, (dialog, which) -> {
                dialog.dismiss();
                confirmDialog.onCancleClick();
            });
        }
        return builder;
    }
}
