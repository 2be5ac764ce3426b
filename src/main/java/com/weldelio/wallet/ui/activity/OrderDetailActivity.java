/*
 * Shows the detail page for one wallet bill, built from an order id and a numeric order type
 * passed in a WalletInfoExtra string array. GetOrderInfo maps the type to one OrderInfoLogic
 * request, and the matching onEventMainThread handler hands the returned JSONObject to a Show
 * method. That method fills the shared views and switches on the row groups its type needs; type
 * 15 and unknown types are drawn only from the intent values. The static isfinish flag works with
 * onResume and the payment handler to re-poll a payment order after a payment flow, then either
 * opens the success screen or shows the detail. Payment values kept in fields feed the pay button
 * and the waybill row in onClick.
 */
package com.weldelio.wallet.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConstants;
import com.weldelio.wallet.controller.UILController;
import com.weldelio.wallet.logic.OrderInfoLogic;
import com.weldelio.wallet.model.GetOilOrderEvent;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.GetCashOrderEvent;
import com.weldelio.wallet.model.event.GetChargeorderEvent;
import com.weldelio.wallet.model.event.GetFlowChargeOrderEvent;
import com.weldelio.wallet.model.event.GetPaymentOrderEvent;
import com.weldelio.wallet.model.event.GetPhoneChargeOrderEvent;
import com.weldelio.wallet.model.event.GetThirdCoinOrderEvent;
import com.weldelio.wallet.model.event.GetTransferDetailsOrderEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.RoundImageView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.BigDecimalUtils;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.weldelio.wallet.utils.WalletCallBackUtils;
import com.welvora.util.Utils;

import org.json.JSONObject;

/**
 * @ClassName: OrderDetailActivity
 * @Description: 账单详情
 */

public class OrderDetailActivity extends CommonTitleBarActivity implements View.OnClickListener {

    /**
     * Text views shared by every order type. Each Show method fills only the ones its type uses,
     * so a view a type never touches keeps whatever the layout gives it.
     */
    private TextView tv_order_money, tv_order_no, tv_order_phoneNo, tv_order_expressId, tv_time1, tv_time2, tv_tishi1, tv_tishi2, tv_succ, tv_payorderid, tv_desc, tv_paytype,
            tv_createtime, tv_remark, tv_PhoneChargeNo, tv_wenzi, tv_wenzi2,
            tv_username, tv_mobile, tv_customer, tv_rechargeoilcard, tv_rechargemoney;
    /**
     * Row containers whose visibility decides what a given order type shows. setDownVisible turns
     * on the common lower group, and each Show method adds or hides its own rows on top of that.
     */
    private LinearLayout ll_HeadImgInfo, ll_BankInfo, ll_ExpressOrderId, ll_PhoneCharge, ll_jindu, ll_succ, ll_payorderid, ll_desc,
            ll_paytype, ll_remark, ll_call, ll_payyun, ll_rechargeoilcard, ll_rechargemoney;
    private RelativeLayout ll_body;
    private ImageView iv_bankimg, iv_jindu, iv_select;
    private Button btn_next;
    private RoundImageView iv_headimg;

