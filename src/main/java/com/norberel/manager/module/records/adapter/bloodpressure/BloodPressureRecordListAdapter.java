/*
 * Builds a two-type list of blood pressure records made of date header rows and reading rows.
 * addItems drops a repeated date when a new page of grouped items is appended. getView picks the
 * layout and holder from the item's RecordLayoutType ordinal, inflating a row once and reusing the
 * holder stored in the view tag. The reading holder colours systolic and diastolic values against
 * fixed ranges and builds each value-plus-unit text through formatTextForShow, which shares the
 * adapter's textSizes table and colour fields. The header holder passes the record's date and
 * weekday to CategoryViewHolder.showText.
 */
package com.norberel.manager.module.records.adapter.bloodpressure;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseMultiViewAdapter;
import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.bean.BaseGroupItemBean;
import com.fenrobex.base.adapter.CategoryViewHolder;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.CharsequencePharse;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;

import java.util.List;

public class BloodPressureRecordListAdapter extends BaseMultiViewAdapter<BloodPressureRecordBean> {

    /**
     * Field initialisers run after super(context) returns and before the constructor body, so
     * these three colour lookups happen once per adapter; colorNormal also colours every unit
     * suffix.
     */
    private int colorNormal = ResLoader.Color(getContext(), R.color.color_text_gray_black_333);
    private int colorLow = ResLoader.Color(getContext(), R.color.color_brown_ff8900);
    private int colorHigh = ResLoader.Color(getContext(), R.color.color_brown_f41337);
    private static final String MMHG = "mmHg";
    private static final String HEART = "次/分";

    /**
     * Text sizes shared by every formatted value: key 1 is the number (26) and key 2 is the unit
     * suffix (12). These keys must match the keys that formatTextForShow uses for its contents and
     * colours.
     */
    private SparseArray<Integer> textSizes = new SparseArray<>(2);

    public BloodPressureRecordListAdapter(Context context) {
        super(context);
        textSizes.put(1, 26);
        textSizes.put(2, 12);
    }

    @Override
    protected int getViewCategoryCount() {
        return 2;
    }

