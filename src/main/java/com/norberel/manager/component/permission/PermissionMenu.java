/*
 * Fixed dataId values for two parent menus, kept as int constants.
 */
package com.norberel.manager.component.permission;

public final class PermissionMenu {
    /**
     * 服务记录
     */
    public static final int MENU_SERVICE_PARENT_ID = 81;

    /**
     * 消费情况
     */
    public static final int MENU_CRM_PARENT_ID = 93;
}
