/*
 * Holds the logged-in manager's profile, user id and token in static fields. Each getter loads its
 * value from LoginDataUtil on first read and keeps it in memory afterwards.
 */
package com.norberel.manager.base;

import com.norberel.manager.common.bean.ManagerInfoBean;
import com.norberel.manager.module.login.util.LoginDataUtil;

/**
 * 
 * 全局config
 *  
 */
public class AppConfig {
	/**
	 * 是否发布模式
	 */
	public static final boolean DEPLOY_MODE = true;

	/** 1920年 **/
	public static final int STARTYEAR = 1920;
 	/** 当前用户 */
	public static ManagerInfoBean member = null;

	public static boolean  isLogout = false;

	public static ManagerInfoBean  getMember() {
		// While LoginDataUtil returns null, every call queries it again.
		if (member == null) {
			member = LoginDataUtil.getInstance().getManagerMemberInfo();
		}
		return member;
	}

	/**
	 * Changes only the in-memory copy; use updateMember to also store it through LoginDataUtil.
	 */
	public static void setMember(ManagerInfoBean member) {
		AppConfig.member = member;
	}


	public static void updateMember(ManagerInfoBean member) {
		AppConfig.member = member;
		LoginDataUtil.getInstance().saveManagerMemberInfo(member);
	}

	public static int loginUserId;
	public static String loginToken;

	public static void setLoginUserId(int userId) {
		loginUserId = userId;
	}
	public static int getLoginUserId() {
		// 0 means "not loaded yet", so a stored id of 0 is read again on every call.
		if (loginUserId == 0) {
			loginUserId = LoginDataUtil.getInstance().getLoginUserId();
		}
		return loginUserId;
	}

	public static String getLoginToken() {
		// Setting the token to null makes the next read fall back to the stored token.
		if (loginToken == null) {
			loginToken = LoginDataUtil.getInstance().getLoginToken();
		}
		return loginToken;
	}

	public static void setLoginToken(String loginToken) {
		AppConfig.loginToken = loginToken;
	}

}
