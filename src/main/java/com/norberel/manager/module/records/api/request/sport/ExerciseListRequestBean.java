/*
 * Paged request for the exercise list filtered by category; the action is always GET_EXERCISE_LIST
 * because both constructors go through the no-arg one.
 */
package com.norberel.manager.module.records.api.request.sport;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;

public class ExerciseListRequestBean extends PageRequest {

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    private int categoryId;

    public ExerciseListRequestBean() {
        super(Action.GET_EXERCISE_LIST);
    }

    public ExerciseListRequestBean(int patientId, int categoryId) {
        // Delegates to the no-arg constructor so the action is set, then fills the inherited
        // patient id and the category.
        this();
        setPatientId(patientId);
        setCategoryId(categoryId);
    }

    @Override
    public String toString() {
        return "ExerciseListRequestBean{" +
                "categoryId=" + categoryId +
                "} " + super.toString();
    }
}
