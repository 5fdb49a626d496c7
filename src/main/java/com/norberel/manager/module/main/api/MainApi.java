/*
 * Retrofit endpoint that posts a BaseRequest body to saas/v5/ and returns a Call whose response
 * wraps an OrganDynamicFilterBean. The Call has not run yet, so callers must execute or enqueue
 * it.
 */
package com.norberel.manager.module.main.api;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.module.main.api.bean.OrganDynamicFilterBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainApi {

    /**
     * 查询机构等级
     */
    @POST("saas/v5/")
    Call<BaseResponseV5<OrganDynamicFilterBean>> requestOrganLevel(@Body BaseRequest request);

}
