/*
 * Read-only snapshot of the personal-center response: nothing in the class assigns the fields, so
 * they are set only by reflective parsing. Each getter returns null for a key the response lacked.
 */
package com.weldelio.common.model;

/**
 * 个人中心信息; every value is a string as sent (isAnonymous / isSignIn / iocnAudit "0" or "1").
 */
public class GetPersonalCenterResult {

    private String status;
    private String authStatus;
    private String name;
    private String mobile;
    private String icon;
    private String iocnAudit;
    private String commentLevel;
    private String score;
    /**
     * msgCount is text; Integer.parseInt throws on null or non-digits, so check it before turning
     * it into a number.
     */
    private String msgCount;
    /**
     * Flags compare as text, e.g. "1".equals(isAnonymous); with that order a null flag reads as
     * off rather than throwing.
     */
    private String isAnonymous;
    private String isSignIn;
    private String signinScore;
    private String signInCount;
    /**
     * activeAmount stays the sent text, so no rounding happens here; parse it only after a null
     * check.
     */
    private String activeAmount;

    public String getStatus() {
        return status;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIcon() {
        return icon;
    }

    public String getIocnAudit() {
        return iocnAudit;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getScore() {
        return score;
    }

    public String getMsgCount() {
        return msgCount;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public String getIsSignIn() {
        return isSignIn;
    }

    public String getSigninScore() {
        return signinScore;
    }

    public String getSignInCount() {
        return signInCount;
    }

    public String getActiveAmount() {
        return activeAmount;
    }

    @Override
    public String toString() {
        return "GetPersonalCenterResult [status=" + status + ", authStatus=" + authStatus
                + ", name=" + name + ", mobile=" + mobile + ", icon=" + icon
                + ", iocnAudit=" + iocnAudit + ", commentLevel=" + commentLevel + ", score=" + score
                + ", msgCount=" + msgCount + ", isAnonymous=" + isAnonymous
                + ", isSignIn=" + isSignIn + ", signinScore=" + signinScore
                + ", signInCount=" + signInCount + ", activeAmount=" + activeAmount + "]";
    }
}
