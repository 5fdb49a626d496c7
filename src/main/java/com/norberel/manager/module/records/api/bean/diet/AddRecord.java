package com.norberel.manager.module.records.api.bean.diet;

/**
 * One food added to a meal. A catalogue food carries its id and amount; a photo food only its
 * name, picture and, if typed, calories, so the unset fields stay null and are left out.
 */
public class AddRecord {

    private Integer foodId;

    /**
     * 克
     */
    private Integer amount;

    /**
     * 千卡
     */
    private Integer calorie;

    private String foodName;

    /**
     * Picture URL.
     */
    private String foodThumb;

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setFoodThumb(String foodThumb) {
        this.foodThumb = foodThumb;
    }
}
