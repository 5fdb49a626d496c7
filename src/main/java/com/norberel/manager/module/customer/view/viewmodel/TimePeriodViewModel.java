/*
 * Shares the chosen time period as LiveData. It holds no value until setTimePeriod is first
 * called.
 */
package com.norberel.manager.module.customer.view.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TimePeriodViewModel extends ViewModel {
    private MutableLiveData<Integer> mTimePeriod = new MutableLiveData<>();

    public void setTimePeriod(int timePeriod) {
        // The int is boxed into an Integer. This must be called on the main thread.
        mTimePeriod.setValue(timePeriod);
    }

    public MutableLiveData<Integer> getTimePeriod() {
        return mTimePeriod;
    }
}
