/*
 * Lists health evaluation reports, each row showing an image, report time, service name, a
 * reformatted report date, a title and a description. Tapping the row's click label opens the
 * report's jump URL in the common web view. When the adapter is built with action 1, rows become
 * selectable. Selection is kept in a set of report ids that outlives row recycling, and each
 * toggle is reported to the listener as an int id.
 */
package com.norberel.manager.module.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.common.util.DateGroupHandleUtil;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.module.common.activity.CommonWebViewActivity;
import com.norberel.manager.module.customer.api.bean.HealthyEvaluationItem;

import java.util.HashSet;
import java.util.Set;

public class HealthyEvaluationListViewAdapter extends BaseAdapter<HealthyEvaluationItem> {

    /**
     * If this is unset, row taps in selection mode change nothing.
     */
    private HealthyEvaluationListListener listListener;
    /**
     * Only the value 1 turns on selection mode; with any other value, no row click listener is
     * attached.
     */
    private int action;
    /**
     * Selection lives here rather than in the holders, because a holder is rebound to different
     * positions as views are recycled; a set also keeps each id at most once.
     */
    private final Set<String> selectedReportIds = new HashSet<>();


    public HealthyEvaluationListViewAdapter(Context context, int action) {
        super(context);
        this.action = action;
    }

    public HealthyEvaluationListListener getListListener() {
        return listListener;
    }

    public void setListListener(HealthyEvaluationListListener listListener) {
        this.listListener = listListener;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HealthyEvaluationViewholder viewHolder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_healthy_evaluation_listview_item, parent, false);
            viewHolder = new HealthyEvaluationViewholder();
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HealthyEvaluationViewholder) convertView.getTag();
        }
        viewHolder.show(position);
        return convertView;
    }

    class HealthyEvaluationViewholder extends BaseViewHolder {
        /**
         * Report dates arrive in the dashed year-month-day form and are shown with slashes
         * instead.
         */
        static final String SOURCE_DATE_PATTERN = "yyyy-MM-dd";
        static final String RESULT_DATE_PATTERN = "yyyy/MM/dd";


        ConstraintLayout layout;
        CheckBox cb;
        ImageView imgIcon;
        TextView tvDatetime;
        TextView tvCategory;
        TextView tvTime;
        TextView tvTitle;
        TextView tvContent;
        TextView tvClick;


        @Override
        public void initView(View v) {
            layout = v.findViewById(R.id.constraint_layout);
            cb = v.findViewById(R.id.healthy_is_selected);
            imgIcon = v.findViewById(R.id.img_healthy_evaluation_list_image);
            tvDatetime = v.findViewById(R.id.tv_healthy_evaluation_list_detailtime);
            tvCategory = v.findViewById(R.id.tv_healthy_evaluation_list_category);
            tvTime = v.findViewById(R.id.tv_healthy_evaluation_list_time);
            tvTitle = v.findViewById(R.id.tv_healthy_evaluation_list_title);
            tvContent = v.findViewById(R.id.healthy_evaluation_listview_item_tv_content);
            tvClick = v.findViewById(R.id.tv_healthy_record_list_click);

        }

        @Override
        public void show(int position) {
            HealthyEvaluationItem item = getItem(position);
            if (item != null) {
                ImageLoaderUtil.display(item.getImgUrl(), imgIcon, R.drawable.default_image);
                tvDatetime.setText(DateGroupHandleUtil.formatDateTime(item.getReportTime()));
                tvCategory.setText(item.getServiceName());
                tvTime.setText(TimeUtil.getInstance().changeDateFormat(item.getReportDate(), SOURCE_DATE_PATTERN, RESULT_DATE_PATTERN));
                tvTitle.setText(item.getName());
                tvContent.setText(item.getDescribe());

                // The listener is replaced on every bind so it captures the current item; an empty
                // jump URL makes the tap do nothing.
                tvClick.setOnClickListener(v -> {
                    if (CheckUtil.isNotEmpty(item.getJumpUrl())) {
                        CommonWebViewActivity.start(getContext(), item.getJumpUrl(), item.getName(),true);
                    }
                });


                if (action == 1) {
                    // Checkbox and background are restored from the id set on each bind, so a
                    // recycled view shows this item's state rather than the previous one's.
                    boolean selected = selectedReportIds.contains(item.getReportId());
                    cb.setChecked(selected);
                    layout.setBackgroundResource(selected ? R.color.c_b2deed : R.color.white);
                    layout.setOnClickListener(v -> {
                        if (listListener != null) {
                            // Selection state is kept by report id in the adapter and mirrored
                            // by the row's checkbox. The background colour follows that state.
                            if (selectedReportIds.contains(item.getReportId())) {
                                selectedReportIds.remove(item.getReportId());
                                cb.setChecked(false);
                                layout.setBackgroundResource(R.color.white);
                                // The report id string must hold a decimal int for parseInt; the
                                // set keeps the original string form.
                                listListener.onCancelSelected(Integer.parseInt(item.getReportId()));
                            } else {
                                selectedReportIds.add(item.getReportId());
                                cb.setChecked(true);
                                layout.setBackgroundResource(R.color.c_b2deed);
                                listListener.onSelected(Integer.parseInt(item.getReportId()));
                            }
                        }
                    });

                }

            }
        }


    }

    /**
     * Callbacks fire only after the adapter has updated its id set and the row's checkbox and
     * background, passing the report id parsed to an int.
     */
    public interface HealthyEvaluationListListener {

        void onSelected(int reportId);

        void onCancelSelected(int reportId);
    }

}
