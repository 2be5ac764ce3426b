/*
 * Gives driver-side code one shared DriverDao whose getters hand out ORMLite RuntimeExceptionDao
 * objects for DBUser, DBMessage, SearchGoodsHistory, CreditQueryHistory and CreditQueryHistory2.
 * Each getter passes its cached field to the inherited initOrFetchDao and stores the result back.
 */
package com.weldelio.common.database;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.weldelio.common.database.base.BaseDao;
import com.weldelio.common.model.database.CreditQueryHistory;
import com.weldelio.common.model.database.CreditQueryHistory2;
import com.weldelio.common.model.database.DBMessage;
import com.weldelio.common.model.database.DBUser;
import com.weldelio.common.model.database.SearchGoodsHistory;

public class DriverDao extends BaseDao {

	/**
	 * Created lazily by getInstance without a lock. It is protected, like the constructor, so a
	 * subclass can place its own instance here.
	 */
	protected static DriverDao mInstance;

	private RuntimeExceptionDao<DBUser, String> mUserDao;
	/**
	 * DBMessage rows use Integer keys, DBUser and both credit histories use String keys, and
	 * SearchGoodsHistory uses Long keys; callers must pass the matching id type.
	 */
	private RuntimeExceptionDao<DBMessage, Integer> mMsgCenterMsgDao;
	private RuntimeExceptionDao<SearchGoodsHistory, Long> mSearchGoodsHistoryDao;
	private RuntimeExceptionDao<CreditQueryHistory, String> mCreditQueryHistoryDao;
	private RuntimeExceptionDao<CreditQueryHistory2, String> mCreditQueryHistoryDao2;

	protected DriverDao() {
	}

	public static DriverDao getInstance() {
		if (mInstance == null) {
			mInstance = new DriverDao();
		}
		return mInstance;
	}

	@Override
	protected DriverDBHelper getDBHelper() {
		// Each call builds a new DriverDBHelper rather than reusing one.
		return new DriverDBHelper();
	}

	public RuntimeExceptionDao<DBUser, String> getUserDao() {
		// Because the result is assigned back, whatever initOrFetchDao returns becomes the value
		// the next call passes in.
		return mUserDao = initOrFetchDao(mUserDao, DBUser.class);
	}

	public RuntimeExceptionDao<DBMessage, Integer> getMsgCenterMsgDao() {
		return mMsgCenterMsgDao = initOrFetchDao(mMsgCenterMsgDao, DBMessage.class);
	}

	public RuntimeExceptionDao<SearchGoodsHistory, Long> getSearchGoodsHistoryDao() {
		return mSearchGoodsHistoryDao = initOrFetchDao(mSearchGoodsHistoryDao, SearchGoodsHistory.class);
	}

	public RuntimeExceptionDao<CreditQueryHistory, String> getCreditQueryHistoryDao() {
		return mCreditQueryHistoryDao = initOrFetchDao(mCreditQueryHistoryDao, CreditQueryHistory.class);
	}

	public RuntimeExceptionDao<CreditQueryHistory2, String> getCreditQueryHistoryDao2() {
		return mCreditQueryHistoryDao2 = initOrFetchDao(mCreditQueryHistoryDao2, CreditQueryHistory2.class);
	}

}
