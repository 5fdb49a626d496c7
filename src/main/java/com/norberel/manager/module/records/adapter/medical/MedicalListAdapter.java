/*
 * Fills each row of a medicine list from MedicalInfoBean items. getView inflates a view-binding
 * layout only when no row is being reused and keeps the holder in the view's tag. On every call it
 * has the holder show the item at that position: a thumbnail, the trade name and a formatted spec.
 */
package com.norberel.manager.module.records.adapter.medical;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.databinding.LayoutMedicalListItemBinding;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;

public class MedicalListAdapter extends BaseAdapter<MedicalInfoBean> {

	public MedicalListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutMedicalListItemBinding binding = LayoutMedicalListItemBinding.inflate(inflater, parent, false);
			convertView = binding.getRoot();
			// The holder keeps the binding itself, so initView has nothing to look up and stays
			// empty; the tag lets a reused convertView skip inflation.
			holder = new ViewHolder(binding);
			holder.initView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.show(position);
		return convertView;
	}

	class ViewHolder extends BaseViewHolder {
		LayoutMedicalListItemBinding binding;

		public ViewHolder(LayoutMedicalListItemBinding binding) {
			this.binding = binding;
		}

		@Override
		public void initView(View convertView) {

		}

		@Override
		public void show(int position) {
			MedicalInfoBean medicalInfoBean = getItem(position);
			// A null item leaves the row showing whatever image and texts it had from its previous
			// binding.
			if (medicalInfoBean != null) {
				// The thumb URL is trimmed before loading, and default_medicine is passed as the
				// fallback drawable.
				ImageLoaderUtil.display(StringUtil.StrTrim(medicalInfoBean.getThumb()),
						binding.medicalListImgIcon,
						R.drawable.default_medicine);
				binding.medicalListTvDrugName.setText(medicalInfoBean.getNameTrade());
				// The trimmed spec is inserted into the template_drug_spec string resource before
				// it is shown.
				binding.medicalListTvDrugCount.setText(ResLoader.String(getContext(),
						R.string.template_drug_spec, StringUtil.StrTrim(medicalInfoBean.getSpec())));
			}

		}

	}

}
