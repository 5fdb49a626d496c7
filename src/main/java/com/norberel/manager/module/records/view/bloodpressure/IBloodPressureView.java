/*
 * Declares the display calls for a blood pressure record screen with date-time picking: systolic,
 * diastolic and heart rate, each as an int.
 */
package com.norberel.manager.module.records.view.bloodpressure;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.view.IRecordView;

public interface IBloodPressureView extends IDateTimePickerView, IRecordView {
    void showSystolic(int systolic);

    void showDiastolic(int diastolic);

    void showHeartRate(int heartRate);
}
