package com.norberel.manager.module.records.api.bean.diet;

/**
 * The diet analysis of one day: each meal's share of the calories and each nutrient's grams and
 * share. A rate is a percentage; a result is -1 low, 0 normal, 1 high (a meal without data has an
 * empty result).
 */
public class FoodAnalysisBean {

    /**
     * Web pages explaining the meal and nutrient shares.
     */
    private String mealRateUrl;
    private String nutritionRateUrl;

    private String breakfastCalorieRate;
    private String breakfastCalorieResult;
    private String lunchCalorieRate;
    private String lunchCalorieResult;
    private String supperCalorieRate;
    private String supperCalorieResult;

    /**
     * Grams of each nutrient, with its share and result.
     */
    private String carbohydrate;
    private String carbohydrateRate;
    private String carbohydrateResult;
    private String protein;
    private String proteinRate;
    private String proteinResult;
    private String fat;
    private String fatRate;
    private String fatResult;

    public String getMealRateUrl() {
        return mealRateUrl;
    }

    public String getNutritionRateUrl() {
        return nutritionRateUrl;
    }

    public String getBreakfastCalorieRate() {
        return breakfastCalorieRate;
    }

    public String getBreakfastCalorieResult() {
        return breakfastCalorieResult;
    }

    public String getLunchCalorieRate() {
        return lunchCalorieRate;
    }

    public String getLunchCalorieResult() {
        return lunchCalorieResult;
    }

    public String getSupperCalorieRate() {
        return supperCalorieRate;
    }

    public String getSupperCalorieResult() {
        return supperCalorieResult;
    }

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public String getCarbohydrateRate() {
        return carbohydrateRate;
    }

    public String getCarbohydrateResult() {
        return carbohydrateResult;
    }

    public String getProtein() {
        return protein;
    }

    public String getProteinRate() {
        return proteinRate;
    }

    public String getProteinResult() {
        return proteinResult;
    }

    public String getFat() {
        return fat;
    }

    public String getFatRate() {
        return fatRate;
    }

    public String getFatResult() {
        return fatResult;
    }
}
