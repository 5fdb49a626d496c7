/*
 * Displays medication records grouped by date in a list with two row types. Each position is
 * either a category row showing a date and weekday, or a value row showing a medicine name, spec
 * and use mode. getView maps getItemViewType to a RecordLayoutType and inflates the matching
 * layout only when convertView is null. Otherwise it reuses the holder kept in the tag, which
 * relies on convert views being handed back only for rows of the same type. Both holders read the
 * same DateGroupMedicalRecordBean data through getItem.
 */
package com.norberel.manager.module.records.adapter.medical;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.TimeGroupMultiViewAdapter;
import com.fenrobex.base.adapter.CategoryViewHolder;
import com.fenrobex.base.adapter.TimeGroupItemViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.medical.DateGroupMedicalRecordBean;
import com.norberel.manager.module.records.util.MedicineUseCategory;

/**
 * 用药记录
 */

public class MedicalRecordListAdapter extends TimeGroupMultiViewAdapter<DateGroupMedicalRecordBean> {

	public MedicalRecordListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The view type number is used as an index into RecordLayoutType.values(), so it must
		// equal the enum constant's ordinal; a number outside that range throws.
		RecordLayoutType type = RecordLayoutType.values()[getItemViewType(position)];
		switch (type) {
		case TYPE_CATEGORY:
			MedicalRecordCategoryViewHolder categoryHolder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.layout_recordlist_datetime_item, parent, false);
				categoryHolder = new MedicalRecordCategoryViewHolder();
				categoryHolder.initView(convertView);
				convertView.setTag(categoryHolder);
			} else {
				categoryHolder = (MedicalRecordCategoryViewHolder) convertView.getTag();
			}
			categoryHolder.show(position);
			break;
		case TYPE_VALUE:
			MedicalRecordItemViewHolder itemHolder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.layout_medicalrecord_list_item, parent, false);
				itemHolder = new MedicalRecordItemViewHolder();
				itemHolder.initView(convertView);
				convertView.setTag(itemHolder);
			} else {
				itemHolder = (MedicalRecordItemViewHolder) convertView.getTag();
			}
			itemHolder.show(position);
			break;
		}

		return convertView;
	}

	class MedicalRecordCategoryViewHolder extends CategoryViewHolder {
		@Override
		public void show(int position) {
			DateGroupMedicalRecordBean bean = getItem(position);
			// Category rows use the same bean type as value rows but show only its date and
			// weekday.
			showText(bean.getRecordDate(), bean.getRecordWeek());
		}
	}

	class MedicalRecordItemViewHolder extends TimeGroupItemViewHolder<DateGroupMedicalRecordBean> {

		private TextView tvName;
		private TextView tvSpec;
		private TextView tvUsemode;

		@Override
		public void initView(View convertView) {
			tvName = (TextView) convertView.findViewById(R.id.medicalrecord_item_tv_name);
			tvSpec = (TextView) convertView.findViewById(R.id.medicalrecord_item_tv_spec);
			tvUsemode = (TextView) convertView.findViewById(R.id.medicalrecord_item_tv_usemode);
			// divider is a field of the base holder; it is assigned here so showDivider can use
			// it.
			divider = convertView.findViewById(R.id.divider);
		}

		@Override
		public void show(int position) {
			// Runs before the null check, so the divider is handled for every position even when
			// the item is null.
			showDivider(position);
			DateGroupMedicalRecordBean bean = getItem(position);
			if (bean != null) {
				tvName.setText(bean.getMedicineName());
				tvSpec.setText(bean.getMedicineSpec());
				// The raw use mode value is turned into a display name by MedicineUseCategory.
				tvUsemode.setText(MedicineUseCategory.getUseModeNameByUseMode(bean.getUseMode()));
			}
		}

		@Override
		public DateGroupMedicalRecordBean getItemAtPosition(int position) {
			return getItem(position);
		}
	}

}
