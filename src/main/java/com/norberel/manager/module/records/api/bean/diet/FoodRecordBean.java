package com.norberel.manager.module.records.api.bean.diet;

import java.io.Serializable;

/**
 * A food of the catalogue, or one the user picked for a meal with the chosen amount. A food from a
 * photo has no id and photo true. It travels in Bundles and on the EventBus.
 */
public class FoodRecordBean implements Serializable {

    /**
     * Catalogue id of the food; 0 for a photo food.
     */
    private int id;

    private String name;

    /**
     * Calories (千卡) of amount, as the integer text the server sends.
     */
    private String calorie;

    /**
     * Grams (克); empty for a photo food.
     */
    private String amount;

    /**
     * Picture URL.
     */
    private String thumb;

    private boolean photo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isPhoto() {
        return photo;
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }
}
