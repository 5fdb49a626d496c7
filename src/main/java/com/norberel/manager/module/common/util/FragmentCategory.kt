package com.norberel.manager.module.common.util

/**
 * 首页类型
 */

object FragmentCategory {
    //服务包列表
    const val FRAGMENT_SERVICEPACK_LIST = 1
    //新增/编辑服务包
    const val FRAGMENT_ADD_EDIT_SERVICEPACK = 2
    //营养回访
    const val FRAGMENT_NUTRITION_VISIT = 3
    //健康档案
    const val FRAGMENT_HEALTH_DOC = 4
    //减重效果指南
    const val FRAGMENT_MEMBER_EFFECT_GUIDE = 5
    //制定饮食报告
    const val FRAGMENT_MAKE_DIET_REPORTS = 6
    //吃药咨询
    const val FRAGMENT_USE_MEDICINE_CONSULT = 7
    //饮食评定报告咨询
    const val FRAGMENT_DIET_REPORT_CONSULT = 8
    //管理岛制定就诊计划
    const val FRAGMENT_HABLC_ISLET = 9
    //营养科--营养组管理页面---msg
    const val FRAGMENT_DOCTOR_NUTRITION_LIST = 10
    //管理岛上的任务
    const val FRAGMENT_ISLET_LIST = 11
    //疾病标签选择
    const val FRAGMENT_DISEASE_CHOICE = 12
}
