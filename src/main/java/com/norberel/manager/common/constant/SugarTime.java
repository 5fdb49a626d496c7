/*
 * Nine blood-sugar time slots coded 0–8 in meal order, plus matching Chinese label strings.
 */
package com.norberel.manager.common.constant;

/**
 * 存放血糖时间标识
 *
 */

public interface SugarTime {
    //空腹
    int BEFORE_BREAKFAST = 0;
    //早餐后
    int AFTER_BREAKFAST = 1;
    //午餐前
    int BEFORE_LUNCH = 2;
    //午餐后
    int AFTER_LUNCH = 3;
    //晚餐前
    int BEFORE_DINNER = 4;
    //晚餐后
    int AFTER_DINNER = 5;
    //睡前
    int BEFORE_SLEEP = 6;
    //凌晨
    int IN_MIDNIGHT = 7;
    //随机
    int RANDOM = 8;


    /**
     * Nothing in this interface links a label to its int code, so callers pair them, for example
     * BEFORE_LUNCH 2 with BeforeLunch.
     */
    String BeforeBreakfast = "空腹";
    String AfterBeforefast = "早餐后";
    String BeforeLunch = "午餐前";
    String AfterLunch = "午餐后";
    String BeforeDinner = "晚餐前";
    String AfterDinner = "晚餐后";
    String BeforeSleep = "睡前";
    String EarlyMorning = "凌晨";
    String Random = "随机";



}
