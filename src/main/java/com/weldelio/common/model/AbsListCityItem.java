/*
 * Pairs a CityItem with a selected flag; only the flag has a setter.
 */
package com.weldelio.common.model;

public class AbsListCityItem {

	private CityItem cityItem;

	private boolean isSelected;

	public CityItem getCityItem() {
		return cityItem;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
