package com.norberel.manager.common.view.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norberel.manager.databinding.LayoutRecyclerKeyboardViewBinding;

/**
 * Panel holding an in-app keyboard (layout_recycler_keyboard_view). The layout also carries a
 * search list and a hidden field; nothing fills them here, so they stay hidden and only the
 * keyboard shows, from showKeyboard until hideKeyboard.
 */
public class KeyboardWithSearchView extends LinearLayout {

    private final LayoutRecyclerKeyboardViewBinding mViewBinding;

    public KeyboardWithSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewBinding = LayoutRecyclerKeyboardViewBinding.inflate(LayoutInflater.from(context), this, true);
        mViewBinding.searchRecyclerView.setVisibility(GONE);
        mViewBinding.hideEdittext.setVisibility(GONE);
        hideKeyboard();
    }

    public BaseKeyboardView getKeyboardView() {
        return mViewBinding.keyboardView;
    }

    /**
     * Shows the panel with the given keys.
     */
    public void showKeyboard(Keyboard keyboard) {
        if (mViewBinding.keyboardView.getKeyboard() != keyboard) {
            mViewBinding.keyboardView.setKeyboard(keyboard);
        }
        mViewBinding.keyboardContainer.setVisibility(VISIBLE);
        mViewBinding.keyboardView.setVisibility(VISIBLE);
    }

    /**
     * Hides the keys and their container, whether or not the keys sit inside the container.
     */
    public void hideKeyboard() {
        mViewBinding.keyboardContainer.setVisibility(GONE);
        mViewBinding.keyboardView.setVisibility(GONE);
    }
}
