/*
 * Declares what a diet-adding screen shows: a food-type menu, the food list for one type with a
 * tip for an empty list, a title, a time, and a running count of selected foods with their total
 * calories.
 */
package com.norberel.manager.module.records.view.diet;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;
import com.norberel.manager.module.records.api.bean.diet.FoodTypeBean;

import java.util.List;

public interface IAddDietListView extends IDateTimePickerView {

    void loadMenu(List<FoodTypeBean> beanList);

    /**
     * Takes the number of selected foods and their total calories.
     */
    void updateSelectedFoods(int foodCount, int calorie);

    void loadChildMenu(List<FoodRecordBean> list, String noDataTip);

    void showTitle(String title);

    void showTime(String time);
}
