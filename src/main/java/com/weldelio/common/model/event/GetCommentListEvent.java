/*
 * Page event for a comment list. The constructor passes the success flag, refresh flag and message
 * up to PageRequestEvent. The list, total and query time are then set one by one through setters
 * before the event is used.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.CommentListItemData;
import com.weldelio.common.model.event.base.PageRequestEvent;

import java.util.ArrayList;

/**
 * 获取评论列表（分页）事件
 */
public class GetCommentListEvent extends PageRequestEvent {

    private ArrayList<CommentListItemData> listData;
    private String total;
    private String queryTime;

    public GetCommentListEvent(boolean success, boolean isRefresh, String msg) {
        super(success, isRefresh, msg);
    }

    /**
     * Returns null until setListData has been called.
     */
    public ArrayList<CommentListItemData> getListData() {
        return listData;
    }

    public void setListData(ArrayList<CommentListItemData> listData) {
        this.listData = listData;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }
}
