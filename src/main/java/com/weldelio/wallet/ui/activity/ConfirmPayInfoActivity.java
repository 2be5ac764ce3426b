/*
 * Shows a pending payment order and starts its payment. initRequests fills the labels from the
 * order held in WalletCMemoryData. The next button either goes to a password screen with a known
 * payment order id, or first asks OrderInfoLogic to create one and goes on when
 * GetPostDoPaymentOrderEvent brings back "paymentorderid". When the screen resumes with the static
 * isfinish flag set, it queries that order's status. GetPaymentOrderEvent then either re-queries
 * while the order is unpaid or opens the success screen and finishes.
 */
package com.weldelio.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.config.WalletConstants;
import com.weldelio.wallet.controller.UILController;
import com.weldelio.wallet.logic.OrderInfoLogic;
import com.weldelio.wallet.model.WalletPayOrderInfo;
import com.weldelio.wallet.model.event.GetPaymentOrderEvent;
import com.weldelio.wallet.model.event.GetPostDoPaymentOrderEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.RoundImageView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

/**
 * All state lives in instance fields that are filled once in initRequests and then read by the
 * click handler, getConfirm and the two event handlers, so those fields must be set before any of
 * these run.
 */
public class ConfirmPayInfoActivity extends CommonTitleBarActivity {
    private TextView tv_order_no;
    private TextView tv_order_money;
    private TextView tv_username;
    private TextView tv_mobile;
    private TextView tv_paytype;
    private LinearLayout ll_paytype;
    private LinearLayout ll_succ;
    private TextView tv_payorderid;
    private LinearLayout ll_payorderid;
    private ImageView iv_select;
    private RoundImageView iv_headimg;
    private LinearLayout ll_ExpressOrderId;
    private LinearLayout ll_HeadImgInfo;
    private TextView tv_succ;
    private TextView tv_createtime;
    private TextView tv_remark;
    private TextView tv_desc;
    private LinearLayout ll_call;
    private LinearLayout ll_payyun;
    private RelativeLayout ll_body;
    private LinearLayout ll_remark;
    private Button btn_next;

    /**
     * These copies of the order are passed unchanged to PostDoPaymentOrder. Several of them
     * default to "" or "0" when the order has null values.
     */
    private String desc;
    private String ordMoney; //订单金额
    private String notifyUrl;
    private String outUserId;
    private String inUserId;
    private String type;
    private String transactionType;
    private String transportOrderId;//订单ID
    private String businessOrderId;
    private String reMark;
    private String splitinfo;
    /**
     * Set only from the create-order response. onResume uses it as the id to query once isfinish
     * is true.
     */
    private String PaymentOrderId;//支付订单id
    /**
     * Set only from a status-query response. The click handler prefers it, so a later click reuses
     * that order instead of creating a new one.
     */
    private String orderId;//支付子订单id
    private String ExpireTime;

    /**
     * Public and static, so its value is shared by every instance. onResume reads it and resets it
     * to false, and this class never sets it to true.
     */
    public static boolean isfinish = false;
    /**
     * Counts status re-queries for an unpaid order. It is reset to 0 after the retries run out.
     */
    private int num = 0;
    /**
     * Created in initData and used by the click handler, the status handler and onResume.
     */
    private OrderInfoLogic orderLogic;

