/*
 * Binds service visit records to list rows and reuses each row through a holder stored in the
 * view's tag. getView inflates the row layout only when no recycled view is supplied and builds
 * the holder once for it. On every call, show fills the four text views from the item at the
 * requested position.
 */
package com.norberel.manager.module.service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;

public class ServiceRecordAdapter extends BaseAdapter<ServiceRecordBean> {
    public ServiceRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated with attachToRoot false because the list adds the returned view
        // itself. The holder's view lookups run once here and are cached in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_service_item, parent, false);
            holder = new ViewHolder();
            holder.initView(convertView);
            convertView.setTag(holder);
        } else {
            // This cast relies on every recycled view having come from this method, which set the
            // tag above.
            holder = (ViewHolder) convertView.getTag();
        }
        // show runs for both fresh and recycled rows, so a reused row gets the current position's
        // text.
        holder.show(position);
        return convertView;
    }

    class ViewHolder extends BaseViewHolder {
        private AppCompatTextView mTvTitle;
        private AppCompatTextView mTvVisit;
        private AppCompatTextView mTvcontent;
        private AppCompatTextView mTvDate;

        @Override
        public void initView(View view) {
            mTvTitle = view.findViewById(R.id.service_list_tv_title);
            mTvVisit = view.findViewById(R.id.service_list_tv_visit);
            mTvcontent = view.findViewById(R.id.service__list_tv_content);
            mTvDate = view.findViewById(R.id.service_list_tv_date);
        }

        @Override
        public void show(int position) {
            ServiceRecordBean bean = getItem(position);
            // Only visitor is shown untrimmed; title, content and date pass through StrTrim first.
            if (bean != null) {
                mTvTitle.setText(StringUtil.StrTrim(bean.getVisitWay()));
                mTvcontent.setText(StringUtil.StrTrim(bean.getVisitDesc()));
                mTvDate.setText(StringUtil.StrTrim(bean.getVisitDate()));
                // With a post role, the line reads role and visitor joined by a colon, for example
                // role "A" and visitor "B" give "A:B". Without one, only the visitor is shown.
                if (CheckUtil.isNotEmpty(bean.getPostRole())) {
                    mTvVisit.setText(String.format("%s:%s", bean.getPostRole(), bean.getVisitor()));
                } else {
                    mTvVisit.setText(bean.getVisitor());
                }
            }
        }
    }
}
