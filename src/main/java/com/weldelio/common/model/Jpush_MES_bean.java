package com.weldelio.common.model;

/**
 * Envelope keys of a push message: its id, its type ("0" 默认, "1" 用户, "2" 车源, "3" 订单, "4" 钱包,
 * "5" 其他, "6" 平台公告) and its publish time.
 */
public class Jpush_MES_bean {

    /**
     * The id is kept as the sent string and is never parsed here.
     */
    private String id;
    private String type;
    private String publishTime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * This is the only setter, so type can be rewritten after parsing while id and publishTime
     * stay as parsed.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getPublishTime() {
        return publishTime;
    }

    @Override
    public String toString() {
        return "Jpush_MES_bean [id=" + id + ", type=" + type + ", publishTime=" + publishTime + "]";
    }
}
