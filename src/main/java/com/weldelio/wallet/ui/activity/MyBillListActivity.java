/*
 * Shows the signed-in wallet's bills as one list: unpaid payment orders first, then paged history
 * records. Tapping a row opens a detail screen. Each network call runs on a new worker thread that
 * reads the token from CMemoryData, calls WalletConfig.walletif, parses the JSON reply and reaches
 * the UI only through MyHandler messages 0 to 4. Message 2 must be handled before message 3,
 * because 3 merges listBillNoPay with the accumulated listBillStroy into listBill, which backs
 * both the adapter and the item-click lookup. Detail requests fill the shared orderinfo, store it
 * with CMemoryData.setOrderInfo, post message 4 and then start WalletOrderDetailInfoActivity with
 * the raw reply.
 */
package com.weldelio.wallet.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.extra.wallet.WalletOrderDetailInfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.model.BillInfo;
import com.weldelio.wallet.model.MyBillListAdapter;
import com.weldelio.wallet.model.OrderInfo;
import com.weldelio.wallet.model.UserInfo;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.welvora.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyBillListActivity extends CommonTitleBarActivity {
    private ListView listview;
    private MyBillListAdapter billListAdapter;
    /**
     * Created while the activity is constructed, so the handler is bound to that thread's looper;
     * every worker thread posts here, so all list and dialog changes run on that one thread in the
     * order the messages were sent.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Raw arrays from the latest unpaid and history replies; they are written by worker threads
     * and read only within the same parse.
     */
    JSONArray noPayBillJsonArray;
    JSONArray billJsonArray;
    /**
     * Replaced by each request method before its thread starts; the handler's show, hide and
     * dismiss messages act on whichever dialog this field holds when the message is handled.
     */
    private ProgressDialog pd;
    /**
     * Merged rows handed to the adapter: unpaid rows followed by all loaded history rows. Click
     * positions index straight into this list, so it must keep the same order the adapter shows.
     */
    private List<BillInfo> listBill = new ArrayList<>();
    /**
     * Unpaid rows from the latest fetch; message 2 replaces the whole list, so each page request
     * refreshes it rather than appending to it.
     */
    private List<BillInfo> listBillNoPay = new ArrayList<>();
    /**
     * History rows accumulated across pages; message 3 appends each new page and refreshData
     * clears it.
     */
    private List<BillInfo> listBillStroy = new ArrayList<>();
    /**
     * Token and wallet id are copied from the stored wallet login info in initViews and again at
     * the start of most requests; they stay null if no login info is stored.
     */
    private String StrToken;
    private String WalletID;

    /**
     * One-based page of history records to request; refreshData resets it to 1 and loadMoreData
     * increments it.
     */
    private int mPage = 1;
    /**
     * A single instance reused for every tapped row; each branch of the click handler overwrites
     * only some fields, so fields a branch leaves alone keep values from an earlier tap.
     */
    private OrderInfo orderinfo = new OrderInfo();

    SwipyRefreshLayout srlContent;
    /**
     * Used only to end the swipe indicator on srlContent through dismissProgress.
     */
    RefreshLayoutLogic refl;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {

        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("我的账单");
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is built here because initViews attaches it to the list view, so initData
        // must have run before initViews.
        billListAdapter = new MyBillListAdapter(this, R.layout.list_bill);
    }

    @Override
    protected void initViews() {
        super.initViews();

        srlContent = (SwipyRefreshLayout) findViewById(R.id.srl_content);
        listview = (ListView) findViewById(R.id.lv_billlist);
        // Clicks read listBill by position, not the adapter, so both must hold the same rows.
        listview.setOnItemClickListener(myOnItemClickListener);
        // The token may still be missing here; most requests read it again and show a login
        // message when it is empty.
        WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
        if (wlinfo != null) {
            StrToken = wlinfo.getToken();
            WalletID = wlinfo.getWalletId();
        }

        refl = new RefreshLayoutLogic(this);
        srlContent.setOnRefreshListener(mOnRefreshListener);
        srlContent.setPadding(0, 0, 0, (int) ResourceUtils.getDimension(R.dimen.title_bar_padding2));
        // The adapter is given the list view before it becomes that view's adapter.
        billListAdapter.setAbsListView(listview);
        listview.setAdapter(billListAdapter);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // First load asks for page 1 with isRefresh true, so the first history row gets the
        // FIRST_ALREADY_PAY tag.
        PostGetNoPayBillList(1, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mybill_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Pulling from the bottom loads the next history page only when rows are already shown; with
     * an empty or null listBill it starts over at page 1, as pulling from the top or any other
     * direction does.
     */
    private SwipyRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipyRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh(SwipyRefreshLayoutDirection direction) {
            switch (direction) {
                case BOTTOM:
                    if (listBill != null) {
                        if (listBill.size() == 0) {
                            refreshData();
                        } else {
                            loadMoreData();
                        }
                    } else {
                        refreshData();
                    }
                    break;
                case TOP:
                default:
                    refreshData();
                    break;
            }
        }
    };

    public void refreshData() {
        // All three lists are cleared before the request so message 3 rebuilds listBill from page
        // 1 alone; setDataList hands the emptied listBill to the adapter so old rows disappear
        // while the new ones load.
        mPage = 1;
        listBill.clear();
        listBillNoPay.clear();
        listBillStroy.clear();
        billListAdapter.setDataList(listBill);
        PostGetNoPayBillList(mPage, true);
    }

    public void loadMoreData() {
        // The page advances before the request is sent, e.g. from 1 to 2, and isRefresh false
        // keeps the new page's first row PLAIN so only one history header appears.
        mPage++;
        Log.i("加载了", "" + mPage);
        PostGetNoPayBillList(mPage, false);
    }

    /**
     * Looks up the tapped row in listBill and dispatches on its order type: 1, 3 and 6 fetch
     * charge, cash and phone-charge details with the row's wallet id, 2 fetches a payment order, 4
     * and 5 open the detail screen straight from the row, and an empty or other type does nothing.
     */
    private AdapterView.OnItemClickListener myOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.i("OnItemClickListener", "点到了44!");
            if (listBill != null) {
                BillInfo billinfo = listBill.get(position);
                String OrderType = billinfo.getOrderType();
                if (!Utils.isEmpty(OrderType)) {
                    // ActionType is set for every non-empty type, including 4 and 5, which never
                    // pass orderinfo on.
                    orderinfo.setActionType("1");
                    // Charge rows use fixed transaction method 2, type 5 and IncOrDec 0, then
                    // request the charge order with the row's wallet id and order id.
                    if (OrderType.equals("1")) {
                        orderinfo.setBusinessOrderId(billinfo.getOrderId()); //业务订单号
                        orderinfo.setTransportOrderId("");//运输订单号
                        orderinfo.setCreateTime(billinfo.getActTime());//操作时间
                        orderinfo.setOrderMoney(billinfo.getActAmount());//交易金额
                        orderinfo.setTransactionType("2");//交易方式
                        orderinfo.setType("5");//交易类型-用户充值
                        orderinfo.setNotifyUrl("");//回调url
                        orderinfo.setPaymentOrderId("");
                        orderinfo.setIncOrDec("0");
                        PostGetChargeorder(orderinfo, billinfo.getWalletID(), billinfo.getOrderId());
                    } else if (OrderType.equals("2")) {
                        orderinfo.setBusinessOrderId(billinfo.getOrderId()); //业务订单号
                        orderinfo.setCreateTime(billinfo.getActTime());//操作时间
                        orderinfo.setOrderMoney(billinfo.getActAmount());//交易金额
                        orderinfo.setTransactionType(billinfo.getPayType());//支付方式
                        orderinfo.setNotifyUrl("");//回调url
                        orderinfo.setIncOrDec(billinfo.getIncOrDec());
                        PostGetPaymentOrder(orderinfo, billinfo.getOrderId());
                    } else if (OrderType.equals("3")) {
                        Logger.i("TTT", new Gson().toJson(billinfo));
                        orderinfo.setBusinessOrderId(billinfo.getOrderId()); //业务订单号
                        orderinfo.setTransportOrderId("");//运输订单号
                        orderinfo.setCreateTime(billinfo.getActTime());//操作时间
                        orderinfo.setOrderMoney(billinfo.getActAmount());//交易金额
                        orderinfo.setTransactionType("2");//交易方式
                        orderinfo.setType("7");//交易类型-提现
                        orderinfo.setNotifyUrl("");//回调url
                        orderinfo.setPaymentOrderId("");
                        orderinfo.setIncOrDec(billinfo.getIncOrDec());
                        PostGetCashOrder(orderinfo, billinfo.getWalletID(), billinfo.getOrderId());
                    } else if (OrderType.equals("4")) {
                        subsidyOrderJumpToDetial(billinfo);
                    } else if (OrderType.equals("5")) {
                        platformOperateJumpToDetial(billinfo);
                    } else if (OrderType.equals("6")) {//话费充值
                        // Creation time and amount are left for PostGetPhoneChargeOrder to fill
                        // from the reply, while InUserId is cleared here because orderinfo is
                        // shared across taps.
                        orderinfo.setBusinessOrderId(billinfo.getOrderId()); //业务订单号
                        orderinfo.setTransportOrderId("");//运输订单号
                        orderinfo.setTransactionType("2");//交易方式
                        orderinfo.setType("6");//交易类型-话费充值
                        orderinfo.setInUserId("");
                        orderinfo.setNotifyUrl("");//回调url
                        orderinfo.setPaymentOrderId("");
                        orderinfo.setIncOrDec("1");//0充 1支
                        Logger.i("TTT", "话费充值账单-在列表中的信息: " + billinfo);
                        PostGetPhoneChargeOrder(orderinfo, billinfo.getWalletID(), billinfo.getOrderId());
                    }
                }
            }
        }
    };

    /**
     * Packs the order type and a JSON string into WalletOrderDetailInfoExtra and starts the detail
     * activity; it is called from the click path for types 4 and 5 and from the worker threads
     * after a detail fetch.
     */
    private void jumpToWalletOrderDetailInfo(String orderType, String retData) {
        WalletOrderDetailInfoExtra extra = new WalletOrderDetailInfoExtra();
        extra.setOrderType(orderType);
        extra.setResultData(retData);

        startActivityWithData(WalletOrderDetailInfoActivity.class, extra);
    }

    /**
     * Builds the detail JSON from the row alone, with no server call, under the keys createtime,
     * orderid, actmsg, incordec and actamount; if building throws, the stack trace is printed and
     * no screen opens.
     */
    private void subsidyOrderJumpToDetial(BillInfo bi) {
        Logger.i("TTT", "subsidyOrderJumpToDetial(BillInfo bi)  " + bi.toString());
        try {
            JSONObject data = new JSONObject();// 创建Json对象
            data.put("createtime", bi.getActTime());
            data.put("orderid", bi.getOrderId());
            data.put("actmsg", bi.getActMsg());
            data.put("incordec", bi.getIncOrDec());
            data.put("actamount", bi.getActAmount());
            jumpToWalletOrderDetailInfo("4", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same row-to-JSON mapping as subsidyOrderJumpToDetial, but opens the detail screen as type 5.
     */
    private void platformOperateJumpToDetial(BillInfo bi) {
        Logger.i("TTT", "platformOperateJumpToDetial(BillInfo bi)  " + bi.toString());
        try {
            JSONObject data = new JSONObject();// 创建Json对象
            data.put("createtime", bi.getActTime());
            data.put("orderid", bi.getOrderId());
            data.put("actmsg", bi.getActMsg());
            data.put("incordec", bi.getIncOrDec());
            data.put("actamount", bi.getActAmount());
            jumpToWalletOrderDetailInfo("5", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps order type 3 to 8 and returns any other value unchanged, including null or empty; e.g.
     * GetType("3") gives "8" and GetType("1") gives "1".
     */
    private String GetType(String OrderType) {
        String str = OrderType;
        if (!Utils.isEmpty(str)) {
            if (str.equals("3")) {
                str = "8";
            }
        }
        return str;
    }

    //获取未付款账单和历史账单列表
    private void PostGetNoPayBillList(final int pageIndex, final boolean isRefresh) {


        // A new dialog is built on the calling thread but not shown; the worker's message 0 shows
        // it on the handler's thread.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("正在加载中，请稍候...");

        //启动线程抓取数据
        new Thread() {
            public void run() {
                // Posted before any network work so the dialog is visible during both requests.
                handler.sendEmptyMessage(0);
                try {
                    String MerchantId = WalletConfig.MerchantId;
                    // Fixed history query: stock type -10 and 20 rows per page, with the requested
                    // page index passed as text.
                    String stockType = "-10";
                    String PageIndex = Integer.toString(pageIndex);
                    String PageRows = "20";

                    // The token is reloaded each time so a login made since initViews is picked
                    // up.
                    WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    // Without a token no request is made; ShowProgressDialog waits two seconds,
                    // hides the dialog and shows the message.
                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else {
                        // Unpaid orders are fetched on every call, including load-more, so the
                        // unpaid part of the list always reflects the latest reply.
                        String strRetNoPay = WalletConfig.walletif.getNoPaymentOrderList(MyBillListActivity.this, MerchantId, WalletID, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRetNoPay)) {
                            // The reply must contain resultcode and data keys; a missing key
                            // throws, and the catch below turns that into a toast.
                            JSONObject JsonDataK = new JSONObject(strRetNoPay);
                            String ResultCodeNoPay = JsonDataK.getString("resultcode");
                            if (ResultCodeNoPay.equals("0")) {
                                String backData = JsonDataK.getString("data");
                                // History is requested only when the unpaid call succeeds with
                                // non-empty data; otherwise only a message is shown and listBill
                                // is left as it was.
                                if (!Utils.isEmpty(backData)) {
                                    List<BillInfo> noPayBillInfo = new ArrayList<>();
                                    List<BillInfo> billInfo = new ArrayList<>();

                                    int IsRecord = 0;
                                    // data is read once as a string for the emptiness check and
                                    // again here as an array to parse.
                                    noPayBillJsonArray = JsonDataK.getJSONArray("data");//未付款列表

                                    int iSize = noPayBillJsonArray.length();
                                    for (int i = 0; i < iSize; i++) {
                                        JSONObject jsonObj = noPayBillJsonArray.getJSONObject(i);
                                        BillInfo noPayBill = new BillInfo();
                                        // Each unpaid row is marked as an outgoing payment: type
                                        // 2, IncOrDec 1, with OrderId and WalletID taken from
                                        // paymentorderid and outwalletid so the click path can
                                        // fetch it.
                                        noPayBill.setBillType("2");
                                        noPayBill.setOrderType("2"); //单据类型-支付
                                        noPayBill.setActAmount(jsonObj.getString("amount")); //发生金额
                                        noPayBill.setActMsg(jsonObj.getString("remark")); //操作信息
                                        noPayBill.setActTime(jsonObj.getString("createtime")); //操作时间
                                        noPayBill.setPaymentOrderId(jsonObj.getString("paymentorderid")); //支付单ID
                                        noPayBill.setOrderState(jsonObj.getString("orderstatus")); //业务单状态
                                        noPayBill.setMerchantOrderId(jsonObj.getString("merchantorderid")); //业务单ID
                                        noPayBill.setOrderId(jsonObj.getString("paymentorderid"));
                                        noPayBill.setOutWalletId(jsonObj.getString("outwalletid"));
                                        noPayBill.setInWalletId(jsonObj.getString("inwalletid"));
                                        noPayBill.setWalletID(jsonObj.getString("outwalletid"));
                                        // expressorderid goes through Utils.getJosnObjectValue and
                                        // expressremark through optString, which yields an empty
                                        // string when the key is absent; every other key uses
                                        // getString and must be present.
                                        noPayBill.setExpressOrderId(Utils.getJosnObjectValue(jsonObj, "expressorderid"));
                                        String remark = jsonObj.optString("expressremark");
                                        noPayBill.setExpressRemark(remark);//运输备注
                                        noPayBill.setOType(jsonObj.getString("ordertype"));//订单类型
                                        noPayBill.setPayType(jsonObj.getString("paytype")); //支付方式
                                        noPayBill.setIncOrDec("1");
                                        // Only the first unpaid row carries FIRST_NONE_PAY, giving
                                        // the unpaid section a single header.
                                        if (i == 0) {
                                            noPayBill.setListItemTag(BillInfo.BillListItemTag.FIRST_NONE_PAY);
                                        } else {
                                            noPayBill.setListItemTag(BillInfo.BillListItemTag.PLAIN);
                                        }
                                        noPayBillInfo.add(noPayBill);
                                    }

                                    // Posted before the history request; the handler takes
                                    // messages in order, so the new unpaid list is in place before
                                    // message 3 merges.
                                    Message msg = new Message();
                                    msg.obj = noPayBillInfo;
                                    msg.what = 2;
                                    handler.sendMessage(msg);

                                    // Second request, for one page of history records, with the
                                    // same merchant id, wallet id and token.
                                    String strRet = WalletConfig.walletif.getAmountopLogList(MyBillListActivity.this, MerchantId, WalletID, stockType, PageIndex, PageRows, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                                    if (!Utils.isEmpty(strRet)) {
                                        JSONObject JsonData = new JSONObject(strRet);
                                        String ResultCode = JsonData.getString("resultcode");
                                        if (ResultCode.equals("0")) {
                                            JSONObject data = JsonData.getJSONObject("data");
                                            Logger.i("TTT", "已付款/历史订单列表 数据 :    " + data);
                                            // allrows is the total count; with 0, no rows are
                                            // parsed and IsRecord stays 0, so message 3 carries
                                            // null and the handler shows its no-records toast.
                                            int allrows = Integer.parseInt(data.getString("allrows"));
                                            if (allrows > 0) {
                                                IsRecord = 1;

                                                billJsonArray = data.getJSONArray("amountoploglist");//历史账单列表

                                                int isSize = billJsonArray.length();
                                                for (int j = 0; j < isSize; j++) {
                                                    JSONObject jsonObj = billJsonArray.getJSONObject(j);
                                                    BillInfo bill = new BillInfo();
                                                    bill.setActAmount(jsonObj.getString("actamount"));
                                                    bill.setActMsg(jsonObj.getString("actmsg"));
                                                    bill.setActTime(jsonObj.getString("acttime"));
                                                    bill.setIncOrDec(jsonObj.getString("incordec"));
                                                    bill.setNewAmount(jsonObj.getString("newamount"));
                                                    bill.setOldAmount(jsonObj.getString("oldamount"));
                                                    bill.setOrderId(jsonObj.getString("orderid"));
                                                    bill.setOrderState(jsonObj.getString("orderstatus"));
                                                    String expressOrderId = Utils.getJosnObjectValue(jsonObj, "expressorderid");
                                                    bill.setExpressOrderId(expressOrderId);//运输id
                                                    String remark = jsonObj.optString("expressremark");
                                                    bill.setExpressRemark(remark);//运输备注
                                                    bill.setOrderType(jsonObj.getString("ordertype")); //订单类型
                                                    bill.setWalletID(jsonObj.getString("walletid"));
                                                    bill.setBillType("1");
                                                    // The first history row is tagged FIRST_ALREADY_PAY
                                                    // only on a refresh; on later pages it is PLAIN, so
                                                    // the header appears once above page 1.
                                                    if (j == 0) {
                                                        if (!isRefresh) {
                                                            bill.setListItemTag(BillInfo.BillListItemTag.PLAIN);
                                                        } else {
                                                            bill.setListItemTag(BillInfo.BillListItemTag.FIRST_ALREADY_PAY);
                                                        }
                                                    } else {
                                                        bill.setListItemTag(BillInfo.BillListItemTag.PLAIN);
                                                    }
                                                    billInfo.add(bill);
                                                }
                                            }
                                        }
                                    }

                                    // Sent whether or not the history call succeeded; a failed or
                                    // empty history reply becomes null, which still makes the
                                    // handler rebuild listBill with the new unpaid rows and close
                                    // the dialog and indicator.
                                    Message msgk = new Message();
                                    msgk.obj = IsRecord == 1 ? billInfo : null;
                                    msgk.what = 3;
                                    handler.sendMessage(msgk);
                                } else {
                                    ShowProgressDialog(2000, 2, "您暂未未付款交易记录！");
                                }
                            } else {
                                // A non-zero result code is parsed as an int for
                                // GetSystemErrorInfo; a non-numeric code throws and reaches the
                                // catch below.
                                int intCode = Integer.parseInt(ResultCodeNoPay);
                                ShowProgressDialog(2000, 2, "请求发生错误！可能原因：" + WalletConfig.GetSystemErrorInfo(intCode));
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常了，请联系客服！");
                        }
                    }
                } catch (Exception e) {
                    // Any parse or network exception ends in the same wait, hide and toast path,
                    // showing the exception message.
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }


    /**
     * Fetches one payment order and, unless its type is 3, the receiving wallet's account info,
     * then fills order and opens the detail screen as type 2.
     */
    private void PostGetPaymentOrder(final OrderInfo order, final String PaymentOrderId) {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("正在加载中，请稍候...");


        //启动线程抓取数据
        new Thread() {
            public void run() {
                try {
                    handler.sendEmptyMessage(0);

                    String MerchantId = WalletConfig.MerchantId;
                    WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    // Checks run in order: token, order id, then order object; the first failure
                    // shows its message and stops.
                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(PaymentOrderId)) {
                        ShowProgressDialog(2000, 2, "订单号传输为空！");
                    } else if (order == null) {
                        ShowProgressDialog(2000, 2, "订单信息为空！");
                    } else {
                        String strRetP = WalletConfig.walletif.getPaymentOrder(MyBillListActivity.this, MerchantId, PaymentOrderId, "", StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRetP)) {
                            JSONObject JsonDataP = new JSONObject(strRetP);
                            String ResultCode = JsonDataP.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject dataP = JsonDataP.getJSONObject("data");

                                // The remark, ids, type and status are read from the payment reply
                                // with getString, so each key is required.
                                String Expressremark = dataP.getString("expressremark");
                                String PaymentOrderId1 = dataP.getString("paymentorderid");
                                String ExpressOrderId = Utils.getJosnObjectValue(dataP, "expressorderid");
                                String InWalletId = dataP.getString("inwalletid");
                                String OrderType = dataP.getString("ordertype");
                                // orderstatus above 0 counts as paid, e.g. 1 gives success flag 0;
                                // 0 or below gives flag 1 and the retry text.
                                int State = Integer.parseInt(dataP.getString("orderstatus"));

                                if (State > 0) {
                                    order.setResultMsg("支付成功");
                                    order.setSuccFlag("0");
                                } else {
                                    order.setResultMsg("再次支付");
                                    order.setSuccFlag("1");
                                }

                                // The type comes from the server's ordertype through GetType, so 3
                                // is stored as 8.
                                order.setType(GetType(OrderType));
                                order.setPaymentOrderId(PaymentOrderId1);
                                order.setTransportOrderId(ExpressOrderId);
                                order.setReMark(Expressremark);

                                String InUserHeadUrl = "";
                                String HeadImgKey = "";
                                String InUserName = "";
                                // Type 3 uses a fixed receiver name and skips the account lookup;
                                // other types ask for the in-wallet's realname, userpic and
                                // pickey.
                                if (OrderType.equals("3")) {
                                    InUserName = "示例物流平台";
                                } else {
                                    String strRetk = WalletConfig.walletif.getAccountBaseInfo(MyBillListActivity.this, MerchantId, InWalletId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                                    if (!Utils.isEmpty(strRetk)) {
                                        JSONObject JsonDataU = new JSONObject(strRetk);
                                        String ResultCodek = JsonDataU.getString("resultcode");
                                        if (ResultCodek.equals("0")) {
                                            JSONObject dataU = JsonDataU.getJSONObject("data");
                                            InUserName = dataU.getString("realname");
                                            InUserHeadUrl = dataU.getString("userpic");
                                            HeadImgKey = dataU.getString("pickey");
                                        } else {
                                            // A failed lookup shows an error and hides the dialog,
                                            // then execution continues and the detail screen still
                                            // opens with an empty name and picture.
                                            int intCode = Integer.parseInt(ResultCodek);
                                            ShowProgressDialog(2000, 2, "请求发生错误！可能原因：" + WalletConfig.GetSystemErrorInfo(intCode));
                                        }
                                    } else {
                                        ShowProgressDialog(2000, 2, "数据返回异常");
                                    }
                                }

                                // Name and picture default to empty strings when the lookup is
                                // skipped or fails.
                                order.setHeadImgUrl(InUserHeadUrl);
                                order.setHeadImgKey(HeadImgKey);
                                order.setUseName(InUserName);
                                // The detail screen gets the filled order through CMemoryData and
                                // the raw data object through the extra.
                                CMemoryData.setOrderInfo(order);

                                // Message 4 is queued before the activity starts, so the dialog
                                // and swipe indicator close on the handler's thread.
                                handler.sendEmptyMessage(4);
                                jumpToWalletOrderDetailInfo("2", dataP.toString());

                            } else {
                                int intCode = Integer.parseInt(ResultCode);
                                ShowProgressDialog(2000, 2, "请求发生错误！可能原因：" + WalletConfig.GetSystemErrorInfo(intCode));
                            }
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Fetches a wallet charge order by wallet id and order id, then fills order with the signed-in
     * user's own name and picture.
     */
    private void PostGetChargeorder(final OrderInfo order, final String walletid, final String chargeorderid) {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("正在加载中，请稍候...");


        //启动线程抓取数据
        new Thread() {
            public void run() {
                handler.sendEmptyMessage(0);
                try {
                    String MerchantId = WalletConfig.MerchantId;
                    WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(walletid)) {
                        ShowProgressDialog(2000, 2, "钱包ID为空！");
                    } else if (Utils.isEmpty(chargeorderid)) {
                        ShowProgressDialog(2000, 2, "充值订单号为空！");
                    } else if (order == null) {
                        ShowProgressDialog(2000, 2, "订单信息为空！");
                    } else {
                        String strRet = WalletConfig.walletif.getOrderInfo(MyBillListActivity.this, MerchantId, walletid, chargeorderid, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");

                                String StrLastCardNo = data.getString("bankcardno");
                                if (!Utils.isEmpty(StrLastCardNo)) {
                                    // Keeps the last seven characters of the card number for the
                                    // remark, e.g. ABCDEFGHIJ becomes DEFGHIJ; an empty value
                                    // stays empty.
                                    StrLastCardNo = StrLastCardNo.substring(StrLastCardNo.length() - 7, StrLastCardNo.length());
                                }

                                // Only issuccess 1 counts as paid; any other value gives flag 1
                                // and the retry text.
                                if (data.getString("issuccess").equals("1")) {
                                    order.setResultMsg("支付成功");
                                    order.setSuccFlag("0");
                                } else {
                                    order.setResultMsg("再次支付");
                                    order.setSuccFlag("1");
                                }

                                // User id and picture come from the stored login result and the
                                // name from the stored user info; a missing object leaves its
                                // values empty.
                                LoginResult lret = CMemoryData.getLoginResult();
                                String outerUserId = "";
                                String headUrl = "";
                                String headKey = "";
                                if (lret != null) {
                                    outerUserId = lret.getUserId();
                                    headUrl = lret.getHeadURL();
                                    headKey = lret.getHeadKey();
                                }

                                String realName = "";
                                UserInfo userinfo = CMemoryData.getUserInfo();
                                if (userinfo != null) {
                                    realName = userinfo.getRealName();
                                }

                                order.setUseName(realName);
                                order.setHeadImgUrl(headUrl);
                                order.setHeadImgKey(headKey);
                                order.setOutUserId(outerUserId);
                                // InUserId is cleared because orderinfo is shared across taps.
                                order.setInUserId("");
                                order.setReMark("钱包充值 (尾号" + StrLastCardNo + ")");

                                CMemoryData.setOrderInfo(order);

                                handler.sendEmptyMessage(4);
                                // Detail type 1 matches the charge branch of the click handler.
                                jumpToWalletOrderDetailInfo("1", data.toString());

                            } else {
                                int intCode = Integer.parseInt(ResultCode);
                                ShowProgressDialog(2000, 2, "请求发生错误！可能原因：" + WalletConfig.GetSystemErrorInfo(intCode));
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常了，请联系相关客服人员！");
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Same flow as PostGetChargeorder, but for a cash-out order and with its own status rule.
     */
    private void PostGetCashOrder(final OrderInfo order, final String walletid, final String cashorderid) {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("正在加载中，请稍候...");


        //启动线程抓取数据
        new Thread() {
            public void run() {
                handler.sendEmptyMessage(0);
                try {

                    String MerchantId = WalletConfig.MerchantId;
                    WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
                    if (wlinfo != null) {
                        StrToken = wlinfo.getToken();
                        WalletID = wlinfo.getWalletId();
                    }

                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    } else if (Utils.isEmpty(walletid)) {
                        ShowProgressDialog(2000, 2, "钱包ID为空！");
                    } else if (Utils.isEmpty(cashorderid)) {
                        ShowProgressDialog(2000, 2, "提现订单号为空！");
                    } else if (order == null) {
                        ShowProgressDialog(2000, 2, "订单信息为空！");
                    } else {
                        String strRet = WalletConfig.walletif.getCashOrderInfo(MyBillListActivity.this, MerchantId, walletid, cashorderid, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");

                                String StrLastCardNo = data.getString("bankcardno");
                                if (!Utils.isEmpty(StrLastCardNo)) {
                                    StrLastCardNo = StrLastCardNo.substring(StrLastCardNo.length() - 7, StrLastCardNo.length());
                                }

                                String IsSuccess = data.getString("status");
                                // Status 2 or 3 counts as done and gives flag 0; any other status,
                                // e.g. 1, gives flag 1 and the in-progress text.
                                if (IsSuccess.equals("2") || IsSuccess.equals("3")) {
                                    order.setResultMsg("已汇款成功");
                                    order.setSuccFlag("0");
                                } else {
                                    order.setResultMsg("处理中");
                                    order.setSuccFlag("1");
                                }

                                LoginResult lret = CMemoryData.getLoginResult();
                                String outerUserId = "";
                                String headUrl = "";
                                String headKey = "";
                                if (lret != null) {
                                    outerUserId = lret.getUserId();
                                    headUrl = lret.getHeadURL();
                                    headKey = lret.getHeadKey();
                                }

                                String realName = "";
                                UserInfo userinfo = CMemoryData.getUserInfo();
                                if (userinfo != null) {
                                    realName = userinfo.getRealName();
                                }

                                order.setUseName(realName);
                                order.setHeadImgUrl(headUrl);
                                order.setHeadImgKey(headKey);
                                order.setOutUserId(outerUserId);
                                order.setInUserId("");
                                order.setReMark("提现 (尾号" + StrLastCardNo + ")");

                                CMemoryData.setOrderInfo(order);

                                handler.sendEmptyMessage(4);
                                // Detail type 3 is passed unchanged; GetType is used only on the
                                // payment path.
                                jumpToWalletOrderDetailInfo("3", data.toString());

                            } else {
                                int intCode = Integer.parseInt(ResultCode);
                                ShowProgressDialog(2000, 2, "请求发生错误！可能原因：" + WalletConfig.GetSystemErrorInfo(intCode));
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常了，请联系相关客服人员！");
                        }
                    }

                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Fetches a phone-charge order; unlike the other requests it uses StrToken as already stored
     * and does not reload it from CMemoryData.
     */
    private void PostGetPhoneChargeOrder(final OrderInfo order, final String walletid, final String phoneOrderId) {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("正在加载中，请稍候...");

        //启动线程抓取数据
        new Thread() {
            public void run() {
                handler.sendEmptyMessage(0);
                try {

                    String MerchantId = WalletConfig.MerchantId;
                    String WalletId = walletid;
                    String PhoneOrderId = phoneOrderId;

                    if (Utils.isEmpty(StrToken)) {
                        ShowProgressDialog(2000, 2, "登录失败，请重新去登录然后再回来提交！");
                    } else if (Utils.isEmpty(WalletId)) {
                        ShowProgressDialog(2000, 2, "钱包iD为空，请检查！");
                    } else if (Utils.isEmpty(PhoneOrderId)) {
                        ShowProgressDialog(2000, 2, "订单号为空，请检查！");
                    } else if (order == null) {
                        ShowProgressDialog(2000, 2, "订单信息为空！");
                    } else {
                        String strRet = WalletConfig.walletif.GetPhoneChargeOrder(MyBillListActivity.this, MerchantId, WalletId, PhoneOrderId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
                        if (!Utils.isEmpty(strRet)) {
                            JSONObject JsonData = new JSONObject(strRet);
                            String ResultCode = JsonData.getString("resultcode");
                            if (ResultCode.equals("0")) {
                                JSONObject data = JsonData.getJSONObject("data");

                                String chargePhone = data.getString("chargephone");
                                String chargeTime = data.getString("createtime");
                                String cardAmount = data.getString("payamount");
                                String IsSuccess = data.getString("status");

                                // Status 1, 2 or 3 counts as paid; anything else gives flag 1 and
                                // the retry text.
                                if (IsSuccess.equals("1") || IsSuccess.equals("2") || IsSuccess.equals("3")) {
                                    order.setResultMsg("支付成功");
                                    order.setSuccFlag("0");
                                } else {
                                    order.setResultMsg("再次支付");
                                    order.setSuccFlag("1");
                                }

                                LoginResult lret = CMemoryData.getLoginResult();
                                String outerUserId = "";
                                String headUrl = "";
                                String headKey = "";
                                if (lret != null) {
                                    outerUserId = lret.getUserId();
                                    headUrl = lret.getHeadURL();
                                    headKey = lret.getHeadKey();
                                }

                                UserInfo userinfo = CMemoryData.getUserInfo();
                                if (userinfo != null) {
                                    userinfo.getRealName();
                                }
                                // Creation time and amount come from the reply because the click
                                // branch for type 6 does not set them.
                                order.setCreateTime(chargeTime);
                                order.setOrderMoney(cardAmount);
                                order.setReMark("话费充值 (" + chargePhone + ")");
                                // The displayed name is a fixed string, while picture and user id
                                // come from the stored login result.
                                order.setUseName("示例物流平台");
                                order.setHeadImgUrl(headUrl);
                                order.setHeadImgKey(headKey);
                                order.setOutUserId(outerUserId);

                                CMemoryData.setOrderInfo(order);

                                handler.sendEmptyMessage(4);
                                jumpToWalletOrderDetailInfo("6", data.toString());
                            } else {
                                int intCode = Integer.parseInt(ResultCode);
                                ShowProgressDialog(2000, 2, "请求发生错误！可能原因：" + WalletConfig.GetSystemErrorInfo(intCode));
                            }
                        } else {
                            ShowProgressDialog(2000, 2, "提交发生异常了，请联系相关客服人员！");
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Runs on the calling worker thread. It sleeps IntervalNumber minus one times for
     * IntervalMillisNum each, e.g. (2000, 2) sleeps once for two seconds and a count of 1 or less
     * does not sleep; an interrupted sleep is printed and the loop continues.
     */
    private void ShowProgressDialog(int IntervalMillisNum, int IntervalNumber, String PromptContent) {
        //抓取结束
        for (int i = 1; i < IntervalNumber; i++) {
            try {
                Thread.sleep(IntervalMillisNum);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Message 1 hides the dialog and ends the swipe indicator before the text appears.
        handler.sendEmptyMessage(1);

        Toaster.showLongToast(PromptContent);
    }


    /**
     * Message codes used by the worker threads: 0 shows the current dialog, 1 hides it and the
     * refresh indicator, 2 stores
     * the unpaid list, 3 merges unpaid and history rows into the adapter, and 4 closes the dialog
     * and refresh indicator before a detail screen opens.
     */
    static class MyHandler extends Handler {

        /**
         * Held weakly so that queued messages do not keep the activity reachable.
         */
        WeakReference<MyBillListActivity> mActivity;

        MyHandler(MyBillListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are switched on only while the handling thread is not interrupted;
            // super.handleMessage runs either way.
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        // Shows whichever dialog the last request created and stops touches
                        // outside it from cancelling it.
                        mActivity.get().pd.show();
                        mActivity.get().pd.setCanceledOnTouchOutside(false);
                        break;
                    case 1:
                        if (mActivity.get().pd.isShowing()) {
                            // hide keeps the dialog attached, whereas messages 3 and 4 dismiss it.
                            mActivity.get().pd.hide();
                        }
                        mActivity.get().refl.dismissProgress(mActivity.get().srlContent);
                        break;
                    case 2:
                        if (msg.obj != null) {
                            // The old list is cleared before the new one from the message replaces
                            // it; a null obj keeps the previous rows.
                            mActivity.get().listBillNoPay.clear();
                            mActivity.get().listBillNoPay = (List<BillInfo>) msg.obj;
                        }
                        break;
                    case 3:
                        if (msg.obj != null) {
                            // History pages accumulate, e.g. after page 1 with 20 rows and page 2
                            // with 20 rows, listBillStroy holds 40.
                            mActivity.get().listBillStroy.addAll((List<BillInfo>) msg.obj);
                            Log.i("有数据2", "有list数据2");
                        } else {
                            Log.i("没有当前历史账单分页记录！", "没有当前历史账单分页记录！");
                            Toaster.showLongToast("没有当前历史账单分页记录！");
                        }

                        // listBill is rebuilt in place, unpaid rows first and then history, e.g. 3
                        // unpaid and 40 history rows give 43, and the same list instance is passed
                        // to the adapter.
                        mActivity.get().listBill.clear();
                        mActivity.get().listBill.addAll(mActivity.get().listBillNoPay);
                        mActivity.get().listBill.addAll(mActivity.get().listBillStroy);

                        // The adapter gets the merged list, then the swipe indicator and the
                        // dialog close.
                        mActivity.get().billListAdapter.update(mActivity.get().listBill);
                        mActivity.get().refl.dismissProgress(mActivity.get().srlContent);
                        if (mActivity.get().pd.isShowing()) {
                            mActivity.get().pd.dismiss();
                        }
                        break;
                    case 4:
                        if (mActivity.get().pd.isShowing()) {
                            mActivity.get().pd.dismiss();
                        }
                        mActivity.get().refl.dismissProgress(mActivity.get().srlContent);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
