package com.weldelio.shipper.ui.activity;

/**
 * 城内订单详情（承运中）：推送、托管交易列表和订单列表按 isInner 为 "1" 打开，显示 InfoExtra 传来的订单，与城际页面相同。
 */
public class v3_OrderInfo_ChengYunZhong_CN_Activity extends V3_OrderInfo_ChengYunZhong_CJ_Activity {
}
