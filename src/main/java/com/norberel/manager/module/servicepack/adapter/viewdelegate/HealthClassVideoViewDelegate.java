/*
 * Binds a video-lesson row: the read badge, the cover picture, the main title and the release
 * time. The adapter uses getViewType to route items here and getItemViewLayoutId to inflate the
 * row. Unlike the audio and graphic delegates, this row reports a span size of 2.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.widget.ImageView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.module.servicepack.api.bean.HealthClassVideoBean;

/**
 * <p/>
 * 注释:糖友课堂视频
 */
public class HealthClassVideoViewDelegate implements RecyclerItemViewDelegate<HealthClassVideoBean> {

    @Override
    public int getViewType(AdapterViewItem<HealthClassVideoBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<HealthClassVideoBean> item, int position) {
        //item，从上一步通过对应的ViewDelegate得到的，getT（）取得数据
        HealthClassVideoBean bean = item.getT();

        //是否已读标志
        if (bean.isReaded()) {
            // Green with 已看 for read, brown with 未看 for unread. Setting both the background and
            // the text in each branch keeps recycled rows consistent.
            holder.setBackgroundColor(R.id.health_class_video_list_item_tv_readstate,
                    ResLoader.Color(holder.getContext(), R.color.color_green_3ecc8a));
            holder.setText(R.id.health_class_video_list_item_tv_readstate, "已看");
        } else {
            holder.setBackgroundColor(R.id.health_class_video_list_item_tv_readstate,
                    ResLoader.Color(holder.getContext(), R.color.color_brown_ec9c53));
            holder.setText(R.id.health_class_video_list_item_tv_readstate, "未看");
        }

        //图片
        ImageView ivPhoto = holder.getView(R.id.health_class_video_list_item_img);
        // The cover image comes from getVideoPicture and is loaded with no placeholder.
        ImageLoaderUtil.display(bean.getVideoPicture(), ivPhoto);

        //标题
        holder.setText(R.id.health_class_video_list_item_tv_title, bean.getVideoTitleBig());

        //时间
        holder.setText(R.id.health_class_video_list_item_tv_time, bean.getReleaseTime());
    }

    @Override
    public int getItemViewLayoutId() {
        //布局xml
        return R.layout.layout_health_class_video_list_item;
    }

    /**
     * Clickable, so the adapter's item click listener fires for these rows.
     */
    @Override
    public boolean isSupportClick() {
        return true;
    }

    /**
     * A span of 2 makes each video row take two span units when the layout manager splits rows
     * into spans.
     */
    @Override
    public int getSpanSize() {
        return 2;
    }

}
