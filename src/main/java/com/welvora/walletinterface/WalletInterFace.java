package com.welvora.walletinterface;

import android.content.Context;

/**
 * Wallet operations take an Android Context, usually followed by the endpoint URL. Most return a
 * String, but several return int; see each signature.
 */
public interface WalletInterFace {

	
	public String CheckRechargeUrl(Context context ,String orderId,
			String thinkCmfCheckUrl, String loginName, String third_order_no , String key);

    public String CheckMoblieIsWalletUrl(Context context,String url,String mobile,
    		String callBackUrl,String activity,String key);

    public String CheckOpenDown(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4);

    /**
     * Unlike most methods here, this takes two business codes as int (interBusiID, outBusiType)
     * between the String arguments.
     */
    public  String CreateOrder(Context context, String url, String tokenId,
    		String loginName, String amount, int interBusiID, int outBusiType, String outBusiId,
    		String callBackUrl,String back_page_url,String desc);

    public String CreateFlowChargeOrder(Context context, String url,String tokenId,
    		String loginName,String flowAmt,String flowPrice, String phoneNo, String ISP,
    		String callBackUrl,String back_page_url) ;

    public String GetFlowChargeOrder(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5);

    public  String ConfirmFlowChargeOrder(Context context, String url,String tokenId,
    		String loginName, String phoneNo, String bankAccId,
    		String bankCode, String callBackUrl) ;

    public String CreatePhoneChargeOrder(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7);

    /**
     * Returns int, unlike its String-returning counterparts CreatePhoneChargeOrder and
     * ConfirmFlowChargeOrder.
     */
    public int ConfirmPhoneChargeOrder(Context context, String url,String tokenId,
    		String loginName ,String orderNo, String bankAccId, String bankCode,String callBackUrl);

    public String ConfirmInvestOrder(Context context, String url,String tokenId,
    		String loginName ,String orderNo, String bankAccId, String bankCode);

    public String ConfirmBuy(Context context, String url,String thirdNo,  String amount,
    		String loginName, String inAccId, 
    		String outAccId,String key);

    //第三方
    public String GetPayCardSort(Context context, String url,String tokenId,String loginName,String amt);


    public String GetThirdCoinOrderInfo(Context context, String url,
    		String tokenId, String loginName, String order_no, String amt);

    public String GetAccountAmtByOut(Context context, String url,
    		String tokenId,String loginName,String payType,String amt,String currency_code );

    public String ChargeOrder(Context context, String url,
    		String tokenId,String loginName,String cardId,String amt,String publicKey);

    public String CreateThirdCoinOrder(Context context, String url,
    		String tokenId,String loginName,String payType, String amt,
    		String backUrl, String cashType,String backPage);

    public  String getParamSet(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5);

     
    public String GetUserInvestProfitDateUrl(Context context, String url,
    		String tokenId, String loginName,String inAccNo,String asset);

    /**
     * Returns int. The ret argument is a String passed in, not the result.
     */
    public int CheckAccountInfoUrl(Context context,String url,String mobile,
    		String tokenId,String loginName,String paramString5,String ret);

    public    String CreateInvestOrderUrl(Context context, String url,
    		String tokenId, String loginName, String ifInvest,String investLoginName,
    		String investAmt, String investTotal);

    public    String CheckTransferLimitUrl(Context context, String url,
    		String tokenId, String loginName, String investLoginName, String investAmt,String back_page);

   //转账接口
    public  String TransferAccountOutAmtUrl(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9);

   
    
    public  String GetMyTransferOrderListUrl(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7);
     
    public String GetPltH5ConfInfo(Context context, String url,
    		String tokenId, String loginName, String order_usage);

    //基金下的充值提现调用
    public  String DoWeiftPay(Context context, String paramString1, String loginName, String paramString2, String amt, String bankAccId, String cp_ret_url, String descType, String cp_opt, String cp_id);
    
    //获取充值列表
     public  String GetChargeList(Context context, String paramString1, String loginName, String descType, String detail_type, String paramString2, String paramString3);
     
