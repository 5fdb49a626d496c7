/*
 * Helpers for blood sugar records. A reading is classed as low, normal or high against four bounds
 * read from SharedUtil, which fall back to defaults when none are stored. The current hour is
 * mapped to a SugarTimeType, and that type is folded into a display group. Each type also has a
 * default time of day. Device QR codes are checked by length and format, and bound devices are
 * detected through the identifiers DataModule holds. SugarTimeType codes its values with its own
 * type number rather than its ordinal, so every lookup here compares that field.
 */
package com.norberel.manager.module.records.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.data.SharedUtil;
import com.norberel.manager.common.data.DataModule;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SugarUtil {

    /**
     * SharedUtil keys for the upper and lower bounds used for fasting readings and for all other
     * readings; getSugarBound reads them.
     */
    private final static String UPBOUND_BEFORE = "upbound_before";
    private final static String DOWNBOUND_BEFORE = "downbound_before";
    private final static String UPBOUND_AFTER = "upbound_after";
    private final static String DOWNBOUND_AFTER = "downbound_after";

    // 格式化虚拟数据记录的id
    public static String formatVirtualData(long id,String recordId){
        // %1s and %2s are minimum widths, not argument indices, so the arguments fill in order.
        // For example, id 12 with recordId "r7" gives "[12,r7]", and a null recordId gives the
        // literal text null.
        return String.format(Locale.getDefault(),"[%1s,%2s]",String.valueOf(id),recordId==null?"null":recordId);
    }
    
    public static String formatVirtualData(long id){
        return formatVirtualData(id,null);
    }

    /**
     * A null bean or a null value both give 0, so a missing reading becomes 0 instead of throwing.
     */
    public static float formatSugarValue(SugarValueBean bean) {
        if (bean==null){
            return 0;
        }
        return bean.getValue()!=null?bean.getValue().floatValue():0;
    }


    public static Spannable formatText(String text) {
        Spannable spannable = new SpannableString(text);
        // The last six characters are drawn at 11dp and everything before them at 16dp. For
        // "5.6mmol/L" the split falls at index 3. Text shorter than six characters gives a
        // negative index.
        spannable.setSpan(new AbsoluteSizeSpan(16, true), 0, text.length()-6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(11, true), text.length()-6, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }



    /**
     * 返回当前时间对应的血糖分组的下标
     * 0：  空腹、早餐后、随机
     * 1：  午餐前、午餐后
     * 2：  晚餐前、晚餐后
     * 3：  睡前、凌晨
     */
    public static int getSugarGroupIdx(){
        // Folds the current time type's code into a group: codes 2–3 give 1, 4–5 give 2, 6–7 give
        // 3, and anything else gives 0. For example, at 13:00 the type is TypeAfterLunch (code 3),
        // so the group is 1.
        int idx=0;
        int typeIndex = SugarTimeType.getTimeTypeIndex().type;
        switch (typeIndex){
            case 2://午餐前
            case 3://午餐后
                idx=1;
                break;
            case 4://晚餐前
            case 5://晚餐后
                idx=2;
                break;
            case 6://睡前
            case 7://凌晨
                idx=3;
                break;
            default:
                break;
        }
        MyUtil.showLog("com.fenrobex.user.module.sugar.util.SugarUtil.getSugarGroupIdx."+"typeIndex="+typeIndex+"; idx="+idx);
        return idx;
    }

    /**
     * 小糖仪二维码是否有效
     */
    public static boolean isXtyQrcodeValid(String qrcode) {
        if (CheckUtil.isEmpty(qrcode)){
            return false;
        }
        // The code must be non-empty, pass StringUtil.pureNum, and have 15 to 18 characters
        // inclusive.
        return StringUtil.pureNum(qrcode) && qrcode.length()>=15 && qrcode.length()<=18;
    }

    public static boolean isXtyBinded() {
        // Counts as bound whenever the stored identifier is non-empty.
        return CheckUtil.isNotEmpty(DataModule.getInstance().getXtyImei());

    }

    public static boolean isShunganBind() {
        return !CheckUtil.isEmpty(DataModule.getInstance().getYpsgDeviceAddress());
    }

    public static boolean isRBPQrcodeValid(String qrcode) {
        boolean valid = false;
        if (CheckUtil.isEmpty(qrcode)){
            return valid;
        }
        if (qrcode.length()==28) {
            String[] s = qrcode.split(" ");
            if (s.length==2 && s[0].length()==13 && s[1].length()==14) {
                valid=true;
            }
        }
        return valid;
    }

    public static boolean isRBPbinded() {
        return !CheckUtil.isEmpty(DataModule.getInstance().getRBPImei());
    }

    /**
     * Pairs with isRBPbinded, which reads the value stored here back through getRBPImei.
     */
    public static void saveRBPImei(String imei) {
        DataModule.getInstance().saveRBpImei(imei);
    }

    public static boolean isBiolandBinded() {
        return !CheckUtil.isEmpty(DataModule.getInstance().getBiolandImei());
    }

    public static boolean isBiolandQrcodeValid(String qrcodeData) {
        if (CheckUtil.isEmpty(qrcodeData)){
            return false;
        }
        // Any non-empty string of nine or more characters passes; its content is not checked.
        return qrcodeData.length()>=9;
    }

    /**
     * Each fixed time is the start hour of that type's range in getTimeTypeIndex, so the two must
     * change together. TypeRandom and unknown codes fall back to TimeUtil's getStandardDate with
     * the HH:mm pattern.
     */
    public static String getHourMinute(int standardTypeValue) {
        if (   standardTypeValue==SugarUtil.SugarTimeType.TypeEarlyMorning.type){//凌晨
            return "00:00";
        }else if (standardTypeValue == SugarUtil.SugarTimeType.TypeBeforeBreakfest.type){ //空腹
            return "05:00";
        }else if (standardTypeValue == SugarUtil.SugarTimeType.TypeAfterBreakfest.type){ // 早餐后
            return "09:00";
        }else if (standardTypeValue == SugarUtil.SugarTimeType.TypeBeforeLunch.type){ // 午餐前
            return "11:00";
        }else if (standardTypeValue == SugarUtil.SugarTimeType.TypeAfterLunch.type){ //午餐后
            return "12:00";
        }else if (standardTypeValue == SugarUtil.SugarTimeType.TypeBeforeDinner.type){ //晚餐前
            return "17:00";
        }else if (standardTypeValue == SugarUtil.SugarTimeType.TypeAfterDinner.type){//晚餐后
            return "19:00";
        } else if (standardTypeValue == SugarUtil.SugarTimeType.TypeBeforeSleep.type){ //睡前
            return "21:00";
        }else {
            return TimeUtil.getInstance().getStandardDate("HH:mm");
        }
    }

    /**
     * Only the fasting type uses the first pair of bounds; every other type, including TypeRandom
     * and the other pre-meal types, uses the second pair. Both limits are inclusive. With the
     * defaults, a fasting 7.0 is high, 4.4 is low and 6.0 is normal, while any other type at 10.0
     * is high. Low is tested first, so it wins if the lower bound is at or above the upper one.
     */
    public static int judgeSugarRecord(float v,int standardTypeValue){
        float[] bounds = getSugarBound();
        float up;
        float down;
        if (isBefore(standardTypeValue)){
            up=bounds[0];
            down=bounds[1];
        }
        else {
            up = bounds[2];
            down = bounds[3];
        }
        int stauts = SugarUtil.SugarRecordStatus.StatusNormal;
        if (v<= down){
            stauts = SugarUtil.SugarRecordStatus.StatusLow;
        }else if (v>= up){
            stauts = SugarUtil.SugarRecordStatus.StatusHigh;
        }
        return stauts;
    }

    public static float[] getSugarBound() {
        // The order is fixed as upper-fasting, lower-fasting, upper-other, lower-other;
        // judgeSugarRecord indexes into it by that order.
        return new float[]{SharedUtil.getFloat(UPBOUND_BEFORE, 7F),
                SharedUtil.getFloat(DOWNBOUND_BEFORE, 4.4F),
                SharedUtil.getFloat(UPBOUND_AFTER, 10F),
                SharedUtil.getFloat(DOWNBOUND_AFTER, 4.4F)};
    }

    /**
     * 时间类型是否是空腹
     */
    public static boolean isBefore(int standardTypeValue) {
        // True only for code 0. The lunch, dinner and sleep "before" types return false.
        return standardTypeValue == SugarTimeType.TypeBeforeBreakfest.type;
    }

    /**
     * The declaration order does not follow the type codes (TypeEarlyMorning comes first but has
     * code 7), so ordinal() must not stand in for type.
     */
    public enum SugarTimeType {
        TypeEarlyMorning(7, "凌晨"),
        TypeBeforeBreakfest(0, "空腹"),TypeAfterBreakfest(1, "早餐后"), TypeBeforeLunch(2, "午餐前"),
        TypeAfterLunch(3, "午餐后"), TypeBeforeDinner(4, "晚餐前"), TypeAfterDinner(5, "晚餐后"), TypeBeforeSleep(6, "睡前"),
        TypeRandom(8, "随机");
        private SugarTimeType(int standardTypeValue, String typeName) {
            this.type = standardTypeValue;
            this.typeName = typeName;
        }

        public int type;
        public String typeName;


        /**
         * Any unmatched code, including 8 and out-of-range values such as 42, returns TypeRandom.
         */
        public static SugarTimeType getTimeTypeByType(int type){
            if (type==TypeEarlyMorning.type) {
                return TypeEarlyMorning;
            }else if (type==TypeBeforeBreakfest.type) {
                return TypeBeforeBreakfest;
            }else if (type==TypeAfterBreakfest.type) {
                return TypeAfterBreakfest;
            }else if (type==TypeBeforeLunch.type) {
                return TypeBeforeLunch;
            }else if (type==TypeAfterLunch.type) {
                return TypeAfterLunch;
            }else if (type==TypeBeforeDinner.type) {
                return TypeBeforeDinner;
            }else if (type==TypeAfterDinner.type) {
                return TypeAfterDinner;
            }else if (type==TypeBeforeSleep.type) {
                return TypeBeforeSleep;
            }else {
                return TypeRandom;
            }
        }
        /**
         * A new ArrayList is built on each call, in declaration order, so callers may change it
         * freely.
         */
        public static List<SugarTimeType> getAllTimeType(){
            List<SugarTimeType> list = new ArrayList<>();
            list.add(TypeEarlyMorning);
            list.add(TypeBeforeBreakfest);
            list.add(TypeAfterBreakfest);
            list.add(TypeBeforeLunch);
            list.add(TypeAfterLunch);
            list.add(TypeBeforeDinner);
            list.add(TypeAfterDinner);
            list.add(TypeBeforeSleep);
            list.add(TypeRandom);

            return list;
        }

        /**
         * Hours 0–4, and any value outside 5–23, give TypeEarlyMorning. This method never returns
         * TypeRandom.
         */
        public static SugarTimeType getTimeTypeIndex() {
            int currentHour = TimeUtil.getInstance().getCurrentHour();
            if (currentHour >= 5 && currentHour < 9) {
                return SugarTimeType.TypeBeforeBreakfest;
            } else if (currentHour >= 9 && currentHour < 11) {
                return SugarTimeType.TypeAfterBreakfest;
            } else if (currentHour >= 11 && currentHour < 12) {
                return SugarTimeType.TypeBeforeLunch;
            } else if (currentHour >= 12 && currentHour < 17) {
                return SugarTimeType.TypeAfterLunch;
            } else if (currentHour >= 17 && currentHour < 19) {
                return SugarTimeType.TypeBeforeDinner;
            } else if (currentHour >= 19 && currentHour < 21) {
                return SugarTimeType.TypeAfterDinner;
            } else if (currentHour >= 21 && currentHour < 24) {
                return SugarTimeType.TypeBeforeSleep;
            }else {
                return SugarTimeType.TypeEarlyMorning;
            }
        }
    }

    //血糖状态
    public final static class SugarRecordStatus{
        /**
         * These are the codes judgeSugarRecord returns.
         */
        public static final int StatusLow = 1;
        public final static int StatusNormal = 2;
        public final static int StatusHigh = 3;

    }
}
