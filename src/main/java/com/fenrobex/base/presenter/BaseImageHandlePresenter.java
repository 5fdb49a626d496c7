package com.fenrobex.base.presenter;

import com.fenrobex.appcontainer.presenter.AbstractBaseImageHandlePresenter;
import com.fenrobex.base.R;
import com.fenrobex.base.view.IBaseImageDisplayView;

/**
 * 用于处理包含图片的Presenter
 *
 * @param <V>
 */
public abstract class BaseImageHandlePresenter<V extends IBaseImageDisplayView> extends AbstractBaseImageHandlePresenter<V> {

    protected static final String DEFAULT_IMAGE_SUFFIX = "jpg";
    protected static final String DEFAULT_DELIMITER = ",";

    @Override
    protected int getMediaPlaceHolderRes() {
        return R.drawable.default_image;
    }

    @Override
    protected void showImages(String imageUrl) {
        ((IBaseImageDisplayView) getView()).showImage(imageUrl);
    }

    /**
     * 上传请求交给handleUploadingSuccess处理，其余交给handleOtherResponse
     *
     * @param response
     * @param url
     * @param <T>
     */
    @Override
    public <T> void onSuccessCallBack(T response, String url) {

        // Routing is by request url, so isUploading must recognise every upload url. Anything else
        // goes to handleOtherResponse, which does nothing unless overridden.
        if (isUploading(url)) {
            handleUploadingSuccess(response);
        } else {
            handleOtherResponse(response, url);
        }
    }

    /**
     * 上传图片成功后的处理
     *
     * @param response upload image response
     * @param <T>
     */
    protected abstract <T> void handleUploadingSuccess(T response);

    /**
     * url与当前正在请求不匹配时,处理正常返回结果
     *
     * @param response
     * @param url
     * @param <T>
     */
    protected <T> void handleOtherResponse(T response, String url) {

    }

    protected abstract boolean isUploading(String requestUrl);


    @Override
    public void deleteImages(final int position) {
        super.deleteImages(position);
        // Deleting below the limit shows the choose button again, and adding up to the limit hides
        // it. Both checks run after the superclass has changed the count.
        if (getCurrentImgCount() < getMaxImgcount()) {
            ((IBaseImageDisplayView) getView()).hideOrShowChooseImageButton(true);
        }
    }

    @Override
    protected void addImageUrl(String localPath) {
        super.addImageUrl(localPath);
        if (getCurrentImgCount() >= getMaxImgcount()) {
            ((IBaseImageDisplayView) getView()).hideOrShowChooseImageButton(false);
        }
    }

    @Override
    public void onFailureCallBack(int connectionTag, String errorMsg, String url) {

        // Upload failures, and by default all other failures too, end up in handleFailureMsg.
        if (isUploading(url)) {
            handleFailureMsg(errorMsg);
        } else {

            handleOtherResponseFailure(connectionTag, errorMsg, url);
        }
    }

    protected void handleOtherResponseFailure(int connectionTag, String errorMsg, String url) {
        handleFailureMsg(errorMsg);
    }


}
