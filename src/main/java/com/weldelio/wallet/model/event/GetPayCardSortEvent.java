/*
 * Carries a JSONArray payload rather than an object. setData stores the array reference and
 * getData returns it, or null before any set.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONArray;

public class GetPayCardSortEvent extends BaseEvent {
    private JSONArray mData;

    public void setData(JSONArray mData) {
        this.mData = mData;
    }

    public JSONArray getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "GetPayCardSortEvent [mData=" + mData + "]";
    }

}
