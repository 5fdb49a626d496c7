/*
 * Chained calls fill an ordered list of text and image parts, and format walks that list once,
 * appending each part with a colour, size or image span over just its own characters. The keyed
 * SparseArrays are a second source appended after every part, so mixing both ways puts all chained
 * parts first. Styling calls bind to the latest text part, and images need initContext before
 * format runs.
 */
package com.fenrobex.common.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a styled text from parts. Each setText starts a part, and the setTextColor,
 * setTextSize (dp) and setDrawable calls after it style that part:
 * init().setText("Name").setTextColor(blue).setText(" male").format() colours "Name" only.
 * Alternatively setContents, setColors and setTextSizes give the parts by key, in key order.
 */
public class CharsequencePharse {

    /**
     * A single space is appended for each image so the ImageSpan has one character to replace on
     * screen.
     */
    private static final String IMAGE_PLACEHOLDER = " ";

    /**
     * Read only by format; when it is still null there, image parts add nothing, not even their
     * space.
     */
    private Context context;
    private final List<Part> parts = new ArrayList<>();
    /**
     * colors and textSizes are read with the content's key, so a key missing from them leaves that
     * content unstyled.
     */
    private SparseArray<String> contents;
    private SparseArray<Integer> colors;
    private SparseArray<Integer> textSizes;

    private CharsequencePharse() {
    }

    public static CharsequencePharse init() {
        return new CharsequencePharse();
    }

    /**
     * Context for setDrawable.
     */
    public CharsequencePharse initContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Starts a new part; null counts as empty.
     */
    public CharsequencePharse setText(String text) {
        parts.add(new Part(text == null ? "" : text));
        return this;
    }

    public CharsequencePharse setTextColor(int color) {
        // lastPart skips image parts, so setTextColor after setDrawable still styles the text
        // before the image; with no text part yet the call is ignored.
        Part part = lastPart();
        if (part != null) {
            part.color = color;
        }
        return this;
    }

    public CharsequencePharse setTextSize(int size) {
        Part part = lastPart();
        if (part != null) {
            part.size = size;
        }
        return this;
    }

    /**
     * Puts the drawable after the current part; needs initContext.
     */
    public CharsequencePharse setDrawable(int drawableRes) {
        Part part = new Part(IMAGE_PLACEHOLDER);
        part.drawableRes = drawableRes;
        parts.add(part);
        return this;
    }

    public CharsequencePharse setContents(SparseArray<String> contents) {
        this.contents = contents;
        return this;
    }

    public CharsequencePharse setColors(SparseArray<Integer> colors) {
        this.colors = colors;
        return this;
    }

    public CharsequencePharse setTextSizes(SparseArray<Integer> textSizes) {
        this.textSizes = textSizes;
        return this;
    }

    public CharSequence format() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Part part : parts) {
            if (part.drawableRes != 0) {
                if (context != null) {
                    int start = builder.length();
                    builder.append(part.text);
                    // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended right
                    // after it, so each span stays on its own part.
                    builder.setSpan(new ImageSpan(context, part.drawableRes, ImageSpan.ALIGN_BASELINE), start,
                            builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                continue;
            }
            append(builder, part.text, part.color, part.size);
        }
        // SparseArray keeps its keys sorted, so e.g. contents put under keys 3 and then 1 append
        // the content of 1 before that of 3.
        if (contents != null) {
            for (int i = 0; i < contents.size(); i++) {
                int key = contents.keyAt(i);
                append(builder, contents.valueAt(i),
                        colors == null ? null : colors.get(key),
                        textSizes == null ? null : textSizes.get(key));
            }
        }
        return builder;
    }

    private void append(SpannableStringBuilder builder, String text, Integer color, Integer size) {
        // An empty part adds no characters and no span, so styles set after setText("") or
        // setText(null) show nowhere.
        if (text == null || text.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        if (color != null) {
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (size != null) {
            // The true flag reads size as dp, so 14 becomes 14dp scaled by the screen density.
            builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private Part lastPart() {
        for (int i = parts.size() - 1; i >= 0; i--) {
            if (parts.get(i).drawableRes == 0) {
                return parts.get(i);
            }
        }
        return null;
    }

    /**
     * One piece of text with its style.
     */
    private static class Part {
        final String text;
        /**
         * A null color or size means no span of that kind; drawableRes 0 marks a text part.
         */
        Integer color;
        Integer size;
        int drawableRes;

        Part(String text) {
            this.text = text;
        }
    }
}
