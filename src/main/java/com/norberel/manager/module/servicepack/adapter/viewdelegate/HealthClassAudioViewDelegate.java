/*
 * Fills one audio-lesson row of the class list: a read badge, a two-line styled serial label, the
 * title, a styled speaker line, the hospital, time, duration and listener count. Each styled text
 * is built by chaining segments on CharsequencePharse and calling format() to get a single
 * CharSequence. Templated strings come from string resources filled through ResLoader. The serial
 * number and view count are passed through StringUtil.StrTrimInt before they are filled in.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.view.CharsequencePharse;
import com.norberel.manager.R;
import com.norberel.manager.module.servicepack.api.bean.HealthClassAudioBean;

/**
 * <p/>
 * 注释:糖友课堂音频
 */


//数据处理类
public class HealthClassAudioViewDelegate implements RecyclerItemViewDelegate<HealthClassAudioBean> {

    @Override
    public int getViewType(AdapterViewItem<HealthClassAudioBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<HealthClassAudioBean> item, int position) {
        //item，从上一步通过对应的ViewDelegate得到的，getT（）取得数据
        HealthClassAudioBean bean = item.getT();

        //是否已读标志
        if (bean.isReaded()) {
            // Both branches set the colour and the text, so a recycled row never keeps the look of
            // the other state.
            holder.setBackgroundColor(R.id.health_class_audio_list_item_tv_readstate,
                    ResLoader.Color(holder.getContext(), R.color.color_green_3ecc8a));
            holder.setText(R.id.health_class_audio_list_item_tv_readstate, "已看");
        } else {
            holder.setBackgroundColor(R.id.health_class_audio_list_item_tv_readstate,
                    ResLoader.Color(holder.getContext(), R.color.color_brown_ec9c53));
            holder.setText(R.id.health_class_audio_list_item_tv_readstate, "未看");
        }

        //第几讲
        TextView tvSerial = holder.getView(R.id.health_class_audio_list_item_tv_serial);
        // Segments are added in call order: the templated serial number, then "\n语音降糖" on its own
        // line. format() joins them into one CharSequence.
        CharSequence chareSeluenceSerial = CharsequencePharse.init()
                .setText(ResLoader.String(holder.getContext(), R.string.text_template_health_class_audio_serial, StringUtil.StrTrimInt(bean.getNumber())))
                .setTextSize(16)
                .setText("\n语音降糖")
                .setTextColor(ResLoader.Color(holder.getContext(), R.color.color_text_gray_black_666))
                .format();
        tvSerial.setText(chareSeluenceSerial);

        //标题
        holder.setText(R.id.health_class_audio_list_item_tv_title, bean.getTitle());

        //主讲人
        TextView tvHolder = holder.getView(R.id.health_class_audio_list_item_tv_holder);
        // Builds the speaker name from a fixed prefix, followed by a space and the level, with the
        // colour calls chained between the segments.
        CharSequence chareSeluenceHolder = CharsequencePharse.init()
                .setText(String.format("主讲人：%s", bean.getSpeaker()))
                .setTextSize(15)
                .setTextColor(ResLoader.Color(holder.getContext(), R.color.color_text_gray_black_333))
                .setText(" " + bean.getLevel())
                .setTextColor(ResLoader.Color(holder.getContext(), R.color.color_text_gray_light))
                .format();
        tvHolder.setText(chareSeluenceHolder);

        //教课医院
        holder.setText(R.id.health_class_audio_list_item_tv_hospital,
                ResLoader.String(holder.getContext(), R.string.text_template_health_class_audio_hospital, bean.getHospital()));

        //上课时间
        holder.setText(R.id.health_class_audio_list_item_tv_time,
                ResLoader.String(holder.getContext(), R.string.text_template_health_class_audio_time, bean.getTime()));

        //时长
        holder.setText(R.id.health_class_audio_list_item_tv_duration, bean.getLength());

        //人数
        holder.setText(R.id.health_class_audio_list_item_tv_listen_num,
                ResLoader.String(holder.getContext(), R.string.text_template_health_class_audio_listen_num, StringUtil.StrTrimInt(bean.getViews())));
    }

    /**
     * The layout must contain every view id that convert looks up.
     */
    @Override
    public int getItemViewLayoutId() {
        //布局xml
        return R.layout.layout_health_class_audio_list_item;
    }

    @Override
    public boolean isSupportClick() {
        return true;
    }

    /**
     * Takes one span unit, unlike the video delegate, which takes two.
     */
    @Override
    public int getSpanSize() {
        return 1;
    }


}
