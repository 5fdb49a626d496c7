/*
 * View contract for an image viewer: set the starting image index, show or hide an index label,
 * and refresh when data changes.
 */
package com.norberel.manager.module.common.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface IPhotoView extends AbstractBaseView {

    void setDefaultImageIndex(int index);

    void showImageIndex(String imageIndex);

    void showOrHideImageIndex(boolean show);

    void onDataUpdate();
}
