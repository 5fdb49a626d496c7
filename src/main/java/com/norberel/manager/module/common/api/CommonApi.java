/*
 * Retrofit interface in which every endpoint is a POST with the request object as its body, sent
 * to one of three shared paths: saas/v5/, crm/v5/ or com/v5/. Several methods share a path, so on
 * the same path only the request body tells calls apart. Call-returning methods run through
 * execute or enqueue. Observable variants are RxJava streams and need an RxJava call adapter
 * registered on the Retrofit instance. Replies come wrapped in BaseResponseV5 with a typed
 * payload, except where the payload is declared as Object or left raw.
 */
package com.norberel.manager.module.common.api;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.component.permission.PermissionRequest;
import com.norberel.manager.component.permission.PermissionResponse;
import com.norberel.manager.module.common.api.bean.DiseaseChoice;
import com.norberel.manager.module.common.api.bean.SearchRecordBean;
import com.norberel.manager.module.common.api.request.DeleteSearchRecordRequest;
import com.norberel.manager.module.common.api.request.DictionRequest;
import com.norberel.manager.module.common.api.request.GetSearchRecordRequest;
import com.norberel.manager.module.common.api.request.OrdanizationMemberRequest;
import com.norberel.manager.module.common.api.request.UploadFileRequest;
import com.norberel.manager.module.common.api.response.OrganizationMemberResponse;
import com.norberel.manager.module.common.api.response.OrganizationResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonApi {

    @POST("saas/v5/")
    Call<BaseResponseV5<List<DictionItemBean>>> getDictionList(@Body DictionRequest request);

    @POST("crm/v5/")
    Call<BaseResponseV5<List<DiseaseChoice>>> getDiseaseChoice(@Body BaseRequest request);

    /**
     * Same path and request type as getDictionList, but the payload is untyped Object, so callers
     * must convert it themselves.
     */
    @POST("saas/v5/")
    Call<BaseResponseV5<Object>> batchGetDictionList(@Body DictionRequest request);

    /**
     * Rx counterpart of batchGetDictionList with the same untyped payload.
     */
    @POST("saas/v5/")
    Observable<BaseResponseV5<Object>> batchGetDictionListRx(@Body DictionRequest request);

    @POST("saas/v5/")
    Call<BaseResponseV5<List<PermissionResponse>>> getChildMenuByPid(@Body PermissionRequest request);

    /**
     * Rx counterpart of getChildMenuByPid, returning the same typed menu list.
     */
    @POST("saas/v5/")
    Observable<BaseResponseV5<List<PermissionResponse>>> getChildMenuByPidRx(@Body PermissionRequest request);

    /**
     * Declared with a raw BaseResponseV5, so any payload reaches callers unchecked.
     */
    @POST("com/v5/")
    Call<BaseResponseV5> uploadFileV5(@Body UploadFileRequest request);

    @POST("crm/v5/")
    Call<BaseResponseV5<List<SearchRecordBean>>> getSearchRecord(@Body GetSearchRecordRequest request);

    @POST("crm/v5/")
    Call<BaseResponseV5<String>> deleteSearchRecord(@Body DeleteSearchRecordRequest request);

    /**
     * Paged through PageRequest; its result arrives as a single OrganizationResponse rather than a
     * list.
     */
    @POST("saas/v5/")
    Observable<BaseResponseV5<OrganizationResponse>> getOrganization(@Body PageRequest request);

    @POST("saas/v5/")
    Observable<BaseResponseV5<OrganizationMemberResponse>> getOrganizationMembers(@Body OrdanizationMemberRequest request);

}
