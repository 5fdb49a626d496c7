/*
 * Wraps the activity_photo_view layout, a ConstraintLayout holding an image button, a text view
 * and a HackyViewPager, in an object with final references to them. inflate builds the tree and
 * passes it to bind, which looks up the three children and either returns the holder or throws,
 * naming the first absent ID.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.boxing.view.HackyViewPager;
import com.norberel.manager.R;

public final class ActivityPhotoViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnLeft;
    @NonNull
    public final AppCompatTextView photoviewTvIndex;
    /**
     * The lookup in bind casts to this pager class, so the layout must declare this class or a
     * subclass under this ID.
     */
    @NonNull
    public final HackyViewPager photoviewViewpager;

    private ActivityPhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnLeft,
                                     @NonNull AppCompatTextView photoviewTvIndex,
                                     @NonNull HackyViewPager photoviewViewpager) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.photoviewTvIndex = photoviewTvIndex;
        this.photoviewViewpager = photoviewViewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated against parent without attaching, so the layout root itself comes back;
        // attaching happens afterwards through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one ends the block and its ID is reported.
        int id;
        missingId:
        {
            // Each lookup searches the views beneath rootView, so an ID carried by the root itself
            // is not matched.
            id = R.id.btn_left;
            ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.photoview_tv_index;
            AppCompatTextView photoviewTvIndex = ViewBindings.findChildViewById(rootView, id);
            if (photoviewTvIndex == null) {
                break missingId;
            }

            id = R.id.photoview_viewpager;
            HackyViewPager photoviewViewpager = ViewBindings.findChildViewById(rootView, id);
            if (photoviewViewpager == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast requires the view passed to bind to be a
            // ConstraintLayout.
            return new ActivityPhotoViewBinding((ConstraintLayout) rootView, btnLeft, photoviewTvIndex,
                    photoviewViewpager);
        }
        // id still holds the ID of the failed lookup; for example, if only the pager is absent,
        // the message names photoview_viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
