/*
 * Declares the Retrofit calls for the customer module. Each method POSTs its request object as the
 * body to one of four paths: crm, patient, saas or dhms. Several methods share a path, so the
 * body, such as the action id the request classes set, has to tell the operations apart. Each call
 * returns a Call whose BaseResponseV5 wraps that operation's payload type. Nothing is sent until
 * the caller executes or enqueues it.
 */
package com.norberel.manager.module.customer.api;

import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.CustomerDetailBean;
import com.norberel.manager.module.common.api.bean.CustomerId;
import com.norberel.manager.module.customer.api.bean.CustomerListBean;
import com.norberel.manager.module.customer.api.bean.HealthyEvaluationItem;
import com.norberel.manager.module.customer.api.bean.RegionBean;
import com.norberel.manager.module.customer.api.request.CustomerPageRequest;
import com.norberel.manager.module.customer.api.request.CustomerRequest;
import com.norberel.manager.module.customer.api.request.NutritionReportPageRequest;
import com.norberel.manager.module.customer.api.request.PickTransferRequest;
import com.norberel.manager.module.customer.api.request.PublicRecordPageRequest;
import com.norberel.manager.module.customer.api.request.RegionRequest;
import com.norberel.manager.module.customer.api.request.SimpleBaseInfoRequest;
import com.norberel.manager.module.customer.api.request.UploadImgRequest;
import com.norberel.manager.module.customer.api.response.CustomerDetailResponse;
import com.norberel.manager.module.records.api.request.DeleteRecordRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The customer list and the public customer list share the crm path and the CustomerListBean
 * reply. PublicRecordPageRequest carries the same filter fields and differs only in the action id
 * its constructor sets. This keeps one list model usable for both screens.
 */
public interface CustomerApi {
    /**
     * 客户接口
     */
    @POST("crm/v5/")
    Call<BaseResponseV5<CustomerListBean>> doCustomerListRequest(@Body CustomerPageRequest customerPageRequest);

    /**
     * Unlike the other calls, the body here is the customer detail bean itself rather than a
     * request class. The reply carries a CustomerId, which the caller can read back after saving.
     */
    @POST("crm/v5/")
    Call<BaseResponseV5<CustomerId>> addOrEditCustomerInfo(@Body CustomerDetailBean customerDetailBean);

    /**
     * 获取客户的内容
     */
    @POST("crm/v5/")
    Call<BaseResponseV5<CustomerDetailResponse>> getCustomerDetail(@Body CustomerRequest customerDetailRequest);

    /**
     * 公共客户列表
     */
    @POST("crm/v5/")
    Call<BaseResponseV5<CustomerListBean>> doPublicRecordListRequest(@Body PublicRecordPageRequest publicRecordPageRequest);

    /**
     * 点击公共客户的“提取”按钮
     */
    @POST("crm/v5/")
    Call<BaseResponseV5<String>> doPickTransfer(@Body PickTransferRequest pickTransferRequest);


    /**
     * 保存客户信息
     */
    @POST("patient/v5/")
    Call<BaseResponseV5<String>> saveSimpleBaseInfo(@Body SimpleBaseInfoRequest saveSimpleBaseInfoRequest);


    /**
     * 上传图片
     */
    @POST("patient/v5/")
    Call<BaseResponseV5<String>> uploadImage(@Body UploadImgRequest uploadImgRequest);

    /**
     * 获取修改基础信息中选择全部地区
     */
    @POST("saas/v5/")
    Call<BaseResponseV5<List<RegionBean>>> getRegions(@Body RegionRequest getHospitalRequest);

    /**
     * 获取营养评估列表
     */
    @POST("patient/v5/")
    Call<BaseResponseV5<List<HealthyEvaluationItem>>> getNutritionReportList(@Body NutritionReportPageRequest nutritionReportPageRequest);

    /**
     * 删除评估报告记录
     */
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> deleteRecord(@Body DeleteRecordRequest deleteRecordRequest);
}
