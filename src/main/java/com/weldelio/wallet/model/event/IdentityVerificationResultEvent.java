/*
 * Carries an identity verification outcome: the inherited success flag and msg, plus optional
 * result text, a head photo URL and key, and an isAction flag. Four constructors fill
 * progressively more of these fields, and the class declares no setters for them, so their values
 * are fixed once the event is built.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

public class IdentityVerificationResultEvent extends BaseEvent {

    private String result;
    private String headPhotoURL;
    private String headPhotoKey;
    private boolean isAction;


    /**
     * Leaves result, headPhotoURL and headPhotoKey null and isAction false.
     */
    public IdentityVerificationResultEvent(boolean status, String msg) {
        this.success = status;
        this.msg = msg;
    }

    public IdentityVerificationResultEvent(boolean status, String msg, String result) {
        this.success = status;
        this.msg = msg;
        this.result = result;
    }

    public IdentityVerificationResultEvent(boolean status, String msg, String result, boolean isAction) {
        this.success = status;
        this.msg = msg;
        this.result = result;
        this.isAction = isAction;
    }

    /**
     * This is the only constructor that sets headPhotoURL and headPhotoKey, so events built
     * through the others return null from both getters.
     */
    public IdentityVerificationResultEvent(boolean status, String msg, String result, String headPhotoURL,
                                           String headPhotoKey, boolean isAction) {
        this.success = status;
        this.msg = msg;
        this.result = result;
        this.isAction = isAction;
        this.headPhotoURL = headPhotoURL;
        this.headPhotoKey = headPhotoKey;
    }

    public boolean getIsAction() {
        return isAction;
    }

    public String getResult() {
        return result;
    }

    public String getHeadPhotoURL() {
        return headPhotoURL;
    }

    public String getHeadPhotoKey() {
        return headPhotoKey;
    }
}
