/*
 * Shows a row with a left label, a right value view and a divider, all taken from an inflated view
 * binding. The attribute constructors inflate first and then read the styleable attributes in
 * divider, left, right order, each step calling the same public setters that code can call later.
 * The one-argument constructor only inflates. Each public setter acts on one of the three bound
 * views, and getRightEtText reads the value back trimmed. Clicks on the value view are forwarded
 * to the listener held in onRightClickListener.
 */
package com.fenrobex.common.view.packageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import com.fenrobex.base.R;
import com.fenrobex.base.databinding.LayoutHorizontalTvViewBinding;
import com.fenrobex.common.view.ColorPhrase;

public class HorizontalTvView extends ConstraintLayout {
    /**
     * Set once in initView before any attribute parsing; every setter dereferences it, so initView
     * must run first in each constructor.
     */
    private LayoutHorizontalTvViewBinding mViewBinding;
    /**
     * Read at click time, so it may be set or replaced after construction; null means clicks are
     * ignored.
     */
    private OnRightClickListener onRightClickListener;
    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }
    /**
     * Only inflates: no attributes are read, so the divider keeps its layout defaults and the
     * value view gets no click handler forwarding to onRightClickListener.
     */
    public HorizontalTvView(Context context) {
        super(context);
        initView(context);
    }
    public HorizontalTvView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
    /**
     * Inflation must come before parsing because every parse step writes into the bound views.
     */
    public HorizontalTvView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initView(context);
        parseAttributes(context, attributeSet, defStyle);
    }

    private void initView(Context context) {
        mViewBinding = LayoutHorizontalTvViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void parseAttributes(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is passed as the default style attribute and 0 as the default style resource;
        // recycle runs only after all three parse steps finish reading, since the array must not
        // be read once it is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTvView, defStyle, 0);
        if (typedArray != null) {
            parseDividerAttributes(typedArray);
            parseLeftAttributes(typedArray);
            parseRightAttributes(typedArray);
            typedArray.recycle();
        }
    }

    private void parseDividerAttributes(TypedArray typedArray) {
        boolean showDivider = typedArray.getBoolean(R.styleable.HorizontalTvView_h_divider_visible, true);
        int dividerHeight = typedArray.getInt(R.styleable.HorizontalTvView_h_divider_height, getResources().getDimensionPixelSize(R.dimen.margin_6));
        // The divider is shown only when visible is true and the height is above zero; e.g. height
        // 0 with visible true hides it with GONE, while height 3 applies height 3 and the color,
        // which defaults to the light gray resource.
        showDivider = dividerHeight > 0 && showDivider;
        if (showDivider) {
            setDividerHeight(dividerHeight);
            setDividerColor(typedArray.getColor(R.styleable.HorizontalTvView_h_divider_color, getResources().getColor(R.color.color_light_gray_f4f1f4)));
        } else {
            showDivider(false);
        }
    }

    private void parseLeftAttributes(TypedArray typedArray) {
        // Sizes are in pixels and applied with COMPLEX_UNIT_PX, so 0, the default when the
        // attribute is absent, leaves the layout's text size.
        int leftTextSize = typedArray.getDimensionPixelSize(R.styleable.HorizontalTvView_left_tv_text_size, 0);
        if (leftTextSize > 0) {
            mViewBinding.horizontalTvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }
        int paddingLeft = typedArray.getDimensionPixelSize(R.styleable.HorizontalTvView_left_tv_padding_left, 0);
        int paddingTop = typedArray.getDimensionPixelSize(R.styleable.HorizontalTvView_left_tv_padding_top, 0);
        int paddingBottom = typedArray.getDimensionPixelSize(R.styleable.HorizontalTvView_left_tv_padding_bottom, 0);
        // Padding is applied only if top or bottom is positive, and then right is forced to 0;
        // e.g. left 8 with top 0 and bottom 0 changes nothing, while left 8 and top 4 gives (8, 4,
        // 0, 0).
        if (paddingTop > 0 || paddingBottom > 0) {
            setLeftTvPadding(paddingLeft, paddingTop, 0, paddingBottom);
        }
        int leftTextColor = typedArray.getColor(R.styleable.HorizontalTvView_left_tv_text_color, getResources().getColor(R.color.color_text_gray_black_333));
        boolean withStar = typedArray.getBoolean(R.styleable.HorizontalTvView_with_star, false);
        int starColor = typedArray.getColor(R.styleable.HorizontalTvView_star_color, Color.RED);
        // Text and color are always applied, so an absent left_tv_text sets null text and the
        // color falls back to the dark gray resource; the star defaults to red.
        setLeftTvText(typedArray.getText(R.styleable.HorizontalTvView_left_tv_text), leftTextColor, withStar, starColor);
        Drawable leftIcon = typedArray.getDrawable(R.styleable.HorizontalTvView_left_icon);
        if (leftIcon != null) {
            int leftIconDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.HorizontalTvView_left_icon_drawable_padding, 0);
            setLeftTvIcon(leftIcon, leftIconDrawablePadding);
        }
    }

    private void parseRightAttributes(TypedArray typedArray) {
        // Each optional attribute below is applied only when positive or non-null, leaving the
        // inflated layout's values otherwise.
        int marginBetween = typedArray.getDimensionPixelSize(R.styleable.HorizontalTvView_margin_between, 0);
        if (marginBetween > 0) {
            setMarginBetween(marginBetween);
        }
        int rightEtPaddingRight = typedArray.getDimensionPixelSize(R.styleable.HorizontalTvView_right_padding_right, 0);
        if (rightEtPaddingRight > 0) {
            setRightEtPadding(0, 0, rightEtPaddingRight, 0);
        }
        int rightEtMaxLength = typedArray.getInt(R.styleable.HorizontalTvView_right_max_length, 0);
        if (rightEtMaxLength > 0) {
            setRightEtMaxLength(rightEtMaxLength);
        }
        Drawable rightEtIcon = typedArray.getDrawable(R.styleable.HorizontalTvView_right_icon);
        if (rightEtIcon != null) {
            int rightEtIconDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.HorizontalTvView_right_icon_drawable_padding, 0);
            setRightEtIcon(rightEtIcon, rightEtIconDrawablePadding);
        }
        int rightEtTextSize = typedArray.getDimensionPixelSize(R.styleable.HorizontalTvView_right_text_size, 0);
        if (rightEtTextSize > 0) {
            mViewBinding.horizontalTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightEtTextSize);
        }
        // Unlike the optional attributes above, text, text color, hint and hint color are always
        // set, so absent attributes clear the text and hint and use the gray resources.
        CharSequence rightEtText = typedArray.getText(R.styleable.HorizontalTvView_right_text);
        setRightEtText(rightEtText);

        int rightEtTextColor = typedArray.getColor(R.styleable.HorizontalTvView_right_text_color, getResources().getColor(R.color.color_text_gray_black_333));
        setRightEtTextColor(rightEtTextColor);

        CharSequence rightEtHint = typedArray.getText(R.styleable.HorizontalTvView_right_hint);
        setRightEtHint(rightEtHint);

        int rightEtHintColor = typedArray.getColor(R.styleable.HorizontalTvView_right_hint_color, getResources().getColor(R.color.color_text_gray_black_666));
        setRightEtHintTextColor(rightEtHintColor);

        // The lambda reads the field at click time, so a listener set after inflation still
        // receives clicks.
        mViewBinding.horizontalTvValue.setOnClickListener(v -> {
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
            }
        });

    }

    public void showDivider(boolean isShow) {
        mViewBinding.horizontalDivider.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setDividerColor(int color) {
        mViewBinding.horizontalDivider.setBackgroundColor(color);
    }

    /**
     * Changes the divider's existing params in place and sets them back so the new height is laid
     * out; the height is in pixels.
     */
    public void setDividerHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mViewBinding.horizontalDivider.getLayoutParams();
        layoutParams.height = height;
        mViewBinding.horizontalDivider.setLayoutParams(layoutParams);
    }

    public void setLeftTvText(CharSequence charSequence, @ColorInt int textColor, boolean withStar, @ColorInt int starColor) {
        if (withStar) {
            // The star is wrapped in braces and put in front of the label; ColorPhrase gets
            // textColor as the outer and starColor as the inner color, and the view's own text
            // color is left unchanged.
            CharSequence starCharSequence = ColorPhrase.from("{*}" + charSequence).outerColor(textColor).innerColor(starColor).format();
            mViewBinding.horizontalTvName.setText(starCharSequence);
        } else {
            mViewBinding.horizontalTvName.setText(charSequence);
            mViewBinding.horizontalTvName.setTextColor(textColor);
        }
    }

    /**
     * setTextSize without a unit uses scaled pixels, unlike the pixel sizes applied from
     * attributes; e.g. 14 here means 14sp.
     */
    public void setLeftTvTextSize(int textSize) {
        mViewBinding.horizontalTvName.setTextSize(textSize);
    }

    /**
     * Expects at least four values in left, top, right, bottom order; fewer makes the indexing
     * throw ArrayIndexOutOfBoundsException, and extras are ignored.
     */
    public void setLeftTvPadding(int... padding) {
        mViewBinding.horizontalTvName.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    /**
     * Places the drawable at the start edge, so it follows layout direction, unlike the right
     * icon, which is fixed at the right edge.
     */
    public void setLeftTvIcon(Drawable drawable, int drawablePadding) {
        mViewBinding.horizontalTvName.setCompoundDrawablesRelative(drawable, null, null, null);
        mViewBinding.horizontalTvName.setCompoundDrawablePadding(drawablePadding);
    }

    public void setMarginBetween(int margin) {
        // Updates the value view's existing layout params, so the size, constraints and other
        // margins from the inflated layout are kept.
        LayoutParams layoutParams = (LayoutParams) mViewBinding.horizontalTvValue.getLayoutParams();
        // The start margin is in pixels and replaces any start margin from the layout.
        layoutParams.setMarginStart(margin);
        mViewBinding.horizontalTvValue.setLayoutParams(layoutParams);
    }

    /**
     * Same four-value left, top, right, bottom contract as setLeftTvPadding.
     */
    public void setRightEtPadding(int... padding) {
        mViewBinding.horizontalTvValue.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public void setRightEtText(CharSequence charSequence) {
        mViewBinding.horizontalTvValue.setText(charSequence);
    }

    public void setRightEtHint(CharSequence charSequence) {
        mViewBinding.horizontalTvValue.setHint(charSequence);
    }

    public void setRightEtTextSize(int textSize) {
        mViewBinding.horizontalTvValue.setTextSize(textSize);
    }

    public void setRightEtTextColor(@ColorInt int color) {
        mViewBinding.horizontalTvValue.setTextColor(color);
    }

    public void setRightEtHintTextColor(@ColorInt int color) {
        mViewBinding.horizontalTvValue.setHintTextColor(color);
    }

    /**
     * Replaces all existing input filters with a single length filter; e.g. 11 caps the value at
     * 11 characters, and a later setRightEtInputFilters call drops this limit.
     */
    public void setRightEtMaxLength(int maxLength) {
        setRightEtInputFilters(new InputFilter.LengthFilter(maxLength));
    }

    public void setRightEtInputFilters(InputFilter... inputFilters) {
        mViewBinding.horizontalTvValue.setFilters(inputFilters);
    }

    /**
     * Uses the drawable's intrinsic size as its bounds and puts it at the right edge; the padding
     * is the gap between text and icon in pixels.
     */
    public void setRightEtIcon(Drawable drawable, int drawablePadding) {
        mViewBinding.horizontalTvValue.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mViewBinding.horizontalTvValue.setCompoundDrawablePadding(drawablePadding);
    }

    /**
     * Returns the value text with leading and trailing whitespace removed, so "  42 " yields "42"
     * and blank text yields "".
     */
    public String getRightEtText() {
        return mViewBinding.horizontalTvValue.getText().toString().trim();
    }
}
