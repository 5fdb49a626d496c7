package com.norberel.manager.common.view.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.text.Editable;
import android.text.Selection;

/**
 * Number pad built from a key xml (R.xml.keyboard_number): digit keys type their digit, the
 * delete key removes, and the done key closes the keyboard.
 */
public class NumberKeyboard extends Keyboard {

    public NumberKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    /**
     * Applies a typing key to text at its cursor. A digit key ('0' to '9') replaces the selection,
     * or is inserted at the cursor; KEYCODE_DELETE removes the selection, or the character before
     * the cursor. Text without a cursor is edited at its end. The field's input filters still
     * apply, so a length limit holds. Other keys change nothing.
     */
    public void typeKey(Editable text, int primaryCode) {
        int selStart = Selection.getSelectionStart(text);
        int selEnd = Selection.getSelectionEnd(text);
        if (selStart < 0 || selEnd < 0) {
            selStart = text.length();
            selEnd = text.length();
        }
        int start = Math.min(selStart, selEnd);
        int end = Math.max(selStart, selEnd);
        if (primaryCode >= '0' && primaryCode <= '9') {
            text.replace(start, end, String.valueOf((char) primaryCode));
        } else if (primaryCode == KEYCODE_DELETE) {
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        }
    }
}
