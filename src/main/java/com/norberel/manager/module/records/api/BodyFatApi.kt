/*
 * Declares Retrofit calls that fetch body-fat data for one record or for a list, each wrapped in
 * BaseResponseV5 and returned as a Call that runs only once the caller executes or enqueues it.
 */
package com.norberel.manager.module.records.api

import com.norberel.manager.base.wapi.BaseResponseV5
import com.norberel.manager.module.records.api.bean.BodyFatDataPo
import com.norberel.manager.module.records.api.request.BodyFatDetailRequest
import com.norberel.manager.module.records.api.request.BodyFatListRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BodyFatApi {
    /**
     * Both methods post to this same relative path, so only the body type and response type set
     * them apart here.
     */
    @POST("patient/v5/")
    fun requestBodyFatInfo(@Body request: BodyFatDetailRequest): Call<BaseResponseV5<BodyFatDataPo>>

    @POST("patient/v5/")
    fun requestBodyFatList(@Body request: BodyFatListRequest): Call<BaseResponseV5<List<BodyFatDataPo>>>
}
