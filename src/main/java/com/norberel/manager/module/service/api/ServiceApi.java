package com.norberel.manager.module.service.api;

import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;
import com.norberel.manager.module.service.api.request.SaveServiceRecordRequestBean;
import com.norberel.manager.module.service.api.request.ServiceDetailsRequestBean;
import com.norberel.manager.module.service.api.request.ServiceRecordListRequestBean;
import com.norberel.manager.module.service.api.request.ServiceRecordStatisticsRequest;
import com.norberel.manager.module.service.api.response.ServiceRecordResponseBean;
import com.norberel.manager.module.service.api.response.ServiceRecordStatisticsBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 随访相关接口
 */
public interface ServiceApi {

    /**
     * 获取随访记录详情
     */
    @POST("crm/v5/")
    Call<BaseResponseV5<ServiceRecordBean>> requestServiceDetails(@Body ServiceDetailsRequestBean request);

    /**
     * 删除回访记录
     */
    @POST("crm/v5/")
    Call<BaseResponseV5<String>> deleteServiceRecord(@Body ServiceDetailsRequestBean request);

    /**
     * 提交随访记录
     */
    @POST("crm/v5/")
    Call<BaseResponseV5> requestSaveServiceRecord(@Body SaveServiceRecordRequestBean request);

    /**
     * 获取随访记录列表
     */
    @POST("crm/v5/")
    Call<BaseResponseV5<ServiceRecordResponseBean>> requsetServiceRecordList(@Body ServiceRecordListRequestBean request);

    /**
     * 获取随访录入统计
     */
    @POST("saas/v5/")
    Call<BaseResponseV5<ServiceRecordStatisticsBean>> getServiceRecordStatisticsList(@Body ServiceRecordStatisticsRequest request);
}
