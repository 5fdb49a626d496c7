package com.norberel.manager.module.records.api

/**
 * 注意：使用前需要先增加Action
 */
object RecordsAction {

    /**
     * 删除记录的动作：这是一个自定义的动作
     */
    const val DELETE_RECORD = 100103


    //<editor-folder desc="血糖">
    //start ------------------------------------ 血糖 ------------------------------------

    /**
     * 最新各种血糖记录
     */
    const val GET_SUGARVALUE_LIST = 20201

    /**
     * 记录血糖
     */
    const val DO_SUGARVALUE = 130101

    /**
     * 获取过去天记录列表
     */
    const val GET_BLOODSUGAR_RECORDS_BY_PERIOD = 1012035

    //end ------------------------------------ 血糖 ------------------------------------
    //</editor-folder>


    //<editor-folder desc="体重">
    //start ------------------------------------ 体重 ------------------------------------

    /**
     * 分页获取记录
     */
    const val GET_HW_RECORD = 11030603

    /**
     * 体质细节，近期数值
     */
    const val GET_HW_DETAIL_DUR = 11030604


    /**
     * 删除记录
     */
    const val DELETE_HW_RECORD = 11030602


    /**
     * 添加记录
     */
    const val ADD_HW_RECORD = 11030601


    //end ------------------------------------ 体重 ------------------------------------
    //</editor-folder>


    //<editor-folder desc="血压">
    //start ------------------------------------ 血压 ------------------------------------

    /**
     * 按时间查询血压
     */
    const val GET_BLOODPRESSURE_LIST_BYPERIOD = 11030704

    /**
     * 添加或编辑血压记录
     */
    const val ADD_EDIT_BLOOD_PRESSURE = 11030701

    /**
     * 删除血压记录  传：血压表的ID
     */
    const val DELETE_BLOOD_PRESSURE = 11030702

    /**
     * 分页查询血压记录
     */
    const val GET_BLOODPRESSURE_LIST_BYPAGE = 11030703

    //end ------------------------------------ 血压 ------------------------------------
    //</editor-folder>


    //<editor-folder desc="食谱">
    //start ------------------------------------ 食谱 ------------------------------------

    /**
     * 获取食谱记录列表
     */
    const val GET_FOOD_RECORD_LIST = 11030304

    /**
     * 根据时间查询记录
     */
    const val GET_FOOD_RECORD_DAY_LIST = 11030305

    /**
     * 根据时间查询记录的餐有/无
     */
    const val GET_FOOD_CALENDAR = 11030306

    /**
     * 各种食物合计数据
     */
    const val GET_FOOD_ANALYSIS = 11030307

    //end ------------------------------------ 食谱 ------------------------------------
    //</editor-folder>


    //<editor-folder desc="运动">
    //start ------------------------------------ 运动 ------------------------------------

    /**
     * 分页获取记录
     */
    const val GET_SPORTRECORD_LIST = 11030503

    /**
     * 删除运动记录
     */
    const val DELETE_SPORTRECORD = 11030502

    //end ------------------------------------ 运动 ------------------------------------
    //</editor-folder>

    //<editor-folder desc="病历">
    //start ------------------------------------ 病历 ------------------------------------

    /**
     * 增加记录
     */
    const val DOMEDICALRECORD = 11030401

    /**
     * 删除记录
     */
    const val DELETEMEDICALRECORD = 11030402

    /**
     * 分页查询
     */
    const val GET_MEDICAL_RECORD_LIST = 11030403

    /**
     * 病历详情
     */
    const val GET_MEDICALRECORD_DETAIL = 11030404

    //end ------------------------------------ 病历 ------------------------------------
    //</editor-folder>

    //<editor-folder desc="血脂">
    //start ------------------------------------ 血脂 ------------------------------------
    /**
     * 血脂添加/修改
     */
    const val ADD_HW_BLOOD_FAT = 11030901

    /**
     * 血脂删除
     */
    const val DELETE_BLOOD_FAT = 11030902

    /**
     * 分页查询血脂记录
     */
    const val GET_BLOOD_FAT_RECORD = 11030903

    /**
     * 单条信息查询 + 血脂近期数据
     */
    const val GET_BLOOD_FAT_DUR = 11030904

    //end ------------------------------------ 血脂 ------------------------------------
    //</editor-folder>

    //<editor-folder desc="糖化血红蛋白">
    //start ------------------------------------ 糖化血红蛋白 ------------------------------------
    /**
     * 添加或编辑 糖化血红蛋白记录
     */
    const val ADD_EDIT_HBALC = 11030801

    /**
     * 删除记录
     */
    const val DELETE_HBALC = 11030802

    /**
     * 分页查询记录
     */
    const val GET_PAGE_HBA1_RECORD = 11030803

    /**
     * 查询详情 和 当期数值
     */
    const val GET_HBA1_DETAIL_DUR = 11030804

    //end ------------------------------------ 糖化血红蛋白 ------------------------------------
    //</editor-folder>

    //<editor-folder desc="肾功能记录">
    //start ------------------------------------ 肾功能记录 ------------------------------------

    /**
     * 添加或编辑 肾功能检验记录
     */
    const val ADD_EDIT_RENAL_FUNCTION = 11031001

    /**
     * 删除记录
     */
    const val DELETE_RENAL_FUNCTION = 11031002

    /**
     * 分页查询记录
     */
    const val GET_PAGE_RENAL_FUNCTION_RECORD = 11031003

    /**
     * 查询近期数值
     */
    const val GET_RENAL_FUNCTION_DUR = 11031004

    //end ------------------------------------ 肾功能记录 ------------------------------------
    //</editor-folder>

    //<editor-folder desc="体检记录">
    //start ------------------------------------ 体检记录 ------------------------------------

    /**
     * 添加记录
     */
    const val DO_CHECKEXAMRECORD = 11031101

    /**
     * 删除记录
     */
    const val DELETE_CHECKEXAMRECORD = 11031102

    /**
     * 分页查询记录
     */
    const val GET_CHECKEXAM_LIST = 11031103

    //end ------------------------------------ 体检记录 ------------------------------------
    //</editor-folder>
}
