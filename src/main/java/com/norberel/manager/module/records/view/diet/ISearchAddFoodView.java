/*
 * Declares a food search screen that shows a list of label strings and a food result list,
 * together with a last-item string.
 */
package com.norberel.manager.module.records.view.diet;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;

import java.util.List;

public interface ISearchAddFoodView  extends IActivityBaseView {

    void loadLabels(List<String> beanList);

    void loadFoodList(List<FoodRecordBean> beanList, String lastItem);
}
