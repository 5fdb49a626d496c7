/*
 * Collects a food entry made from a photo. start receives a file path and a patient id, and
 * initData decodes that file into a Bitmap for the presenter and shows the image with Glide. The
 * right title button sends the typed name and calorie text to savePicInfo. The presenter answers
 * through backImage with a thumbnail string, which is packed with the form values into a
 * FoodRecordBean and posted on EventBus before the screen closes.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.norberel.manager.databinding.ActivityFoodAddPhotoBinding;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;
import com.norberel.manager.module.records.presenter.diet.AddPhotoFoodPresenter;
import com.norberel.manager.module.records.view.diet.IAddPhotoFoodView;

import java.io.File;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

public class AddPhotoFoodActivity extends BaseSecondaryMvpActivity<AddPhotoFoodPresenter> implements
        IAddPhotoFoodView {

    /**
     * The uri argument is used as a plain file path, because initData wraps it in File and
     * Uri.fromFile; patientId is stored as an int extra.
     */
    public static void start(Context context, String uri, int patientId) {
        Intent intent = new Intent(context, AddPhotoFoodActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("patientId", patientId);
        context.startActivity(intent);
    }

    ActivityFoodAddPhotoBinding mViewBinding;

    @Override
    public void initView() {
        super.initView();
        setTitle("拍照记录");
        setTitleRight("完成");
    }

    @Override
    public void initData() {
        super.initData();
        String uri = getIntent().getStringExtra("uri");
        Bitmap bitmap = null;
        // File and stream errors, including a missing uri extra, are caught and only printed, so
        // then no bitmap reaches the presenter and no image is shown. If decoding fails without an
        // exception, setBitmap receives null.
        try {
            File file = new File(uri);
            // try-with-resources closes the stream before the bitmap is handed on.
            try (InputStream in = getContentResolver().openInputStream(Uri.fromFile(file))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            mPresenter.setBitmap(bitmap);
            Glide.with(this).load(uri).into(mViewBinding.photoIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        mViewBinding.titlebar.btnRight.setOnClickListener(v -> {
            String foodNameStr = mViewBinding.foodNameEt.getText().toString();
            String calorieStr = mViewBinding.calorieEt.getText().toString();
            mPresenter.savePicInfo(foodNameStr, calorieStr);
        });
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityFoodAddPhotoBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void backImage(String thumb) {
        FoodRecordBean photoFoodBean = new FoodRecordBean();
        // The form is read again here rather than reusing the values given to savePicInfo. The
        // amount is always empty for photo entries, and the calorie keeps the typed text or stays
        // empty.
        String calorie = mViewBinding.calorieEt.getText().toString();
        if ("".equals(calorie)) {
            photoFoodBean.setCalorie("");
            photoFoodBean.setAmount("");
        } else {
            photoFoodBean.setCalorie(calorie);
            photoFoodBean.setAmount("");
        }
        String foodName = mViewBinding.foodNameEt.getText().toString();
        // An empty name falls back to the fixed label 拍照图片.
        if ("".equals(foodName)) {
            photoFoodBean.setName("拍照图片");
        } else {
            photoFoodBean.setName(foodName);
        }
        photoFoodBean.setPhoto(true);
        photoFoodBean.setThumb(thumb);
        // Delivered to every registered FoodRecordBean subscriber, such as
        // AddDietListActivity.onMessageEvent, before this screen finishes.
        EventBus.getDefault().post(photoFoodBean);
        finish();
    }
}
