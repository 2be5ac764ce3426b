/*
 * Gathers a goods record, a driver record, an order record and a deposit flag, each held
 * separately. The three records start null and are filled only through their setters. The choice
 * of constructor only decides the starting isDeposit value.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.GoodsDetailInfo;
import com.weldelio.common.model.GoodsDetailOrderInfo;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.shipper.model.DriverInfo;

/**
 * 确认支付费用页面extra类
 */
public class TransportFeePayConfirmExtra extends BaseExtra {

    private GoodsDetailInfo goodsInfo;
    private DriverInfo driverInfo;
    private GoodsDetailOrderInfo orderInfo;
    /**
     * The accessors are named isDeposit and setDeposit, so JavaBeans-style tools see this property
     * as deposit.
     */
    private boolean isDeposit;//是否为交押金

    public GoodsDetailInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsDetailInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public GoodsDetailOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(GoodsDetailOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Leaves isDeposit false and all three records null, so a deposit payment needs a later
     * setDeposit(true).
     */
    public TransportFeePayConfirmExtra() {
    }

    public TransportFeePayConfirmExtra(boolean isDeposit) {
        this.isDeposit = isDeposit;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public void setDeposit(boolean deposit) {
        isDeposit = deposit;
    }
}
