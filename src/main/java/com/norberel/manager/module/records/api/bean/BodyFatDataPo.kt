/*
 * Extends the BodyFat measurement bean with a record id and, for each measured metric, a state
 * name and a state tip string. The name fields and dataId are val and start as null, so Kotlin
 * code cannot set them; a reflection-based JSON parser would have to fill them. The tip fields are
 * var, so app code can also assign them.
 */
package com.norberel.manager.module.records.api.bean

class BodyFatDataPo : BodyFat() {
    val bmiStateName: String? = null
    var bmiStateTip: String? = null
    val bodyFatRateStateName: String? = null
    var bodyFatStateTip: String? = null
    val bodyTypeStateName: String? = null
    var bodyTypeStateTip: String? = null
    val bodyWaterRateStateName: String? = null
    var bodyWaterRateStateTip: String? = null
    val boneMassStateName: String? = null
    var boneMassStateTip: String? = null
    val dataId: Int? = null
    val leanBodyWeightStateName: String? = null
    var leanBodyWeightStateTip: String? = null
    val metabolicAgeStateName: String? = null
    var metabolicAgeStateTip: String? = null
    val muscleMassStateName: String? = null
    var muscleMassStateTip: String? = null
    val muscleRateStateName: String? = null
    var muscleRateStateTip: String? = null
    val proteinStateName: String? = null
    var proteinStateTip: String? = null
    val subcutaneousFatStateName: String? = null
    var subcutaneousFatStateTip: String? = null
    val visceralFatStateName: String? = null
    var visceralFatStateTip: String? = null
    val weightStateName: String? = null
    var weightStateTip: String? = null
    /**
     * Prints just seven fields: the id, plus the name and tip for weight, BMI and body-fat rate.
     * None of the inherited measurement values appear, so logs from this will not show them.
     */
    override fun toString(): String {
        return "BodyFatDataPo(dataId=$dataId, weightStateName=$weightStateName, weightStateTip=$weightStateTip, bmiStateName=$bmiStateName, bmiStateTip=$bmiStateTip, bodyFatRateStateName=$bodyFatRateStateName, bodyFatStateTip=$bodyFatStateTip)"
    }

}
