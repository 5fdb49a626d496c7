package com.fenrobex.commonlib.view.expandablerecyclerview.viewholders;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a checkable child row. A tap on the row toggles its Checkable and reports the new
 * state to the adapter.
 */
public abstract class CheckableChildViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receives the new checked state of a child row at a flat list position.
     */
    public interface OnChildCheckedListener {
        void onChildCheckChanged(View view, boolean checked, int flatPosition);
    }

    private OnChildCheckedListener onChildCheckedListener;

    public CheckableChildViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            Checkable checkable = getCheckable();
            int position = getAdapterPosition();
            if (checkable == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            checkable.toggle();
            if (onChildCheckedListener != null) {
                onChildCheckedListener.onChildCheckChanged(v, checkable.isChecked(), position);
            }
        });
    }

    /**
     * The view that shows the checked state of the row.
     */
    public abstract Checkable getCheckable();

    /**
     * Shows checked without reporting it.
     */
    public void onBindViewHolder(boolean checked) {
        Checkable checkable = getCheckable();
        if (checkable != null) {
            checkable.setChecked(checked);
        }
    }

    public void setOnChildCheckedListener(OnChildCheckedListener listener) {
        this.onChildCheckedListener = listener;
    }
}
