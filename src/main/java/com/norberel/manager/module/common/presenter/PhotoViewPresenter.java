/*
 * Drives a full-size image viewer over a list of URLs from the intent, starting at a given index
 * and showing a one-based position label.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.module.common.view.IPhotoView;

import java.util.List;

/**
 * 医生端大图
 *
 */
public class PhotoViewPresenter extends AbstractBasePresenter<IPhotoView> {

    private final String IMAGE_INDEX = "%1d/%2d";

    private int mDefaultIndex = 0;// 第一次点击展示需要

    private List<String> urlList;

    @Override
    public void parseIntent(Bundle bundle) {
        if(!isBundleEmpty(bundle)) {
            mDefaultIndex = bundle.getInt("index", 0);
            urlList = bundle.getStringArrayList("content");
        }

        getView().onDataUpdate();

        // The label is only shown for two or more images, so updateImageImdex is only reached here
        // with a non-zero count.
        if(CheckUtil.isEmpty(urlList) || urlList.size() <= 1) {
            getView().showOrHideImageIndex(false);
        } else {
            updateImageImdex(mDefaultIndex);
        }

        // Index 0 needs no jump, so only positive indices are passed to the view.
        if(mDefaultIndex > 0) {// 第一次使用默认值
            getView().setDefaultImageIndex(mDefaultIndex);
        }
    }

    public int getImageCount() {
        return CheckUtil.isEmpty(urlList) ? 0 : urlList.size();
    }

    /**
     * The index wraps around: with 3 URLs, index 4 returns the second URL. Returns null when the
     * list is empty or missing.
     */
    public String getImageUrl(int index) {
        String result = null;
        if(getImageCount() != 0) {
            result = urlList.get(index % urlList.size());
        }
        return result;
    }

    /**
     * Takes a zero-based position, possibly past the count, and shows it one-based: index 7 with 3
     * images gives 7 % 3 + 1 = 2, shown as 2/3. The count must not be zero.
     */
    public void updateImageImdex(int index) {
        int imageCount = getImageCount();
        index = index % imageCount + 1;
        getView().showImageIndex(String.format(IMAGE_INDEX, index, imageCount));
    }

    @Override
    public <T> void onSuccessCallBack(T o, String flag) {

    }

    @Override
    public void onFailureCallBack(int statusCode, String errMsg, String flag) {

    }
}
