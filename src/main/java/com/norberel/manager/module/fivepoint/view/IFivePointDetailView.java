/*
 * Marker view type adding nothing beyond IActivityBaseView.
 */
package com.norberel.manager.module.fivepoint.view;

import com.fenrobex.base.view.IActivityBaseView;

public interface IFivePointDetailView extends IActivityBaseView {
}
