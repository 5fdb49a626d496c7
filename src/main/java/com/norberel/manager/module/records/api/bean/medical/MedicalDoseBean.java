package com.norberel.manager.module.records.api.bean.medical;

/**
 * One dose line of a medication record. time 1-4 is morning, lunch, dinner, bedtime and 5 a
 * custom line whose timeExtra holds the typed time; stage 1-3 is the radio choice of the line.
 */
public class MedicalDoseBean {

    private int time;
    private int stage;

    /**
     * The amount, as text.
     */
    private String dose;

    private String timeExtra;

    /**
     * Dose unit (片/IU/mg), set from the medicine's use mode for display.
     */
    private String unit;

    public MedicalDoseBean() {
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getTimeExtra() {
        return timeExtra;
    }

    public void setTimeExtra(String timeExtra) {
        this.timeExtra = timeExtra;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
