/*
 * Spaces the rows of a RecyclerView vertically by the margin_18 dimension, giving the first row
 * room above it as well as below.
 */
package com.norberel.manager.module.records.util;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;

public class HorizonListItemDecoration extends DividerItemDecoration {
    public HorizonListItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The offset is read from the parent's context on every call. The first row gets space
        // above and below; every later row gets space only below. This makes each gap between rows
        // one margin wide instead of two. The offsets are vertical whatever orientation was passed
        // to the constructor.
        int topSpaceX = getDimensionPixel(parent.getContext(),R.dimen.margin_18);
        if (itemPosition==0){
            outRect.set(0,topSpaceX,0,topSpaceX);
        }else {
            outRect.set(0,0,0,topSpaceX);
        }
    }

    private int getDimensionPixel(Context context,int resId ){
       return ResLoader.DimensionPixelSize(context,resId);
    }


}
