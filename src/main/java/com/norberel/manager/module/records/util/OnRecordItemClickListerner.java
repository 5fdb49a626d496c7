package com.norberel.manager.module.records.util;

/**
 * T is bound anew on each call, so implementations receive the bean untyped and must cast it
 * themselves.
 */
public interface OnRecordItemClickListerner {
    /**
     * 记录列表项的item点击事件
     * @param bean 点击的item的记录
     * @param position 点击的位置
     * @param <T> 泛型
     */
    <T> void onItemClick(T bean,int position);
}
