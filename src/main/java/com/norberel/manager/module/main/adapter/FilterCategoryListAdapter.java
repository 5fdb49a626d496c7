/*
 * Binds dictionary items into a single-choice list, one checkable text row per item. getView
 * reuses a recycled row when one is passed in, and keeps that row's ViewHolder in its tag. It then
 * calls show, which sets the text from the item's value and the check mark from the inherited
 * selection flags.
 */
package com.norberel.manager.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.appcontainer.adapter.SingleChoiceAdapter;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;

/**
 * 工作台筛选项adapter
 *
 */
public class FilterCategoryListAdapter extends SingleChoiceAdapter<DictionItemBean> {

    public FilterCategoryListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated and its text view looked up only for a new row; recycled rows
        // already carry their holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_filter_store_list_item, parent, false);
            holder = new ViewHolder();
            holder.initView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.show(position);
        return convertView;
    }

    class ViewHolder extends BaseViewHolder {

        AppCompatCheckedTextView mTvName;

        @Override
        public void initView(View view) {
            mTvName = view.findViewById(R.id.filter_store_list_item_tv_name);
        }

        @Override
        public void show(int position) {
            DictionItemBean item = getItem(position);
            // A null item is skipped, so the row keeps whatever text and check state it had
            // before.
            if (item != null) {
                mTvName.setText(item.getValue());
                // The row is checked only when selection state exists and is true at this
                // position; a null isSelected leaves every row unchecked.
                mTvName.setChecked(isSelected != null && isSelected.get(position));
            }
        }
    }
}
