package com.norberel.manager.module.records.api.bean.diet;

import java.io.Serializable;

/**
 * The patient's recommended daily intake (千卡) and its normal range.
 */
public class FoodRecommend implements Serializable {

    private String calorieRecommend;
    private String calorieLow;
    private String calorieHigh;

    public String getCalorieRecommend() {
        return calorieRecommend;
    }

    public String getCalorieLow() {
        return calorieLow;
    }

    public String getCalorieHigh() {
        return calorieHigh;
    }
}
