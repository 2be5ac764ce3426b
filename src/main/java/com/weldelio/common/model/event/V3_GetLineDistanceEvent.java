/*
 * Carries the length of a route in a published order, with the success flag and an error code kept
 * in the inherited tag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 *  获取发布订单中路线的长度
 */
public class V3_GetLineDistanceEvent extends BaseEvent {

	private int distance;

	public V3_GetLineDistanceEvent(boolean isSuccess, String errCode, int distance) {
		this.success = isSuccess;
		this.tag = errCode;
		this.distance = distance;
	}

	/**
	 * Clamps negatives to zero: a stored -5 returns 0, while 1200 returns 1200. The raw value
	 * itself is left as stored.
	 */
	public int getDistance() {
		return distance > 0 ? distance : 0;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
