package com.norberel.manager.module.consumption.util;

/**
 * 卡的消耗详情view type常量类
 */
public final class OrderDetailViewType {
    /**标题部分*/
    public static final int VIEW_TYPE_TITLE = 1;
    /**汇总部分*/
    public static final int VIEW_TYPE_ORDER_SUMMARY = 2;
    /**支付产品部分*/
    public static final int VIEW_TYPE_PRODUCT_ITEM = 3;
    /**出库部分*/
    public static final int VIEW_TYPE_OUTBOUND_ITEM = 4;
    /**出库详情部分*/
    public static final int VIEW_TYPE_OUTBOUND_DETAIL_ITEM = 5;

}
