/*
 * Base event for paged loading that adds an isRefresh flag to BaseEvent. Its constructors mirror
 * BaseEvent's forms and each also takes isRefresh: success alone, success with msg, or success
 * with msgId and msg. The no-argument constructor leaves the flag false, and setRefresh can change
 * it later.
 */
package com.weldelio.common.model.event.base;

/**
 * Description：分页请求事件
 */
public class PageRequestEvent extends BaseEvent {

    protected boolean isRefresh;

    public PageRequestEvent() {
    }

    public PageRequestEvent(boolean success, boolean isRefresh) {
        super(success);
        this.isRefresh = isRefresh;
    }

    public PageRequestEvent(boolean success, boolean isRefresh, String msg) {
        super(success, msg);
        this.isRefresh = isRefresh;
    }

    public PageRequestEvent(boolean success, boolean isRefresh, String msgId, String msg) {
        super(success, msgId, msg);
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
