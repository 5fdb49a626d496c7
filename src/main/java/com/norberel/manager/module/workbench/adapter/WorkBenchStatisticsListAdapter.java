/*
 * Fills a list with statistics items, one two-column row each: the item name on the left and a
 * count on the right. Row views are recycled through a ViewHolder kept in the view's tag, and rows
 * read their data through the base adapter's getItem.
 */
package com.norberel.manager.module.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.workbench.api.bean.StatisticsItemBean;

public class WorkBenchStatisticsListAdapter extends BaseAdapter<StatisticsItemBean> {

    public WorkBenchStatisticsListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated and its holder cached in the tag only when there is no view to reuse.
        // Reused views get their holder back from the tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_workbench_statistics_list_item, parent, false);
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
        private AppCompatTextView mTvLeft;
        private AppCompatTextView mTvRight;

        @Override
        public void initView(View rootView) {
            mTvLeft = rootView.findViewById(R.id.workbench_list_item_tv_left);
            mTvRight = rootView.findViewById(R.id.workbench_list_item_tv_right);
        }

        @Override
        public void show(int position) {
            StatisticsItemBean itemBean = getItem(position);
            if (itemBean != null) {
                mTvLeft.setText(itemBean.getName());
                // When StrTrimInt of the data id is 0, the right column is set to empty text
                // rather than left alone, so a recycled row never keeps the previous item's
                // number. Otherwise it shows StrTrimInt of num turned back into a string.
                if (StringUtil.StrTrimInt(itemBean.getDataId()) == 0)
                    mTvRight.setText("");
                else
                    mTvRight.setText(StringUtil.StrTrimInt(itemBean.getNum()) + "");
            }
        }
    }
}
