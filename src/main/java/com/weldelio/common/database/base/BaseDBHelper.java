/*
 * Opens an ORMLite-backed SQLite database whose name, version and table classes come from static
 * fields that a subclass must assign before calling the protected constructor, because the
 * constructor reads them. When the database is first created, one table is built for each listed
 * class. Version upgrades change nothing. Table-creation errors are logged and swallowed, so one
 * failing table does not stop the rest.
 */
package com.weldelio.common.database.base;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.weldelio.common.App;
import com.weldelio.common.utils.Logger;

import java.sql.SQLException;

public class BaseDBHelper extends OrmLiteSqliteOpenHelper {

    protected static String sDBName; // 数据库名
    protected static int sDBVersion; // 数据库版本
    protected static Class<?>[] sTableClasses; // 数据库对应的表类

    protected BaseDBHelper() {
        super(App.getInstance(), sDBName, null, sDBVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // sTableClasses must be set by this point, or the loop throws before any table is made.
        for (Class<?> tableClass : sTableClasses)
            createTable(connectionSource, tableClass);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    protected void createTable(ConnectionSource cs, Class<?> clazz) {
        try {
            TableUtils.createTable(cs, clazz);
        } catch (SQLException e) {
            Logger.e("", e);
        }
    }

    /**
     * Unlike createTable, this leaves an existing table alone.
     */
    protected void createTableIfNotExists(ConnectionSource cs, Class<?> clazz) {
        try {
            TableUtils.createTableIfNotExists(cs, clazz);
        } catch (SQLException e) {
            Logger.e("", e);
        }
    }
}
