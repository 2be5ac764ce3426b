package com.weldelio.common.order_detail.modle.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * 城市与地址位置的extra类（常用联系人新增页的地址实体）
 */
public class CityAndLocationExtra extends BaseExtra {
}
