/*
 * Declares the Retrofit calls of the service pack module: creating, listing, previewing, deleting
 * and quitting packs; reading and saving the records a pack holds (lab items, health courses,
 * medication, nutrition visits, diet reports, member effect guides); binding reports; and listing
 * tasks, roles and completion statistics. Each method only builds a Call, and nothing is sent
 * until the caller executes or enqueues it. Every response is wrapped in BaseResponseV5, and paged
 * lists are nested again in BaseListResponseV5. Saves, binds and deletes return a String payload.
 */
package com.norberel.manager.module.servicepack.api;

import com.norberel.manager.base.wapi.BaseListResponseV5;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.bean.CustomerDetailBean;
import com.norberel.manager.module.customer.api.bean.HealthyEvaluationItem;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;
import com.norberel.manager.module.records.api.bean.heightweight.HwBean;
import com.norberel.manager.module.servicepack.api.bean.DietReportConsultBean;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsBean;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;
import com.norberel.manager.module.servicepack.api.bean.HealthClassAudioBean;
import com.norberel.manager.module.servicepack.api.bean.HealthClassGraphicBean;
import com.norberel.manager.module.servicepack.api.bean.HealthClassVideoBean;
import com.norberel.manager.module.servicepack.api.bean.HealthCourseRecord;
import com.norberel.manager.module.servicepack.api.bean.HealthToolDetailBean;
import com.norberel.manager.module.servicepack.api.bean.MedicationConsultBean;
import com.norberel.manager.module.servicepack.api.bean.MemberEffectGuidesBean;
import com.norberel.manager.module.servicepack.api.bean.NutritionReturnVisitBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackCategory;
import com.norberel.manager.module.servicepack.api.bean.ServicePackContain;
import com.norberel.manager.module.servicepack.api.bean.ServicePackPreviewBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackRole;
import com.norberel.manager.module.servicepack.api.bean.ServicePackStateBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackTaskBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackTaskCategoryBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackTaskPreviewBean;
import com.norberel.manager.module.servicepack.api.bean.SugarProtein;
import com.norberel.manager.module.servicepack.api.request.BaseServicePackRequest;
import com.norberel.manager.module.servicepack.api.request.BindDietRequest;
import com.norberel.manager.module.servicepack.api.request.DeleteServicePackRequest;
import com.norberel.manager.module.servicepack.api.request.DietReportConsultRequest;
import com.norberel.manager.module.servicepack.api.request.DietReportRequest;
import com.norberel.manager.module.servicepack.api.request.HbalcIsletsRequest;
import com.norberel.manager.module.servicepack.api.request.HealthClassListPageRequest;
import com.norberel.manager.module.servicepack.api.request.HealthClassReadedRequest;
import com.norberel.manager.module.servicepack.api.request.HealthCourseRecordRequest;
import com.norberel.manager.module.servicepack.api.request.IsletBindFivePointRequest;
import com.norberel.manager.module.servicepack.api.request.IsletBindRequest;
import com.norberel.manager.module.servicepack.api.request.MemberEffectGuideRequest;
import com.norberel.manager.module.servicepack.api.request.NutritionReturnVisitRequest;
import com.norberel.manager.module.servicepack.api.request.QuitServiceRequest;
import com.norberel.manager.module.servicepack.api.request.ServicePackDetailRequest;
import com.norberel.manager.module.servicepack.api.request.ServicePackPreviewRequest;
import com.norberel.manager.module.servicepack.api.request.ServicePackRequest;
import com.norberel.manager.module.servicepack.api.request.ServicePackRoleRequest;
import com.norberel.manager.module.servicepack.api.request.ServicePackStateRequest;
import com.norberel.manager.module.servicepack.api.request.ServicePackTaskRequest;
import com.norberel.manager.module.servicepack.api.response.DietReportConsultResponse;
import com.norberel.manager.module.servicepack.api.response.DietReportResponse;
import com.norberel.manager.module.servicepack.api.response.HbalcIsletsResponse;
import com.norberel.manager.module.servicepack.api.response.MedicationConsultResponse;
import com.norberel.manager.module.servicepack.api.response.NutritionReturnVisitResponse;
import com.norberel.manager.module.servicepack.api.response.ServicePackDetailResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All methods but one POST to the same relative path "dhms/v5/", resolved against the Retrofit
 * base URL, so the URL alone does not tell the operations apart; only the body type and its
 * content differ. The exception is the getServicePackList overload taking a BaseRequest, which
 * posts to "crm/v5/jz/". getServicePackList and bindDietReport are each overloaded, and Java picks
 * the overload from the argument's declared type at compile time. A value typed as PageRequest
 * reaches the dhms path, while one typed as BaseRequest reaches the crm path.
 */
public interface ServicePackApi {
    //服务包项目类别
    @POST("dhms/v5/")
    Call<BaseResponseV5<List<ServicePackCategory>>> getServicePackCategory(@Body BaseRequest r);

    //获取检验项目列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<HbalcIsletsResponse>> getHbalcIslets(@Body HbalcIsletsRequest r);

    //保存检验项目
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> saveHbalcIslets(@Body BaseServicePackRequest<HbalcIsletsBean> r);

    //健康课程获取
    @POST("dhms/v5/")
    Call<BaseResponseV5<HealthCourseRecord>> getHealthCourseRecord(@Body HealthCourseRecordRequest r);

    //保存健康课程
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> saveHealthCourseRecord(@Body HealthCourseRecordRequest r);

    //健康课程-图表列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<BaseListResponseV5<HealthClassGraphicBean>>> getHealthClassGraphicList(@Body HealthClassListPageRequest r);

    //健康课程-音频列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<BaseListResponseV5<HealthClassAudioBean>>> getHealthClassAudioList(@Body HealthClassListPageRequest r);

