/*
 * Carries an identity verification outcome: a success flag and message, plus an optional result
 * string, head photo URL and key, and an action flag. Four constructors fill growing subsets of
 * these fields. Any field a constructor skips stays null, or false for the action flag, so readers
 * should not assume the photo fields are present.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class IdentityVerificationResultEvent extends BaseEvent {

  private String result;
  private String headPhotoURL;
  private String headPhotoKey;
  private boolean isAction;

  public IdentityVerificationResultEvent(boolean success, String msg) {
    this.success = success;
    this.msg = msg;
  }

  public IdentityVerificationResultEvent(boolean success, String msg, String result) {
    this.success = success;
    this.msg = msg;
    this.result = result;
  }


  public IdentityVerificationResultEvent(boolean success, String msg, String result, boolean isAction) {
    this.success = success;
    this.msg = msg;
    this.result = result;
    this.isAction = isAction;
  }

  /**
   * The photo URL comes before the photo key in the argument list, and the action flag is last;
   * swapping the two strings would compile silently.
   */
  public IdentityVerificationResultEvent(boolean success, String msg, String result, String headPhotoURL, String headPhotoKey, boolean isAction) {
    this.success = success;
    this.msg = msg;
    this.result = result;
    this.isAction = isAction;
    this.headPhotoURL = headPhotoURL;
    this.headPhotoKey = headPhotoKey;
  }

  /**
   * The getter is named getIsAction rather than isAction, so callers and any reflection-based
   * mapping must use this exact name.
   */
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
