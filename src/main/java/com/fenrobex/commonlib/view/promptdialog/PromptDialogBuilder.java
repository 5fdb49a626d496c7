package com.fenrobex.commonlib.view.promptdialog;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Builder of a prompt dialog: create() builds the dialog, show() builds and shows it.
 */
public abstract class PromptDialogBuilder {

    /**
     * Answers of a confirm dialog: onOKClick for the confirm button, onCancleClick for cancel.
     */
    public interface ConfirmDialog {
        void onOKClick(Bundle bundle);

        default void onCancleClick() {
        }
    }

    public abstract Dialog create();

    /**
     * Builds the dialog, shows it and returns it.
     */
    public Dialog show() {
        Dialog dialog = create();
        dialog.show();
        return dialog;
    }
}
