/*
 * Loads images for the picture picker through Glide in four ways: a plain load, a load bounded by
 * a maximum size, a rounded album cover and a square grid thumbnail. Each loading, pause and
 * resume method first asks ActivityCompatHelper.assertValidRequest whether the context may still
 * load, and returns without doing anything when it may not. The constructor is private, so
 * createGlideEngine hands out the one instance kept by InstanceHolder.
 */
package com.fenrobex.commonlib.view.pictureselector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Image loader of the picture picker, backed by Glide. Requests for a finished activity are
 * dropped.
 */
public class PictureSelectorGlideEngine implements ImageEngine {

    private PictureSelectorGlideEngine() {
    }

    /**
     * Returns the shared instance; the JVM initialises InstanceHolder on its first use, so the
     * engine is built lazily, exactly once, without any locking.
     */
    public static PictureSelectorGlideEngine createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override makes Glide decode at maxWidth by maxHeight instead of the image's full size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * Small rounded cover of an album.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes at 180 by 180, which sizeMultiplier(0.5f) halves to 90 by 90, then centre-crops
        // and rounds the corners with an 8-pixel radius.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * Square thumbnail of the picker's grid.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Each grid cell is decoded at 200 by 200 and centre-cropped, so every thumbnail fills its
        // square.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Holds back Glide's loads for this context until resumeRequests is called with it.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * Lazy holder: INSTANCE is created when this class is first loaded, which happens on the first
     * call to createGlideEngine.
     */
    private static final class InstanceHolder {
        static final PictureSelectorGlideEngine INSTANCE = new PictureSelectorGlideEngine();
    }
}
