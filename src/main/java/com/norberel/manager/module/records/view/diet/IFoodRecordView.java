/*
 * Declares the display calls for a food record screen: a prompt when personal info is unfilled, a
 * header built from the response, a date text, a calendar update from a recommendation and its
 * calendar entries, and a failure state.
 */
package com.norberel.manager.module.records.view.diet;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.records.adapter.diet.FoodCommendListAdapter;
import com.norberel.manager.module.records.api.bean.diet.FoodRecommend;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordCalendar;
import com.norberel.manager.module.records.api.response.FoodRecordResponse;

import java.util.List;

public interface IFoodRecordView extends IActivityBaseView {

    void showUnFillPersonInfoView(String content);

    void showTopView(FoodRecordResponse response);

    /**
     * Each meal (breakfast, lunch, dinner) has a show call here and a separate add call below, and
     * each of the six calls takes its own adapter.
     */
    void showBreakFastData(FoodCommendListAdapter adapter);

    void showLunchData(FoodCommendListAdapter adapter);

    void showDinnerData(FoodCommendListAdapter adapter);

    void showDate(String date);

    void updateCalenderView(FoodRecommend response, List<FoodRecordCalendar> list);

    void showFailureView();

    void showBreakFastAddData(FoodCommendListAdapter adapter);

    void showLunchAddData(FoodCommendListAdapter adapter);

    void showDinnerAddData(FoodCommendListAdapter adapter);
}
