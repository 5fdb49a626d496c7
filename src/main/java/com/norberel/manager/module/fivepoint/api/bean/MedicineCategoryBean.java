/*
 * Read-only pair of a drug category's numeric code and its name; it has no setters, and toString
 * prints both fields for logging.
 */
package com.norberel.manager.module.fivepoint.api.bean;

/**
 * 描述：药物分类
 * key is the category code, value its name.
 */
public class MedicineCategoryBean {

    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "MedicineCategoryBean{" +
                "key=" + key +
                ", value='" + value + '\'' +
                '}';
    }
}
