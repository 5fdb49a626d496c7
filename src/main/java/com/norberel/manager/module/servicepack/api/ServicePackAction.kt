/*
 * Holds the integer action codes for the service-pack features as compile-time constants, so
 * callers pass a named code instead of a bare number. The codes are grouped by feature in numeric
 * blocks: 121202xx for service groups, 121203xx for health documents, 121204xx for health tools,
 * 121209xx for health courses, 121216xx for five-party binding, and so on. In most blocks the code
 * ending in 01 saves and the one ending in 02 reads. That is not a fixed rule, though: 12120701
 * reads the diet and 12120702 binds it.
 */
package com.norberel.manager.module.servicepack.api

/**
 * desc： 健康包action
 *
 */
object ServicePackAction {
    // 服务包 相关
    // 获取服务包列表2.0
    const val DHMS_GET_SERVICE_LIST = 12120201

    // 保存服务包2.0
    const val DHMS_SAVE_SERVICE_PACK = 12120202

    // 查询服务组分类
    const val DHMS_SERVICE_PACK_CATEGORY = 12120203

    // 服务包基础信息编辑
    const val DHMS_SERVICE_PACK_EDIT_INFO = 12120204

    // 获取服务包角色列表
    const val DHMS_SERVICE_PACK_ROLE = 12120206

    /**
     * Has the same value, 12120201, as DHMS_GET_SERVICE_LIST, so both names select the same action
     * and a when over these codes cannot tell them apart.
     */
    const val CRM_GET_SERVICE_LIST = 12120201

    // 查询服务组详情 多方
    const val SERVICE_PACK_DETAIL = 12120205

    // 服务组退组 (某个人退组)
    const val SERVICE_PACK_QUIT = 12120207

    // 解散团队
    const val DHMS_DELETE_SERVICE_PACK = 12120211

    // 服务组整组状态变更(conclusion :结论  status:状态)
    const val SERVICE_PACK_GROUP_STATE = 12120209

    // 保存健康文档
    const val SERVICE_PACK_SAVE_HEALTH_DOC = 12120301

    // 健康文档
    const val SERVICE_PACK_GET_HEALTH_DOC = 12120302

    // 保存健康工具检索结果
    const val SERVICE_PACK_HEALTH_TOOL = 12120401

    // 获取健康工具检索结果
    const val SERVICE_PACK_HEALTH_TOOL_DETAIL = 12120402

    // 保存糖化血红蛋白
    const val SERVICE_PACK_SAVE_HBA1C_RECORD = 12120501

    // 获取护理记录表 单条查询
    const val SERVICE_PACK_REQUEST_HBA1C_RECORD = 12120502

    // 获取服务包用药咨询表
    const val DHMS_SERVICE_GET_PACK_MEDICATION_CONSULTATION = 12120602

    // 保存用药咨询
    const val DHMS_SERVICE_PACK_SAVE_MEDICATION_CONSULTATION = 12120601

    // 获取服务包饮食咨询
    const val DHMS_SERVICE_PACK_GET_DIET_CONSULT = 12120802

    // 保存服务包饮食咨询
    const val DHMS_SERVICE_PACK_SAVE_DIET_CONSULT = 12120801

    // 获取服务包饮食
    const val DHMS_SERVICE_PACK_GET_DIET = 12120701

    // 绑定饮食
    const val DHMS_SERVICE_PACK_BIND_DIET = 12120702

    // 服务组利益点
    const val DHMS_SERVICE_PACK_GET_MEMBER_EFFECT_GUIDE = 12121002

    // 保存服务组利益点结果
    const val DHMS_SERVICE_PACK_SAVE_MEMBER_EFFECT_GUIDE = 12121001

    // 获取未绑定饮食标签
    const val DHMS_GET_UNBIND_NUTRITION_LIST = 12120703

    // 计划消息
    const val DHMS_SERVICE_PACK_PREVIEW = 12121501

    // 计划任务
    const val DHMS_SERVICE_PACK_TASK_PREVIEW = 12121502

    // 计划状态
    const val DHMS_SERVICE_PACK_PREVIEW_STATE_LIST = 12121503

    // 计划任务列表
    const val DHMS_SERVICE_PACK_TASK_LIST = 12121504

    /**
     * 计划任务二级分类列表
     */
    const val DHMS_SERVICE_PACK_TASK_CATEGORY_LIST = 12121505

    //获取饮食回访表
    const val DHMS_SERVICE_PACK_GET_NUTRITION_RETURN_VISIT = 12121402

    //保存饮食回访表
    const val DHMS_SERVICE_PACK_SAVE_NUTRITION_RETURN_VISIT = 12121401

    //获取血糖标准表
    const val DHMS_SERVICE_PACK_GET_HBALC_ISLETS = 12121302

    //保存血糖标准表
    const val DHMS_SERVICE_PACK_SAVE_HBALC_ISLETS = 12121301

    /**
     * These are the height and weight codes in block 1211xx, where 02 reads and 01 saves, matching
     * most other pairs in this object.
     */
    const val DHMS_SERVICE_PACK_REQUEST_HEIGHT_WEIGHT = 12121102
    const val DHMS_SERVICE_PACK_SAVE_HEIGHT_WEIGHT = 12121101

    //保存检查记录

    const val DHMS_SERVICE_PACK_SAVE_EXAM_RECORD = 12121201

    // 服务包检查记录

    const val DHMS_SERVICE_PACK_REQUEST_EXAM_RECORD = 12121202

    // 绑定五方

    const val DHMS_BIND_FIVE_POINT = 12121601

    // 未绑定五方成员列表

    const val DHMS_GET_UNBIND_FIVE_POINT_LIST = 12121602

    // 已绑定五方成员列表

    const val DHMS_GET_BIND_FIVE_POINT_LIST = 12121603

    // 保存健康课程记录
    const val DHMS_SERVICE_PACK_HEALTH_COURSE_RECORD_SAVE = 12120904

    // 获取健康课程记录
    const val DHMS_SERVICE_PACK_HEALTH_COURSE_RECORD_QUERY = 12120905

    // 获取健康课程列表信息
    const val DHMS_SERVICE_PACK_HEALTH_CLASS_LIST = 12120901

    // 设置为已阅读
    const val DHMS_SERVICE_PACK_HEALTH_CLASS_SET_READED = 12120902
}
