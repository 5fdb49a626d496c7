/*
 * Binds the views of the fragment_workbench layout to typed fields, so callers reach each child
 * without repeated lookups. inflate builds the view tree from R.layout.fragment_workbench and
 * hands its root to bind. bind finds each required child by id in a fixed order, wraps six of them
 * in LayoutWorkbenchSummaryListItemBinding, and passes everything to the private constructor. The
 * first id that cannot be found stops binding with a NullPointerException naming that id, so a
 * built instance holds a non-null result for every lookup. getRoot returns the same root view that
 * bind received.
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
import com.norberel.manager.component.workbench.WorkBenchTextView;

public final class FragmentWorkbenchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * Holds the binding that bind built from the view with id workbench_consumption_statistics, not
   * the View itself; the manager field and the four viewstub fields use the same binding type.
   */
  @NonNull
  public final LayoutWorkbenchSummaryListItemBinding workbenchConsumptionStatistics;

  @NonNull
  public final AppCompatTextView workbenchConsumptionStatisticsTvOutstock;

  @NonNull
  public final View workbenchDivider;

  @NonNull
  public final LayoutWorkbenchSummaryListItemBinding workbenchManagerStatistics;

  @NonNull
  public final AppCompatTextView workbenchServicePackTvTwy;

  @NonNull
  public final View workbenchServicepackDivider;

  /**
   * Typed as WorkBenchTextView, so the element with this id in the layout must be that class or a
   * subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemNextTvBirthday;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvBirthday;

  @NonNull
  public final WorkBenchTextView workbenchSummaryListItemTvUnserviced;

  @NonNull
  public final AppCompatTextView workbenchTvDataStatistics;

  @NonNull
  public final AppCompatTextView workbenchTvServicepack;

  @NonNull
  public final AppCompatTextView workbenchTvTitle;

  @NonNull
  public final AppCompatTextView workbenchTvWorkNotice;

  @NonNull
  public final LayoutWorkbenchSummaryListItemBinding workbenchViewstubClientStatistics;

  @NonNull
  public final LayoutWorkbenchSummaryListItemBinding workbenchViewstubFivepointStatistics;

  @NonNull
  public final LayoutWorkbenchSummaryListItemBinding workbenchViewstubNutritionStatistics;

  @NonNull
  public final LayoutWorkbenchSummaryListItemBinding workbenchViewstubServiceStatistics;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores its arguments without checking them.
   */
  private FragmentWorkbenchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft,
      @NonNull LayoutWorkbenchSummaryListItemBinding workbenchConsumptionStatistics,
      @NonNull AppCompatTextView workbenchConsumptionStatisticsTvOutstock, @NonNull View workbenchDivider,
      @NonNull LayoutWorkbenchSummaryListItemBinding workbenchManagerStatistics,
      @NonNull AppCompatTextView workbenchServicePackTvTwy, @NonNull View workbenchServicepackDivider,
      @NonNull WorkBenchTextView workbenchSummaryListItemNextTvBirthday,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvBirthday,
      @NonNull WorkBenchTextView workbenchSummaryListItemTvUnserviced,
      @NonNull AppCompatTextView workbenchTvDataStatistics, @NonNull AppCompatTextView workbenchTvServicepack,
      @NonNull AppCompatTextView workbenchTvTitle, @NonNull AppCompatTextView workbenchTvWorkNotice,
      @NonNull LayoutWorkbenchSummaryListItemBinding workbenchViewstubClientStatistics,
      @NonNull LayoutWorkbenchSummaryListItemBinding workbenchViewstubFivepointStatistics,
      @NonNull LayoutWorkbenchSummaryListItemBinding workbenchViewstubNutritionStatistics,
      @NonNull LayoutWorkbenchSummaryListItemBinding workbenchViewstubServiceStatistics) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.workbenchConsumptionStatistics = workbenchConsumptionStatistics;
    this.workbenchConsumptionStatisticsTvOutstock = workbenchConsumptionStatisticsTvOutstock;
    this.workbenchDivider = workbenchDivider;
    this.workbenchManagerStatistics = workbenchManagerStatistics;
    this.workbenchServicePackTvTwy = workbenchServicePackTvTwy;
    this.workbenchServicepackDivider = workbenchServicepackDivider;
    this.workbenchSummaryListItemNextTvBirthday = workbenchSummaryListItemNextTvBirthday;
    this.workbenchSummaryListItemTvBirthday = workbenchSummaryListItemTvBirthday;
    this.workbenchSummaryListItemTvUnserviced = workbenchSummaryListItemTvUnserviced;
    this.workbenchTvDataStatistics = workbenchTvDataStatistics;
    this.workbenchTvServicepack = workbenchTvServicepack;
    this.workbenchTvTitle = workbenchTvTitle;
    this.workbenchTvWorkNotice = workbenchTvWorkNotice;
    this.workbenchViewstubClientStatistics = workbenchViewstubClientStatistics;
    this.workbenchViewstubFivepointStatistics = workbenchViewstubFivepointStatistics;
    this.workbenchViewstubNutritionStatistics = workbenchViewstubNutritionStatistics;
    this.workbenchViewstubServiceStatistics = workbenchViewstubServiceStatistics;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater applies no container layout params to the root, and the root is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root rather than parent, while parent,
    // when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the detached or freshly attached root either way, so both inflate paths
    // share bind's checks.
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first missing id, or with ClassCastException if
   * rootView is not a ConstraintLayout or a found view does not match its field's type.
   */
  @NonNull
  public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that failed; the
    // block can only end by return or by break.
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      // The View must be found before its nested binding is built; only the binding, never the
      // bare View, is passed to the constructor.
      id = R.id.workbench_consumption_statistics;
      View workbenchConsumptionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (workbenchConsumptionStatistics == null) {
        break missingId;
      }
      // Six of the eighteen lookups go through this wrapping step: consumption, manager and the
      // four viewstub ids.
      LayoutWorkbenchSummaryListItemBinding bindingWorkbenchConsumptionStatistics = LayoutWorkbenchSummaryListItemBinding.bind(workbenchConsumptionStatistics);

      id = R.id.workbench_consumption_statistics_tv_outstock;
      AppCompatTextView workbenchConsumptionStatisticsTvOutstock = ViewBindings.findChildViewById(rootView, id);
      if (workbenchConsumptionStatisticsTvOutstock == null) {
        break missingId;
      }

      id = R.id.workbench_divider;
      View workbenchDivider = ViewBindings.findChildViewById(rootView, id);
      if (workbenchDivider == null) {
        break missingId;
      }

      id = R.id.workbench_manager_statistics;
      View workbenchManagerStatistics = ViewBindings.findChildViewById(rootView, id);
      if (workbenchManagerStatistics == null) {
        break missingId;
      }
      LayoutWorkbenchSummaryListItemBinding bindingWorkbenchManagerStatistics = LayoutWorkbenchSummaryListItemBinding.bind(workbenchManagerStatistics);

      id = R.id.workbench_service_pack_tv_twy;
      AppCompatTextView workbenchServicePackTvTwy = ViewBindings.findChildViewById(rootView, id);
      if (workbenchServicePackTvTwy == null) {
        break missingId;
      }

      id = R.id.workbench_servicepack_divider;
      View workbenchServicepackDivider = ViewBindings.findChildViewById(rootView, id);
      if (workbenchServicepackDivider == null) {
        break missingId;
      }

      id = R.id.workbench_summary_list_item_next_tv_birthday;
      // The result is assigned straight to a WorkBenchTextView, so a view of another type under
      // this id fails here with ClassCastException rather than a missing-view error.
      WorkBenchTextView workbenchSummaryListItemNextTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (workbenchSummaryListItemNextTvBirthday == null) {
        break missingId;
      }

      id = R.id.workbench_summary_list_item_tv_birthday;
      WorkBenchTextView workbenchSummaryListItemTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (workbenchSummaryListItemTvBirthday == null) {
        break missingId;
      }

      id = R.id.workbench_summary_list_item_tv_unserviced;
      WorkBenchTextView workbenchSummaryListItemTvUnserviced = ViewBindings.findChildViewById(rootView, id);
      if (workbenchSummaryListItemTvUnserviced == null) {
        break missingId;
      }

      id = R.id.workbench_tv_data_statistics;
      AppCompatTextView workbenchTvDataStatistics = ViewBindings.findChildViewById(rootView, id);
      if (workbenchTvDataStatistics == null) {
        break missingId;
      }

      id = R.id.workbench_tv_servicepack;
      AppCompatTextView workbenchTvServicepack = ViewBindings.findChildViewById(rootView, id);
      if (workbenchTvServicepack == null) {
        break missingId;
      }

      id = R.id.workbench_tv_title;
      AppCompatTextView workbenchTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (workbenchTvTitle == null) {
        break missingId;
      }

      id = R.id.workbench_tv_work_notice;
      AppCompatTextView workbenchTvWorkNotice = ViewBindings.findChildViewById(rootView, id);
      if (workbenchTvWorkNotice == null) {
        break missingId;
      }

      // This id is looked up like the others and must already exist in the tree when bind runs; a
      // null result aborts binding like any other miss.
      id = R.id.workbench_viewstub_client_statistics;
      View workbenchViewstubClientStatistics = ViewBindings.findChildViewById(rootView, id);
      if (workbenchViewstubClientStatistics == null) {
        break missingId;
      }
      LayoutWorkbenchSummaryListItemBinding bindingWorkbenchViewstubClientStatistics = LayoutWorkbenchSummaryListItemBinding.bind(workbenchViewstubClientStatistics);

      id = R.id.workbench_viewstub_fivepoint_statistics;
      View workbenchViewstubFivepointStatistics = ViewBindings.findChildViewById(rootView, id);
      if (workbenchViewstubFivepointStatistics == null) {
        break missingId;
      }
      LayoutWorkbenchSummaryListItemBinding bindingWorkbenchViewstubFivepointStatistics = LayoutWorkbenchSummaryListItemBinding.bind(workbenchViewstubFivepointStatistics);

      id = R.id.workbench_viewstub_nutrition_statistics;
      View workbenchViewstubNutritionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (workbenchViewstubNutritionStatistics == null) {
        break missingId;
      }
      LayoutWorkbenchSummaryListItemBinding bindingWorkbenchViewstubNutritionStatistics = LayoutWorkbenchSummaryListItemBinding.bind(workbenchViewstubNutritionStatistics);

      id = R.id.workbench_viewstub_service_statistics;
      View workbenchViewstubServiceStatistics = ViewBindings.findChildViewById(rootView, id);
      if (workbenchViewstubServiceStatistics == null) {
        break missingId;
      }
      LayoutWorkbenchSummaryListItemBinding bindingWorkbenchViewstubServiceStatistics = LayoutWorkbenchSummaryListItemBinding.bind(workbenchViewstubServiceStatistics);

      // The ConstraintLayout cast runs only after all eighteen lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new FragmentWorkbenchBinding((ConstraintLayout) rootView, guidelineLeft,
          bindingWorkbenchConsumptionStatistics, workbenchConsumptionStatisticsTvOutstock,
          workbenchDivider, bindingWorkbenchManagerStatistics, workbenchServicePackTvTwy,
          workbenchServicepackDivider, workbenchSummaryListItemNextTvBirthday,
          workbenchSummaryListItemTvBirthday, workbenchSummaryListItemTvUnserviced,
          workbenchTvDataStatistics, workbenchTvServicepack, workbenchTvTitle, workbenchTvWorkNotice,
          bindingWorkbenchViewstubClientStatistics, bindingWorkbenchViewstubFivepointStatistics,
          bindingWorkbenchViewstubNutritionStatistics, bindingWorkbenchViewstubServiceStatistics);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // guideline_left produces a message ending in id/guideline_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported: if guideline_left and workbench_divider are both absent, the
    // message names guideline_left, because the block breaks at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
