/*
 * Binds a graphic-article row: it loads the picture, sets the title and time, and sets the read
 * badge. convert reads everything from the bean held by the item, and the other methods give the
 * layout, clickability and span for the shared adapter.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.widget.ImageView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.module.servicepack.api.bean.HealthClassGraphicBean;

/**
 * <p/>
 * 注释:糖友课堂图文
 */
public class HealthClassGraphicViewDelegate implements RecyclerItemViewDelegate<HealthClassGraphicBean> {

    @Override
    public int getViewType(AdapterViewItem<HealthClassGraphicBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<HealthClassGraphicBean> item, int position) {
        //item，从上一步通过对应的ViewDelegate得到的，getT（）取得数据
        HealthClassGraphicBean bean = item.getT();

        //图片
        ImageView ivPhoto = holder.getView(R.id.healthclass_graphic_list_item_img);
        // Loads the picture with no placeholder argument, unlike the diet report delegate, which
        // passes one.
        ImageLoaderUtil.display(bean.getImgUrl(), ivPhoto);

        //标题
        holder.setText(R.id.healthclass_graphic_list_item_tv_title, bean.getWordTitle());

        //时间
        holder.setText(R.id.healthclass_graphic_list_item_tv_time, bean.getWordTime());

        //是否已读标志
        if (bean.isReaded()) {
            // The green 已看 state is shown for read items and the brown 未看 state for unread ones.
            // Both branches set both the background and the text, so a reused row shows the
            // correct state.
            holder.setBackgroundColor(R.id.healthclass_graphic_list_item_tv_readstate,
                    ResLoader.Color(holder.getContext(), R.color.color_green_3ecc8a));
            holder.setText(R.id.healthclass_graphic_list_item_tv_readstate, "已看");
        } else {
            holder.setBackgroundColor(R.id.healthclass_graphic_list_item_tv_readstate,
                    ResLoader.Color(holder.getContext(), R.color.color_brown_ec9c53));
            holder.setText(R.id.healthclass_graphic_list_item_tv_readstate, "未看");
        }

    }

    /**
     * Every id used in convert must exist in this layout.
     */
    @Override
    public int getItemViewLayoutId() {
        //布局xml
        return R.layout.layout_health_class_graphic_list_item;
    }

    /**
     * Returns true, so the adapter can deliver clicks on these rows.
     */
    @Override
    public boolean isSupportClick() {
        return true;
    }


    /**
     * Takes a single span unit.
     */
    @Override
    public int getSpanSize() {
        return 1;
    }


}
