/*
 * Binds a row that shows uploaded images as thumbnails, each with a delete button, together with a
 * count such as "2/4" and an add button that hides at four images. convert rebuilds the thumbnails
 * from the item's URL list. It stores the photo container and the count view in fields that
 * generateImageItem, deleteImage and updateImageCount then use, so those fields always refer to
 * the holder bound most recently. One click listener serves the add button, every thumbnail and
 * every delete button, and routes each click to the ImageListener given to setOnImageListener.
 * With no listener set, every click does nothing.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.databinding.LayoutCheckexamImgBinding;
import com.norberel.manager.module.servicepack.util.ImageListener;

import java.util.ArrayList;

public class MemberEffectImagesViewDelegate implements RecyclerItemViewDelegate<ArrayList<String>> {

    /**
     * Reassigned on every convert, so it holds the photo container of the last bound row.
     */
    private LinearLayout layoutPhotos;
    private TextView mTvCount;
    private ImageListener imageListener;
    //点击图片监听
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (imageListener != null) {
                // Clicks are routed by view id: the add button requests a new image, and a delete
                // button removes its own thumbnail. Any other view is a thumbnail, and its tag
                // holds the image URL.
                if (v.getId() == R.id.common_image_upload_add_photo) {
                    MyUtil.showLog("com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectImagesViewDelegate.onClick.[v] 选择图片");
                    imageListener.onChooseImage();
                } else if (v.getId() == R.id.checkexam_img_del) {
                    MyUtil.showLog("com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectImagesViewDelegate.onClick.[v] 删除图片 ");
                    // The delete button sits inside the inflated item, so its parent is the item
                    // root that was added to layoutPhotos.
                    deleteImage((View) v.getParent());
                } else {
                    MyUtil.showLog("com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectImagesViewDelegate.onClick.[v] 查看大图 " + v.getTag());
                    // A thumbnail with an empty tag opens nothing; otherwise the URL is trimmed
                    // before it is passed on.
                    if (CheckUtil.isNotEmpty(v.getTag())) {
                        imageListener.viewBigPicture(StringUtil.StrTrim(v.getTag()));
                    }
                }
            }
        }
    };

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_common_images_upload_view;
    }

    @Override
    public int getViewType(AdapterViewItem<ArrayList<String>> item) {
        return item.getViewType();
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        return false;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<ArrayList<String>> item, int position) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.adapter.viewdelegate.MemberEffectImagesViewDelegate.convert.[holder, t, position]");
        ArrayList<String> bean = item.getT();
        layoutPhotos = holder.getView(R.id.common_image_upload_layout_photos);
        mTvCount = holder.getView(R.id.common_image_upload_tv_photos);
        // Old thumbnails are removed first, so rebinding does not append a second copy of the
        // list.
        if (layoutPhotos.getChildCount() > 0) {
            layoutPhotos.removeAllViews();
        }
        if (bean != null && bean.size() > 0) {
            updateImageCount(bean.size());
            // The add button is hidden once four or more images are present. For example, 3 images
            // show "3/4" with the button visible, and 4 images show "4/4" without it.
            holder.setVisible(R.id.common_image_upload_add_photo, bean.size() >= 4 ? false : true);
            bean.stream().map(bea -> generateImageItem(holder.getContext(), bea))
                    .forEach(photo -> layoutPhotos.addView(photo));
        } else {
            // A null or empty list shows "0/4" and keeps the add button visible.
            updateImageCount(0);
            holder.setVisible(R.id.common_image_upload_add_photo, true);
        }
        holder.setOnClickListener(R.id.common_image_upload_add_photo, clickListener);
    }


    /**
     * Inflates one thumbnail using layoutPhotos for its layout params but without attaching it,
     * since convert adds it afterwards. layoutPhotos must already be set by convert. The tag keeps
     * the URL that a later click reads.
     */
    public View generateImageItem(Context context, String url) {
        //加载item
        LayoutCheckexamImgBinding imgBinding = LayoutCheckexamImgBinding
                .inflate(LayoutInflater.from(context), layoutPhotos, false);
        //设置图片及删除按钮点击
        imgBinding.checkexamImg.setTag(url);
        imgBinding.checkexamImg.setOnClickListener(clickListener);
        ImageLoaderUtil.display(url, imgBinding.checkexamImg);
        imgBinding.checkexamImgDel.setOnClickListener(clickListener);

        return imgBinding.getRoot();
    }


    /**
     * Shows the count over a fixed maximum of 4.
     */
    private void updateImageCount(int size) {
        mTvCount.setText(String.format("%d/4", size));
    }


    /**
     * Finds the view's index among the container's children, removes the view, resets the count to
     * the remaining children and reports that index to the listener; a view that is not found is
     * ignored. Deleting the second of three thumbnails reports index 1 and shows "2/4". The item's
     * URL list is not touched here, and imageListener is used without a check, which the click
     * listener has already made.
     */
    public void deleteImage(View view) {
        for (int i = 0; i < layoutPhotos.getChildCount(); i++) {
            if (layoutPhotos.getChildAt(i) == view) {
                layoutPhotos.removeView(view);
                updateImageCount(layoutPhotos.getChildCount());

                imageListener.onDelImage(i);
                break;
            }
        }
    }

    public void setOnImageListener(ImageListener listener) {
        this.imageListener = listener;
    }
}
