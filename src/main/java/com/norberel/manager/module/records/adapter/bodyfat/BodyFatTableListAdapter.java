/*
 * Binds a table of body-fat readings, one row per record, through view binding. getView inflates
 * LayoutBodyfatTableItemBinding only for a new row and stores it in a ValueHolder kept in the view
 * tag. It then calls ValueHolder.show with the record at that position, so recycled rows reuse the
 * same binding.
 */
package com.norberel.manager.module.records.adapter.bodyfat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.common.utils.TimeUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.LayoutBodyfatTableItemBinding;
import com.norberel.manager.module.records.api.bean.BodyFatDataPo;

public class BodyFatTableListAdapter extends BaseAdapter<BodyFatDataPo> {

    private int color_normal;
    private int color_low;
    private int color_high;

    public BodyFatTableListAdapter(Context context) {
        super(context);
        color_normal = context.getResources().getColor(R.color.color_sugar_normal);
        color_low = context.getResources().getColor(R.color.color_sugar_low);
        color_high = context.getResources().getColor(R.color.color_sugar_high);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutBodyfatTableItemBinding layoutBodyfatTableItemBinding;
        ValueHolder holder;
        if (convertView == null) {
            // Inflating through the binding gives typed access to the row's views, and its root
            // becomes the row view that the holder is tagged onto.
            layoutBodyfatTableItemBinding = LayoutBodyfatTableItemBinding.inflate(inflater, parent, false);
            convertView = layoutBodyfatTableItemBinding.getRoot();
            holder = new ValueHolder();
            holder.viewBinding = layoutBodyfatTableItemBinding;
            convertView.setTag(holder);
        } else {
            holder = (ValueHolder) convertView.getTag();
        }

        BodyFatDataPo bean = dataList.get(position);
        holder.show(bean);
        return convertView;
    }

    /**
     * Holds the row's binding. show may only be called after viewBinding is set, which getView
     * does before tagging.
     */
    private class ValueHolder {

        private LayoutBodyfatTableItemBinding viewBinding;
        public void  show(BodyFatDataPo bean) {
            // The record time is reformatted by passing TimeUtil's SDF_19 pattern as the source
            // format and its SDF_16 pattern as the target, so getRecordTime must be in the SDF_19
            // pattern's form.
            viewBinding.bodyfatTableTvDate.setText(
                    TimeUtil.getInstance().changeDateFormat(
                            bean.getRecordTime(),
                            TimeUtil.SDF_19.get().toPattern(),
                            TimeUtil.SDF_16.get().toPattern()));
            // The score becomes text by joining it with an empty string, and weight and body fat
            // get Kg and percent suffixes.
            viewBinding.bodyfatTableTvScore.setText("" + bean.getHealthScore());
            viewBinding.bodyfatTableTvBodyshape.setText(bean.getBodyTypeStateName());
            viewBinding.bodyfatTableTvWeight.setText(bean.getWeight() + "Kg");
            viewBinding.bodyfatTableTvBodyfat.setText(bean.getBodyFatRate() + "%");

            // Logs the body fat text just written, read back from the view.
            MyUtil.showLog("ValueHolder.show.[bean]" + viewBinding.bodyfatTableTvBodyfat.getText().toString());
        }

    }
}
