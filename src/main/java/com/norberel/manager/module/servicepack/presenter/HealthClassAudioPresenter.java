/*
 * Plugs the audio course list into BaseHealthClassArticleListPresenter. getRequestCall builds the
 * Retrofit call for the audio list endpoint from the given page request. getCourseType reports
 * TYPE_AUDIO. Building the request and showing the results stay in the parent class.
 */
package com.norberel.manager.module.servicepack.presenter;

import com.norberel.manager.base.wapi.BaseListResponseV5;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.HealthClassAudioBean;
import com.norberel.manager.module.servicepack.api.request.HealthClassListPageRequest;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;

import retrofit2.Call;

public class HealthClassAudioPresenter extends BaseHealthClassArticleListPresenter<HealthClassAudioBean> {
    @Override
    Call<BaseResponseV5<BaseListResponseV5<HealthClassAudioBean>>> getRequestCall(HealthClassListPageRequest request) {
        return RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getHealthClassAudioList(request);
    }

    @Override
    int getCourseType() {
        return ServicePackConstants.HealthClassType.TYPE_AUDIO;
    }


}
