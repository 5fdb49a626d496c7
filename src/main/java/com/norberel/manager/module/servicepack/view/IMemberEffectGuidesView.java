/*
 * View contract for member effect guides. It is a refresh/load-more list of T that can return a
 * MemberEffectGuidesBean, hide or show the five-point parts before and after service, and replace
 * the images.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.norberel.manager.module.servicepack.api.bean.MemberEffectGuidesBean;

/**
 * <p>
 * 会员效果指导视图层
 **/
public interface IMemberEffectGuidesView<T> extends IRefreshLoadMoreView<T> {

    // 框架获取会员效果指导Bean
    MemberEffectGuidesBean getMemberEffectsBean(MemberEffectGuidesBean memberEffectGuidesBean);

    // 服务前五分点编辑隐藏
    void showAndHideFivePointBefore(boolean isDelte);

    // 服务后五分点编辑隐藏
    void showAndHideFivePointAfter(boolean isDelte);

    /**
     * Takes the same item type T as the list, so the image section is refreshed with adapter
     * items.
     */
    void updateImages(T adapterViewItems);

}
