package com.fenrobex.common.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;

/**
 * Builds a styled CharSequence from a template. The n-th setText, setTextSize and setTextColor
 * calls are matched by their call order.
 */
public class CharsequenceFormater {

	private CharsequenceFormater(){
	}
	public static CharsequenceFormater init(){
		return new CharsequenceFormater();
	}
	
	public void setTemplateString(String templateString) {
		this.templateString = templateString;
	}
	
	private String templateString;
	
	private SparseArray<String> contents;
	private SparseArray<Integer> textSizes;
	private SparseArray<Integer> colors;
	
	/**
	 * Registers a text segment; blank or null text is ignored.
	 * @param text the segment whose length determines the styled range at the end of the template
	 * @return this formatter
	 */
	public CharsequenceFormater setText(String text){

		if(text != null && text.trim().length() > 0){
			this.contents = initSparseArray(contents);
			// Keys follow call order, so the first accepted text gets key 0.
			contents.put(contents.size() , text);
		}
		return this;
	}
	
	public CharsequenceFormater setTextSize(int size){
		this.textSizes = initSparseArray(textSizes);
		this.textSizes.put(this.textSizes.size() ,size);
		return this;
	}
	
	public CharsequenceFormater setTextColor(int color){
		this.colors = initSparseArray(colors);
		this.colors.put(this.colors.size() , color);
		return this;
	}
	
	@SuppressWarnings("unchecked")
	private SparseArray initSparseArray(SparseArray sparseArray){
		if(sparseArray == null){
			sparseArray = new SparseArray(1);
		}
		return sparseArray;
	}
	
	
	/**
	 * Returns null when no non-blank text was registered.
	 */
	public CharSequence format() {

		if (contents != null && contents.size() != 0) {
			return formatSpannable();
		} else {
			return null;
		}
	}

	
	private SpannableStringBuilder formatSpannable(){
		
		SpannableStringBuilder ssb;

		if(templateString != null && templateString.length() > 0){
			ssb = new SpannableStringBuilder(templateString);
		}else{
			ssb = new SpannableStringBuilder();
			
		}

		
		for(int i = 0 ; i < contents.size() ;i ++){
			int index = contents.keyAt(i);
			
			String content = contents.get(index);
			Integer color = null == colors ? null : colors.get(index);
			Integer size = null == textSizes ? null : textSizes.get(index);
			
			// Each segment is styled as the template's tail, not searched for. Template "Total 120
			// mg" (12 chars) with text "mg" gives start 10, end 12. Without a template, or when the
			// segment is longer than the text so far, the segment is appended and styled instead.
			if (templateString == null || templateString.length() == 0 || ssb.length() < content.length()) {
				ssb.append(content);
			}
			int start = ssb.length() - content.length();
			int end = ssb.length();

		  if (size != null) {
				ssb.setSpan(new AbsoluteSizeSpan(size.intValue()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			
		   if (color != null) {
			        ssb.setSpan(new ForegroundColorSpan(color.intValue()), start, end,
			                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			   }
			
			
		}
		
	
		
		return ssb;
	}
}
