package com.fenrobex.module.message;

/**
 * High/low codes of a reading, as the messages carry them.
 */
public final class RecordStatus {
	/** 正常 */
	public static final int STATUS_NORMAL = 0;
	/** 低值 */
	public static final int STATUS_LOW = 1;
	/** 高值 */
	public static final int STATUS_HIGH = 2;

}
