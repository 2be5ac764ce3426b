/*
 * Declares the calls a wallet client offers to the rest of the app, and WalletFactory hands out
 * implementations typed as this interface. The interface has no fields, so any state lives in the
 * implementing class, and callers pass in everything a request needs, including the merchant
 * private key and pay public key as Strings. No checked exceptions are declared, so an
 * implementation reports its outcome through the returned String or int. Nearly every argument is
 * a String, so the compiler cannot catch two of them passed in the wrong order.
 */
package com.welvora.walletinterface;

import android.content.Context;

/**
 * Wallet operations take an Android Context, usually followed by the merchant id. Most return a
 * String, but several return int; see each signature.
 */
public interface WalletInterFace {

	
	/**
	 * walletid and Token sit between MerchantId and the key pair; keep this order, since swapped
	 * String arguments still compile.
	 */
	public String CheckRechargeUrl(Context context ,String MerchantId,
			String walletid, String Token, String MerchantPrivateKey , String PayPublicKey);

    /**
     * mobile comes right after MerchantId here; InvestCheckMoblieIsWalletUrl puts mobile before
     * MerchantId and takes no Token.
     */
    public String CheckMoblieIsWalletUrl(Context context,String MerchantId,String mobile,
    		String Token,String MerchantPrivateKey,String PayPublicKey);