  //获取充值银行列表
    public String GetChargeBankList(Context context, String paramString1, String loginName, String payType, String paramString2);

  //获取现金列表
    public String GetCashOrderList(Context context, String url,
    		String loginName, String tokenId, String order_type, String max_id, String page_size);

    //提交订单
    public String createCashOrder(Context context, String url,
    		String loginName, String tokenId, String amount, String cp_system, String ower_name, String bank_name, String accNo, String branchName, String remark,
    		String back_page_url, String paramString12);

    //补充订单接口
    public String PrepareCash(Context context, String url,
    		String loginName, String tokenId, String amount, String cp_system);
    //投资 账户信息接口CheckAccountInfo、发送短信接口GetSendSms、重置支付密码接口ReSetPayPwd
    public int ReSetPayPwdUrl(Context context,String url,String mobile,
    		String tokenId,String loginName,String newPwd,String ret);

    /**
     * Returns int like ReSetPayPwdUrl and CheckAccountInfoUrl, and shares their argument layout
     * with the subCode in the sixth slot.
     */
    public int GetSendSmsUrl(Context context,String url,String mobile,
    		String tokenId,String loginName,String subCode,String ret);
    
    //申请提现订单
     
    public String RealNamePayConfirm(Context context,
    		String url,String tokenId,String loginName, String return_url, String cronamt, String cashcommissionamt, String cashcommisiondesc, String cashtype, String paycode, 
    		String cardNo, String province, String city, String branchName,
    		String cardType, String bankType, String cp_system_id, String cardName,String back_page_url);

    //实名支付重置验证码
     
    public int RealNamePayResetMsg(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5);
     
    /**
     * Differs from CreateOrder only by the capitalisation of its name, and it takes a different
     * argument list. Check the name carefully when calling.
     */
    public String createOrder( Context paramContext,String mTransUrl, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String amount, String paramString6, String paramString7, String paramString8,String publicKey);

    public String createPaymentOrder(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, String paramString12, String paramString13, String paramString14, String paramString15, String paramString16);

    public String doPaymentOrder(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, String paramString12, String paramString13, String paramString14, String paramString15);

    public String getPaymentOrder(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6);
     
    public  String checkCreditPayPwd(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6);
     
    public String checkCard(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5);
     
    public String addCard(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, String paramString12);
     
    public int deleteCard(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7);
     
    public String getCardList(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8);
     
    public String getNoPaymentOrderList(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5);
     
    public int getSellOrder(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6);
     
    public  String getOrderInfo(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6);
 
    /**
     * After the Context, every filter is a String. page_size comes last.
     */
    public String getOrderList(Context paramContext, String url, String order_type, String order_state, String third_party, String order_id, String payCode, String paramString6, String order_starttime, String order_endtime, String currency_code, String merch_transfer_flag, String fss_limit, String spend_type, String drawcashtime, String page_size);

    public int updateCard(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11);
     
    public int confirmPayment(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7);
     
    public String jumpToP2P( Context paramContext, String url,String loginName, String tokenId, String back_page_url, String cp_opt);
     
    public  String getAccount(Context context, String url, String loginName, String tokenId, String paramString3, String paramString4);
     
    /**
     * The url argument comes last here, while paramString1 occupies the usual URL slot.
     */
    public  int setPayPwd(Context paramContext, String paramString1, String mobile, String tokenId, String paramString4, String paramString5, String action, String url);

    public int updatePayPwd(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9);

    public int validatePayPwd(Context paramContext, String paramString1, String mobile, String tokenId, String paramString4, String paramString5, String paramString6);
     
    public String checkPayPwd(Context paramContext, String paramString1, String mobile, String tokenId, String paramString4, String paramString5, String paramString6, String paramString7,String paramString8);

    public String UpdateAccPwdFree(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6);

    public int setAgreeTreaty(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6);
     
    public String getTransferDetails(Context paramContext, String paramString1, String loginName, String tokenId, String paramString3, String paramString4, String paramString5);
     
    public String getAmountopLogList(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8);
     
    public String GetPltFunConfInfo(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4);
     
