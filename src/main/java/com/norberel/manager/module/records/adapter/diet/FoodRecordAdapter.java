/*
 * Adds only a constructor that passes the context to BaseRecyclerViewAdapter; all behaviour comes
 * from that base class.
 */
package com.norberel.manager.module.records.adapter.diet;

import android.content.Context;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;

public class FoodRecordAdapter extends BaseRecyclerViewAdapter {

    public FoodRecordAdapter(Context context) {
        super(context);
    }

}
