/*
 * Feeds a date-grouped list of blood sugar records in which each position is either a date header
 * or a value row, chosen by mapping getItemViewType onto RecordLayoutType. Each row kind inflates
 * its own layout once and keeps its holder in the view tag. Value rows show the time, the slot
 * name taken from sugar_type by the record's type, and the value. SugarUtil classifies that value
 * against the type, and the result picks the text color and a high or low mark. A row's divider is
 * hidden when the next position is a header or has no item.
 */
package com.norberel.manager.module.records.adapter.sugar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.TimeGroupMultiViewAdapter;
import com.fenrobex.base.adapter.CategoryViewHolder;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;
import com.norberel.manager.module.records.util.SugarUtil;

/**
 * Description：血糖记录列表的适配器
 */
public class SugarRecordListAdapter extends TimeGroupMultiViewAdapter<DateGroupRecordBean<SugarValueBean>> {

    /**
     * Loaded once in the constructor and indexed by each record's type, so every type must lie
     * within the array's bounds.
     */
    private String[] sugarType;

    public SugarRecordListAdapter(Context context) {
        super(context);
        sugarType = context.getResources().getStringArray(R.array.sugar_type);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view type is used as an index into RecordLayoutType.values(), so it must equal the
        // matching constant's ordinal.
        RecordLayoutType type = RecordLayoutType.values()[getItemViewType(position)];
        switch (type) {
            case TYPE_CATEGORY:
                //日期分组的View和ViewHolder
                SugarRecordCategoryViewHolder sv;
                if (null == convertView) {
                    convertView = inflater.inflate(R.layout.layout_recordlist_datetime_item, parent, false);
                    sv = new SugarRecordCategoryViewHolder();
                    sv.initView(convertView);
                    convertView.setTag(sv);
                } else {
                    sv = (SugarRecordCategoryViewHolder) convertView.getTag();
                }
                sv.show(position);
                break;
            case TYPE_VALUE:
                //血糖值的View和ViewHolder
                SugarRecordViewHolder fv;
                if (null == convertView) {
                    convertView = inflater.inflate(R.layout.layout_sugarrecord_list_item, parent, false);
                    fv = new SugarRecordViewHolder();
                    fv.initView(convertView);
                    convertView.setTag(fv);
                } else {
                    fv = (SugarRecordViewHolder) convertView.getTag();
                }
                fv.show(position);
                break;

            default:
                break;
        }
        return convertView;
    }

    /**
     * 显示血糖值的ViewHolder
     */
    class SugarRecordViewHolder extends BaseViewHolder {
        /**
         * 声明控件
         */
        private TextView tvTime;
        //类型
        private TextView tvTimetype;
        //图标,根据不同的血糖值有不同的样式
        private ImageView imgMark;
        //值
        private TextView tvValue;
        private View divider;

        //不同颜色
        int colorLow;
        int colorHigh;
        int colorNormal;


        @Override
        public void initView(View convertView) {
            // The colors are parsed once per holder, when its view is created, and reused on every
            // rebind.
            colorLow = Color.parseColor("#FF8900");
            colorHigh = Color.parseColor("#F41337");
            colorNormal = Color.parseColor("#333333");
            tvTime = (TextView) convertView.findViewById(R.id.sugarrecord_item_tv_time);
            tvTimetype = (TextView) convertView.findViewById(R.id.sugarrecord_item_tv_timetype);
            imgMark = (ImageView) convertView.findViewById(R.id.sugarrecord_item_img_mark);
            tvValue = (TextView) convertView.findViewById(R.id.sugarrecord_item_tv_value);
            divider = (View) convertView.findViewById(R.id.sugarrecord_item_divider);
        }

        @Override
        public void show(int position) {
            showDivider(position);
            DateGroupRecordBean<SugarValueBean> bean = getItem(position);
            if (bean != null) {
                tvTime.setText(bean.getRecordTimeHM());
                // %1s only sets a minimum width of one and is not positional, so the text is the
                // slot name followed by 血糖.
                tvTimetype.setText(String.format("%1s血糖", sugarType[bean.getT().getType()]));
                // The parsed float is used both for the classification and for the displayed text.
                float value = StringUtil.StrTrimFloat(bean.getT().getValue());
                int valueType = SugarUtil.judgeSugarRecord(value, bean.getT().getType());
                tvValue.setText(String.valueOf(value));
                // Every branch sets both the mark's visibility and the text color, because a
                // recycled row still carries the styling of the record it showed before.
                if (valueType == SugarUtil.SugarRecordStatus.StatusNormal) {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout.
                    imgMark.setVisibility(View.INVISIBLE);
                    tvValue.setTextColor(colorNormal);
                } else {
                    imgMark.setVisibility(View.VISIBLE);
                    if (valueType == SugarUtil.SugarRecordStatus.StatusHigh) {
                        imgMark.setBackgroundResource(R.drawable.icon_sugarrecord_high);
                        tvValue.setTextColor(colorHigh);
                    } else {
                        imgMark.setBackgroundResource(R.drawable.icon_sugarrecord_low);
                        tvValue.setTextColor(colorLow);
                    }
                }
            }

        }

        /**
         * 显示分隔线,判断后一个数据是不是最后一个或者是否是新的Category,显示或者隐藏分隔线
         *
         * @param position
         */
        private void showDivider(int position) {
            // A null next item is handled like a header, so the last value row of each date group
            // has no divider.
            DateGroupRecordBean<SugarValueBean> bean = getItem(position + 1);
            if (bean == null || bean.getLayoutType() == RecordLayoutType.TYPE_CATEGORY) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示记录的日期和星期
     */
    class SugarRecordCategoryViewHolder extends CategoryViewHolder {

        @Override
        public void show(int position) {
            DateGroupRecordBean<SugarValueBean> bean = getItem(position);
            // Writes the date, a space and the weekday into the base holder's text view; %1s and
            // %2s only set minimum widths.
            tv.setText(String.format("%1s %2s", bean.getRecordDate(), bean.getRecordWeek()));
        }
    }
}
