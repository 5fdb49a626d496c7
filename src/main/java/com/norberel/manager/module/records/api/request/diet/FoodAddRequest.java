package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.module.records.api.bean.diet.AddRecord;

import java.util.List;

/**
 * Request that adds foods to one meal of a day (code 11030301). The caller sets the patient id
 * and the foods.
 */
public class FoodAddRequest extends BaseRequest {

    /**
     * 1-6: breakfast, breakfast snack, lunch, lunch snack, dinner, dinner snack.
     */
    private int mealType;

    /**
     * "yyyy-MM-dd HH:mm".
     */
    private String eatTime;

    /**
     * The patient's recommended daily intake (千卡).
     */
    private int calorieRecommend;

    private List<AddRecord> foodList;

    public FoodAddRequest(int mealType, String eatTime, int calorieRecommend) {
        super(Action.ADD_FOOD_RECORED);
        this.mealType = mealType;
        this.eatTime = eatTime;
        this.calorieRecommend = calorieRecommend;
    }

    public void setFoodList(List<AddRecord> foodList) {
        this.foodList = foodList;
    }
}
