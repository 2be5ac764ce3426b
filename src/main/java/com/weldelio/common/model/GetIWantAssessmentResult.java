package com.weldelio.common.model;

import com.weldelio.common.utils.CheckUtils;

/**
 * This is 我想评论中的货主的数据
 *
 */
public class GetIWantAssessmentResult {
    private String userName; // 	姓名
    private String userId; // 	用户ID
    private String credit; // 	平均评分
    /**
     * Capitalised name. setCommentTotal assigns it without this. If the field is renamed to
     * commentTotal, the setter must use this.commentTotal, or it will assign the parameter to
     * itself.
     */
    private String CommentTotal; // 	我评论货主的次数
    private String iconURL; // 	用户头像下载URL
    private String iconKey; // 	用户头像的Key
    private String mobile; // 	手机号码

    public String getUserName() {
        return CheckUtils.isEmpty(userName) ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return CheckUtils.isEmpty(userId) ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The rating is kept as the received text. A missing rating comes back as "", not "0", so code
     * that parses it as a number must handle the empty string.
     */
    public String getCredit() {
        return CheckUtils.isEmpty(credit) ? "" : credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCommentTotal() {
        return CheckUtils.isEmpty(CommentTotal) ? "" : CommentTotal;
    }

    public void setCommentTotal(String commentTotal) {
        CommentTotal = commentTotal;
    }

    public String getIconURL() {
        return CheckUtils.isEmpty(iconURL) ? "" : iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getIconKey() {
        return CheckUtils.isEmpty(iconKey) ? "" : iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public String getMobile() {
        return CheckUtils.isEmpty(mobile) ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
