package com.fenrobex.commonlib.view.wheelview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a WheelView given as texts. A row is the layout set with setItemResource, its text going
 * into the TextView set with setItemTextResource (or into the row itself when that is a
 * TextView); without a layout, a plain centred TextView.
 */
public abstract class AbstractWheelTextAdapter {

    /** No layout or text view set. */
    protected static final int NO_RESOURCE = 0;

    private static final int DEFAULT_TEXT_SIZE_SP = 18;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId = NO_RESOURCE;
    protected int itemTextResourceId = NO_RESOURCE;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Number of items.
     */
    public abstract int getItemsCount();

    /**
     * Text of the item at index.
     */
    public abstract CharSequence getItemText(int index);

    /**
     * Layout of one row.
     */
    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Id of the TextView inside the row layout that shows the text.
     */
    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * The row showing the item at index.
     */
    public View getItem(int index, ViewGroup parent) {
        View view;
        TextView textView;
        if (itemResourceId == NO_RESOURCE) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(DEFAULT_TEXT_SIZE_SP);
            textView.setLines(1);
            view = textView;
        } else {
            view = inflater.inflate(itemResourceId, parent, false);
            if (itemTextResourceId != NO_RESOURCE) {
                textView = view.findViewById(itemTextResourceId);
            } else if (view instanceof TextView) {
                textView = (TextView) view;
            } else {
                textView = null;
            }
        }
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
        }
        return view;
    }
}
