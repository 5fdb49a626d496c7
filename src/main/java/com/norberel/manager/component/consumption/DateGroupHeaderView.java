/*
 * Compound view that shows a label, optionally followed by appended content, between a left and a
 * right divider. Divider color and size, plus text size, color and horizontal padding, come from
 * XML attributes. Construction inflates the layout first; parseAttributes then applies the divider
 * settings, renders the label once and styles the text. Afterwards callers change the label with
 * setHeaderLabel and redraw with showContent, which always starts again from the stored label.
 */
package com.norberel.manager.component.consumption;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norberel.manager.R;
import com.norberel.manager.databinding.LayoutDateGroupHeaderBinding;

public class DateGroupHeaderView extends ConstraintLayout {
    private LayoutDateGroupHeaderBinding mViewBinding;
    /**
     * 标题栏标签
     */
    private String mHeaderLabel;

    /**
     * Without attributes nothing is parsed, so the label stays null and the dividers and text keep
     * the layout's own settings.
     */
    public DateGroupHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public DateGroupHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        parseAttributes(context, attrs);
    }

    public DateGroupHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        parseAttributes(context, attrs);
    }

    private void initView(Context context) {
        mViewBinding = LayoutDateGroupHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateGroupHeaderView);
        if (typedArray == null) {
            return;
        }

        // Integer.MIN_VALUE marks an attribute as not set, and every apply step skips it.
        final int lineColor = typedArray.getColor(R.styleable.DateGroupHeaderView_dgh_line_color, Integer.MIN_VALUE);
        final int lineHeight = typedArray.getDimensionPixelSize(R.styleable.DateGroupHeaderView_dgh_line_height, Integer.MIN_VALUE);
        final int lineWidth = typedArray.getDimensionPixelSize(R.styleable.DateGroupHeaderView_dgh_line_width, Integer.MIN_VALUE);
        showDivider(lineColor, lineHeight, lineWidth);

        mHeaderLabel = typedArray.getString(R.styleable.DateGroupHeaderView_dgh_label);
        // Renders the label alone, so the view shows it right after inflation.
        showContent(null);

        final int headerTextSize = typedArray.getDimensionPixelSize(R.styleable.DateGroupHeaderView_dgh_header_text_size, Integer.MIN_VALUE);
        final int headerColor = typedArray.getColor(R.styleable.DateGroupHeaderView_dgh_header_color, Integer.MIN_VALUE);
        final int headerPaddingStart = typedArray.getDimensionPixelSize(R.styleable.DateGroupHeaderView_dgh_header_padding_start, Integer.MIN_VALUE);
        final int headerPaddingEnd = typedArray.getDimensionPixelSize(R.styleable.DateGroupHeaderView_dgh_header_padding_end, Integer.MIN_VALUE);
        showHeaderView(headerTextSize, headerColor, headerPaddingStart, headerPaddingEnd);

        typedArray.recycle();
    }

    /**
     * 显示左右两条分割线
     *
     * @param lineColor
     * @param lineHeight
     * @param lineWidth
     */
    private void showDivider(int lineColor, int lineHeight, int lineWidth) {
        // A height or width of exactly 0 hides both dividers and skips the color and size steps.
        // The unset marker is not 0, so leaving both attributes out keeps the dividers visible at
        // their layout sizes.
        if (lineHeight == 0 || lineWidth == 0) {
            mViewBinding.dateGroupHeaderDividerLeft.setVisibility(View.GONE);
            mViewBinding.dateGroupHeaderDividerRight.setVisibility(View.GONE);
            return;
        }

        if (lineColor != Integer.MIN_VALUE) {
            mViewBinding.dateGroupHeaderDividerLeft.setBackgroundColor(lineColor);
            mViewBinding.dateGroupHeaderDividerRight.setBackgroundColor(lineColor);
        }

        // Both dividers get the same color, height and width here. The params are written back
        // with setLayoutParams so that the new size takes effect.
        ViewGroup.LayoutParams leftLineParams = mViewBinding.dateGroupHeaderDividerLeft.getLayoutParams();
        ViewGroup.LayoutParams rightLineParams = mViewBinding.dateGroupHeaderDividerRight.getLayoutParams();

        if (lineHeight != Integer.MIN_VALUE) {
            leftLineParams.height = lineHeight;
            rightLineParams.height = lineHeight;
        }
        if (lineWidth != Integer.MIN_VALUE) {
            leftLineParams.width = lineWidth;
            rightLineParams.width = lineWidth;
        }

        mViewBinding.dateGroupHeaderDividerLeft.setLayoutParams(leftLineParams);
        mViewBinding.dateGroupHeaderDividerRight.setLayoutParams(rightLineParams);
    }

    private void showHeaderView(int headerTextSize, int headerColor, int headerPaddingStart,
                                int headerPaddingEnd) {

        if (headerTextSize != Integer.MIN_VALUE) {
            // getDimensionPixelSize already returned pixels, so the size is set in PX units to
            // avoid scaling it a second time.
            mViewBinding.dateGroupHeaderTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
        }
        if (headerColor != Integer.MIN_VALUE) {
            mViewBinding.dateGroupHeaderTvContent.setTextColor(headerColor);
        }
        // Padding is applied only when both start and end are set, and applying it also resets the
        // top and bottom padding to 0.
        if (headerPaddingStart != Integer.MIN_VALUE && headerPaddingEnd != Integer.MIN_VALUE) {
            mViewBinding.dateGroupHeaderTvContent.setPadding(headerPaddingStart, 0, headerPaddingEnd, 0);
        }
    }

    public void setHeaderLabel(String headerLabel) {
        // Only stores the label; the text on screen changes at the next showContent call.
        this.mHeaderLabel = headerLabel;
    }

    public void showContent(String content) {
        // The text is rebuilt from the label on each call, so repeated calls do not pile up. With
        // label Total and content 12 the view shows Total12, and null content shows the label
        // alone.
        mViewBinding.dateGroupHeaderTvContent.setText(this.mHeaderLabel);
        if (content != null) {
            mViewBinding.dateGroupHeaderTvContent.append(content);
        }
    }
}
