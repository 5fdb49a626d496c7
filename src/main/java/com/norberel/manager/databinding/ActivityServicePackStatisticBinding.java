/*
 * Binds activity_service_pack_statistic to typed final fields. Some of the fields are plain views
 * and some are nested bindings of included layouts. inflate creates the layout and passes its root
 * to bind. bind walks eleven ids in field order and wraps each included root in its own binding.
 * Only after all of them succeed does bind construct this object. The two list-item layouts and
 * the title bar therefore come with their own child fields, reached as spStatusContent,
 * spSummaryBrowseContent, spTaskSummaryContent and titleBar.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.fenrobex.commonlib.view.PullToRefreshView;
import com.norberel.manager.R;

/**
 * Typed view references for activity_service_pack_statistic. The three summary blocks are
 * included layouts and come as their own bindings.
 */
public final class ActivityServicePackStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Pull-to-refresh container found by id like any other view.
   */
  @NonNull
  public final PullToRefreshView ptrRefresh;

  @NonNull
  public final AppCompatTextView servicePackStatisticsTvClient;

  @NonNull
  public final AppCompatTextView servicePackStatisticsTvEndtime;

  @NonNull
  public final AppCompatTextView servicePackStatisticsTvStarttime;

  @NonNull
  public final AppCompatTextView servicePackStatisticsTvStore;

  /**
   * A nested binding, so views inside this included layout are reached through it and not as
   * fields of this class.
   */
  @NonNull
  public final LayoutServicePackStatisticListItem2Binding spStatusContent;

  /**
   * Shares its binding type with spTaskSummaryContent. The two included copies of one layout have
   * the same child ids, and each nested binding resolves them only under its own include root, so
   * the two copies stay apart.
   */
  @NonNull
  public final LayoutServicePackStatisticListItem1Binding spSummaryBrowseContent;

  @NonNull
  public final TextView spSummaryBrowseTvDate;

  @NonNull
  public final LayoutServicePackStatisticListItem1Binding spTaskSummaryContent;

  /**
   * Binding of the shared title bar layout, set up by bind in the same way as the list-item
   * includes.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final LinearLayout uncompletedContainer;

  /**
   * Private; bind calls it with all twelve values only after every lookup and nested bind has
   * succeeded.
   */
  private ActivityServicePackStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshView ptrRefresh,
      @NonNull AppCompatTextView servicePackStatisticsTvClient,
      @NonNull AppCompatTextView servicePackStatisticsTvEndtime,
      @NonNull AppCompatTextView servicePackStatisticsTvStarttime,
      @NonNull AppCompatTextView servicePackStatisticsTvStore,
      @NonNull LayoutServicePackStatisticListItem2Binding spStatusContent,
      @NonNull LayoutServicePackStatisticListItem1Binding spSummaryBrowseContent,
      @NonNull TextView spSummaryBrowseTvDate,
      @NonNull LayoutServicePackStatisticListItem1Binding spTaskSummaryContent,
      @NonNull TitlebarBinding titleBar, @NonNull LinearLayout uncompletedContainer) {
    this.rootView = rootView;
    this.ptrRefresh = ptrRefresh;
    this.servicePackStatisticsTvClient = servicePackStatisticsTvClient;
    this.servicePackStatisticsTvEndtime = servicePackStatisticsTvEndtime;
    this.servicePackStatisticsTvStarttime = servicePackStatisticsTvStarttime;
    this.servicePackStatisticsTvStore = servicePackStatisticsTvStore;
    this.spStatusContent = spStatusContent;
    this.spSummaryBrowseContent = spSummaryBrowseContent;
    this.spSummaryBrowseTvDate = spSummaryBrowseTvDate;
    this.spTaskSummaryContent = spTaskSummaryContent;
    this.titleBar = titleBar;
    this.uncompletedContainer = uncompletedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and it is left
   * unattached.
   */
  @NonNull
  public static ActivityServicePackStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; adding the view happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_service_pack_statistic, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order and stops at the first one not
   * found; only that id is named in the exception.
   */
  @NonNull
  public static ActivityServicePackStatisticBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the exception still names the missing view.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving only the
    // throw below.
    missingId: {
      id = R.id.ptr_refresh;
      PullToRefreshView ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.service_pack_statistics_tv_client;
      AppCompatTextView servicePackStatisticsTvClient = ViewBindings.findChildViewById(rootView, id);
      if (servicePackStatisticsTvClient == null) {
        break missingId;
      }

      id = R.id.service_pack_statistics_tv_endtime;
      AppCompatTextView servicePackStatisticsTvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (servicePackStatisticsTvEndtime == null) {
        break missingId;
      }

      id = R.id.service_pack_statistics_tv_starttime;
      AppCompatTextView servicePackStatisticsTvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (servicePackStatisticsTvStarttime == null) {
        break missingId;
      }

      id = R.id.service_pack_statistics_tv_store;
      AppCompatTextView servicePackStatisticsTvStore = ViewBindings.findChildViewById(rootView, id);
      if (servicePackStatisticsTvStore == null) {
        break missingId;
      }

      // Included layout: found as a plain View, then wrapped in its own binding.
      id = R.id.sp_status_content;
      View spStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (spStatusContent == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the include and may itself throw before the
      // remaining ids here are checked; its message then names an id of the included layout.
      LayoutServicePackStatisticListItem2Binding binding_spStatusContent = LayoutServicePackStatisticListItem2Binding.bind(spStatusContent);

      id = R.id.sp_summary_browse_content;
      View spSummaryBrowseContent = ViewBindings.findChildViewById(rootView, id);
      if (spSummaryBrowseContent == null) {
        break missingId;
      }
      // Same binding type as spStatusContent's neighbour spTaskSummaryContent, but a separate
      // instance scoped to this include's root.
      LayoutServicePackStatisticListItem1Binding binding_spSummaryBrowseContent = LayoutServicePackStatisticListItem1Binding.bind(spSummaryBrowseContent);

      id = R.id.sp_summary_browse_tv_date;
      TextView spSummaryBrowseTvDate = ViewBindings.findChildViewById(rootView, id);
      if (spSummaryBrowseTvDate == null) {
        break missingId;
      }

      id = R.id.sp_task_summary_content;
      View spTaskSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (spTaskSummaryContent == null) {
        break missingId;
      }
      // Second instance of the item-1 binding, scoped to the sp_task_summary_content include.
      LayoutServicePackStatisticListItem1Binding binding_spTaskSummaryContent = LayoutServicePackStatisticListItem1Binding.bind(spTaskSummaryContent);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitlebarBinding.bind can likewise throw for a view missing inside the title bar layout.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      id = R.id.uncompleted_container;
      LinearLayout uncompletedContainer = ViewBindings.findChildViewById(rootView, id);
      if (uncompletedContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The three included blocks and the title bar are
      // passed as their wrapped bindings, not as raw views.
      return new ActivityServicePackStatisticBinding((LinearLayout) rootView, ptrRefresh,
          servicePackStatisticsTvClient, servicePackStatisticsTvEndtime,
          servicePackStatisticsTvStarttime, servicePackStatisticsTvStore, binding_spStatusContent,
          binding_spSummaryBrowseContent, spSummaryBrowseTvDate, binding_spTaskSummaryContent,
          binding_titleBar, uncompletedContainer);
    }
    // getResourceName gives the full name of the missing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that drops a required view fails at bind time rather than when a
    // field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
