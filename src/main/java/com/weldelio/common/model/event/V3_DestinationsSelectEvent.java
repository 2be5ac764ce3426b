/*
 * Carries the destinations a user picked: a list of city id strings, the full destination data
 * list, a request flag and an opaque token object. The four-argument constructor leaves the base
 * fields to the base no-argument constructor. The two-argument form sets only the success flag and
 * description.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.DestinationData;
import com.weldelio.common.model.event.base.BaseEvent;

import java.util.ArrayList;

/**
 *	选择目的地事件
 */
public class V3_DestinationsSelectEvent extends BaseEvent {

	private ArrayList<String> destinationCityIds;
	private ArrayList<DestinationData> destinationCityIdsAll;
	private boolean isRequest;

	/**
	 * Typed as Object and returned unchanged, so a receiver must know what was stored in order to
	 * cast it back.
	 */
	private Object tokenObj;

	/**
	 * Both lists are stored by reference, not copied.
	 */
	public V3_DestinationsSelectEvent(ArrayList<String> destinationCityIds, ArrayList<DestinationData> destinationCityIdsAll, boolean isRequest, Object tokenObj) {
		this.destinationCityIds = destinationCityIds;
		this.destinationCityIdsAll = destinationCityIdsAll;
		this.isRequest = isRequest;
		this.tokenObj = tokenObj;
	}
	public boolean isRequest() {
		return isRequest;
	}

	public void setRequest(boolean request) {
		isRequest = request;
	}

	public ArrayList<DestinationData> getDestinationCityIdsAll() {
		return destinationCityIdsAll;
	}

	public void setDestinationCityIdsAll(ArrayList<DestinationData> destinationCityIdsAll) {
		this.destinationCityIdsAll = destinationCityIdsAll;
	}

	/**
	 * Leaves both lists and the token null and isRequest false.
	 */
	public V3_DestinationsSelectEvent(boolean isSuccess, String errDesc) {
		super(isSuccess, errDesc);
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
