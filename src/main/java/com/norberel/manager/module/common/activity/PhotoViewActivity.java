/*
 * Shows a swipeable, zoomable gallery of images given as a list of strings. start rejects a null
 * list and clamps the start index; the presenter holds the list, so the pager adapter asks it for
 * the count and each URL, and the presenter drives the index label, the start page and data
 * refresh through the IPhotoView callbacks.
 */
package com.norberel.manager.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.databinding.ActivityPhotoViewBinding;
import com.norberel.manager.module.common.presenter.PhotoViewPresenter;
import com.norberel.manager.module.common.view.IPhotoView;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseSecondaryMvpActivity<PhotoViewPresenter> implements IPhotoView {
    private ActivityPhotoViewBinding mViewBinding;

    /**
     * 图片浏览，index 越界时从第一张开始显示
     */
    public static void start(Context context, ArrayList<String> imageList, int index) {
        // A null list throws IllegalArgumentException in the caller; an empty list passes and its
        // index becomes 0.
        if (imageList == null) {
            throw new IllegalArgumentException("params error when intent to PhotoViewActivity");
        }

        // Out-of-range indexes fall back to the first image: with 3 images, 5 or -1 become 0.
        if (index < 0 || index >= imageList.size()) {
            index = 0;
        }

        Intent intent = new Intent();
        intent.putExtra("content", imageList);
        intent.putExtra("index", index);
        intent.setClass(context, PhotoViewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitleLeft();

        mViewBinding.photoviewViewpager.setAdapter(new ViewPagerAdater());
    }

    @Override
    public void setListener() {
        mViewBinding.photoviewViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The current page is reported on each scroll state change rather than in
                // onPageSelected, so the presenter may get the same index several times during one
                // swipe.
                mPresenter.updateImageImdex(mViewBinding.photoviewViewpager.getCurrentItem());
            }
        });
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityPhotoViewBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    protected boolean interceptMultiTouch() {
        return false;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void setDefaultImageIndex(int index) {
        mViewBinding.photoviewViewpager.setCurrentItem(index, true);
    }

    @Override
    public void showOrHideImageIndex(boolean show) {
        mViewBinding.photoviewTvIndex.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImageIndex(String indexStr) {
        mViewBinding.photoviewTvIndex.setText(indexStr);
    }

    @Override
    public void onDataUpdate() {
        // getCount reads the presenter again after this, so the pager picks up a changed image
        // list.
        mViewBinding.photoviewViewpager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds each page on demand from the presenter and uses the page view itself as the page key.
     */
    private class ViewPagerAdater extends PagerAdapter {
        @Override
        public int getCount() {
            return mPresenter.getImageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the very view it added.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            view.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            PhotoView photoView = new PhotoView(view.getContext());
            // Pinch zoom is capped at five times the fitted size.
            photoView.setMaximumScale(5.0f);
            ImageLoaderUtil.display(mPresenter.getImageUrl(position), photoView);
            view.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return photoView;
        }
    }
}
