/*
 * Mutable truck length option holding a display name, an id and a length, all as Strings.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.StringUtils;

public class TruckLengthInfo {
    private String displayName;
    private String id;
    private String length;

    /**
     * Names that StringUtils.isBlank reports as blank come back as "", so display code never
     * receives null. getId does the same, but getLength and toString return the raw values.
     */
    public String getDisplayName() {
        return StringUtils.isBlank(displayName) ? "" : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return StringUtils.isNotBlank(id) ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    @Override
    public String toString() {
        return "TruckLengthInfo{" +
            "displayName='" + displayName + '\'' +
            ", id='" + id + '\'' +
            ", length='" + length + '\'' +
            '}';
    }
}
