/*
 * Wallet recharge screen: it asks the server for the enabled payment methods, shows them in a
 * list, and sends the typed amount to a payment flow chosen by the selected method name. Server
 * replies arrive through the onEventMainThread handlers. The method list reply builds the adapter
 * and, when savings is offered, requests the bank card list, whose reply picks a default card.
 * checkedID, cardInfo and payCardSortList are shared by the list callbacks, the Next button and
 * these handlers. For alipay, an order is created and paid in a PayTool dialog, then its status is
 * queried again up to three more times before a failure toast or the success page.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dlbpay.PayTool;
import com.google.gson.Gson;
import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.BankListAdapter;
import com.weldelio.wallet.adapter.RechargeListAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.BankCardLogic;
import com.weldelio.wallet.logic.OrderInfoLogic;
import com.weldelio.wallet.logic.WalletConfirmLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.PayCardSort;
import com.weldelio.wallet.model.event.ChargeOrderEvent;
import com.weldelio.wallet.model.event.GetBankCardListEvent;
import com.weldelio.wallet.model.event.GetChargeorderEvent;
import com.weldelio.wallet.model.event.GetPayCardSortEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值列表页面
 */
public class WalletPayActivity extends CommonTitleBarActivity {
    /**
     * Payment methods kept after filtering, in server order; entry 0 becomes the initial
     * checkedID, and the savings entry carries the chosen card for the adapter to display.
     */
    private List<PayCardSort> payCardSortList = new ArrayList<>();
    /**
     * Every bank card from the card list reply; it is also the data source of the bank selection
     * dialog.
     */
    private List<CardInfo>    cardInfoList    = new ArrayList<>();
    /**
     * Created in initData; used after the PayTool dialog closes and again for each retry of the
     * charge order query.
     */
    private OrderInfoLogic orderLogic;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        // The right-hand text opens the charge record list.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("充值")
                .setRightText("历史记录")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        quickStartActivity(WalletChargeRecordListActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        // The reply to this request is handled in onEventMainThread(GetPayCardSortEvent).
        new BankCardLogic(this).GetPayCardSort();
        orderLogic = new OrderInfoLogic(this);
    }

