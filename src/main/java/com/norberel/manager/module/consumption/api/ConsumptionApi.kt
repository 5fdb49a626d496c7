/*
 * Declares Retrofit calls for consumption order, product, refund and out-stock data. Every method
 * POSTs its body to the same relative path crm/v5/jz/, so only the request object separates one
 * call from another. Each method returns an unexecuted Call whose body is a BaseResponseV5 with a
 * nullable payload, so callers must run execute or enqueue and then null-check the data.
 */
package com.norberel.manager.module.consumption.api

import com.norberel.manager.base.wapi.BaseResponseV5
import com.norberel.manager.base.wapi.PageRequest
import com.norberel.manager.module.consumption.api.bean.OrderDetailBean
import com.norberel.manager.module.consumption.api.bean.OutStockRecordBean
import com.norberel.manager.module.consumption.api.bean.PayBackStatisticsBean
import com.norberel.manager.module.consumption.api.bean.ProductSimpleInfoBean
import com.norberel.manager.module.consumption.api.bean.ProductStatisticsListBean
import com.norberel.manager.module.consumption.api.request.OrderDetailRequest
import com.norberel.manager.module.consumption.api.request.OrderProductStatistcisPageRequest
import com.norberel.manager.module.consumption.api.response.OrderStatisticsListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Four methods take OrderProductStatistcisPageRequest as their body, the product filter list takes
 * a plain PageRequest, and order detail takes OrderDetailRequest; list payloads arrive as a
 * nullable MutableList.
 */
interface ConsumptionApi {
    /**
     * 查看指定销售订单的订单信息、销售产品、出库记录数据接口
     */
    @POST("crm/v5/jz/")
    fun doOrderDetailRequest(@Body orderDetailRequest: OrderDetailRequest): Call<BaseResponseV5<OrderDetailBean?>>

    /**
     * 订单统计合同列表
     */
    @POST("crm/v5/jz/")
    fun doOrderStatisticsListRequest(@Body pageRequest: OrderProductStatistcisPageRequest): Call<BaseResponseV5<OrderStatisticsListResponse?>>

    /**
     * 产品统计列表
     */
    @POST("crm/v5/jz/")
    fun doProductStatisticsListRequest(@Body pageRequest: OrderProductStatistcisPageRequest): Call<BaseResponseV5<MutableList<ProductStatisticsListBean>?>>

    /**
     * 筛选产品列表
     */
    @POST("crm/v5/jz/")
    fun doProductFilterListRequest(@Body pageRequest: PageRequest): Call<BaseResponseV5<MutableList<ProductSimpleInfoBean>?>>

    /**
     * 退费统计
     */
    @POST("crm/v5/jz/")
    fun doPayBackStatisticsListRequest(@Body pageRequest: OrderProductStatistcisPageRequest): Call<BaseResponseV5<PayBackStatisticsBean?>>

    /**
     * 出库统计列表（即出库记录列表）
     */
    @POST("crm/v5/jz/")
    fun doOutStockStatisticsListRequest(@Body pageRequest: OrderProductStatistcisPageRequest): Call<BaseResponseV5<MutableList<OutStockRecordBean>?>>

}
