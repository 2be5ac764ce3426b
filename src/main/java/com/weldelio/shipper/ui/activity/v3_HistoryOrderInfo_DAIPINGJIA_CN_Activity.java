package com.weldelio.shipper.ui.activity;

/**
 * 城内历史订单详情（待评价）：推送按 isInner 为 "1" 打开，显示 InfoExtra 传来的订单，与城际页面相同。
 */
public class v3_HistoryOrderInfo_DAIPINGJIA_CN_Activity extends V3_HistoryOrderInfo_DAIPINGJIA_CJ_Activity {
}