    public  String GetPltOilCardInfo(Context paramContext, String paramString1, String loginName, String tokenId, String paramString3);
     
    /**
     * This takes no URL or token arguments, unlike the other oil-card methods.
     */
    public  String DoOilCardPay(Context paramContext, String type, String externalOid, String mobile, String feedType, String productId, String productNum);
     
    public  String  GetOilOrderInfo(Context paramContext, String paramString1, String loginName, String tokenId, String paramString3, String oid);
     
    
    /**
     * The two int arguments come before loginName and tokenId.
     */
    public String GetOilOrderList(Context paramContext, String paramString1, int paramInt1, int paramInt2, String loginName, String tokenId, String paramString3, String paramString4);
     
    //充话费
    public  String DoFlashPhoneCharge(Context paramContext, String phone, String limit, String loginName, String tokenId, String paramString5);
     
    public  String doFlashPay(Context paramContext,String mobile, String url, String tokenId, String paramString3, String paramString4);
     
    public  String CheckResourceIsUpdate(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5);
     
    public  String getCashOrderInfo(Context paramContext, String paramString1, String loginName, String tokenId, String paramString3, String paramString4, String paramString5);
     
    public  String getAccountBaseInfo(Context paramContext, String url, String loginName, String tokenId, String pay_type, String paramString5);
     
    public String getToken(Context paramContext, String paramString1, String mobile, String tokenId, String paramString4, String paramString5);

    public String mobileLogin(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7);
     
    public String getCardInfo(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6);
     
    public String getMyAllBill(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10);
     
    public String  GetPayChannelConf(Context paramContext, String paramString1, String loginName, String tokenId, String order_amount, String currency_code, String fee_funding, String fss_limit, String fss_detail_limit, String spend_type, String order_usage, String paramString11);
     
    public  String GetFlowPrice(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4);
     
    public  String GetPhoneChargeOrderList(Context paramContext, String paramString1, String loginName, String tokenId, String order_state, String order_type, String max_id);
     
    public  String GetPhoneAndFlowOrderList(Context paramContext, String paramString1, String loginName, String tokenId, String paramString3, String paramString4, String paramString5);
     
    public  String GetPhoneChargeOrder(Context paramContext, String url, String loginName, String tokenId, String order_id, String order_type, String paramString7);
     
  //自动登录
    public String autoLogin(Context paramContext, String callid, String caller, String called, String mobileinfo, String back_url);
     
    /**
     * This is the first of the Invest* methods. None of them takes a URL argument. The next two
     * begin with loginName directly after the Context.
     */
    public  String InvestGetUserInvestInfoUrl(Context paramContext, String loginName, String tokenId, String paramString3, String paramString4, String investLoginName);
     
    /**
     * maxid, minid and action are ints here, as in InvestGetInvestListUrl.
     */
    public   String InvestGetProjectListUrl(Context paramContext, String loginName, int maxid, int minid, int action, String tokenId, String ifInvest, String investLoginName, String investAmt);
     
    public  String InvestCheckMoblieIsWalletUrl(Context paramContext, String loginName, String tokenId, String reinvest, String lb);
     
    public  String InvestGetInvestVoucherUrl(Context paramContext, int transferFlag, String merchLoginName, String prodId, String productNum, String buyerLoginName, String buyerMerchLoginName);
     
    public String InvestGetInvestListUrl(Context paramContext, int maxid, int minid, int action, String ifinvest, String invest_userid, String usertype, String interest_accrual);
    
    /**
     * limit is a double here and in DoAliPayScan, but a String in ThirdScan.
     */
    public String DoWxScan(Context context, String url,
    		String tokenId, String loginName,double limit,String thirdNo, 
    		 String detail_item,String backUrl);
    
    public String DoAliPayScan(Context context, String url,
    		String tokenId, String loginName,double limit,String thirdNo, 
    		 String detail_item,String backUrl);
    
    public String ThirdScan(Context context, String url,
    		String tokenId, String loginName,String payType,String thirdNo,
    		String limit,String backUrl);

}
