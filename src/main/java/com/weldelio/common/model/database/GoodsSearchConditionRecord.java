package com.weldelio.common.model.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 货源搜索条件记录表 (goods_search_record), the goods counterpart of FreeTruckSearchConditionRecord.
 * ShipperDBHelper creates it and ShipperDao offers its DAO; nothing reads or writes rows yet, so
 * only the columns are declared.
 */
@DatabaseTable(tableName = "goods_search_record")
public class GoodsSearchConditionRecord {

    /**
     * ORMLite assigns recordId on insert, so leave it at 0 for new rows. Keep a no-argument
     * constructor, because ORMLite builds rows through it.
     */
    @DatabaseField(columnName = "record_id", generatedId = true)
    private int recordId;

    @DatabaseField(columnName = "depart1")
    private String depart1;         //搜索的始发地1

    @DatabaseField(columnName = "depart2")
    private String depart2;         //搜索的始发地2

    @DatabaseField(columnName = "depart3")
    private String depart3;         //搜索的始发地3

    /**
     * departCityId and destinationCityId use their Java names as column names, unlike truck_type
     * and truck_len. Renaming a column changes the table schema.
     */
    @DatabaseField(columnName = "departCityId")
    private String departCityId;

    @DatabaseField(columnName = "destination1")
    private String destination1;    //搜索的目的地1

    @DatabaseField(columnName = "destination2")
    private String destination2;    //搜索的目的地2

    @DatabaseField(columnName = "destination3")
    private String destination3;    //搜索的目的地3

    @DatabaseField(columnName = "destinationCityId")
    private String destinationCityId;

    @DatabaseField(columnName = "truck_type")
    private String truckType;       //搜索的车型

    @DatabaseField(columnName = "truck_len")
    private String truckLen;        //搜索的车长
}
