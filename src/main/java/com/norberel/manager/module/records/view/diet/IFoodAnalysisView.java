package com.norberel.manager.module.records.view.diet;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.module.records.adapter.diet.FoodAnalysisAdapter;
import com.norberel.manager.module.records.api.bean.diet.FoodAnalysisBean;

public interface IFoodAnalysisView extends IActivityBaseView {
    /**
     * Takes two adapters of the same type; showData receives the whole response wrapper.
     */
    void showList(FoodAnalysisAdapter modeAdapter,FoodAnalysisAdapter adapter);
    void showData(BaseResponseV5<FoodAnalysisBean> response);
}
