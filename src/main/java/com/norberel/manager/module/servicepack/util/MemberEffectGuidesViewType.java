package com.norberel.manager.module.servicepack.util;

/**
 * <p>
 * 会员效果指导档案
 **/
final public class MemberEffectGuidesViewType {

    // 基本信息填写区域
    public static final int VIEW_TYPE_BASEINFO = 1;
    // 五分点填写区域-服务前
    public static final int VIEW_TYPE_FIVEPOINT_INFO_BEFORE = 2;
    // 五分点健康报告填写区域-服务前
    public static final int VIEW_TYPE_FIVEPOINT_REPORT_BEFORE = 3;
    // 五分点填写区域-服务后
    public static final int VIEW_TYPE_FIVEPOINT_INFO_AFTER = 4;
    // 五分点健康报告填写区域-服务后
    public static final int VIEW_TYPE_FIVEPOINT_REPORT_AFTER = 5;
    // 客户感言
    public static final int VIEW_TYPE_TESTIMONIALS = 6;
    // 图片
    public static final int VIEW_TYPE_IMAGES = 7;
}