    //健康课程-视频列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<BaseListResponseV5<HealthClassVideoBean>>> getHealthClassVideoList(@Body HealthClassListPageRequest r);

    //健康课程-标记已读
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> setHealthClassReaded(@Body HealthClassReadedRequest r);

    //药品调整-获取
    @POST("dhms/v5/")
    Call<BaseResponseV5<MedicationConsultResponse>> getMedicationConsult(@Body BaseServicePackRequest<String> r);

    //药品调整-保存
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> saveMedicationConsult(@Body BaseServicePackRequest<MedicationConsultBean> r);

    //营养返访-获取
    @POST("dhms/v5/")
    Call<BaseResponseV5<NutritionReturnVisitResponse>> getNutritionReturnVisit(@Body NutritionReturnVisitRequest r);

    //营养返访-保存
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> saveNutritionReturnVisit(@Body BaseServicePackRequest<NutritionReturnVisitBean> r);

    //会员效果引导-获取
    @POST("dhms/v5/")
    Call<BaseResponseV5<MemberEffectGuidesBean>> getMemberEffectGuide(@Body MemberEffectGuideRequest r);

    //会员效果引导-保存
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> saveMemberEffectGuide(@Body BaseServicePackRequest<MemberEffectGuidesBean> r);


    //服务包详情
    @POST("dhms/v5/")
    Call<BaseResponseV5<ServicePackDetailResponse>> getServicePackDetail(@Body ServicePackDetailRequest r);

    //保存服务包
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> saveServicePack(@Body ServicePackRequest r);

    //获取服务包列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<ServicePackContain>> getServicePackList(@Body PageRequest r);

    //获取服务包列表-假设服务包勾选二维码按钮
    @POST("crm/v5/jz/")
    Call<BaseResponseV5<ServicePackContain>> getServicePackList(@Body BaseRequest r);

    //删除服务包
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> deleteServicePack(@Body DeleteServicePackRequest r);

    //绑定服务包饮食报告
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> bindDietReport(@Body BindDietRequest r);

    //获取饮食报告列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<DietReportResponse>> getDietReportList(@Body DietReportRequest r);

    //获取饮食报告-咨询信息
    @POST("dhms/v5/")
    Call<BaseResponseV5<DietReportConsultResponse>> getDietReportConsult(@Body DietReportConsultRequest r);

    //保存饮食报告-咨询信息
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> saveDietReportConsult(@Body BaseServicePackRequest<DietReportConsultBean> r);

    //绑定服务包饮食健康评估单
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> bindDietReport(@Body BaseServicePackRequest<String> r);

    //退出服务包
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> quitServicePackManage(@Body QuitServiceRequest r);

    //健康档案信息
    @POST("dhms/v5/")
    Call<BaseResponseV5<CustomerDetailBean>> getHealthDocInfo(@Body BaseServicePackRequest<String> r);

    //服务包详情-体检记录
    @POST("dhms/v5/")
    Call<BaseResponseV5<ExamRecordBean>> requestExamRecord(@Body BaseServicePackRequest r);

    //服务包详情-身高体重
    @POST("dhms/v5/")
    Call<BaseResponseV5<HwBean>> requestHeightWeightRecord(@Body BaseServicePackRequest r);

    //服务包详情-糖化蛋白
    @POST("dhms/v5/")
    Call<BaseResponseV5<SugarProtein>> requestHba1cRecord(@Body BaseServicePackRequest r);

    //服务包详情-健康工具详情
    @POST("dhms/v5/")
    Call<BaseResponseV5<HealthToolDetailBean>> getServicePackHealthToolDetail(@Body BaseServicePackRequest r);

    //服务包详情-服务包状态（处理中，已完成...）
    @POST("dhms/v5/")
    Call<BaseResponseV5<Integer>> getServicePackGroupState(@Body BaseServicePackRequest r);

    /**
     * 定制部分
     */

    //服务包方案预览
    @POST("dhms/v5/")
    Call<BaseResponseV5<ServicePackPreviewBean>> getServicePackPreview(@Body ServicePackPreviewRequest r);

    //服务包任务预览
    @POST("dhms/v5/")
    Call<BaseResponseV5<ServicePackTaskPreviewBean>> getServicePackTaskPreview(@Body ServicePackPreviewRequest r);

    //已绑定的五点报告列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<BaseListResponseV5<HbalcIsletsFivePointBean>>> getBindFivePointList(@Body IsletBindRequest r);


    //未绑定的五点报告列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<BaseListResponseV5<HbalcIsletsFivePointBean>>> getUnbindFivePointList(@Body PageRequest r);

    //未绑定的营养评估列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<BaseListResponseV5<HealthyEvaluationItem>>> getUnbindNutritionList(@Body PageRequest r);

    //绑定五点报告
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> bindFivePointReport(@Body IsletBindFivePointRequest r);


    //服务包完成情况统计列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<BaseListResponseV5<ServicePackStateBean>>>getServicePackStateList(@Body ServicePackStateRequest r);

    //服务包完成情况统计列表详情列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<List<ServicePackRole>>> getRoleList(@Body ServicePackRoleRequest r);

    //保存服务进度录入
    @POST("dhms/v5/")
    Call<BaseResponseV5<String>> saveServicePackPatientRecord(@Body BaseServicePackRequest r);


    //服务包任务类别列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<List<ServicePackTaskCategoryBean>>> getServicePackTaskCategoryList(@Body BaseRequest r);

    //服务包任务列表
    @POST("dhms/v5/")
    Call<BaseResponseV5<BaseListResponseV5<ServicePackTaskBean>>> getServicePackTaskList(@Body ServicePackTaskRequest r);

}
