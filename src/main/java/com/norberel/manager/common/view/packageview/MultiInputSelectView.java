package com.norberel.manager.common.view.packageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrobex.common.view.packageview.OnRightClickListener;
import com.norberel.manager.R;
import com.norberel.manager.databinding.LayoutMultiInputAndSelectBinding;

/**
 * Form block of a label with an optional select button on its right and a multi-line field
 * below (layout_multi_input_and_select). The select button shows when the layout gives it a text
 * (mis_select_text) or a right-click listener is set; its taps go to that listener.
 */
public class MultiInputSelectView extends ConstraintLayout {
    private final LayoutMultiInputAndSelectBinding mViewBinding;
    private OnRightClickListener onRightClickListener;
    private boolean hasSelect;

    public MultiInputSelectView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MultiInputSelectView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mViewBinding = LayoutMultiInputAndSelectBinding.inflate(LayoutInflater.from(context), this, true);
        mViewBinding.multiInputSelectTvSelect.setOnClickListener(v -> {
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
            }
        });
        parseAttributes(context, attributeSet, defStyle);
    }

    private void parseAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiInputSelectView, defStyle, 0);
        mViewBinding.multiInputSelectTvName.setText(typedArray.getText(R.styleable.MultiInputSelectView_mis_title));
        CharSequence selectText = typedArray.getText(R.styleable.MultiInputSelectView_mis_select_text);
        hasSelect = !TextUtils.isEmpty(selectText);
        mViewBinding.multiInputSelectTvSelect.setText(selectText);
        mViewBinding.multiInputSelectTvSelect.setVisibility(hasSelect ? VISIBLE : GONE);
        CharSequence hint = typedArray.getText(R.styleable.MultiInputSelectView_mis_hint);
        if (hint != null) {
            setBottomViewHint(hint);
        }
        setBottomViewInputable(typedArray.getBoolean(R.styleable.MultiInputSelectView_mis_inputable, true));
        typedArray.recycle();
    }

    /**
     * Taps on the select button call the listener; the button shows from now on.
     */
    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        hasSelect = true;
        mViewBinding.multiInputSelectTvSelect.setVisibility(
                mViewBinding.multiInputSelectTvSelect.isEnabled() ? VISIBLE : GONE);
    }

    /**
     * Enables the select button, or disables and hides it. A block without a select button keeps
     * it hidden.
     */
    public void setRightEtEnable(boolean enable) {
        mViewBinding.multiInputSelectTvSelect.setEnabled(enable);
        mViewBinding.multiInputSelectTvSelect.setVisibility(enable && hasSelect ? VISIBLE : GONE);
    }

    /**
     * Sets the select button's text.
     */
    public void setRightEtText(CharSequence charSequence) {
        mViewBinding.multiInputSelectTvSelect.setText(charSequence);
    }

    public void setBottomViewText(CharSequence charSequence) {
        setBottomViewText(charSequence, false);
    }

    /**
     * Replaces the field's text, or with append adds the text after what it holds.
     */
    public void setBottomViewText(CharSequence charSequence, boolean append) {
        if (append) {
            mViewBinding.multiInputSelectEtMulti.append(charSequence == null ? "" : charSequence);
        } else {
            mViewBinding.multiInputSelectEtMulti.setText(charSequence);
        }
    }

    /**
     * The field's text without leading or trailing whitespace.
     */
    public String getBottomEtText() {
        return mViewBinding.multiInputSelectEtMulti.getText().toString().trim();
    }

    public void setBottomViewHint(CharSequence charSequence) {
        mViewBinding.multiInputSelectEtMulti.setHint(charSequence);
    }

    /**
     * Text input stays multi-line, so TYPE_CLASS_TEXT gets the multi-line flag.
     */
    public void setBottomViewInputType(int inputType) {
        if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        mViewBinding.multiInputSelectEtMulti.setInputType(inputType);
    }

    /**
     * A field that is not inputable still shows its text but takes no focus or typing.
     */
    public void setBottomViewInputable(boolean inputable) {
        mViewBinding.multiInputSelectEtMulti.setFocusable(inputable);
        mViewBinding.multiInputSelectEtMulti.setFocusableInTouchMode(inputable);
        mViewBinding.multiInputSelectEtMulti.setCursorVisible(inputable);
    }

    /**
     * Enables or locks the whole block: the field's input and the select button.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setBottomViewInputable(enabled);
        setRightEtEnable(enabled);
    }
}
