/*
 * Lazily gets a database helper from the subclass and creates per-table runtime DAOs, recording
 * each newly created one in a list that getDaos exposes.
 */
package com.weldelio.common.database.base;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao {

    protected BaseDBHelper mDBHelper;
    protected List<RuntimeExceptionDao<?, ?>> mDaoList;

    protected abstract BaseDBHelper getDBHelper();

    protected void prepare() {
        if (mDBHelper == null) {
            mDBHelper = getDBHelper();
            mDaoList = new ArrayList<RuntimeExceptionDao<?, ?>>();
        }
    }

    /**
     * A non-null dao comes back unchanged. A null one is created for clazz and recorded, so the
     * caller must store the result in its own field, or each call creates and records another DAO.
     */
    protected <T, ID> RuntimeExceptionDao<T, ID> initOrFetchDao(RuntimeExceptionDao<T, ID> dao, Class<T> clazz) {
        prepare();
        if (dao == null) {
            dao = mDBHelper.getRuntimeExceptionDao(clazz);
            mDaoList.add(dao);
        }
        return dao;
    }

    /**
     * 返回所有表的Dao。
     */
    public List<RuntimeExceptionDao<?, ?>> getDaos() {
        // Null until the first initOrFetchDao call.
        return mDaoList;
    }
}
