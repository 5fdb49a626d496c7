/*
 * Holds the selected client category as LiveData, so any observers of this ViewModel see changes.
 */
package com.norberel.manager.module.customer.view.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ClientCategoryViewModel extends ViewModel {

    private MutableLiveData<String> mCategoryViewModel = new MutableLiveData<>();

    public MutableLiveData<String> getCategoryViewModel() {
        return mCategoryViewModel;
    }

    public void setCategoryViewModel(String category) {
        // setValue must be called on the main thread. Background threads need postValue.
        mCategoryViewModel.setValue(category);
    }
}
