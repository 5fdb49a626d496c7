package com.norberel.manager.module.servicepack.util;

/**
 * <p>
 * 添加左邻右舍图片监听
 **/
public interface ImageListener {

    // 选图回调
    void onChooseImage();

    // 查看大图
    void viewBigPicture(String url);

    // 删除图片
    void onDelImage(int position);
}
