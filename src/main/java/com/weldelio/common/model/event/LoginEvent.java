/*
 * Carries a login result: a success flag, message, tag, an optional error code, and a truck status
 * string. Both constructors replace a null truck status with an empty string. As a result, readers
 * get a non-null status unless the setter later stores null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class LoginEvent extends BaseEvent {

  // 卡车状态  空 ：没有审核通过  0：未认证  1：认证审核通过 2:车辆上锁
  private String truckStatus;

  public LoginEvent(boolean success, String msg, String tag, String truckStatus) {
    this.success = success;
    this.msg = msg;
    this.tag = tag;
    if (truckStatus != null) {
      this.truckStatus = truckStatus;
    } else {
      this.truckStatus = "";
    }
  }

  /**
   * Same as the four-argument form, but it also stores the error code in msgId; the parameter
   * named Tag goes into the inherited tag field.
   */
  public LoginEvent(boolean success, String errorCode, String msg, String Tag, String truckStatus) {
    this.success = success;
    this.msgId = errorCode;
    this.msg = msg;
    this.tag = Tag;
    if (truckStatus != null) {
      this.truckStatus = truckStatus;
    } else {
      this.truckStatus = "";
    }
  }

  public String getTruckStatus() {
    return truckStatus;
  }

  /**
   * Stores the value as given, without the null-to-empty step that the constructors apply.
   */
  public void setTruckStatus(String truckStatus) {
    this.truckStatus = truckStatus;
  }
}
