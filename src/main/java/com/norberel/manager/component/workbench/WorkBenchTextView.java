/*
 * A compound view that shows a number above a "dimension" label, both styled from XML attributes.
 * The constructors inflate the layout before parsing attributes, because parsing writes straight
 * into the two text views. The default number is read before the initial number is set, so a
 * missing or non-positive number shows the default. setDimension breaks long labels into lines of
 * at most mDimensionViewMaxEms characters.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norberel.manager.R;

public class WorkBenchTextView extends LinearLayout {

    private AppCompatTextView mTvNumber;
    private AppCompatTextView mTvDimension;
    /**
     * Shown by setNumber in place of zero or negative numbers. Null means the number itself is
     * shown.
     */
    private String mDefaultNumberValue;
    private ConstraintLayout mViewRoot;

    private static final int DEFAULT_MAX_EMS = 4;
    /**
     * Characters per line in setDimension. A value of zero or less turns off wrapping.
     */
    private int mDimensionViewMaxEms = DEFAULT_MAX_EMS;

    public WorkBenchTextView(Context context) {
        super(context);
        // This constructor skips parseAttributes, so there is no default number and wrapping stays
        // at 4 characters.
        initView(context);
    }

    public WorkBenchTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        parseAttributes(context, attrs);
    }

    public WorkBenchTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        parseAttributes(context, attrs);
    }

    public WorkBenchTextView(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        parseAttributes(context, attrs);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_workbench_view, this, true);
        mTvNumber = (AppCompatTextView) rootView.findViewById(R.id.workbench_view_tv_number);
        mTvDimension = (AppCompatTextView) rootView.findViewById(R.id.workbench_view_tv_dimension);
        mViewRoot = (ConstraintLayout) rootView.findViewById(R.id.workbench_view_root);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WorkBenchTextView);
        if (typedArray != null) {
            final int numberTvTextColor = typedArray.getColor(R.styleable.WorkBenchTextView_wbtv_number_text_color, 0);
            final int numberTvSize = typedArray.getDimensionPixelSize(R.styleable.WorkBenchTextView_wbtv_number_text_size, 0);
            // Must be read before the setNumber call below. A missing number attribute gives
            // strTrimInt(null), which is 0, and so the default is shown.
            mDefaultNumberValue = typedArray.getString(R.styleable.WorkBenchTextView_wbtv_default_number);
            setNumber(strTrimInt(typedArray.getString(R.styleable.WorkBenchTextView_wbtv_number)));
            showNumberView(numberTvSize, numberTvTextColor);

            final int dimensionTvTextColor = typedArray.getColor(R.styleable.WorkBenchTextView_wbtv_dimension_text_color, 0);
            final int dimensionTvSize = typedArray.getDimensionPixelSize(R.styleable.WorkBenchTextView_wbtv_dimension_text_size, 0);
            // Must be set before setDimension below, which reads it to wrap the initial label.
            mDimensionViewMaxEms = typedArray.getInt(R.styleable.WorkBenchTextView_wbtv_dimension_max_ems, DEFAULT_MAX_EMS);
            showDimensionView(dimensionTvSize, dimensionTvTextColor, mDimensionViewMaxEms);

            final String dimension = typedArray.getString(R.styleable.WorkBenchTextView_wbtv_dimension_text);
            setDimension(dimension);


            typedArray.recycle();
        }
    }

    /**
     * Parses through Double and truncates toward zero, so "3.9" becomes 3 and "-2.5" becomes -2.
     * Null, "", "null" and unparsable text give 0, and values outside the int range saturate, as
     * Java's narrowing rules require.
     */
    public static int strTrimInt(Object s) {
        int returnValue = 0;
        if (s != null) {
            String str = String.valueOf(s);
            if (!str.equals("") && !str.equals("null")) {
                try {
                    returnValue = Double.valueOf(str).intValue();
                } catch (Exception e) {
                    return returnValue;
                }
            }
        }
        return returnValue;
    }

    private void showDimensionView(int textSize, int textColor, int maxEms) {
        // A value of 0 means the attribute is missing and the layout's value is kept. This also
        // means a color value of exactly 0 cannot be applied.
        if (textSize != 0) {
            mTvDimension.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != 0) {
            mTvDimension.setTextColor(textColor);
        }
    }

    private void showNumberView(int textSize, int textColor) {
        if (textSize != 0) {
            mTvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != 0) {
            mTvNumber.setTextColor(textColor);
        }
    }

    /**
     * For example, 5 shows "5". Zero shows the default if one is set, and -3 with no default shows
     * "-3".
     */
    public void setNumber(int number) {
        if (number > 0) {
            mTvNumber.setText(String.format("%d", number));
        } else {
            if (mDefaultNumberValue != null) {
                mTvNumber.setText(mDefaultNumberValue);
            } else {
                mTvNumber.setText(String.format("%d", number));
            }
        }
    }

    public void hideNumberView(boolean hide) {
        mTvNumber.setVisibility(hide ? VISIBLE : GONE);
    }

    public void hideDimensionView(boolean hide) {
        mTvDimension.setVisibility(hide ? VISIBLE : GONE);
    }

    /**
     * Returns the displayed text, which may be the default value rather than a number.
     */
    public String getNumber() {
        return mTvNumber.getText().toString().trim();
    }

    /**
     * With 4 characters per line, "ABCDEFGHIJ" gives rows = 2 and the text "ABCD\nEFGH\nIJ".
     * "ABCDEFGH" gives "ABCD\nEFGH": the loop breaks at the exact end, so there is no trailing
     * newline.
     */
    public void setDimension(String dimension) {
        if (dimension != null && mDimensionViewMaxEms > 0 && dimension.length() > mDimensionViewMaxEms) {
            try {
                int rows = dimension.length() / mDimensionViewMaxEms;
                mTvDimension.setText("");
                for (int i = 0; i <= rows; i++) {
                    int end = (i + 1) * mDimensionViewMaxEms;
                    if (end > dimension.length()) {
                        mTvDimension.append(dimension.substring(i * mDimensionViewMaxEms));
                    } else {
                        mTvDimension.append(dimension.substring(i * mDimensionViewMaxEms, (i + 1) * mDimensionViewMaxEms));
                    }
                    // Without this break, a length that is an exact multiple would go on to append
                    // a newline and then an empty last row.
                    if (end == dimension.length()) {
                        break;
                    }
                    if (i < rows) {
                        mTvDimension.append("\n");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mTvDimension.setText(dimension);
        }
    }

    public void setDefaultNumberValue(String defaultNumberValue) {
        // The shown text does not change until the next setNumber call.
        mDefaultNumberValue = defaultNumberValue;
    }
}
