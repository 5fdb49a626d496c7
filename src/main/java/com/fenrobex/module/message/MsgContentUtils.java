/*
 * Builds the styled text of a blood-pressure message. A CharsequencePharse is fed segments in a
 * fixed order: an optional patient name, the systolic value with its unit, the diastolic value
 * with its unit, then heart rate. Each value's high/low code chooses whether a color call and an
 * icon follow it. format() at the end turns the collected segments into one CharSequence.
 */
package com.fenrobex.module.message;

import android.content.Context;

import com.fenrobex.base.R;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.view.CharsequencePharse;

/**
 * 
 * 消息中的内容处理工具类
 *
 */
public class MsgContentUtils {

	/**
	 * 生成血压消息的展示内容
	 * @param context
	 * @param msgDataBean
	 */
	public static CharSequence showContentView(final Context context, MsgDataBean msgDataBean) {
		
		/** 是否显示患者称呼 */
		final boolean isShowName = msgDataBean.getShowName();
		// Both codes are compared only against RecordStatus.STATUS_LOW (1) and STATUS_HIGH (2).
		// Any other value, 0 included, leaves that value with no color call and no icon.
		final int systolicHighLow = StringUtil.StrTrimInt(msgDataBean.getSystolicHighLow());//0.正常 1.低血压 2.高血压
		final int diastolicHighLow = StringUtil.StrTrimInt(msgDataBean.getDiastolicHighLow());//0.正常 1.低血压 2.高血压

		/** 心率 */
		String heartRate = "，心率"+StringUtil.StrTrim(msgDataBean.getHeartRate())+"次/分";
		
		// The colors and icons are looked up once and shared by the systolic and diastolic parts.
		final int lowColor = ResLoader.Color(context, R.color.color_sugar_status_low);
		final int highColor = ResLoader.Color(context, R.color.color_sugar_status_high);
		final int icon_sugarrecord_low = R.drawable.icon_sugarrecord_low;
		final int icon_sugarrecord_high = R.drawable.icon_sugarrecord_high;
		
		// Zero means no icon; the checks after each "mmHg" rely on it.
		int icon_systolic = 0;
		int icon_diastolic = 0;		
		
		CharsequencePharse pharse = CharsequencePharse.init().initContext(context);

		// The name prefix is used only when the message asks for it and the name is not blank;
		// otherwise the plain label starts the text.
		if(isShowName && !StringUtil.isBlank(msgDataBean.getPatientName())){
			pharse.setText(msgDataBean.getPatientName() +"的收缩压");
		}else{
			pharse.setText("收缩压");
		}
		pharse.setText(msgDataBean.getSystolic());
		// The color call comes right after the value and before "mmHg", and the icon is added
		// after the unit, so this order has to be kept.
		if(systolicHighLow==RecordStatus.STATUS_LOW){
			pharse.setTextColor(lowColor);
			icon_systolic = icon_sugarrecord_low;
		}else if(systolicHighLow==RecordStatus.STATUS_HIGH){
			pharse.setTextColor(highColor);
			icon_systolic = icon_sugarrecord_high;
		}
		pharse.setText("mmHg");
		if(icon_systolic!=0 )
			pharse.setDrawable(icon_systolic);
		
		// The diastolic part repeats the systolic steps with its own status code and icon
		// variable.
		pharse.setText("，舒张压").setText(msgDataBean.getDiastolic());
		if(diastolicHighLow==RecordStatus.STATUS_LOW){
			pharse.setTextColor(lowColor);
			icon_diastolic = icon_sugarrecord_low;
		}else if(diastolicHighLow==RecordStatus.STATUS_HIGH){
			pharse.setTextColor(highColor);
			icon_diastolic = icon_sugarrecord_high;
		}
		pharse.setText("mmHg");
		if(icon_diastolic!=0 )
			pharse.setDrawable(icon_diastolic);		
		
		// Heart rate goes last, with no status handling.
		return pharse.setText(heartRate).format();
	}
	
	/**
	 * Variant that takes prepared strings, colors and icons. The name prefix depends only on
	 * username being non-null. The color calls always run, and an icon id of 0 skips that icon.
	 */
	private static CharSequence format(Context context,String username,String systolic,String diastolic,String heartRate,int color_systolic,int color_diastolic,int icon_systolic,int icon_diastolic){
	    CharsequencePharse pharse = CharsequencePharse.init().initContext(context);
		if(username!=null){
			pharse.setText(username +"的收缩压");
		}else{
			pharse.setText("收缩压");
		}
		pharse.setText(systolic).setTextColor(color_systolic).setText("mmHg");
		if(icon_systolic!=0 )
			pharse.setDrawable(icon_systolic);
		
		pharse.setText("，舒张压").setText(diastolic).setTextColor(color_diastolic).setText("mmHg");
		if(icon_diastolic!=0 )
			pharse.setDrawable(icon_diastolic);		
		
		return pharse.setText(heartRate).format();		
	}

}
