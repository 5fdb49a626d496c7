/*
 * Loads the drug categories for a picker screen and returns the chosen drug to the screen that
 * opened it. initCategory sends the request, and the success callback passes the raw reply data to
 * showCategory as a list.
 */
package com.norberel.manager.module.fivepoint.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.fivepoint.api.FivePointApi;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.api.request.GetMedicalCategoryRequest;
import com.norberel.manager.module.fivepoint.view.IMedicineListView;

import java.util.List;

public class MedicineListPresenter extends AbstractBasePresenter<IMedicineListView> {

    public  void initCategory(){
        getView().showLoading();
        GetMedicalCategoryRequest request = new GetMedicalCategoryRequest();
        RequestApiUtil.getRestApiV5(FivePointApi.class)
                .doGetMedicalCategory(request)
                .enqueue(getCallBack(request.getActId()));

    }

    @Override
    public void parseIntent(Bundle bundle) {

    }

    @Override
    public <T> void onSuccessCallBack(T response, String actId) {
        getView().dismissLoading();
        BaseResponseV5 res2 = (BaseResponseV5) response;
        getView().showCategory((List) res2.getData());
    }

    @Override
    public void onFailureCallBack(int code, String message, String actId) {
        // Failure only hides the loading and shows a toast.
        getView().dismissLoading();
        ToastUtil.showToast("获取分类失败");
    }




    /**
     * Ends the screen with result code 100 and an intent carrying the drug under "medicine", plus
     * its use mode and name. getContext must be a FragmentActivity, or the cast fails.
     */
    public void getMedicineForPreviousPage(MedicalInfoBean medicalInfoBean,Integer useMode,String useModeName){

        Intent intent = new Intent();
        intent.putExtra("medicine",medicalInfoBean);
        intent.putExtra("useMode",useMode);
        intent.putExtra("useModeName",useModeName);
        ((FragmentActivity) getContext()).setResult(100,intent);
        ((FragmentActivity) getContext()).finish();

    }

}
