/*
 * Spaces items in a two-column RecyclerView. Each item gets a bottom gap of margin_18; items at
 * even positions also get a right gap of margin_11, which separates the two items of each row.
 */
package com.norberel.manager.module.servicepack.util;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;

/**
 * <p> Description:视频列表的样式</p>
 **/
public class VideoListItemDecoration extends RecyclerView.ItemDecoration {

    public static final int COLUMN_COUNT = 2;

    /**
     * Both dimensions are looked up on every call. For example, position 4 gives 4 % 2 == 0 and so
     * gets the right gap; position 5 does not.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int margin18 = getDimensionPixel(parent.getContext(), R.dimen.margin_18);

        if ((itemPosition % COLUMN_COUNT) == 0) {
            outRect.set(0, 0, getDimensionPixel(parent.getContext(), R.dimen.margin_11), margin18);
        } else {
            outRect.set(0, 0, 0, margin18);
        }
    }

    private int getDimensionPixel(Context context, int resId) {

        return ResLoader.DimensionPixelSize(context, resId);
    }

}
