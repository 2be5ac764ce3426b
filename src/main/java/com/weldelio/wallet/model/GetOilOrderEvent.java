/*
 * Event that carries one JSONObject payload, stored by setData and read by getData; toString
 * includes the payload's text.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

/**
 * 获取订单的事件
 * 
 */
public class GetOilOrderEvent extends BaseEvent
{

    private JSONObject mData;

    public void setData(JSONObject obj)
    {
        this.mData = obj;
    }

    public JSONObject getData()
    {
        return mData;
    }

    @Override
    public String toString()
    {
        return "GetOilOrderEvent [mData=" + mData + "]";
    }
}
