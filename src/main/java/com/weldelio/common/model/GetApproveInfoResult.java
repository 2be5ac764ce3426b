/*
 * Read-only strings: no code in the class assigns the fields, so they come only from reflective
 * parsing and any missing key reads as null.
 */
package com.weldelio.common.model;

/**
 * 实名认证信息: status (1未上传 2审核中 3通过 6不通过), remark, version and the head / ID-card photos (URL + key).
 */
public class GetApproveInfoResult {

    /**
     * Compare the code as text, e.g. "3".equals(getStatus()) for 通过; that form is also false for a
     * null status instead of throwing.
     */
    private String status;
    private String remark;
    private String version;
    private String iconUrl;
    private String iconKey;
    /**
     * Capitalised names matter to a parser that maps keys to field names: the key must be
     * IDcard1Url exactly, or the field stays null.
     */
    private String IDcard1Url;
    private String IDcard1Key;
    private String IDcard2Url;
    private String IDcard2Key;

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getVersion() {
        return version;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconKey() {
        return iconKey;
    }

    public String getIDcard1Url() {
        return IDcard1Url;
    }

    public String getIDcard1Key() {
        return IDcard1Key;
    }

    public String getIDcard2Url() {
        return IDcard2Url;
    }

    public String getIDcard2Key() {
        return IDcard2Key;
    }

    @Override
    public String toString() {
        return "GetApproveInfoResult [status=" + status + ", remark=" + remark
                + ", version=" + version + ", iconUrl=" + iconUrl + ", iconKey=" + iconKey
                + ", IDcard1Url=" + IDcard1Url + ", IDcard1Key=" + IDcard1Key
                + ", IDcard2Url=" + IDcard2Url + ", IDcard2Key=" + IDcard2Key + "]";
    }
}
