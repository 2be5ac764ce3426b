package com.welvora.platform;

import android.content.Context;
import android.util.Log;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallet request endpoints: builds request bodies, posts them through WalletRequestData,
 * and maps the replies to result codes.
 */
public class WalletRequest implements WalletInterFace {

    /**
     * Read once per instance and sent with every request, so all calls from one object use the
     * same API version.
     */
    private String Version = PaymentSdkCommonConfigs.getWalletApiVersion();

    /**
     * Each endpoint is appended to StrUrl when the instance is built, so a later change to StrUrl
     * does not reach an instance that already exists.
     */
    private String GetParamSetUrl = StrUrl+ "/Account/GetParamSet/";//获取参数集合

    private String GetMyAllBill = StrUrl+ "/Account/GetMyBillList/";    //获取我的账单列表

    private String GetSellOrder = StrUrl+ "/ChargeOrder/GetSellOrder";

    private String GetChargeList = StrUrl+ "/ChargeOrder/GetChargeList/";

    private String GetCashOrderList = StrUrl+ "/CashOrder/GetCashOrderList/";

    private String GetNoPaymentOrderListUrl = StrUrl+ "/PaymentOrder/GetNoPaymentOrderList/";//获取用户未完成订单列表

    private String DoFlashPayUrl = StrUrl+ "/PaymentOrder/DoFlashPay/";//启动闪电付模式

    private String GetPhoneChargeOrderListUrl = StrUrl+ "/PhoneCharge/GetPhoneChargeOrderList/";//获取手机充值订单列表

    private String GetPhoneAndFlowOrderListUrl = StrUrl+ "/PhoneCharge/GetPhoneAndFlowOrderList/";//获取话费流量充值订单列表

    private String GetTransferDetailsUrl = StrUrl+ "/Transfer/GetTransferDetails/";//获取转账详情

    private String JumpToP2PUrl = StrUrl+ "/ThirdJump/JumpToP2P/";

    @Override
    public String getNoPaymentOrderList(Context context, String MerchantId, String walletid, String Token, String MerchantPrivateKey, String PayPublicKey) {

        // The request body is built before validation, but it is only posted once all checks pass.
        String  strRet = null;

        String WalletData = "{\"walletid\":\""+walletid+"\"}";

        // Every credential and argument must be non-empty; any one missing returns 1005 without
        // touching the network.
        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(walletid)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // walletid must pass Utils.checkNumber with "+" before it is posted.
            if(!Utils.checkNumber(walletid,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetNoPaymentOrderListUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    // The reply is squashed before parsing. Four-space runs go first, then pairs,
                    // then spaces after a colon. For example, "{\n  \"resultcode\": \"0\"}"
                    // becomes "{\"resultcode\":\"0\"}". These are plain text replacements, so
                    // spaces inside string values are removed as well.
                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    // An empty reply is reported as 99 rather than handed to the JSON parser.
                    if(!Utils.isEmpty(strRetBack)) {

                        JSONObject JsonData = new JSONObject(strRetBack);
                        // Both "resultcode" and "data" must be present and readable as strings; if
                        // either is missing, getString throws and the call ends as 1002.
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                    strRet = "{\"resultcode\":\"1002\",\"data\":\""+e.getMessage()+"\"}";
                }

            }
        }
        return strRet;
    }

    @Override
    public String getParamSet(Context context, String MerchantId, String querytype, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // querytype is written into the body as a JSON string even though it must be numeric.
        String WalletData = "{\"querytype\":\""+querytype+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(querytype)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // querytype must pass the same positive-number check as the wallet ids.
            if(!Utils.checkNumber(querytype,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetParamSetUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {

                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                    strRet = "{\"resultcode\":\"1002\",\"data\":\""+e.getMessage()+"\"}";
                }

            }
        }
        return strRet;
    }

