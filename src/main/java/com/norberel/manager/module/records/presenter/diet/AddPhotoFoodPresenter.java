/*
 * Saves a photographed food image for a patient. The view sets bitmap, then savePicInfo checks
 * that both text fields are non-empty, shows loading, and uploads the bitmap as base64 with the
 * "jpg" extension and the upload-file action. On success the view gets the returned string through
 * backImage. On failure loading stops and a toast is shown.
 */
package com.norberel.manager.module.records.presenter.diet;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.util.Base64BitmapUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.api.CustomerApi;
import com.norberel.manager.module.customer.api.request.UploadImgRequest;
import com.norberel.manager.module.records.view.diet.IAddPhotoFoodView;

import lombok.Getter;
import lombok.Setter;

public class AddPhotoFoodPresenter extends AbstractBasePresenter<IAddPhotoFoodView> {

    //图片
    @Getter
    @Setter
    Bitmap bitmap;
    int patientId;

    @Override
    public void parseIntent(Bundle b) {
        // Read from the "patientId" extra, which defaults to 0 when missing.
        patientId = b.getInt("patientId", 0);
    }

    @Override
    public <T> void onSuccessCallBack(T t, String taskTag) {
        // Only one request type is sent, so the handler does not check the tag.
        getView().dismissLoading();
        BaseResponseV5<String> response = (BaseResponseV5<String>) t;
        ToastUtil.showToast("保存完成");
        //保存图片成功 返回图片url
        getView().backImage(response.getData());
    }

    @Override
    public void onFailureCallBack(int resultCode, String message, String taskTag) {
        //得到错误信息 停止动画
        getView().dismissLoading();
        ToastUtil.showToast("保存失败");
    }

    /**
     * 保存图片
     */
    public void savePicInfo(String desc, String sp) {
        // Stops at the first empty field with a toast, so no loading is shown and no request is
        // sent.
        if (desc.length() == 0) {
            ToastUtil.showToast("请输入食材名称～");
            return;
        }
        if (sp.length() == 0) {
            ToastUtil.showToast("请输入所含热量～");
            return;
        }
        //保存 描述 加载层
        getView().showLoading();
        UploadImgRequest request = new UploadImgRequest();
        request.setFileExt("jpg");
        request.setFileBase64Code(Base64BitmapUtil.bitmapToBase64(bitmap));
        request.setActId(Action.UploadFile);
        request.setPatientId(patientId);
        RequestApiUtil.getRestApiV5(CustomerApi.class).uploadImage(request).enqueue(getCallBack(request.getActId()));
    }
}
