/*
 * Turns the order held in WalletCMemoryData into a payment order and hands it to the password
 * payment screen. The screen has no layout of its own. onCreate sends the create request, the
 * reply handler opens the next screen or finishes on failure, and onActivityResult finishes on any
 * result.
 */
package com.weldelio.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.OrderInfoLogic;
import com.weldelio.wallet.model.WalletPayOrderInfo;
import com.weldelio.wallet.model.event.GetPostCreatePaymentOrderEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.welvora.util.Utils;

/**
 * 功能描述： 积分商城获取第三方订单
 */


public class IntegralmallPayActivity extends BaseActivity {
	
	private WalletPayOrderInfo orderInfo;
	private String PaymentOrderId;
	@Override
	public int getLayoutResId() {
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderInfo=WalletCMemoryData.getOrderinfo();
		new OrderInfoLogic(this).PostCreatePaymentOrder(orderInfo.getBusinessOrderId(), orderInfo.getType(),orderInfo.getTransactionType(),
				orderInfo.getOrderMoney(), orderInfo.getNotifyUrl(), orderInfo.getTransportOrderId(), orderInfo.getReMark(), orderInfo.getSplitinfo(), orderInfo.getExpireTime());
	}
	/**
	 * 创建支付订单
	 * @param e
	 */
	public void onEventMainThread(GetPostCreatePaymentOrderEvent e) {
		// A successful reply with null data does nothing, which leaves this screen open.
		if (e != null) {
			Log.i("qwe","PaymentOrderId: ");
			if (e.isSuccess()) {
				if (e.getData() != null) {
					PaymentOrderId = Utils.getJosnObjectValue(e.getData(), "paymentorderid");
					Log.i("qwe","PaymentOrderId: "+PaymentOrderId);
					// The extra carries the comment, order money, new payment order id, type and
					// "1", in that order, with 1 and 0 as the last two arguments.
					startActivityWithDataAndFlagsForResult(SubPwdPayActivity.class,
							new WalletInfoExtra(orderInfo.getComment(), orderInfo.getOrderMoney(),PaymentOrderId,orderInfo.getType(), "1"),1,0);
				}
			} else {
				finish();
			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Finishes whatever the request or result code, so any result returned to this screen ends
		// it.
		finish();
	}
}
