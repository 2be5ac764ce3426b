package com.weldelio.common.model;

import com.weldelio.common.utils.StringUtils;

/**
 * 车型: one entry of resourcefile.getTruckType's truckTypeList (saved as the resource file
 * "truckTypeY"). The entry with id "1" is the "不限" option.
 */
public class TruckTypeInfo {
    private String displayName;
    private String id;

    public String getDisplayName() {
        // The name reads as "" whenever StringUtils.isBlank accepts it, so it can be shown without
        // a null check.
        return StringUtils.isBlank(displayName) ? "" : displayName;
    }

    public String getId() {
        // A blank id also reads as "". Compare it with "1" using equals.
        return StringUtils.isNotBlank(id) ? id : "";
    }

    @Override
    public String toString() {
        return "TruckTypeInfo{" +
            "displayName='" + displayName + '\'' +
            ", id='" + id + '\'' +
            '}';
    }
}
