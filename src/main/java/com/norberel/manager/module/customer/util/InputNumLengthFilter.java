package com.norberel.manager.module.customer.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入数字长度限制器
 */

public class InputNumLengthFilter implements InputFilter {
    private int maxPoint;//小数点后的数字的位数
    private int maxInteger;

    public InputNumLengthFilter(int maxPoint, int maxInteger) {
        this.maxPoint = maxPoint;
        this.maxInteger = maxInteger;
    }

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    新输入的字符串终点下标（不含），一般为source长度
     * @param dest   输入之前文本框内容
     * @param dstart 原内容中被替换部分的起始坐标
     * @param dend   原内容中被替换部分的终点坐标
     * @return 输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // With maxInteger 3 and maxPoint 2, maxLength is 6, as in "123.45".
        int maxLength = maxInteger + maxPoint + 1; //字符串最大长度（这里设置为整数位数+小数位数+小数点占用的一位）
        //验证删除等按键
        if (nullFilter(source))
            return null;
        String destText = dest.toString();

        //验证输入整数位数
        String[] split = destText.split("\\.", -1);  // keeps the empty decimal part of "12."
        if (split.length > 0) {
            String prefix = split[0];  //删除前的原整数部分

            //获取要输入或删除部分（原始字符串中）在完整字符串中的结束位置
            //验证输入的位置是否超出整数部分
            int tipPoint = destText.indexOf(".");  //小数点位置
            int tipEnd;
            if (tipPoint == -1)
                tipEnd = destText.length();  //原字符中无小数点，其实位置为整个字符串结尾
            else
                tipEnd = tipPoint;  //原字符串包含小数点，原始部分为小数点之前

            // maxLength - maxPoint - 1 equals maxInteger. Once the integer part is full, input
            // before the point is refused, except a lone ".".
            if (prefix.length() >= maxLength - maxPoint - 1) {  //小数点前的字符位数已占用最大位数
                if (dstart <= tipEnd) {  //输入位置在原有小数点之前
                    //允许小数点输入
                    if (".".equals(source.toString()))
                        return null;
                    return "";  //否则禁止输入
                }
            }
        }

        //验证输入小数位范围
        if (split.length > 1 && dstart > destText.indexOf(".")) {  //已包含小数点，且输入位在小数点之后
            // This is how far the decimal part would exceed maxPoint after the new input.
            // With maxPoint 2, "1.23" gives 1, so one character is cut from the source.
            int len = (end - start) + split[1].length() - (dend - dstart) - maxPoint;  //小数点后字符长度对比最大长度
            if (len > 0) {
                int tempEnd = end - len;
                //超出最大长度，则对输入做截取
                try {
                    // If the cut leaves end before start, this throws and the untrimmed source is
                    // returned.
                    source = source.subSequence(start, tempEnd);
                } catch (IndexOutOfBoundsException e) {  //在第一位输入.的时候会出现此错误
                }
                return source;
            }
        }

        // A point in the last free slot would leave no room for decimals.
        if (dest.length() == maxLength - 1 && ".".equals(source.toString()))  //最后一位，直接加上小数点时，禁止输入
            return "";

        //验证字符串最大位数
        if (dest.length() >= maxLength) {
            return "";
        }
        // Returning null accepts the input as typed.
        return null;
    }

    private boolean nullFilter(CharSequence source) {
        return source.toString().isEmpty();
    }
}
