/*
 * A compound view that inflates a title layout and styles its single text view from XML
 * attributes: size in pixels, color and text. A size or color of 0 is treated as not set, so the
 * layout's own value is kept. setTitle replaces the text from a string resource at runtime.
 */
package com.norberel.manager.component.workbench;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norberel.manager.R;

public class WorkBenchTitleView extends LinearLayout {

    private AppCompatTextView mTvTitle;

    /**
     * This constructor skips parseAttributes, so the title keeps whatever the layout defines.
     */
    public WorkBenchTitleView(Context context) {
        super(context);
        initView(context);
    }

    public WorkBenchTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        parseAttributes(context, attrs);
    }

    public WorkBenchTitleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        parseAttributes(context, attrs);
    }

    public WorkBenchTitleView(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        parseAttributes(context, attrs);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_workbench_title, this, true);
        mTvTitle = (AppCompatTextView) rootView.findViewById(R.id.workbench_title_tv);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WorkBenchTitleView);
        if (typedArray != null) {
            final int titleTvTextColor = typedArray.getColor(R.styleable.WorkBenchTitleView_wbtitle_text_color, 0);
            // getDimension returns unrounded float pixels, which are passed straight to
            // setTextSize in pixel units.
            final float titleTvSize = typedArray.getDimension(R.styleable.WorkBenchTitleView_wbtitle_text_size, 0);
            final String text = typedArray.getString(R.styleable.WorkBenchTitleView_wbtitle_text);
            showView(titleTvSize, titleTvTextColor, text);
            typedArray.recycle();
        }
    }

    private void showView(float textSize, int textColor, String text) {
        if (textSize != 0) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != 0) {
            mTvTitle.setTextColor(textColor);
        }

        // A missing text attribute gives null here, and TextView shows null as empty text,
        // replacing any text set in the layout.
        mTvTitle.setText(text);
    }

    public void setTitle(int textId) {
        // textId must be a string resource id. An id that cannot be found makes Resources throw.
        mTvTitle.setText(textId);
    }

}