    /**
     * Token and wallet id of the logged-in user, read once in initData. WalletID is compared with
     * the wallet ids in responses to decide whether the current user is the payer, the payee or
     * neither. When no login info is cached both stay null, and then none of those comparisons
     * match.
     */
    private String StrToken;
    private String WalletID;
    /**
     * Request helper created in initData. GetOrderInfo, the payment handler and onResume all send
     * requests through it, so it has to exist before any of them runs.
     */
    private OrderInfoLogic mLogic;
    /**
     * Filled from positions 0 and 1 of the intent array. An orderType of 0, which is the default
     * and also what remains when only an id is passed, matches no case in GetOrderInfo and leads
     * to GetExceptionDetail.
     */
    private String orderId = "";
    private int orderType = 0;
    private String plusAndreduce = ""; //+表示收入,-表示支出
    /**
     * billmsg, money and time come from the intent's bill list entry rather than from the server.
     * Several Show methods use them in place of response values, so they must be present even when
     * the request succeeds.
     */
    private String billmsg = "";        //交易说明内容
    private String money = "";          //账单的交易金额
    private String time = "";           //账单的发生时间
    private String splitinfo;
    /**
     * Read by onClick to decide whether tapping the waybill row opens the waybill. Only
     * ShowPaymentOrderInfo sets it to true, for non-pending orders outside the enterprise shipper
     * case.
     */
    private boolean isExpressOrderClick = false;
    private WalletInfoExtra extra;
    /**
     * Static, so it can be set from another screen and is seen by every instance of this activity.
     * While it is true, onResume re-requests the payment order and the payment handler polls its
     * status. The handler clears it once the status settles or the retries run out.
     */
    public static boolean isfinish = false;
    /**
     * Counts re-requests while a payment is still pending. Traced: pending responses seen at
     * counts 0, 1 and 2 each send another request, leaving the count at 3. The fourth pending
     * response shows the failure toast and the detail, then resets the count to 0.
     */
    private int RequestNum = 0;
    /**
     * Payment-order values kept in fields so onClick can build the pay extra (descTitle, ordMoney,
     * PaymentOrderId, OrderType) and open the waybill with ExpressOrderId. All of them are
     * assigned only by ShowPaymentOrderInfo and stay null until it runs.
     */
    private String PaymentOrderId, OutWalletId, InWalletId, MerchantOrderId, OrderType, PayType, NotifyUrl, ExpressOrderId, Expressremark, OutTime, ordMoney, descTitle;

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("账单详情");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {
        super.initData();

        mLogic = new OrderInfoLogic(this);
        // Expected array layout: 0 order id, 1 order type, 2 sign "+" or "-", 3 bill message, 4
        // amount, 5 time. Any slot missing from a shorter array leaves the field default, an empty
        // string, in place.
        extra = (WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            orderId = extra.getInfo()[0];
            // With a single element only the id is known. orderType then stays 0, and the default
            // branch renders from these empty defaults.
            if (extra.getInfo().length >= 2) {
                orderType = FormatUtils.strToInt(extra.getInfo()[1], 0);
                // Each later slot is read only when the array is long enough, so an array of
                // length 3 sets the sign but keeps billmsg, money and time empty.
                plusAndreduce = extra.getInfo().length > 2 ? extra.getInfo()[2] : plusAndreduce;
                billmsg = extra.getInfo().length > 3 ? extra.getInfo()[3] : billmsg;
                money = extra.getInfo().length > 4 ? extra.getInfo()[4] : money;
                time = extra.getInfo().length > 5 ? extra.getInfo()[5] : time;
            }
            Logger.i("MyLog", "plusAndreduce：" + plusAndreduce);
        }

        // Login info is taken from the in-memory cache instead of the intent, so the ownership
        // checks in the Show methods depend on the cache still holding the current user.
        WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
        if (wlinfo != null) {
            StrToken = wlinfo.getToken();
            WalletID = wlinfo.getWalletId();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binds every view field. The event handlers write to these fields without null checks, so
        // this binding has to be done before any response can arrive.
        findAllView();
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // Sends the type-specific request. Types 15 and unknown types render at once, without a
        // request.
        GetOrderInfo();
    }

    /**
     * Binds each view by id and wires three click targets (waybill row, call row, pay button) to
     * onClick. It also colors the pay button and the customer-service text according to whether
     * the cached role is driver.
     */
    private void findAllView() {
        tv_order_money = (TextView) findViewById(R.id.tv_orderdetail_money);
        ll_HeadImgInfo = (LinearLayout) findViewById(R.id.ll_orderdetail_HeadImgInfo);
        iv_headimg = (RoundImageView) findViewById(R.id.iv_orderdetail_headimg);
        tv_username = (TextView) findViewById(R.id.tv_orderdetail_username);
        ll_BankInfo = (LinearLayout) findViewById(R.id.ll_orderdetail_BankInfo);
        iv_bankimg = (ImageView) findViewById(R.id.iv_orderdetail_bankimg);
        tv_mobile = (TextView) findViewById(R.id.tv_orderdetail_mobile);
        tv_wenzi = (TextView) findViewById(R.id.tv_orderdetail_wenzi);
        tv_wenzi2 = (TextView) findViewById(R.id.tv_orderdetail_wenzi2);

        ll_ExpressOrderId = (LinearLayout) findViewById(R.id.ll_orderdetail_ExpressOrderId);
        // The waybill row always gets the listener. Whether a tap does anything is decided later
        // in onClick by isExpressOrderClick.
        ll_ExpressOrderId.setOnClickListener(this);
        tv_order_expressId = (TextView) findViewById(R.id.tv_orderdetail_ExpressOrderId);
        tv_order_no = (TextView) findViewById(R.id.tv_orderdetail_no);
        iv_select = (ImageView) findViewById(R.id.iv_orderdetail_select);

        ll_PhoneCharge = (LinearLayout) findViewById(R.id.ll_orderdetail_PhoneCharge);
        tv_order_phoneNo = (TextView) findViewById(R.id.tv_orderdetail_PhoneNo);
        tv_PhoneChargeNo = (TextView) findViewById(R.id.tv_orderdetail_PhoneChargeNo);

        ll_jindu = (LinearLayout) findViewById(R.id.ll_orderdetail_jindu);
        iv_jindu = (ImageView) findViewById(R.id.iv_orderdetail_jindu);
        tv_time1 = (TextView) findViewById(R.id.tv_orderdetail_time1);
        tv_time2 = (TextView) findViewById(R.id.tv_orderdetail_time2);
        tv_tishi1 = (TextView) findViewById(R.id.tv_orderdetail_tishi1);
        tv_tishi2 = (TextView) findViewById(R.id.tv_orderdetail_tishi2);

        ll_succ = (LinearLayout) findViewById(R.id.ll_orderdetail_succ);
        tv_succ = (TextView) findViewById(R.id.tv_orderdetail_succ);

        ll_payorderid = (LinearLayout) findViewById(R.id.ll_orderdetail_payorderid);
        tv_payorderid = (TextView) findViewById(R.id.tv_orderdetail_payorderid);
        ll_desc = (LinearLayout) findViewById(R.id.ll_orderdetail_desc);
        tv_desc = (TextView) findViewById(R.id.tv_orderdetail_desc);
        ll_paytype = (LinearLayout) findViewById(R.id.ll_orderdetail_paytype);
        tv_paytype = (TextView) findViewById(R.id.tv_orderdetail_paytype);
        tv_createtime = (TextView) findViewById(R.id.tv_orderdetail_createtime);
        ll_remark = (LinearLayout) findViewById(R.id.ll_orderdetail_remark);
        tv_remark = (TextView) findViewById(R.id.tv_orderdetail_remark);

        ll_call = (LinearLayout) findViewById(R.id.ll_orderdetail_call);
        ll_call.setOnClickListener(this);

        ll_payyun = (LinearLayout) findViewById(R.id.ll_orderdetail_payyun);
        ll_body = (RelativeLayout) findViewById(R.id.ll_orderdetail_body);
        btn_next = (Button) findViewById(R.id.btn_orderdetail_next);
        btn_next.setOnClickListener(this);

        tv_customer = (TextView) findViewById(R.id.tv_customer);

        //油卡
        ll_rechargeoilcard = (LinearLayout) findViewById(R.id.ll_orderdetail_rechargeoilcard);
        tv_rechargeoilcard = (TextView) findViewById(R.id.tv_orderdetail_rechargeoilcard);
        ll_rechargemoney = (LinearLayout) findViewById(R.id.ll_orderdetail_rechargemoney);
        tv_rechargemoney = (TextView) findViewById(R.id.tv_orderdetail_rechargemoney);

        // Drivers get the blue accent; every other role gets the green one. The same color is used
        // for both the button background and the text color.
        if (WalletCMemoryData.isDriver()) {   //司机
            btn_next.setBackgroundResource(R.color.color_blue_6E90FF);
            tv_customer.setTextColor(getResources().getColor(R.color.color_blue_6E90FF));
        } else {   //货主、维保
            btn_next.setBackgroundResource(R.color.color_green_16CA4E);
            tv_customer.setTextColor(getResources().getColor(R.color.color_green_16CA4E));
        }

    }

    /**
     * 根据账单编号，账单类型获取账单信息
     */
    private void GetOrderInfo() {
        // Each case sends one request, and its response arrives in the handler for that event
        // type. Types 4, 5, 7, 8, 12 and 13 share the transfer request, and 9 and 11 share the
        // third-coin request; both pass the type as text along with the id. Only the charge and
        // payment requests carry the "OrderDetailActivity" tag that their handlers check.
        switch (orderType) {
            case 1:         //充值
                mLogic.PostGetChargeorder(true, orderId, "OrderDetailActivity");
                break;
            case 2:         //付款
                mLogic.PostGetPaymentOrder(orderId, "OrderDetailActivity");
                break;
            case 3:         //提现
                mLogic.PostGetCashOrder(orderId);
                break;
            case 4:         //返现
            case 5:         //补贴
            case 7:         //转账发起端
            case 8:         //转账接收端
            case 12:         //容易投转账发起端
            case 13:
                // orderType + "" converts the int to its decimal text, for example 7 becomes "7".
                mLogic.PostGetTransferDetailsOrder(orderType + "", orderId);
                break;
            case 6:         //话费充值
                mLogic.PostGetPhoneChargeOrder(orderId);
                break;
            case 9:         //第三方货币充值
            case 11:
                mLogic.PostGetThirdCoinOrder(orderType + "", orderId);
                break;
            case 10:          //流量充值订单
                mLogic.PostGetFlowChargeOrder(orderId);
                break;
            case 14:         //加油
                mLogic.PostGetOilOrderInfo(orderId);
                break;
            case 15:         //批量付款
                // No request is made here. The batch view is built only from the intent values and
                // the cached user.
                GetBatchPaymentOrder();
                break;
            default:        //异常订单
                // Any type with no case, including 0, lands here and shows an intent-only view
                // with a hint to update the app.
                GetExceptionDetail();
                break;
        }
    }

    /**
     * MARK---异常订单
     */
    private void GetExceptionDetail() {
        //背景金额显示
        if (money.contains("-")) {
            String my = money.split("-")[1];
            tv_order_money.setText("-" + CheckUtils.addComma(CheckUtils.holdTwoDecimal(my)));
        } else {
            tv_order_money.setText(plusAndreduce + CheckUtils.addComma(CheckUtils.FormatNumber(money)));
        }
        //头像
        iv_headimg.setImageResource(R.drawable.wallet_purse);
        //用户信息
        tv_username.setText("");
        //交易结果显示
        tv_succ.setText("");
        //订单号
        tv_payorderid.setText(orderId);
        //交易说明
        tv_desc.setText("" + billmsg);
        //支付方式
        tv_paytype.setText("");
        //发生时间
        tv_createtime.setText(time.replace("-", "/"));
        //备注/底部显示
        tv_remark.setText("当前App版本过低，账单显示不完整，请及时更新App版本");
        // Makes the lower group visible so the remark explaining the incomplete bill can be seen.
        setDownVisible();
    }

    /**
     * MARK---提现
     *
     * @param event
     */
    public void onEventMainThread(GetCashOrderEvent event) {
        // No tag check here, so any cash-order event delivered while this screen is listening is
        // shown.
        if (event != null && event.isSuccess() && event.getData() != null) {
            ShowCashOrderInfo(event.getData());
            Logger.i("TTT", "提现：" + event.getData());
        }
    }

    /**
     * MARK---充值
     *
     * @param event
     */
    public void onEventMainThread(GetChargeorderEvent event) {
        // Shows only events tagged with the name this screen passes in GetOrderInfo; charge
        // responses requested elsewhere are ignored. getTag is called on every non-null event
        // before the success check.
        if (event != null && event.getTag().equals("OrderDetailActivity")) {
            if (event.isSuccess() && event.getData() != null) {
                ShowChargeorderInfo(event.getData());
                Logger.i("TTT", "充值：" + event.getData());
            }
        }
    }

    /**
     * MARK---付款
     *
     * @param event
     */
    public void onEventMainThread(GetPaymentOrderEvent event) {
        // Same tag filter as the charge handler. The isfinish branch below turns this handler into
        // a poller after a payment flow.
        if (event != null && event.getTag().equals("OrderDetailActivity")) {
            if (event.isSuccess() && event.getData() != null) {
                // When isfinish is not set, the response is simply displayed, as for the other
                // order types.
                if (isfinish) {
                    // An orderstatus of "0" is the pending state, which ShowPaymentOrderInfo
                    // renders as awaiting payment. While it lasts the order is requested again,
                    // until RequestNum runs out.
                    if (Utils.getJosnObjectValue(event.getData(), "orderstatus").equals("0")) {
                        if (RequestNum <= 2) {
                            mLogic.PostGetPaymentOrder(orderId, "OrderDetailActivity");
                            RequestNum++;
                        } else {
                            // The toast appears only when the count has reached exactly 3, that is
                            // after three re-requests. The detail is then shown and the poll state
                            // is reset, so a later onResume with isfinish set starts counting from
                            // zero.
                            if (RequestNum == 3) {
                                Toaster.showLongToast("支付失败，请重新支付！");
                            }
                            ShowPaymentOrderInfo(event.getData());
                            RequestNum = 0;
                            isfinish = false;
                        }
                    } else {
                        // Any status other than "0" counts as paid. The success screen gets the
                        // amount from ordMoney, type "ConfirmPay" and sourceType "0"; this screen
                        // then finishes and sets AllBillListActivity.isfinish so the bill list can
                        // react.
                        Intent intent = new Intent(this, WalletPaySuccActivity.class);
                        intent.putExtra("money", ordMoney);
                        intent.putExtra("type", "ConfirmPay");
                        intent.putExtra("sourceType", "0");
                        startActivity(intent);
                        finish();
                        isfinish = false;
                        AllBillListActivity.isfinish = true;
                    }

                } else {
                    // Normal path with no payment in progress: render the order once.
                    ShowPaymentOrderInfo(event.getData());
                }
                Logger.i("TTT", "付款：" + event.getData());
            }
        }
    }

    /**
     * MARK---话费充值
     *
     * @param event
     */
    public void onEventMainThread(GetPhoneChargeOrderEvent event) {
        if (event != null && event.isSuccess() && event.getData() != null) {
            ShowPhoneChargeOrderInfo(event.getData());
            Logger.i("TTT", "话费：" + event.getData());
        }
    }

    /**
     * MARK---返现、补贴、转账
     *
     * @param event
     */
    public void onEventMainThread(GetTransferDetailsOrderEvent event) {
        if (event != null && event.isSuccess() && event.getData() != null) {
            // Passes the orderType field so ShowGetTransferOrderInfo can branch on the direction
            // of the transfer.
            ShowGetTransferOrderInfo(orderType, event.getData());
            Logger.i("TTT", "其他：" + event.getData());
        }
    }

    /**
     * MARK---第三方货币充值
     *
     * @param event
     */
    public void onEventMainThread(GetThirdCoinOrderEvent event) {
        if (event != null && event.isSuccess() && event.getData() != null) {
            ShowGetThirdCoinOrderInfo(event.getData());
            Logger.i("TTT", "第三方货币充值：" + event.getData());
        }
    }

    /**
     * MARK---流量充值
     *
     * @param event
     */
    public void onEventMainThread(GetFlowChargeOrderEvent event) {
        if (event != null && event.isSuccess() && event.getData() != null) {
            ShowGetFlowChargeOrderInfo(event.getData());
            Logger.i("TTT", "流量订单：" + event.getData());
        }
    }

    /**
     * MARK---加油
     *
     * @param event
     */
    public void onEventMainThread(GetOilOrderEvent event) {
        // Oil orders follow the same pattern as the other untagged handlers: any successful event
        // with data is shown.
        if (event != null && event.isSuccess() && event.getData() != null) {
            ShowOilOrderInfo(event.getData());
            Logger.i("TTT", "充值：" + event.getData());
        }
    }

    /**
     * MARK---提现订单
     *
     * @param obj
     */
    private void ShowCashOrderInfo(JSONObject obj) {
        // Fills the bank info row, the two-step progress rows and the common lower group. Amounts
        // include the service fee, and status "4" with a "+" sign shows the refund as coming back
        // to the wallet.
        if (obj != null) {
            String CashOrderId = Utils.getJosnObjectValue(obj, "cashorderid");                          //订单编号
            String WalletId = Utils.getJosnObjectValue(obj, "walletid");                                //钱包ID
            String orderMoney = Utils.getJosnObjectValue(obj, "cashamount");                            //提现金额
            String CreateTime = Utils.getJosnObjectValue(obj, "createtime");                            //创建时间
            String CashTime = Utils.getJosnObjectValue(obj, "cashtime");                                //汇款日期
            String BankName = Utils.getJosnObjectValue(obj, "bankname");                                //银行名称
            String BankCardNo = Utils.getJosnObjectValue(obj, "bankcardno");                            //银行卡号
            String BankProvince = Utils.getJosnObjectValue(obj, "bankprovince");                        //开户省份
            String BankCity = Utils.getJosnObjectValue(obj, "bankcity");                                //开户地市
            String Mobile = Utils.getJosnObjectValue(obj, "mobile");                                    //手机号码
            String BankAddress = Utils.getJosnObjectValue(obj, "bankaddress");                          //银行地址
            String Status = Utils.getJosnObjectValue(obj, "status");                                    //状态
            String RefundTime = Utils.getJosnObjectValue(obj, "refundtime");                            //退款汇款日期
            String AuditingLastMsg = Utils.getJosnObjectValue(obj, "auditinglastmsg");                  //审核拒绝原因
            String RefundResult = Utils.getJosnObjectValue(obj, "refundresult");                        //退款结果
            String Remark = Utils.getJosnObjectValue(obj, "remark");                                    //备注
            String CashServiceAmt = Utils.getJosnObjectValue(obj, "cashserviceamt");                    //存在时，应该加上手续费

            //银行卡号
            if (!Utils.isEmpty(BankCardNo)) {
                // Only numbers of 16 or more characters are masked. The first four and last four
                // are kept, with length minus 10 stars between them. For example 16 digits give 4
                // + 6 stars + 4, 14 characters in all, and 19 digits give 4 + 9 stars + 4. Shorter
                // numbers are shown as they are.
                if (BankCardNo.length() >= 16) {
                    String strStart = BankCardNo.substring(0, 4);
                    String StrEnd = BankCardNo.substring(BankCardNo.length() - 4, BankCardNo.length());
                    String StrXing = "";
                    int leng = BankCardNo.length() - 10;
                    for (int i = 1; i <= leng; i++) {
                        StrXing += "*";
                    }
                    BankCardNo = strStart + StrXing + StrEnd;
                }
            }

            // The response's bank code is preferred. When it is empty, an abbreviation derived
            // from the bank name is used.
            String bankcode = Utils.getJosnObjectValue(obj, "bankcode");                                //银行缩写

            //获取对应银行图标
            if (CheckUtils.isEmpty(bankcode))
                bankcode = CheckUtils.getBankAbbreviation(BankName);
            Resources res = getResources();
            // Looks up a drawable named "bankicon_" plus the lower-cased code. Android's
            // getIdentifier returns 0 when no drawable has that name.
            int resId = res.getIdentifier("bankicon_" + bankcode.toLowerCase(), "drawable", getPackageName());

            iv_bankimg.setImageResource(resId);
            //背景金额
            String oldOrderMoney = BigDecimalUtils.add(orderMoney, CashServiceAmt, 2);
            tv_order_money.setText(plusAndreduce + CheckUtils.addComma(CheckUtils.FormatNumber(oldOrderMoney)));
            //银行卡信息
            tv_wenzi.setText(BankName);
            tv_wenzi2.setText(BankCardNo);
            //订单号
            tv_payorderid.setText(CashOrderId);
            //交易说明
            tv_desc.setText(billmsg);
            //发生时间
            tv_time1.setText(CheckUtils.GetDateStr(CreateTime));
            //交易内容
            tv_tishi1.setText("提现申请 " + oldOrderMoney + "元");
            //备注
            tv_remark.setText(Remark);

            ll_BankInfo.setVisibility(View.VISIBLE);

            // setDownVisible also shows the pay-type row, so hiding that row has to come after
            // this call or it would be shown again.
            setDownVisible();
            ll_paytype.setVisibility(View.GONE);

            // Statuses "2" and "3" (remitted) show the second progress step with the remit time.
            // GetCashOrderDesc also switches the progress marker image for these statuses.
            if (Status.equals("2") || Status.equals("3")) {

                tv_time2.setText(CheckUtils.GetDateStr(CashTime));
                tv_tishi2.setText(GetCashOrderDesc(Status, oldOrderMoney));
                ll_jindu.setVisibility(View.VISIBLE);
                ll_succ.setVisibility(View.GONE);
            } else if (Status.equals("4")) {

                // A "+" sign means the refund is credited back to the wallet. The bank icon and
                // card are replaced by the purse icon and the wallet name.
                if (plusAndreduce.equals("+")) {
                    iv_bankimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_purse"));
                    tv_wenzi.setText("560钱包");
                    tv_wenzi2.setText("");
                    tv_desc.setText("" + billmsg);
                }
                tv_time2.setText(CheckUtils.GetDateStr(RefundTime));
                tv_tishi2.setText(GetCashOrderDesc(Status, oldOrderMoney));
                ll_jindu.setVisibility(View.VISIBLE);
                ll_succ.setVisibility(View.GONE);
                // The remark prefers the refund result and falls back to the audit rejection
                // message when the result is empty.
                if (!CheckUtils.isEmpty((RefundResult))) {
                    tv_remark.setText(RefundResult);
                } else {
                    tv_remark.setText(AuditingLastMsg);
                }
            } else {
                // Any other status, such as "1" (processing), leaves the progress rows as laid
                // out. Only the success line shows the application time.
                tv_succ.setText("提现申请  " + CheckUtils.GetDateStr(CreateTime));
            }
            //创建时间
            tv_createtime.setText(CreateTime.replace("-", "/"));
        }
    }

    /**
     * MARK-充值订单
     *
     * @param obj
     */
    private void ShowChargeorderInfo(JSONObject obj) {
        if (obj != null) {
            String orderMoney = Utils.getJosnObjectValue(obj, "amount");                    //充值金额
            String IsSuccess = Utils.getJosnObjectValue(obj, "issuccess");                  //交易状态
            String RechargeOrderId = Utils.getJosnObjectValue(obj, "rechargeorderid");      //订单编号
            String CreateTime = Utils.getJosnObjectValue(obj, "createtime");                //创建时间
            String BankCardNo = Utils.getJosnObjectValue(obj, "bankcardno");                //银行卡号
            String BankName = Utils.getJosnObjectValue(obj, "bankname");                    //银行名称
            String SuccTime = Utils.getJosnObjectValue(obj, "succtime");                    //交易时间
            String walletId = Utils.getJosnObjectValue(obj, "walletid");                    //转出钱包编号
            String channelid = Utils.getJosnObjectValue(obj, "channelid");                  //通道ID
            String Msg = Utils.getJosnObjectValue(obj, "msg");                              //message

            // Name and mobile stay empty when no user info is cached. They are shown only when the
            // charge went to the current wallet.
            String RealName = "", Mobile = "";
            WalletUserInfo userInfo = WalletCMemoryData.getUserInfo();
            if (userInfo != null) {
                RealName = userInfo.getRealname();
                Mobile = userInfo.getMobile();
            }
            //判断是否取自己钱包
            boolean isHead = false;
            if (!Utils.isEmpty(walletId)) {
                if (walletId.equals(WalletID)) {
                    isHead = true;
                }
            }

            //银行卡号
            String StrEnd = "";
            if (!Utils.isEmpty(BankCardNo)) {
                if (BankCardNo.length() >= 16) {
                    StrEnd = BankCardNo.substring(BankCardNo.length() - 4, BankCardNo.length());
                    BankCardNo = "(" + StrEnd + ")";
                }
            }

            //背景金额
            String oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(orderMoney));
            tv_order_money.setText(plusAndreduce + oldOrderMoney);

            //用户信息
            if (isHead) {
                UILController.displayImage(WalletCMemoryData.getHeadURL(), iv_headimg, WalletCMemoryData.getHeadKey(), UILController.getAvatarUILOptions());
                tv_username.setText(RealName);
                tv_mobile.setText(CheckUtils.getMobile(Mobile));
                ll_HeadImgInfo.setVisibility(View.VISIBLE);
            }

            //订单号
            tv_payorderid.setText(RechargeOrderId);
            // Without a bank name, the channel id chooses the pay-method label, and any code
            // outside 2 to 9 falls back to wallet balance. The remark defaults to the bill
            // message; channel 6 and the bank-card branch show the response message instead.
            if (CheckUtils.isEmpty(BankName)) {
                tv_remark.setText("" + billmsg);
                if (channelid.equals("2")) {            //56贷
                    tv_paytype.setText("56贷");
                } else if (channelid.equals("3")) {       //微信支付
                    tv_paytype.setText("微信支付");
                } else if (channelid.equals("4")) {       //扫码
                    tv_paytype.setText("微信扫码");
                } else if (channelid.equals("5")) {       //支付宝扫码
                    tv_paytype.setText("支付宝扫码");
                } else if (channelid.equals("6")) {       //信用卡
                    tv_paytype.setText("信用卡充值-(尾号" + StrEnd + ")");
                    tv_remark.setText(Msg);
                } else if (channelid.equals("7")) {       //支付宝支付
                    tv_paytype.setText("支付宝支付");
                } else if (channelid.equals("8")) {       //通联网关支付
                    tv_paytype.setText("通联网关支付");
                } else if (channelid.equals("9")) {       //商盟统统付
                    tv_paytype.setText("商盟统统付");
                } else {                                    //钱包余额
                    tv_paytype.setText("钱包余额");
                }
            } else {
                // With a bank name the label is the name followed by the masked number, for
                // example a bank name plus "(1234)".
                tv_paytype.setText(BankName + BankCardNo);
                tv_remark.setText(Msg);
            }

            //交易内容
            tv_succ.setText(GetChargeOrderDesc(IsSuccess) + "  " + CheckUtils.GetDateStr(SuccTime));
            //交易说明
            tv_desc.setText("钱包充值");
            //发生时间
            tv_createtime.setText(CreateTime.replace("-", "/"));
            //底部显示
            setDownVisible();
        }
    }

