/*
 * Holds typed references to the views of the activity_pick_transfer layout: two guidelines, a
 * confirm button, four text views and the included title bar, kept as its own binding. inflate
 * creates the tree and calls bind. bind looks up each child beneath the root in a fixed order and
 * wraps the title bar. It then returns an instance whose fields never change, or throws if a child
 * is absent. Nothing is cached between calls, so each inflate or bind produces a separate
 * instance.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityPickTransferBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines only position other views inside a ConstraintLayout and draw nothing, yet bind
     * requires them like any other child, so removing one from the XML makes binding fail.
     */
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final AppCompatButton pickTransferBtnConfirm;
    /**
     * The label and result text views come in pairs (incharge and store); bind requires all four,
     * so dropping either half of a pair breaks binding.
     */
    @NonNull
    public final AppCompatTextView pickTransferTvIncharge;
    @NonNull
    public final AppCompatTextView pickTransferTvInchargeResult;
    @NonNull
    public final AppCompatTextView pickTransferTvStore;
    @NonNull
    public final AppCompatTextView pickTransferTvStoreResult;
    /**
     * A binding for the included title bar layout, not a view; its root view is reached through
     * that binding's getRoot.
     */
    @NonNull
    public final TitlebarBinding titleBar;

    /**
     * Private, so instances come only from bind after every argument has been found.
     */
    private ActivityPickTransferBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineLeft,
                                        @NonNull Guideline guidelineRight,
                                        @NonNull AppCompatButton pickTransferBtnConfirm,
                                        @NonNull AppCompatTextView pickTransferTvIncharge,
                                        @NonNull AppCompatTextView pickTransferTvInchargeResult,
                                        @NonNull AppCompatTextView pickTransferTvStore,
                                        @NonNull AppCompatTextView pickTransferTvStoreResult,
                                        @NonNull TitlebarBinding titleBar) {
        this.rootView = rootView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.pickTransferBtnConfirm = pickTransferBtnConfirm;
        this.pickTransferTvIncharge = pickTransferTvIncharge;
        this.pickTransferTvInchargeResult = pickTransferTvInchargeResult;
        this.pickTransferTvStore = pickTransferTvStore;
        this.pickTransferTvStoreResult = pickTransferTvStoreResult;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPickTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is placed nowhere until the caller adds
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root; a non-null parent only
        // supplies layout parameters here.
        View root = inflater.inflate(R.layout.activity_pick_transfer, parent, false);
        // parent must be non-null whenever this is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPickTransferBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one ends the block and its ID is reported.
        int id;
        missingId:
        {
            // Lookups follow the ID names alphabetically, so if guideline_left is missing it is
            // reported even when later views are missing too.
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

            id = R.id.pick_transfer_btn_confirm;
            AppCompatButton pickTransferBtnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (pickTransferBtnConfirm == null) {
                break missingId;
            }

            id = R.id.pick_transfer_tv_incharge;
            AppCompatTextView pickTransferTvIncharge = ViewBindings.findChildViewById(rootView, id);
            if (pickTransferTvIncharge == null) {
                break missingId;
            }

            id = R.id.pick_transfer_tv_incharge_result;
            AppCompatTextView pickTransferTvInchargeResult = ViewBindings.findChildViewById(rootView, id);
            if (pickTransferTvInchargeResult == null) {
                break missingId;
            }

            id = R.id.pick_transfer_tv_store;
            AppCompatTextView pickTransferTvStore = ViewBindings.findChildViewById(rootView, id);
            if (pickTransferTvStore == null) {
                break missingId;
            }

            id = R.id.pick_transfer_tv_store_result;
            AppCompatTextView pickTransferTvStoreResult = ViewBindings.findChildViewById(rootView, id);
            if (pickTransferTvStoreResult == null) {
                break missingId;
            }

            // title_bar is the last lookup, so its binding is built only after all the other views
            // have been found.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The found view becomes the root handed to the title bar binding's bind.
            TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

            // The cast to ConstraintLayout throws ClassCastException if bind was given a root of
            // another type.
            return new ActivityPickTransferBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
                    pickTransferBtnConfirm, pickTransferTvIncharge, pickTransferTvInchargeResult, pickTransferTvStore,
                    pickTransferTvStoreResult, binding_titleBar);
        }
        // Reached only through a break; id still names the failed lookup, and getResourceName
        // renders it in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
