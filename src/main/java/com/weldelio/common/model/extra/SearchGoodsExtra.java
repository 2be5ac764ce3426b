/*
 * Holds goods search filters: departure and destination city ids, a departure full name, truck
 * length and type ids, and a category. It can start empty and be filled by setters, or be copied
 * from a saved SearchGoodsHistory entry. getDepartureTwoLevelName derives a shorter place name
 * from the space-separated full name.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.database.SearchGoodsHistory;
import com.weldelio.common.model.extra.base.BaseExtra;

public class SearchGoodsExtra extends BaseExtra {
    private String departureCityId;//出发地CityID
    private String departureFullName;//出发地全名
    private String destinationCityId;//目的地CityID
    private String truckLengthId;//车长Id
    private String truckTypeId;//车型Id
    private String category;

    public SearchGoodsExtra(){}

    /**
     * Copies five values from the history entry; category is not copied and stays null, and a null
     * history throws NullPointerException.
     */
    public SearchGoodsExtra(SearchGoodsHistory searchGoodsHistory) {
        this.departureCityId = searchGoodsHistory.getDepartureId();
        this.departureFullName = searchGoodsHistory.getDepartureFullName();
        this.destinationCityId = searchGoodsHistory.getDestinationId();
        this.truckLengthId = searchGoodsHistory.getTruckLengthId();
        this.truckTypeId = searchGoodsHistory.getTruckTypeId();
    }

    public String getDepartureCityId() {
        return departureCityId;
    }

    public void setDepartureCityId(String departureCityId) {
        this.departureCityId = departureCityId;
    }

    public String getDepartureFullName() {
        return departureFullName;
    }

    /**
     * Splits the full name on single spaces and, only when there are exactly three parts, keeps
     * the first two: "A B C" gives "A B", while "A B" or "A B C D" come back unchanged. A null
     * full name throws NullPointerException, so it must be set first.
     */
    public String getDepartureTwoLevelName() {
        String fullName = getDepartureFullName();
        String[] split = fullName.split(" ");
        if (split.length == 3 ) {
            fullName = split[0] +" "+ split[1];
        }
        return fullName;
    }

    public void setDepartureFullName(String departureFullName) {
        this.departureFullName = departureFullName;
    }

    public String getDestinationCityId() {
        return destinationCityId;
    }

    public void setDestinationCityId(String destinationCityId) {
        this.destinationCityId = destinationCityId;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }

    public void setTruckLengthId(String truckLengthId) {
        this.truckLengthId = truckLengthId;
    }

    public String getTruckTypeId() {
        return truckTypeId;
    }

    public void setTruckTypeId(String truckTypeId) {
        this.truckTypeId = truckTypeId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "SearchGoodsExtra{" +
                "departureCityId='" + departureCityId + '\'' +
                ", departureFullName='" + departureFullName + '\'' +
                ", destinationCityId='" + destinationCityId + '\'' +
                ", truckLengthId='" + truckLengthId + '\'' +
                ", truckTypeId='" + truckTypeId + '\'' +
                ", category='" + category + '\'' +
                "} " + super.toString();
    }
}
