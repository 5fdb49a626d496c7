/*
 * Shows a title-less confirmation dialog. Its cancel button and the back key dismiss it, while the
 * submit button only forwards to an optional DialogClickListener. The listener must be set through
 * setListener before submit is tapped; with none set, submit does nothing and the dialog stays
 * open.
 */
package com.norberel.manager.module.fivepoint.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.norberel.manager.R;

public class ConfirmDialog extends DialogFragment {

    private AppCompatButton cancelBt, submitBt;
    protected DialogClickListener listener;

    public DialogClickListener getListener() {
        return listener;
    }

    public void setListener(DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        // Clears the window background so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelBt = view.findViewById(R.id.cancelBt);
        submitBt = view.findViewById(R.id.submitBt);
        // Back dismisses and returns false, leaving the event unconsumed; every other key returns
        // true and is swallowed.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                dismiss();
                return false;
            }
            return true;
        });

        cancelBt.setOnClickListener(v -> dismiss());
        // Submit never dismisses; closing after confirmation is left to the listener.
        submitBt.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        return view;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface DialogClickListener {

        void onClick();
    }
}
