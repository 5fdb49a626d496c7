package com.norberel.manager.module.fivepoint.api;

import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.module.fivepoint.api.bean.DraftFivePoint;
import com.norberel.manager.module.fivepoint.api.bean.FivePointListBean;
import com.norberel.manager.module.fivepoint.api.bean.MedicalListBean;
import com.norberel.manager.module.fivepoint.api.bean.MedicineCategoryBean;
import com.norberel.manager.module.fivepoint.api.request.DelMedicalInfoRequest;
import com.norberel.manager.module.fivepoint.api.request.DelReportRequest;
import com.norberel.manager.module.fivepoint.api.request.FivePointInfoRequest;
import com.norberel.manager.module.fivepoint.api.request.FivePointPageRequest;
import com.norberel.manager.module.fivepoint.api.request.GetDraftFivePointRequest;
import com.norberel.manager.module.fivepoint.api.request.GetMedicalCategoryRequest;
import com.norberel.manager.module.fivepoint.api.request.MedicalInfoRequest;
import com.norberel.manager.module.fivepoint.api.request.MedicalPageRequest;
import com.norberel.manager.module.fivepoint.api.response.FivePointInfoResponse;
import com.norberel.manager.module.fivepoint.api.response.SaveMedicalResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 降糖五步
 */
public interface FivePointApi {

    /**
     * 降糖五步列表
     */
    @POST("dhms/v5/")
    Call<BaseResponseV5<FivePointListBean>> doFivePointListRequest(@Body FivePointPageRequest request);

    /**
     * 降糖五步--保存降糖五步
     */
    @POST("dhms/v5/")
    Call<BaseResponseV5<FivePointInfoResponse>> doSaveFivePointRequest(@Body FivePointInfoRequest request);

    /**
     * 降糖五步-药品模板列表
     */
    @POST("dhms/v5/")
    Call<BaseResponseV5<MedicalListBean>> doMedicalListRequest(@Body MedicalPageRequest request);

    /**
     * 降糖五步-保存-药品模板
     */
    @POST("dhms/v5/")
    Call<BaseResponseV5<SaveMedicalResponse>> doSaveMedicalInfoRequest(@Body MedicalInfoRequest request);

    /**
     *  降糖五步-删除-药品模板
     */
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> doDelMedicalInfoRequest(@Body DelMedicalInfoRequest request);

    /**
     * 药品分类
     */
    @POST("saas/v5/")
    Call<BaseResponseV5<List<MedicineCategoryBean>>> doGetMedicalCategory(@Body GetMedicalCategoryRequest request);

    /**
     * 临时表单
     */
    @POST("dhms/v5/")
    Call<BaseResponseV5<DraftFivePoint>> doGetDraftFivePoint(@Body GetDraftFivePointRequest request);

    /**
     * 删除报告单
     */
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> doDelReportRequest(@Body DelReportRequest request);
}
