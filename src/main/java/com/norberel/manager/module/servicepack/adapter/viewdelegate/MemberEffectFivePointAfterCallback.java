/*
 * Callback for the after-intervention five-point block: it opens the list by page, hands over the
 * views and opens full details.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import androidx.appcompat.widget.AppCompatTextView;

import com.lihang.ShadowLayout;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;

public interface MemberEffectFivePointAfterCallback {
    // 跳转到血糖列表
    public void JumpToFivePointList(Integer page);

    /**
     * Hands over the report layout, the title and the date view for the implementer to fill.
     */
    public void getAfter(ShadowLayout reportLayout, HorizontalView titleView, AppCompatTextView dateView);

    // 点击查看全部数据
    public void onClickDetailView(HbalcIsletsFivePointBean fivePointAfterBean);

}
