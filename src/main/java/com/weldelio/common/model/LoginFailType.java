/*
 * Maps an error code string to one of three login failure cases, each holding four R ids that the
 * getters return unchanged. getInstanceByErrorCode compares the code against three
 * CConstants.ErrorCode values in turn and returns the first match. It returns null when none
 * match, so callers must check for null before reading any id.
 */
package com.weldelio.common.model;

import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;

public enum LoginFailType {

    HAVE_NOT_REGISTER(R.drawable.ic_notification_large_icon, R.string.hava_not_register_tip_msg, R.string.register_mobile_title, R.string.account_register),
    INSPECTING(R.drawable.ic_notification_large_icon, R.string.inspecting_tip_msg, R.string.inspecting_title, R.string.confirm),
    INSPECT_NOT_PASS(R.drawable.ic_notification_large_icon, R.string.idcard_have_not_pass_tip_msg, R.string.inspecting_title, R.string.confirm);

    private int tipImageResId;
    private int tipMsgResId;
    private int titleTextResId;
    private int bottomBtnTextResId;

    /**
     * All three constants share the same image id. INSPECTING and INSPECT_NOT_PASS also share the
     * title and button ids and differ only in the message id.
     */
    LoginFailType(int tipImageResId, int tipMsgResId, int titleTextResId, int bottomBtnTextResId) {
        this.tipImageResId = tipImageResId;
        this.tipMsgResId = tipMsgResId;
        this.titleTextResId = titleTextResId;
        this.bottomBtnTextResId = bottomBtnTextResId;
    }

    public int getBottomBtnTextResId() {
        return bottomBtnTextResId;
    }

    public int getTipImageResId() {
        return tipImageResId;
    }

    public int getTipMsgResId() {
        return tipMsgResId;
    }

    public int getTitleTextResId() {
        return titleTextResId;
    }

    /**
     * errorCode must not be null: equals is called on it first, so a null argument throws
     * NullPointerException instead of returning null.
     */
    public static LoginFailType getInstanceByErrorCode(String errorCode) {
        if (errorCode.equals(CConstants.ErrorCode.HAVE_NOT_REGISTER)) {
            return HAVE_NOT_REGISTER;
        } else if (errorCode.equals(CConstants.ErrorCode.INSPECTING)) {
            return INSPECTING;
        } else if (errorCode.equals(CConstants.ErrorCode.INSPECT_NOT_PASS)) {
            return INSPECT_NOT_PASS;
        } else {
            return null;
        }
    }
}
