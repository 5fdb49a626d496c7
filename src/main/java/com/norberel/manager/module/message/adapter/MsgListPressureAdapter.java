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
import com.fenrobex.module.message.MsgContentUtils;
import com.fenrobex.module.message.MsgDataBean;
import com.norberel.manager.R;

public class MsgListPressureAdapter extends BaseAdapter<MsgDataBean> {

    public MsgListPressureAdapter(Context context) {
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
                Glide.with(getContext()).load(R.drawable.msg_center_pressure_logo).into(mImghader);
                mTvTitle.setText(CharsequencePharse.init()
                        .initContext(getContext())
                        .setText("血压/心率")
                        .setTextColor(getContext().getResources().getColor(R.color.color_text_gray_black_666))
                        .setTextSize(14)
                        .setText("异常")
                        .setTextColor(getContext().getResources().getColor(R.color.color_sugar_status_high))
                        .setTextSize(14)
                        .format());
                mTvcontent.setText(MsgContentUtils.showContentView(getContext(), bean));
                mTvDate.setText(TimeUtil.getInstance().getFormatedDateTime(getString(R.string.time_format_19), StringUtil.StrTrimLong(bean.getAddTime())*1000L));
            }
        }
    }
}
