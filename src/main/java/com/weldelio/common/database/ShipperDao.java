/*
 * Gives shipper-side code one shared ShipperDao whose getters hand out ORMLite RuntimeExceptionDao
 * objects for the ten entity classes that ShipperDBHelper registers. getDBHelper tells BaseDao
 * which database to use. Every getter goes through the inherited initOrFetchDao and stores what it
 * returns in a per-table field, which the next call passes back in. Callers must use the key type
 * declared for each table.
 */
package com.weldelio.common.database;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.weldelio.common.database.base.BaseDao;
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

public class ShipperDao extends BaseDao {

    /**
     * Both this field and the constructor are private, so getInstance is the only way to get a
     * ShipperDao; it is created lazily and without a lock.
     */
    private static ShipperDao sInstance;

    /**
     * Each cache field starts null and takes whatever initOrFetchDao returns on every call of the
     * matching getter.
     */
    private RuntimeExceptionDao<DBUser, String> mUserDao;
    private RuntimeExceptionDao<DBMessage, Integer> mMsgCenterMsgDao;
    /**
     * The two search-condition record tables use Integer keys, like the message table.
     */
    private RuntimeExceptionDao<GoodsSearchConditionRecord, Integer> mGoodsSearchRecordDao;
    private RuntimeExceptionDao<FreeTruckSearchConditionRecord, Integer> mTruckSearchRecordDao;
    /**
     * Both credit-query history tables are keyed by String, as is the user table.
     */
    private RuntimeExceptionDao<CreditQueryHistory, String> mCreditQueryHistoryDao;
    private RuntimeExceptionDao<CreditQueryHistory2, String> mCreditQueryHistoryDao2;
    /**
     * The four history tables from here down use Long keys.
     */
    private RuntimeExceptionDao<SearchGoodsHistory, Long> mSearchGoodsHistoryDao;
    private RuntimeExceptionDao<OnlineGoodsSearchHistory, Long> mOnlineSearchGoodsHistoryDao;
    private RuntimeExceptionDao<DepartAddressHistory, Long> mDepartAddressHistoryDao;
    /**
     * Its name differs from its getter, getDestAddressHistoryDao, which is the only code that
     * reads or writes it.
     */
    private RuntimeExceptionDao<DestAddressHistory, Long> mDestAddressQueryHistoryDao;

    private ShipperDao() {
    }

    public static ShipperDao getInstance() {
        if (sInstance == null) {
            sInstance = new ShipperDao();
        }
        return sInstance;
    }

    @Override
    protected ShipperDBHelper getDBHelper() {
        // Each call builds a new ShipperDBHelper. The first one constructed runs that class's
        // static block, which sets the name Shipper.db and version 4.
        return new ShipperDBHelper();
    }

    public RuntimeExceptionDao<DBUser, String> getUserDao() {
        return mUserDao = initOrFetchDao(mUserDao, DBUser.class);
    }

    public RuntimeExceptionDao<DBMessage, Integer> getMsgCenterMsgDao() {
        return mMsgCenterMsgDao = initOrFetchDao(mMsgCenterMsgDao, DBMessage.class);
    }

    public RuntimeExceptionDao<FreeTruckSearchConditionRecord, Integer> getTruckSearchRecordDao() {
        // This getter serves FreeTruckSearchConditionRecord, and getGoodsSearchRecordDao below
        // serves GoodsSearchConditionRecord.
        return mTruckSearchRecordDao = initOrFetchDao(mTruckSearchRecordDao, FreeTruckSearchConditionRecord.class);
    }

    public RuntimeExceptionDao<GoodsSearchConditionRecord, Integer> getGoodsSearchRecordDao() {
        return mGoodsSearchRecordDao = initOrFetchDao(mGoodsSearchRecordDao, GoodsSearchConditionRecord.class);
    }

    public RuntimeExceptionDao<CreditQueryHistory, String> getCreditQueryHistoryDao() {
        return mCreditQueryHistoryDao = initOrFetchDao(mCreditQueryHistoryDao, CreditQueryHistory.class);
    }

    public RuntimeExceptionDao<CreditQueryHistory2, String> getCreditQueryHistoryDao2() {
        // Kept apart from getCreditQueryHistoryDao because CreditQueryHistory2 is a separate
        // entity class, and processOldVersion3 rebuilds its table separately.
        return mCreditQueryHistoryDao2 = initOrFetchDao(mCreditQueryHistoryDao2, CreditQueryHistory2.class);
    }

    public RuntimeExceptionDao<SearchGoodsHistory, Long> getSearchGoodsHistoryDao() {
        return mSearchGoodsHistoryDao = initOrFetchDao(mSearchGoodsHistoryDao, SearchGoodsHistory.class);
    }

    public RuntimeExceptionDao<OnlineGoodsSearchHistory, Long> getOnlineSearchGoodsHistoryDao() {
        return mOnlineSearchGoodsHistoryDao = initOrFetchDao(mOnlineSearchGoodsHistoryDao, OnlineGoodsSearchHistory.class);
    }

    public RuntimeExceptionDao<DepartAddressHistory, Long> getDepartAddressHistoryDao() {
        return mDepartAddressHistoryDao = initOrFetchDao(mDepartAddressHistoryDao, DepartAddressHistory.class);
    }

    public RuntimeExceptionDao<DestAddressHistory, Long> getDestAddressHistoryDao() {
        // Returns the DestAddressHistory DAO, whose table onUpgrade creates, if absent, on every
        // upgrade.
        return mDestAddressQueryHistoryDao = initOrFetchDao(mDestAddressQueryHistoryDao, DestAddressHistory.class);
    }

}
