package com.fenrobex.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrobex.appcontainer.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter that shows the caller's own list: setData keeps the list object, so items the
 * caller adds to it later show after notifyDataSetChanged.
 */
public abstract class BaseAdapter2<T> extends BaseAdapter<T> {

    protected Context context;

    public BaseAdapter2(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Shows list itself (not a copy); null shows nothing.
     */
    @Override
    public void setData(List<T> list) {
        dataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
