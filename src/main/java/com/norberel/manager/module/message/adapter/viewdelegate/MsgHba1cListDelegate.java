/*
 * Binds one HbA1c message row in a recycler list: a fixed logo, a two-part colored title, a
 * sentence built from the bean's patient name and HbA1c value with the value highlighted, and the
 * add time formatted as a date. The list container asks this delegate for its layout, view type
 * and span size, then calls convert for each row it shows.
 */
package com.norberel.manager.module.message.adapter.viewdelegate;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.common.view.CharsequencePharse;
import com.fenrobex.module.message.MsgDataBean;
import com.norberel.manager.R;

public class MsgHba1cListDelegate implements RecyclerItemViewDelegate<MsgDataBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_msg_item;
    }

    @Override
    public int getViewType(AdapterViewItem<MsgDataBean> item) {
        // The view type comes from the item itself, so it must match the key this delegate is
        // registered under in the adapter.
        return item.getViewType();
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        return false;
    }

    /**
     * These three fields hold the views of the row bound most recently; convert looks them up
     * again on every call, so nothing in them carries over between rows.
     */
    private ImageView mImghader;
    private TextView mTvTitle;
    private TextView mTvContent;
    /**
     * For each row, convert looks up the views by id and fills them. Last, it writes the date:
     * addTime is parsed as a number of seconds and multiplied by 1000 into milliseconds, so 60
     * becomes 60000, then formatted with the time_format_19 pattern.
     */
    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<MsgDataBean> item, int position) {
        MsgDataBean bean = item.getT();
        // A null bean returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (bean == null){
            return;
        }
        //头像和标题都是定制的
        mImghader =  holder.getView(R.id.msg_list_img_head);
        Glide.with(holder.getContext()).load(R.drawable.msg_center_suger_logo).into(mImghader);


        mTvTitle =  holder.getView(R.id.msg_list_tv_title);

        // The title has two spans, both at size 14: the HbA1c label in gray, then the abnormal
        // marker in the high-status color.
        mTvTitle.setText(CharsequencePharse.init()
                .initContext(holder.getContext())
                .setText("糖化血红蛋白")
                .setTextColor(holder.getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setTextSize(14)
                .setText("异常")
                .setTextColor(holder.getContext().getResources().getColor(R.color.color_sugar_status_high))
                .setTextSize(14)
                .format());
        mTvContent =  holder.getView(R.id.msg_list_tv_content);
        // Only the HbA1c value span uses the high-status color; the name, the connecting text and
        // the percent sign stay gray.
        mTvContent.setText(CharsequencePharse.init()
                .setText(StringUtil.StrTrim(bean.getPatientName())+"的")
                .setTextColor(holder.getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setText("糖化血红蛋白为")
                .setTextColor(holder.getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .setText(StringUtil.StrTrim(bean.getHba1cValue()))
                .setTextColor(holder.getContext().getResources().getColor(R.color.color_sugar_status_high))
                .setText("%")
                .setTextColor(holder.getContext().getResources().getColor(R.color.color_text_gray_black_666))
                .format());
        //时间
        holder.setText(R.id.msg_list_tv_date, TimeUtil.getInstance().getFormatedDateTime(holder.getContext().getString(R.string.time_format_19), StringUtil.StrTrimLong(bean.getAddTime())*1000L));

    }
}
