/*
 * Lays out text tags in rows: setLables builds one styled TextView per string, and each tag
 * reports its own text to whatever listener is set when it is tapped. onMeasure and onLayout walk
 * the visible children with the same wrapping rule, so the rows that are measured match the rows
 * that are placed. A child starts a new row when it is not first in its row and would overflow the
 * inner width. The gap space separates tags across a row and rows from each other, and gone
 * children take no room.
 */
package com.norberel.manager.module.fivepoint.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norberel.manager.R;

import java.util.List;

/**
 * Tappable text tags laid out left to right, wrapping onto the next line when the width runs
 * out. A tapped tag tells the listener its text.
 */
public class LineBreakLayout extends ViewGroup {

    private OnItemClickListener listener;
    /**
     * Gap in pixels between neighbouring tags and between rows, read once from the tag-space
     * dimension.
     */
    private final int space;

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = getResources().getDimensionPixelSize(R.dimen.widget_tag_space);
    }

    /**
     * The listener is read at tap time, so tags added earlier report to it too.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Adds one tag per text, after the tags shown when add is true, or in their place when false.
     */
    public void setLables(List<String> lables, boolean add) {
        // Clearing comes before the null check, so setLables(null, false) empties the layout while
        // setLables(null, true) changes nothing.
        if (!add) {
            removeAllViews();
        }
        if (lables == null) {
            return;
        }
        int paddingH = getResources().getDimensionPixelSize(R.dimen.widget_tag_padding_horizontal);
        int paddingV = getResources().getDimensionPixelSize(R.dimen.widget_tag_padding_vertical);
        for (String lable : lables) {
            TextView tag = new TextView(getContext());
            tag.setText(lable);
            tag.setSingleLine(true);
            tag.setEllipsize(TextUtils.TruncateAt.END);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.widget_tag_text_size));
            tag.setTextColor(ContextCompat.getColor(getContext(), R.color.widget_tag_text));
            tag.setBackgroundResource(R.drawable.widget_tag_bg);
            tag.setPadding(paddingH, paddingV, paddingH, paddingV);
            // The lambda captures the label as passed in, so the listener gets the full text even
            // when the shown text is ellipsized.
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(lable);
                }
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the line is treated as endless, so every tag goes on one row.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        // Inner width of a row; for example, width 300 with padding 10 on each side gives 280.
        int lineWidth = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int usedWidth = 0;
        int linesHeight = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The child is measured no wider than a line, so a long tag ends in "...".
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // A tag wraps only if its row already holds a tag, so an over-wide first tag sits
            // alone rather than leaving an empty row. With lineWidth 280, space 8 and tags of 120
            // and 160, x is 128 after the first tag, and 128 + 160 = 288 > 280 sends the second
            // tag to a new row.
            if (x > 0 && x + childWidth > lineWidth) {
                linesHeight += lineHeight + space;
                x = 0;
                lineHeight = 0;
            }
            x += childWidth;
            // usedWidth is taken before the trailing space is added, so the widest row is measured
            // without a gap at its end.
            usedWidth = Math.max(usedWidth, x);
            x += space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last row's height is added here because the loop adds a row's height only when the
        // next row starts; with no visible children the height stays 0.
        linesHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(linesHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows break against the laid-out inner width, using the same rule as onMeasure.
        int lineWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            if (x > 0 && x + childWidth > lineWidth) {
                y += lineHeight + space;
                x = 0;
                lineHeight = 0;
            }
            // The left padding is added per child, while y already starts at the top padding.
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + childWidth, y + child.getMeasuredHeight());
            x += childWidth + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Told the text of a tapped tag.
     */
    public interface OnItemClickListener {
        void onItemClick(String lable);
    }
}
