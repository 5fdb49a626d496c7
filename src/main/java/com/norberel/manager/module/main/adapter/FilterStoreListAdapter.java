/*
 * Binds organizations into a single-choice list, showing each organization's name. It uses the
 * same row layout and text view id as the category list adapter. getView inflates a row only when
 * no recycled view is passed in, and keeps the ViewHolder in the row's tag. show then sets the
 * text and check mark for the given position.
 */
package com.norberel.manager.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.appcontainer.adapter.SingleChoiceAdapter;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.OrganizationBean;

/**
 * 工作台筛选门店列表adapter
 *
 */
public class FilterStoreListAdapter extends SingleChoiceAdapter<OrganizationBean> {

    public FilterStoreListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row can be reused, so the layout is inflated and the holder
        // is built once and stored for later calls.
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
            mTvName = (AppCompatCheckedTextView) view.findViewById(R.id.filter_store_list_item_tv_name);

        }

        @Override
        public void show(int position) {
            OrganizationBean item = getItem(position);
            if (item != null) {
                mTvName.setText(item.getName());
                // The row is checked only when selection state exists and is true at this
                // position; a null item leaves the row unchanged.
                mTvName.setChecked(isSelected != null && isSelected.get(position));
            }
        }
    }
}