    @Override
    public void addItems(List<BaseGroupItemBean<BloodPressureRecordBean>> groupList) {
        if (!CheckUtil.isEmpty(dataList) && !CheckUtil.isEmpty(groupList)) {
            //如果本组列表的第一条跟上一组列表最后一条记录的日期一样，则去掉本组列表的第一条记录日期
            String lastRecordDate = dataList.get(dataList.size() - 1).getT().getRecordDate();
            String nextRecordDate = groupList.get(0).getT().getRecordDate();
            if (lastRecordDate != null && nextRecordDate != null && lastRecordDate.equals(nextRecordDate)) {
                groupList.remove(0);
            }
        }
        super.addItems(groupList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The result of getItemViewType is used as an index into RecordLayoutType.values(), so the
        // view types must be the enum ordinals, and a value outside that range throws.
        RecordLayoutType recordLayoutType = RecordLayoutType.values()[getItemViewType(position)];
        BaseViewHolder holder;
        // A row is inflated only when there is no recycled view. The holder is stored in the tag,
        // so a recycled view skips the view lookups and only runs show again.
        if (convertView == null) {
            int layoutRes;
            // Only TYPE_CATEGORY gets the date header layout; every other type falls through to
            // the reading layout.
            if (recordLayoutType == RecordLayoutType.TYPE_CATEGORY) {
                layoutRes = R.layout.layout_bloodpressure_recordlist_datetime_item;
                holder = new BPCategroyHolder();
            } else {
                layoutRes = R.layout.layout_bloodpressure_recordlist_item;
                holder = new ListItemViewHolder();
            }
            convertView = inflater.inflate(layoutRes, parent, false);
            holder.initView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        holder.show(position);
        return convertView;
    }

    /**
     * Binds one reading row. initView must run before show, because show writes straight into the
     * views that initView looks up.
     */
    class ListItemViewHolder extends BaseViewHolder {
        private View divider;
        private TextView mTvTime;
        private TextView mTvRecordsource;
        private TextView mTvValues;
        private TextView mTvValueLow;
        private TextView mTvUserFlag;
        private TextView mTvPulse;
        private TextView mTvHeartrate;

        @Override
        public void initView(View view) {
            mTvTime = view.findViewById(R.id.bloodpressure_recordlist_item_tv_time);
            mTvRecordsource = view.findViewById(R.id.bloodpressure_recordlist_item_tv_recordsource);
            mTvValues = view.findViewById(R.id.bloodpressure_recordlist_item_tv_value_high);
            mTvUserFlag = view.findViewById(R.id.bloodpressure_recordlist_item_tv_user_flag);
            mTvValueLow = view.findViewById(R.id.bloodpressure_recordlist_item_tv_value_low);
            mTvPulse = view.findViewById(R.id.bloodpressure_recordlist_item_tv_pulse);
            mTvHeartrate = view.findViewById(R.id.bloodpressure_recordlist_item_tv_heartrate);
            divider = view.findViewById(R.id.divider);
        }

        @Override
        public void show(int position) {
            showDivider(position);
            BloodPressureRecordBean bloodPressureRecordBean = getItem(position).getT();
            mTvTime.setText(bloodPressureRecordBean.getRecordTimeHM());
            //用户标签。
            if (CheckUtil.isNotEmpty(bloodPressureRecordBean.getUserFlag())) {
                mTvUserFlag.setText(bloodPressureRecordBean.getUserFlag());
                mTvUserFlag.setVisibility(View.VISIBLE);
            } else {
                mTvUserFlag.setVisibility(View.GONE);
            }
            // Systolic colour: above 129 is high, below 90 is low, and 90 to 129 is normal, so 130
            // shows high, 89 low and 120 normal. Only the number takes this colour; the mmHg
            // suffix stays colorNormal.
            int systolicColor = bloodPressureRecordBean.getSystolic() > 129 ? colorHigh : (bloodPressureRecordBean.getSystolic()  < 90 ? colorLow : colorNormal);
            mTvValues.setText(formatTextForShow(String.valueOf(bloodPressureRecordBean.getSystolic()), MMHG, systolicColor));

            // Diastolic uses 85 and above as high and below 60 as low, so 85 shows high, 59 low
            // and 80 normal.
            int diastolicColor = bloodPressureRecordBean.getDiastolic() > 84 ? colorHigh : (bloodPressureRecordBean.getDiastolic()  < 60 ? colorLow : colorNormal);
            mTvValueLow.setText(formatTextForShow(String.valueOf(bloodPressureRecordBean.getDiastolic()), MMHG, diastolicColor));

            // Pulse pressure and heart rate come from the bean as they are and are always drawn in
            // colorNormal.
            mTvPulse.setText(formatTextForShow(String.valueOf(bloodPressureRecordBean.getPulsePressure()), MMHG, colorNormal));
            mTvHeartrate.setText(formatTextForShow(String.valueOf(bloodPressureRecordBean.getHeartRate()), HEART, colorNormal));
        }

        /**
         * Builds a two-part text. Part 1 is content in textColor and part 2 is suffix in
         * colorNormal, sized 26 and 12 from textSizes. For example, ("135", "mmHg", colorHigh)
         * gives a large 135 in the high colour followed by a small mmHg.
         */
        private CharSequence formatTextForShow(String content, String suffix, int textColor) {
            SparseArray<String> contents = new SparseArray<>(2);
            contents.put(1, content);
            contents.put(2, suffix);
            SparseArray<Integer> colors  = new SparseArray<Integer>(2);
            colors.put(1, textColor);
            colors.put(2, colorNormal);
            return CharsequencePharse.init()
                    .setColors(colors)
                    .setContents(contents)
                    .setTextSizes(textSizes)
                    .format();
        }

        /**
         * The divider shows only when the next item is non-null and is not a date header, so the
         * last reading of each date group has none. INVISIBLE keeps the divider's space, so row
         * heights stay the same either way.
         */
        private void showDivider(int position) {
            BaseGroupItemBean<BloodPressureRecordBean> nextItem = getItem(position + 1);
            if(nextItem != null && nextItem.getLayoutType() != RecordLayoutType.TYPE_CATEGORY) {
                divider.setVisibility(View.VISIBLE);
            }else {
                divider.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills a date header row with the record's date and weekday; the layout lookups come from
     * CategoryViewHolder.
     */
    class BPCategroyHolder extends CategoryViewHolder {
        @Override
        public void show(int position) {
            BaseGroupItemBean<BloodPressureRecordBean> groupItemBean = getItem(position);
            BloodPressureRecordBean bean = groupItemBean.getT();
            showText(bean.getRecordDate(), bean.getRecordWeek());
        }
    }
}
