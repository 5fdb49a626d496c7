/*
 * Retrofit interface with two POST calls. Login sends a LoginRequestBean and returns the raw
 * response body for the caller to parse. The sync call sends a BaseRequest and gets a
 * BaseResponseV5 wrapping SynchTimeInfo.
 */
package com.norberel.manager.module.login.api;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.module.login.api.bean.SynchTimeInfo;
import com.norberel.manager.module.login.api.request.LoginRequestBean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginAPI {

    /**
     * 登录请求
     */
    @POST("saas/v5/login")
    Call<ResponseBody> doLoginRequest(@Body LoginRequestBean loginRequest);


    /**
     * 数据同步，返回服务器时间
     */
    @POST("crm/v5/jz/210109")
    Call<BaseResponseV5<SynchTimeInfo>> doSynchTimeRequest(@Body BaseRequest baseRequest);
}