    @Override
    public int getSellOrder(Context context, String MerchantId, String Token, String MerchantPrivateKey, String PayPublicKey, String walletId, String chargeOrderId) {

        // Starts as 1005, so failing the argument check below simply falls through and returns it.
        int ret = 1005;

        // walletId is checked twice. chargeOrderId only has to be non-empty and is not checked as
        // a number.
        if (context != null && !Utils.isEmpty(MerchantId)&& !Utils.isEmpty(walletId)
                && !Utils.isEmpty(Token)&& !Utils.isEmpty(MerchantPrivateKey)
                && !Utils.isEmpty(PayPublicKey)&& !Utils.isEmpty(walletId)&& !Utils.isEmpty(chargeOrderId)) {

            if(!Utils.checkNumber(walletId,"+")){
                return ret;
            }

            // This body is built with JSONObject rather than string concatenation, so its values
            // are escaped by the library.
            JSONObject data = new JSONObject();
            try {
                data.put("walletid", walletId);
                data.put("chargeorderid", chargeOrderId);

                String strRetBack = WalletRequestData.PostData(context,GetSellOrder,data.toString(),Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                strRetBack = strRetBack.replace("\r","");
                strRetBack = strRetBack.replace("\n","");
                strRetBack = strRetBack.replace("    ","");
                strRetBack = strRetBack.replace("  ","");
                strRetBack = strRetBack.replace("\": \"","\":\"");
                strRetBack = strRetBack.replace("\": ","\":");

                // Logs the whole normalized reply under the WALLET_SDK tag.
                Log.i("WALLET_SDK", "getSellOrder Result  >>>>>>>>>>>>>>>>>>" + strRetBack);
                if (!Utils.isEmpty(strRetBack)) {

                    JSONObject json = new JSONObject(strRetBack);
                    String resultCode = json.getString("resultcode");
                    // A "0" code returns straight away. Any other code is parsed as an int, so a
                    // non-numeric code throws NumberFormatException. Only JSONException is caught
                    // here, so that exception leaves this method.
                    if (resultCode.equals("0")){
                        return 0;
                    }
                    int intCode = Integer.parseInt(resultCode);
                    ret = intCode;
                } else {
                    ret = 99;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON parse failure, or a missing resultcode, maps to 1002.
                ret = 1002;
            }
        }
        return ret;
    }

    @Override
    public String GetChargeList(Context context, String MerchantId, String pageindex,String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // Both paging values are sent as JSON strings. They must pass the positive-number check
        // below before this body is posted.
        String WalletData = "{\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 before the try. The catch below leaves strRet alone, so any
                // exception during posting or parsing returns this value.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetChargeList,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {

                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String GetCashOrderList(Context context, String MerchantId, String pageindex,String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        String WalletData = "{\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetCashOrderList,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {

                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String GetPhoneChargeOrderList(Context context, String MerchantId, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        String WalletData = "{\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetPhoneChargeOrderListUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    } else {
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {

                }

            }
        }
        return strRet;
    }

    @Override
    public String GetPhoneAndFlowOrderList(Context context, String MerchantId, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        String WalletData = "{\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetPhoneAndFlowOrderListUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");
                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String doFlashPay(Context context, String MerchantId, String paymentorderid, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        String WalletData = "{\"paymentorderid\":\""+paymentorderid+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(paymentorderid)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // paymentorderid is not checked as a number; only a length over 32 characters is
            // rejected.
            if(paymentorderid.length()>32) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{
                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                try {

                    String strRetBack = WalletRequestData.PostData(context,DoFlashPayUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");
                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String jumpToP2P(Context context, String MerchantId, String where, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // where must be numeric, yet it is sent as a JSON string.
        String WalletData = "{\"where\":\""+where+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(where)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            if(!Utils.checkNumber(where,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{
                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                try {
                    String strRetBack = WalletRequestData.PostData(context,JumpToP2PUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");
                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String getMyAllBill(Context context, String MerchantId, String walletid, String classtype, String timetype, String statustype, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // Six fields go into the body. classtype, timetype and statustype only have to be
        // non-empty, while walletid, pageindex and pagerows must also be numeric.
        String WalletData = "{\"walletid\":\""+walletid+"\",\"classtype\":\""+classtype+"\",\"timetype\":\""+timetype+"\",\"statustype\":\""+statustype+"\",\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(walletid)||Utils.isEmpty(classtype)||Utils.isEmpty(timetype)||Utils.isEmpty(statustype)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // The checks run in order and stop at the first failure; each failure gives the same
            // 1005.
            if(!Utils.checkNumber(walletid,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetMyAllBill,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {

                }

            }
        }
        return strRet;
    }

    @Override
    public String getTransferDetails(Context context, String MerchantId, String orderType, String orderId, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // These keys are camelCase, unlike the lowercase keys used by the other endpoints.
        String WalletData = "{\"orderType\":\""+orderType+"\",\"orderId\":\""+orderId+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(orderType)||Utils.isEmpty(orderId)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // Only orderType must be numeric; orderId only has to be non-empty.
            if(!Utils.checkNumber(orderType,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{
                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                try {
                    String strRetBack = WalletRequestData.PostData(context,GetTransferDetailsUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");
                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

}