    @Override
    public int getLayoutResId() {
        // The layout is resolved by name at runtime rather than through R.layout.
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_wallet_pay");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        edt_recharge_money = (EditText) findViewById(R.id.edt_recharge_money);
        // Every edit re-runs checkBtn, so the Next button follows the amount field.
        edt_recharge_money.addTextChangedListener(textWatcher);
        ll_more = findViewById(R.id.ll_more);
        // Expanding is one-way: the link hides itself and the adapter is opened. isOpen also
        // records the expansion, and it is passed in whenever the adapter is built.
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_more.setVisibility(View.GONE);
                isOpen = true;
                rechargeListAdapter.open();
            }
        });

        btn_recharge_next = (Button) findViewById(R.id.btn_recharge_next);
        btn_recharge_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card is stored globally before branching, so it is stored (possibly null)
                // even for methods that do not use a card.
                WalletCMemoryData.setCardInfo(cardInfo);
                // Each branch maps checkedID to a flow. The first WalletInfoExtra argument is a
                // fixed code for each method, and only savings passes card details. A null or
                // unknown checkedID does nothing.
                if ("savings".equals(checkedID)) {//银行卡支付，
                    WalletInfoExtra infoExtra = new WalletInfoExtra("6",
                            cardInfo.getBankcardno(),
                            edt_recharge_money.getText().toString().trim(),
                            cardInfo.getBankCardId(),
                            cardInfo.getBankMobile(),
                            cardInfo.getBankCode());
                    startActivityWithData(WalletConfirmActivity.class,infoExtra);
                } else if ("weixinapp".equals(checkedID)) {//微信app支付
                    WalletInfoExtra infoExtra = new WalletInfoExtra("3",
                            edt_recharge_money.getText().toString().trim());
                    startActivityWithData(SubPwdPayWXActivity.class,infoExtra);
                } else if ("alipay".equals(checkedID)) {//支付宝快捷支付（）
                    // No screen opens here; the created order comes back as a ChargeOrderEvent
                    // tagged WalletPayActivity.
                    new WalletConfirmLogic(WalletPayActivity.this).ChargeOrderLogic(edt_recharge_money.getText().toString().trim(),"WalletPayActivity");
                } else if ("alipayscan".equals(checkedID)) {//支付宝扫码支付
                    WalletInfoExtra infoExtra = new WalletInfoExtra("300",
                            edt_recharge_money.getText().toString().trim());
                    startActivityWithData(ScanCodePayActivity.class,infoExtra);
                } else if ("weixinscan".equals(checkedID)) {//微信扫码支付
                    WalletInfoExtra infoExtra = new WalletInfoExtra("200",
                            edt_recharge_money.getText().toString().trim());
                    startActivityWithData(ScanCodePayActivity.class,infoExtra);
                } else if ("creditcard".equals(checkedID)) {//信用卡支付
                    WalletInfoExtra infoExtra = new WalletInfoExtra("11",
                            edt_recharge_money.getText().toString().trim());
                    startActivityWithData(WalletConfirmActivity.class,infoExtra);
                    // Clearing isResumed makes onEventMainThread(CardInfo) ignore card events
                    // until onResume sets the flag again.
                    isResumed = false;
                }
            }
        });
        tv_more = (TextView) findViewById(R.id.tv_more);
        // Driver mode uses blue styling and other users green; checkBtn follows the same split for
        // the enabled button.
        if (WalletCMemoryData.isDriver()) {
            tv_more.setTextColor(getResources().getColor(R.color.color_blue_6E90FF));
            tv_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_more, 0);
        } else {
            tv_more.setTextColor(getResources().getColor(R.color.color_green_16CA4E));
            tv_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_more_green, 0);
        }
    }

    private EditText       edt_recharge_money;
    private Button         btn_recharge_next;
    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkBtn();
            Logger.i("MyLog", "s.toString():  " + editable.toString());
        }
    };

    private void checkBtn() {
        // Disabled when the amount is empty, when it fails Utils.checkNumber with "+", or when
        // savings is selected with no card. The savings clause reduces to checkedID being savings
        // and cardInfo being null. Example: savings selected, no card, amount 100 gives a gray
        // disabled button; picking weixinscan then enables it.
        if (edt_recharge_money.getText().length() == 0 || !Utils.checkNumber(edt_recharge_money.getText().toString(), "+") ||
                ("savings".equals(checkedID) && !("savings".equals(checkedID) && cardInfo != null))) {
            btn_recharge_next.setBackgroundResource(R.drawable.gradient_gray);
            btn_recharge_next.setEnabled(false);
        } else {
            if (WalletCMemoryData.isDriver()){
                btn_recharge_next.setBackgroundResource(R.drawable.gradient_blue);
            }else {
                btn_recharge_next.setBackgroundResource(R.drawable.gradient_green);
            }

            btn_recharge_next.setEnabled(true);
        }
    }

    private View           ll_more;
    private TextView       tv_more;
    /**
     * Name of the selected payment method, compared with the same strings used when filtering and
     * in the Next button.
     */
    private String         checkedID;
    /**
     * Card used for savings payments; set from the card list reply or from a pick in the selection
     * dialog.
     */
    private CardInfo         cardInfo;
    private RechargeListAdapter  rechargeListAdapter;
    private ListView             lv_recharge_list;
    /**
     * Kept so the CardInfo handler can dismiss the picker after a card is chosen.
     */
    private Dialog                 alertDialog;

    /**
     * 获取充值支付方式
     */
    public void onEventMainThread(GetPayCardSortEvent eventBean) {
        if (eventBean == null) {
            return;
        }
        // On failure or missing data, a built-in list of four methods (savings, weixinscan,
        // weixinapp, creditcard) replaces the data so the screen still shows options.
        if (!eventBean.isSuccess() || eventBean.getData() == null) {
            //使用假数据
            try {
                JSONObject jsonObject = new JSONObject("{\"resultcode\":\"0\",\"data\":[{\"sort\":1,\"display\":true,\"name\":\"savings\",\"recommend\":false},{\"sort\":2,\"display\":true,\"name\":\"weixinscan\",\"recommend\":true},{\"sort\":4,\"display\":true,\"name\":\"weixinapp\",\"recommend\":false},{\"sort\":5,\"display\":true,\"name\":\"creditcard\",\"recommend\":false}]}");
                eventBean.setData(jsonObject.getJSONArray("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Gson gson = new Gson();
        try {
            JSONArray jsonArray= eventBean.getData();
            // Only the six names the Next button handles are kept; others are dropped, so every
            // row in the list has a matching flow.
            for (int i = 0; i< jsonArray.length() ; i++){
                String name = jsonArray.getJSONObject(i).getString("name");
                if("savings".equals(name)
                        ||"weixinscan".equals(name)
                        ||"weixinapp".equals(name)
                        ||"alipay".equals(name)
                        ||"alipayscan".equals(name)
                        ||"creditcard".equals(name)){
                    // Entries are appended, and payCardSortList is not cleared before this loop.
                    payCardSortList.add(gson.fromJson(jsonArray.get(i).toString(), PayCardSort.class));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first kept method starts selected; with an empty list checkedID stays null and Next
        // does nothing.
        if (payCardSortList.size() > 0) {
            checkedID = payCardSortList.get(0).getName();
        }
        // With fewer than three methods the more link is hidden.
        if (payCardSortList.size() < 3) {
            ll_more.setVisibility(View.GONE);
        } else {
            ll_more.setVisibility(View.VISIBLE);
        }
        boolean isSavings = false;
        for (PayCardSort payCardSort : payCardSortList) {
            if ("savings".equals(payCardSort.getName())) {
                isSavings = true;
                break;
            }
        }
        lv_recharge_list = (ListView) findViewById(R.id.lv_recharge_list);
        // isOpen carries over an expansion already made through the more link.
        rechargeListAdapter = new RechargeListAdapter(isOpen, payCardSortList);
        lv_recharge_list.setAdapter(rechargeListAdapter);
        rechargeListAdapter.setRechargeCallBack(new RechargeListAdapter.RechargeCallBack() {
            @Override
            public void onBankClick() {
                // With a card already chosen the picker opens; otherwise the add card screen opens
                // with isfirst set to WalletPay. isShow is cleared either way, so the next
                // CardInfo event is not applied.
                if (WalletPayActivity.this.cardInfo != null) {
                    selectBankDialog();
                } else {
                    Intent intent = new Intent(WalletPayActivity.this, AddBankCardActivity.class);
                    intent.putExtra("isfirst", "WalletPay");
                    startActivity(intent);
                }
                isShow = false;
            }

            @Override
            public void onCheckClick(String checkName) {
                // Changing the method can change the savings rule in checkBtn, so the button is
                // re-evaluated.
                checkedID = checkName;
                checkBtn();
            }
        });
        // The card list is requested only when savings is offered; its reply is matched by the
        // WalletPayActivity tag.
        if (isSavings) {
            new BankCardLogic(this).PostGetBankCardList("0","WalletPayActivity");
        }
    }

    //银行卡支付，获取银行卡列表，选中默认的
    private  boolean isShow;
    private boolean isOpen;
    private boolean isResumed;

    /**
     * 获取银行卡列表
     */
    public void onEventMainThread(GetBankCardListEvent eventBean) {
        // The tag filter skips card list replies meant for other screens.
        if (eventBean == null || !"WalletPayActivity".equals(eventBean.getTag())) {
            return;
        }
        if (eventBean.isSuccess() && eventBean.getData() != null) {
            try {
                Gson gson = new Gson();
                final JSONArray bankcardlist = eventBean.getData().getJSONArray("bankcardlist");
                for (int i = 0; i < bankcardlist.length(); i++) {
                    CardInfo bankCard = gson.fromJson(bankcardlist.get(i).toString(), CardInfo.class);
                    bankCard.setCardNo(bankCard.getBankcardno());
                    cardInfoList.add(bankCard);
                    // If several cards have isdefault 1, the last one wins; with none, the first
                    // card is used.
                    if (bankCard.getIsdefault() == 1) {
                        cardInfo = bankCard;
                    }
                }
                if (cardInfo == null && !cardInfoList.isEmpty()) {
                    cardInfo = cardInfoList.get(0);
                }
                // Attaching the card to the savings entry lets the adapter show it after
                // notifyDataSetChanged.
                for (PayCardSort payCardSort : payCardSortList) {
                    if ("savings".equals(payCardSort.getName())) {
                        payCardSort.setCardInfo(cardInfo);
                        break;
                    }
                }
                rechargeListAdapter.notifyDataSetChanged();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void selectBankDialog() {
        // Builds the card picker from cardInfoList and passes the current card to the adapter.
        View view = LayoutInflater.from(this).inflate(ResourceUtils.getIdByName(getApplication(), "layout", "common_list_dialog"), null);
        alertDialog = DialogManager.showAlerts(this, view, false);
        ListView listview = (ListView) view.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "list"));
        ImageView ivclose = (ImageView) view.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ivLeftClose"));
        ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        BankListAdapter bankListAdapter = new BankListAdapter(this, ResourceUtils.getIdByName(mActivity, "layout", "item_wallet_list"),
                cardInfoList, listview, cardInfo);
        listview.setAdapter(bankListAdapter);
    }

    /**
     * 选择银行卡
     */
    public void onEventMainThread(CardInfo info) {
        // Card events count only between onResume and onStop, and not after the creditcard branch
        // clears the flag.
        if(!isResumed)
            return;
        if (info == null) {
            return;
        }
        // After onBankClick clears isShow, the first card event only re-arms the flag. Later
        // events replace cardInfo, close the picker, refresh the savings row and reselect savings.
        if (isShow) {
            this.cardInfo = info;
            alertDialog.dismiss();
            for (int i = 0; i < payCardSortList.size(); i++) {
                if ("savings".equals(payCardSortList.get(i).getName())) {
                    payCardSortList.get(i).setCardInfo(cardInfo);
                    rechargeListAdapter.updata(i);
                    checkedID = "savings";
                    break;
                }
            }
        }
        isShow = true;
    }

    public void onEventMainThread (ChargeOrderEvent event){
        if (event == null ||!"WalletPayActivity".equals(event.getTag())) {
            return;
        }
        if (event.isSuccess() && event.getData() != null) {
            try {
                Log.i("qwe", "onEventMainThread: " +event.getData().toString());
                // payurl opens in the PayTool dialog; orderid is kept for the status query made
                // after the dialog reports back.
                String url = event.getData().getString("payurl");
                final String orderid = event.getData().getString("orderid");

                PayTool.createPayDialog(WalletPayActivity.this, url, new PayTool.PayResult() {
                    @Override
                    public void PayResultCallBack(String errcode, String optionid) {
                        Log.i("qwe", errcode + "--------" + optionid);
                        orderLogic.PostGetChargeorder(true,orderid,"WalletPayActivity");
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 微信支付返回重试次数
     */
    private int chargeNum = 0;

    public void onEventMainThread(GetChargeorderEvent event) {
        if (event == null || !event.getTag().equals("WalletPayActivity")) {
            return;
        }
        if (event.isSuccess() && event.getData() != null) {
            String IsSuccess = Utils.getJosnObjectValue(event.getData(), "issuccess");
            String RechargeOrderId = Utils.getJosnObjectValue(event.getData(), "rechargeorderid");
            // An issuccess of 0 triggers another query. Trace: at chargeNum 0, 1 and 2 a query is
            // sent and the counter goes up, so three extra queries run. At 3 the failure toast
            // shows and the counter resets.
            if (IsSuccess.equals("0")) {//微信充值时，充值失败后重试三次的操作
                if (chargeNum <= 2) {
                    orderLogic.PostGetChargeorder(true,RechargeOrderId,"WalletPayActivity");
                    chargeNum++;
                } else {
                    if (chargeNum == 3) {//清零 重新开始
                        Toaster.showLongToast("支付失败，请重新支付！");
                    }
                    chargeNum = 0;
                }
            } else {
                // Any other issuccess value counts as paid; the counter resets and the success
                // page receives the amount still in the field.
                chargeNum = 0;
                Intent intent = new Intent(this,WalletPaySuccActivity.class);
                intent.putExtra("money",edt_recharge_money.getText().toString().trim());
                intent.putExtra("type","walletpay");

                startActivity(intent);
            }
            Logger.i("MyLog", "微信返回充值订单：" + event.getData());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables card event handling; onStop and the creditcard branch turn it off.
        isResumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResumed = false;
    }
}
