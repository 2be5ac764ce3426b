/*
 * Read-only entry of strings: no constructor or setter assigns the fields. Values arrive only by
 * reflection, such as from a JSON parser, and a key missing from the response leaves its getter
 * returning null. Callers should null-check before showing or converting any value.
 */
package com.weldelio.common.model;

/**
 * 评价列表项 (getCommentList: result.commentListResponseList).
 */
public class CommentListItemData {

    private String icon;
    private String iconKey;
    private String userName;
    private String createTime;
    private String credit;
    private String companyName;
    private String total;
    private String inTime;
    private String facticity;
    private String rationality;
    private String attitude;
    /**
     * Nothing here trims, escapes or limits content; it is returned exactly as parsed.
     */
    private String content;

    public String getIcon() {
        return icon;
    }

    public String getIconKey() {
        return iconKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCredit() {
        return credit;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTotal() {
        return total;
    }

    public String getInTime() {
        return inTime;
    }

    public String getFacticity() {
        return facticity;
    }

    public String getRationality() {
        return rationality;
    }

    public String getAttitude() {
        return attitude;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        // String concatenation prints each absent field as null, so a log line shows which keys
        // the response lacked.
        return "CommentListItemData [icon=" + icon + ", iconKey=" + iconKey
                + ", userName=" + userName + ", createTime=" + createTime + ", credit=" + credit
                + ", companyName=" + companyName + ", total=" + total + ", inTime=" + inTime
                + ", facticity=" + facticity + ", rationality=" + rationality
                + ", attitude=" + attitude + ", content=" + content + "]";
    }
}
