/*
 * Describes a scale-indicator list row in the layout_qnscale_time layout that shows only the
 * QnScaleInfoBean's display name.
 */
package com.norberel.manager.module.records.adapter.bodyfat;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.QnScaleInfoBean;

public class QnScaleInfoTimeViewDelegate implements RecyclerItemViewDelegate<QnScaleInfoBean> {

    public QnScaleInfoTimeViewDelegate() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_qnscale_time;
    }

    @Override
    public void convert(BaseRecyclerViewHolder viewHolder, AdapterViewItem<QnScaleInfoBean> viewItem, int layoutPosition) {
        QnScaleInfoBean item = viewItem.getT();
        // Only the display name is read here; every other field of the bean is ignored for this
        // row type.
        viewHolder.setText(R.id.qnscale_time_tv_value, item.getDisplayName());
    }

}
