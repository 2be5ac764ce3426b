/*
 * Event for a destination-city selection. It carries the chosen id list, the full destination
 * entries and a token object. A second constructor builds the failure form instead.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.DestinationData;
import com.weldelio.common.model.event.base.BaseEvent;

import java.util.ArrayList;

public class DestinationsSelectEvent extends BaseEvent {

    /**
     * Ids of the chosen destination cities, stored as the caller's list.
     */
    private ArrayList<String> destinationCityIds;

    /**
     * Holds the DestinationData list that the constructor receives under the parameter name
     * destinationCityName.
     */
    private ArrayList<DestinationData> destinationCityIdsAll ;

    /**
     * Opaque marker typed as Object; it is stored and returned unchanged.
     */
    private Object tokenObj;

    /**
     * Selection form. It does not touch success or msg, so those keep whatever defaults the base
     * event gives them.
     */
    public DestinationsSelectEvent(ArrayList<String> destinationCityIds, ArrayList<DestinationData> destinationCityName, Object tokenObj) {
        this.destinationCityIds = destinationCityIds;
        this.destinationCityIdsAll=destinationCityName;
        this.tokenObj = tokenObj;
    }

    public ArrayList<DestinationData> getDestinationCityIdsAll() {
        return destinationCityIdsAll;
    }

    public void setDestinationCityIdsAll(ArrayList<DestinationData> destinationCityIdsAll) {
        this.destinationCityIdsAll = destinationCityIdsAll;
    }

    /**
     * Failure form. The id list, the full entry list and the token all stay null here.
     */
    public DestinationsSelectEvent(boolean success, String msg) {
        super(success, msg);
    }

    public ArrayList<String> getDestinationCityIds() {
        return destinationCityIds;
    }

    public void setDestinationCityIds(ArrayList<String> destinationCityIds) {
        this.destinationCityIds = destinationCityIds;
    }


    public Object getTokenObj() {
        return tokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        this.tokenObj = tokenObj;
    }
}
