package com.fenrobex.common.view;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text whose marked parts are wrapped in braces: ColorPhrase.from("{*}Name") draws "*"
 * in the inner colour and "Name" in the outer colour. The braces themselves are dropped.
 */
public class ColorPhrase {

    private static final char OPEN = '{';
    private static final char CLOSE = '}';

    private final String pattern;
    private int outerColor = Color.BLACK;
    private int innerColor = Color.RED;

    private ColorPhrase(String pattern) {
        this.pattern = pattern == null ? "" : pattern;
    }

    public static ColorPhrase from(String pattern) {
        return new ColorPhrase(pattern);
    }

    /**
     * Colour of the text outside the braces.
     */
    public ColorPhrase outerColor(int color) {
        this.outerColor = color;
        return this;
    }

    /**
     * Colour of the text inside the braces.
     */
    public ColorPhrase innerColor(int color) {
        this.innerColor = color;
        return this;
    }

    /**
     * The text without braces, each part in its colour. An unclosed brace runs to the end.
     */
    public CharSequence format() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean inner = false;
        int partStart = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if ((c == OPEN && !inner) || (c == CLOSE && inner)) {
                appendPart(builder, pattern.substring(partStart, i), inner);
                inner = !inner;
                partStart = i + 1;
            }
        }
        appendPart(builder, pattern.substring(partStart), inner);
        return builder;
    }

    private void appendPart(SpannableStringBuilder builder, String part, boolean inner) {
        if (part.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(part);
        builder.setSpan(new ForegroundColorSpan(inner ? innerColor : outerColor), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
