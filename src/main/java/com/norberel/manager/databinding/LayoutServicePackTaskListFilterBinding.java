/*
 * Binds the search and filter header layout layout_service_pack_task_list_filter: three
 * Guidelines, a SearchView and six AppCompatTextViews inside a ConstraintLayout root. Both inflate
 * overloads go through bind, which looks up all ten children by id before constructing the object.
 * A partly bound instance cannot exist, because bind throws on the first missing view and the
 * constructor is private. The fields are final, so they keep pointing at the views of the inflated
 * tree for the life of the binding.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.SearchView;

public final class LayoutServicePackTaskListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views and are looked up and required like any other child. The layout must keep
   * all three ids, or bind fails even though nothing draws them.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Typed as the project's own SearchView from common.view, so the view under
   * service_pack_et_search must be that class.
   */
  @NonNull
  public final SearchView servicePackEtSearch;

  @NonNull
  public final AppCompatTextView servicePackTaskTvClient;

  @NonNull
  public final AppCompatTextView servicePackTaskTvEndtime;

  @NonNull
  public final AppCompatTextView servicePackTaskTvStarttime;

  @NonNull
  public final AppCompatTextView servicePackTaskTvStore;

  @NonNull
  public final AppCompatTextView servicePackTaskTvTask;

  @NonNull
  public final AppCompatTextView servicePackTaskTvTaskState;

  private LayoutServicePackTaskListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull SearchView servicePackEtSearch,
      @NonNull AppCompatTextView servicePackTaskTvClient,
      @NonNull AppCompatTextView servicePackTaskTvEndtime,
      @NonNull AppCompatTextView servicePackTaskTvStarttime,
      @NonNull AppCompatTextView servicePackTaskTvStore,
      @NonNull AppCompatTextView servicePackTaskTvTask,
      @NonNull AppCompatTextView servicePackTaskTvTaskState) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.servicePackEtSearch = servicePackEtSearch;
    this.servicePackTaskTvClient = servicePackTaskTvClient;
    this.servicePackTaskTvEndtime = servicePackTaskTvEndtime;
    this.servicePackTaskTvStarttime = servicePackTaskTvStarttime;
    this.servicePackTaskTvStore = servicePackTaskTvStore;
    this.servicePackTaskTvTask = servicePackTaskTvTask;
    this.servicePackTaskTvTaskState = servicePackTaskTvTaskState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePackTaskListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePackTaskListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout parameters and never attaches on its own.
    // attachToParent true needs a non-null parent, since parent.addView is then called directly.
    View root = inflater.inflate(R.layout.layout_service_pack_task_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePackTaskListFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ten lookups run in declaration order, guidelines first and the task state text last. Any
    // null breaks to the error path with id naming that view, and the views after it are not
    // looked up.
    missingId: {
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.service_pack_et_search;
      // The generic return type is cast at this assignment, so a plain widget with this id would
      // throw ClassCastException instead of being reported as missing.
      SearchView servicePackEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (servicePackEtSearch == null) {
        break missingId;
      }

      id = R.id.service_pack_task_tv_client;
      AppCompatTextView servicePackTaskTvClient = ViewBindings.findChildViewById(rootView, id);
      if (servicePackTaskTvClient == null) {
        break missingId;
      }

      id = R.id.service_pack_task_tv_endtime;
      AppCompatTextView servicePackTaskTvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (servicePackTaskTvEndtime == null) {
        break missingId;
      }

      id = R.id.service_pack_task_tv_starttime;
      AppCompatTextView servicePackTaskTvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (servicePackTaskTvStarttime == null) {
        break missingId;
      }

      id = R.id.service_pack_task_tv_store;
      AppCompatTextView servicePackTaskTvStore = ViewBindings.findChildViewById(rootView, id);
      if (servicePackTaskTvStore == null) {
        break missingId;
      }

      id = R.id.service_pack_task_tv_task;
      AppCompatTextView servicePackTaskTvTask = ViewBindings.findChildViewById(rootView, id);
      if (servicePackTaskTvTask == null) {
        break missingId;
      }

      id = R.id.service_pack_task_tv_task_state;
      AppCompatTextView servicePackTaskTvTaskState = ViewBindings.findChildViewById(rootView, id);
      if (servicePackTaskTvTaskState == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; another root type throws
      // ClassCastException at this point.
      return new LayoutServicePackTaskListFilterBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, servicePackEtSearch, servicePackTaskTvClient,
          servicePackTaskTvEndtime, servicePackTaskTvStarttime, servicePackTaskTvStore,
          servicePackTaskTvTask, servicePackTaskTvTaskState);
    }
    // For example, if every view but service_pack_task_tv_store is present, id holds
    // R.id.service_pack_task_tv_store here, and the message gives its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