    /**
     * MARK-付款
     *
     * @param obj
     */
    private void ShowPaymentOrderInfo(JSONObject obj) {
        if (obj != null) {
            // Besides displaying the order, this stores the payment fields that onClick and the
            // poll handler read later. Pending orders get the pay button; settled orders get a
            // status line and, in most roles, a tappable waybill row.
            PaymentOrderId = Utils.getJosnObjectValue(obj, "paymentorderid");                    //账单编号
            OutWalletId = Utils.getJosnObjectValue(obj, "outwalletid");                                //转出钱包编号
            String OutRealName = Utils.getJosnObjectValue(obj, "outrealname");                        //转出方真实姓名
            String OutPicUrl = Utils.getJosnObjectValue(obj, "outpicurl");                        //转出方头像地址
            String OutUserPic = Utils.getJosnObjectValue(obj, "outuserpic");                            //转出方头像
            String OutMobile = Utils.getJosnObjectValue(obj, "outmobile");                            //转出方手机号码
            InWalletId = Utils.getJosnObjectValue(obj, "inwalletid");                        //转入钱包标识
            String InRealName = Utils.getJosnObjectValue(obj, "inrealname");                        //转入方真实姓名
            String InPicUrl = Utils.getJosnObjectValue(obj, "inpicurl");                        //转入方头像地址
            String InUserPic = Utils.getJosnObjectValue(obj, "inuserpic");                            //转入方头像
            String InMobile = Utils.getJosnObjectValue(obj, "inmobile");                            //转入方手机号码
            String PayChannel = Utils.getJosnObjectValue(obj, "paychannel");                            //支付通道：1.钱包支付；2.银行卡支付；3.混合支付
            String BankCardNo = Utils.getJosnObjectValue(obj, "bankcardno");                            //银行卡卡号
            String BankName = Utils.getJosnObjectValue(obj, "bankname");                        //银行卡名称
            String orderMoney = Utils.getJosnObjectValue(obj, "amount");                                   //付款金额
            // Copied into a field because the pay extra and the success screen both need the raw
            // amount after this method returns.
            ordMoney = orderMoney;
            String Remark = Utils.getJosnObjectValue(obj, "remark");                                   //备注
            String OrderStatus = Utils.getJosnObjectValue(obj, "orderstatus");                      //订单状态
            String CreateTime = Utils.getJosnObjectValue(obj, "createtime");                            //创建时间
            OutTime = Utils.getJosnObjectValue(obj, "outtime");
            String InTime = Utils.getJosnObjectValue(obj, "intime");
            String FinishTime = Utils.getJosnObjectValue(obj, "finishtime");
            String MerchantId = Utils.getJosnObjectValue(obj, "merchantid");                //商户ID
            MerchantOrderId = Utils.getJosnObjectValue(obj, "merchantorderid");                //商户订单号
            OrderType = Utils.getJosnObjectValue(obj, "ordertype");                         //订单类型
            PayType = Utils.getJosnObjectValue(obj, "paytype");                         //支付类型
            NotifyUrl = Utils.getJosnObjectValue(obj, "notifyurl");                         //通知地址
            String ConfirmType = Utils.getJosnObjectValue(obj, "confirmtype");
            ExpressOrderId = Utils.getJosnObjectValue(obj, "expressorderid");                 //运单编号
            Expressremark = Utils.getJosnObjectValue(obj, "expressremark");
            String IsCancelContinuePay = Utils.getJosnObjectValue(obj, "iscancontinuepay");
            splitinfo = Utils.getJosnObjectValue(obj, "splitinfo");
            String refundamount = Utils.getJosnObjectValue(obj, "refundamount");                         //退款金额

            // isPay is true when the current wallet is the receiver. It decides which timestamp
            // goes in the result line.
            boolean isPay = false;
            if (!Utils.isEmpty(InWalletId)) {
                if (InWalletId.equals(WalletID)) {
                    isPay = true;
                }
            }
            // Card numbers of 16 or more characters are cut to the last four, which PayChannel "2"
            // then wraps in parentheses after the bank name.
            if (!Utils.isEmpty(BankCardNo)) {
                if (BankCardNo.length() >= 16) {
                    String StrEnd = BankCardNo.substring(BankCardNo.length() - 4, BankCardNo.length());
                    BankCardNo = StrEnd;
                }
            }

            String oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(orderMoney));

            // Both amounts are parsed with a fallback of 0. For status 5 with a non-zero refund,
            // the receiver sees the amount minus the refund and the payer sees the refund. For
            // example 100 paid and 30 refunded shows 70 to the receiver and 30 to the payer.
            double totalMoney = FormatUtils.strToDouble(orderMoney, 0);
            double rfMoney = FormatUtils.strToDouble(refundamount, 0);
            double balance = totalMoney - rfMoney;  //实际金额

            if (OrderStatus.equals("5") && !CheckUtils.isEmpty(refundamount)) { //5：已退款，退款金额不为空
                if (rfMoney != 0) {
                    if (InWalletId.equals(WalletID)) {
                        //别人付给我的钱
                        oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(balance + ""));
                    } else {
                        //我付给别人的钱
                        oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(refundamount));
                    }
                }
            }

            //背景金额
            tv_order_money.setText(plusAndreduce + oldOrderMoney);

            //用户信息
            if (OutWalletId.equals(WalletID)) {    //转出方
                UILController.displayImage(InPicUrl, iv_headimg, InUserPic, UILController.getAvatarUILOptions());
                tv_mobile.setText(CheckUtils.getMobile(InMobile));
                tv_username.setText(InRealName);
            } else if (InWalletId.equals(WalletID)) {  //转入方
                UILController.displayImage(OutPicUrl, iv_headimg, OutUserPic, UILController.getAvatarUILOptions());
                tv_mobile.setText(CheckUtils.getMobile(OutMobile));
                tv_username.setText(OutRealName);
            } else {     //平台
                iv_headimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_purse"));
                tv_username.setText("560钱包");
                tv_mobile.setText("");
            }

            // Merchant ids 10004 and 10011 replace the avatar with fixed icons and blank the
            // mobile. The same two ids also keep the pay button and the waybill row hidden further
            // down.
            if (MerchantId.equals("10004")) {
                iv_headimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_funds"));
                tv_mobile.setText("");
            } else if (MerchantId.equals("10011")) {
                iv_headimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_integralmall"));
                tv_mobile.setText("");
            }

            //运单号
            tv_order_no.setText(ExpressOrderId);

            //订单号
            tv_payorderid.setText(PaymentOrderId);
            // Channel codes: 1 balance, 2 bank name with the last four digits, 3 mixed, 4 and 5
            // named channels. An empty or unknown code shows balance.
            if (!Utils.isEmpty(PayChannel)) {
                if (PayChannel.equals("1")) {
                    tv_paytype.setText("钱包余额");
                } else if (PayChannel.equals("2")) {
                    tv_paytype.setText(BankName + "(" + BankCardNo + ")");
                } else if (PayChannel.equals("3")) {
                    tv_paytype.setText("混合支付");
                } else if (PayChannel.equals("4")) {
                    tv_paytype.setText("56贷");
                } else if (PayChannel.equals("5")) {
                    tv_paytype.setText("微信支付");
                } else {
                    tv_paytype.setText("钱包余额");
                }
            } else {
                tv_paytype.setText("钱包余额");
            }

            //交易内容
            int orderState = FormatUtils.strToInt(OrderStatus, -999);
            if (orderState == 0) {        //待支付
                // The amount is shown in orange HTML markup. The pay button appears only for
                // ordinary merchants, and the waybill row is made not tappable.
                String strState = "<font color='#f39826'>待支付    " + oldOrderMoney + "元</font>";
                tv_succ.setText(Html.fromHtml(strState));
                tv_succ.setTextColor(getResources().getColor(ResourceUtils.getIdByName(getApplication(), "color", "color_orange5")));
                if (!MerchantId.equals("10004") && !MerchantId.equals("10011")) {
                    btn_next.setVisibility(View.VISIBLE);
                }
                isExpressOrderClick = false;
            } else {

                // The payer sees the out time; when isPay holds, the in time replaces it.
                String time = CheckUtils.GetDateStr(OutTime) + "";
                if (isPay) {
                    time = CheckUtils.GetDateStr(InTime) + "";
                }
                tv_succ.setText(GetOrderDesc(OrderStatus, isPay) + "  " + time);
                tv_succ.setTextColor(getResources().getColor(ResourceUtils.getIdByName(getApplication(), "color", "color_orange5")));
                ll_paytype.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.GONE);
                // In an enterprise build, non-driver users get no waybill navigation. Everyone
                // else gets a tappable row with its arrow shown.
                if (WalletConstants.isQiye() && !WalletCMemoryData.isDriver()) {  //企业货源端
                    isExpressOrderClick = false;
                } else {
                    isExpressOrderClick = true;
                    iv_select.setVisibility(View.VISIBLE);
                }
                // If this render happens while a payment poll is active, the bill list is also
                // told to react.
                if (isfinish) {
                    AllBillListActivity.isfinish = true;
                }
            }

            //交易说明
            descTitle = Remark;
            tv_desc.setText(billmsg);
            tv_remark.setText(Expressremark);
            //创建时间
            tv_createtime.setText(CreateTime.replace("-", "/"));

            //底部显示
            ll_HeadImgInfo.setVisibility(View.VISIBLE);
            // The empty branch leaves the waybill row hidden for the two special merchant ids.
            if (MerchantId.equals("10004") || MerchantId.equals("10011")) {
            } else {
                ll_ExpressOrderId.setVisibility(View.VISIBLE);
            }
            ll_payyun.setVisibility(View.VISIBLE);
            ll_remark.setVisibility(View.VISIBLE);
            ll_body.setVisibility(View.VISIBLE);
            ll_succ.setVisibility(View.VISIBLE);
        }
    }

    /**
     * MARK-批量付款
     */
    private void GetBatchPaymentOrder() {
        // tv_order_money
        if (money.contains("-")) {
            money = money.replace("-", "");
        }
        String oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(money));
        tv_order_money.setText(plusAndreduce + oldOrderMoney);
        // ll_HeadImgInfo
        UILController.displayImage(WalletCMemoryData.getHeadURL(), iv_headimg, WalletCMemoryData.getHeadKey(), UILController.getAvatarUILOptions());
        //tv_username
        tv_username.setText(WalletCMemoryData.getUserInfo().getRealname());
        tv_mobile.setText(CheckUtils.getMobile(WalletCMemoryData.getUserInfo().getMobile()));
        // ll_ExpressOrderId
        tv_order_expressId.setText("批次号");
        //批次号、支付方式
        tv_order_no.setText(orderId);
        tv_paytype.setText("钱包余额");
        //交易内容
        tv_succ.setText("交易成功  " + time);
        tv_succ.setTextColor(getResources().getColor(R.color.color_orange5));
        //交易说明
        tv_desc.setText(billmsg);
        tv_remark.setText(Expressremark);
        //创建时间
        tv_createtime.setText(time.replace("-", "/"));
        //底部显示
        ll_payyun.setVisibility(View.VISIBLE);
        ll_HeadImgInfo.setVisibility(View.VISIBLE);
        ll_ExpressOrderId.setVisibility(View.VISIBLE);
        ll_paytype.setVisibility(View.VISIBLE);
        ll_remark.setVisibility(View.VISIBLE);
        ll_body.setVisibility(View.VISIBLE);
        ll_succ.setVisibility(View.VISIBLE);
        // The order-id row is hidden because the batch id is already shown in the relabeled
        // waybill row.
        ll_payorderid.setVisibility(View.GONE);

    }


    /**
     * MARK-话费充值
     *
     * @param obj
     */
    private void ShowPhoneChargeOrderInfo(JSONObject obj) {
        // Shows the charged number, the carrier icon and name, the result line with the time that
        // fits the status, and the pay channel. A "+" sign on status 4 is treated as a refund back
        // to the wallet.
        if (obj != null) {
            String PhoneOrderId = Utils.getJosnObjectValue(obj, "phoneorderid");                    //订单编号
            String walletId = Utils.getJosnObjectValue(obj, "walletid");                                  //转出钱包编号
            String ChargePhone = Utils.getJosnObjectValue(obj, "chargephone");                         //充值手机号码
            String orderMoney = Utils.getJosnObjectValue(obj, "payamount");                            //付款金额
            String CardNum = Utils.getJosnObjectValue(obj, "cardnum");
            String Status = Utils.getJosnObjectValue(obj, "status");                                    //订单状态
            String CreateTime = Utils.getJosnObjectValue(obj, "createtime");                            //创建时间
            String PayTime = Utils.getJosnObjectValue(obj, "paytime");                                  //付款时间
            String SuccTime = Utils.getJosnObjectValue(obj, "succtime");                                //收款时间
            String RetCode = Utils.getJosnObjectValue(obj, "retcode");                                  //充值结果返回状态码
            String RetMsg = Utils.getJosnObjectValue(obj, "retmsg");                                    //充值结果
            String RefundTime = Utils.getJosnObjectValue(obj, "refundtime");                                    //退款时间
            String MobileCatName = Utils.getJosnObjectValue(obj, "mobilecatname");                      //手机运营商中文名称
            String MobileType = Utils.getJosnObjectValue(obj, "mobiletype");                            //手机运营商类型
            String RefundResult = Utils.getJosnObjectValue(obj, "refundresult");                                    //退款结果
            String RefundAuditTime = Utils.getJosnObjectValue(obj, "refundaudittime");                                    //退款审核时间
            String paychannel = Utils.getJosnObjectValue(obj, "paychannel");                        //付款通道：1=56贷 其他=钱包余额

            //背景金额
            String oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(orderMoney));
            tv_order_money.setText(plusAndreduce + oldOrderMoney);

            //充值手机号码
            tv_PhoneChargeNo.setText(CheckUtils.getMobile(ChargePhone));
            //订单号
            tv_payorderid.setText(PhoneOrderId);

            //获取对应运营商图标
            int resId = ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_no_bankcard");
            if (!Utils.isEmpty(MobileType)) {
                if (MobileType.equals("1")) {   //移动
                    resId = ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_cmcc");
                } else if (MobileType.equals("2")) {
                    resId = ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_cucc");
                } else if (MobileType.equals("3")) {
                    resId = ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_ctcc");
                }
            } else {
                if (CheckUtils.isEmpty(MobileCatName)) {
                    MobileCatName = CheckUtils.getMobileAttribution(ChargePhone);
                    if (MobileCatName.contains("联通")) {
                        resId = ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_cucc");
                    } else if (MobileCatName.contains("电信")) {
                        resId = ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_ctcc");
                    } else if (MobileCatName.contains("移动")) {
                        resId = ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_cmcc");
                    }
                }
            }

            //交易结果显示
            String time = "" + CheckUtils.GetDateStr(PayTime);
            // Status 4 with a "+" sign is the refund credit: it uses the refund audit time, the
            // purse icon, the wallet name and the refund result as the remark.
            if (Status.equals("4") && plusAndreduce.equals("+")) {
                time = "" + CheckUtils.GetDateStr(RefundAuditTime);
                iv_bankimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_purse"));
                tv_wenzi.setText("560钱包");
                tv_remark.setText(RefundResult);
            } else {
                // Status 3 uses the success time; other statuses keep the pay time. The response
                // message appears as the remark only when a carrier type is known and the return
                // code is not "1".
                if (Status.equals("3")) {
                    time = "" + CheckUtils.GetDateStr(SuccTime);
                }
                iv_bankimg.setImageResource(resId);
                tv_wenzi.setText(MobileCatName);
                if (!Utils.isEmpty(MobileType)) {
                    if (!RetCode.equals("1")) {
                        tv_remark.setText(RetMsg);
                    }
                }
            }

            //交易内容
            tv_succ.setText(GetPhoneChargeOrderDesc(Status, time));
            // The constant comes first in the comparison, so a missing channel value shows balance
            // instead of throwing.
            if ("1".equals(paychannel)) {
                tv_paytype.setText("56贷");
            } else {
                tv_paytype.setText("钱包余额");
            }
            //创建时间
            tv_createtime.setText(CreateTime.replace("-", "/"));
            tv_desc.setText("" + billmsg);

            //底部显示
            ll_PhoneCharge.setVisibility(View.VISIBLE);
            ll_BankInfo.setVisibility(View.VISIBLE);
            setDownVisible();
        }
    }

    /**
     * MARK---返现、补贴、转账
     *
     * @param ordertype 订单类型
     * @param obj
     */
    private void ShowGetTransferOrderInfo(int ordertype, JSONObject obj) {
        // Shows the amount, result, remark and the counterparty or wallet source for cashback,
        // subsidy and transfer orders. The direction comes from the order type passed in by the
        // handler.
        if (obj != null) {
            String UserPic = Utils.getJosnObjectValue(obj, "userpic");                                   //发起方头像
            String PicUrl = Utils.getJosnObjectValue(obj, "picurl");                                     //发起方头像地址
            String RealName = Utils.getJosnObjectValue(obj, "realname");                                 //发起方名称
            String Mobile = Utils.getJosnObjectValue(obj, "mobile");                                     //发起方手机号码
            String orderMoney = Utils.getJosnObjectValue(obj, "amt");                            //付款金额
            String OrderId = Utils.getJosnObjectValue(obj, "orderid");                                  //实际交易单号
            String SuccTime = Utils.getJosnObjectValue(obj, "succtime");                                //交易时间
            String CreateTime = Utils.getJosnObjectValue(obj, "createtime");                            //创建时间
            String Remark = Utils.getJosnObjectValue(obj, "remark");                                    //备注

            //背景金额
            String oldOrderMoney;
            // The intent amount wins, with every "-" removed, so "-20.00" becomes "20.00". The
            // response amt is used only when the intent gave no amount.
            if (CheckUtils.isEmpty(money)) {
                oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(orderMoney));
            } else {
                if (money.contains("-")) {
                    money = money.replace("-", "");
                }
                oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(money));
            }
            tv_order_money.setText(plusAndreduce + oldOrderMoney);

            //订单号
            tv_payorderid.setText(OrderId);
            //交易内容
            tv_succ.setText("交易成功  " + CheckUtils.GetDateStr(time));
            //交易说明
            tv_desc.setText(billmsg);
            //支付方式
            tv_paytype.setText("钱包余额");
            //备注
            tv_remark.setText(Remark);
            //发生时间
            tv_createtime.setText(time.replace("-", "/"));

            //底部显示
            setDownVisible();

            // Incoming types 4, 5, 8 and 13 show the purse icon, the wallet name and the bank-info
            // row, and hide the remark. Types with no case skip the switch and keep the generic
            // fields set above.
            switch (ordertype) {
                case 4:        //返现
                case 5:        //补贴
                case 8:        //转账接收端
                case 13:
                    iv_bankimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_purse"));    //头像
                    tv_wenzi.setText("560钱包");
                    tv_wenzi2.setText("");
                    tv_desc.setText(billmsg);
                    ll_BankInfo.setVisibility(View.VISIBLE);
                    ll_remark.setVisibility(View.GONE);
                    break;
                // Type 7 has no statements and falls through to 12, so both outgoing types show
                // the counterparty avatar and name.
                case 7:        //转账发起端
                    //用户信息
                case 12:        //容易投转账发起端
                    UILController.displayImage(PicUrl, iv_headimg, UserPic, UILController.getAvatarUILOptions());
                    tv_username.setText(RealName);
                    // Type 12 shows a fixed subtitle where type 7 shows the counterparty's mobile.
                    if (ordertype == 12) {
                        tv_mobile.setText("容易投委托投资受托人");
                    } else {
                        tv_mobile.setText(CheckUtils.getMobile(Mobile));
                    }
                    ll_HeadImgInfo.setVisibility(View.VISIBLE);

                    tv_desc.setText("余额");
                    // The remark joins the bill message and the response remark with a dash, for
                    // example a message "A" and remark "B" give "A-B".
                    tv_remark.setText(billmsg + "-" + Remark);
                    break;
            }
            ll_paytype.setVisibility(View.GONE);
        }
    }

    /**
     * MARK---第三方货币充值
     *
     * @param obj
     */
    private void ShowGetThirdCoinOrderInfo(JSONObject obj) {
        // Reuses the phone-charge and waybill rows to show the account and the merchant order id.
        // sellid "1" chooses one icon, name and coin suffix, and any other value chooses the other
        // set.
        if (obj != null) {
            String OrderId = Utils.getJosnObjectValue(obj, "orderid");                                   //订单编号
            String thirduser = Utils.getJosnObjectValue(obj, "thirduser");                               //充值账号
            String WalletId = Utils.getJosnObjectValue(obj, "walletid");                                 //转出钱包编号
            String orderMoney = Utils.getJosnObjectValue(obj, "payamount");                       //付款金额
            String coin = Utils.getJosnObjectValue(obj, "coin");                                        //充值游戏币
            String Status = Utils.getJosnObjectValue(obj, "status");                                     //订单状态
            String CreateTime = Utils.getJosnObjectValue(obj, "createtime");                             //创建时间
            String SellId = Utils.getJosnObjectValue(obj, "sellid");                                     //商户ID  1.趣赢
            String SellOrderId = Utils.getJosnObjectValue(obj, "sellorderid");                           //商户订单号
            String PayTime = Utils.getJosnObjectValue(obj, "paytime");                                   //付款时间
            String SuccTime = Utils.getJosnObjectValue(obj, "succtime");                                 //收款时间
            String RetCode = Utils.getJosnObjectValue(obj, "retcode");                                   //充值结果返回状态码
            String RetMsg = Utils.getJosnObjectValue(obj, "retmsg");                                     //充值结果

            //背景金额
            String oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(orderMoney));
            tv_order_money.setText(plusAndreduce + oldOrderMoney);

            //订单号
            tv_order_phoneNo.setText("充值账号");
            tv_order_no.setText(SellOrderId);
            //运单号
            tv_order_expressId.setText("订单号");
            // The coin line is shown as "+" plus the coin count plus a unit, for example "+50"
            // followed by that merchant's coin name.
            if (SellId.equals("1")) {//趣赢
                iv_bankimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_quying"));
                tv_PhoneChargeNo.setText(thirduser);
                //银行卡信息
                tv_wenzi.setText("趣赢棋牌");
                tv_wenzi2.setText("+" + coin + "游戏币");
                tv_desc.setText("趣赢棋牌充值");
            } else {//好运购
                iv_bankimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_haoyungou"));
                // Only the branch for other merchants passes the account through getMobile; for
                // sellid "1" the account is shown raw.
                tv_PhoneChargeNo.setText(CheckUtils.getMobile(thirduser));
                //银行卡信息
                tv_wenzi.setText("好运购");
                tv_wenzi2.setText("+" + coin + "好运购币");
                tv_desc.setText("好运购充值");
            }

            //订单号
            tv_payorderid.setText(OrderId);
            //交易内容
            tv_succ.setText(GetGoldRechargeOrderDesc(Status) + "  " + CheckUtils.GetDateStr(SuccTime));
            //支付方式
            tv_paytype.setText("钱包余额");
            //创建时间
            tv_createtime.setText(CreateTime.replace("-", "/"));
            //备注
            tv_remark.setText(RetMsg);

            //底部显示
            ll_ExpressOrderId.setVisibility(View.VISIBLE);
            ll_PhoneCharge.setVisibility(View.VISIBLE);
            ll_BankInfo.setVisibility(View.VISIBLE);
            setDownVisible();
        }
    }

    /**
     * MARK-流量充值订单
     *
     * @param obj
     */
    private void ShowGetFlowChargeOrderInfo(JSONObject obj) {
        // Same layout as a phone charge, plus a flow amount in the bank-info row. Status 5 with a
        // "+" sign is shown as a refund back to the wallet.
        if (obj != null) {
            String Id = Utils.getJosnObjectValue(obj, "id");                                   //流量订单ID
            String FlowOrderId = Utils.getJosnObjectValue(obj, "floworderid");                                   //订单编号
            String walletId = Utils.getJosnObjectValue(obj, "walletid");                                 //转出钱包编号
            String ChargePhone = Utils.getJosnObjectValue(obj, "chargephone");                       //充值手机号码
            String Flow = Utils.getJosnObjectValue(obj, "flow");                                        //充值流量
            String PayMoney = Utils.getJosnObjectValue(obj, "paymoney");                                     //付款金额
            String Status = Utils.getJosnObjectValue(obj, "status");                                     //订单状态
            String CreateTime = Utils.getJosnObjectValue(obj, "createtime");                             //创建时间
            String PayTime = Utils.getJosnObjectValue(obj, "paytime");                                   //付款时间
            String SuccTime = Utils.getJosnObjectValue(obj, "succtime");                                 //收款时间
            String RetCode = Utils.getJosnObjectValue(obj, "retcode");                                   //充值结果返回状态码
            String RetMsg = Utils.getJosnObjectValue(obj, "retmsg");                                     //充值结果
            String SellId = Utils.getJosnObjectValue(obj, "sellid");                                     //商户ID
            String MobileCatName = Utils.getJosnObjectValue(obj, "mobilecatname");         //手机运营商中文名称
            String MobileType = Utils.getJosnObjectValue(obj, "mobiletype");               //手机运营商类型
            String RefundStatus = Utils.getJosnObjectValue(obj, "refundstatus");           //退款状态
            String RefundResult = Utils.getJosnObjectValue(obj, "refundresult");           //退款结果
            String RefundAuditTime = Utils.getJosnObjectValue(obj, "refundaudittime");     //退款审核时间
            String RefundTime = Utils.getJosnObjectValue(obj, "refundtime");               //退款时间
            String RefundOpUser = Utils.getJosnObjectValue(obj, "refundopuser");           //退款操作人
            String sellorderid = Utils.getJosnObjectValue(obj, "sellorderid");             //商户订单号

            //背景金额
            String oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(PayMoney));
            tv_order_money.setText(plusAndreduce + oldOrderMoney);
            //获取对应运营商图标
            int resId = ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_no_bankcard");
            // The carrier type is compared without an emptiness check; anything other than 1, 2 or
            // 3 keeps the no-card icon.
            if (MobileType.equals("1")) {   //移动
                resId = ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_cmcc");
            } else if (MobileType.equals("2")) {
                resId = ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_cucc");
            } else if (MobileType.equals("3")) {
                resId = ResourceUtils.getIdByName(getApplication(), "drawable", "bankicon_ctcc");
            }

            // Values of 1000 and above use integer division into G units, so 1500 gives "+1G" and
            // drops the remainder; 800 gives "+800M". An unparseable value falls back to 0 and
            // shows the raw text with "M".
            int flowNum = FormatUtils.strToInt(Flow, 0);
            if (flowNum >= 1000) {  //转换为G
                Flow = "+" + flowNum / 1000 + "G";
            } else {
                Flow = "+" + Flow + "M";
            }

            tv_PhoneChargeNo.setText(CheckUtils.getMobile(ChargePhone));
            tv_payorderid.setText(FlowOrderId);

            String time = "" + CheckUtils.GetDateStr(PayTime);

            // A refund credit shows the purse, the wallet name, the audit time and the refund
            // result. The flow line is filled only in the other branch.
            if (Status.equals("5") && plusAndreduce.equals("+")) {
                iv_bankimg.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_purse"));
                tv_wenzi.setText("560钱包");
                time = "" + CheckUtils.GetDateStr(RefundAuditTime);
                tv_remark.setText(RefundResult);
            } else {
                // Statuses 1 and 3 use the success time; other statuses keep the pay time.
                if (Status.equals("1") || Status.equals("3")) {
                    time = "" + CheckUtils.GetDateStr(SuccTime);
                }
                iv_bankimg.setImageResource(resId);
                tv_wenzi.setText(MobileCatName);
                tv_wenzi2.setText(Flow);
                if (!Utils.isEmpty(MobileType)) {
                    if (!RetCode.equals("1")) {
                        tv_remark.setText(RetMsg);
                    }
                }
            }
            tv_succ.setText(GetFlowChargeOrderDesc(Status, time));
            tv_paytype.setText("钱包余额");
            //创建时间
            tv_createtime.setText(CreateTime.replace("-", "/"));
            tv_desc.setText("" + billmsg);

            //底部显示
            ll_PhoneCharge.setVisibility(View.VISIBLE);
            ll_BankInfo.setVisibility(View.VISIBLE);
            setDownVisible();
        }
    }

    /**
     * MARK-加油
     *
     * @param obj
     */
    private void ShowOilOrderInfo(JSONObject obj) {
        // Fills the oil-card and charge-amount rows along with the bank-info row. The pay amount
        // in the header can differ from the charge amount shown in its own row.
        if (obj != null) {
            String OrderId = Utils.getJosnObjectValue(obj, "orderid");                                       //订单编号
            String CardType = Utils.getJosnObjectValue(obj, "cardtype");                                     //卡类型：1.中石油；其他.中石化
            String CardNo = Utils.getJosnObjectValue(obj, "cardno");         // 加油卡号
            String PayMoney = Utils.getJosnObjectValue(obj, "paymoney");     //付款金额
            String PayChannel = Utils.getJosnObjectValue(obj, "paychannel"); //支付通道
            String ChargeMoney = Utils.getJosnObjectValue(obj, "chargemoney");//充值金额
            String OrderStatus = Utils.getJosnObjectValue(obj, "orderstatus");   //订单状态
            String CreateTime = Utils.getJosnObjectValue(obj, "createtime");   //创建时间
            String SuccTime = Utils.getJosnObjectValue(obj, "succtime");   //成功时间
            String ChargeTime = Utils.getJosnObjectValue(obj, "chargetime");   //充值时间
            String RefundStatus = Utils.getJosnObjectValue(obj, "refundstatus");//退款状态
            String RefundResult = Utils.getJosnObjectValue(obj, "refundresult");//退款结果
            String RefundTime = Utils.getJosnObjectValue(obj, "refundtime");   //退款时间
            String RefundAuditTime = Utils.getJosnObjectValue(obj, "refundaudittime");   //退款审核时间
            String Remark = Utils.getJosnObjectValue(obj, "remark");   //备注

            //背景金额
            String oldOrderMoney = CheckUtils.addComma(CheckUtils.FormatNumber(PayMoney));
            tv_order_money.setText(plusAndreduce + oldOrderMoney);

            //订单号
            tv_payorderid.setText(OrderId);
            // Card type "1" selects one company name and any other value the other. The icon line
            // is the same in both branches.
            if (CardType.equals("1")) {//中石油
                iv_bankimg.setImageResource(R.drawable.bankicon_sinopec);
                //银行卡信息
                tv_wenzi.setText("中国石油");
            } else {//中石化
                iv_bankimg.setImageResource(R.drawable.bankicon_sinopec);
                tv_wenzi.setText("中国石化");
            }
            tv_remark.setText(Remark);

            //交易内容
            String time = "" + CheckUtils.GetDateStr(SuccTime);
            if (OrderStatus.equals("2")) {//充值成功
                time = "" + CheckUtils.GetDateStr(ChargeTime);
            } else if (OrderStatus.equals("4")) {
                time = "" + CheckUtils.GetDateStr(RefundAuditTime);
                tv_remark.setText(RefundResult + "");
            }

            tv_succ.setText(GetOilOrderDesc(OrderStatus, time));
            //卡号
            tv_rechargeoilcard.setText(CardNo);
            //充值金额
            tv_rechargemoney.setText(CheckUtils.addComma(CheckUtils.FormatNumber(ChargeMoney)));
            //支付方式
            if ("1".equals(PayChannel)) {
                tv_paytype.setText("");
            } else {
                tv_paytype.setText("钱包余额");
            }
            //创建时间
            tv_createtime.setText(CreateTime.replace("-", "/"));
            tv_desc.setText("" + billmsg);

            //底部显示
            ll_rechargeoilcard.setVisibility(View.VISIBLE);
            ll_rechargemoney.setVisibility(View.VISIBLE);
            ll_BankInfo.setVisibility(View.VISIBLE);
            setDownVisible();
        }
    }

    /**
     * 显示底部信息
     */
    private void setDownVisible() {

        // Shows the five rows common to most order types. Callers that must hide one of them, such
        // as the pay-type row, do so after this call.
        ll_body.setVisibility(View.VISIBLE);
        ll_payyun.setVisibility(View.VISIBLE);
        ll_succ.setVisibility(View.VISIBLE);
        ll_paytype.setVisibility(View.VISIBLE);
        ll_remark.setVisibility(View.VISIBLE);

    }

    /**
     * 获取充值订单状态
     *
     * @param IsSuccess
     * @return
     */
    private String GetChargeOrderDesc(String IsSuccess) {

        // Returns an empty string for an empty status and for codes with no case, such as 2. The
        // -999 case matches the fallback passed to strToInt.
        String str = "";

        if (!Utils.isEmpty(IsSuccess)) {

            int orderState = FormatUtils.strToInt(IsSuccess, -999);

            switch (orderState) {
                case 0:
                    str = "未付款 ";
                    break;
                case 1:
                    str = "交易成功";
                    break;
                case -999:
                    str = "异常状态";
                    break;
            }
        }
        return str;
    }

    /**
     * 获取话费充值订单状态
     *
     * @param Status
     * @param time
     * @return
     */
    private String GetPhoneChargeOrderDesc(String Status, String time) {
        // Codes 1 to 3 are all shown as success. Every outcome except unpaid and the fallback is
        // followed by the time the caller chose.
        String str = "";
        if (!Utils.isEmpty(Status)) {
            int orderState = FormatUtils.strToInt(Status, -999);
            switch (orderState) {
                case 0:
                    str = "未付款 ";
                    break;
                case 1:
                case 2:
                case 3:
                    str = "交易成功" + "  " + time;
                    break;
                case 4:
                    str = "已退款" + "  " + time;
                    break;
                case 5:
                    str = "交易失败" + "  " + time;
                    break;
                case 99:
                    str = "交易关闭" + "  " + time;
                    break;
                case -999:
                    str = "异常状态";
                    break;
            }
        }
        return str;
    }

    /**
     * MARK---获取付款订单状态
     *
     * @return
     */
    private String GetOrderDesc(String OrderStatus, boolean isPay) {
        // Codes 1 to 4 all read as success; 5 is refunded, 6 is an exception refund and 99 is
        // closed. isPay is not used in the mapping, and the caller adds the time itself.
        String str = "";
        if (!Utils.isEmpty(OrderStatus)) {
            int orderState = FormatUtils.strToInt(OrderStatus, -999);
            switch (orderState) {
                case 0:
                    str = "未付款"; //待付款
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    str = "交易成功"; //支付成功
                    break;
                case 5:
                    str = "已退款";
                    break;
                case 6:
                    str = "异常订单退款";
                    break;
                case 99:
                    str = "交易关闭"; //交易关闭
                    break;
                case -999:
                    str = "异常状态";
                    break;
            }
        }
        return str;
    }

    /**
     * MARK---获取提现订单状态
     *
     * @return
     */
    private String GetCashOrderDesc(String Status, String orderMoney) {
        // Besides returning the text, codes 2 to 4 switch the progress marker to its selected
        // image. Calling this for those codes therefore also changes iv_jindu.
        String str = "";
        if (!Utils.isEmpty(Status)) {
            int orderState = FormatUtils.strToInt(Status, -999);
            switch (orderState) {
                case 1:
                    str = "处理中  " + orderMoney + "元";
                    break;
                case 2:
                case 3:
                    str = "已汇款  " + orderMoney + "元";
                    iv_jindu.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_mark_sel"));
                    break;
                case 4:
                    str = "已退款 " + orderMoney + "元";
                    iv_jindu.setImageResource(ResourceUtils.getIdByName(getApplication(), "drawable", "wallet_mark_sel"));
                    break;
                case -999:
                    str = "异常状态";
                    break;
            }
        }
        return str;
    }

    /**
     * MARK---第三方充值订单
     *
     * @return
     */
    private String GetGoldRechargeOrderDesc(String Status) {
        // Codes 1 and 3 are success, 0 is in progress, 2 and 4 are failed and 99 is closed. The
        // caller appends the success time.
        String str = "";
        if (!Utils.isEmpty(Status)) {
            int orderState = FormatUtils.strToInt(Status, -999);
            switch (orderState) {
                case 1:
                case 3:
                    str = "交易成功";
                    break;
                case 0:
                    str = "交易中";
                    break;
                case 2:
                case 4:
                    str = "交易失败";
                    break;
                case 99:
                    str = "交易关闭";
                    break;
                case -999:
                    str = "异常状态";
                    break;
            }
        }
        return str;
    }

    /**
     * MARK---流量充值订单状态
     *
     * @param Status
     * @param time
     * @return
     */
    private String GetFlowChargeOrderDesc(String Status, String time) {
        // Code 2 (charging) and code 0 get no time. 1 and 3 (success), 4 (failed), 5 (refunded)
        // and 99 (closed) append the time the caller picked.
        String str = "";
        if (!Utils.isEmpty(Status)) {
            int orderState = FormatUtils.strToInt(Status, -999);
            switch (orderState) {
                case 0:
                    str = "未付款";
                    break;
                case 1:
                case 3:
                    str = "交易成功" + "  " + time;
                    break;
                case 2:
                    str = "充值中";
                    break;
                case 4:
                    str = "交易失败" + "  " + time;
                    break;
                case 5:
                    str = "已退款" + "  " + time;
                    break;
                case 99:
                    str = "交易关闭" + "  " + time;
                    break;
                case -999:
                    str = "异常状态";
                    break;
            }
        }
        return str;
    }

    /**
     * 加油  获取支付订单状态
     *
     * @param IsSuccess
     * @param time
     * @return
     */
    private String GetOilOrderDesc(String IsSuccess, String time) {

        // Codes 0 to 4 follow the oil order's life: awaiting payment, paid, charged, charge
        // failed, refunded. Each one past 0 carries the time chosen in ShowOilOrderInfo.
        String str = "";

        if (!Utils.isEmpty(IsSuccess)) {

            int orderState = FormatUtils.strToInt(IsSuccess, -999);

            switch (orderState) {
                case 0:
                    str = "待付款";
                    break;
                case 1:
                    str = "支付成功" + "  " + time;
                    break;
                case 2:
                    str = "充值成功" + "  " + time;
                    break;
                case 3:
                    str = "充值失败" + "  " + time;
                    break;
                case 4:
                    str = "已退款" + "  " + time;
                    break;
                case -999:
                    str = "异常状态";
                    break;
            }
        }
        return str;
    }

    @Override
    public void onClick(View v) {
        // Each clicked id is compared with an id looked up by name at runtime. The call row opens
        // the confirm-call dialog with both extra arguments null.
        if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id", "ll_orderdetail_call")) {
            DialogManager.showCallPhoneConfirmDialog(this, null, null);
        } else if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id", "btn_orderdetail_next")) {
            // Builds the pay extra from the stored remark, amount, payment id and order type, plus
            // "2". Enterprise builds open the enterprise pay screen and other builds the password
            // pay screen.
            WalletInfoExtra infoExtra = new WalletInfoExtra(descTitle, ordMoney, PaymentOrderId, OrderType, "2");
            if (WalletConstants.isQiye()) {
                startActivityWithData(EnterpriseUserSubPayActivity.class, infoExtra);
            } else {
                startActivityWithData(SubPwdPayActivity.class, infoExtra);
            }
        } else if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id", "ll_orderdetail_ExpressOrderId")) {
                // A tap on the waybill row does nothing unless ShowPaymentOrderInfo enabled it. An
                // exception from the jump callback is caught and printed, so a failed jump leaves
                // this screen open.
                if (isExpressOrderClick) {
                    try {
                        WalletCallBackUtils.getInstance().getJumpWalletActivity().JumpActivity(mActivity, ExpressOrderId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While a payment poll is active, each resume asks for the payment order again, in
        // addition to the request sent from initRequests. The response then goes through the
        // polling logic in the payment handler.
        if (isfinish) {
            mLogic.PostGetPaymentOrder(orderId, "OrderDetailActivity");
        }
    }
}
