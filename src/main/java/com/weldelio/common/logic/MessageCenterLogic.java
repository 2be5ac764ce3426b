/*
 * Reads and changes message-centre records stored locally through ORMLite, using the driver DAO or
 * the shipper DAO depending on the current login's role. getMsges is the single query behind the
 * read, clear and count methods. It filters by major type, orders newest first, and for types 1, 3
 * and 4 also filters by the logged-in user id. getUnreadCount and getRecentMsg work on such a
 * list, and getAllUnreadCount adds three of these counts into one total.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.Where;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.database.DriverDao;
import com.weldelio.common.database.ShipperDao;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.MessageCenterItem;
import com.weldelio.common.model.database.DBMessage;
import com.weldelio.common.utils.ListUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterLogic  extends BaseLogic {
	
	public MessageCenterLogic(Context context) {
		super(context);
	}
	
	/**
	 * Filled lazily by getMsgCenterMsgDao; once set, the driver-or-shipper choice stays fixed for
	 * the life of this instance.
	 */
	private RuntimeExceptionDao<DBMessage, Integer> mMessageDao;
	
	private RuntimeExceptionDao<DBMessage, Integer> getMsgCenterMsgDao(){
		if(mMessageDao == null){
			if(CMemoryData.isDriver()){
				mMessageDao = DriverDao.getInstance().getMsgCenterMsgDao();
			}else{
				mMessageDao = ShipperDao.getInstance().getMsgCenterMsgDao();
			}
		}
		
		return mMessageDao;
	}
	
	
	public List<DBMessage> getMsges(String majorMsgType){
		List<DBMessage> msges = null;
		try {
			// Sorting publish_time descending puts the newest message at index 0, which
			// getRecentMsg relies on; majorMsgType must not be null because equals is called on it
			// below.
			Where<DBMessage, Integer> where = getMsgCenterMsgDao().queryBuilder()
												.orderBy("publish_time", false)
												.where()
												.eq("major_type", majorMsgType);
			// Business, wallet and notice messages belong to the logged-in user
			if(majorMsgType.equals("1") ||
				majorMsgType.equals("4")||
				majorMsgType.equals("3")){
				
				where.and().eq("user_id", CMemoryData.getLoginResult().getUserId());
			}
			msges = where.query();
		} catch (SQLException e) {
			// On SQLException the method returns null instead of a list.
			e.printStackTrace();
		}
		
		return msges;
	}
	
	public void setAllAsRead(String majorMsgType){
		List<DBMessage> dbMsges = getMsges(majorMsgType);
		
		for(DBMessage dbMsg : dbMsges){
			dbMsg.setHasRead(true);
			getMsgCenterMsgDao().createOrUpdate(dbMsg);
		}		
	}
	
	/**清空某一消息大类里的所有消息
	 */
	public void clearMsges(String majorMsgType){
		getMsgCenterMsgDao().delete(getMsges(majorMsgType));
	}
	
	/**清空消息中心里的所有消息
	 */
	public void clearAllTypeMsges(){
			// The receiver call runs before the argument is evaluated, so mMessageDao is already
			// set when queryForAll reads it; this deletes every row in the table, not only the
			// user-scoped types.
			getMsgCenterMsgDao().delete(mMessageDao.queryForAll());
	}
	
	/**
	 * Counts unread messages; returns -1 for an empty or missing list.
	 */
	public int getUnreadCount(List<DBMessage> msges){
		// -1 keeps "no messages" apart from "all read" (0); for example, three messages with one
		// unread give 1.
		int unreadCount = -1;
		if(!ListUtils.isEmpty(msges)){
			unreadCount = 0;
			for(DBMessage msg : msges){
				if(!msg.hasRead()){
					++unreadCount;
				}
			}
		}
		
		return unreadCount;
	}
	/**从消息集合中获取最新的一个消息
	 */
	public DBMessage getRecentMsg(List<DBMessage> msges){
		DBMessage msg = null;
		if(!ListUtils.isEmpty(msges)){
			msg = msges.get(0);
		}
		
		return msg;
	}
	
	public void refreshMsgCenterItems(ArrayList<MessageCenterItem> msgCenterItems){
		for(MessageCenterItem msgCenterItem : msgCenterItems){
			msgCenterItem.refreshSelf();
		}
	}
	
	public int getAllUnreadCount(){
		int noticeUnReadCount = getUnreadCount(getMsges("3"));
		int businessUnReadCount = getUnreadCount(getMsges("1"));
		int walletUnreadCount = getUnreadCount(getMsges("4"));
		// Each -1 is clamped to 0 before the sum, so an empty category adds nothing: notice -1,
		// business 2 and wallet 1 give 3.
		return ((noticeUnReadCount<0 ? 0 : noticeUnReadCount) + (businessUnReadCount<0 ? 0 : businessUnReadCount))+(walletUnreadCount<0 ? 0:walletUnreadCount);
	}
}
