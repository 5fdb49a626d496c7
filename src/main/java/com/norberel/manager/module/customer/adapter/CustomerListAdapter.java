/*
 * Fills customer list rows with name, mobile and customer type. A search keyword is highlighted
 * inside names, and long names and types are shortened. Customers whose customer id and member id
 * are both zero count as temporary records: their name is shown plain, and the whole row is drawn
 * in blue instead of dark grey.
 */
package com.norberel.manager.module.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.CustomerInfoBean;

public class CustomerListAdapter extends BaseAdapter<CustomerInfoBean> {

    /**
     * When null, names are shown without highlighting.
     */
    private String keyword;

    public CustomerListAdapter(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Rows are recycled: a new view gets its holder stored as the tag, and a reused view gets its
     * holder back from the tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_client_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.show(position);
        return convertView;
    }

    class ViewHolder extends BaseViewHolder {
        private AppCompatTextView mTvName;
        private AppCompatTextView mTvMobile;
        private AppCompatTextView mTvType;

        @Override
        public void initView(View view) {
            mTvName = view.findViewById(R.id.client_list_item_tv_name);
            mTvType = view.findViewById(R.id.client_list_item_tv_type);
            mTvMobile = view.findViewById(R.id.client_list_item_tv_mobile);
        }

        @Override
        public void show(int position) {
            CustomerInfoBean patient = getItem(position);
            if (patient != null) {
                boolean isTempRecordCustomer = false;
                // Both ids being zero marks a temporary record, which skips keyword highlighting
                // and name truncation.
                if(patient.getCustomerId() == 0 && patient.getMemberId() == 0) isTempRecordCustomer = true;
                if(isTempRecordCustomer) {
                    mTvName.setText(patient.getName());
                } else if(CheckUtil.isNotEmpty(patient.getName())){
                    String name = patient.getName();
                    if (keyword != null) {
                        // Each occurrence of the keyword is wrapped in braces so ColorPhrase
                        // paints it in the inner colour. For example, name "Zhang San" with
                        // keyword "San" becomes "Zhang {San}".
                        name = name.replace(keyword, "{" + keyword + "}");
                    }
                    CharSequence text = ColorPhrase.from(name)
                            .outerColor(ResLoader.Color(getContext(), R.color.color_text_gray_black_333))
                            .innerColor(ResLoader.Color(getContext(), R.color.default_titlebar)).format();
                    // Truncation runs on the formatted text, whose braces are gone, so 4 counts
                    // visible characters. The ellipsis is appended to the view rather than added
                    // in formatText, because string concatenation there would drop the colour
                    // spans. With "Zhang San", the row shows "Zhan...", since the raw name has 9
                    // characters, which is more than 4.
                    text = formatText(text, 4, false);
                    mTvName.setText(text);
                    if(patient.getName().length() > 4) mTvName.append("...");
                } else {
                    mTvName.setText("");
                }
                mTvMobile.setText(patient.getMobile());
                // Types longer than 5 characters are cut and get "...", so "ABCDEFG" becomes
                // "ABCDE...".
                mTvType.setText(formatText(patient.getCustomerTypeName(), 5, true));
                int colorInt;
                if (isTempRecordCustomer){
                    colorInt = ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc);
                } else {
                    colorInt = ResLoader.Color(getContext(), R.color.color_text_gray_black_333);
                }

                // Colour spans from ColorPhrase take precedence over this base text colour, so a
                // highlighted keyword keeps its colour.
                mTvName.setTextColor(colorInt);
                mTvMobile.setTextColor(colorInt);
                mTvType.setTextColor(colorInt);
            }
        }

        /**
         * Empty or null text comes back unchanged, and text within the size limit is returned as
         * is. With the ellipsis flag, the result becomes a plain String without spans.
         */
        private CharSequence formatText(CharSequence text, int size, boolean isAppend3Point){
            if(CheckUtil.isEmpty(text)) return text;
            if(text.length() > size){
                text = text.subSequence(0,size);
                if(isAppend3Point)text = text + "...";
            }
            return text;
        }
    }
}
