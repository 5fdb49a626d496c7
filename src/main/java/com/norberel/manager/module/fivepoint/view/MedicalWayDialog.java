/*
 * Shows a title-less dialog with a radio group of medical ways and reports the chosen way as an
 * integer code to an optional DialogClickListener. Cancel and the back key dismiss it. Submit only
 * calls the listener and leaves the dialog open, so any closing after a choice is up to the
 * listener.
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
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.norberel.manager.R;

public class MedicalWayDialog extends DialogFragment {

    private AppCompatButton cancelBt, submitBt;
    private RadioGroup medicalWayRg;
    protected DialogClickListener listener;

    public DialogClickListener getListener() {
        return listener;
    }

    public void setListener(DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default theme; only the title bar is dropped.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_medical_way, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelBt = view.findViewById(R.id.cancelBt);
        submitBt = view.findViewById(R.id.submitBt);
        medicalWayRg = view.findViewById(R.id.medical_way_rg);

        // Back dismisses and returns false so the event goes on; other keys return true and are
        // consumed.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                dismiss();
                return false;
            }
            return true;
        });
        cancelBt.setOnClickListener(v -> dismiss());
        submitBt.setOnClickListener(v -> {
            if (listener != null) {
                // Maps the checked id: mouth_way_rb gives 1, insulin_way_rb gives 2, and any other
                // id, including -1 when nothing is checked, gives 3.
                if (medicalWayRg.getCheckedRadioButtonId() == R.id.mouth_way_rb) {
                    listener.onClick(1);
                } else if (medicalWayRg.getCheckedRadioButtonId() == R.id.insulin_way_rb) {
                    listener.onClick(2);
                } else {
                    listener.onClick(3);
                }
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
        /**
         * Receives 1, 2 or 3 as set by the submit handler.
         */
        void onClick(int type);
    }
}
