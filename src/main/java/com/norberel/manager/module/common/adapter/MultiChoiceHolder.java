/*
 * Holds the name label and check box of one multi-choice row. The adapter inflates
 * getLayoutItemResId, calls init once for each new row view, then calls show on every bind, which
 * also stores pos as the label's click_type tag.
 */
package com.norberel.manager.module.common.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norberel.manager.R;

public class MultiChoiceHolder {
    public RelativeLayout layout;
    public TextView tv_name;
    public CheckBox cb;


    public MultiChoiceHolder init(View view) {
        layout = (RelativeLayout) view.findViewById(R.id.multi_layout);
        tv_name = (TextView) view.findViewById(R.id.multi_tv_name);
        cb = (CheckBox) view.findViewById(R.id.multi_cb);
        return this;
    }

    public void show(String name, int pos) {
        tv_name.setText(name);
        tv_name.setTag(R.id.click_type, pos);
    }

    public int getLayoutItemResId() {
        return R.layout.layout_multichoice_circle;
    }
}
