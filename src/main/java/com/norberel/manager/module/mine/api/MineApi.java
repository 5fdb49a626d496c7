/*
 * Declares the Retrofit calls used by the "mine" screens: the unread-message count, the client
 * update check, the password change and the member info edit. Each call posts a request bean and
 * returns a Call that the presenters enqueue with their own callbacks.
 */
package com.norberel.manager.module.mine.api;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.module.message.api.bean.MsgCenterBean;
import com.norberel.manager.module.mine.api.request.ClientUpdateRequestBean;
import com.norberel.manager.module.mine.api.request.MemberInfoRequestBean;
import com.norberel.manager.module.mine.api.request.UpdatePswRequestBean;
import com.norberel.manager.module.mine.api.response.ClientUpdateResponseBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MineApi {
    @POST("message/v1/")
    Call<BaseResponseV5<MsgCenterBean>> getUnReadMsg(@Body BaseRequest baseRequest);

    /**
     * The response is not wrapped in BaseResponseV5. SystemSettingsPresenter reaches this call
     * through the V4 REST client.
     */
    @POST("s")
    Call<ClientUpdateResponseBean> appUpdate(@Body ClientUpdateRequestBean deviceManagerRequest);

    /**
     * This uses the same relative path as editMemberInfo, so the request body the caller sends is
     * what decides which operation runs.
     */
    @POST("saas/v5/")
    Call<BaseResponseV5> requestUpdatePsw(@Body UpdatePswRequestBean updatePswRequestBean);
    @POST("saas/v5/")
    Call<BaseResponseV5<String>> editMemberInfo(@Body MemberInfoRequestBean baseRequest);
}
