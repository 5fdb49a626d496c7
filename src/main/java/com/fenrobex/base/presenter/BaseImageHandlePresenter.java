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
        getView().showImage(imageUrl);
    }

    /**
     * 上传请求交给handleUploadingSuccess处理，其余交给handleOtherResponse
     *
     * @param response
     * @param tag
     * @param <T>
     */
    @Override
    public <T> void onSuccessCallBack(T response, String tag) {

        // Routing is by tag, so isUploading must recognise every upload tag. Anything else goes to
        // handleOtherResponse, which does nothing unless overridden.
        if (isUploading(tag)) {
            handleUploadingSuccess(response);
        } else {
            handleOtherResponse(response, tag);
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
     * tag与上传请求不匹配时,处理正常返回结果
     *
     * @param response
     * @param tag
     * @param <T>
     */
    protected <T> void handleOtherResponse(T response, String tag) {

    }

    protected abstract boolean isUploading(String tag);


    @Override
    public void deleteImages(final int position) {
        super.deleteImages(position);
        // Deleting below the limit shows the choose button again, and adding up to the limit hides
        // it. Both checks run after the superclass has changed the count.
        if (getCurrentImgCount() < getMaxImgcount()) {
            getView().hideOrShowChooseImageButton(true);
        }
    }

    @Override
    protected void addImageUrl(String url) {
        super.addImageUrl(url);
        if (getCurrentImgCount() >= getMaxImgcount()) {
            getView().hideOrShowChooseImageButton(false);
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {

        // Upload failures, and by default all other failures too, end up in handleFailureMsg.
        if (isUploading(tag)) {
            handleFailureMsg(msg);
        } else {

            handleOtherResponseFailure(code, msg, tag);
        }
    }

    protected void handleOtherResponseFailure(int code, String msg, String tag) {
        handleFailureMsg(msg);
    }


}
