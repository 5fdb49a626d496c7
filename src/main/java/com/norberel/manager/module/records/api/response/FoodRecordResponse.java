/*
 * Serializable holder for one day's food record: the date, the recommended, lower and upper
 * calorie values and the calories already taken, all kept as strings, plus the day's meals and a
 * calorie histogram URL.
 */
package com.norberel.manager.module.records.api.response;

import com.norberel.manager.module.records.api.bean.diet.FoodRecordMealBean;

import java.io.Serializable;
import java.util.List;

/**
 * Calorie figures are strings, so a caller must parse them before comparing calorie with
 * calorieLow or calorieHigh; this class passes an empty or non-numeric value through unchanged.
 */
public class FoodRecordResponse implements Serializable {
    /**
     * 日期
     */
    private String recordDate;
    /**
     * 建议摄入量
     */
    private String calorieRecommend;
    /**
     * 摄入量最小值
     */
    private String calorieLow;
    /**
     * 摄入量最大值
     */
    private String calorieHigh;
    /**
     * 已摄入
     */
    private String calorie;

    /**
     * Meals recorded for the day, one FoodRecordMealBean each; null until set.
     */
    private List<FoodRecordMealBean> recordFoodMealList;

    /**
     * Kept as a plain string; nothing here loads or checks it.
     */
    private String calorieHistogramUrl;


    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getCalorieRecommend() {
        return calorieRecommend;
    }

    public void setCalorieRecommend(String calorieRecommend) {
        this.calorieRecommend = calorieRecommend;
    }

    public String getCalorieLow() {
        return calorieLow;
    }

    public void setCalorieLow(String calorieLow) {
        this.calorieLow = calorieLow;
    }

    public String getCalorieHigh() {
        return calorieHigh;
    }

    public void setCalorieHigh(String calorieHigh) {
        this.calorieHigh = calorieHigh;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public List<FoodRecordMealBean> getRecordFoodMealList() {
        return recordFoodMealList;
    }

    public void setRecordFoodMealList(List<FoodRecordMealBean> recordFoodMealList) {
        this.recordFoodMealList = recordFoodMealList;
    }

    public String getCalorieHistogramUrl() {
        return calorieHistogramUrl;
    }

    public void setCalorieHistogramUrl(String calorieHistogramUrl) {
        this.calorieHistogramUrl = calorieHistogramUrl;
    }
}
