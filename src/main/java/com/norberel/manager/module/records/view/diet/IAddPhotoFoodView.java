/*
 * Declares one callback that hands an image path back to the screen.
 */
package com.norberel.manager.module.records.view.diet;

import com.fenrobex.common.base.AbstractBaseView;

public interface IAddPhotoFoodView extends AbstractBaseView {
    public void backImage(String path);

}
