/*
 * Carries a single driver-truck id to the command "ownerTruckCommand.updateFamiliarTruck". The
 * constructor builds the payload before it sets the destination. getParameter returns the live
 * payload, so the id can still be changed after construction.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class V3_updateFamiliarTruckParams extends CommonParams {
	private ParamsContent parameter;

	public V3_updateFamiliarTruckParams(String driverTruckId) {
		parameter = new ParamsContent(driverTruckId);
		setDestination("ownerTruckCommand.updateFamiliarTruck");
	}

	public ParamsContent getParameter() {
		return parameter;
	}

	@Override
	public String toString() {
		return "V3_updateFamiliarTruckParams{" +
				"parameter=" + parameter +
				"} " + super.toString();
	}

	/**
	 * Only the one-argument constructor exists, so every instance starts with the id it was given,
	 * which may be null.
	 */
	public class ParamsContent {
		private String driverTruckId;

		public ParamsContent(String driverTruckId) {
			this.driverTruckId = driverTruckId;
		}

		public String getDriverTruckId() {
			return driverTruckId;
		}

		public void setDriverTruckId(String driverTruckId) {
			this.driverTruckId = driverTruckId;
		}
	}
}
