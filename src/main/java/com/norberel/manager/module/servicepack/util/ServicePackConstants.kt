/*
 * Shared string keys and integer codes for the service-pack module, grouped into nested objects.
 * Codes are unique only inside their own group, so raw numbers repeat across groups. A stored Int
 * has to be read against the group it came from.
 */
package com.norberel.manager.module.servicepack.util

object ServicePackConstants {
    const val SERVICEPACKMODE = "servicepackMode"//服务包模式
    const val PROCESSID = "processId"//节点详情
    const val PROCESSGROUPID = "processGroupId"//分组详情
    const val PROCESSFLOWID = "processFlowId"//阶段详情
    const val PROCESSCODEID = "processCodeId"//阶段详情

    //页面任务标识
    object PageCode {
        const val MAKENUTRITIONREPORT = "makeNutritionReport" //营养方案
        const val NUTRITIONVISIT = "nutritionVisit"           //营养访视
        const val NUTRITIONREPORTADVISORY = "nutritionReportAdvisory"   //营养报告告知
        const val ISLETS = "islets"
        const val HEALTHCOURSE = "healthCourse"               //健康教育课
        const val ADVISORY = "advisory"                        //健康告知
        const val HEIGHTWEIGHT = "heightweight"                //身高体重
        const val HBA1C = "hba1c"                              //糖化血红蛋白
        const val HABLC = "hablc"                              //血脂
        const val HEALTHDOC = "healthDoc"                      //健康档案
        const val HEALTHTOOL = "healthTool"                    //健康工具
        const val EXAMRECORD480 = "examRecord,480"             //480问卷
        /**
         * Has nothing after the comma, while the numbered EXAMRECORD keys append an id after it.
         */
        const val EXAMRECORD = "examRecord,"                   //小夜灯档案
        const val EXAMRECORD481 = "examRecord,481"             //481运动健康评估
        const val EXAMRECORD482 = "examRecord,482"             //482智能导航评估
        const val EXAMRECORD483 = "examRecord,483"             //483健康状况调查
        const val EFFECTGUIDE1 = "effectGuide1"                //效果评估指导第一段
        const val EFFECTGUIDE4 = "effectGuide4"                //效果评估指导第二段
    }

    object ChangeEvent {
       const val EVENT_INFO = 1 //服务包信息修改事件
       const val EVENT_PROCESS_NODE = 2 //时间轴节点修改事件
       const val EVENT_SERVICE_PACK_STATE = 3//服务包状态修改事件
       const val EVENT_SERVICE_PACK_TYPE = 4//服务包类型修改事件
    }
    //健康讲座的枚举
    object HealthClassType{
        const val TYPE_GRAPHIC = 1 //图文
        const val TYPE_AUDIO = 2//声音
        const val TYPE_VIDEO = 3//视频
    }

    /**
     * This group numbers task states from 0, while ServicePackState starts at 1 with a different
     * order. For example, 2 means processing in both groups, but 1 means finished here and
     * not-yet-started there.
     */
    object  State {
        const val UNSTART = 0   //未开始
        const val FINISHED = 1  //已完成
        const val PROCESSING = 2   //进行中
    }
    object ServicePackState {
        const val BEFORESTART = 1   //服务包未开始
        const val PROCESSING = 2   //服务包进行中
        const val FINISHED = 3  //服务包已完成
        const val QUIT = 4  //服务包已退出状态
    }
    /**
     * TOTAL_SUM and TASK_SUM are both 1, and TASK_INCOMPLETE equals TOTAL_MONTH, so task and total
     * codes share values. The STATUS_ codes start at 4, which keeps them apart from the task codes
     * 1 to 3.
     */
    object StatisticSearchCode {
        const val TOTAL_SUM = 1//全部
        const val TOTAL_MONTH = 2//本月
        const val TOTAL_WEEK = 3//本周
        const val TASK_SUM = 1
        const val TASK_COMPLETE = 3//已完成
        const val TASK_INCOMPLETE = 2//未完成

        const val STATUS_NOT_START = 4//未开始
        const val STATUS_DOING = 5//进行中
        const val STATUS_DONE = 6//已完结
        const val STATUS_OVER = 7//已过期
    }
}
