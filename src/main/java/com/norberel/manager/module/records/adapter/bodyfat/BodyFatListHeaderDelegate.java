/*
 * Describes the date header row of the date-grouped body-fat list, which shows a record's date and
 * weekday in one text view.
 */
package com.norberel.manager.module.records.adapter.bodyfat;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.BodyFatDataPo;

public class BodyFatListHeaderDelegate implements RecyclerItemViewDelegate<DateGroupRecordBean<BodyFatDataPo>> {

    public BodyFatListHeaderDelegate() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_recordlist_datetime_item;
    }

    @Override
    public void convert(BaseRecyclerViewHolder viewHolder, AdapterViewItem<DateGroupRecordBean<BodyFatDataPo>> viewItem, int layoutPosition) {
        DateGroupRecordBean<BodyFatDataPo> record = viewItem.getT();
        // The digits in %1s and %2s are minimum widths, not argument positions. The date and
        // weekday therefore appear in order with one space between them, and a one-character
        // weekday gets one leading pad space.
        viewHolder.setText(R.id.recordlist_datetime_tv, String.format("%1s %2s", record.getRecordDate(), record.getRecordWeek()));
    }

}
