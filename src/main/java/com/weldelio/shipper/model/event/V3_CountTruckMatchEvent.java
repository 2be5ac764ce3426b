/*
 * Reports two truck counts for a route: the trucks that match it and the nationwide total. It also
 * carries a success flag and a message.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.utils.StringUtils;

public class V3_CountTruckMatchEvent extends BaseEvent {

	private int truckNumber;              // 该路线当前合适车辆数量
	private int nationalTruckNumber;      // 全国货车数量
	
	/**
	 * Assigns the inherited success and msg fields directly, after BaseEvent's no-argument
	 * constructor has run.
	 */
	public V3_CountTruckMatchEvent(boolean success, String msg, int truckNumber, int nationalTruckNumber) {
		this.success = success;
		// A message that StringUtils.isBlank reports as blank is stored as an empty string; any
		// other text is kept unchanged.
		this.msg = StringUtils.isBlank(msg) ? "" : msg;
		
		this.truckNumber = truckNumber;
		this.nationalTruckNumber = nationalTruckNumber;
	}

	public int getTruckNumber() {
		return truckNumber;
	}

	public void setTruckNumber(int truckNumber) {
		this.truckNumber = truckNumber;
	}

	public int getNationalTruckNumber() {
		return nationalTruckNumber;
	}

	public void setNationalTruckNumber(int nationalTruckNumber) {
		this.nationalTruckNumber = nationalTruckNumber;
	}
	
	
}
