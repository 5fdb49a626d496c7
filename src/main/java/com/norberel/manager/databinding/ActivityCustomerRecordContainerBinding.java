/*
 * Binds the customer-record container layout, turning its root into one object with typed fields
 * for each required child. inflate creates the view tree and delegates to bind, which finds each
 * child by id in a fixed order and fails on the first one missing. Two included sub-layouts and
 * the title bar are wrapped in their own binding classes as soon as they are found. Callers get
 * the layout root from getRoot and reach nested views through those sub-bindings.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityCustomerRecordContainerBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot. It is the same view that bind received, not any
   * parent it was attached to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the child with id customer_basic_info_root. That child's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutCustomerBasicInfoBinding customerBasicInfoRoot;

  /**
   * Nested binding over the child with id customer_record_add_root_view, wrapped by
   * LayoutSuspendedAddViewBinding.
   */
  @NonNull
  public final LayoutSuspendedAddViewBinding customerRecordAddRootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityCustomerRecordContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCustomerBasicInfoBinding customerBasicInfoRoot,
      @NonNull LayoutSuspendedAddViewBinding customerRecordAddRootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.customerBasicInfoRoot = customerBasicInfoRoot;
    this.customerRecordAddRootView = customerRecordAddRootView;
    this.fragmentContainer = fragmentContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRecordContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRecordContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_record_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRecordContainerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is assigned before every lookup. When a lookup returns null and breaks out,
    // id therefore names the view that was absent.
    missingId: {
      id = R.id.customer_basic_info_root;
      View customerBasicInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (customerBasicInfoRoot == null) {
        break missingId;
      }
      // Each included child is wrapped immediately after it is found and before the later lookups
      // run. A nested bind therefore still happens even when a later required view turns out to be
      // missing.
      LayoutCustomerBasicInfoBinding binding_customerBasicInfoRoot = LayoutCustomerBasicInfoBinding.bind(customerBasicInfoRoot);

      id = R.id.customer_record_add_root_view;
      View customerRecordAddRootView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecordAddRootView == null) {
        break missingId;
      }
      LayoutSuspendedAddViewBinding binding_customerRecordAddRootView = LayoutSuspendedAddViewBinding.bind(customerRecordAddRootView);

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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // All six lookups succeeded by this point. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ActivityCustomerRecordContainerBinding((ConstraintLayout) rootView,
          binding_customerBasicInfoRoot, binding_customerRecordAddRootView, fragmentContainer,
          guidelineLeft, guidelineRight, binding_titleBar);
    }
    // Converts the failing id into its resource name so the exception identifies the missing child
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
