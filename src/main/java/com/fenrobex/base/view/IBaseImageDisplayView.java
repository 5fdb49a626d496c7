package com.fenrobex.base.view;

import android.view.View;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * View showing a row of picked or uploaded images with a button to choose more.
 */
public interface IBaseImageDisplayView extends AbstractBaseView {

    void showImage(String path);

    void hideOrShowChooseImageButton(boolean show);

    /**
     * Removes the image item view (one made by generateImageItem).
     */
    void deleteImage(View view);

    View generateImageItem(String path);
}
