/*
 * Read-only strings filled only by reflective parsing, as nothing in the class assigns them; a key
 * missing from the response leaves null.
 */
package com.weldelio.common.model;

/**
 * 信息部列表项 of the phone book.
 */
public class InfoCompanyListItemData {

    private String name;
    private String mobile;
    private String companyName;
    private String credit;
    private String commentLevel;
    /**
     * The head icon is kept as two separate values, URL and key; either may be null on its own, so
     * check the one you use.
     */
    private String headIconURL;
    private String headIconKey;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCredit() {
        return credit;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getHeadIconURL() {
        return headIconURL;
    }

    public String getHeadIconKey() {
        return headIconKey;
    }

    @Override
    public String toString() {
        return "InfoCompanyListItemData [name=" + name + ", mobile=" + mobile
                + ", companyName=" + companyName + ", credit=" + credit
                + ", commentLevel=" + commentLevel + ", headIconURL=" + headIconURL
                + ", headIconKey=" + headIconKey + "]";
    }
}
