package com.fenrobex.common.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by an activity and its fragments: the activity posts the clicks on its title bar's right
 * button (as an action code), the fragments observe them.
 */
public class Activity2FragmentViewModel extends ViewModel {

    private final MutableLiveData<Integer> rightbtnClickAction = new MutableLiveData<>();

    public LiveData<Integer> getRightbtnClickAction() {
        return rightbtnClickAction;
    }

    public void setRightbtnClickAction(int action) {
        rightbtnClickAction.setValue(action);
    }
}
