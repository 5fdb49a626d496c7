package com.fenrobex.appcontainer.presenter;

import com.fenrobex.common.base.AbstractBaseView;
import com.fenrobex.commonlib.view.pictureselector.LubanCompressor;
import com.fenrobex.commonlib.view.pictureselector.MyCropFileEngine;
import com.fenrobex.commonlib.view.pictureselector.PictureSelectorGlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of a screen that picks images, uploads them one by one (getUploadInterval apart)
 * through uploadFile, and keeps the urls of the uploaded ones in mUrls, at most getMaxImgcount.
 *
 * @param <V> the view of the screen
 */
public abstract class AbstractBaseImageHandlePresenter<V extends AbstractBaseView> extends AbstractBasePresenter<V> {

    /**
     * Urls of the images held, in the order shown.
     */
    protected ArrayList<String> mUrls = new ArrayList<>();

    /**
     * Uploads the image file at path; the reply carries its url.
     */
    protected abstract void uploadFile(String path);

    /**
     * Image shown while an image loads.
     */
    protected int getMediaPlaceHolderRes() {
        return 0;
    }

    /**
     * Shows an image that was added.
     */
    protected void showImages(String url) {
    }

    protected int getMaxImgcount() {
        return 4;
    }

    protected int getCurrentImgCount() {
        return mUrls.size();
    }

    /**
     * Milliseconds between the uploads of the images picked together.
     */
    protected long getUploadInterval() {
        return 150;
    }

    /**
     * Opens the gallery (with camera) for as many images as there is room for.
     */
    public void showCamera() {
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .setCompressEngine(new LubanCompressor())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDisplayCamera(true)
                .setMaxSelectNum(Math.max(getMaxImgcount() - getCurrentImgCount(), 1))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onImageSelected(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opens the gallery (with camera) for one image, cropped after the pick.
     */
    public void showCamreWithCrop() {
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .setCompressEngine(new LubanCompressor())
                .setCropEngine(new MyCropFileEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onImageSelected(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Uploads the picked images one after another, each from its compressed file when there is
     * one.
     */
    public void onImageSelected(ArrayList<LocalMedia> images) {
        if (images == null || images.isEmpty()) {
            return;
        }
        add(Observable.fromIterable(images)
                .map(media -> media.getCompressPath() != null ? media.getCompressPath() : media.getAvailablePath())
                .concatMap(path -> Observable.just(path).delay(getUploadInterval(), TimeUnit.MILLISECONDS))
                .subscribeOn(Schedulers.newThread())
                .subscribe(this::uploadFile, Throwable::printStackTrace));
    }

    /**
     * Keeps and shows the url of an uploaded image while there is room.
     */
    protected void addImageUrl(String url) {
        if (url == null || getCurrentImgCount() >= getMaxImgcount()) {
            return;
        }
        mUrls.add(url);
        showImages(url);
    }

    /**
     * Drops the image at position.
     */
    public void deleteImages(int position) {
        if (position >= 0 && position < mUrls.size()) {
            mUrls.remove(position);
        }
    }
}
