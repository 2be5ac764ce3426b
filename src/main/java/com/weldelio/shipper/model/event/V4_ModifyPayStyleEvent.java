/*
 * Carries a money extra object and a tag for a pay style change, with only the success flag set on
 * the base event.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.model.extra.V3_MoneyExtra;

public class V4_ModifyPayStyleEvent extends BaseEvent {

    private V3_MoneyExtra mExtra;

    /**
     * Shadows the base tag; getTag, setTag and toString all use this field.
     */
    private String tag;

    public V4_ModifyPayStyleEvent(boolean success, V3_MoneyExtra mExtra, String tag) {
        this.success = success;
        this.mExtra = mExtra;
        this.tag = tag;
    }

    public V3_MoneyExtra getmExtra() {
        return mExtra;
    }

    public void setmExtra(V3_MoneyExtra mExtra) {
        this.mExtra = mExtra;
    }

    @Override
    public String toString() {
        // Prints mExtra through its own toString and wraps tag in single quotes.
        return "V4_ModifyPayStyleEvent{" +
                "mExtra=" + mExtra +
                ", tag='" + tag + '\'' +
                '}';
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }
}
