/*
 * Supplies dictionary items to a wheel picker. The base ArrayWheelAdapter holds the list and calls
 * getItemText for each row's label, which is the item's value.
 */
package com.norberel.manager.module.common.adapter;

import android.content.Context;

import com.fenrobex.commonlib.view.wheelview.ArrayWheelAdapter;
import com.norberel.manager.common.bean.DictionItemBean;

import java.util.List;

public class SingleChoiceWheelAdapter extends ArrayWheelAdapter<DictionItemBean> {
    public SingleChoiceWheelAdapter(Context context, List<DictionItemBean> items) {
        super(context, items);
    }

    @Override
    protected String getItemText(DictionItemBean item) {
        return item.getValue();
    }
}
