package com.norberel.manager.module.records.api.bean.diet;

import java.io.Serializable;
import java.util.List;

/**
 * One meal of a day's food record: its foods, the calories eaten and the suggested range.
 * mealType 1-6 is breakfast, breakfast snack, lunch, lunch snack, dinner, dinner snack.
 */
public class FoodRecordMealBean implements Serializable {

    private String mealType;

    /**
     * 已摄入 (千卡)
     */
    private String calorie;

    /**
     * 建议摄入下限 (千卡)
     */
    private String calorieLow;

    /**
     * 建议摄入上限 (千卡)
     */
    private String calorieHigh;

    private List<FoodRecordReBean> recordFoodRelList;

    public String getMealType() {
        return mealType;
    }

    public String getCalorie() {
        return calorie;
    }

    public String getCalorieLow() {
        return calorieLow;
    }

    public String getCalorieHigh() {
        return calorieHigh;
    }

    public List<FoodRecordReBean> getRecordFoodRelList() {
        return recordFoodRelList;
    }
}
