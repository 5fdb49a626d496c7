/*
 * Integer view-type constants: 1 for content items, 2 for title items.
 */
package com.norberel.manager.module.main.util;

public final class OrganDynamicFilterViewType {
    //内容view
    public static final int VIEW_TYPE_CONTENT = 1;
    //标题view
    public static final int VIEW_TYPE_TITLE = 2;
}
