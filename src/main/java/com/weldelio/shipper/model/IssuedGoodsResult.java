package com.weldelio.shipper.model;

/**
 * 发布货源结果 (goodsCommand.issuedGoods); posted in IssuedGoodsEvent, whose readers take no field.
 */
public class IssuedGoodsResult {
}
