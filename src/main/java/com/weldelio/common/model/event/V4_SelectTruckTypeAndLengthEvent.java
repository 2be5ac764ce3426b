/*
 * Reports a truck type and truck length selection, and whether the whole truck was chosen, on top
 * of BaseEvent's success flag. The full constructor fills every field at once. The shorter ones
 * leave the selection fields at Java defaults for the setters to fill later. The token object is
 * kept untouched for the receiver.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.TruckLengthInfo;
import com.weldelio.common.model.TruckTypeInfo;
import com.weldelio.common.model.event.base.BaseEvent;

/**
 * Description：货车类型和车长选择
 */
public class V4_SelectTruckTypeAndLengthEvent extends BaseEvent {



    private boolean isSelectWholeTruck;
    private TruckTypeInfo selectedTruckType;
    private TruckLengthInfo selectedTruckLength;
    private Object TokenObj;

    public V4_SelectTruckTypeAndLengthEvent(boolean success,boolean isSelectWholeTruck, TruckTypeInfo selectedTruckType, TruckLengthInfo selectedTruckLength,Object TokenObj) {
        super(success);
        this.isSelectWholeTruck = isSelectWholeTruck;
        this.selectedTruckType = selectedTruckType;
        this.selectedTruckLength = selectedTruckLength;
        this.TokenObj = TokenObj;
    }

    /**
     * All fields keep their defaults here: isSelectWholeTruck is false, and both selections and
     * the token are null.
     */
    public V4_SelectTruckTypeAndLengthEvent(boolean success) {
        super(success);
    }

    /**
     * Only the token is set, so the selection fields stay null and isSelectWholeTruck stays false.
     */
    public V4_SelectTruckTypeAndLengthEvent(boolean success,Object tokenObj) {
        super(success);
        TokenObj = tokenObj;
    }

    public boolean isSelectWholeTruck() {
        return isSelectWholeTruck;
    }

    public void setSelectWholeTruck(boolean selectWholeTruck) {
        isSelectWholeTruck = selectWholeTruck;
    }

    public TruckTypeInfo getSelectedTruckType() {
        return selectedTruckType;
    }

    public void setSelectedTruckType(TruckTypeInfo selectedTruckType) {
        this.selectedTruckType = selectedTruckType;
    }

    public TruckLengthInfo getSelectedTruckLength() {
        return selectedTruckLength;
    }

    public void setSelectedTruckLength(TruckLengthInfo selectedTruckLength) {
        this.selectedTruckLength = selectedTruckLength;
    }

    public Object getTokenObj() {
        return TokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }

    /**
     * String concatenation prints any null field as null and otherwise uses that object's own
     * toString.
     */
    @Override
    public String toString() {
        return "V4_SelectTruckTypeAndLengthEvent{" +
                "isSelectWholeTruck=" + isSelectWholeTruck +
                ", selectedTruckType=" + selectedTruckType +
                ", selectedTruckLength=" + selectedTruckLength +
                ", TokenObj=" + TokenObj +
                '}';
    }
}
