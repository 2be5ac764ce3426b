/*
 * Confirms a wallet payment for one of several flows, picked by a numeric code in the first entry
 * of the launch extra. onCreate copies the other entries into the shared strTwo..strNinght fields
 * and then takes one of three paths: it submits at once for quick charge, it submits at once when
 * password-free mode is on and the amount is within the limit, or it shows the password panel. A
 * full password entry calls requestInterface, which sends the request through the logic object for
 * that flow. The results come back as onEventMainThread callbacks, which open a success, SMS or
 * pay screen, or close this activity.
 */
package com.weldelio.wallet.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.FuelCardLogic;
import com.weldelio.wallet.logic.GetSellOrderLogic;
import com.weldelio.wallet.logic.InvestLogic;
import com.weldelio.wallet.logic.TransfersLogic;
import com.weldelio.wallet.logic.WalletConfirmLogic;
import com.weldelio.wallet.logic.WalletSetLogic;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.CheckCreditPayPwdEvent;
import com.weldelio.wallet.model.event.CheckOpenDownEvent;
import com.weldelio.wallet.model.event.ConfirmCashEvent;
import com.weldelio.wallet.model.event.ConfirmFlowEvent;
import com.weldelio.wallet.model.event.ConfirmInvestOrderEvent;
import com.weldelio.wallet.model.event.ConfirmPhoneEvent;
import com.weldelio.wallet.model.event.ConfirmThirdCoinEvent;
import com.weldelio.wallet.model.event.DoFlashPhoneChargeEvent;
import com.weldelio.wallet.model.event.DoOilCardPayEvent;
import com.weldelio.wallet.model.event.GetUserTransfersEvent;
import com.weldelio.wallet.model.event.SubPayEvent;
import com.weldelio.wallet.model.event.ValidatePayPwdEvent;
import com.weldelio.wallet.model.event.WalletPayEvent;
import com.weldelio.wallet.model.extra.CardInfoExtra;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletConfirmActivity extends BaseActivity {

    /**
     * Views of the password panel; they are bound only when the panel is shown, so on the
     * password-free and quick-charge paths they stay null.
     */
    private ImageView ivLeftClose;
    private TextView tv_forgetpwd;
    private GridView gv_wallet_pwd;
    private WalletPwdPanelItemAdapter mPanelAdapter;
    private LinearLayout ll_password_display;

    private  WalletConfirmLogic logic;
    private  GetSellOrderLogic mGetSellOrderLogic;
    private WalletInfoExtra extra;
    /**
     * Flow code from the first extra entry; every later branch in this class switches on it, and
     * the same strTwo..strNinght fields mean different things per flow.
     */
    private String strOne="";
    private String strTwo="";
    private String strThree="";
    private String strFour="";
    private String strFive="";
    private String strSix="";
    private String strSeven="";
    private String strNinght="";
    /**
     * Copied into the SMS verification screen as the holder name when a recharge answers with
     * sub-status "3".
     */
    private String realName;
    private WalletSetLogic pwdLogic;
    /**
     * "1" turns on password-free mode. The empty default keeps equals calls safe and means
     * password-free never applies when no user info is cached.
     */
    private String IsOpenPwdFree="";

    private InvestLogic investLogic;
    private TransfersLogic transfersLogic;
    private RelativeLayout rl_payment;
    private WalletUserLogic walletLogic;

    @Override
    public int getLayoutResId() {
        // The layout is found by resource name at runtime, like every view id in this class,
        // rather than through generated constants.
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_phone_confirm_payment");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extra, every field stays empty, so no flow branch in requestInterface ever
        // matches.
        extra =(WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
        if(extra!=null){
            if(extra.getInfo()!=null){
                // Further entries are read only when at least two are present. Each branch then
                // reads a fixed number of positions that must match what that flow's caller put
                // in.
                strOne=extra.getInfo()[0];
                if(extra.getInfo().length>=2){
                    if(strOne.equals("2")){  //充值时传值
                        strTwo=extra.getInfo()[1]; //手机号码
                        strThree=extra.getInfo()[2];//充值金额
                        strFour=extra.getInfo()[3];//序列ID
                        strFive=extra.getInfo()[4];//省名
                        strSix=extra.getInfo()[5];//支付方式 0：代表自己钱包 1：快速充值
                    }else if (strOne.equals("3")){  //提现时传值
                        strTwo=extra.getInfo()[1];
                        strThree=extra.getInfo()[2];
                        strFour=extra.getInfo()[3];
                        strFive=extra.getInfo()[4];
                        strSix=extra.getInfo()[5];
                        strSeven=extra.getInfo()[6];
                        strNinght=extra.getInfo()[7];
                    }else if (strOne.equals("4")){  //转账时传值
                        strTwo=extra.getInfo()[1];//钱包ID
                        strThree=extra.getInfo()[2];//转账金额
                        strFour=extra.getInfo()[3];//序列ID
                    }else if (strOne.equals("5")){  //流量充值
                        strTwo=extra.getInfo()[1];
                        strThree=extra.getInfo()[2];
                        strFour=extra.getInfo()[3];
                        strFive=extra.getInfo()[4];
                        strSix=extra.getInfo()[5];
                    }else if (strOne.equals("6")){//钱包卡---流量充值
                        strTwo=extra.getInfo()[1];
                        strThree=extra.getInfo()[2];
                        strFour=extra.getInfo()[3];
                        strFive=extra.getInfo()[4];
                        strSix=extra.getInfo()[5];
                    }else if (strOne.equals("7")){  //流量充值
                        strTwo=extra.getInfo()[1];
                        strThree=extra.getInfo()[2];
                    }else if (strOne.equals("8")){  //第三方货币P币
                        strTwo=extra.getInfo()[1];
                        strThree=extra.getInfo()[2];
                    }else if (strOne.equals("9")){  //第三方货币G币
                        strTwo=extra.getInfo()[1];
                        strThree=extra.getInfo()[2];
                    }else if (strOne.equals("10")){  //确认投标
                        strTwo=extra.getInfo()[1];
                        strThree=extra.getInfo()[2];
                    }else if(strOne.equals("11")){//信用卡充值
                        strTwo=extra.getInfo()[1];
                    }else if(strOne.equals("12")){//中石化，中石油油卡充值
                        strTwo=extra.getInfo()[1];
                        strThree=extra.getInfo()[2];
                        strFour=extra.getInfo()[3];
                        strFive=extra.getInfo()[4];
                    }
                }
            }
            Logger.i("MyLog", "strOne:" + strOne + "--strTwo:" + strTwo + "--strThree:" + strThree + "--strFour:" + strFour + "--strFive:" + strFive + "--strSix:" + strSix);
        }
        WalletUserInfo userinfo=WalletCMemoryData.getUserInfo();
        if(userinfo!=null){
            // Without cached user info, realName stays null and IsOpenPwdFree stays empty, so the
            // password panel is always used.
            realName=userinfo.getRealname(); //获取用户信息
            IsOpenPwdFree=userinfo.getIsopenpwdfree();
        }
        // The limit defaults to 0 when it can't be parsed. Example: a limit of "200" with strThree
        // "150" gives 150 <= 200, so payment goes through without a password; "250" shows the
        // panel.
        double pwdfreeamt= FormatUtils.strToDouble(WalletCMemoryData.getPwdfreeamt(),0);

        // strThree is the amount for most flows, read as a decimal. A flow that never sets strThree
        // never counts as under the limit.
        double money=FormatUtils.strToDouble(strThree,Double.MAX_VALUE);
        // The branches are checked in order, so quick charge wins over the withdrawal, wallet-card
        // and credit-card exclusion, and that exclusion wins over the password-free test.
        rl_payment=(RelativeLayout)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "rl_payment"));
        //快速充值时不用输入支付密码
        if("2".equals(strOne)&&"1".equals(strSix)){
            rl_payment.setVisibility(View.GONE);
            // requestInterface uses the logic objects from initData, so initData must have run
            // before this point in onCreate.
            requestInterface(true);
        }else if ("3".equals(strOne)||"6".equals(strOne)||"11".equals(strOne)){
            //提现、钱包卡流量充值、信用卡充值时不走免密
        }else if(IsOpenPwdFree.equals("1")&&(money<=pwdfreeamt)){
            //不用输入支付密码，因为用户开启了免密设置，并且资金不大于免支付密码金额
            rl_payment.setVisibility(View.GONE);
            // Returning here skips all panel setup, so the click and password listeners are never
            // wired in password-free mode.
            requestInterface(true);
            return;
        }else{
            rl_payment.setVisibility(View.VISIBLE);
        }
        // Checked again because the quick-charge branch above does not return; it must skip the
        // panel setup below.
        if("2".equals(strOne)&&"1".equals(strSix)){
            return;
        }
        ivLeftClose=(ImageView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_confirm_leftclose"));
        ivLeftClose.setOnClickListener(onclick);
        tv_forgetpwd=(TextView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_confirm_forgetpwd"));
        tv_forgetpwd.setOnClickListener(onclick);
        gv_wallet_pwd=(GridView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "gv_confirm_pwd"));
        ll_password_display=(LinearLayout)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_confirm_pwd_display"));


        // The adapter drives the keypad grid, mirrors the typed digits into the display TextViews
        // and calls the listener once the entry is complete.
        mPanelAdapter = new WalletPwdPanelItemAdapter(mActivity, ResourceUtils.getIdByName(getApplication(), "layout", "griditem_password_panel"), gv_wallet_pwd);
        mPanelAdapter.setDisplayViews(getDisplayViews());
        mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);
        gv_wallet_pwd.setAdapter(mPanelAdapter);

    }

    @Override
    protected void initData() {
        // Creates one logic object per request family; each is given this activity as its context.
        super.initData();
        transfersLogic=new TransfersLogic(this);
        logic=new WalletConfirmLogic(this);
        mGetSellOrderLogic = new GetSellOrderLogic(this);
        pwdLogic = new WalletSetLogic(this);
        investLogic=new InvestLogic(this);
        walletLogic=new WalletUserLogic(this);
    }

    private View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids are compared against names resolved on every click, because no generated id
            // constants are used.
            int id=v.getId();
            if(id==ResourceUtils.getIdByName(getApplication(), "id", "iv_confirm_leftclose" )){
                finish();
            }else if(id==ResourceUtils.getIdByName(getApplication(), "id", "tv_confirm_forgetpwd" )){
                quickStartActivity(ResetPwdOneActivity.class, false);
            }
        }
    };
    /**
     * Fires when the panel holds a complete entry. A null password from the adapter is treated as
     * an invalid entry and only shows a toast.
     */
    public PasswordGroup.OnPasswordChangedListener onPasswordChangedListener = new PasswordGroup.OnPasswordChangedListener(){
        public void onAvailablePasswordEntered(){
            password = mPanelAdapter.getPassword();
            mPanelAdapter.setCheck(true);
            if (password == null) {
                Toaster.showShortToast("请输入正确的支付密码！");
            } else {
                // false marks the password path, which for flows 5 and 6 means the password is
                // validated before paying.
                requestInterface(false);
            }
        }
    };
    /**
     * Stays null on the password-free and quick-charge paths, and is passed as null to the logic
     * calls there.
     */
    private String password;

    /**
     * Sends the request for the current flow. Inside, IsOpenPwdFree means this parameter, not the
     * field of the same name, and it only changes the outcome for flows 5 and 6.
     */
    private void requestInterface(boolean IsOpenPwdFree) {
        if(!CheckUtils.isEmpty(strOne)){
            if(strOne.equals("2")){//充值
                // Quick charge calls the charge request with no password at all.
                if("1".equals(strSix)){
                    logic.PostDoFlashPhoneCharge(strTwo,"WalletConfirmActivity"); //快速充值直接调转接口
                }else{
                    logic.PostConfirmPhoneChargeOrder(password, strTwo);
                }
            }else if (strOne.equals("3")){//提现
                logic.PostConfirmCash(password,strTwo, strThree, strFour, strFive, strSix, strSeven, strNinght);
            }else if (strOne.equals("4")){//转账
                transfersLogic.PostGetUserTransfers(strTwo, strThree, password, strFour);
            }else if(strOne.equals("5")||strOne.equals("6")){ //免密时直接支付，否则先校验支付密码
                if(IsOpenPwdFree){
                    if(strOne.equals("6")){
                        logic.PostPay(strTwo,strThree,strFour, "1","WalletConfirmActivity");
                    }else{
                        logic.subPay(strTwo, strThree, strFour, strFive, strSix, mGetSellOrderLogic,"WalletConfirmActivity");
                    }
                }else{
                    pwdLogic.PostValidatePayPwd(password, "WalletConfirmActivity");
                }
            }else if (strOne.equals("7")){//流量充值
                logic.PostConfirmFlowChargeOrder(strTwo, password);
            }else if (strOne.equals("8")){ //第三方货币充值
                logic.PostConfirmThirdCoinBuy(strTwo, password);
            }else if (strOne.equals("9")){ //第三方货币充值
                logic.PostConfirmThirdCoinBuy(strTwo, password);
            }else if (strOne.equals("10")){ //投资确认
                investLogic.PostConfirmInvestOrder (strTwo,password);
            }else if (strOne.equals("11")){ //信用卡充值
                logic.checkCreditPayPwd(password);
            }else if (strOne.equals("12")){//中石化、中石油充值
                // A fresh FuelCardLogic is made for each oil-card request; its result arrives as
                // DoOilCardPayEvent.
                new FuelCardLogic(this).DoOilCardPay(strTwo, password);
            }
        }
    }

    /**
     * Collects the display children in layout order. A child that is not a TextView fails the
     * cast, and the exception is swallowed, so only TextViews end up in the list.
     */
    private List<TextView> getDisplayViews(){
        List<TextView> textViewList = new ArrayList<TextView>();
        for (int i=0;i<ll_password_display.getChildCount();i++){
            try {
                TextView tvChild = (TextView) ll_password_display.getChildAt(i);
                textViewList.add(tvChild);
            }catch (Exception e){
            }
        }
        return textViewList;
    }

    /**
     * Reacts only to its own tag. A failed validation does nothing, which leaves the panel open
     * for another try.
     */
    public void onEventMainThread(ValidatePayPwdEvent e){
        if(e!=null){
            if(e.getTag().equals("WalletConfirmActivity")){
                if (e.isSuccess()) {
                    // Continues exactly as the password-free branch of requestInterface would have
                    // done.
                    if(strOne.equals("6")){
                        logic.PostPay(strTwo,strThree,strFour, "1","WalletConfirmActivity");
                        return;
                    }
                    logic.subPay(strTwo, strThree, strFour, strFive, strSix, mGetSellOrderLogic,"WalletConfirmActivity");
                }
            }
        }
    }
    /**
     * Set only from WalletPayEvent, so it is non-null only after flow 6 has created an order. The
     * SubPayEvent handler and onResume read it.
     */
    private String StrOrderID;  //支付接口返回的订单号
    /**
     * No tag check here. On success with data, the returned chargeorderid takes the place of
     * strFour in subPay; success without data does nothing.
     */
    public void onEventMainThread(WalletPayEvent e){
        if(e!=null){
            //调转接口
            if(e.isSuccess()){
                if(e.getData()!=null){
                    StrOrderID=Utils.getJosnObjectValue(e.getData(), "chargeorderid");
                    logic.subPay(strTwo, strThree, StrOrderID, strFive, strSix, mGetSellOrderLogic,"WalletConfirmActivity");
                }
            }else{
                pwdFreeFinish();
            }
        }

    }
    /**
     * Branches on the sub-status. "1" opens the pay view, "2" shows success, "3" opens SMS
     * verification, "4" and "5" open the bank SMS payment screen, and "-99" closes only in
     * password-free mode.
     */
    public void onEventMainThread(SubPayEvent e){ //充值
        if(e!=null&&e.getTag().equals("WalletConfirmActivity")){
            if (e.isSuccess()) {
                if(e.getData()!=null){
                    if(e.getSubStatus().equals("1")){
                        // CardInfo is used as a carrier: cardNo holds the returned data, bankCode
                        // holds the order id (StrOrderID for flow 6, otherwise strFour), and
                        // bankCardId "5" marks a recharge.
                        CardInfo payinfo=new CardInfo();
                        payinfo.setCardNo(e.getData().toString());
                        //快速充值时用
                        if(strOne.equals("6")){
                            payinfo.setBankCode(StrOrderID);
                        }else{
                            payinfo.setBankCode(strFour);
                        }
                        payinfo.setBankCardId("5");//代表充值
                        startActivityWithData(PayViewActivity.class,new CardInfoExtra(payinfo), true);
                    }else if(e.getSubStatus().equals("2")){
                        Intent intent = new Intent(this, WalletPaySuccActivity.class);
                        intent.putExtra("money",strThree);
                        intent.putExtra("type","walletpay");
                        startActivity(intent);
                        finish();
                    }else if(e.getSubStatus().equals("3")){ //跳转短信验证
                        // cardNo holds the order id, lastCardNo holds strTwo, bankMobile holds
                        // strFive and bankCardNum holds the amount; bankCardId "0" marks a
                        // recharge.
                        CardInfo cardinfo=new CardInfo();
                        if(strOne.equals("6")){
                            cardinfo.setCardNo(StrOrderID);
                        }else{
                            cardinfo.setCardNo(strFour);
                        }
                        cardinfo.setBankCode("1");
                        cardinfo.setLastCardNo(strTwo);
                        cardinfo.setBankName(realName);
                        cardinfo.setBankMobile(strFive);
                        cardinfo.setBankCardNum(strThree);
                        cardinfo.setBankCardId("0");//代表充值
                        startActivityWithData(SendSMSActivity.class, new CardInfoExtra(cardinfo), true);

                    }else if(e.getSubStatus().equals("4")){ //自己的快速充值时，跳转短信支付界面--》起第一次支付
                        // The serial number comes from the event, not from the fields. Unlike
                        // status "5", this branch does not close the activity.
                        startActivityWithData(BandBankCradSMSActivity.class,
                                new WalletInfoExtra("2",""
                                        ,e.getSerialNo(),"1",strThree,"WalletPayActivity"));//第一次支付流程


                    }else if(e.getSubStatus().equals("5")){ //自己的快速充值时，跳转短信支付界面--》第三方交易号的信息包括：第三方交易号，类型，银行编号
                        startActivityWithData(BandBankCradSMSActivity.class,
                                new WalletInfoExtra("2",""
                                        ,StrOrderID,"2",strThree,"WalletPayActivity",strSix,strTwo,strFive,"3","walletpay"));//充值状态，第三方交易号
                        finish();
                    }else if(e.getSubStatus().equals("-99")){
                        pwdFreeFinish();
                    }
                    // Logged for every status, including ones that match no branch.
                    Logger.i("MyLog", "充值成功："+e.getData());
                }
                // Runs on every successful SubPayEvent, even when the data is null and no screen
                // was opened.
                AppManager.getInstance().finishActivity(WalletDetailConfirmActivity.class);
            }else{
                pwdFreeFinish();
            }
        }
    }

    /**
     * No tag check. On success, the success screen gets the amount and the "extractCash" type; on
     * failure, the activity closes only in password-free mode.
     */
    public void onEventMainThread(ConfirmCashEvent e){
        if(e!=null){
            if(e.isSuccess()){
                Intent intent = new Intent(this, WalletPaySuccActivity.class);
                intent.putExtra("money",strThree);
                intent.putExtra("type","extractCash");
                startActivity(intent);
                finish();
                Logger.i("MyLog", "提现成功："+e.getData());
            }else{
                pwdFreeFinish();
            }
        }
    }
    /**
     * Same pattern as withdrawal, with the "transfers" type.
     */
    public void onEventMainThread(GetUserTransfersEvent e){
        if(e!=null){
            if(e.isSuccess()){
                Intent intent = new Intent(this, WalletPaySuccActivity.class);
                intent.putExtra("money",strThree);
                intent.putExtra("type","transfers");
                startActivity(intent);
                finish();
                Logger.i("MyLog", "转账成功："+e.getData());
            }else{
                pwdFreeFinish();
            }
        }
    }
    public void onEventMainThread(ConfirmPhoneEvent e){
        if(e!=null){
            if(e.isSuccess()){
                Intent intent = new Intent(this, WalletPaySuccActivity.class);
                intent.putExtra("money",strThree);
                intent.putExtra("type","phonePay");
                startActivity(intent);
                // Besides opening the success screen, it also closes the charge record list and
                // the detail confirm screen left in the stack.
                AppManager.getInstance().finishActivity(PhoneChargeRecordListActivity.class);
                AppManager.getInstance().finishActivity(WalletDetailConfirmActivity.class);
                finish();
            }else{
                pwdFreeFinish();
            }
        }
    }
    public void onEventMainThread(ConfirmFlowEvent e){
        if(e!=null){
            if(e.isSuccess()){
                Intent intent = new Intent(this, WalletPaySuccActivity.class);
                intent.putExtra("money",strThree);
                intent.putExtra("type","phoneflowPay");
                startActivity(intent);
                finish();
                Logger.i("MyLog", "流量充值成功："+e.getData());
            }else{
                pwdFreeFinish();
                // Error code "2077" sets a flag on PhonePayActivity and closes this activity even
                // in password mode.
                if(e.getMsg().equals("2077")){
                    PhonePayActivity.isDlgDisMiss=true;
                    finish();
                }
            }
        }
    }
    public void onEventMainThread(ConfirmThirdCoinEvent e){ //P币
        if(e!=null){
            if(e.isSuccess()){
                // The coin count returned by the server is shown as goldNum on the success screen.
                String Coin=Utils.getJosnObjectValue(e.getData(), "coin");
                Intent intent = new Intent(this, WalletPaySuccActivity.class);
                intent.putExtra("money",strThree);
                intent.putExtra("type","thirdCoinPay");
                intent.putExtra("sourceType",strOne);
                intent.putExtra("goldNum",Coin);
                startActivity(intent);
                finish();
                Logger.i("MyLog", "第三方货币充值成功："+e.getData());
            }else{
                pwdFreeFinish();
                // A "no" message closes the activity whatever the password mode.
                if(e.getMsg().equals("no")){
                    finish();
                }
            }
        }
    }

    public void onEventMainThread(ConfirmInvestOrderEvent e){ //投资确认
        if(e!=null){
            if(e.isSuccess()){
                Intent intent = new Intent(this, WalletPaySuccActivity.class);
                intent.putExtra("money",strThree);
                intent.putExtra("type","InvestPay");
                startActivity(intent);
                finish();
                Logger.i("MyLog", "第三方货币充值成功："+e.getData());
            }else{
                // Read before the error code is checked; it is only used by the "2097" dialog.
                String ActiveAmount=Utils.getJosnObjectValue(e.getData(), "activeamount");
                if(e.getMsg().equals("2097")){
                    // Code "2097" means the project balance is too low. The dialog shows the
                    // remaining amount formatted with thousands separators, and closing waits for
                    // the user to confirm.
                    final AutoDialog dialog = DialogManager.showAutoDialog_Listener(WalletConfirmActivity.this, "项目余额不足", "剩余可投金额为" + CheckUtils.addComma(CheckUtils.FormatNumber(ActiveAmount)) + "元。", "确定");
                    dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                        @Override
                        public void onClick() {
                            dialog.toggleShow();
                            pwdFreeFinish();
                        }
                    });
                }else{
                    pwdFreeFinish();
                }
            }
        }
    }

    public void onEventMainThread(CheckCreditPayPwdEvent e){
        if(e!=null){
            if(e.isSuccess()){
                Logger.i("MyLog", "钱包信用卡充值："+e.getData());
                try {
                    // isfirst picks the first-time or the repeat recharge screen, and both get
                    // strTwo. A missing key throws JSONException, which is only printed, so the
                    // activity stays open; a failed event does nothing.
                    if(e.getData().getBoolean("isfirst")){
                        startActivityWithData(CreditCardFirstRechargeActivity.class,
                                new WalletInfoExtra("0",strTwo));
                    }else{
                        startActivityWithData(CreditCardNoFirstRechargeActivity.class,
                                new WalletInfoExtra("0",strTwo));
                    }
                    finish();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

        }
    }

    /**
     * Result of quick charge. This path never showed the panel, so every outcome except a failed
     * launch closes the activity.
     */
    public void onEventMainThread(DoFlashPhoneChargeEvent e){
        if(e!=null){
            if(e.isSuccess()){
                if(e.getData()!=null){
                    String RetCode=Utils.getJosnObjectValue(e.getData(), "retcode");
                    String RetMsg=Utils.getJosnObjectValue(e.getData(), "retmsg");
                    //跳转到外部应用的支付页面，失败时检查是否可下载该应用
                    if("0".equals(RetCode)){
                        try{
                            // Opens an activity of another app, named by a fixed package and
                            // class, in a new task and passes the whole response as paydata.
                            ComponentName cn = new ComponentName("com.longjudai.users", "com.longjudai.users.ui.activity.apply_56loan.Lightning_PayMoneyActivity");
                            Intent intent = new Intent();
                            intent.setComponent(cn);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("paydata", e.getData().toString());
                            startActivity(intent);

                            // Tells PhonePayActivity to dismiss its dialog and refresh after the
                            // hand-off.
                            PhonePayActivity.isDlgDisMiss=true;
                            PhonePayActivity.isRefresh=true;
                            finish();
                            Logger.i("TTT","跳转到龙驹财行："+e.getData());
                        }catch(Exception ex){
                            // The launch throws when that app can't be started, so instead it asks
                            // whether a download is offered; type "1" is handled in
                            // CheckOpenDownEvent.
                            walletLogic.CheckOpenDown("1", "WalletConfirmActivity", false);
                        }
                    }else{
                        Toaster.showLongToast(RetMsg);
                        finish();
                    }
                }else{
                    finish();
                }
            }else{
                finish();
            }
        }
    }

    public void onEventMainThread(CheckOpenDownEvent e){
        if(e!=null){
            // An event with any other tag closes this activity instead of being ignored.
            if(!e.getTag().equals("WalletConfirmActivity")){
                finish();
                return;
            }
            if(e.isSuccess()){
                if(e.getData()!=null){
                    String appdown=Utils.getJosnObjectValue(e.getData(), "appdown");
                    try {
                        // appdown is itself a JSON string inside the response, so it is parsed a
                        // second time.
                        JSONObject JsonData=new JSONObject(appdown);
                        Utils.getJosnObjectValue(JsonData, "androidlongjuisopen");
                        Utils.getJosnObjectValue(JsonData, "androidlongjuurl");

                        String Android56IsOpen=Utils.getJosnObjectValue(JsonData, "android56isopen");
                        String Android56Url=Utils.getJosnObjectValue(JsonData, "android56url");
                        if(e.getStrType().equals("1")){
                            // When the open flag is not "1", nothing is shown and the activity
                            // stays open. When it is "1", a download dialog appears if a URL is
                            // set, otherwise a toast.
                            if("1".equals(Android56IsOpen)){
                                if(!CheckUtils.isEmpty(Android56Url)){
                                    DialogManager.show56loan(WalletConfirmActivity.this, Android56Url, "1");
                                }else{
                                    Toaster.showLongToast("该功能暂时未开放");
                                }
                            }
                        }
                    } catch (Exception excep) {
                        excep.printStackTrace();
                    }
                    Logger.i("TTT","检查龙驹是否可下载："+e.getData());
                }else{
                    finish();
                }
            }else{
                finish();
            }
        }
    }

    public void onEventMainThread(DoOilCardPayEvent e){
        if(e!=null){
            if(e.isSuccess()){
                Intent intent = new Intent(this, WalletPaySuccActivity.class);
                intent.putExtra("money",strThree);
                intent.putExtra("type","DoOilCardPay");
                startActivity(intent);
                SharedPreferences userInfo=null;
                // strFive picks the per-wallet history store: "0" for one card type, "1" for the
                // other. Any other value skips the history update.
                if("0".equals(strFive)){
                    userInfo= getSharedPreferences("SGFuelCardNo" + WalletCMemoryData.getUserInfo().getWalletid(), Context.MODE_PRIVATE);
                }else if("1".equals(strFive)){
                    userInfo= getSharedPreferences("CNPCFuelCardNo" + WalletCMemoryData.getUserInfo().getWalletid(), Context.MODE_PRIVATE);
                }
                if (userInfo!=null) {
                    String fuel_card_no = userInfo.getString("fuel_card_no", "[]");//获取数据
                    try {
                        JSONArray jsonArray = new JSONArray(fuel_card_no);
                        // Puts the current card first and drops its older copy. Example: stored
                        // ["A","B"] with strFour "B" becomes ["B","A"].
                        JSONArray newArray = new JSONArray(); //当前卡号放在最前
                        newArray.put(0, strFour);
                        for (int i=0; i<jsonArray.length(); i++) {
                            if(!jsonArray.getString(i).equals(strFour)){
                                newArray.put(jsonArray.getString(i)); // 去除重复的卡号
                            }
                        }
                        SharedPreferences.Editor editor = userInfo.edit();
                        editor.putString("fuel_card_no", newArray.toString()); //保存数据
                        // apply saves in the background; finish below does not wait for the write.
                        editor.apply();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                finish();
            }else{
                finish();
            }
        }
    }
    /**
     * Closes only in password-free mode, where no panel is visible to retry; in password mode a
     * failure leaves the panel open.
     */
    private void pwdFreeFinish(){
        if(IsOpenPwdFree.equals("1")){
            finish();
        }
    }

    /**
     * Static, so it can be set from outside this instance. The next onResume then resends subPay
     * once, using StrOrderID as the order id.
     */
    public static boolean isrefresh_subpay=false;
    @Override
    protected void onResume() {
        super.onResume();
        if(isrefresh_subpay){
            logic.subPay(strTwo, strThree, StrOrderID, strFive, strSix, mGetSellOrderLogic, "WalletConfirmActivity");
            // Cleared after sending, so each time the flag is set it causes only one resend.
            isrefresh_subpay=false;
        }
    }
}
