/*
 * Two view-type ids for the statistics adapter: complete and incomplete items.
 */
package com.norberel.manager.module.servicepack.util;

/**
 * <p> Description:服务包统计里面Adapter的viewType</p>
 **/
public class ServicePackStatisticViewType {

    public static final int VIEW_TYPE_COMPLETE = 0x01;
    public static final int VIEW_TYPE_INCOMPLETE = 0x02;
}
