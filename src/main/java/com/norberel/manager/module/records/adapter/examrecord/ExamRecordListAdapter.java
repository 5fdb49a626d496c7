/*
 * Fills a ListView of exam records grouped by day, where date header rows and record rows are
 * interleaved in one item sequence from TimeGroupMultiViewAdapter. getView picks a layout from the
 * item's view type and reuses a holder stored in the view's tag. A header row shows a date and
 * weekday. A record row shows its time, a category name and up to four picture thumbnails. Tapping
 * a thumbnail opens a full-screen viewer over every picture URL of that record, starting at the
 * tapped one.
 */
package com.norberel.manager.module.records.adapter.examrecord;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.TimeGroupMultiViewAdapter;
import com.fenrobex.base.adapter.CategoryViewHolder;
import com.fenrobex.base.adapter.TimeGroupItemViewHolder;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.module.common.activity.PhotoViewActivity;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamRecordListAdapter extends TimeGroupMultiViewAdapter<DateGroupRecordBean<ExamRecordBean>> {

    public ExamRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // getItemViewType's result is used as an index into RecordLayoutType.values(), so the base
        // class's type numbers must follow the enum order, and a number past its end throws.
        RecordLayoutType mType = RecordLayoutType.values()[getItemViewType(position)];
        switch (mType) {
            case TYPE_CATEGORY:
                CheckExamRecordCategoryViewHolder mCategoryHolder;
                // ListView only passes back a convertView of the same view type, so the holder
                // read from the tag in the else branch matches the layout inflated here.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_recordlist_datetime_item, parent, false);
                    mCategoryHolder = new CheckExamRecordCategoryViewHolder();
                    mCategoryHolder.initView(convertView);
                    convertView.setTag(mCategoryHolder);
                } else {
                    mCategoryHolder = (CheckExamRecordCategoryViewHolder) convertView.getTag();
                }
                mCategoryHolder.show(position);
                break;

            case TYPE_VALUE:

                InspectViewHolder mViewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_exam_record_list_item, parent, false);
                    mViewHolder = new InspectViewHolder();
                    mViewHolder.initView(convertView);
                    convertView.setTag(mViewHolder);
                } else {
                    mViewHolder = (InspectViewHolder) convertView.getTag();
                }

                mViewHolder.show(position);
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Header row: reads the grouped item at this position and passes its date and weekday to the
     * inherited showText.
     */
    class CheckExamRecordCategoryViewHolder extends CategoryViewHolder {
        @Override
        public void show(int position) {
            DateGroupRecordBean<ExamRecordBean> mBean = ExamRecordListAdapter.this.getItem(position);
            showText(mBean.getRecordDate(), mBean.getRecordWeek());
        }
    }

    /**
     * Record row holder. It keeps four fixed image slots and one click handler that all of them
     * share.
     */
    class InspectViewHolder extends TimeGroupItemViewHolder<DateGroupRecordBean<ExamRecordBean>> {
        private TextView tvCategory;
        private TextView tvTime;
        /**
         * Slots are keyed 0 to 3. The size of this array caps how many pictures one row can show.
         */
        private SparseArray<ImageView> mImgs = new SparseArray<>(4);

        /**
         * Works only from the tags that show() wrote on the tapped view. One tag is the record's
         * full URL list, the other is that image's index. With no URL tag, the tap does nothing.
         */
        View.OnClickListener Click = v -> {
            Object tag = v.getTag(R.id.tag_url);
            if (!CheckUtil.isEmpty(tag)) {
                List<String> mUrlList = (List<String>) tag;
                int id = StringUtil.StrTrimInt(v.getTag(R.id.id));
                // The viewer gets a new ArrayList built from the tagged list, starting at the
                // tapped index.
                PhotoViewActivity.start(ExamRecordListAdapter.this.getContext(), new ArrayList<>(mUrlList), id);
            }
        };

        @Override
        public void initView(View convertView) {
            tvCategory = convertView.findViewById(R.id.checkexam_record_tv_category);
            tvTime = convertView.findViewById(R.id.checkexam_record_tv_time);

            ImageView img1 = convertView.findViewById(R.id.checkexam_record_img1);
            mImgs.put(0, img1);
            img1.setOnClickListener(Click);

            ImageView img2 = convertView.findViewById(R.id.checkexam_record_img2);
            mImgs.put(1, img2);
            img2.setOnClickListener(Click);

            ImageView img3 = convertView.findViewById(R.id.checkexam_record_img3);
            mImgs.put(2, img3);
            img3.setOnClickListener(Click);

            ImageView img4 = convertView.findViewById(R.id.checkexam_record_img4);
            mImgs.put(3, img4);
            img4.setOnClickListener(Click);

            // Assigned to the divider field that comes from the base holder.
            divider = convertView.findViewById(R.id.sportrecord_item_divider);
        }

        @Override
        public void show(int position) {
            showDivider(position);
            DateGroupRecordBean<ExamRecordBean> mBean = ExamRecordListAdapter.this.getItem(position);
            if (mBean != null) {
                tvTime.setText(mBean.getRecordTimeHM());
                // Every slot is hidden first because a recycled row may still show an earlier
                // item's pictures. Only as many slots as this record has URLs are made visible
                // again below.
                for (int i = 0; i < mImgs.size(); i++) {
                    mImgs.get(i).setVisibility(View.GONE);
                }
                ExamRecordBean valueBean = mBean.getT();
                if (valueBean != null) {
                    tvCategory.setText(valueBean.getRecordPictureTypeName());
                    String pictures = valueBean.getPictures();
                    if (!CheckUtil.isEmpty(pictures)) {
                        // Example: pictures "a,b,c,d,e" splits into five URLs, and size = min(4,
                        // 5) = 4. Slots 0 to 3 load a to d, and each one is tagged with the list
                        // of all five URLs, so the viewer can still reach e. With "a,b", size is 2
                        // and slots 2 and 3 stay hidden.
                        String mUrls[] = pictures.split(",");
                        int size = Math.min(mImgs.size(), mUrls.length);
                        for (int i = 0; i < size; i++) {
                            ImageView mImageView = mImgs.get(i);
                            mImageView.setTag(R.id.tag_url, Arrays.asList(mUrls));
                            // The slot index stored here is the start index the click handler
                            // reads back through StringUtil.StrTrimInt.
                            mImageView.setTag(R.id.id, i);
                            ImageLoaderUtil.display(mUrls[i], mImageView);
                            mImageView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        @Override
        public DateGroupRecordBean<ExamRecordBean> getItemAtPosition(int position) {
            return ExamRecordListAdapter.this.getItem(position);
        }
    }
}