    /**
     * Beyond the Context, it needs only the merchant id, the token and the key pair.
     */
    public String CheckOpenDown(Context context, String MerchantId, String token, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Unlike most methods here, this takes two codes as int (OilConfID, CardType) between the
     * String arguments.
     */
    public  String CreateOrder(Context context, String WalletId, String CardNo,
    		String PayMoney, String ChargeMoney, int OilConfID, int CardType, String MerchantId,
    		String token,String MerchantPrivateKey,String PayPublicKey);

    /**
     * All ten parameters after the Context are Strings; chargephone, flow and flowprice come
     * before walletid, and mobiletype sits just before Token.
     */
    public String CreateFlowChargeOrder(Context context, String MerchantId,String chargephone,
    		String flow,String flowprice,String walletid, String mobiletype, String Token,
    		String MerchantPrivateKey,String PayPublicKey) ;

    /**
     * Looks up by FlowOrderId alone, with no wallet id, unlike ConfirmFlowChargeOrder.
     */
    public String GetFlowChargeOrder(Context context, String MerchantId, String FlowOrderId, String Token, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Besides FlowOrderId, confirming takes the wallet id and the pay password, with walletid
     * before paypwd.
     */
    public  String ConfirmFlowChargeOrder(Context context, String MerchantId,String FlowOrderId,
    		String walletid, String paypwd, String Token,
    		String MerchantPrivateKey, String PayPublicKey) ;

    /**
     * Returns a String, while ConfirmPhoneChargeOrder returns int, so callers read the two results
     * differently.
     */
    public String CreatePhoneChargeOrder(Context context, String MerchantId, String WalletId, String ChargePhone, String CardAmount, String Token, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Returns int; the order walletid, PhoneOrderId, paypwd matches GetPhoneChargeOrder, which
     * also puts WalletId before PhoneOrderId.
     */
    public int ConfirmPhoneChargeOrder(Context context, String MerchantId,String walletid,
    		String PhoneOrderId ,String paypwd, String Token, String MerchantPrivateKey,String PayPublicKey);

    /**
     * MerchantId comes after orderid, paypwd and token here, not straight after the Context.
     */
    public String ConfirmInvestOrder(Context context, String orderid,String paypwd,
    		String token ,String MerchantId, String MerchantPrivateKey, String PayPublicKey);

    /**
     * paypwd comes before walletid here, the reverse of ConfirmFlowChargeOrder's walletid then
     * paypwd.
     */
    public String ConfirmBuy(Context context, String MerchantId,String orderid,  String paypwd,
    		String walletid, String Token, 
    		String MerchantPrivateKey,String PayPublicKey);

    //第三方
    public String GetPayCardSort(Context context, String Token,String MerchantId,String MerchantPrivateKey,String PayPublicKey);


    /**
     * orderid sits between MerchantId and Token.
     */
    public String GetThirdCoinOrderInfo(Context context, String MerchantId,
    		String orderid, String Token, String MerchantPrivateKey, String PayPublicKey);

    /**
     * outtype comes before walletid, and both come before the lowercase token.
     */
    public String GetAccountAmtByOut(Context context, String MerchantId,
    		String outtype,String walletid,String token,String MerchantPrivateKey,String PayPublicKey );

    /**
     * The token parameter is named StrToken here and MerchantId follows it, so amount and walletid
     * come first.
     */
    public String ChargeOrder(Context context, String amount,
    		String walletid,String StrToken,String MerchantId,String MerchantPrivateKey,String PayPublicKey);

    /**
     * username, payamount, sellid and walletid follow MerchantId in that order.
     */
    public String CreateThirdCoinOrder(Context context, String MerchantId,
    		String username,String payamount,String sellid, String walletid,
    		String Token, String MerchantPrivateKey,String PayPublicKey);

    /**
     * querytype is the only query argument, and it comes before Token.
     */
    public  String getParamSet(Context context, String MerchantId, String querytype, String Token, String MerchantPrivateKey, String PayPublicKey);

     
    /**
     * proid comes first, and MerchantId comes only after token.
     */
    public String GetUserInvestProfitDateUrl(Context context, String proid,
    		String token, String MerchantId,String MerchantPrivateKey,String PayPublicKey);

    /**
     * Returns int.
     */
    public int CheckAccountInfoUrl(Context context,String MerchantId,String mobile,
    		String idcard,String smscode,String MerchantPrivateKey,String PayPublicKey);

    /**
     * walletid, proid and amt lead, then token before MerchantId, the same tail as
     * GetUserInvestProfitDateUrl.
     */
    public    String CreateInvestOrderUrl(Context context, String walletid,
    		String proid, String amt, String token,String MerchantId,
    		String MerchantPrivateKey, String PayPublicKey);

    /**
     * amount follows walletid, and Token comes right before the key pair.
     */
    public    String CheckTransferLimitUrl(Context context, String MerchantId,
    		String walletid, String amount, String Token, String MerchantPrivateKey,String PayPublicKey);

   //转账接口
    public  String TransferAccountOutAmtUrl(Context context, String MerchantId, String outwalletid, String inwalletid, String amount, String paypwd, String remark, String Token, String MerchantPrivateKey, String PayPublicKey);

   
    
    /**
     * Paging arrives as the Strings pageindex and pagerows, not as ints as in GetOilOrderList and
     * the Invest list methods.
     */
    public  String GetMyTransferOrderListUrl(Context context, String MerchantId, String walletid, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Takes the same arguments as GetPltFunConfInfo and GetPltOilCardInfo: MerchantId, token and
     * the key pair.
     */
    public String GetPltH5ConfInfo(Context context, String MerchantId,
    		String token, String MerchantPrivateKey, String PayPublicKey);

    //基金下的充值提现调用
    public  String DoWeiftPay(Context context, String MerchantId, String walletid, String amt, String apptype, String chargeorderid, String paymentorderid, String Token, String MerchantPrivateKey, String PayPublicKey);
    
    //获取充值列表
     public  String GetChargeList(Context context, String MerchantId, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey);
     
  //获取充值银行列表
    public String GetChargeBankList(Context context, String banktype, String MerchantId, String MerchantPrivateKey, String PayPublicKey);

  //获取现金列表
    public String GetCashOrderList(Context context, String MerchantId,
    		String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey);

    //提交订单
    public String createCashOrder(Context context, String MerchantId,
    		String walletid, String paypwd, String bankcardid, String amount, String BankProvince, String BankCity, String BankAddress, String ServiceCharge, String Token,
    		String MerchantPrivateKey, String PayPublicKey);

    //补充订单接口
    public String PrepareCash(Context context, String walletid,
    		String MerchantId, String token, String MerchantPrivateKey, String PayPublicKey);
    //投资 账户信息接口CheckAccountInfo、发送短信接口GetSendSms、重置支付密码接口ReSetPayPwd
    public int ReSetPayPwdUrl(Context context,String MerchantId,String mobile,
    		String pwdOne,String newpaypwd,String MerchantPrivateKey,String PayPublicKey);

    /**
     * Returns int like ReSetPayPwdUrl and CheckAccountInfoUrl, and shares their argument layout.
     */
    public int GetSendSmsUrl(Context context,String MerchantId,String mobile,
    		String type,String ext,String MerchantPrivateKey,String PayPublicKey);
    
    //申请提现订单
     
    public String RealNamePayConfirm(Context context,
    		String walletid,String BankCardNo,String BankCode, String BankName, String BankMobile, String BankProvince, String BankCity, String BankAddress, String Owner, 
    		String IdCardNo, String billNo, String verCode, String Source,
    		String channelType, String Token, String MerchantId, String MerchantPrivateKey,String PayPublicKey);

    //实名支付重置验证码
     
    public int RealNamePayResetMsg(Context context, String billno, String Token, String MerchantId, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Lowercase createOrder is a separate method from CreateOrder, because Java names are
     * case-sensitive; it takes eleven String parameters after the Context, among them cardbindid,
     * paymentorderid and channelid.
     */
    public String createOrder( Context context,String MerchantId, String walletid, String amount, String cardno, String cardbindid, String paymentorderid, String msg, String channelid, String Token, String MerchantPrivateKey,String PayPublicKey);

    /**
     * Sixteen String parameters follow the Context; it takes outwalletid and inwalletid, plus a
     * backinfo that doPaymentOrder lacks.
     */
    public String createPaymentOrder(Context context, String MerchantId, String merchantorderid, String ordertype, String paytype, String outwalletid, String inwalletid, String amt, String notifyurl, String ExpressOrderId, String Expressremark, String backinfo, String splitinfo, String expiretime, String Token, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Mirrors createPaymentOrder but uses outuserid and inuserid in place of the wallet ids and
     * has no backinfo, so every argument after Expressremark sits one place earlier; there are 15
     * Strings after the Context.
     */
    public String doPaymentOrder(Context context, String MerchantId, String merchantorderid, String ordertype, String paytype, String outuserid, String inuserid, String amt, String notifyurl, String ExpressOrderId, String Expressremark, String splitinfo, String expiretime, String Token, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Takes both paymentorderid and merchantorderid, in that order.
     */
    public String getPaymentOrder(Context context, String MerchantId, String paymentorderid, String merchantorderid, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Returns a String, whereas validatePayPwd, with the same MerchantId, walletid, paypassword,
     * Token layout, returns int.
     */
    public  String checkCreditPayPwd(Context context, String MerchantId, String walletid, String paypassword, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Needs only BankCardNo beyond the common arguments; there is no wallet id.
     */
    public String checkCard(Context context, String MerchantId, String BankCardNo, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * BankCode and BankName come after the address fields here, while RealNamePayConfirm puts them
     * before BankMobile.
     */
    public String addCard(Context context, String MerchantId, String WalletId, String BankCardNo, String BankMobile, String BankProvince, String BankCity, String BankAddress, String BankCode, String BankName, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Returns int and takes both BankCardNo and bankcardid.
     */
    public int deleteCard(Context context, String MerchantId, String WalletId, String BankCardNo, String bankcardid, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * banktype comes before the paging Strings pageindex and pagerows.
     */
    public String getCardList(Context context, String MerchantId, String walletid, String banktype, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Takes no paging arguments, unlike the other list methods around it.
     */
    public String getNoPaymentOrderList(Context context, String MerchantId, String walletid, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * This one breaks the usual tail: walletId and chargeOrderId come after PayPublicKey, so a
     * positional call copied from getOrderInfo would put values in the wrong slots.
     */
    public int getSellOrder(Context context, String MerchantId, String Token, String MerchantPrivateKey, String PayPublicKey, String walletId, String chargeOrderId);
     
    /**
     * walletid and then chargeorderid come before Token; getSellOrder takes the same values at the
     * end instead.
     */
    public  String getOrderInfo(Context context, String MerchantId, String walletid, String chargeorderid, String Token, String MerchantPrivateKey, String PayPublicKey);
 
    /**
     * After the Context, every argument is a String.
     */
    public String getOrderList(Context context, String MerchantId, String walletid, String chargeorderid, String cardno, String paymentoid, String sellfid, String cbeginTime, String cendTime, String sbeginTime, String sendTime, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Returns int; bankcardid sits between BankMobile and the address fields, and unlike addCard
     * there is no BankCode or BankName.
     */
    public int updateCard(Context context, String MerchantId, String WalletId, String BankCardNo, String BankMobile, String bankcardid, String BankProvince, String BankCity, String BankAddress, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Returns int; confirmtype comes before paypwd.
     */
    public int confirmPayment(Context context, String MerchantId, String paymentorderid, String confirmtype, String paypwd, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * where is a plain String argument between MerchantId and Token.
     */
    public String jumpToP2P( Context context, String MerchantId,String where, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Has the same argument list as getAccountBaseInfo, and both return a String.
     */
    public  String getAccount(Context context, String MerchantId, String walletid, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Returns int and takes paypassword and confirmpaypwd as two separate Strings.
     */
    public  int setPayPwd(Context context, String MerchantId, String walletid, String paypassword, String confirmpaypwd, String Token, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Returns int; lastcerno and oldpaypwd come before the new paypassword and confirmpaypwd pair.
     */
    public int updatePayPwd(Context context, String MerchantId, String walletid, String lastcerno, String oldpaypwd, String paypassword, String confirmpaypwd, String Token, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Returns int with the same argument order as checkCreditPayPwd.
     */
    public int validatePayPwd(Context context, String MerchantId, String walletid, String paypassword, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * paychannel and bankcardid follow paypwd.
     */
    public String checkPayPwd(Context context, String MerchantId, String paymentorderid, String paypwd, String paychannel, String bankcardid, String Token, String MerchantPrivateKey,String PayPublicKey);

    /**
     * walletid and isopenpwdfree come first, and MerchantId comes only after Token.
     */
    public String UpdateAccPwdFree(Context context, String walletid, String isopenpwdfree, String Token, String MerchantId, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Returns int; isagreetreaty is passed as a String, not a boolean.
     */
    public int setAgreeTreaty(Context context, String MerchantId, String walletid, String isagreetreaty, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * orderType comes before orderId, and there is no wallet id.
     */
    public String getTransferDetails(Context context, String MerchantId, String orderType, String orderId, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * ordertype sits between walletid and the paging Strings.
     */
    public String getAmountopLogList(Context context, String MerchantId, String walletid, String ordertype, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    public String GetPltFunConfInfo(Context context, String MerchantId, String token, String MerchantPrivateKey, String PayPublicKey);
     
    public  String GetPltOilCardInfo(Context context, String MerchantId, String token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * The order id and pay password come before MerchantId here, unlike the other oil-card methods.
     */
    public  String DoOilCardPay(Context context, String orderid, String paypwd, String MerchantId, String token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * orderid comes before MerchantId, as it does in DoOilCardPay.
     */
    public  String  GetOilOrderInfo(Context context, String orderid, String MerchantId, String token, String MerchantPrivateKey, String PayPublicKey);
     
    
    /**
     * The two int arguments come before MerchantId and token.
     */
    public String GetOilOrderList(Context context, String walletId, int pageIndex, int pageRows, String MerchantId, String token, String MerchantPrivateKey, String PayPublicKey);
     
    //充话费
    public  String DoFlashPhoneCharge(Context context, String phoneorderid, String MerchantId, String token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Lowercase doFlashPay takes paymentorderid after MerchantId, while DoFlashPhoneCharge puts
     * phoneorderid before it.
     */
    public  String doFlashPay(Context context,String MerchantId, String paymentorderid, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Takes no token; version and type follow MerchantId.
     */
    public  String CheckResourceIsUpdate(Context context, String MerchantId, String version, String type, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * cashorderid follows walletid.
     */
    public  String getCashOrderInfo(Context context, String MerchantId, String walletid, String cashorderid, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    public  String getAccountBaseInfo(Context context, String MerchantId, String walletid, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Takes no token; Mobile and OpType follow MerchantId.
     */
    public String getToken(Context context, String MerchantId, String Mobile, String OpType, String MerchantPrivateKey, String PayPublicKey);

    /**
     * Takes no token; walletaccount, paypassword, vcode and vcodetype follow MerchantId.
     */
    public String mobileLogin(Context context, String MerchantId, String walletaccount, String paypassword, String vcode, String vcodetype, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * bankcardid follows walletid.
     */
    public String getCardInfo(Context context, String MerchantId, String walletid, String bankcardid, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * classtype, timetype and statustype come between walletid and the paging Strings, in that
     * order.
     */
    public String getMyAllBill(Context context, String MerchantId, String walletid, String classtype, String timetype, String statustype, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * The bank and identity fields come first, then CheckType, then Token before MerchantId near
     * the end.
     */
    public String  GetPayChannelConf(Context context, String walletid, String BankCardNo, String BankMobile, String BankCode, String IdCardNo, String Owner, String CheckType, String Token, String MerchantId, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Takes no token and no wallet id; MobileType is the only query argument.
     */
    public  String GetFlowPrice(Context context, String MerchantId, String MobileType, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Has the same arguments as GetPhoneAndFlowOrderList and takes no wallet id.
     */
    public  String GetPhoneChargeOrderList(Context context, String MerchantId, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    public  String GetPhoneAndFlowOrderList(Context context, String MerchantId, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey);
     
    public  String GetPhoneChargeOrder(Context context, String MerchantId, String WalletId, String PhoneOrderId, String Token, String MerchantPrivateKey, String PayPublicKey);
     
  //自动登录
    public String autoLogin(Context context, String MerchantId, String OuterUserId, String OpType, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * This is the first of the Invest* methods. None of them takes a URL argument. This one and the
     * next begin with walletid directly after the Context.
     */
    public  String InvestGetUserInvestInfoUrl(Context context, String walletid, String token, String MerchantId, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * type, pageIndex and pageRows are ints here, as proid, pageIndex and pageRows are in
     * InvestGetInvestListUrl.
     */
    public   String InvestGetProjectListUrl(Context context, String walletid, int type, int pageIndex, int pageRows, String token, String MerchantId, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * Takes no token, and mobile comes before MerchantId.
     */
    public  String InvestCheckMoblieIsWalletUrl(Context context, String mobile, String MerchantId, String MerchantPrivateKey, String PayPublicKey);
     
    /**
     * proid is an int here, while date is a String.
     */
    public  String InvestGetInvestVoucherUrl(Context context, int proid, String date, String token, String MerchantId, String MerchantPrivateKey, String PayPublicKey);
     
    public String InvestGetInvestListUrl(Context context, int proid, int pageIndex, int pageRows, String token, String MerchantId, String MerchantPrivateKey, String PayPublicKey);
    
    /**
     * amt is a double here and in DoAliPayScan.
     */
    public String DoWxScan(Context context, String MerchantId,
    		String type, String walletid,double amt,String token, 
    		 String MerchantPrivateKey,String PayPublicKey);
    
    /**
     * Its argument list is identical to DoWxScan's, so the two differ only in name.
     */
    public String DoAliPayScan(Context context, String MerchantId,
    		String type, String walletid,double amt,String token, 
    		 String MerchantPrivateKey,String PayPublicKey);
    
    /**
     * qid and uid come before walletid, and token comes before MerchantId.
     */
    public String ThirdScan(Context context, String qid,
    		String uid, String walletid,String token,String MerchantId,
    		String MerchantPrivateKey,String PayPublicKey);

}
