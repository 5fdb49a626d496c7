/*
 * Loads, edits and saves a diet report consultation, which is a set of image URLs plus a remark.
 * parseIntent reads the editable flag and then requests the existing record, using the process ids
 * kept by the ServicePackRecordsHandler singleton. Images picked in the gallery, or posted to the
 * shared ImageViewModel, are uploaded one at a time, and each returned URL is added through
 * addImageUrl. save joins the inherited mUrls list into the bean and sends it through the handler.
 * Every callback is routed by its request tag: fetch, save or UploadFile.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.base.presenter.BaseImageHandlePresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.pictureselector.LubanCompressor;
import com.fenrobex.commonlib.view.pictureselector.PictureSelectorGlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.PhotoViewActivity;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.request.UploadFileRequest;
import com.norberel.manager.module.common.view.viewmodel.ImageViewModel;
import com.norberel.manager.module.servicepack.activity.ServicePackFragmentDispatcherActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.DietReportConsultBean;
import com.norberel.manager.module.servicepack.api.request.DietReportConsultRequest;
import com.norberel.manager.module.servicepack.api.response.DietReportConsultResponse;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IDietReportConsultView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Optional;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;

public class DietReportConsultPresenter extends BaseImageHandlePresenter<IDietReportConsultView> {


    /**
     * Scoped to the hosting activity, so any component of that activity that posts images into
     * this model feeds onImageSelected here.
     */
    private ImageViewModel mImageViewModel;
    //是否可编辑
    private boolean isEditAble = true;
    /**
     * Stays null until the detail response carries data or save runs. It keeps the server dataId,
     * so a later save goes out with that id.
     */
    private DietReportConsultBean bean;


    @Override
    public void bindView(IDietReportConsultView view) {
        super.bindView(view);
        // getContext() must be an AppCompatActivity here, or the cast fails. Two providers for the
        // same activity return the same ImageViewModel instance.
        mImageViewModel = new ViewModelProvider((AppCompatActivity) getContext(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ImageViewModel.class);
        // This cast is narrower: the observer is bound to the lifecycle of a
        // ServicePackFragmentDispatcherActivity, so this presenter only works inside that host.
        mImageViewModel.getImages().observe((ServicePackFragmentDispatcherActivity) getContext(),
                (images) -> {
                    onImageSelected(images);
                });

    }

    @Override
    public void parseIntent(Bundle bundle) {
        // A missing key counts as editable. Read-only mode only hides or disables the controls;
        // the detail request below is still sent.
        isEditAble = bundle.getBoolean("editable", true);
        if (!isEditAble) {
            getView().disableInputView(false);
            getView().hideOrShowSaveBtn(false);
            getView().hideOrShowChooseImageButton(false);
        }
        doRequest(ServicePackRecordsHandler.getInstance().getProcessFlowId(),
                ServicePackRecordsHandler.getInstance().getProcessCodeId());
    }

    private void doRequest(Integer processFlowId, Integer processCodeId) {
        DietReportConsultRequest request = new DietReportConsultRequest();
        request.setActId(ServicePackAction.DHMS_SERVICE_PACK_GET_DIET_CONSULT);
        request.setProcessFlowId(processFlowId);
        request.setProcessCodeId(processCodeId);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getDietReportConsult(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    public void showCamera() {
        // The selection cap is what is left of the allowance. For example, a maximum of 9 with 3
        // images already held lets the user pick 6.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .setSelectionMode(2)
                .isMaxSelectEnabledMask(true)
                .setCompressEngine(new LubanCompressor())
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setMaxSelectNum(getMaxImgcount() - getCurrentImgCount())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is logged, for diagnostics; the whole result list is
                        // passed to onImageSelectedV2.
                        LocalMedia media = result.get(0);
                        MyUtil.showLog("AccountInfoPresenter.onResult.[result] " +
                                "getAvailablePath=" + media.getAvailablePath() +
                                "; getPath()=" + media.getPath() +
                                "; getCutPath=" + media.getCutPath() +
                                ";getCompressPath=" + media.getCompressPath() +
                                "; getRealPath= " + media.getRealPath() +
                                "; getFileName=" + media.getFileName() +
                                "; getOriginalPath=" + media.getOriginalPath());
                        onImageSelectedV2(result);
                    }

                    @Override
                    public void onCancel() {
                        MyUtil.showLog("AccountInfoPresenter.onCancel.[]");
                    }
                });
    }

    /**
     * 支持压缩 优化版方法二
     */
    public void onImageSelectedV2(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            // Each item uses its compressed path, or its available path when the compressed path
            // is null. concatMap with delay spaces the uploads: with an interval of 500 ms, three
            // images reach uploadFile at about 500, 1000 and 1500 ms. The subscription is handed
            // to add.
            add(Observable.fromIterable(result)
                    .map(localMedia -> Optional.ofNullable(localMedia.getCompressPath()).orElse(localMedia.getAvailablePath()))
                    .concatMap(item -> Observable.just(item).delay(getUploadInterval(), TimeUnit.MILLISECONDS))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(this::uploadFile));
        }
    }


    /**
     * 上传图片api接口
     *
     * @param localPath 图片本地存储路径
     */
    @Override
    protected void uploadFile(String localPath) {
        UploadFileRequest request = new UploadFileRequest();
        // Every upload is labelled jpg, whatever the source format was.
        request.setFileExt("jpg");
        // The whole file is read into a Base64 string and placed in the request body.
        request.setFileBase64Code(MyAppUtil.encodeBase64File(localPath));
        RequestApiUtil.getRestApiV5(CommonApi.class)
                .uploadFileV5(request)
                .enqueue(getCallBack(Action.UploadFile));
    }

    @Override
    protected <T> void handleUploadingSuccess(T t) {
        // For the UploadFile tag, the data is the stored file's URL, which joins the image list.
        BaseResponseV5<String> response = (BaseResponseV5) t;
        String data = response.getData();
        addImageUrl(data);
        // Shown as current/max. For example, the fourth upload with a maximum of 9 shows "4/9".
        getView().showImageIndex(mUrls.size() + "/" + getMaxImgcount());
    }

    @Override
    protected boolean isUploading(String tag) {
        // Only responses tagged UploadFile reach handleUploadingSuccess. The fetch and save tags
        // go to handleOtherResponse.
        return isTagMatch(tag, Action.UploadFile);
    }

    @Override
    protected <T> void handleOtherResponse(T t, String tag) {
        // Loading is dismissed for every tag before branching.
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_GET_DIET_CONSULT)) {
            BaseResponseV5<DietReportConsultResponse> response = (BaseResponseV5) t;
            // With no data, bean stays null and the image list stays empty. save then builds a new
            // bean without a dataId.
            if (response.getData() == null) {
                return;
            }
            getView().showExtraInfo(response.getData().getRemark());
            bean = new DietReportConsultBean();
            bean.setDataId(response.getData().getDataId());
            bean.setRemark(response.getData().getRemark());

            String urls = response.getData().getUrls();
            bean.setUrls(urls);
            boolean needHandleImageIndex = true;
            if (CheckUtil.isNotEmpty(urls)) {
                // URLs are stored comma-joined, so "a,b" gives two images. They are added
                // asynchronously on the main thread, which is why the counter below uses
                // images.length rather than mUrls.
                String[] images = urls.split(",");
                add(Observable.fromArray(images)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(url -> {
                            addImageUrl(url);
                        }));
                getView().showImageIndex(images.length + "/" + getMaxImgcount());
                int count = images.length;
                // The picker button stays visible only while under the cap. For example, 9 images
                // with a maximum of 9 hides it, even in editable mode.
                needHandleImageIndex = count < getMaxImgcount();
            } else {
                // For an empty or null URL string, the counter reads "0/max" and only isEditAble
                // decides the button.
                getView().showImageIndex("0" + "/" + getMaxImgcount());
            }

            getView().hideOrShowChooseImageButton(isEditAble && needHandleImageIndex);
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_DIET_CONSULT)) {
            ToastUtil.showToast("保存成功");
            // Tells the process flow that the "nutritionReportAdvisory" node changed, before the
            // screen closes.
            ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "nutritionReportAdvisory");
            getView().finish();
        }
    }

    @Override
    protected void handleOtherResponseFailure(int responseStatus, String desc, String tag) {
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_GET_DIET_CONSULT)) {
            ToastUtil.showToast("获取详情失败," + desc);
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_DIET_CONSULT)) {
            ToastUtil.showToast("保存失败," + desc);
        }

    }

    public void save(String remark) {
        // At least one image is required; the remark may be empty.
        if (CheckUtil.isEmpty(mUrls)) {
            ToastUtil.showToast("营养方案不能为空");
            return;
        }
        getView().showLoading();
        StringJoiner joiner = new StringJoiner(",");
        // The join follows list order, so ["a","b"] becomes "a,b". This is the same format the
        // fetch branch splits.
        mUrls.stream().forEach(joiner::add);
        if (bean == null) {
            bean = new DietReportConsultBean();
        }
        bean.setUrls(joiner.toString());
        bean.setRemark(remark);
        // The save tag routes the outcome to the save branches of handleOtherResponse and
        // handleOtherResponseFailure.
        ServicePackRecordsHandler.getInstance().handleDietReportConsult(bean, getCallBack(ServicePackAction.DHMS_SERVICE_PACK_SAVE_DIET_CONSULT));

    }

    public boolean isEditAble() {
        return isEditAble;
    }

    public void viewBigPicture(String url) {
        if (CheckUtil.isNotEmpty(mUrls)) {
            // If the URL is not found in mUrls, the viewer opens at the first image.
            int position = 0;
            for (int i = 0; i < mUrls.size(); i++) {
                if (TextUtils.equals(mUrls.get(i), url)) {
                    position = i;
                    break;
                }
            }
            PhotoViewActivity.start(getContext(), mUrls, position);
        }
    }

    @Override
    public void deleteImages(int position) {
        // The counter is recomputed after the parent removes the image. Removing one of 4 with a
        // maximum of 9 shows "3/9".
        super.deleteImages(position);
        getView().showImageIndex(mUrls.size() + "/" + getMaxImgcount());
    }
}
