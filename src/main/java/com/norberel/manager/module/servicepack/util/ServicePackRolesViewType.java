/*
 * Two view-type ids for a roles list: content rows and title rows.
 */
package com.norberel.manager.module.servicepack.util;

/**
 * <p>
 * 团队与责任使用的view type
 **/
final public class ServicePackRolesViewType {

    public static final int VIEW_TYPE_CONTENT = 1;
    public static final int VIEW_TYPE_TITLE = 2;
}
