/*
 * Lifecycle-aware holder for a list of LocalMedia images, exposed as LiveData so observers receive
 * each newly set list.
 */
package com.norberel.manager.module.common.view.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class ImageViewModel extends ViewModel {
    /**
     * Starts with no value, so observers get nothing until setImages is first called.
     */
    private MutableLiveData<ArrayList<LocalMedia>> mImages = new MutableLiveData<>();

    public MutableLiveData<ArrayList<LocalMedia>> getImages() {
        return mImages;
    }

    public void setImages(ArrayList<LocalMedia> list) {
        // LiveData setValue must run on the main thread; from a background thread postValue is
        // required instead.
        mImages.setValue(list);
    }

}
