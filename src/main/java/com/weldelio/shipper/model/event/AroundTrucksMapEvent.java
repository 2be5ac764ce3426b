/*
 * Carries the result of an around-trucks map request. BaseEvent holds the success flag and
 * message. This class adds a level string and two lists: aggregated truck statistics, and
 * individual trucks that are not aggregated. Only the five-argument constructor fills all three.
 * The other constructors leave them null until the setters are called.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.model.V3_AroundTrucksMapStatisticalData;
import com.weldelio.shipper.model.V3_AroundTrucksMapTruckListData;

import java.util.ArrayList;

public class AroundTrucksMapEvent extends BaseEvent {

	private String parameterLevel;  // 根据缩放级别不同，确定请求参数对应的级别

	private ArrayList<V3_AroundTrucksMapStatisticalData> truckStatistical;  // 周边货车统计数据
	private ArrayList<V3_AroundTrucksMapTruckListData> nearbyTruckList;  // 货车列表（不聚合）

	/**
	 * Message-only form. The level and both lists stay null here.
	 */
	public AroundTrucksMapEvent(boolean success, String msg) {
		super(success, msg);
	}

	/**
	 * Stores the list references as given rather than copies, so any later change to those lists
	 * shows through the getters.
	 */
	public AroundTrucksMapEvent(boolean success, String msg, String parameterLevel, ArrayList<V3_AroundTrucksMapStatisticalData> truckStatistical , ArrayList<V3_AroundTrucksMapTruckListData> nearbyTruckList){
		super(success, msg);
		this.parameterLevel = parameterLevel;
		this.truckStatistical = truckStatistical;
		this.nearbyTruckList = nearbyTruckList;
	}

	public AroundTrucksMapEvent(boolean success, String msg, boolean isRefresh) {
		super(success, msg);
	}

	public String getParameterLevel() {
		return parameterLevel;
	}

	public void setParameterLevel(String parameterLevel) {
		this.parameterLevel = parameterLevel;
	}

	public ArrayList<V3_AroundTrucksMapStatisticalData> getTruckStatistical() {
		return truckStatistical;
	}

	public void setTruckStatistical(ArrayList<V3_AroundTrucksMapStatisticalData> truckStatistical) {
		this.truckStatistical = truckStatistical;
	}

	public ArrayList<V3_AroundTrucksMapTruckListData> getNearbyTruckList() {
		return nearbyTruckList;
	}

	public void setNearbyTruckList(ArrayList<V3_AroundTrucksMapTruckListData> nearbyTruckList) {
		this.nearbyTruckList = nearbyTruckList;
	}
}
