/*
 * Shows groups that have checkable children as one flat list. Each row is a flat position, and
 * locate maps it to a group index and a child index, walking the groups' expand flags. Because of
 * that, getItemCount, binding and both click handlers all depend on the expand flags kept in the
 * groups. Header taps flip a flag and then notify the inserted or removed rows. Child taps pass
 * the new check to the group. The save and restore methods copy the flags and check arrays, keyed
 * by group index.
 */
package com.fenrobex.commonlib.view.expandablerecyclerview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.commonlib.view.expandablerecyclerview.listeners.OnCheckChildClickListener;
import com.fenrobex.commonlib.view.expandablerecyclerview.models.CheckedExpandableGroup;
import com.fenrobex.commonlib.view.expandablerecyclerview.models.ExpandableGroup;
import com.fenrobex.commonlib.view.expandablerecyclerview.viewholders.CheckableChildViewHolder;
import com.fenrobex.commonlib.view.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over checked expandable groups. The flat list holds one header row per
 * group followed, while the group is expanded, by one row per child. A tap on a header expands or
 * collapses the group; a tap on a child toggles its check in the group and tells the
 * OnCheckChildClickListener. Expanded and checked states survive onSaveInstanceState /
 * onRestoreInstanceState.
 */
public abstract class CheckableChildRecyclerViewAdapter<GVH extends GroupViewHolder, CCVH extends CheckableChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values only need to differ; onCreateViewHolder and getItemViewType use them to tell
     * header rows from child rows.
     */
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_CHILD = 1;

    private static final String STATE_EXPANDED = "expandable_recyclerview_adapter_expanded";
    /**
     * The group index is appended to this key, giving one check array per group.
     */
    private static final String STATE_CHECKED = "expandable_recyclerview_adapter_checked_";

    private final List<CheckedExpandableGroup<?>> groups = new ArrayList<>();
    private OnCheckChildClickListener childClickListener;

    /**
     * The references are copied into the adapter's own list, so later adds or removals on the
     * caller's list are not seen; a null list gives an adapter with no rows.
     */
    public CheckableChildRecyclerViewAdapter(List<? extends CheckedExpandableGroup> groups) {
        if (groups != null) {
            for (CheckedExpandableGroup<?> group : groups) {
                this.groups.add(group);
            }
        }
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup<?> group);

    public abstract CCVH onCreateCheckChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCheckChildViewHolder(CCVH holder, int flatPosition, CheckedExpandableGroup<?> group,
                                                    int childIndex);

    public void setChildClickListener(OnCheckChildClickListener listener) {
        this.childClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (CheckedExpandableGroup<?> group : groups) {
            // Each group counts one header row plus its children while expanded; with A expanded
            // with 2 children, B collapsed and C expanded with 3, the total is 3 + 1 + 4 = 8.
            count += 1 + (group.isExpand() ? group.getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            // Header holders report their flat position, which toggleGroup maps back to a group.
            holder.setOnGroupClickListener(this::toggleGroup);
            return holder;
        }
        CCVH holder = onCreateCheckChildViewHolder(parent, viewType);
        holder.setOnChildCheckedListener(this::onChildCheckChanged);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        CheckedExpandableGroup<?> group = groups.get(location[0]);
        if (location[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            // The header is told its state on every bind, because a recycled holder may still show
            // another group's state.
            if (group.isExpand()) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            CCVH childHolder = (CCVH) holder;
            // The check state is set on the holder before the subclass binds, so the subclass sees
            // the current check.
            childHolder.onBindViewHolder(group.isChildChecked(location[1]));
            onBindCheckChildViewHolder(childHolder, position, group, location[1]);
        }
    }

    /**
     * Saves which groups are expanded and which children are checked.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        boolean[] expanded = new boolean[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            expanded[i] = groups.get(i).isExpand();
            // Cloning keeps the bundle from sharing the group's live array.
            savedInstanceState.putBooleanArray(STATE_CHECKED + i, groups.get(i).selectedChildren.clone());
        }
        savedInstanceState.putBooleanArray(STATE_EXPANDED, expanded);
    }

    /**
     * Restores what onSaveInstanceState saved; a null or foreign bundle changes nothing.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        boolean[] expanded = savedInstanceState.getBooleanArray(STATE_EXPANDED);
        // A missing array, or one whose length differs from the group count, is treated as a
        // foreign bundle and leaves everything unchanged.
        if (expanded == null || expanded.length != groups.size()) {
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            CheckedExpandableGroup<?> group = groups.get(i);
            group.setExpand(expanded[i]);
            boolean[] checked = savedInstanceState.getBooleanArray(STATE_CHECKED + i);
            if (checked != null && checked.length == group.selectedChildren.length) {
                // Copying into the existing array keeps the group's own array object; a check
                // array of the wrong length is skipped for that group only.
                System.arraycopy(checked, 0, group.selectedChildren, 0, checked.length);
            }
        }
        // Expanding groups changes the row count, so a full refresh is needed.
        notifyDataSetChanged();
    }

    private void toggleGroup(int flatPosition) {
        int[] location = locate(flatPosition);
        // A child position is ignored; only header rows toggle.
        if (location[1] >= 0) {
            return;
        }
        CheckedExpandableGroup<?> group = groups.get(location[0]);
        // The flag must flip before the notify calls, because RecyclerView then reads getItemCount
        // and locate, which must already match.
        group.setExpand(!group.isExpand());
        // Rebinds the header so that onBindViewHolder calls expand() or collapse().
        notifyItemChanged(flatPosition);
        if (group.isExpand()) {
            // The children occupy the rows just after the header.
            notifyItemRangeInserted(flatPosition + 1, group.getItemCount());
        } else {
            notifyItemRangeRemoved(flatPosition + 1, group.getItemCount());
        }
    }

    private void onChildCheckChanged(View view, boolean checked, int flatPosition) {
        int[] location = locate(flatPosition);
        if (location[1] < 0) {
            return;
        }
        CheckedExpandableGroup<?> group = groups.get(location[0]);
        // The group receives the new check state before the listener runs, so the listener sees
        // the updated group.
        group.onChildClicked(location[1], checked);
        if (childClickListener != null) {
            childClickListener.onCheckChildCLick(view, checked, group, location[1]);
        }
    }

    /**
     * Group index and child index (-1 for the header row) of a flat position.
     */
    private int[] locate(int flatPosition) {
        // Each group takes one row for its header and its child rows if expanded. With the groups
        // of the getItemCount example, flat 5 gives 5 → 2 after A → 1 after B → child 0 of C, so
        // the result is {2, 0}.
        int position = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            CheckedExpandableGroup<?> group = groups.get(i);
            if (position == 0) {
                return new int[]{i, -1};
            }
            position--;
            int children = group.isExpand() ? group.getItemCount() : 0;
            if (position < children) {
                return new int[]{i, position};
            }
            position -= children;
        }
        // This is reached only for a position at or past getItemCount.
        throw new IndexOutOfBoundsException("No row at flat position " + flatPosition);
    }
}
