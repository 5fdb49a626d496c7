/*
 * Callback for the before-intervention five-point block: it opens the list by page, hands over the
 * views and opens details.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import androidx.appcompat.widget.AppCompatTextView;

import com.lihang.ShadowLayout;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;

public interface MemberEffectFivePointBeforeCallback {
    // 跳转到血糖列表
    void JumpToFivePointList(Integer page);

    /**
     * Receives the report container, the title and the date view of the before block.
     */
    void getBefore(ShadowLayout reportLayout, HorizontalView titleView, AppCompatTextView dateView);

    // 点击查看全部
    void onClickDetailView(HbalcIsletsFivePointBean fivePointBeforeBean);

}
