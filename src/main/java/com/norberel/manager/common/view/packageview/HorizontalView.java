package com.norberel.manager.common.view.packageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrobex.common.view.ColorPhrase;
import com.fenrobex.common.view.packageview.OnRightClickListener;
import com.norberel.manager.R;
import com.norberel.manager.databinding.LayoutHorizontalViewBinding;

/**
 * Form row of a left label and a right field (layout_horizontal_view), with a divider below. The
 * right field is typed into, unless the row picks its value: then (hv_right_editable="false" or
 * a right-click listener) a tap on it goes to the listener instead.
 */
public class HorizontalView extends ConstraintLayout {
    private final LayoutHorizontalViewBinding mViewBinding;
    private OnRightClickListener onRightClickListener;

    public HorizontalView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HorizontalView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mViewBinding = LayoutHorizontalViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The listener field is read at click time, so it may be set later.
        mViewBinding.horizontalViewRightEt.setOnClickListener(v -> {
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
            }
        });
        parseAttributes(context, attributeSet, defStyle);
    }

    private void parseAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalView, defStyle, 0);
        setLeftTvText(typedArray.getText(R.styleable.HorizontalView_hv_left_text),
                mViewBinding.horizontalViewLeftTvName.getCurrentTextColor(),
                typedArray.getBoolean(R.styleable.HorizontalView_hv_with_star, false), Color.RED);
        CharSequence hint = typedArray.getText(R.styleable.HorizontalView_hv_right_hint);
        if (hint != null) {
            setRightEtHint(hint);
        }
        Drawable rightIcon = typedArray.getDrawable(R.styleable.HorizontalView_hv_right_icon);
        if (rightIcon != null) {
            setRightEtIcon(rightIcon, getResources().getDimensionPixelSize(R.dimen.widget_row_icon_padding));
        }
        if (!typedArray.getBoolean(R.styleable.HorizontalView_hv_right_editable, true)) {
            setRightEtEditable(false);
        }
        mViewBinding.horizontalDivider.setVisibility(
                typedArray.getBoolean(R.styleable.HorizontalView_hv_divider_visible, true) ? VISIBLE : GONE);
        typedArray.recycle();
    }

    /**
     * Sets the label. With a star, a "*" in starColor goes before it, marking a required field.
     */
    public void setLeftTvText(CharSequence charSequence, @ColorInt int color, boolean withStar, @ColorInt int starColor) {
        CharSequence text = charSequence == null ? "" : charSequence;
        if (withStar) {
            mViewBinding.horizontalViewLeftTvName.setText(
                    ColorPhrase.from("{*}" + text).outerColor(color).innerColor(starColor).format());
        } else {
            mViewBinding.horizontalViewLeftTvName.setText(text);
            mViewBinding.horizontalViewLeftTvName.setTextColor(color);
        }
    }

    /**
     * Tapping the right field calls the listener, and the field no longer takes typing.
     */
    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        setRightEtEditable(false);
    }

    /**
     * A disabled field takes neither typing nor taps.
     */
    public void setRightEtEnable(boolean enable) {
        mViewBinding.horizontalViewRightEt.setEnabled(enable);
    }

    public void setRightEtText(CharSequence charSequence) {
        mViewBinding.horizontalViewRightEt.setText(charSequence);
    }

    /**
     * The right field's text without leading or trailing whitespace.
     */
    public String getRightEtText() {
        return mViewBinding.horizontalViewRightEt.getText().toString().trim();
    }

    public void setRightEtHint(CharSequence charSequence) {
        mViewBinding.horizontalViewRightEt.setHint(charSequence);
    }

    public void setRightEtInputType(int inputType) {
        mViewBinding.horizontalViewRightEt.setInputType(inputType);
    }

    public void setRightEtKeyListener(KeyListener keyListener) {
        mViewBinding.horizontalViewRightEt.setKeyListener(keyListener);
    }

    /**
     * Adds a watcher; watchers added before stay.
     */
    public void setRightEtTextWatcher(TextWatcher textWatcher) {
        mViewBinding.horizontalViewRightEt.addTextChangedListener(textWatcher);
    }

    /**
     * Puts the drawable at the end of the right field; null removes it.
     */
    public void setRightEtIcon(Drawable drawable, int drawablePadding) {
        mViewBinding.horizontalViewRightEt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mViewBinding.horizontalViewRightEt.setCompoundDrawablePadding(drawablePadding);
    }

    /**
     * A field that is not editable shows no cursor and takes no focus, but still takes taps.
     */
    private void setRightEtEditable(boolean editable) {
        mViewBinding.horizontalViewRightEt.setFocusable(editable);
        mViewBinding.horizontalViewRightEt.setFocusableInTouchMode(editable);
        mViewBinding.horizontalViewRightEt.setCursorVisible(editable);
    }
}
