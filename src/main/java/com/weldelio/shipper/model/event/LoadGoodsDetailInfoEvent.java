/*
 * Carries the loaded details of a goods item: goods info, pre-order info, order info, the driver,
 * the raw response and a date string. Neither constructor sets any of these parts. Each starts
 * null and is filled only through its setter, so receivers must expect any of them to be missing.
 * Both constructors assign the inherited success and msg fields directly rather than passing them
 * to BaseEvent, and only the three-argument form stores the untyped token object.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.GoodsDetailInfo;
import com.weldelio.common.model.GoodsDetailOrderInfo;
import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.model.DriverInfo;
import com.weldelio.shipper.model.PreOrderInfoForShipper;
import com.weldelio.shipper.net.response.LoadGoodsInfoResponse;

public class LoadGoodsDetailInfoEvent extends BaseEvent {

    private GoodsDetailInfo goodsInfo;
    private Object tokenObj;
    private PreOrderInfoForShipper preOrderInfo;
    private GoodsDetailOrderInfo orderInfo;
    private DriverInfo driverInfo;
    private LoadGoodsInfoResponse response;

    /**
     * Null unless setDate is called.
     */
    private String date;       // 要显示的日期

    public LoadGoodsDetailInfoEvent(boolean success, String msg, Object tokenObj) {
        this.success = success;
        this.msg = msg;
        this.tokenObj = tokenObj;
    }

    public Object getTokenObj() {
        return tokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        this.tokenObj = tokenObj;
    }

    /**
     * Sets only the success flag. The message is left to BaseEvent's no-argument constructor, and
     * the token stays null until setTokenObj is called.
     */
    public LoadGoodsDetailInfoEvent(boolean success) {
        this.success = success;
    }

    public GoodsDetailInfo getGoodsInfo() {
        return goodsInfo;
    }

    public PreOrderInfoForShipper getPreOrderInfo() {
        return preOrderInfo;
    }

    public GoodsDetailOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGoodsInfo(GoodsDetailInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setPreOrderInfo(PreOrderInfoForShipper preOrderInfo) {
        this.preOrderInfo = preOrderInfo;
    }

    public void setOrderInfo(GoodsDetailOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public LoadGoodsInfoResponse getResponse() {
        return response;
    }

    public void setResponse(LoadGoodsInfoResponse response) {
        this.response = response;
    }
}
