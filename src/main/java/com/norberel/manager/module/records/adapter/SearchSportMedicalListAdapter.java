/*
 * Backs a list of search results: each row shows an item's description and its name, with every
 * occurrence of the current search keyword drawn in a highlight colour and the rest of the name in
 * a dark text colour. Rows are inflated through a view binding once and then recycled through the
 * view's tag, so show rebinds the same holder for each new position.
 */
package com.norberel.manager.module.records.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.databinding.LayoutSearchSportMedicalListItemBinding;
import com.norberel.manager.module.common.api.bean.SearchResultItem;

public class SearchSportMedicalListAdapter extends BaseAdapter<SearchResultItem> {

    /**
     * Null means no highlighting, and names are shown unchanged; rows already on screen keep their
     * old highlighting until they are bound again.
     */
    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public SearchSportMedicalListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            LayoutSearchSportMedicalListItemBinding itemBinding = LayoutSearchSportMedicalListItemBinding.inflate(inflater, parent, false);
            convertView = itemBinding.getRoot();
            holder = new ViewHolder();
            holder.initView(itemBinding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.show(position);
        return convertView;
    }

    class ViewHolder extends BaseViewHolder {
        LayoutSearchSportMedicalListItemBinding viewBinding;

        @Override
        public void initView(View view) {

        }

        public void initView(LayoutSearchSportMedicalListItemBinding viewBinding) {
            this.viewBinding = viewBinding;
        }

        @Override
        public void show(int position) {
            SearchResultItem data = getItem(position);
            if (data != null) {
                viewBinding.searchResultTvSpec.setText(data.getDesc());
                // Wrap the keyword in braces so ColorPhrase highlights it
                String dataName = keyWord != null ? data.getName().replace(keyWord, "{" + keyWord + "}") : data.getName();
                viewBinding.searchResultTvName.setText(ColorPhrase.from(dataName)
                        .outerColor(ResLoader.Color(getContext(), R.color.color_text_gray_black_333))
                        .innerColor(ResLoader.Color(getContext(), R.color.default_titlebar))
                        .format());
            }

        }
    }
}
