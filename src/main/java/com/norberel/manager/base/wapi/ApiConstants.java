package com.norberel.manager.base.wapi;

import com.norberel.manager.base.AppConfig;

/**
 * 接口相关的常量类
 *
 */
public final class ApiConstants {

	/**
	 * 旧接口地址生产V4
	 */
	private static final String WAPI_URL_ONLINE_V4 = "https://api.clinic.example/";
	/**
	 * 旧接口地址测试V4
	 */
	private static final String WAPI_URL_TEST_V4 = "https://apitest.clinic.example/";
	/**
	 * 新接口地址生产V5
	 */
	private static final String WAPI_URL_ONLINE_V5 = "https://api2.clinic.example/";
	/**
	 * 新接口地址测试V5
	 */
	private static final String WAPI_URL_TEST_V5 = "https://api2test.clinic.example/";

	/**
	 * Paths below end in "/" so a method name can be appended; POST_URL_S_V4 ("s/v4") and
	 * POST_URL_LOGIN_V5 are complete paths without one.
	 */
	public static final String POST_URL_S = "s";
	/**
	 * 格式化后的地址
	 */
	public static final String POST_URL_S_V4 = POST_URL_S+"/v4";
	/**
	 * 相对域名地址type = com
	 */
	public static final String POST_URL_COM_V5 = "com/v5/";
	/**
	 * 相对域名地址type = saas
	 */
	public static final String POST_URL_SAAS_V5 = "saas/v5/";

	/**
	 * 相对域名地址type = saas login
	 */
	public static final String POST_URL_LOGIN_V5 = "saas/v5/login";

	/**
	 * 相对域名地址type = crm
	 */
	public static final String POST_URL_CRM_V5 = "crm/v5/";
	/**
	 * 相对域名地址type = crm
	 */
	public static final String POST_URL_CRM_V5_JZ = "crm/v5/jz/";
	/**
	 * 相对域名地址type = patient
	 */
	public static final String POST_URL_PATIENT_V5 = "patient/v5/";

	/**
	 * 相对域名地址type = dhms
	 */
	public static final String POST_URL_DHMS_V5 = "dhms/v5/";

	/**
	 * 相对域名地址type = message
	 */
	public static final String POST_URL_MESSAGE_V1 = "message/v1/";

	/**
	 * 是否打印log信息
	 * @return
	 */
	public static boolean isShowLog(){
		// Fixed to false, so logging gated by this method never runs.
		return false;
	}
	/**
	 * 获取V4接口地址
	 * @return
	 */
	public static String getApiUrlV4(){
		// The setting norberel.api.v4 (a system property) points the app at another server.
		String url = System.getProperty("norberel.api.v4");
		if (url != null) {
			return url;
		}
		// DEPLOY_MODE is a constant true, so the test address is never returned while it stays so.
		return AppConfig.DEPLOY_MODE? WAPI_URL_ONLINE_V4:WAPI_URL_TEST_V4;
	}
	/**
	 * 获取V5接口地址
	 * @return
	 */
	public static String getApiUrlV5(){
		String url = System.getProperty("norberel.api.v5");
		if (url != null) {
			return url;
		}
		// Same switch as getApiUrlV4, for the V5 host.
		return AppConfig.DEPLOY_MODE? WAPI_URL_ONLINE_V5:WAPI_URL_TEST_V5;
	}

}
