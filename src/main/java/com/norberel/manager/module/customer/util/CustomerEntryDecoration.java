/*
 * Adds spacing to a two-column RecyclerView grid. Each item gets a bottom gap of margin_18. Items
 * in the left column also get a right gap of margin_11, which is what keeps the two columns apart.
 */
package com.norberel.manager.module.customer.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;

/**
 * 客户录入Decoration
 */

public class CustomerEntryDecoration extends RecyclerView.ItemDecoration {

    /**
     * The number of items per row. The left/right test in getItemOffsets takes the layout position
     * modulo this value.
     */
    private static final int COLUMN_COUNT = 2;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //得到 参数
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // This uses the layout position, not the adapter position, so the offsets follow where the
        // item currently sits in the layout.
        int pos = params.getViewLayoutPosition();
        // 如果是偶数个，说明是在左边的一个，如果是奇数个，说明是在右边的一个
        int bottom = getDimensionPixel(parent.getContext(), R.dimen.margin_18);
        // With two columns, positions 0, 2 and 4 are treated as left and positions 1, 3 and 5 as
        // right. For example, 4 % 2 == 0, so position 4 gets the right gap.
        if (pos % COLUMN_COUNT == 0) { // left
            outRect.set(0, 0, getDimensionPixel(parent.getContext(),R.dimen.margin_11), bottom);
        } else { // right
            // Right-column items keep only the bottom gap, so nothing is added past the grid's
            // right edge.
            outRect.set(0, 0, 0, bottom);
        }
    }

    /**
     * Converts a dimension resource to pixels through ResLoader. It runs again on every
     * getItemOffsets call.
     */
    private int getDimensionPixel(Context context, int resId) {
        return ResLoader.DimensionPixelSize(context,resId);
    }

}
