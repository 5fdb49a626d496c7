/*
 * Retrofit interface for the work-bench screens, declaring summary, statistics, organ list, organ
 * member and work-notice customer calls. All five methods post to the same "saas/v5/" path and
 * unwrap a BaseResponseV5, so the request body, through its action id set by each request class,
 * is what selects the server operation.
 */
package com.norberel.manager.module.workbench.api;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.module.common.api.response.OrganizationMemberResponse;
import com.norberel.manager.module.main.api.bean.WorkBenchSummaryBean;
import com.norberel.manager.module.workbench.api.bean.Organ;
import com.norberel.manager.module.workbench.api.request.OrganMemberRequest;
import com.norberel.manager.module.workbench.api.request.OrganRequest;
import com.norberel.manager.module.workbench.api.request.WorkBenchStatisticsRequest;
import com.norberel.manager.module.workbench.api.request.WorkNoticePageRequest;
import com.norberel.manager.module.workbench.api.response.StatisticsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WorkBenchApi {

    @POST("saas/v5/")
    Call<BaseResponseV5<WorkBenchSummaryBean>> requestWorkBenchSummary(@Body BaseRequest request);

    @POST("saas/v5/")
    Call<BaseResponseV5<StatisticsResponse>> requestStatisticsList(@Body WorkBenchStatisticsRequest request);

    /**
     * Returns the organs directly under the parent id carried by the OrganRequest;
     * ServiceRecordFilterPresenter sends null first for the top level.
     */
    @POST("saas/v5/")
    Call<BaseResponseV5<List<Organ>>> getOrgans(@Body OrganRequest request);

    @POST("saas/v5/")
    Call<BaseResponseV5<OrganizationMemberResponse>> getOrganMembers(@Body OrganMemberRequest request);
    //工作通知
    @POST("saas/v5/")
    Call<BaseResponseV5<List<CustomerInfoBean>>> requestWorkNoticeCustomerList(@Body WorkNoticePageRequest request);
}