    @Override
    public int getLayoutResId() {
        // The layout and every view id are looked up by resource name at run time rather than
        // through R.id constants.
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_order_detail");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Built here before any request is sent, because every later network call goes through
        // this instance.
        orderLogic = new OrderInfoLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Each view is found by name. A missing name would give a null field and fail later, when
        // the view is used.
        iv_headimg = (RoundImageView) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "iv_orderdetail_headimg"));
        iv_select = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "iv_orderdetail_select"));
        tv_order_money = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "tv_orderdetail_money"));
        tv_username = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "tv_orderdetail_username"));
        tv_mobile = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id",
                "tv_orderdetail_mobile"));
        tv_order_no = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "tv_orderdetail_no"));
        tv_payorderid = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "tv_orderdetail_payorderid"));
        tv_desc = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id",
                "tv_orderdetail_desc"));
        tv_createtime = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "tv_orderdetail_createtime"));
        tv_remark = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id",
                "tv_orderdetail_remark"));
        tv_paytype = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "tv_orderdetail_paytype"));
        ll_HeadImgInfo = (LinearLayout) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "ll_orderdetail_HeadImgInfo"));
        ll_ExpressOrderId = (LinearLayout) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "ll_orderdetail_ExpressOrderId"));
        ll_paytype = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "ll_orderdetail_paytype"));
        ll_payorderid = (LinearLayout) findViewById(ResourceUtils.getIdByName(
                getApplication(), "id", "ll_orderdetail_payorderid"));
        ll_succ = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "ll_orderdetail_succ"));
        tv_succ = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id",
                "tv_orderdetail_succ"));
        ll_call = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "ll_orderdetail_call"));
        ll_payyun = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "ll_orderdetail_payyun"));
        ll_body = (RelativeLayout) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "ll_orderdetail_body"));
        ll_remark = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(),
                "id", "ll_orderdetail_remark"));
        btn_next = (Button) findViewById(ResourceUtils.getIdByName(getApplication(), "id",
                "btn_orderdetail_next"));

        // Only the button colour depends on the driver role. The payment flow is the same for both
        // roles.
        if (WalletCMemoryData.isDriver()) {
            btn_next.setBackgroundResource(R.color.color_blue_6E90FF);
        } else {
            btn_next.setBackgroundResource(R.color.color_green_16CA4E);
        }

        ll_call.setOnClickListener(onClickListener);
        btn_next.setOnClickListener(onClickListener);
    }



    @Override
    protected void initRequests() {
        super.initRequests();

        try {
            // Nothing is shown when there is no stored order: the panels made visible below then
            // keep their layout visibility.
            WalletPayOrderInfo orderinfo = WalletCMemoryData.getOrderinfo();

            if (orderinfo != null) {
                Logger.i("MyLog", "orderinfo==" + orderinfo);
                // Null strings become "" so that later calls such as type.equals never run on
                // null. outUserId, inUserId, notifyUrl and reMark are passed as they come.
                businessOrderId = orderinfo.getBusinessOrderId() != null
                        ? orderinfo.getBusinessOrderId()
                        : "";
                type = orderinfo.getType() != null ? orderinfo.getType() : "";
                transactionType = orderinfo.getTransactionType() != null
                        ? orderinfo.getTransactionType()
                        : "";
                outUserId = orderinfo.getOutUserId();
                inUserId = orderinfo.getInUserId();
                // A missing amount becomes "0", so the formatting below and the value sent to the
                // server are still numeric.
                ordMoney = orderinfo.getOrderMoney() != null
                        ? orderinfo.getOrderMoney()
                        : "0";
                notifyUrl = orderinfo.getNotifyUrl();
                transportOrderId = orderinfo.getTransportOrderId();
                reMark = orderinfo.getReMark();
                splitinfo = orderinfo.getSplitinfo() != null
                        ? orderinfo.getSplitinfo()
                        : "";
                ExpireTime = orderinfo.getExpireTime() != null
                        ? orderinfo.getExpireTime()
                        : "";
                desc = orderinfo.getComment();
                // Falls back to the configured merchant id when the order carries none. The value
                // decides the avatar and which panels are shown.
                String merchantId = orderinfo.getMerchantId() != null
                        ? orderinfo.getMerchantId()
                        : WalletConfig.MerchantId;

                // The amount is formatted first and then given thousands separators, and it is
                // shown with a leading minus as an outgoing payment.
                tv_order_money.setText("-"
                        + CheckUtils.addComma(CheckUtils.FormatNumber(ordMoney)));

                // For merchant "10004" a fixed icon replaces the avatar. For any other merchant
                // the anonymous flag picks a stock image by sex ("1" gives the woman icon), and
                // otherwise the head image URL is loaded.
                if (!merchantId.equals("10004")) {

                    if (orderinfo.getIsAnonymous().equals("1")) {
                        if (orderinfo.getSex().equals("1")) {
                            iv_headimg
                                    .setImageResource(R.drawable.ic_anonymous_woman);
                        } else {
                            iv_headimg
                                    .setImageResource(R.drawable.ic_anonymous_man);
                        }

                    } else {
                        UILController
                                .displayImage(orderinfo.getHeadImgUrl(), iv_headimg, UILController
                                        .getAvatarUILOptions());
                    }
                } else {
                    iv_headimg.setImageResource(R.drawable.bankicon_funds);
                }

                tv_username.setText(orderinfo.getUseName());
                tv_mobile.setText(orderinfo.getUseMobile());
                tv_order_no.setText(transportOrderId);
                tv_payorderid.setText(businessOrderId);
                tv_paytype.setText("");

                // The status line uses HTML so that the whole text, amount included, is coloured
                // orange.
                String strState = "<font color='#f39826'>待支付"
                        + "    "
                        + CheckUtils.addComma(CheckUtils
                        .FormatNumber(ordMoney)) + "元</font>";
                tv_succ.setText(Html.fromHtml(strState));
                tv_succ.setTextColor(getResources().getColor(
                        R.color.color_orange2));

                // Types "1" and "2" replace the order's comment with a fixed label. Any other type
                // keeps the comment from the order.
                if (type.equals("1")) {
                    desc = "支付运费";
                } else if (type.equals("2")) {
                    desc = "支付定金";
                }
                tv_desc.setText(desc);

                // A creation time of exactly 10 characters goes to getStrTime, and any other
                // length goes to getStrTime_long.
                if (orderinfo.getCreateTime().length() == 10) {
                    tv_createtime.setText(CheckUtils
                            .getStrTime(orderinfo.getCreateTime()));
                } else {
                    tv_createtime.setText(CheckUtils
                            .getStrTime_long(orderinfo.getCreateTime()));
                }

                tv_remark.setText(reMark);

                // For merchant "10004" these two panels keep their layout visibility. The panels
                // below are shown for every merchant.
                if (!merchantId.equals("10004")) {

                    ll_ExpressOrderId.setVisibility(View.VISIBLE);
                    ll_succ.setVisibility(View.VISIBLE);
                }

                ll_body.setVisibility(View.VISIBLE);
                ll_HeadImgInfo.setVisibility(View.VISIBLE);
                ll_payyun.setVisibility(View.VISIBLE);
                ll_remark.setVisibility(View.VISIBLE);
                ll_payorderid.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception while filling the views, for example a null field on the order, is
            // logged and shown as a toast instead of crashing the screen.
            Log.i("订单详情加载失败", "" + e.getMessage());
            Toaster.showLongToast("订单详情加载失败：" + e.getMessage());
        }
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("账单详情");
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Ids are compared with values resolved by name, the same way initViews found the
            // views.
            if (id == ResourceUtils.getIdByName(getApplication(), "id",
                    "ll_orderdetail_call")) {

                DialogManager
                        .showCallPhoneConfirmDialog(
                                ConfirmPayInfoActivity.this, null,
                                null);

            } else if (id == ResourceUtils.getIdByName(getApplication(), "id",
                    "btn_orderdetail_next")) {
                // Once a status query has returned an order id, it is used directly. Otherwise a
                // new payment order is requested and the flow goes on in
                // onEventMainThread(GetPostDoPaymentOrderEvent).
                if (!CheckUtils.isEmpty(orderId)) {
                    getConfirm(orderId);
                } else {
                    // The argument order must match what PostDoPaymentOrder expects, since every
                    // argument is a String.
                    orderLogic.PostDoPaymentOrder(businessOrderId,
                            type,
                            transactionType,
                            outUserId,
                            inUserId,
                            ordMoney,
                            notifyUrl,
                            transportOrderId,
                            reMark,
                            splitinfo,
                            ExpireTime);
                }
            }
        }
    };



    private void getConfirm(String orderId) {
        // The final "1" and the order id, description, amount and type are handed to the password
        // screen as a single extra.
        WalletInfoExtra infoExtra = new WalletInfoExtra(desc,
                ordMoney,
                orderId,
                type,
                "1");

        // Enterprise users get their own password screen, and all other users get
        // SubPwdPayActivity.
        if (WalletConstants.isQiye()) {
            startActivityWithData(EnterpriseUserSubPayActivity.class, infoExtra);
        } else {
            startActivityWithData(SubPwdPayActivity.class, infoExtra);
        }
    }

    public void onEventMainThread(GetPostDoPaymentOrderEvent e) {
        // Failed or empty responses are ignored silently, and the user can press the button again.
        if (e != null && e.isSuccess() && e.getData() != null) {

            // This id is also kept for onResume so that the order's status can be checked after
            // the password screen returns.
            PaymentOrderId = Utils.getJosnObjectValue(e.getData(),
                    "paymentorderid");

            getConfirm(PaymentOrderId);
        }
    }



    public void onEventMainThread(GetPaymentOrderEvent e) {
        // The tag check keeps status responses sent for other screens from driving this one.
        if (e != null && e.getTag().equals("ConfirmPayInfoActivity") && e
                .isSuccess() && e.getData() != null) {
            String orderstatus = Utils.getJosnObjectValue(e.getData(),
                    "orderstatus");

            // Stored before the status is checked, so that both a retry and a later click use this
            // id.
            orderId = Utils.getJosnObjectValue(e.getData(),
                    "paymentorderid");
            // Only the status "0" counts as unpaid. Any other value, including an empty one, is
            // treated as paid.
            if (orderstatus.equals("0")) {// 子订单未支付，重新查询
                // Trace: num goes 0→1→2→3 over three unpaid responses, each sending another query.
                // The fourth unpaid response finds num == 3, shows the failure toast and resets
                // num to 0, so four unpaid answers end one polling round.
                if (num <= 2) {
                    orderLogic.PostGetPaymentOrder(orderId,
                            "ConfirmPayInfoActivity");

                    num++;
                } else {
                    // Given the increments above, num is always exactly 3 here, so the toast shows
                    // once per round.
                    if (num == 3) {

                        Toaster.showLongToast("支付失败，请重新支付！");

                    }
                    num = 0;
                }
            } else {// 子订单已支付
                // The success screen gets the amount plus fixed type and source markers. finish()
                // removes this screen so that back does not return to a paid order.
                Intent intent = new Intent(ConfirmPayInfoActivity.this,
                        WalletPaySuccActivity.class);
                intent.putExtra("money", ordMoney);
                intent.putExtra("type", "ConfirmPay");
                intent.putExtra("sourceType", "0");
                startActivity(intent);
                finish();
            }

            // Logs num after it has been updated, so the value shown is the count for the next
            // retry.
            Logger.i("MyLog", num + "---56贷返回：" + e.getData());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

      // Both conditions are needed: the flag shows that a payment attempt came back, and the id
      // shows which order to query.
      if(isfinish && !CheckUtils.isEmpty(PaymentOrderId)) {
          orderLogic.PostGetPaymentOrder(PaymentOrderId,
                  "ConfirmPayInfoActivity");
          // Cleared after one query so that later resumes do not start another round of polling.
          isfinish = false;
      }
    }

}
