/*
 * Holds the work bench summary counts plus the update time as a string, with a getter and setter
 * per field and a toString that prints them all. Each count is a primitive int that defaults to 0,
 * so an unset value and a real zero look the same. No method derives one value from another or
 * checks ranges. Totals, monthly and weekly counts are stored separately, and the setters accept
 * any int, including negatives.
 */
package com.norberel.manager.module.main.api.bean;

/**
 * 工作台概要数据
 *
 */
public class WorkBenchSummaryBean {

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 总建档人数
     */
    private int totalPatient;

    /**
     * 月度建档总量
     */
    private int monthTotalPatient;

    /**
     *周度建档总量
     */
    private int weekTotalPatient;

    /**
     * 总随访次数
     */
    private int totalService;

    /**
     * 月度随访总量
     */
    private int monthTotalService;

    /**
     * 月度（已距离完成，未执行）随访总量
     */
    private int monthTotalServicePatient;

    /**
     * 干预总次数
     */
    private int totalFive;

    /**
     * 月度（已距离完成，未执行）干预总量
     */
    private int monthTotalFive;

    /**
     *周度干预总量
     */
    private int weekTotalFive;

    /**
     * 总营养指导次数
     */
    private int totalNutrition;

    /**
     * 月度（已距离完成，未执行）营养指导总量
     */
    private int monthTotalNutrition;

    /**
     *周度营养指导总量
     */
    private int weekTotalNutrition;

    /**
     * 本月未建随访档案人数
     */
    private int monthNoServicePatient;

    /**
     * 本月生日病友数量
     */
    private int monthBirthdayPatient;

    /**
     * 下月生日病友数量
     */
    private int nextBirthdayPatient;



    /**
     * The update time is kept as the raw string it was given; nothing parses or formats it, and it
     * stays null until set.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The total, monthly and weekly patient counts are separate fields. Setting monthTotalPatient
     * does not change totalPatient, so keeping them consistent is up to whoever fills the bean.
     */
    public int getTotalPatient() {
        return totalPatient;
    }

    public void setTotalPatient(int totalPatient) {
        this.totalPatient = totalPatient;
    }

    public int getMonthTotalPatient() {
        return monthTotalPatient;
    }

    public void setMonthTotalPatient(int monthTotalPatient) {
        this.monthTotalPatient = monthTotalPatient;
    }

    public int getWeekTotalPatient() {
        return weekTotalPatient;
    }

    public void setWeekTotalPatient(int weekTotalPatient) {
        this.weekTotalPatient = weekTotalPatient;
    }

    public int getTotalService() {
        return totalService;
    }

    public void setTotalService(int totalService) {
        this.totalService = totalService;
    }

    /**
     * Unlike patients, Five and nutrition, follow-ups have no weekly count. The second monthly
     * follow-up field is read and written separately from this one.
     */
    public int getMonthTotalService() {
        return monthTotalService;
    }

    public void setMonthTotalService(int monthTotalService) {
        this.monthTotalService = monthTotalService;
    }

    public int getMonthTotalServicePatient() {
        return monthTotalServicePatient;
    }

    public void setMonthTotalServicePatient(int monthTotalServicePatient) {
        this.monthTotalServicePatient = monthTotalServicePatient;
    }

    /**
     * The Five counts follow the same total, monthly and weekly pattern as the patient counts,
     * with no checks between them.
     */
    public int getTotalFive() {
        return totalFive;
    }

    public void setTotalFive(int totalFive) {
        this.totalFive = totalFive;
    }

    public int getMonthTotalFive() {
        return monthTotalFive;
    }

    public void setMonthTotalFive(int monthTotalFive) {
        this.monthTotalFive = monthTotalFive;
    }

    public int getWeekTotalFive() {
        return weekTotalFive;
    }

    public void setWeekTotalFive(int weekTotalFive) {
        this.weekTotalFive = weekTotalFive;
    }

    /**
     * The nutrition counts likewise come in total, monthly and weekly forms, each set on its own.
     */
    public int getTotalNutrition() {
        return totalNutrition;
    }

    public void setTotalNutrition(int totalNutrition) {
        this.totalNutrition = totalNutrition;
    }

    public int getMonthTotalNutrition() {
        return monthTotalNutrition;
    }

    public void setMonthTotalNutrition(int monthTotalNutrition) {
        this.monthTotalNutrition = monthTotalNutrition;
    }

    public int getWeekTotalNutrition() {
        return weekTotalNutrition;
    }

    public void setWeekTotalNutrition(int weekTotalNutrition) {
        this.weekTotalNutrition = weekTotalNutrition;
    }

    /**
     * The remaining counts are standalone monthly figures with no total or weekly counterpart.
     */
    public int getMonthNoServicePatient() {
        return monthNoServicePatient;
    }

    public void setMonthNoServicePatient(int monthNoServicePatient) {
        this.monthNoServicePatient = monthNoServicePatient;
    }

    /**
     * The birthday counts for this month and next month are stored as given and have no link to
     * updateTime.
     */
    public int getMonthBirthdayPatient() {
        return monthBirthdayPatient;
    }

    public void setMonthBirthdayPatient(int monthBirthdayPatient) {
        this.monthBirthdayPatient = monthBirthdayPatient;
    }

    public int getNextBirthdayPatient() {
        return nextBirthdayPatient;
    }

    public void setNextBirthdayPatient(int nextBirthdayPatient) {
        this.nextBirthdayPatient = nextBirthdayPatient;
    }

    /**
     * Prints every field in declaration order. For example, a fresh bean shows updateTime='null'
     * and every count as 0.
     */
    @Override
    public String toString() {
        return "WorkBenchSummaryBean{" + "updateTime='" + updateTime + '\'' + ", totalPatient=" + totalPatient
                + ", monthTotalPatient=" + monthTotalPatient + ", weekTotalPatient=" + weekTotalPatient
                + ", totalService=" + totalService + ", monthTotalService=" + monthTotalService
                + ", monthTotalServicePatient=" + monthTotalServicePatient + ", totalFive=" + totalFive
                + ", monthTotalFive=" + monthTotalFive + ", weekTotalFive=" + weekTotalFive + ", totalNutrition="
                + totalNutrition + ", monthTotalNutrition=" + monthTotalNutrition + ", weekTotalNutrition="
                + weekTotalNutrition + ", monthNoServicePatient=" + monthNoServicePatient + ", monthBirthdayPatient="
                + monthBirthdayPatient + ", nextBirthdayPatient=" + nextBirthdayPatient + '}';
    }
}
