/*
 * Holds direct references to the views of activity_food_analysis so callers skip repeated lookups.
 * Either inflate overload creates the layout and hands its root to bind. bind resolves every
 * required child id and builds the instance through the private constructor. bind can also be
 * given a root inflated elsewhere. All fields are final and set once, so one binding describes one
 * inflated view tree.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.ScrollListView;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * Typed view references for activity_food_analysis: the two pie charts with their lists and
 * the headings that open the percentage details.
 */
public final class ActivityFoodAnalysisBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the layout root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollListView mealList;

  @NonNull
  public final ScrollListView nutritionList;

  @NonNull
  public final PieChartView piechart;

  @NonNull
  public final PieChartView piechart2;

  @NonNull
  public final TextView tvMealPercent;

  @NonNull
  public final TextView tvVPercent;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private ActivityFoodAnalysisBinding(@NonNull ScrollView rootView,
      @NonNull ScrollListView mealList, @NonNull ScrollListView nutritionList,
      @NonNull PieChartView piechart, @NonNull PieChartView piechart2,
      @NonNull TextView tvMealPercent, @NonNull TextView tvVPercent) {
    this.rootView = rootView;
    this.mealList = mealList;
    this.nutritionList = nutritionList;
    this.piechart = piechart;
    this.piechart2 = piechart2;
    this.tvMealPercent = tvMealPercent;
    this.tvVPercent = tvVPercent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied and the view is left unattached.
   */
  @NonNull
  public static ActivityFoodAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends its layout params to the inflated root, but the inflater never attaches it.
   * Attaching happens here only when attachToParent is true, and then parent must not be null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFoodAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_food_analysis, parent, false);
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
  public static ActivityFoodAnalysisBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.meal_list;
      ScrollListView mealList = ViewBindings.findChildViewById(rootView, id);
      if (mealList == null) {
        break missingId;
      }

      id = R.id.nutrition_list;
      ScrollListView nutritionList = ViewBindings.findChildViewById(rootView, id);
      if (nutritionList == null) {
        break missingId;
      }

      // The two charts have separate ids and fields; piechart and piechart2 are told apart only by
      // these ids.
      id = R.id.piechart;
      PieChartView piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.piechart2;
      PieChartView piechart2 = ViewBindings.findChildViewById(rootView, id);
      if (piechart2 == null) {
        break missingId;
      }

      id = R.id.tv_meal_percent;
      TextView tvMealPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPercent == null) {
        break missingId;
      }

      id = R.id.tv_v_percent;
      TextView tvVPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVPercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView.
      return new ActivityFoodAnalysisBinding((ScrollView) rootView, mealList, nutritionList,
          piechart, piechart2, tvMealPercent, tvVPercent);
    }
    // getResourceName gives the full name of the id, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
