/*
 * Stores and reads the goods-search history in a local ORMLite table obtained from DriverDao. The
 * three saveSearchHistory overloads all end in the String version. That version fills in defaults
 * and then does one of two things. If a stored entry has the same conditions, it deletes that
 * entry and writes the new one. Otherwise it adds the new entry, first dropping the oldest entry
 * when exactly ten are stored. getSearchHistories reads the rows ordered by save_time.
 */
package com.weldelio.common.logic;

import android.content.Context;
import android.widget.TextView;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.weldelio.common.database.DriverDao;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.database.SearchGoodsHistory;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.StringUtils;

import java.sql.SQLException;
import java.util.List;

/**
 * 用于对找货页面的搜索记录和搜索条件进行相关的数据库存储和查找
 */
public class MasterGoodsDBLogic extends BaseLogic {

    /**
     * Fetched once in the constructor and used for every read and write.
     */
    private RuntimeExceptionDao<SearchGoodsHistory, Long> mSearchGoodsHistoryDao;

    public MasterGoodsDBLogic(Context context) {
        super(context);
        mSearchGoodsHistoryDao = DriverDao.getInstance().getSearchGoodsHistoryDao();
    }

    /**
     * 保存搜索历史记录
     */
    public void saveSearchHistory(SearchGoodsHistory oldSearchHistory) {
        // Passes an existing record's values through the full save path. A stored entry with the
        // same conditions is therefore deleted and a new row is created from them.
        saveSearchHistory(oldSearchHistory.getDepartureId(),
                oldSearchHistory.getDepartureFullName(),
                oldSearchHistory.getDestinationId(),
                oldSearchHistory.getDestinationFullName(),
                oldSearchHistory.getTruckLengthId(),
                oldSearchHistory.getTruckTypeId());
    }

    /**
     * 保存搜索历史记录
     */
    public void saveSearchHistory(String departureId,
                                  TextView tvDeparture,
                                  String destinationId,
                                  TextView tvDestination,
                                  String truckLengthId,
                                  String truckTypeId) {
        // The place names are read from the text views, while the ids are taken as passed.
        String departureFullName = LayoutUtils.getTextViewText2(tvDeparture);
        String destinationFullName = LayoutUtils.getTextViewText2(tvDestination);
        saveSearchHistory(departureId, departureFullName,
                destinationId, destinationFullName,
                truckLengthId, truckTypeId);
    }

    /**
     * 保存搜索历史记录
     */
    public void saveSearchHistory(String departureId,
                                  String departureFullName,
                                  String destinationId,
                                  String destinationFullName,
                                  String truckLengthId,
                                  String truckTypeId) {
        // An empty departure name means nothing is saved at all, whatever the other arguments
        // hold.
        if (!StringUtils.isEmpty(departureFullName)) {
            if (StringUtils.isEmpty(departureId)) {
                departureId = AreaDataDict.getCurr560CityId();// 没有匹配到区域ID，则为其设置一个默认的560区域id
            }
            // A missing destination id also replaces the destination name, even if one was passed.
            if (StringUtils.isEmpty(destinationId)) {
                destinationId = "0";// 目的地区域id，默认设置为0（无目的地）
                destinationFullName = "全国";// 目的地区域name，默认设置为 "全国"
            }
            // Nulls become empty strings, so rows compare and store the same way whether a filter
            // was null or blank.
            truckLengthId = StringUtils.nullToEmpty(truckLengthId);
            truckTypeId = StringUtils.nullToEmpty(truckTypeId);
            SearchGoodsHistory newSearchGoodsHistory = new SearchGoodsHistory(
                    departureId, departureFullName,
                    destinationId, destinationFullName,
                    truckLengthId, truckTypeId);
            // Ascending order puts the earliest save_time at index 0. remove(0) below depends on
            // this to drop the oldest entry.
            List<SearchGoodsHistory> searchGoodsHistoryList = getSearchHistories(true);
            if (ListUtils.isEmpty(searchGoodsHistoryList)) {// 为空则直接保存该历史记录
                mSearchGoodsHistoryDao.create(newSearchGoodsHistory);
                // The result of this re-read is discarded.
                getSearchHistories(true);
            } else {// 不为空，循环判断所有搜索历史记录中是否存在相同条件的搜索记录？
                boolean hasEqation = false;
                // Two entries count as the same when their toString2 texts match, not when their
                // ids match.
                String newToString = newSearchGoodsHistory.toString2();
                for (SearchGoodsHistory searchGoodsHistory : searchGoodsHistoryList) {
                    String oldToString = searchGoodsHistory.toString2();
                    if (newToString.equals(oldToString)) {// 如果存在相同搜索号条件的历史记录
                        mSearchGoodsHistoryDao.delete(searchGoodsHistory);// 需要先删除原先的记录
                        mSearchGoodsHistoryDao.create(newSearchGoodsHistory);// 再保存新的搜索记录
                        hasEqation = true;
                        break;
                    }
                }
                if (!hasEqation) {// 不存在相同的条件的搜索记录，则该条记录为新记录。
                    // 保存的历史记录达到10条，则将最早的记录删除，新增一条新搜索记录；否则直接保存。
                    if (!ListUtils.isEmpty(searchGoodsHistoryList) && searchGoodsHistoryList.size() == 10) {// 删除一条保存一条
                        // Only runs at exactly ten stored rows. All ten rows are deleted, the
                        // oldest is dropped from the list, the new entry is appended, and the ten
                        // are written back. For example, 10 stored become 9 kept plus 1 new, which
                        // is 10 rows. At any other count the entry is simply added.
                        mSearchGoodsHistoryDao.delete(searchGoodsHistoryList);
                        searchGoodsHistoryList.remove(0);
                        searchGoodsHistoryList.add(newSearchGoodsHistory);
                        for (SearchGoodsHistory searchGoodsHistory : searchGoodsHistoryList) {
                            mSearchGoodsHistoryDao.create(searchGoodsHistory);
                        }
                    } else {// 保存一条
                        mSearchGoodsHistoryDao.create(newSearchGoodsHistory);
                    }
                    getSearchHistories(true);
                }
            }
        }
    }

    /**
     * 获取所有搜索历史记录,倒序或者顺序
     */
    public List<SearchGoodsHistory> getSearchHistories(boolean ascending) {
        // Returns null when the query throws an SQLException, so callers must cope with a null
        // list.
        List<SearchGoodsHistory> searchGoodsHistoryList = null;
        try {
            searchGoodsHistoryList = mSearchGoodsHistoryDao.queryBuilder()
                    .orderBy("save_time", ascending)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return searchGoodsHistoryList;
    }

}
