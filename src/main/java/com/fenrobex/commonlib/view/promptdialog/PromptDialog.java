/*
 * Shows a prompt dialog configured through PromptDialog.Builder. The builder collects the title,
 * message, button layout, cancelability and up to two buttons; create() builds the dialog and
 * applies cancelability at once, while onCreate inflates the layout and binds the views from the
 * builder's fields later. Because the dialog keeps the builder itself, text or listener changes
 * made to the builder before the dialog is first shown still appear. A button appears only if its
 * setter was called.
 */
package com.fenrobex.commonlib.view.promptdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrobex.base.R;

/**
 * Dialog with a title, a message, a confirm button (button 1) and an optional cancel button
 * (button 2). A button with a listener calls it with the dialog and DialogInterface.BUTTON_POSITIVE
 * or BUTTON_NEGATIVE; a button without one just closes the dialog. Built with PromptDialog.Builder.
 */
public class PromptDialog extends Dialog {

    /** Buttons side by side. */
    public static final int VIEW_STYLE_HORIZONTAL = 2;

    /**
     * Kept as a reference, not copied: onCreate reads the builder's fields when the dialog is
     * first shown.
     */
    private final Builder builder;

    private PromptDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_prompt_dialog);
        if (getWindow() != null) {
            // Clears the window's default background, so only the layout's own views draw behind
            // the content.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView title = findViewById(R.id.prompt_dialog_title);
        TextView message = findViewById(R.id.prompt_dialog_message);
        TextView button1 = findViewById(R.id.prompt_dialog_button1);
        TextView button2 = findViewById(R.id.prompt_dialog_button2);
        LinearLayout buttons = findViewById(R.id.prompt_dialog_buttons);

        title.setText(builder.title);
        // TextUtils.isEmpty treats null and "" alike, so either value hides the title; the message
        // row is never hidden, even when empty.
        title.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        message.setText(builder.message);
        // Any value other than 2 stacks the buttons; for example, setViewStyle(1) gives a vertical
        // layout.
        buttons.setOrientation(builder.viewStyle == VIEW_STYLE_HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // Button 1 reports DialogInterface.BUTTON_POSITIVE (-1) to its listener, and button 2
        // reports BUTTON_NEGATIVE (-2).
        bindButton(button1, builder.button1Text, builder.button1Listener, DialogInterface.BUTTON_POSITIVE,
                builder.button1Set);
        bindButton(button2, builder.button2Text, builder.button2Listener, DialogInterface.BUTTON_NEGATIVE,
                builder.button2Set);
    }

    private void bindButton(TextView button, String text, DialogInterface.OnClickListener listener, int which,
                            boolean set) {
        // Only the set flag decides visibility, so setButton1(null, null) still shows an empty
        // button that closes the dialog.
        if (!set) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // When a listener is given, the dialog does not close by itself; the listener has to call
        // dismiss.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(PromptDialog.this, which);
            } else {
                dismiss();
            }
        });
    }

    /**
     * Collects the texts and listeners of a PromptDialog.
     */
    public static class Builder extends PromptDialogBuilder {

        private final Context context;
        private String title;
        private String message;
        /**
         * Defaults to side-by-side buttons until setViewStyle changes it.
         */
        private int viewStyle = VIEW_STYLE_HORIZONTAL;
        private boolean cancelable = true;
        private String button1Text;
        private DialogInterface.OnClickListener button1Listener;
        /**
         * Tracked apart from the text and listener so that a button set with null values still
         * counts as present.
         */
        private boolean button1Set;
        private String button2Text;
        private DialogInterface.OnClickListener button2Listener;
        private boolean button2Set;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Button layout: VIEW_STYLE_HORIZONTAL (2) puts the buttons side by side, any other value
         * stacks them.
         */
        public Builder setViewStyle(int viewStyle) {
            this.viewStyle = viewStyle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The confirm button.
         */
        public Builder setButton1(String text, DialogInterface.OnClickListener listener) {
            this.button1Text = text;
            this.button1Listener = listener;
            this.button1Set = true;
            return this;
        }

        /**
         * The cancel button; without this call the dialog has none.
         */
        public Builder setButton2(String text, DialogInterface.OnClickListener listener) {
            this.button2Text = text;
            this.button2Listener = listener;
            this.button2Set = true;
            return this;
        }

        @Override
        public PromptDialog create() {
            PromptDialog dialog = new PromptDialog(this);
            // One flag controls both the back key and a tap outside; they cannot be set
            // separately.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }

        @Override
        public PromptDialog show() {
            // Builds a new dialog on every call, so calling show twice opens two dialogs.
            PromptDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
