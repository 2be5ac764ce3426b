package com.weldelio.common.model;

/**
 * 车型车长 of the V3 screens: a truck id with its type name, its length in metres ("0" means any
 * length), its own name and its load weight. TruckDataDict builds these from the V5 truck types and
 * lengths.
 */
public class TruckTypeAndLength {
    private String id;
    private String name;
    private String truckTypeName;
    private String truckLength;
    private String loadWeight;

    /**
     * All five values are kept exactly as passed, with no null or blank check. Unlike
     * TruckTypeInfo, these getters can return null. The "0" any-length marker is compared as text.
     */
    public TruckTypeAndLength(String id, String name, String truckTypeName, String truckLength, String loadWeight) {
        this.id = id;
        this.name = name;
        this.truckTypeName = truckTypeName;
        this.truckLength = truckLength;
        this.loadWeight = loadWeight;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    @Override
    public String toString() {
        return "TruckTypeAndLength{id='" + id + "', name='" + name + "', truckTypeName='" + truckTypeName
                + "', truckLength='" + truckLength + "', loadWeight='" + loadWeight + "'}";
    }
}
