package com.fenrobex.common.utils;

import android.util.SparseArray;
import android.webkit.WebBackForwardList;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks for any value: null is empty; text is empty when only blanks remain after
 * trimming; collections, maps, arrays, SparseArrays and web histories when they hold no item;
 * any other object is not empty.
 */
public class CheckUtil {

    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        if (value instanceof SparseArray) {
            return ((SparseArray<?>) value).size() == 0;
        }
        if (value instanceof WebBackForwardList) {
            return ((WebBackForwardList) value).getSize() == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }
}
