package com.norberel.manager.component.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads images from a url or path into image views through Glide. A later load into the same
 * view replaces an earlier one still on its way.
 */
public class ImageLoaderUtil {

    public static void display(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Shows placeholderRes while loading and when the image cannot be loaded.
     */
    public static void display(String url, ImageView imageView, int placeholderRes) {
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    /**
     * Crops the image to the view and rounds its corners by radius dp, with placeholderRes shown
     * while loading and when the image cannot be loaded.
     */
    public static void displayRoundedCornerV2(String url, ImageView imageView, int radius, int placeholderRes) {
        int radiusPx = Math.round(radius * imageView.getResources().getDisplayMetrics().density);
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(imageView);
    }
}
