package com.fenrobex.common.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a numeric input within [min, max] (each end included or not, null for no limit): after a
 * change that leaves no way to a value in range, the last character is taken back.
 * <p>
 * A value above max is always out of reach. A value below min is out of reach only when more
 * digits cannot lift it: text with a decimal point, e.g. "0.5" for min 1, while "1" for min 10 may
 * still become "15".
 */
public class LimitTextWatcher implements TextWatcher {

    private final Double min;
    private final Double max;
    private boolean includeMin = true;
    private boolean includeMax = true;

    public LimitTextWatcher(Double min, Double max) {
        this.min = min;
        this.max = max;
    }

    public LimitTextWatcher setIncludeMin(boolean includeMin) {
        this.includeMin = includeMin;
        return this;
    }

    public LimitTextWatcher setIncludeMax(boolean includeMax) {
        this.includeMax = includeMax;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Deleting fires this again, so characters go one by one until the text can reach the range.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            // Empty or unfinished input such as "." is left alone.
            return;
        }
        if (isAboveMax(value) || isBelowMinForGood(text, value)) {
            s.delete(s.length() - 1, s.length());
        }
    }

    private boolean isAboveMax(double value) {
        return max != null && (includeMax ? value > max : value >= max);
    }

    private boolean isBelowMinForGood(String text, double value) {
        if (min == null || (includeMin ? value >= min : value > min)) {
            return false;
        }
        int point = text.indexOf('.');
        if (point < 0) {
            return false;
        }
        // More decimals can add less than one unit of the last decimal place typed.
        double reach = value + Math.pow(10, -(text.length() - point - 1));
        return reach <= min;
    }
}
