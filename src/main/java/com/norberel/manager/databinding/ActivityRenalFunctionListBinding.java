/*
 * Binds the activity_renal_function_list layout, a LinearLayout that contains a title bar, an
 * xRecyclerView list and a no-data area with its text. inflate builds the tree and passes it to
 * bind. bind finds those four children and either returns a holder of final references or throws,
 * naming the absent ID.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;

public final class ActivityRenalFunctionListBinding implements ViewBinding {

    /**
     * Typed LinearLayout to match the cast in bind, and getRoot narrows its return type to the
     * same class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both the no-data container and its text view are required, so bind throws if either is
     * removed from the layout.
     */
    @NonNull
    public final LinearLayout noDataLl;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final xRecyclerView refreshRecyclerview;
    @NonNull
    public final TitlebarBinding titleBar;

    private ActivityRenalFunctionListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLl,
                                             @NonNull TextView noDataTv, @NonNull xRecyclerView refreshRecyclerview,
                                             @NonNull TitlebarBinding titleBar) {
        this.rootView = rootView;
        this.noDataLl = noDataLl;
        this.noDataTv = noDataTv;
        this.refreshRecyclerview = refreshRecyclerview;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenalFunctionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenalFunctionListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_renal_function_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenalFunctionListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one ends the block and its ID is reported.
        int id;
        missingId:
        {
            // This ID is written in camel case, unlike the others, and is used exactly as
            // declared; it sorts before no_data_tv, so it is checked first.
            id = R.id.noDataLl;
            LinearLayout noDataLl = ViewBindings.findChildViewById(rootView, id);
            if (noDataLl == null) {
                break missingId;
            }

            id = R.id.no_data_tv;
            TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
            if (noDataTv == null) {
                break missingId;
            }

            id = R.id.refresh_recyclerview;
            // The lookup casts to xRecyclerView, so a view of another class under
            // refresh_recyclerview fails the implicit cast instead of the null check.
            xRecyclerView refreshRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (refreshRecyclerview == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

            // The cast requires the view passed to bind to be a LinearLayout.
            return new ActivityRenalFunctionListBinding((LinearLayout) rootView, noDataLl, noDataTv,
                    refreshRecyclerview, binding_titleBar);
        }
        // Reached only after a break; id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
