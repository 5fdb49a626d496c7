package com.norberel.manager.module.common.util;

import java.util.ArrayList;

/**
 * 条目选项的选择的回调
 */
public interface OnChoiceSelectedListener<T> {
    /**
     * key is the caller's category type. isFromDic is true when the items came from the dictionary
     * cache.
     */
    void onSingleChoiceSelected(int key, T value, boolean isFromDic);

    void onMultiSelected(int key, ArrayList<T> multiSelected);
}
