/*
 * Holds one row of query-history statistics as three strings, a type and two counts, with plain
 * getters and setters.
 */
package com.weldelio.common.model;

public class WhoQueryMeListItemData {
    private String type;
    private String userCount;
    /**
     * Both counts are kept as strings, so any arithmetic on them needs parsing first.
     */
    private String qutryCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getQutryCount() {
        return qutryCount;
    }

    public void setQutryCount(String qutryCount) {
        this.qutryCount = qutryCount;
    }
}
