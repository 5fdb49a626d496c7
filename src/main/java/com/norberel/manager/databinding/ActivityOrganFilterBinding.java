/*
 * Wraps the view tree of the activity_organ_filter layout in an object whose final fields point at
 * its children, so callers reach them without repeated lookups. The inflate methods build the tree
 * and hand it to bind. Callers can also call bind directly on a tree they already hold. bind finds
 * every required child beneath the root and wraps each included sub-layout in that sub-layout's
 * own binding object. It then either returns a fully populated instance or throws, and nothing in
 * an instance changes after construction.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityOrganFilterBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; it is typed ConstraintLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View customerInfoDivider1;
    /**
     * These fields hold bindings for included sub-layouts rather than the views themselves; each
     * was built from the child found under this root.
     */
    @NonNull
    public final LayoutCustomerBasicInfoSelectBinding organFilterCustomName;
    @NonNull
    public final LayoutCustomerBasicInfoSelectBinding organFilterFiveLevel;
    @NonNull
    public final LayoutCustomerBasicInfoSelectBinding organFilterFourLevel;
    @NonNull
    public final LayoutMultichoiceCircleBinding organFilterIsOrderOwner;
    /**
     * Unlike the other level fields, the one-level entry uses the input variant of the basic-info
     * binding, so code that treats all levels alike must allow for the differing type.
     */
    @NonNull
    public final LayoutCustomerBasicInfoInputBinding organFilterOneLevel;
    @NonNull
    public final LayoutCustomerBasicInfoSelectBinding organFilterThreeLevel;
    @NonNull
    public final LayoutCustomerBasicInfoSelectBinding organFilterTwoLevel;
    @NonNull
    public final AppCompatTextView organTitle;
    @NonNull
    public final TitlebarBinding titleBar;

    /**
     * Private, so bind is the only way to create an instance, and every field is non-null by the
     * time a caller sees it.
     */
    private ActivityOrganFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View customerInfoDivider1,
                                       @NonNull LayoutCustomerBasicInfoSelectBinding organFilterCustomName,
                                       @NonNull LayoutCustomerBasicInfoSelectBinding organFilterFiveLevel,
                                       @NonNull LayoutCustomerBasicInfoSelectBinding organFilterFourLevel,
                                       @NonNull LayoutMultichoiceCircleBinding organFilterIsOrderOwner,
                                       @NonNull LayoutCustomerBasicInfoInputBinding organFilterOneLevel,
                                       @NonNull LayoutCustomerBasicInfoSelectBinding organFilterThreeLevel,
                                       @NonNull LayoutCustomerBasicInfoSelectBinding organFilterTwoLevel,
                                       @NonNull AppCompatTextView organTitle, @NonNull TitlebarBinding titleBar) {
        this.rootView = rootView;
        this.customerInfoDivider1 = customerInfoDivider1;
        this.organFilterCustomName = organFilterCustomName;
        this.organFilterFiveLevel = organFilterFiveLevel;
        this.organFilterFourLevel = organFilterFourLevel;
        this.organFilterIsOrderOwner = organFilterIsOrderOwner;
        this.organFilterOneLevel = organFilterOneLevel;
        this.organFilterThreeLevel = organFilterThreeLevel;
        this.organFilterTwoLevel = organFilterTwoLevel;
        this.organTitle = organTitle;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrganFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached shortcut: with no parent the root is placed nowhere until the caller adds
        // getRoot() to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrganFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Always passes false here, so inflate returns the layout's own root rather than the
        // parent; a non-null parent only supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_organ_filter, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a required view is missing the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOrganFilterBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one ends the block and its ID is reported.
        int id;
        // Labelled block used as a forward jump: success returns from inside it, and every failed
        // lookup breaks out, so the code after the block runs only on failure.
        missingId:
        {
            // id is set before each lookup so that after a break it still names the view that was
            // not found; lookups run in alphabetical order of ID names, so when several are
            // missing only the first in that order is reported.
            id = R.id.customer_info_divider1;
            View customerInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (customerInfoDivider1 == null) {
                break missingId;
            }

            id = R.id.organ_filter_custom_name;
            View organFilterCustomName = ViewBindings.findChildViewById(rootView, id);
            if (organFilterCustomName == null) {
                break missingId;
            }
            // The found child becomes the root handed to the included layout's binding.
            LayoutCustomerBasicInfoSelectBinding binding_organFilterCustomName
                    = LayoutCustomerBasicInfoSelectBinding.bind(organFilterCustomName);

            id = R.id.organ_filter_five_level;
            View organFilterFiveLevel = ViewBindings.findChildViewById(rootView, id);
            if (organFilterFiveLevel == null) {
                break missingId;
            }
            LayoutCustomerBasicInfoSelectBinding binding_organFilterFiveLevel
                    = LayoutCustomerBasicInfoSelectBinding.bind(organFilterFiveLevel);

            id = R.id.organ_filter_four_level;
            View organFilterFourLevel = ViewBindings.findChildViewById(rootView, id);
            if (organFilterFourLevel == null) {
                break missingId;
            }
            LayoutCustomerBasicInfoSelectBinding binding_organFilterFourLevel
                    = LayoutCustomerBasicInfoSelectBinding.bind(organFilterFourLevel);

            id = R.id.organ_filter_is_order_owner;
            View organFilterIsOrderOwner = ViewBindings.findChildViewById(rootView, id);
            if (organFilterIsOrderOwner == null) {
                break missingId;
            }
            LayoutMultichoiceCircleBinding binding_organFilterIsOrderOwner
                    = LayoutMultichoiceCircleBinding.bind(organFilterIsOrderOwner);

            id = R.id.organ_filter_one_level;
            View organFilterOneLevel = ViewBindings.findChildViewById(rootView, id);
            if (organFilterOneLevel == null) {
                break missingId;
            }
            LayoutCustomerBasicInfoInputBinding binding_organFilterOneLevel
                    = LayoutCustomerBasicInfoInputBinding.bind(organFilterOneLevel);

            id = R.id.organ_filter_three_level;
            View organFilterThreeLevel = ViewBindings.findChildViewById(rootView, id);
            if (organFilterThreeLevel == null) {
                break missingId;
            }
            LayoutCustomerBasicInfoSelectBinding binding_organFilterThreeLevel
                    = LayoutCustomerBasicInfoSelectBinding.bind(organFilterThreeLevel);

            id = R.id.organ_filter_two_level;
            View organFilterTwoLevel = ViewBindings.findChildViewById(rootView, id);
            if (organFilterTwoLevel == null) {
                break missingId;
            }
            LayoutCustomerBasicInfoSelectBinding binding_organFilterTwoLevel
                    = LayoutCustomerBasicInfoSelectBinding.bind(organFilterTwoLevel);

            id = R.id.organ_title;
            // The target type is inferred from the variable, so a view of another class under this
            // ID fails with a cast error rather than reaching the null check.
            AppCompatTextView organTitle = ViewBindings.findChildViewById(rootView, id);
            if (organTitle == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

            // The cast assumes the layout's top element is a ConstraintLayout; a root of another
            // type that contains all these IDs still ends in ClassCastException here.
            return new ActivityOrganFilterBinding((ConstraintLayout) rootView, customerInfoDivider1,
                    binding_organFilterCustomName, binding_organFilterFiveLevel, binding_organFilterFourLevel,
                    binding_organFilterIsOrderOwner, binding_organFilterOneLevel, binding_organFilterThreeLevel,
                    binding_organFilterTwoLevel, organTitle, binding_titleBar);
        }
        // getResourceName turns the numeric id into its package:type/entry form; for example, a
        // missing organ_title gives a name ending in id/organ_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
