/*
 * Describes the shipper-side ORMLite database and upgrades older files to version 4. onUpgrade
 * first makes sure the two address-history tables exist. For any file at version 3 or lower it
 * then drops and recreates the tables whose layout changed, and their rows are lost.
 */
package com.weldelio.common.database;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.weldelio.common.database.base.BaseDBHelper;
import com.weldelio.common.model.database.CreditQueryHistory;
import com.weldelio.common.model.database.CreditQueryHistory2;
import com.weldelio.common.model.database.DBMessage;
import com.weldelio.common.model.database.DBUser;
import com.weldelio.common.model.database.DepartAddressHistory;
import com.weldelio.common.model.database.DestAddressHistory;
import com.weldelio.common.model.database.FreeTruckSearchConditionRecord;
import com.weldelio.common.model.database.GoodsSearchConditionRecord;
import com.weldelio.common.model.database.OnlineGoodsSearchHistory;
import com.weldelio.common.model.database.SearchGoodsHistory;

public class ShipperDBHelper extends BaseDBHelper {

    static {
        sDBName = "Shipper.db";
        // Ten entity classes are registered under version 4. As in DriverDBHelper, these values go
        // into static fields shared through BaseDBHelper.
        sDBVersion = 4;
        sTableClasses = new Class[]{DBUser.class, DBMessage.class, GoodsSearchConditionRecord.class,
                FreeTruckSearchConditionRecord.class, CreditQueryHistory.class, CreditQueryHistory2.class,
                SearchGoodsHistory.class, OnlineGoodsSearchHistory.class, DepartAddressHistory.class,
                DestAddressHistory.class};
    }

    /**
     * 如果 table 已经存在就不用管(不会自动删除数据)
     * {@inheritDoc}
     *
     * @param db
     * @param connectionSource
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        // 如果 table 已经存在就不用管(不会自动删除数据)
        createTableIfNotExists(connectionSource, DepartAddressHistory.class);
        createTableIfNotExists(connectionSource, DestAddressHistory.class);


        // The steps depend on the old version: 1 runs processOldVersion1 then processOldVersion3,
        // 2 runs processOldVersion2 then processOldVersion3, and 3 runs only processOldVersion3.
        // Version 4 or above gets only the two table checks. A version-1 file does not pass
        // through processOldVersion2.
        if(oldVersion <= 3) {
            if (oldVersion == 1) {
                processOldVersion1(db);
            }
            if (oldVersion == 2) {
                processOldVersion2(db);
            }
            processOldVersion3(db);
        }

    }

    /**
     * Runs for every file at version 3 or lower. The first drop of credit_query_history is not
     * guarded, so an SQLException there leaves onUpgrade. The three drops in try blocks are caught
     * instead.
     */
    private void processOldVersion3(SQLiteDatabase db) {
        //CreditQueryHistory
        db.execSQL("DROP TABLE credit_query_history");
        createTable(connectionSource, CreditQueryHistory2.class);
        try {
            // If the drop throws SQLException, for instance because the table is absent, the catch
            // still creates the table, so it exists either way.
            db.execSQL("DROP TABLE CreditQueryHistory");
            createTable(connectionSource, CreditQueryHistory.class);
        } catch (SQLException ex) {
            createTable(connectionSource, CreditQueryHistory.class);
        }

        try {
            db.execSQL("DROP TABLE search_goods_history");
            createTable(connectionSource, SearchGoodsHistory.class);
        } catch (SQLException ex) {
            createTable(connectionSource, SearchGoodsHistory.class);
        }
        try {
            db.execSQL("DROP TABLE online_search_goods_history");
            createTable(connectionSource, OnlineGoodsSearchHistory.class);
        } catch (SQLException ex) {
            createTable(connectionSource, OnlineGoodsSearchHistory.class);
        }
    }

    private void processOldVersion2(SQLiteDatabase db) {
        // Replaces the goods search record table and discards any saved search conditions.
        db.execSQL("DROP TABLE goods_search_record");
        createTable(connectionSource, GoodsSearchConditionRecord.class);
    }

    private void processOldVersion1(SQLiteDatabase db) {
        // 删除旧表后重建
        db.execSQL("DROP TABLE user");
        // Same rebuild as DriverDBHelper's processOldVersion1: the user and message tables are
        // emptied and recreated.
        db.execSQL("DROP TABLE message_center");
        // ormlite
        createTable(connectionSource, DBUser.class);
        createTable(connectionSource, DBMessage.class);
    }

}
