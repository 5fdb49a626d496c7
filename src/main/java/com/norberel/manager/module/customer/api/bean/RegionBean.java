/*
 * A region choice returned by getRegions, made of a numeric id and a display name. It is
 * Serializable, so it can be put into a Bundle or Intent when passed between screens.
 */
package com.norberel.manager.module.customer.api.bean;

import java.io.Serializable;

public class RegionBean  implements Serializable {
    private Integer districtInfoDiId;
    private String districtInfoDiName;

    public Integer getDistrictInfoDiId() {
        return districtInfoDiId;
    }

    public void setDistrictInfoDiId(Integer districtInfoDiId) {
        this.districtInfoDiId = districtInfoDiId;
    }

    public String getDistrictInfoDiName() {
        return districtInfoDiName;
    }

    public void setDistrictInfoDiName(String districtInfoDiName) {
        this.districtInfoDiName = districtInfoDiName;
    }

    @Override
    public String toString() {
        // Returns the bare name, so an adapter that renders items through toString, such as
        // ArrayAdapter, shows just the region name.
        return districtInfoDiName;
    }
}
