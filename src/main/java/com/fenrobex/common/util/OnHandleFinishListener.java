package com.fenrobex.common.util;

/**
 * Result of a piece of work handed back to its caller: the result itself, or a code with a text.
 */
public interface OnHandleFinishListener<T> {

    void onSuccess(T data);

    void onSuccess(int code, String value);

    default void onFailure(T data) {
    }
}
