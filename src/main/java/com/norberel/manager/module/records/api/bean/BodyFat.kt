package com.norberel.manager.module.records.api.bean

import com.norberel.manager.base.wapi.BaseRequest

/**
 * 体脂仪数据
 */
open class BodyFat : BaseRequest() {
    /**
     * Every field is nullable with no default, so a value that was not sent stays null rather than
     * zero.
     */
    var bmi: Double? = null//体块指数(BMI)
    var bmiState: Int? = null//体块指数状态 0-偏低 1-正常 2-超重 3-肥胖
    var bmiStateDesc: String? = null
    var bmr: Double? = null//基础代谢 (卡路里)
    var bodyFatRate: Double? = null//体脂率
    var bodyFatRateState: Int? = null//体脂率 0-偏低 1-标准 2-偏高
    var bodyFatRateStateDesc: String? = null
    var bodyType: Int? = null//身体类型 1-偏瘦型 2-偏瘦肌肉型 3-肌肉型 4-偏胖肌肉型 5-偏胖型 6-肥胖肌肉型 7-肥胖型
    var bodyTypeState: Int? = null
    var bodyTypeStateDesc: String? = null
    var bodyWaterRate: Double? = null//含水量(体水分率KG)
    var bodyWaterRateState: Int? = null//含水量 0-偏低 1-标准 2-偏高
    var bodyWaterRateStateDesc: String? = null
    var boneMass: Double? = null//骨量(KG)
    var boneMassState: Int? = null//骨量 0-偏低 1-正常 2-偏高
    var boneMassStateDesc: String? = null
    var comprehensiveEvaluation: String? = null//综合评估描述
    var healthScore: Double? = null//健康评分
    var leanBodyWeight: Double? = null//除脂体重 或 去脂体重
    var leanBodyWeightState: Int? = null
    var leanBodyWeightStateDesc: String? = null
    var metabolicAge: Int? = null//基础代谢年龄
    var metabolicAgeState: Int? = null//基础代谢年龄状态 0-偏小 1-标准 2-偏大
    var metabolicAgeStateDesc: String? = null
    var muscleMass: Double? = null//肌肉质量
    var muscleMassState: Int? = null//肌肉质量 标准定义 0-偏低 1-正常 2-偏高
    var muscleMassStateDesc: String? = null
    var muscleRate: Double? = null//肌肉率
    /**
     * The only state with a fourth level, 3 for very high.
     */
    var muscleRateState: Int? = null//肌肉率 0-偏低 1-正常 2-偏高 3-超高
    var muscleRateStateDesc: String? = null
    var protein: Double? = null//蛋白质
    var proteinState: Int? = null//蛋白质 0-偏低 1-正常 2-偏高
    var proteinStateDesc: String? = null
    var recordTime: String? = null//记录时间
    var subcutaneousFat: Double? = null//皮下脂肪 (KG)
    var subcutaneousFatState: Int? = null//皮下脂肪 0-偏低 1-正常 2-偏高
    var subcutaneousFatStateDesc: String? = null
    /**
     * Kept as an Int level, not a Double like the other measures.
     */
    var visceralFat: Int? = null//内脏脂肪(级)
    /**
     * Unlike the other state codes, 0 here means standard rather than low.
     */
    var visceralFatState: Int? = null//内脏脂肪 0-标准 1-偏高 2-超高
    var visceralFatStateDesc: String? = null
    var weight: Double? = null//体重
    var weightState: Int? = null//体重状态 0-偏瘦 1-正常 2-偏重
    var weightStateDesc: String? = null
}
