package com.fenrobex.commonlib.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher that checks the trimmed text of an EditText after each change and takes back the
 * last character while isValueValid rejects the text.
 */
public abstract class AbstractInputFilterTextWatcher implements TextWatcher {

    private final EditText editText;

    public AbstractInputFilterTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Whether the trimmed text of the field is acceptable.
     */
    public abstract boolean isValueValid(String currentText);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Deleting fires this again, so characters go one by one until the text is accepted.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && !isValueValid(s.toString().trim())) {
            s.delete(s.length() - 1, s.length());
            editText.setSelection(s.length());
        }
    }
}
