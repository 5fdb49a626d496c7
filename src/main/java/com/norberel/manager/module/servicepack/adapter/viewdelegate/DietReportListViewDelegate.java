/*
 * Binds a diet report into a list row: it reformats the report time, loads the icon and clears the
 * row's check mark.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.widget.ImageView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.module.servicepack.api.bean.DietReportBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DietReportListViewDelegate implements RecyclerItemViewDelegate<DietReportBean> {

    @Override
    public int getViewType(AdapterViewItem<DietReportBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<DietReportBean> item, int position) {
        DietReportBean bean = item.getT();
        // The report time is parsed with the full date-time pattern and reformatted with slashes,
        // which drops the time of day.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
        try {
            String timeString = sdf1.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.getReportTime()));
            holder.setText(R.id.tv_healthy_evaluation_list_time, timeString);
            ImageView imageView = holder.getView(R.id.img_healthy_evaluation_list_image);
            ImageLoaderUtil.display(bean.getIconUrl(), imageView, R.drawable.default_image);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Placed outside the try block, so the check mark is cleared even when the time cannot be
        // parsed.
        holder.setChecked(R.id.healthy_is_selected, false);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_make_diet_report;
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
