package com.norberel.manager.module.fivepoint.api.bean;

/**
 * 描述：保存用药时的用药时间
 * One dosing time of a medication line as sent: time label, dose, unit and drugState ("1"
 * before, "2" after, "3" with a meal). dataId is set when an existing time is edited. The fields
 * are those of MedicalTime.
 */
public class MedicalTimeBean extends MedicalTime {
}
