/*
 * Describes how a body-fat reading row is laid out and filled in a recycler list whose items are
 * date-grouped records. convert reads the wrapped DateGroupRecordBean and its inner BodyFatDataPo.
 * It writes the time, the health score, the body shape name, the weight with a Kg suffix and the
 * body fat rate with a percent sign.
 */
package com.norberel.manager.module.records.adapter.bodyfat;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.BodyFatDataPo;

public class BodyFatListDelegate implements RecyclerItemViewDelegate<DateGroupRecordBean<BodyFatDataPo>> {

    public BodyFatListDelegate() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_bodyfatlist_list_item;
    }

    @Override
    public void convert(BaseRecyclerViewHolder viewHolder, AdapterViewItem<DateGroupRecordBean<BodyFatDataPo>> viewItem, int layoutPosition) {
        DateGroupRecordBean<BodyFatDataPo> record = viewItem.getT();
        //显示时分。
        viewHolder.setText(R.id.bodyfat_list_tv_time, record.getRecordTimeHM());
        // Joining each value with an empty string turns it into text for setText.
        viewHolder.setText(R.id.bodyfat_list_tv_score_value, record.getT().getHealthScore()+"");
        viewHolder.setText(R.id.bodyfat_list_tv_bodyshape_value, record.getT().getBodyTypeStateName()+"");
        viewHolder.setText(R.id.bodyfat_list_tv_weight_value, record.getT().getWeight()+"Kg");
        viewHolder.setText(R.id.bodyfat_list_tv_bodyfat_value, record.getT().getBodyFatRate()+"%");
    }

    @Override
    public boolean isSupportClick() {
        return true;
    }
}
