/*
 * Maps one row of table "search_goods_history" with the same fields as OnlineGoodsSearchHistory:
 * departure and destination ids with their full names, and the truck length and type choices. Rows
 * are keyed by the millisecond time the object was built. The class has no setters, so code fills
 * fields only through the six-argument constructor.
 */
package com.weldelio.common.model.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 货源搜索历史数据表
 */
@DatabaseTable(tableName = "search_goods_history")
public class SearchGoodsHistory {

    public static final String COLUMN_SAVE_TIME = "save_time";

    /**
     * As primary key, the save time gives every saved search its own row, except for two built
     * within the same millisecond.
     */
    @DatabaseField(id = true, columnName = COLUMN_SAVE_TIME)
    private long saveTime;          //保存时的时间戳(单位:毫秒)


    /**
     * Ids and full names are stored as separate columns, with no check in this class that they
     * match.
     */
    @DatabaseField(columnName = "departure_id")
    private String departureId;

    @DatabaseField(columnName = "departure_full_name")
    private String departureFullName;

    @DatabaseField(columnName = "destination_id")
    private String destinationId;

    @DatabaseField(columnName = "destination_full_name")
    private String destinationFullName;

    @DatabaseField(columnName = "truck_length_id")
    private String truckLengthId;   //手动选择车长的索引

    @DatabaseField(columnName = "truck_type_id")
    private String truckTypeId;     //手动选择车型的索引


    /**
     * No-arg constructor that ORMLite needs. It then writes the private fields directly from the
     * row.
     */
    public SearchGoodsHistory() {
    }

    /**
     * Copies the six values unchanged, nulls included, then takes saveTime from the clock.
     */
    public SearchGoodsHistory(String departureId, String departureFullName, String destinationId,
                              String destinationFullName, String truckLengthId, String truckTypeId) {
        this.departureId = departureId;
        this.departureFullName = departureFullName;
        this.destinationId = destinationId;
        this.destinationFullName = destinationFullName;
        this.truckLengthId = truckLengthId;
        this.truckTypeId = truckTypeId;
        this.saveTime = System.currentTimeMillis();
    }

    //--------------------------------------------- getter and setter method
    public long getSaveTime() {
        return saveTime;
    }

    public String getDepartureId() {
        return departureId;
    }

    public String getDepartureFullName() {
        return departureFullName;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getDestinationFullName() {
        return destinationFullName;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }

    public String getTruckTypeId() {
        return truckTypeId;
    }


    //--------------------------------------------- toString method

    // 用于查看指定字段
    public String toString2() {
        // Gives a shorter readout: the ids and truck choices, without the time or full names.
        return "SearchGoodsHistory{" +
                ", departureId='" + departureId + '\'' +
                ", destinationId='" + destinationId + '\'' +
                ", truckLengthId='" + truckLengthId + '\'' +
                ", truckTypeId='" + truckTypeId + '\'' +
                '}';
    }
    
    /**
     * Prints every stored field, the save time and full names included.
     */
    @Override
    public String toString() {
        return "SearchGoodsHistory{" +
                "saveTime=" + saveTime +
                ", departureId='" + departureId + '\'' +
                ", departureFullName='" + departureFullName + '\'' +
                ", destinationId='" + destinationId + '\'' +
                ", destinationFullName='" + destinationFullName + '\'' +
                ", truckLengthId='" + truckLengthId + '\'' +
                ", truckTypeId='" + truckTypeId + '\'' +
                '}';
    }
}
