/*
 * Integer indexes that tell search screens which list is searched; values 3, 6, 7 and 8 are not
 * consecutive.
 */
package com.norberel.manager.common.constant;

/**
 * The nested class holds the two button states, 0 for cancel and 1 for search.
 */
public final class SearchIndex {

    /**
     * 客户
     */
    public static final int SearchCustomer=3;
    /**
     * 转入公共客户界面
     */
    public static final int SearchCustomerPublicRecord=6;

    /**
     * 运动
     */
    public static final int SearchSport=7;

    /**
     * 搜索服药列表
     */
    public static final int SearchMedicine=8;

    /**搜索按钮状态*/
    public final class SearchButtonState {
        /**取消*/
        public static final int STATE_CANCEL = 0;
        /**搜索*/
        public static final int STATE_SEARCH = 1;
    }
}
