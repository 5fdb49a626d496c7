/*
 * Validates a sugar value as it is typed. After each edit the trimmed text is matched against
 * PATTERN. A match is passed to the listener, and empty text is passed as null. Any other text
 * loses its last character, with a toast when the parsed number lies outside 0–33.
 */
package com.norberel.manager.module.records.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SugarValueTextWatcher implements TextWatcher {
     /**
      * Accepts 0–9, 10–29 and 30–32, each optionally followed by a dot and at most one digit. It
      * also accepts 33, "33." and "33.0". So "7." passes, while "05", "5.55" and "33.5" fail.
      */
     private final static String PATTERN="(^[0-9]([.]\\d?)?$)|(^[1-2]\\d([.]\\d?)?$)|(^3[0-2]([.]\\d?)?$)|(^33([.]0?)?$)";


     OnSugarValueResponseListener listener;
     public SugarValueTextWatcher(OnSugarValueResponseListener listener){
         this.listener=listener;
     }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String sugarValue = s.toString().trim();
        if (!isValueValid(sugarValue)) {
            if (CheckUtil.isEmpty(sugarValue)){
                onValueResponse(null);
                return;
            }
            float value = StringUtil.StrTrimFloat(sugarValue);
            // The toast appears only when the value is out of range. Malformed in-range text such
            // as "5.55" is trimmed silently.
            if (value < 0||value>33) {
                ToastUtil.showToast("请输入合适的数值");
            }
            try {
                //删除最后输入的字符
                s.delete(s.length() - 1, s.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //回调有效数值
            onValueResponse(sugarValue);
        }

    }

 private void onValueResponse(String value){
     if (listener!=null){
        listener.onSugarValue(value);
     }
 }

    public boolean isValueValid(String str){
          // The pattern is compiled again on every call.
          Pattern r = Pattern.compile(PATTERN);
        Matcher m = r.matcher(str);
        return m.matches();
    }

    public interface  OnSugarValueResponseListener{
        void onSugarValue(String value);
    }
}
