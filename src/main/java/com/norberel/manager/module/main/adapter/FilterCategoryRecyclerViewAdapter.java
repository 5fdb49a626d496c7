/*
 * Adds no behaviour to BaseRecyclerViewAdapter; it only passes the context to the base
 * constructor.
 */
package com.norberel.manager.module.main.adapter;

import android.content.Context;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;

/**
 * 工作台分类adapter
 *
 */
public class FilterCategoryRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    public FilterCategoryRecyclerViewAdapter(Context context) {
        super(context);

    }

}
