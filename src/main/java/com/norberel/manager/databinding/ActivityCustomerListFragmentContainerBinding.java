/*
 * Wraps the customer-list container layout so callers reach its children through typed final
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands the new
 * root to bind, or bind is called on an existing root. bind looks up each required child by id,
 * stops at the first one that is absent, and passes all results to the private constructor. The
 * title bar child is wrapped in its own TitlebarBinding, so its inner views are reached through
 * that object.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityCustomerListFragmentContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView publicRecordTvCategory;

  @NonNull
  public final TextView publicRecordTvSearch;

  /**
   * Holds a nested binding built from the child with id titlebar, not that child view itself.
   */
  @NonNull
  public final TitlebarBinding titlebar;

  private ActivityCustomerListFragmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatTextView publicRecordTvCategory,
      @NonNull TextView publicRecordTvSearch, @NonNull TitlebarBinding titlebar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.publicRecordTvCategory = publicRecordTvCategory;
    this.publicRecordTvSearch = publicRecordTvSearch;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params while still
    // returning the inflated root instead of the parent. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_list_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for before searching, so a break leaves id
    // holding the first missing child's id. Children are checked in the order written, so only the
    // earliest absent one is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.public_record_tv_category;
      AppCompatTextView publicRecordTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (publicRecordTvCategory == null) {
        break missingId;
      }

      id = R.id.public_record_tv_search;
      TextView publicRecordTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (publicRecordTvSearch == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitlebarBinding binding_titlebar = TitlebarBinding.bind(titlebar);

      // The constructor is reached only after every lookup succeeded, so no field is null. The
      // cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityCustomerListFragmentContainerBinding((ConstraintLayout) rootView,
          fragmentContainer, guidelineLeft, guidelineRight, publicRecordTvCategory,
          publicRecordTvSearch, binding_titlebar);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable entry
    // name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
