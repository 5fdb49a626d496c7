/*
 * Describes the request that asks for dictionary entries: the constructor fixes the action to
 * GET_DIC_CODE, and callers fill in either a single code or an array of codes. Those codes come
 * from the DictionCode constants, and their values are what goes into the request, so changing a
 * constant changes what is asked for.
 */
package com.norberel.manager.module.common.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Carries two ways to name the wanted dictionary: code for one category and codes for several.
 */
public class DictionRequest extends BaseRequest {

    /**
     * Holds the int category codes used as values for code or codes. They are written as hex
     * literals, and extra leading zeros do not change the value, so 0X000000006 is simply 6.
     */
    public static final class DictionCode {
        /**
         * 医嘱用药方式
         */
        public static final int CodeMedicalUseModeCategory = 0x00000001;

        /**
         * 保健食品
         */
        public static final int CodexxxCategory = 0x00000002;

        public static final int CodeDietCategory = 0x00000003;

        public static final int CodeCookCategory = 0x00000004;

        /**
         * 食谱
         */
        public static final int CodeCookbookCategory = 0x00000005;

        public static final int CodeMedicineCategory = 0X000000006;

        public static final int CodeIllsulinCategory = 0X000000007;

        public static final int CodeDinnerCategory = 0X000000008;

        public static final int CodeLaboryCategory = 0X000000009;

        public static final int CodeAntidiabeticCategory = 0X00000000A;

        public static final int CodeDiabeticCategory = 0X00000000C;

        public static final int CodeHypotensorCategory = 0X00000000B;

        public static final int CodeClientCategory = 0X00000000E;

        public static final int CodeClientChannelCategory = 0X00000000F;

        public static final int CodeClientLevelCategory = 0X0000000010;

        public static final int CodeMarriageCategory = 0X0000000011;

        public static final int CodeMeetingCategory = 0X0000000012;

        public static final int CodeRetireCategory = 0X0000000013;

        public static final int CodeTransferCategory = 0X0000000014;

        public static final int CodeHealthCareCategory = 0X0000000015;

        public static final int CodeDietarySupplementsCategory = 0X0000000016;

        public static final int CodeLiveCategory = 0X0000000017;

        public static final int CodeProductUseCategory = 0X0000000018;

        public static final int CodeHobbyCategory = 0X0000000019;

        public static final int CodeMedicineUseCategory = 0X0000001A;

        public static final int CodeDiseaseCategory = 0X0000001B;

        public static final int CodeHealthActionCategory = 0X00000026;

        public static final int CodeComplicationCategory = 0X00000027;

        public static final int CodeSleepStateCategory = 0X00000025;

        public static final int CodeTreatWayCategory = 0X00000024;

        public static final int CodeSugarControlStateCategory = 0X00000023;

        /**
         * 营养回访
         */
        public static final int CodeNutritionVisitCategory = 0X00000035;

        /**
         * 服务回访
         */
        public static final int CodeServiceRecordVisitorCategory = 0X00000035;

        /**
         * 服务包
         */
        public static final int CodeServicePackCategory = 0X00000032;


        /**
         * vip 类型
         */
        public static final int CodeClientVipType = 0X0000004C;

        /**
         * 角色
         */
        public static final int CodeRoleCategory = 0X0000003D;

        /**
         * 校验
         */
        public static final int CodeExamCategory = 0X0000003E;

        /**
         * 赠送测量工具
         */
        public static final int CodeHealthToolsCategory = 0X0000003F;
        public static final int CodeServicePackQuitReasonCategory = 0X00000040;
    }

    /**
     * Every instance carries Action.GET_DIC_CODE through BaseRequest; there is no constructor that
     * takes another action.
     */
    public DictionRequest() {
        super(Action.GET_DIC_CODE);
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show up in this request.
     */
    public Integer[] getCodes() {
        return codes;
    }

    public void setCodes(Integer[] codes) {
        this.codes = codes;
    }

    public int getCode() {
        return code;
    }


    private Integer[] codes;//字典代码
    /**
     * Primitive, so it is 0 when never set, while codes stays null until setCodes is called.
     */
    private int code;

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The codes array is concatenated directly, so the text shows the array's default
     * type-and-hash form, or null when unset, rather than its elements.
     */
    @Override
    public String toString() {
        return "DictionRequest{" +
                "codes='" + codes + '\'' + ", code=" + code +
                "} " + super.toString();
    }

}
