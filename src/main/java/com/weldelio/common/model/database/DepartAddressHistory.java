/*
 * Maps one row of table "depart_address_history", a city and address pair keyed by the millisecond
 * time the object was built.
 */
package com.weldelio.common.model.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 出发地址信息
 */
@DatabaseTable(tableName = "depart_address_history")
public class DepartAddressHistory {

    public static final String COLUMN_SAVE_TIME = "save_time";

    /**
     * Keying on the save time lets the same city and address be stored many times, once per save.
     */
    @DatabaseField(id = true, columnName = COLUMN_SAVE_TIME)
    private long saveTime;  //保存时的时间戳(单位:毫秒)
    @DatabaseField(columnName = "city")
    private String city;    //城市名
    @DatabaseField(columnName = "address")
    private String address;    //地址


    /**
     * ORMLite creates objects through this no-arg constructor before setting their fields from the
     * table.
     */
    public DepartAddressHistory(){
    }

    /**
     * saveTime comes from the clock here, so two objects made in the same millisecond share a key.
     */
    public DepartAddressHistory(String city, String address) {
        this.saveTime = System.currentTimeMillis();
        this.city = city;
        this.address = address;
    }


    public long getSaveTime() {
        return saveTime;
    }
    
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Static accessor that returns the same value as COLUMN_SAVE_TIME.
     */
    public static String getColumnSaveTime() {
        return COLUMN_SAVE_TIME;
    }


    // 用于查看指定字段
    public String toString2() {
        // Leaves out the time and city and prints the address alone.
        return "AddressHistory{" +
                "address='" + address + '\'' +
                '}';
    }
    @Override
    public String toString() {
        return "AddressHistory{" +
                "saveTime=" + saveTime +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
    
}
