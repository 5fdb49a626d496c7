package com.norberel.manager.common.view;

import android.content.Context;

import com.fenrobex.commonlib.view.promptdialog.PromptDialog;
import com.fenrobex.commonlib.view.promptdialog.PromptDialogBuilder;

/**
 * Dialog that offers a new version of the app, or a retry of its download. The caller sets the
 * title and shows the returned builder.
 */
public class UpdatingDialog {

    /**
     * The two-button dialog of NoticeDialog: an empty cancelTxt leaves out the cancel button, so a
     * forced update can only be accepted.
     */
    public static PromptDialog.Builder confirmDialog(Context context, String content, String okTxt,
                                                     String cancelTxt,
                                                     PromptDialogBuilder.ConfirmDialog confirmDialog) {
        return NoticeDialog.getInstance().confirmDialog(context, "", content, okTxt, cancelTxt, confirmDialog);
    }
}
