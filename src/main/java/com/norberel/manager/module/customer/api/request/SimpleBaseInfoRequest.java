/*
 * Request body built in one call from a patient id and three int measures. The three measures have
 * no setters here, so they keep the values given to the constructor.
 */
package com.norberel.manager.module.customer.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Saves a customer's height, weight and labour intensity (a dictionary key). The action is fixed
 * to Action.SAVE_BASE_INFO.
 */
public class SimpleBaseInfoRequest extends BaseRequest {

    /**
     * Plain ints passed on as given, with no unit conversion in this class.
     */
    private int height;
    private int weight;
    private int labourIntensity;

    public SimpleBaseInfoRequest(int patientId, int height, int weight, int labourIntensity) {
        super(Action.SAVE_BASE_INFO);
        // The patient id is kept by BaseRequest through its setter, not in a field of this class,
        // and appears in output only through super.toString.
        setPatientId(patientId);
        this.height = height;
        this.weight = weight;
        this.labourIntensity = labourIntensity;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getLabourIntensity() {
        return labourIntensity;
    }

    @Override
    public String toString() {
        return "SimpleBaseInfoRequest{" +
                "height=" + height +
                ", weight=" + weight +
                ", labourIntensity=" + labourIntensity +
                "} " + super.toString();
    }
}
