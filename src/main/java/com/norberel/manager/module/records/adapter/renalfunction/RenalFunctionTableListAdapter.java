/*
 * Renders renal-function records as table rows in a list that reuses row views. On first use,
 * getView inflates a row and caches its seven text views in a holder. Then, for every position, it
 * writes the record time and six values and colors each value high, low or normal. scr, acid and
 * egfr switch between two bound sets depending on whether gender equals 1, while the other values
 * use fixed bounds. wrapperValue turns zero values into "--".
 */
package com.norberel.manager.module.records.adapter.renalfunction;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionBean;

public class RenalFunctionTableListAdapter extends BaseAdapter<RenalFunctionBean> {

    /**
     * Compared with 1 in getView; any other value selects the second set of bounds for scr, acid
     * and egfr.
     */
    private Integer gender;

    public RenalFunctionTableListAdapter(Context context, Integer gender) {
        super(context);
        // Colors are resolved from resources once so getView only assigns ints; the fields holding
        // them are declared below.
        colorNormal = context.getResources().getColor(R.color.color_sugar_status_normal);
        colorLow = context.getResources().getColor(R.color.color_sugar_status_low);
        colorHigh = context.getResources().getColor(R.color.color_sugar_status_high);
        this.gender = gender;
    }

    private int colorNormal, colorHigh, colorLow;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        RenalFunctionHolder holder;
        // The holder is stored in the view's tag, so reused rows skip both inflation and the id
        // lookups.
        if (convertView == null) {
            view = inflater.inflate(R.layout.layout_renal_function_item, parent, false);
            holder = new RenalFunctionHolder();
            holder.tvTime = (TextView) view.findViewById(R.id.renal_function_item_tv_time);
            holder.tvAcr = (TextView) view.findViewById(R.id.renal_function_item_tv_acr);
            holder.tvUre = (TextView) view.findViewById(R.id.renal_function_item_tv_ure);
            holder.tvScr = (TextView) view.findViewById(R.id.renal_function_item_tv_scr);
            holder.tvAcid = (TextView) view.findViewById(R.id.renal_function_item_tv_acid);
            holder.tvEgfr = (TextView) view.findViewById(R.id.renal_function_item_tv_egfr);
            holder.tvGlobulin = (TextView) view.findViewById(R.id.renal_function_item_tv_globulin);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (RenalFunctionHolder) view.getTag();
        }

        // Reads dataList directly, so position must be within its size.
        RenalFunctionBean bean = dataList.get(position);

        // TextUtils.isEmpty covers both null and "". Clearing the text keeps a reused row from
        // showing the previous record's time.
        if (!TextUtils.isEmpty(bean.getRecordTime())) {
            holder.tvTime.setText(bean.getRecordTime());
        } else {
            holder.tvTime.setText("");
        }
        double acr = bean.getAcr();
        double ure = bean.getUre();
        double scr = bean.getScr();
        double globulin = bean.getGlobulin();
        double acid = bean.getAcid();
        double egfr = bean.getEgfr();

        holder.tvAcr.setText(wrapperValue(acr));
        holder.tvUre.setText(wrapperValue(ure));
        holder.tvScr.setText(wrapperValue(scr));
        holder.tvAcid.setText(wrapperValue(acid));
        holder.tvEgfr.setText(wrapperValue(egfr));
        holder.tvGlobulin.setText(wrapperValue(globulin));

        // All six colors are reset to normal first because the checks below only ever set high or
        // low. Without the reset, a reused row would keep an earlier row's color. A value on a
        // bound stays normal, e.g. ure 7.1.
        holder.tvAcr.setTextColor(colorNormal);
        holder.tvUre.setTextColor(colorNormal);
        holder.tvScr.setTextColor(colorNormal);
        holder.tvAcid.setTextColor(colorNormal);
        holder.tvEgfr.setTextColor(colorNormal);
        holder.tvGlobulin.setTextColor(colorNormal);

        // Zero values show "--" but are still colored, e.g. acr 0 is below 30 and gets colorLow.
        if (acr > 300) {
            holder.tvAcr.setTextColor(colorHigh);
        } else if (acr < 30) {
            holder.tvAcr.setTextColor(colorLow);
        }

        if (ure > 7.1) {
            holder.tvUre.setTextColor(colorHigh);
        } else if (ure < 3.2) {
            holder.tvUre.setTextColor(colorLow);
        }

        // With gender 1 the bounds are scr 62 to 115, acid 150 to 440 and egfr 110 to 140.
        // Otherwise they are 53 to 97, 95 to 360 and 99 to 126.
        if (gender == 1) {
            if (scr > 115) {
                holder.tvScr.setTextColor(colorHigh);
            } else if (scr < 62) {
                holder.tvScr.setTextColor(colorLow);
            }

            if (acid > 440) {
                holder.tvAcid.setTextColor(colorHigh);
            } else if (acid < 150) {
                holder.tvAcid.setTextColor(colorLow);
            }

            if (egfr > 140) {
                holder.tvEgfr.setTextColor(colorHigh);
            } else if (egfr < 110) {
                holder.tvEgfr.setTextColor(colorLow);
            }
        } else {
            if (scr > 97) {
                holder.tvScr.setTextColor(colorHigh);
            } else if (scr < 53) {
                holder.tvScr.setTextColor(colorLow);
            }

            if (acid > 360) {
                holder.tvAcid.setTextColor(colorHigh);
            } else if (acid < 95) {
                holder.tvAcid.setTextColor(colorLow);
            }

            if (egfr > 126) {
                holder.tvEgfr.setTextColor(colorHigh);
            } else if (egfr < 99) {
                holder.tvEgfr.setTextColor(colorLow);
            }
        }

        if (globulin > 4.06) {
            holder.tvGlobulin.setTextColor(colorHigh);
        } else if (globulin < 2.14) {
            holder.tvGlobulin.setTextColor(colorLow);
        }

        return view;
    }

    /**
     * Zero becomes "--", and since -0.0 == 0 is true it does too. Any other value uses Java's
     * default double text, e.g. 5.6 gives "5.6" and 120 gives "120.0".
     */
    private String wrapperValue(double d) {
        return d == 0 ? "--" : d + "";
    }

    /**
     * A plain cache of the row's text views, filled once in getView when the row is inflated.
     */
    private class RenalFunctionHolder {
        private TextView tvTime;
        private TextView tvAcr;
        private TextView tvUre;
        private TextView tvScr;
        private TextView tvAcid;
        private TextView tvEgfr;
        private TextView tvGlobulin;
    }
}
