package com.norberel.manager.module.common.util;

import java.util.ArrayList;

/**
 * 条目选项的选择的回调
 */
public interface OnChoiceSelectedListener<T> {
    /**
     * responseType is the caller's category type. isDictionCode is true when the items came from
     * the dictionary cache.
     */
    void onSingleChoiceSelected(int responseType, T item, boolean isDictionCode);

    void onMultiSelected(int responseType, ArrayList<T> multiSelected);
}
