package com.fenrobex.module.message;

/**
 * These values match the 1 and 2 codes that MsgContentUtils compares as plain numbers.
 */
public final class RecordStatus {
	/** 正常 */
	public static final int STATUS_NORMAL = 0;
	/** 低值 */
	public static final int STATUS_LOW = 1;
	/** 高值 */
	public static final int STATUS_HIGH = 2;

}
