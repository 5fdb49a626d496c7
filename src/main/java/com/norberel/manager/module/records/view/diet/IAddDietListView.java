package com.norberel.manager.module.records.view.diet;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;
import com.norberel.manager.module.records.api.bean.diet.FoodTypeBean;

import java.util.List;

/**
 * Diet entry view with a food-type menu, a child food list with its own title, and a time.
 */
public interface IAddDietListView extends IDateTimePickerView {

    void loadMenu(List<FoodTypeBean> beanList);

    /**
     * Takes a position in the menu list and a position within its child list.
     */
    void updateSelectedFoods(int itemPos, int subItemPos);

    void loadChildMenu(List<FoodRecordBean> list, String title);

    void showTitle(String title);

    void showTime(String time);
}
