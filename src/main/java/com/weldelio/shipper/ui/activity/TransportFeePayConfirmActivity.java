/*
 * Confirms receipt of goods for an order and can send the shipper on to pay through the wallet.
 * The extra's isDeposit flag picks the labels and button actions. In deposit mode, the first
 * button cancels and the second confirms goods, then opens wallet payment for the returned bill.
 * Otherwise, the first button only confirms goods, and the second confirms goods and then requests
 * the freight payment. Expired data or a finished flow shows a dialog whose confirm button closes
 * the screen.
 */
package com.weldelio.shipper.ui.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldelio.common.model.GoodsDetailOrderInfo;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.GoodsDetailLogic;
import com.weldelio.shipper.model.event.PayFreightEvent;
import com.weldelio.shipper.model.event.SureGoodsEvent;
import com.weldelio.shipper.model.extra.TransportFeePayConfirmExtra;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.OrderInfo;
import com.weldelio.wallet.model.PaymentOrderInfo;

public class TransportFeePayConfirmActivity extends AutoTitleBarActivity {
    private TransportFeePayConfirmExtra mExtra;
    private GoodsDetailLogic mLogic;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_transport_fee_pay_confirm;
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new GoodsDetailLogic(this);
        mExtra =
          (TransportFeePayConfirmExtra) getIntentExtra(TransportFeePayConfirmExtra.getExtraName());
    }

    @Override
    protected void initViews() {
        super.initViews();
        TextView tvTip = ButterKnife.findById(this, R.id.tv_pay_confirm_tip);
        Button btn1 = ButterKnife.findById(this, R.id.btn_pay_confrim1);
        Button btn2 = ButterKnife.findById(this, R.id.btn_pay_confirm2);

        // Labels follow the same isDeposit split as the click handlers and the SureGoodsEvent
        // handler, so changes must stay consistent across all three.
        if (mExtra.isDeposit()) {
            getTitleBar().setTitle("运费支付");
            tvTip.setText(R.string.pay_transport_fee_confim_tip2);
            btn1.setText(R.string.cancel);
            btn2.setText(R.string.confirm);
        } else {
            getTitleBar().setTitle(R.string.transport_fee_pay);
            tvTip.setText(R.string.pay_transport_fee_confim_tip1);
            btn1.setText(R.string.only_receipt);
            btn2.setText(R.string.receipt_and_pay);
        }

    }

    /**
     * Receives the wallet's payment result. Only a non-null info whose succFlag equals "0" leads
     * to the deposit success dialog; other flags are ignored here.
     */
    public void onEventMainThread(PaymentOrderInfo info) {
        if (info != null) {

            if (info.getSuccFlag().equals("0")) {// 定金支付成功

                processSureGoodsSucc(true);
            }
        }
    }

    /**
     * 请求支付运费，继续走跳去钱包支付流程
     */
    private void doDirectPayment() {
        // The activity is passed as the request token so that the PayFreightEvent handler can
        // ignore replies meant for other requesters.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                GoodsDetailOrderInfo info = mExtra.getOrderInfo();
                mLogic.requestPayFreight(info.getOrderId(), info.getVersion(), info.getTransportFee(),
                  TransportFeePayConfirmActivity.this);
            }
        });
    }


    /**
     * 支付运费请求返回
     */
    public void onEventMainThread(PayFreightEvent event) {
        // Replies carrying another token are ignored entirely, including the progress dismissal.
        if (event.getTokenObj() == this) {
            mLogic.dismissOriginalProgress();

            if (event.isSuccess()) {
                // On success, the reply's bill number and date are combined with the order, goods
                // and driver info from the extra into an OrderInfo for the wallet.
                OrderInfo payOrderInfo = mLogic.createTransportFeeOrderInfo(event.getBillNo(),
                  mExtra.getOrderInfo(), mExtra.getGoodsInfo(), mExtra.getDriverInfo(),
                  event.getDate());
                payOrderInfo.setTransactionType("2");// 标识这是运费的支付流程
                BridgingCenter bc = new BridgingCenter();
                bc.OrderJumpWallet(mActivity, payOrderInfo, true);
            } else if (mLogic.checkDataIsOverdue(event.getMsg())) {// 数据已经过期

                processWhenDataOverdue();
            } else {
                Toaster.showLongToast(R.string.pay_transport_fee_fail);
            }
        }

    }

    /**
     * 确认货物请求返回
     */
    public void onEventMainThread(SureGoodsEvent event) {

        mLogic.dismissOriginalProgress();
        if (event.isSuccess()) {
            // Deposit mode goes straight to wallet payment of the confirm bill. Otherwise,
            // isOnlyCofirm, set by the button that started the request, chooses between the
            // success dialog and the freight request.
            if (mExtra.isDeposit()) {
                PaymentOrderInfo payOrderInfo = mLogic.createSureGoodsPaymentOrderInfo(event
                    .getBillNo(), mExtra.getOrderInfo());
                Logger.i("TTT", payOrderInfo.toString());
                BridgingCenter bc = new BridgingCenter();
                bc.PaymentOrderJumpWallet(mActivity, payOrderInfo, false);

            } else {
                if (isOnlyCofirm) {// 标识只是单独的确认货物

                    processSureGoodsSucc(false);
                } else {// 标识即要确认货物，还要支付运费

                    doDirectPayment();
                }
            }
        } else if (mLogic.checkDataIsOverdue(event.getMsg())) {// 数据过期

            processWhenDataOverdue();
        } else {
            Toaster.showLongToast(R.string.sure_goods_fail);
        }
    }

    /**
     * 处理数据过期的流程
     */
    private void processWhenDataOverdue() {
        // The dialog is toggled here, and its single confirm button toggles it again and finishes
        // the activity.
        final AutoDialog d = mLogic.getDataOverdueTipDialog();
        d.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
            @Override
            public void onClick() {
                d.toggleShow();
                finish();
            }
        });
        d.toggleShow();
    }

    /**
     * 处理确认货物请求成功的流程
     *
     * @param isDeposit 是否是支付定金的流程
     */
    private void processSureGoodsSucc(boolean isDeposit) {
        // isDeposit is passed to the logic's dialog factory: true comes from the wallet result,
        // false from a plain goods confirmation.
        final AutoDialog d = mLogic.getSureGoodsSuccTipDialog(isDeposit);
        d.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
            @Override
            public void onClick() {
                d.toggleShow();
                finish();
            }
        });
        d.toggleShow();
    }

    /**
     * Each confirming click sets this before doSureGoods, and the SureGoodsEvent handler reads it,
     * so the reply follows the click that caused it.
     */
    private boolean isOnlyCofirm;

    /**
     * Sends the confirm-goods request with the order's id and version; the reply arrives as a
     * SureGoodsEvent.
     */
    private void doSureGoods() {
        GoodsDetailOrderInfo info = mExtra.getOrderInfo();
        mLogic.requestSureGoods(info.getOrderId(), info.getVersion());
    }

    @OnClick(R.id.btn_pay_confrim1)
    public void onBtn1Click() {
        // In deposit mode this button is labelled cancel and just closes the screen.
        if (mExtra.isDeposit()) {
            finish();
        } else {// 仅确认货物
            isOnlyCofirm = true;
            doSureGoods();
        }
    }

    @OnClick(R.id.btn_pay_confirm2)
    public void onBtn2Click() {
        isOnlyCofirm = false;
        doSureGoods();
    }

}
