package com.fenrobex.commonlib.view.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a group header row. A tap on the row expands or collapses the group; expand and
 * collapse let subclasses show the new state (an arrow, say).
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receives taps on a group header at a flat list position.
     */
    public interface OnGroupClickListener {
        void onGroupClick(int flatPosition);
    }

    private OnGroupClickListener onGroupClickListener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (onGroupClickListener != null && position != RecyclerView.NO_POSITION) {
                onGroupClickListener.onGroupClick(position);
            }
        });
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.onGroupClickListener = listener;
    }

    /** The group was opened. */
    public void expand() {
    }

    /** The group was closed. */
    public void collapse() {
    }
}
