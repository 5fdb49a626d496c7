package com.norberel.manager.common.view.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Makes a field take its input from an in-app keyboard instead of the system one. The keyboard
 * shows when the field is bound, focused or tapped, and the done key closes it.
 */
public class KeyboardManager {

    private final Context context;
    private final KeyboardWithSearchView keyboardWithSearchView;
    private EditText editor;
    private NumberKeyboard keyboard;

    public KeyboardManager(Context context, KeyboardWithSearchView keyboardWithSearchView) {
        this.context = context;
        this.keyboardWithSearchView = keyboardWithSearchView;
        keyboardWithSearchView.getKeyboardView().setOnKeyboardActionListener(new KeyboardActionListener());
    }

    /**
     * Binds the field to the keyboard, focuses it with the cursor at the end and shows the
     * keyboard. A later call moves the keyboard to another field.
     */
    public void bindToEditor(EditText editText, NumberKeyboard keyboard) {
        if (this.editor != null && this.editor != editText) {
            this.editor.setOnFocusChangeListener(null);
            this.editor.setOnClickListener(null);
            this.editor.setShowSoftInputOnFocus(true);
        }
        this.editor = editText;
        this.keyboard = keyboard;
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard();
            }
        });
        editText.setOnClickListener(v -> showKeyboard());
        editText.requestFocus();
        editText.setSelection(editText.length());
        showKeyboard();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editor.getWindowToken(), 0);
        }
        keyboardWithSearchView.showKeyboard(keyboard);
    }

    /**
     * Types each key into the bound field; the done key closes the keyboard instead.
     */
    private class KeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (editor == null) {
                return;
            }
            if (primaryCode == Keyboard.KEYCODE_DONE) {
                keyboardWithSearchView.hideKeyboard();
                return;
            }
            keyboard.typeKey(editor.getText(), primaryCode);
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    }
}
