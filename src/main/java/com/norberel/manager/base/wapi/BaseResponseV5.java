/*
 * Response wrapper for the V5 API. It adds a status flag and typed data to the code and message of
 * BaseRespone. Both success signals, status true or code 10000, are folded into code 1 so callers
 * test a single value.
 */
package com.norberel.manager.base.wapi;

import com.fenrobex.common.net.BaseRespone;
import com.norberel.manager.common.util.MyUtil;

/**
 * 
 * v5基本接口返回参数模板，用于解析返回的数据
 *
 */
public class BaseResponseV5<T> extends BaseRespone {

	/**
	 * 判断是否请求成功
	 */
	public static final int SUCCESS = 10000;
	/**
	 * 判断是否请求成功
	 */
	public static final int SUCCESS_1 = 1;
	/**
	 * 登出
	 */
	public static final int CODE_LOGOUT = 40005;
	/**
	 * 请求返回状态，true为请求成功，false为请求失败
	 */
	private boolean status;

	/**
	 * 返回的实体
	 */
	private T data;

	public BaseResponseV5() {
	}

	public BaseResponseV5(int code, String message, boolean status, T data) {
		// Example: code 10000 with status false passes 1 to super, while 40005 with status false
		// passes 40005 unchanged.
		super(message, status||code==SUCCESS? SUCCESS_1 : code);
		this.status = status;
		this.data = data;
	}

	@Override
	public int getCode() {

		// The code is normalized again on read because status may be set after the code; the
		// stored code alone can be stale.
		int code2 = super.getCode();
		if(isSuccess(super.getCode())){
			code2 = SUCCESS_1;
		}
		// Logs the raw code, the status and the normalized code on every read.
		MyUtil.showLog("com.norberel.manager.base.wapi.BaseResponseV5.getCode.[] code = "+super.getCode()+";status = "+status+" code2="+code2);
		return code2;
	}
	@Override
	public void setCode(int code) {
		//处理时兼容处理
		code = isSuccess(code) ? SUCCESS_1 : code;
		super.setCode(code);
	}

	/**
	 * The argument is ignored when status is true, and code 1 by itself does not count as success
	 * here.
	 */
	public boolean isSuccess(int code) {
		return status || code == BaseResponseV5.SUCCESS;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * 获取data
	 *
	 * @return data
	 */
	public T getData() {
		return data;
	}

	/**
	 * 设置data
	 *
	 * @param data
	 */
	public void setData(T data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "BaseResponseV5{" + "status=" + status + ", data=" + data + "} " + super.toString();
	}
}
