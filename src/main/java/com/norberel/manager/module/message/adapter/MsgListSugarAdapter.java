package com.norberel.manager.module.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.common.view.CharsequencePharse;
import com.fenrobex.module.message.MsgDataBean;
import com.norberel.manager.R;

public class MsgListSugarAdapter extends BaseAdapter<MsgDataBean> {

    public MsgListSugarAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_msg_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.show(position);
        return convertView;
    }


    class ViewHolder extends BaseViewHolder {

        private AppCompatTextView mTvTitle;
        private AppCompatTextView mTvcontent;
        private AppCompatTextView mTvDate;
        private AppCompatImageView mImghader;

        @Override
        public void initView(View view) {
            mTvTitle = view.findViewById(R.id.msg_list_tv_title);
            mTvcontent = view.findViewById(R.id.msg_list_tv_content);
            mTvDate = view.findViewById(R.id.msg_list_tv_date);
            mImghader = view.findViewById(R.id.msg_list_img_head);
        }

        @Override
        public void show(int position) {
            MsgDataBean bean = getItem(position);
            if (bean!=null){
                Glide.with(getContext()).load(R.drawable.msg_center_suger_logo).into(mImghader);
                int sugar_high_low = StringUtil.StrTrimInt(bean.getSugarHighLow());
                String[] sugar_types = getContext().getResources().getStringArray(R.array.sugar_type);
                if (sugar_high_low==1){
                    mTvTitle.setText(CharsequencePharse.init()
                            .setText(getContext().getString(R.string.text_blood_sugar))
                            .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_333))
                            .setTextSize(14)
                            .setText(getContext().getString(R.string.text_common_low))
                            .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_low))
                            .setTextSize(14)
                            .format());
                    mTvcontent.setText(CharsequencePharse.init()
                            .initContext(getContext())
                            .setText(bean.getPatientName()+"的"+sugar_types[StringUtil.StrTrimInt(bean.getSugarValueType())]+"血糖值为")
                            .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                            .setTextSize(12)
                            .setText(bean.getSugarValue())
                            .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_low))
                            .setTextSize(12)
                            .setText("mmol/L")
                            .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                            .setTextSize(12)
                            .setDrawable(R.drawable.icon_sugarrecord_low)
                            .format());
                }else if (sugar_high_low==2){
                    mTvTitle.setText(CharsequencePharse.init()
                            .setText(getContext().getString(R.string.text_blood_sugar))
                            .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_333))
                            .setTextSize(14)
                            .setText(getContext().getString(R.string.text_common_high))
                            .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_high))
                            .setTextSize(14)
                            .format());
                    mTvcontent.setText(CharsequencePharse.init()
                            .initContext(getContext())
                            .setText(bean.getPatientName()+"的"+sugar_types[StringUtil.StrTrimInt(bean.getSugarValueType())]+"血糖值为")
                            .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                            .setTextSize(12)
                            .setText(bean.getSugarValue())
                            .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_high))
                            .setTextSize(12)
                            .setText("mmol/L")
                            .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                            .setTextSize(12)
                            .setDrawable(R.drawable.icon_sugarrecord_high)
                            .format());
                }else {
                    mTvTitle.setText(getString(R.string.text_blood_sugar_normal));
                    mTvcontent.setText(CharsequencePharse.init()
                            .initContext(getContext())
                            .setText(bean.getPatientName()+"的"+sugar_types[StringUtil.StrTrimInt(bean.getSugarValueType())]+"血糖值为")
                            .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                            .setTextSize(12)
                            .setText(bean.getSugarValue())
                            .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                            .setTextSize(12)
                            .setText("mmol/L")
                            .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                            .setTextSize(12)
                            .format());
                }

                mTvDate.setText(TimeUtil.getInstance().getFormatedDateTime(getString(R.string.time_format_19), StringUtil.StrTrimLong(bean.getAddTime())*1000L));
            }
        }
    }
}
