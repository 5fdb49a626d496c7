/*
 * Feeds a list of sport records grouped by date, where each position is either a date header or a
 * record row. The row kind comes from getItemViewType mapped onto RecordLayoutType. Each kind has
 * its own layout and holder, created once per view and kept in the view's tag. Record rows show
 * the time, the sport name and the duration, formatted through a string resource. A record row
 * hides its divider when the next position is a header or has no item, so no line is drawn under
 * the last record of a date group.
 */
package com.norberel.manager.module.records.adapter.sport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.TimeGroupMultiViewAdapter;
import com.fenrobex.base.adapter.CategoryViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.sport.DateGroupSportRecordBean;

public class SportRecordListAdapter extends TimeGroupMultiViewAdapter<DateGroupSportRecordBean> {

    public SportRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItemViewType is used as an index into RecordLayoutType.values(), so the numbers the
        // base adapter returns must equal the ordinals of the matching constants.
        RecordLayoutType type = RecordLayoutType.values()[getItemViewType(position)];
        switch (type) {
            case TYPE_CATEGORY:
                //日期分组的View和ViewHolder
                SportCategoryViewHolder sv;
                if (null == convertView) {
                    convertView = inflater.inflate(R.layout.layout_recordlist_datetime_item, parent, false);
                    sv = new SportCategoryViewHolder();
                    sv.initView(convertView);
                    convertView.setTag(sv);
                } else {
                    // The cast relies on a recycled view for this position having been built by
                    // this same branch, since the other row kind stores a different holder type in
                    // its tag.
                    sv = (SportCategoryViewHolder) convertView.getTag();
                }
                sv.show(position);
                break;
            case TYPE_VALUE:
                //运动记录的View和ViewHolder
                SportRecordViewHolder fv;
                if (null == convertView) {
                    convertView = inflater.inflate(R.layout.layout_sport_record_list_item, parent, false);
                    fv = new SportRecordViewHolder();
                    fv.initView(convertView);
                    convertView.setTag(fv);
                } else {
                    fv = (SportRecordViewHolder) convertView.getTag();
                }
                fv.show(position);
                break;

            default:
                break;
        }
        return convertView;
    }

    /**
     * 显示运动记录的ViewHolder
     */
    class SportRecordViewHolder extends BaseViewHolder {
        /**
         * 声明控件
         */
        private TextView tvTime;
        //类型
        private TextView tvTimetype;
        //值
        private TextView tvValue;
        private View divider;

        @Override
        public void initView(View convertView) {
            tvTime = (TextView) convertView.findViewById(R.id.sportrecord_item_tv_time);
            tvTimetype = (TextView) convertView.findViewById(R.id.sportrecord_item_tv_timetype);
            tvValue = (TextView) convertView.findViewById(R.id.sportrecord_item_tv_value);
            divider = (View) convertView.findViewById(R.id.sportrecord_item_divider);
        }

        @Override
        public void show(int position) {
            // The divider is set before the null check on the bean, so a recycled row never keeps
            // the visibility it had for an earlier position.
            showDivider(position);
            DateGroupSportRecordBean bean = getItem(position);
            if (bean != null) {
                tvTime.setText(bean.getRecordTimeHM());
                tvTimetype.setText(bean.getRecord().getSportName());
                // The duration is the format argument of
                // text_format_record_sportrecord_list_timelength, so the wording and units come
                // from that resource.
                tvValue.setText(getContext().getString(R.string.text_format_record_sportrecord_list_timelength,bean.getRecord().getDuration()));
            }

        }

        /**
         * 显示分隔线,判断后一个数据是不是最后一个或者是否是新的Category,显示或者隐藏分隔线
         *
         * @param position
         */
        private void showDivider(int position) {
            // Looks one position ahead; a null item there is treated like a header, which ends the
            // group.
            DateGroupSportRecordBean bean = getItem(position + 1);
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
    public class SportCategoryViewHolder extends CategoryViewHolder {

        @Override
        public void show(int position) {
            DateGroupSportRecordBean bean = getItem(position);
            // The header text is built by the base holder's showText from the record's date and
            // weekday.
            showText(bean.getRecordDate(), bean.getRecordWeek());
        }
    }
}
