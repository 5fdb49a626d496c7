package com.norberel.manager.module.customer.util;

/**
 * 客户列表分类。
 */

public final class CustomerListCategory {

    /**
     * 客户公共记录。
     */
    public static final int CUSTOMER_PUBLIC_RECORD = 1;

    /**
     * 提醒服务：待续访。
     */
    public static final int CUSTOMER_WORKNOTICE_UNSERVICE = 2;

    /**
     * 提醒服务：生日。
     */
    public static final int CUSTOMER_WORKNOTICE_BIRTHDAY = 3;

    /**
     * 提醒服务：下月生日。
     */
    public static final int CUSTOMER_WORKNOTICE_NEXT_MONTH_BIRTHDAY = 4;
}
