/*
 * Carries the result of changing a familiar truck's status: the record id, the new status value
 * and a list position, plus the base success flag, message and tag.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_updateFamiliarTruckEvent extends BaseEvent {
    //修改状态对应的ID
    private String driverTruckId;
    //屏蔽和取消屏蔽的状态值
    private String status;
    /**
     * Holds the position argument under this spelling, and its accessors use the same spelling.
     */
    private int posotion;

    /**
     * No super arguments are passed; the inherited success, msg and tag fields are assigned
     * directly after the base's no-argument constructor runs.
     */
    public V3_updateFamiliarTruckEvent(boolean success, String msg, String driverTruckId, String status, int position, String tag){
        this.success = success;
        this.msg = msg;
        this.driverTruckId = driverTruckId;
        this.status = status;
        this.posotion = position;
        this.tag = tag;
    }

    public String getDriverTruckId() {
        return driverTruckId;
    }

    public void setDriverTruckId(String driverTruckId) {
        this.driverTruckId = driverTruckId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPosotion() {
        return posotion;
    }

    public void setPosotion(int posotion) {
        this.posotion = posotion;
    }
}
