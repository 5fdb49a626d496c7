package com.fenrobex.common.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * Small view helpers.
 */
public class ViewUtil {

    private ViewUtil() {
    }

    /**
     * An EditText hint drawn at textSizeSp, whatever the size of the text typed later.
     */
    public static CharSequence fromatETHint(String hint, int textSizeSp) {
        SpannableString text = new SpannableString(hint == null ? "" : hint);
        text.setSpan(new AbsoluteSizeSpan(textSizeSp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
