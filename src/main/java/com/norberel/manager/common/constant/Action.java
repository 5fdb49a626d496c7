/*
 * Integer action codes, one per server request or broadcast, are gathered here as static constants
 * of a class that is never instantiated. Related codes share leading digits: 1203xxxx for
 * organization, 1205xxxx for medical and five-in-one records, 1400xxxx for the workbench.
 * Declaration order does not follow numeric order, and the codes vary in length from five to eight
 * digits. A new code should be checked against the existing values so that it does not collide
 * with one of them.
 */
package com.norberel.manager.common.constant;

/**
 * 广播消息ID
 *
 */

public final class Action {

    /**
     * 上传文件
     */
    public static int UploadFile = 100101;

    /**
     * Client-update code; at five digits it sits outside the 1001xx block that UploadFile uses.
     */
    public static final int GET_CLIENT_UPDATE = 10102;

    /**
     * 交接交班订单统计相关广播
     */
    public static final int JZ_ORDER_STATISTICS_LIST_PERSONALE = 210101;         //查询个人出库统计
    public static final int JZ_OrderDetail = 210102;                             //查询个人出库详情
    public static final int JZ_PRODUCT_STATISTICS_LIST_PERSONAL = 210103;        //查询个人产品统计
    /**
     * Numbered 210105, above the product-statistics code 210104 declared on the next line, so
     * neighbouring declarations are not in numeric order.
     */
    public static final int JZ_ORDER_STATISTICS_LIST = 210105;                   //查询交接班出库统计
    public static final int JZ_PRODUCT_STATISTICS_LIST = 210104;                 //查询交接班产品统计
    public static final int JZ_OUTSTOCK_STATISTICS_LIST_PERSONAL = 210106;       //查询交接班个人出库统计
    public static final int JZ_OUTSTOCK_STATISTICS_LIST = 210107;                //查询交接班出库统计
    /**
     * Adds two digits to JZ_OUTSTOCK_STATISTICS_LIST (210107), giving the detail request under
     * that statistics list.
     */
    public static final int JZ_OUTSTOCK_STATISTICS_PRODUCT_LIST = 21010701;      //查询交接班出库统计详情
    public static final int JZ_PAYBACK_STATISTICS_LIST = 210108;                 //查询交接班还款统计
    public static final int JZ_SYNCH_TIME = 210109;                              //查询同步时间：包含产品更新时间；出库；还款；被交接班账号

    /**
     * 获取字典
     */
    public static final int GET_DICTIONARY = 10000102;
    /**
     * 获取一级分类
     */
    public static final int GET_MEDICAL_CATEGORY = 12000101;
    /**
     * 获取字典编码
     */
    public static final int GET_DIC_CODE = 12000102;

    /**
     * 登录
     **/
    public static final int COMMON_LOGIN = 12010101;
    /**
     * Password update, next to COMMON_LOGIN in the 120101 account block.
     */
    public static final int UPDATA_PSW = 12010102;


    /*****  客户   *******/

    /**
     * 客户列表
     */
    public static final int CUSTOMER_LIST = 12040101;
    /**
     * 删除客户搜索记录
     */
    public static final int DELETE_CUSTOMER_SEARCH_RECORD = 12040113;
    /**
     * 客户搜索记录列表
     */
    public static final int GET_CUSTOMER_SEARCH_RECORD = 12040112;
    /**
     * b转入公共客户记录公海记录
     */
    public static final int CUSTOMER_PUBLIC_RECORD_LIST = 12040201;
    /**
     * 领取成交转移的公海客户
     */
    public static final int CUSTOMER_PICK_TRANSFER = 12040204;

    //饮食
    /**
     * 获取列表
     */
    public static final int GET_FOOD_LIST = 101101;
    /**
     * 添加饮食记录
     */
    public static final int ADD_FOOD_RECORED = 11030301;
    /**
     * 编辑饮食信息
     */
    public static final int EDIT_FOOD_INFO = 11030302;
    /**
     * 删除饮食信息
     */
    public static final int DELETE_FOOD_INFO = 11030303;
    /**
     * 饮食热量统计
     */
    public static final int GET_FOOD_RECORD_LIST = 11030304;
    /**
     * 饮食热量详情
     */
    public static final int GET_FOOD_RECORD_DAY_LIST = 11030305;
    /**
     * 饮食日历及每日摄入量
     */
    public static final int GET_FOOD_CALENDAR = 11030306;
    /**
     * 饮食摄入分析分析
     */
    public static final int GET_FOOD_ANALYSIS = 11030307;
    /**
     * Starts the 110306 block that GET_HW_RECORD (11030603) and GET_HW_DETAIL_DUR (11030604) also
     * use.
     */
    public static final int ADD_HW_RECORD = 11030601;
    //糖化
    /**
     * 添加监测
     */
    public static final int ADD_EDIT_HBALC = 11030801;
    /**
     * 获取分页
     */
    public static final int GET_PAGE_HBA1_RECORD = 11030803;
    /**
     * 获取详情
     */
    public static final int GET_HBA1_DETAIL_DUR = 11030804;
    /**
     * 添加肾功能指标
     */
    public static final int ADD_EDIT_RENAL_FUNCTION = 11031001;
    /**
     * 获取分页
     */
    public static final int GET_PAGE_RENAL_FUNCTION_RECORD = 11031003;
    /**
     * 获取详情
     */
    public static final int GET_RENAL_FUNCTION_DUR = 11031004;

    /**
     * 添加血脂信息
     */

    public static final int ADD_HW_BLOOD_FAT = 11030901;
    /**
     * 获取列表
     */
    public static final int GET_HW_RECORD = 11030603;

