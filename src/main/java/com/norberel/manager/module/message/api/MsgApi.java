/*
 * Retrofit declarations for the message endpoints. Both calls post to the same path and differ
 * only in the request body, whose action id the presenters also use as the callback tag.
 */
package com.norberel.manager.module.message.api;

import com.fenrobex.module.message.MsgDataBean;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.module.message.api.request.TypeRequestBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * desc : 消息模块接口
 */
public interface MsgApi {
    /**
     * 通用
     */
    @POST("message/v1/")
    Call<BaseResponseV5<List<MsgDataBean>>> requestMsgList(@Body PageRequest pageRequest);

    @POST("message/v1/")
    Call<BaseResponseV5<String>> requestMsgRead(@Body TypeRequestBean pageRequest);
}
