/*
 * Maps one row of table "truck_search_record", which holds a saved truck search. It stores up to
 * three departure and three destination areas, a city id for each side, and the type and length
 * filters. Rows are keyed by an id the database generates, so identical conditions saved twice
 * become two rows. strToString prints only the search fields, while toString prints every field.
 */
package com.weldelio.common.model.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 车源搜索条件记录表
 */
@DatabaseTable(tableName = "truck_search_record")
public class FreeTruckSearchConditionRecord {

    /**
     * The database assigns this value on insert and ORMLite writes it back. It stays 0 on objects
     * that have not been stored yet.
     */
    @DatabaseField(columnName = "record_id",generatedId = true)
    private int recordId;

    /**
     * Each of the three departure slots is its own column, and a slot never set stays null.
     */
    @DatabaseField(columnName = "depart1")
    private String depart1;         //搜索的始发地1   （对应搜索区域）

    @DatabaseField(columnName = "depart2")
    private String depart2;         //搜索的始发地2   （对应搜索区域）

    @DatabaseField(columnName = "depart3")
    private String depart3;         //搜索的始发地3   （对应搜索区域）

    /**
     * This column name is camel case, unlike the snake case of the truck columns. Changing it
     * would point the field at a different column in existing tables.
     */
    @DatabaseField(columnName = "departCityId")
    private String departCityId;

    /**
     * The destination slots mirror the departure ones: three separate columns, with null for a
     * slot never set.
     */
    @DatabaseField(columnName = "destination1")
    private String destination1;    //搜索的目的地1   （对应搜索区域）

    @DatabaseField(columnName = "destination2")
    private String destination2;    //搜索的目的地2   （对应搜索区域）

    @DatabaseField(columnName = "destination3")
    private String destination3;    //搜索的目的地3   （对应搜索区域）

    @DatabaseField(columnName = "destinationCityId")
    private String destinationCityId;

    /**
     * The type and length filters are kept as plain strings, with no parsing or checks here.
     */
    @DatabaseField(columnName = "truck_type")
    private String truckType;       //搜索的车源类型  （对应车源筛选器）

    @DatabaseField(columnName = "truck_len")
    private String truckLen;         //搜索的车长     （对应车源筛选器）


    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getDepart1() {
        return depart1;
    }

    public void setDepart1(String depart1) {
        this.depart1 = depart1;
    }

    public String getDepart2() {
        return depart2;
    }

    public void setDepart2(String depart2) {
        this.depart2 = depart2;
    }

    public String getDepart3() {
        return depart3;
    }

    public void setDepart3(String depart3) {
        this.depart3 = depart3;
    }

    public String getDepartCityId() {
        return departCityId;
    }

    /**
     * The parameter starts with a capital letter, so the assignment reaches the field without a
     * this prefix.
     */
    public void setDepartCityId(String DepartCityId) {
        departCityId = DepartCityId;
    }

    public String getDestination1() {
        return destination1;
    }

    public void setDestination1(String destination1) {
        this.destination1 = destination1;
    }

    public String getDestination2() {
        return destination2;
    }

    public void setDestination2(String destination2) {
        this.destination2 = destination2;
    }

    public String getDestination3() {
        return destination3;
    }

    public void setDestination3(String destination3) {
        this.destination3 = destination3;
    }

    public String getDestinationCityId() {
        return destinationCityId;
    }

    public void setDestinationCityId(String DestinationCityId) {
        destinationCityId = DestinationCityId;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getTruckLen() {
        return truckLen;
    }

    public void setTruckLen(String truckLen) {
        this.truckLen = truckLen;
    }
    /**
     * Leaves out recordId, departCityId and destinationCityId, so two records with the same areas
     * and filters print the same text.
     */
    public String strToString() {
        return "[depart1=" + depart1 + ", depart2=" + depart2
                + ", depart3=" + depart3 + ", destination1=" + destination1
                + ", destination2=" + destination2
                + ", destination3=" + destination3 + ", truckType=" + truckType
                + ", truckLen=" + truckLen +  "]";
    }

    /**
     * Includes every field, the generated id and both city ids among them.
     */
    @Override
    public String toString() {
        return "FreeTruckSearchConditionRecord [" +
               "recordId=" + recordId + ", " +
                "depart1=" + depart1 + ", depart2=" + depart2
                + ", depart3=" + depart3 +", departCityId="+departCityId+ ", destination1="
                + destination1 + ", destination2=" + destination2
                + ", destination3=" + destination3 + ", destinationCityId="+destinationCityId
                +", truckType=" + truckType
                + ", truckLen=" + truckLen +  "]";
    }
}
