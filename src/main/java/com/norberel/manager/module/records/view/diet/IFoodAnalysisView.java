package com.norberel.manager.module.records.view.diet;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.module.records.adapter.diet.FoodAnalysisAdapter;
import com.norberel.manager.module.records.api.bean.diet.FoodAnalysisBean;

public interface IFoodAnalysisView extends IActivityBaseView {
    /**
     * Takes the meal and the nutrition adapters, both of the same type; showData receives the
     * whole response wrapper.
     */
    void showList(FoodAnalysisAdapter mealAdapter,FoodAnalysisAdapter nutritionAdapter);
    void showData(BaseResponseV5<FoodAnalysisBean> response);
}
