/*
 * Gives typed access to the activity_public_record_fragment_container layout, which holds a
 * FragmentContainerView, two guidelines, a search text view and a title bar. inflate creates the
 * tree and hands it to bind. bind finds the five required children beneath the root and wraps the
 * title bar in its own binding. It then returns a fixed set of references, or throws naming the
 * first ID it cannot find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityPublicRecordFragmentContainerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Host view for fragments; this binding only holds the reference, and placing a fragment in it
     * is left to callers.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final TextView publicRecordTvSearch;
    /**
     * Looked up under R.id.titlebar rather than title_bar, so the layout must use that exact ID.
     */
    @NonNull
    public final TitlebarBinding titlebar;

    private ActivityPublicRecordFragmentContainerBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull FragmentContainerView fragmentContainer,
                                                         @NonNull Guideline guidelineLeft,
                                                         @NonNull Guideline guidelineRight,
                                                         @NonNull TextView publicRecordTvSearch,
                                                         @NonNull TitlebarBinding titlebar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.publicRecordTvSearch = publicRecordTvSearch;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicRecordFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicRecordFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        // Parent is used here only for layout parameters; attachment is the separate addView step
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_public_record_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicRecordFragmentContainerBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one ends the block and its ID is reported.
        int id;
        missingId:
        {
            // fragment_container comes first in the alphabetical lookup order, so if it is missing
            // it is the ID reported, whatever else is missing.
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.public_record_tv_search;
            TextView publicRecordTvSearch = ViewBindings.findChildViewById(rootView, id);
            if (publicRecordTvSearch == null) {
                break missingId;
            }

            // Last lookup; the title bar binding is built only once this succeeds.
            id = R.id.titlebar;
            View titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }
            TitlebarBinding binding_titlebar = TitlebarBinding.bind(titlebar);

            // The cast assumes the view given to bind is a ConstraintLayout.
            return new ActivityPublicRecordFragmentContainerBinding((ConstraintLayout) rootView, fragmentContainer,
                    guidelineLeft, guidelineRight, publicRecordTvSearch, binding_titlebar);
        }
        // Reached only through a break, with id holding the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
