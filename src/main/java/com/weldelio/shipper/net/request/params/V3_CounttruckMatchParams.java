/*
 * Builds a request that counts matching trucks by truck type, truck length, start city id and end
 * city id, and sets the command name ownerTruckCommand.countMatchingTruck. The only constructor
 * takes all four values and puts them into a nested ParamsContent. getParameter exposes that
 * object for later changes.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class V3_CounttruckMatchParams extends CommonParams {

	/**
	 * With no initializer, this field gets its value only in the constructor, so it is non-null
	 * once construction finishes.
	 */
	private ParamsContent parameter;
	

	public V3_CounttruckMatchParams(String truckTypeId, String truckLengthId,
			String startSiteCityId, String endSiteCityId) {
		super();
		this.parameter  = new ParamsContent(truckTypeId,truckLengthId,startSiteCityId,endSiteCityId);
		setDestination("ownerTruckCommand.countMatchingTruck");

	}


	public ParamsContent getParameter() {
		return parameter;
	}

	@Override
	public String toString() {
		return "V3_CounttruckMatchParams{" +
				"parameter=" + parameter +
				"} " + super.toString();
	}

	/**
	 * Without a no-argument constructor, each instance needs all four values at creation. As a
	 * non-static inner class, it is also tied to its enclosing request.
	 */
	public class ParamsContent {
		private String truckTypeId ;
		private String truckLengthId;
		private String startSiteCityId;
		private String endSiteCityId;
		public ParamsContent(String truckTypeId, String truckLengthId,
							 String startSiteCityId, String endSiteCityId) {
			super();
			this.truckTypeId = truckTypeId;
			this.truckLengthId = truckLengthId;
			this.startSiteCityId = startSiteCityId;
			this.endSiteCityId = endSiteCityId;
		}
		public String getTruckTypeId() {
			return truckTypeId;
		}
		public void setTruckTypeId(String truckTypeId) {
			this.truckTypeId = truckTypeId;
		}
		public String getTruckLengthId() {
			return truckLengthId;
		}
		public void setTruckLengthId(String truckLengthId) {
			this.truckLengthId = truckLengthId;
		}
		public String getStartSiteCityId() {
			return startSiteCityId;
		}
		public void setStartSiteCityId(String startSiteCityId) {
			this.startSiteCityId = startSiteCityId;
		}
		public String getEndSiteCityId() {
			return endSiteCityId;
		}
		public void setEndSiteCityId(String endSiteCityId) {
			this.endSiteCityId = endSiteCityId;
		}
	}
	
}
