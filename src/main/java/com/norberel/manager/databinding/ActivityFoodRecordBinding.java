/*
 * Connects the views of the R.layout.activity_food_record layout to typed fields, so callers reach
 * each view without doing their own lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind can also be called directly on a tree built elsewhere. bind looks
 * up every required child by ID in a fixed order, throws at the first one that is absent, and
 * otherwise passes all the found views to the private constructor. A finished instance therefore
 * holds a reference in every field, all taken from the one tree whose root getRoot returns.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.RoundView;
import com.norberel.manager.common.view.ScrollListView;

public final class ActivityFoodRecordBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; every public field below holds a view
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once by the constructor, in the same order as its
   * parameters and as the lookups in bind. None can be null in an instance, because bind throws
   * before construction whenever a lookup misses.
   */
  @NonNull
  public final ScrollListView breakfastAddList;

  @NonNull
  public final LinearLayout breakfastAddLl;

  @NonNull
  public final TextView breakfastAddTv;

  @NonNull
  public final ScrollListView breakfastList;

  @NonNull
  public final LinearLayout breakfastLl;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final RelativeLayout dietAnalysisRl;

  @NonNull
  public final ScrollListView dinnerAddList;

  @NonNull
  public final LinearLayout dinnerAddLl;

  @NonNull
  public final TextView dinnerAddTv;

  @NonNull
  public final ScrollListView dinnerList;

  @NonNull
  public final LinearLayout dinnerLl;

  @NonNull
  public final TextView eatkcalTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView foodTvRemainTips;

  @NonNull
  public final ScrollView foodrecordScrollview;

  @NonNull
  public final TextView heartChartTv;

  /**
   * Typed as a plain View, so a caller needs its own cast to use anything beyond View's methods.
   */
  @NonNull
  public final View lastView;

  @NonNull
  public final LinearLayout llAfter;

  @NonNull
  public final LinearLayout llBefore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llCenter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final ScrollListView lunchAddList;

  @NonNull
  public final LinearLayout lunchAddLl;

  @NonNull
  public final TextView lunchAddTv;

  @NonNull
  public final ScrollListView lunchList;

  @NonNull
  public final LinearLayout lunchLl;

  @NonNull
  public final TextView recommendKcalTv;

  @NonNull
  public final RoundView roundView;

  /**
   * Held directly as a RelativeLayout found in this layout, not wrapped in a nested binding
   * object.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAddBreakfast;

  @NonNull
  public final TextView tvAddDinner;

  @NonNull
  public final TextView tvAddLunch;

  @NonNull
  public final TextView tvAddMeal;

  @NonNull
  public final TextView tvBreakfastEatKcal;

  @NonNull
  public final TextView tvBreakfastSuggestKcal;

  @NonNull
  public final TextView tvBudgetKcal;

  @NonNull
  public final TextView tvDietaryAnalysis;

  @NonNull
  public final TextView tvDinnerEatKcal;

  @NonNull
  public final TextView tvDinnerSuggestKcal;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLunchEatKcal;

  @NonNull
  public final TextView tvLunchSuggestKcal;

  @NonNull
  public final TextView tvRemainKcal;

  @NonNull
  public final TextView tvTime;

  private ActivityFoodRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollListView breakfastAddList, @NonNull LinearLayout breakfastAddLl,
      @NonNull TextView breakfastAddTv, @NonNull ScrollListView breakfastList,
      @NonNull LinearLayout breakfastLl, @NonNull ImageButton btnLeft,
      @NonNull RelativeLayout dietAnalysisRl, @NonNull ScrollListView dinnerAddList,
      @NonNull LinearLayout dinnerAddLl, @NonNull TextView dinnerAddTv,
      @NonNull ScrollListView dinnerList, @NonNull LinearLayout dinnerLl,
      @NonNull TextView eatkcalTv, @NonNull LinearLayout emptyLl,
      @NonNull TextView foodTvRemainTips, @NonNull ScrollView foodrecordScrollview,
      @NonNull TextView heartChartTv, @NonNull View lastView, @NonNull LinearLayout llAfter,
      @NonNull LinearLayout llBefore, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llCenter, @NonNull LinearLayout llDate,
      @NonNull ScrollListView lunchAddList, @NonNull LinearLayout lunchAddLl,
      @NonNull TextView lunchAddTv, @NonNull ScrollListView lunchList,
      @NonNull LinearLayout lunchLl, @NonNull TextView recommendKcalTv,
      @NonNull RoundView roundView, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvAddBreakfast, @NonNull TextView tvAddDinner,
      @NonNull TextView tvAddLunch, @NonNull TextView tvAddMeal,
      @NonNull TextView tvBreakfastEatKcal, @NonNull TextView tvBreakfastSuggestKcal,
      @NonNull TextView tvBudgetKcal, @NonNull TextView tvDietaryAnalysis,
      @NonNull TextView tvDinnerEatKcal, @NonNull TextView tvDinnerSuggestKcal,
      @NonNull TextView tvEmpty, @NonNull TextView tvLunchEatKcal,
      @NonNull TextView tvLunchSuggestKcal, @NonNull TextView tvRemainKcal,
      @NonNull TextView tvTime) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.breakfastAddList = breakfastAddList;
    this.breakfastAddLl = breakfastAddLl;
    this.breakfastAddTv = breakfastAddTv;
    this.breakfastList = breakfastList;
    this.breakfastLl = breakfastLl;
    this.btnLeft = btnLeft;
    this.dietAnalysisRl = dietAnalysisRl;
    this.dinnerAddList = dinnerAddList;
    this.dinnerAddLl = dinnerAddLl;
    this.dinnerAddTv = dinnerAddTv;
    this.dinnerList = dinnerList;
    this.dinnerLl = dinnerLl;
    this.eatkcalTv = eatkcalTv;
    this.emptyLl = emptyLl;
    this.foodTvRemainTips = foodTvRemainTips;
    this.foodrecordScrollview = foodrecordScrollview;
    this.heartChartTv = heartChartTv;
    this.lastView = lastView;
    this.llAfter = llAfter;
    this.llBefore = llBefore;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llDate = llDate;
    this.lunchAddList = lunchAddList;
    this.lunchAddLl = lunchAddLl;
    this.lunchAddTv = lunchAddTv;
    this.lunchList = lunchList;
    this.lunchLl = lunchLl;
    this.recommendKcalTv = recommendKcalTv;
    this.roundView = roundView;
    this.titleBar = titleBar;
    this.tvAddBreakfast = tvAddBreakfast;
    this.tvAddDinner = tvAddDinner;
    this.tvAddLunch = tvAddLunch;
    this.tvAddMeal = tvAddMeal;
    this.tvBreakfastEatKcal = tvBreakfastEatKcal;
    this.tvBreakfastSuggestKcal = tvBreakfastSuggestKcal;
    this.tvBudgetKcal = tvBudgetKcal;
    this.tvDietaryAnalysis = tvDietaryAnalysis;
    this.tvDinnerEatKcal = tvDinnerEatKcal;
    this.tvDinnerSuggestKcal = tvDinnerSuggestKcal;
    this.tvEmpty = tvEmpty;
    this.tvLunchEatKcal = tvLunchEatKcal;
    this.tvLunchSuggestKcal = tvLunchSuggestKcal;
    this.tvRemainKcal = tvRemainKcal;
    this.tvTime = tvTime;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. It returns the same object that was
   * passed to bind, which is the inflated layout root when the instance came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout parameters from a parent, and the caller
   * has to attach the returned root itself.
   */
  @NonNull
  public static ActivityFoodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the one combination where the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // still supplies layout parameters for the root, and because the attaching is done below,
    // inflate returns the layout root rather than the parent, which is what bind has to receive.
    View root = inflater.inflate(R.layout.activity_food_record, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the addView, so if a required view is missing, root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID with the expected view class. It does
   * no inflating, and the layout the tree came from is not checked.
   */
  @NonNull
  public static ActivityFoodRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id for the error.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a miss id names the view that failed. For
      // example, if breakfastAddLl is absent, the block exits at the second step with id equal to
      // R.id.breakfastAddLl, and the remaining 44 views are never looked up.
      id = R.id.breakfastAddList;
      // findChildViewById returns the view cast to the declared local type. A view that has this
      // ID but a different class therefore fails here with ClassCastException, not with the
      // missing-view error below.
      ScrollListView breakfastAddList = ViewBindings.findChildViewById(rootView, id);
      if (breakfastAddList == null) {
        break missingId;
      }

      id = R.id.breakfastAddLl;
      LinearLayout breakfastAddLl = ViewBindings.findChildViewById(rootView, id);
      if (breakfastAddLl == null) {
        break missingId;
      }

      id = R.id.breakfastAddTv;
      TextView breakfastAddTv = ViewBindings.findChildViewById(rootView, id);
      if (breakfastAddTv == null) {
        break missingId;
      }

      id = R.id.breakfastList;
      ScrollListView breakfastList = ViewBindings.findChildViewById(rootView, id);
      if (breakfastList == null) {
        break missingId;
      }

      id = R.id.breakfastLl;
      LinearLayout breakfastLl = ViewBindings.findChildViewById(rootView, id);
      if (breakfastLl == null) {
        break missingId;
      }

      // The resource ID is written with underscores (btn_left) while the local and field use camel
      // case; the error message shows the resource form.
      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.dietAnalysisRl;
      RelativeLayout dietAnalysisRl = ViewBindings.findChildViewById(rootView, id);
      if (dietAnalysisRl == null) {
        break missingId;
      }

      id = R.id.dinnerAddList;
      ScrollListView dinnerAddList = ViewBindings.findChildViewById(rootView, id);
      if (dinnerAddList == null) {
        break missingId;
      }

      id = R.id.dinnerAddLl;
      LinearLayout dinnerAddLl = ViewBindings.findChildViewById(rootView, id);
      if (dinnerAddLl == null) {
        break missingId;
      }

      id = R.id.dinnerAddTv;
      TextView dinnerAddTv = ViewBindings.findChildViewById(rootView, id);
      if (dinnerAddTv == null) {
        break missingId;
      }

      id = R.id.dinnerList;
      ScrollListView dinnerList = ViewBindings.findChildViewById(rootView, id);
      if (dinnerList == null) {
        break missingId;
      }

      id = R.id.dinnerLl;
      LinearLayout dinnerLl = ViewBindings.findChildViewById(rootView, id);
      if (dinnerLl == null) {
        break missingId;
      }

      id = R.id.eatkcalTv;
      TextView eatkcalTv = ViewBindings.findChildViewById(rootView, id);
      if (eatkcalTv == null) {
        break missingId;
      }

      id = R.id.emptyLl;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.food_tv_remain_tips;
      TextView foodTvRemainTips = ViewBindings.findChildViewById(rootView, id);
      if (foodTvRemainTips == null) {
        break missingId;
      }

      id = R.id.foodrecord_scrollview;
      ScrollView foodrecordScrollview = ViewBindings.findChildViewById(rootView, id);
      if (foodrecordScrollview == null) {
        break missingId;
      }

      id = R.id.heartChartTv;
      TextView heartChartTv = ViewBindings.findChildViewById(rootView, id);
      if (heartChartTv == null) {
        break missingId;
      }

      id = R.id.lastView;
      // Declared only as View, so a view of any class under this ID passes this step.
      View lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.ll_after;
      LinearLayout llAfter = ViewBindings.findChildViewById(rootView, id);
      if (llAfter == null) {
        break missingId;
      }

      id = R.id.ll_before;
      LinearLayout llBefore = ViewBindings.findChildViewById(rootView, id);
      if (llBefore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      RelativeLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.lunchAddList;
      ScrollListView lunchAddList = ViewBindings.findChildViewById(rootView, id);
      if (lunchAddList == null) {
        break missingId;
      }

      id = R.id.lunchAddLl;
      LinearLayout lunchAddLl = ViewBindings.findChildViewById(rootView, id);
      if (lunchAddLl == null) {
        break missingId;
      }

      id = R.id.lunchAddTv;
      TextView lunchAddTv = ViewBindings.findChildViewById(rootView, id);
      if (lunchAddTv == null) {
        break missingId;
      }

      id = R.id.lunchList;
      ScrollListView lunchList = ViewBindings.findChildViewById(rootView, id);
      if (lunchList == null) {
        break missingId;
      }

      id = R.id.lunchLl;
      LinearLayout lunchLl = ViewBindings.findChildViewById(rootView, id);
      if (lunchLl == null) {
        break missingId;
      }

      id = R.id.recommendKcalTv;
      TextView recommendKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendKcalTv == null) {
        break missingId;
      }

      // RoundView and ScrollListView come from the app's common view package and are looked up
      // exactly like the platform widgets.
      id = R.id.roundView;
      RoundView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_breakfast;
      TextView tvAddBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBreakfast == null) {
        break missingId;
      }

      id = R.id.tv_add_dinner;
      TextView tvAddDinner = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDinner == null) {
        break missingId;
      }

      id = R.id.tv_add_lunch;
      TextView tvAddLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLunch == null) {
        break missingId;
      }

      id = R.id.tv_add_meal;
      TextView tvAddMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMeal == null) {
        break missingId;
      }

      id = R.id.tv_breakfast_eat_kcal;
      TextView tvBreakfastEatKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastEatKcal == null) {
        break missingId;
      }

      id = R.id.tv_breakfast_suggest_kcal;
      TextView tvBreakfastSuggestKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastSuggestKcal == null) {
        break missingId;
      }

      id = R.id.tv_budget_kcal;
      TextView tvBudgetKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetKcal == null) {
        break missingId;
      }

      id = R.id.tv_dietary_analysis;
      TextView tvDietaryAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvDietaryAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_dinner_eat_kcal;
      TextView tvDinnerEatKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvDinnerEatKcal == null) {
        break missingId;
      }

      id = R.id.tv_dinner_suggest_kcal;
      TextView tvDinnerSuggestKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvDinnerSuggestKcal == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_lunch_eat_kcal;
      TextView tvLunchEatKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunchEatKcal == null) {
        break missingId;
      }

      id = R.id.tv_lunch_suggest_kcal;
      TextView tvLunchSuggestKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunchSuggestKcal == null) {
        break missingId;
      }

      id = R.id.tv_remain_kcal;
      TextView tvRemainKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainKcal == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required view has been found and control reaches the
      // constructor call.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all 46 lookups succeed. A root that is not a RelativeLayout
      // therefore passes every lookup and then fails with ClassCastException instead of the
      // missing-view error.
      return new ActivityFoodRecordBinding((RelativeLayout) rootView, breakfastAddList,
          breakfastAddLl, breakfastAddTv, breakfastList, breakfastLl, btnLeft, dietAnalysisRl,
          dinnerAddList, dinnerAddLl, dinnerAddTv, dinnerList, dinnerLl, eatkcalTv, emptyLl,
          foodTvRemainTips, foodrecordScrollview, heartChartTv, lastView, llAfter, llBefore,
          llBottom, llCenter, llDate, lunchAddList, lunchAddLl, lunchAddTv, lunchList, lunchLl,
          recommendKcalTv, roundView, titleBar, tvAddBreakfast, tvAddDinner, tvAddLunch, tvAddMeal,
          tvBreakfastEatKcal, tvBreakfastSuggestKcal, tvBudgetKcal, tvDietaryAnalysis,
          tvDinnerEatKcal, tvDinnerSuggestKcal, tvEmpty, tvLunchEatKcal, tvLunchSuggestKcal,
          tvRemainKcal, tvTime);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // "com.norberel.manager:id/tv_time". getResourceName throws Resources.NotFoundException if the
    // id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The NullPointerException is not caught here and passes through
    // inflate to its caller, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
