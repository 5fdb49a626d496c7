package com.fenrobex.commonlib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for names: keeps letters (Chinese included), digits, spaces and the middle dot of
 * transliterated names, and drops everything else typed or pasted, such as emoji and symbols.
 */
public class TextInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean allowed = Character.isLetterOrDigit(c) || c == ' ' || c == '·';
            if (!allowed && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (allowed && kept != null) {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept;
    }
}
