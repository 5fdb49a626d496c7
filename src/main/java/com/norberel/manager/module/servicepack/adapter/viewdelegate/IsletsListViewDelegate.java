/*
 * Shows the report date of a five-point record in a list row, with every hyphen turned into a
 * slash, and hides the row's time title.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.view.View;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;

public class IsletsListViewDelegate implements RecyclerItemViewDelegate<HbalcIsletsFivePointBean> {

    @Override
    public int getViewType(AdapterViewItem<HbalcIsletsFivePointBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<HbalcIsletsFivePointBean> item, int position) {
        HbalcIsletsFivePointBean vo = item.getT();
        // A null report date would throw on the replace call below.
        String statisticsDate = vo.getReportDate();
        // replace swaps every hyphen, not just the first, so for example "a-b-c" becomes "a/b/c".
        holder.setText(R.id.five_point_date, statisticsDate.replace("-", "/"));
        // The time title is hidden again on every bind, because the layout may be shared with rows
        // that show it.
        holder.getView(R.id.title_time_tv).setVisibility(View.GONE);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_five_point_item;
    }

    @Override
    public boolean isSupportClick() {
        return true;
    }


    @Override
    public int getSpanSize() {
        return 1;
    }


}