    /**
     * Belongs to the 120901 service-record block whose list, details and delete codes (…01, …02,
     * …05) are declared further down.
     */
    public static final int ADD_SERVICE_RECORD = 12090104;
    /**
     * 获取血压首页列表
     */
    public static final int GET_BLOODPRESSURE_LIST_BYPAGE = 11030703;
    /**
     * Sport list uses the 110305 prefix, while DO_SPORTRECORD below uses 15030501, so sport codes
     * do not share one prefix.
     */
    public static final int GET_SPORTRECORD_LIST = 11030503;
    /**
     * Paged list and detail in the 110309 blood-fat block that ADD_HW_BLOOD_FAT (11030901) opens.
     */
    public static final int GET_BLOOD_FAT_RECORD = 11030903;
    public static final int GET_BLOOD_FAT_DUR = 11030904;
    public static final int GET_HW_DETAIL_DUR = 11030604;
    /**
     * 获取详情
     */
    public static final int GET_BLOODPRESSURE_LIST_BYPERIOD = 11030704;
    /**
     * 获取体检记录
     */
    public static final int DO_CHECKEXAMRECORD = 11031101;
    /**
     * 删除体检记录
     */
    public static final int DELETE_CHECKEXAMRECORD = 11031102;
    /**
     * 查询体检列表
     */
    public static final int GET_CHECKEXAM_LIST = 11031103;
    /**
     * 获取体检表
     */
    public static final int GET_REPORT_LIST = 110602;
    /**
     * 获取血糖列表
     */
    public static final int GET_BLOODSUGAR_RECORDS_BY_PERIOD = 1012035;
    /**
     * Sits between MEDICAL_SAVE (…04) and FIVE_POINT_DEL (…06) in the 120501 block.
     */
    public static final int MEDICAL_DEL = 12050105;
    /**
     * 备注信息
     */
    public static final int SAVE_BASE_INFO = 150610;
    //配餐
    /**
     * 获取医嘱列表
     */
    public static final int GET_MEDICAL_RECORD_LIST = 11030403;
    //获取医院列表
    public static final int GET_MEDICAL_LIST = 12050103;
    //  保存五合一体检
    public static final int FIVE_POINT_SAVE = 12050102;

    //    获取五合一列表
    public static final int FIVE_POINT_LIST = 12050101;

    //    保存医院
    public static final int MEDICAL_SAVE = 12050104;

    //    删除五合一
    public static final int FIVE_POINT_DEL = 12050106;
    //  已获取草稿的五合一报告
    public static final int GET_DRAFT_FIVE_POINT_REPORT = 12050107;

    //    营养方案删除
    public static final int DELETE_NUTRITION_RECORD = 12050207;

    //   电子档案获取需要建档的科室列表
    public static final int GET_ORGANS = 12030218;

    /**
     * Workbench 140001 block, declared apart from the other workbench codes 14000101–14000106.
     */
    public static final int GET_SERVICE_RECORD_STATISTICS_LIST = 14000109;
    /**
     * Head of the 120302 organization block, which also holds members, region, organs and the
     * dynamic filter.
     */
    public static final int GET_ORGANIZATION = 12030201;
    //获取SaaS同事列表
    public static final int GET_ORGANIZATION_MEMBERS = 12030205;
    //获取地区编码
    public static final int GET_REGION = 12030217;
    //获取可编辑的成员信息
    public static final int SAAS_EDIT_MEMBER_INFO = 12030207;
    /*短信消息相关*/
    public static final int MINE_MSG_SUGAR_LIST = 200103;
    /**
     * Message codes in the 2001xx block, continuing from MINE_MSG_SUGAR_LIST (200103).
     */
    public static final int MINE_MSG_PRESSURE_LIST = 200104;
    public static final int MINE_MSG_UNREAD = 200105;
    public static final int MINE_MSG_READ = 200106;
    /*血糖测试*/
    public static final int DO_SUGARVALUE = 130101;
    /**
     * Sport record submission under the 1503 prefix.
     */
    public static final int DO_SPORTRECORD = 15030501;
    /*****   搜索   *****/
    /**
     * 搜索运动列表
     */
    public static final int SEARCH_EXERCISE_LIST = 12100804;

    /*****   服务记录   *******/
    /**
     * 服务记录列表
     */
    public static final int SERVICE_RECORD_LIST = 12090101;
    /**
     * 服务记录详情
     */
    public static final int SERVICE_RECORD_DETAILS = 12090102;
    /**
     * 删除服务记录
     */
    public static final int SERVICE_RECORD_DELETE = 12090105;
    //饮食营养-自选
    public static final int GET_CHILDMENU_BYPARENTMENU = 12020105;
    /**
     * Organ filter in the 120302 block, next to GET_ORGANS (12030218).
     */
    public static final int OrganDynamicFilter = 12030220;
    /*****   工作台   *******/
    /**
     * 获取工作台汇总数据
     */
    public static final int WORKBENCH_SUMMARY = 14000101;
    /**
     * 首页消息到达
     */
    public static final int WORKBENCH_NOTICE = 14000102;
    /**
     * 未联系客户列表
     */
    public static final int WORKBENCH_CLIENT_STATISTICS = 14000103;
    /**
     * 首页服务记录
     */
    public static final int WORKBENCH_SERVICE_STATISTICS = 14000104;
    /**
     * 五合一统计
     */
    public static final int WORKBENCH_FIVEPOINT_STATISTICS = 14000105;
    /**
     * 营养方案统计
     */
    public static final int WORKBENCH_NUTRITION_STATISTICS = 14000106;


    /**
     * 获取运动列表
     */
    public static final int GET_EXERCISE_LIST = 130215;
}
