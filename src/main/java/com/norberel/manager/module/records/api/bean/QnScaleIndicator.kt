/*
 * Enumerates scale indicators, each pairing a numeric type code with an English name, a Chinese
 * display name and a unit string. The codes are unique but not sequential, so valueOf(Int) finds a
 * constant by its code rather than by its ordinal. unit is a var, so assigning it changes the
 * shared constant for every user.
 */
package com.norberel.manager.module.records.api.bean

import kotlin.jvm.JvmStatic

enum class QnScaleIndicator(
    val type: Int,
    val indicatorName: String,
    val displayName: String,
    var unit: String
) {

    TYPE_WEIGHT(1, "weight", "体重", "Kg"),
    TYPE_BMI(2, "BMI", "BMI", ""),
    TYPE_BODY_FAT_RATE(3, "body fat rate", "体脂率", "%"),
    TYPE_BODY_FAT_WEIGHT(300, "body fat weight", "脂肪重量", "Kg"),
    TYPE_SUBCUTANEOUS_FAT(4, "subcutaneous fat", "皮下脂肪", "%"),
    TYPE_VISCERAL_FAT(5, "visceral fat", "内脏脂肪等级", ""),
    TYPE_BODY_WATER_RATE(6, "body water rate", "体水分", "%"),
    TYPE_MUSCLE_RATE(7, "muscle rate", "骨骼肌率", "%"),
    TYPE_BONE_MASS(8, "bone mass", "骨量", "Kg"),
    TYPE_BMR(9, "BMR", "基础代谢率", "Kcal"),
    TYPE_BODY_TYPE(10, "body type", "体型", ""),
    TYPE_PROTEIN(11, "protein", "蛋白质", "%"),
    TYPE_LEAN_BODY_WEIGHT(12, "lean body weight", "去脂体重", "Kg"),
    TYPE_MUSCLE_MASS(13, "muscle mass", "肌肉量", "Kg"),
    TYPE_METABOLIC_AGE(14, "metabolic age", "身体年龄", "岁"),
    TYPE_HEALTH_SCORE(15, "health score", "得分", "分"),
    TYPE_FATTY_LIVER_RISK(32, "fatty liver risk", "脂肪肝风险", "");

    companion object {
        @JvmStatic
        fun valueOf(type: Int): QnScaleIndicator? {
            for (value in values()) {
                if (value.type == type) {
                    return value
                }
            }
            return null
        }
    }

    override fun toString(): String {
        return "QnScaleIndicator(type=$type, indicatorName='$indicatorName', displayName='$displayName', unit=$unit)"
    }


}
