package com.norberel.manager.module.records.api.bean.diet;

import java.io.Serializable;

/**
 * One food recorded in a meal of a day. A photo food has no foodId.
 */
public class FoodRecordReBean implements Serializable {

    /**
     * Id of this entry, used to edit or delete it.
     */
    private String dataId;

    private String foodId;

    /**
     * Eating time, "yyyy-MM-dd HH:mm".
     */
    private String date;

    private String foodName;

    /**
     * Picture URL.
     */
    private String foodThumb;

    /**
     * 千卡
     */
    private String calorie;

    /**
     * 克
     */
    private String amount;

    public String getDataId() {
        return dataId;
    }

    public String getFoodId() {
        return foodId;
    }

    public String getDate() {
        return date;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getFoodThumb() {
        return foodThumb;
    }

    public String getCalorie() {
        return calorie;
    }

    public String getAmount() {
        return amount;
    }
}
