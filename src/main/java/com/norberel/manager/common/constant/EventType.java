/*
 * Integer event types for page events: remark, refresh, medicine, sport, address and page close.
 */
package com.norberel.manager.common.constant;

public final class EventType {

    /**是哟用备注changeRemark*/
    public static final int TypeRemark = 1;
    /**用于刷新页面*/
    public static final int TypeRefresh=2;
    /**服药情况*/
    public static final int TypeMedicine=3;
    /**是否运动*/
    public static final int TypeSport=4;

    /**
     * Address event; values 1–5 are consecutive, while close uses 153.
     */
    public static final int TypeAddress=5;



    /**
     * 关闭当前界面
     */
    public static final int TYPE_CLOSE_PAGE = 153;
}
