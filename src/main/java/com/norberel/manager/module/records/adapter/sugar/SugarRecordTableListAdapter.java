/*
 * Feeds a table of blood sugar records with one row per date: a date cell plus nine value cells,
 * one per measurement slot. Each cell shows its value colored by SugarUtil's high, low or normal
 * verdict, or stays blank when there is no positive value. Every cell carries two tags, the slot
 * type and the value bean, and all cells share the adapter as their click listener. onClick reads
 * those tags and passes the registered listener either the existing bean or a new one that holds
 * only the slot type.
 */
package com.norberel.manager.module.records.adapter.sugar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.records.api.bean.sugar.SugarRecordBean;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;
import com.norberel.manager.module.records.util.OnSugarRecordItemClickListener;
import com.norberel.manager.module.records.util.SugarUtil;

import java.util.Arrays;

/**
 * 描述：血糖记录表格适配器
 * <p>
 */
public class SugarRecordTableListAdapter extends BaseAdapter<SugarRecordBean> implements View.OnClickListener {

    /*普通值颜色*/
    private int color_normal;
    /*低值颜色*/
    private int color_low;
    /*高值颜色*/
    private int color_high;
    /*item点击事件监听*/
    private OnSugarRecordItemClickListener itemClickListener;

    public SugarRecordTableListAdapter(Context context) {
        super(context);
        // The colors are resolved once here, so binding a cell only chooses among three ints.
        color_normal = context.getResources().getColor(R.color.color_sugar_status_normal);
        color_low = context.getResources().getColor(R.color.color_sugar_status_low);
        color_high = context.getResources().getColor(R.color.color_sugar_status_high);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_sugarrecord_table_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ll_root = convertView.findViewById(R.id.ll_root);
            viewHolder.tv_date = convertView.findViewById(R.id.tv_date);
            viewHolder.tvTimeTypes[0] = convertView.findViewById(R.id.tv_0);
            viewHolder.tvTimeTypes[1] = convertView.findViewById(R.id.tv_1);
            viewHolder.tvTimeTypes[2] = convertView.findViewById(R.id.tv_2);
            viewHolder.tvTimeTypes[3] = convertView.findViewById(R.id.tv_3);
            viewHolder.tvTimeTypes[4] = convertView.findViewById(R.id.tv_4);
            viewHolder.tvTimeTypes[5] = convertView.findViewById(R.id.tv_5);
            viewHolder.tvTimeTypes[6] = convertView.findViewById(R.id.tv_6);
            viewHolder.tvTimeTypes[7] = convertView.findViewById(R.id.tv_7);
            viewHolder.tvTimeTypes[8] = convertView.findViewById(R.id.tv_8);
            /*点击事件*/
            Arrays.stream(viewHolder.tvTimeTypes).forEach(tv -> tv.setOnClickListener(this));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SugarRecordBean bean = dataList.get(position);
        // Both patterns hold only month and day, so the date cell shows no year.
        viewHolder.tv_date.setText(TimeUtil.getInstance().changeDateFormat(bean.getDate(), "MM/dd", "MM.dd"));
        // Each index of tvTimeTypes is paired here with one slot getter and one SugarTimeType.
        // onClick depends on that pairing through the R.id.tag tag.
        showSugarValue(viewHolder.tvTimeTypes[0], bean.getMidNight(), SugarUtil.SugarTimeType.TypeEarlyMorning.type);
        showSugarValue(viewHolder.tvTimeTypes[1], bean.getBeforeBreakfast(), SugarUtil.SugarTimeType.TypeBeforeBreakfest.type);
        showSugarValue(viewHolder.tvTimeTypes[2], bean.getAfterBreakfast(), SugarUtil.SugarTimeType.TypeAfterBreakfest.type);
        showSugarValue(viewHolder.tvTimeTypes[3], bean.getBeforeLunch(), SugarUtil.SugarTimeType.TypeBeforeLunch.type);
        showSugarValue(viewHolder.tvTimeTypes[4], bean.getAfterLunch(), SugarUtil.SugarTimeType.TypeAfterLunch.type);
        showSugarValue(viewHolder.tvTimeTypes[5], bean.getBeforeDinner(), SugarUtil.SugarTimeType.TypeBeforeDinner.type);
        showSugarValue(viewHolder.tvTimeTypes[6], bean.getAfterDinner(), SugarUtil.SugarTimeType.TypeAfterDinner.type);
        showSugarValue(viewHolder.tvTimeTypes[7], bean.getSleepRecord(), SugarUtil.SugarTimeType.TypeBeforeSleep.type);
        showSugarValue(viewHolder.tvTimeTypes[8], bean.getSuijiRecord(), SugarUtil.SugarTimeType.TypeRandom.type);


        return super.getView(position, convertView, parent);
    }

    /**
     * 改变值显示
     * @param view
     * @param bean
     * @param timeType
     */
    private void showSugarValue(TextView view, SugarValueBean bean, int timeType) {
        // A missing bean, a null value or a value of zero or below all leave the cell blank. For
        // example, 0 shows nothing, while 6.2 shows "6.2" in its status color.
        if (bean == null || bean.getValue() == null || bean.getValue() <= 0) {
            view.setText("");
        } else {
            view.setText(String.valueOf(bean.getValue()));
            view.setTextColor(getTextColorByValue(bean.getValue(), bean.getType()));
        }
        // Both tags are set for every cell, even blank ones, so a click on an empty cell still
        // knows its slot.
        view.setTag(R.id.tag,timeType);
        view.setTag(bean);
    }

    /**
     * 根据血糖值获取文字颜色
     *
     * @param value
     * @param type
     * @return
     */
    private int getTextColorByValue(float value, Integer type) {
        // The type is converted with StringUtil.StrTrimInt before SugarUtil judges the value for
        // that slot.
        int valueType = SugarUtil.judgeSugarRecord(value, StringUtil.StrTrimInt(type));
        // Starting at normal means any verdict other than high or low keeps the normal color.
        int color = color_normal;
        if (valueType == SugarUtil.SugarRecordStatus.StatusHigh) {
            color = color_high;
        } else if (valueType == SugarUtil.SugarRecordStatus.StatusLow) {
            color = color_low;
        }
        return color;
    }

    @Override
    public void onClick(View v) {
        Object obj = v.getTag();
        SugarValueBean itemBean = null;
        // The default tag is the bean stored by showSugarValue, which is null when the slot had no
        // record.
        if(obj instanceof SugarValueBean){
            itemBean = (SugarValueBean) obj;
        }
        // With no bean, a new one carries only the slot type read from R.id.tag, so the listener
        // still learns which slot was tapped.
        if(itemBean ==null){
            int  type = StringUtil.StrTrimInt(v.getTag(R.id.tag));
            itemBean = new SugarValueBean();
            itemBean.setType(type);
        }
        MyUtil.showLog("com.norberel.manager.module.records.adapter.sugar.SugarRecordTableListAdapter.onClick.[v] "+itemBean);
        // Clicks are dropped while no listener is registered.
        if (itemClickListener != null) {
            itemClickListener.goEditSugarRecord(itemBean);
        }
    }

    /**
     * @param itemClickListener the itemClickListener to set
     */
    public void setonItemClickListener(OnSugarRecordItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null turns click forwarding off.
        this.itemClickListener = itemClickListener;
    }

    /**
     * 描述：ViewHolder
     * <p>
     */
    class ViewHolder {
        LinearLayout ll_root;
        TextView tv_date;
        /**
         * Nine cells, matching the ids tv_0 to tv_8 and the nine slots bound in getView.
         */
        TextView[] tvTimeTypes = new TextView[9];
    }
}
