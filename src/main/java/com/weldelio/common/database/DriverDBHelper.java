/*
 * Describes the driver-side ORMLite database. On upgrade it creates two tables if they are absent,
 * and for a version-1 file it also rebuilds the user and message tables.
 */
package com.weldelio.common.database;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.weldelio.common.database.base.BaseDBHelper;
import com.weldelio.common.model.database.CreditQueryHistory;
import com.weldelio.common.model.database.CreditQueryHistory2;
import com.weldelio.common.model.database.DBMessage;
import com.weldelio.common.model.database.DBUser;
import com.weldelio.common.model.database.SearchGoodsHistory;

public class DriverDBHelper extends BaseDBHelper {

    static {
        // The database name, schema version 3 and the entity classes are written into static
        // fields inherited from BaseDBHelper, which every subclass shares.
        sDBName = "Driver.db";
        sDBVersion = 3;
        sTableClasses = new Class[]{DBUser.class, DBMessage.class, SearchGoodsHistory.class,
                CreditQueryHistory.class, CreditQueryHistory2.class};
    }

    /**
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
        createTableIfNotExists(connectionSource, SearchGoodsHistory.class);
        createTableIfNotExists(connectionSource, CreditQueryHistory2.class);

        // Only a version-1 file has tables dropped. From version 2 the two calls above are all
        // that runs, so existing rows are kept.
        if (oldVersion == 1) {
            processOldVersion1(db);
        }
    }

    private void processOldVersion1(SQLiteDatabase db) {
        // 删除旧表后重建
        db.execSQL("DROP TABLE user");
        // Dropping loses all stored users and messages; the ORMLite calls below recreate empty
        // tables from the entity classes.
        db.execSQL("DROP TABLE message_center");
        // ormlite
        createTable(connectionSource, DBUser.class);
        createTable(connectionSource, DBMessage.class);
    }

}
