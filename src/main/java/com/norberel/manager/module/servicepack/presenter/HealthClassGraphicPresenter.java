/*
 * Plugs the graphic course list into BaseHealthClassArticleListPresenter. getRequestCall builds
 * the Retrofit call for the graphic list endpoint from the given page request. getCourseType
 * reports TYPE_GRAPHIC. Building the request and showing the results stay in the parent class.
 */
package com.norberel.manager.module.servicepack.presenter;

import com.norberel.manager.base.wapi.BaseListResponseV5;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.HealthClassGraphicBean;
import com.norberel.manager.module.servicepack.api.request.HealthClassListPageRequest;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;

import retrofit2.Call;

public class HealthClassGraphicPresenter extends BaseHealthClassArticleListPresenter<HealthClassGraphicBean> {
    @Override
    Call<BaseResponseV5<BaseListResponseV5<HealthClassGraphicBean>>> getRequestCall(HealthClassListPageRequest request) {
        return RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getHealthClassGraphicList(request);
    }

    @Override
    int getCourseType() {
        return ServicePackConstants.HealthClassType.TYPE_GRAPHIC;
    }


}
