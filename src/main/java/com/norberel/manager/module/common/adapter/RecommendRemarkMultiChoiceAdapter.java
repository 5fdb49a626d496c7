/*
 * Adapts dictionary items to a checkable list whose selection lives in two position-keyed maps
 * from the base class: isSelected for the checked state and list for the chosen items. addItems
 * appends items and pre-marks those matching an entry in chosed. getView binds rows through
 * MultiChoiceHolder and, while selectable, keeps both maps in step with the check box.
 */
package com.norberel.manager.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrobex.appcontainer.adapter.MultiChoiceAdapter;
import com.norberel.manager.common.bean.DictionItemBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendRemarkMultiChoiceAdapter extends MultiChoiceAdapter<DictionItemBean> {

    private boolean isSelectable = true;

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    public void setAllSelected() {
        // Only positions already present as keys in isSelected become true; positions never stored
        // there are left unchanged.
        for (int i = 0; i < isSelected.size(); i++) {
            isSelected.put(isSelected.keyAt(i), true);
        }
        notifyDataSetChanged();
    }

    public RecommendRemarkMultiChoiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean isItemSelected(DictionItemBean s, DictionItemBean c) {
        // Items are treated as the same choice when their getDataId values compare equal with ==.
        return s.getDataId() == c.getDataId();
    }

    @Override
    protected String getSelectedText() {
        return null;
    }

    @Override
    public void addItems(List<DictionItemBean> dets) {
        if (dets == null || dets.isEmpty()) {
            return;
        }
        if (dataList == null)
            dataList = new ArrayList<>();
        dataList.addAll(dets);

        // Scans the whole list from index 0, earlier items included. With 2 items held and 3
        // added, indices 0 to 4 are checked against chosed, so a match at index 3 is stored under
        // key 3 in both maps.
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (chosed != null && chosed.size() > 0) {
                    for (int j = 0; j < chosed.size(); j++) {
                        if (isItemSelected(dataList.get(i), chosed.get(j))) {
                            list.put(i, dataList.get(i));
                            isSelected.put(i, true);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MultiChoiceHolder holderController;
        if (convertView == null) {
            holderController = new MultiChoiceHolder();
            convertView = inflater.inflate(holderController.getLayoutItemResId(), parent, false);
            holderController.init(convertView);
            convertView.setTag(holderController);
        } else {
            holderController = (MultiChoiceHolder) convertView.getTag();
        }
        // The item's value is the visible name, and its key becomes the label's click_type tag.
        holderController.show(dataList.get(position).getValue(), dataList.get(position).getKey());
        // When not selectable, no listener is attached here, so toggling the box leaves both maps
        // unchanged.
        if (isSelectable) {
            holderController.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                isSelected.put(position, isChecked);
                if (isChecked) {
                    list.put(position, dataList.get(position));
                } else {
                    list.delete(position);
                }
            });
        }
        // The listener is attached before this call, so if a reused box's state differs it fires
        // and writes the stored value back for this position.
        holderController.cb.setChecked(isSelected.get(position));
        return convertView;
    }
}
