/*
 * Shows food search results: each row gives the food name, with every occurrence of the current
 * keyword colored, and the calorie value as text. setData replaces the results and the keyword
 * together and redraws. getView passes the keyword to matcherSearchText for each name.
 */
package com.norberel.manager.module.records.adapter.diet;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.base.adapter.BaseAdapter2;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAddFoodAdapter extends BaseAdapter2<FoodRecordBean> {
    /**
     * Public and read on every bind, so assigning it directly changes the highlighting only once
     * the rows are redrawn.
     */
    public String keyword="";

    public SearchAddFoodAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_food_search_list, parent, false);
            holder = new ViewHolder();

            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_kcal = convertView.findViewById(R.id.tv_kcal);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FoodRecordBean bean = dataList.get(position);

        holder.tv_name.setText(matcherSearchText(0xFF4AA4FC,bean.getName(),keyword));
        holder.tv_kcal.setText(bean.getCalorie());
        return convertView;
    }

    /**
     * 关键字高亮显示
     *
     * @param color   需要高亮的字体颜色
     * @param string  需要高亮的文字
     * @param keyword 需要高亮的关键字
     * @return spannableString
     */
    public static SpannableString matcherSearchText(int color, String string, String keyword) {
        SpannableString spannableString = new SpannableString(string);
        // Quoting makes the keyword match literally, so characters such as . or * in a search are
        // not treated as regex syntax.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(spannableString);
        // Each match gets its own span, and matches are found left to right without overlapping.
        // Keyword aa in aaa colors only the first two characters, and keyword a in banana colors
        // positions 1, 3 and 5.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    private class ViewHolder {
        private TextView tv_name, tv_kcal;
    }

    public void setData(List<FoodRecordBean> lists, String keyword) {
        dataList=lists;
        this.keyword=keyword;
        notifyDataSetChanged();
    }
}
