package com.welvora.platform;

import android.content.Context;
import android.util.Log;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.encrypt.MD5Helper;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;
import org.json.JSONObject;

public class WalletRequest  implements WalletInterFace {
    //region 初始化
    private String Version =  PaymentSdkCommonConfigs.getWalletApiVersion();

    private String GetAccountAmtByOutUrl = StrUrl + "/Account/GetAccountAmtByOut/";
    private String DoAliPayScanUrl = StrUrl + "/ChargeOrder/DoAliPayScan/";
    private String DoWxScanUrl = StrUrl + "/ChargeOrder/DoWxScan/";
    private String GetPayCardSortUrl = StrUrl + "/BankCard/GetPayCardSort/";
    private String ThirdScanUrl = StrUrl + "/ThirdCoinOrder/ThirdScan/";
    private String InvestCheckMoblieIsWalletUrl = StrUrl + "/Invest/CheckMoblieIsWallet/";
    private String GetUserInvestInfoUrl = StrUrl + "/Invest/GetUserInvestInfo/";
    private String GetProjectListUrl = StrUrl + "/Invest/GetProjectList/";
    private String GetInvestListUrl = StrUrl + "/Invest/GetInvestList/";
    private String GetInvestVoucherUrl = StrUrl + "/Invest/GetInvestVoucher/";
    private String GetUserInvestProfitDateUrl = StrUrl + "/Invest/GetUserInvestProfitDate/";
    private String CreateInvestOrderUrl = StrUrl + "/Invest/CreateInvestOrder/";
    private String ConfirmInvestOrderUrl = StrUrl + "/Invest/ConfirmInvestOrder/";

//endregion

    /**
     * BankCard/GetPayCardSort/
     */
    @Override
    public String GetPayCardSort(Context con, String Token, String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            try {
                //region 数组组合
                String WalletData = "";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con,GetPayCardSortUrl, WalletData,Token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                    Log.i("qwe", "strRet:" + strRet);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }


    /**
     * Account/GetAccountAmtByOut/
     */
    @Override
    public String GetAccountAmtByOut(Context con, String MerchantId,String outtype,String walletid,String token ,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(outtype)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":\""+walletid+"\",\"outtype\":\""+outtype+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetAccountAmtByOutUrl, WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }
    //region 充值渠道类

    /**
     * 支付宝扫码充值
     */
    @Override
    public String DoAliPayScan(Context con, String MerchantId,String type,String walletid,double amt,String token,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!(amt<=0.0)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":"+Integer.parseInt(walletid)+",\"amt\":"+amt+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, DoAliPayScanUrl, WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }
    /**
     * 微信支付扫码充值
     */
    @Override
    public String DoWxScan(Context con, String MerchantId,String type,String walletid,double amt,String token,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!(amt<=0.0)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

            try {
                //region 数组组合
                String WalletData = "{\"walletid\":"+Integer.parseInt(walletid)+",\"amt\":"+amt+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, DoWxScanUrl, WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }
    /**
     * ThirdCoinOrder/ThirdScan/
     */
    @Override
    public String ThirdScan(Context con,String qid, String uid,String walletid,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(qid)&&!Utils.isEmpty(uid)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"qid\":"+qid+",\"uid\":"+uid+",\"walletid\":"+walletid+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, ThirdScanUrl, WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }
    //endregion

    //region Invest


    @Override
    public String InvestCheckMoblieIsWalletUrl(Context con, String mobile,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(mobile)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            if(!Utils.isMobile(mobile))
            {
                strRet = "{\"resultcode\":\"1019\",\"data\":\"\"}";
            }
            else {
                if(mobile.length()>11)
                {
                    strRet = "{\"resultcode\":\"1019\",\"data\":\"\"}";
                }
                else {
                    strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                    try {
                        //region 数组组合
                        String WalletData = "{\"mobile\":\"" + mobile + "\"}";
                        //endregion
                        //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                        String strRetBack = WalletRequestData.PostData(con, InvestCheckMoblieIsWalletUrl,WalletData, "",MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                        strRetBack = strRetBack.replace("\r", "");
                        strRetBack = strRetBack.replace("\n", "");
                        strRetBack = strRetBack.replace("    ", "");
                        strRetBack = strRetBack.replace("  ", "");
                        strRetBack = strRetBack.replace("\": \"", "\":\"");
                        strRetBack = strRetBack.replace("\": ", "\":");

                        if (!Utils.isEmpty(strRetBack)) {
                            JSONObject JsonData = new JSONObject(strRetBack);
                            String BackResultCode = JsonData.getString("resultcode");
                            String BackData = JsonData.getString("data");
                            strRet = YesData(BackResultCode,BackData);
                        } else {
                            strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                        }
                        //endregion
                    } catch (Exception e) {
                        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                    }
                }
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }


    @Override
    public String InvestGetUserInvestInfoUrl(Context con, String walletid,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":"+walletid+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetUserInvestInfoUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String InvestGetProjectListUrl(Context con, String walletid,int type, int pageIndex, int pageRows,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":"+walletid+",\"type\":"+type+",\"pageIndex\":"+pageIndex+",\"pageRows\":"+pageRows+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetProjectListUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String InvestGetInvestListUrl(Context con, int proid, int pageIndex, int pageRows,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"proid\":"+proid+",\"pageindex\":"+pageIndex+",\"pagerows\":"+pageRows+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetInvestListUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String InvestGetInvestVoucherUrl(Context con, int proid, String date,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"proid\":"+proid+",\"date\":\""+date+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetInvestVoucherUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String CreateInvestOrderUrl(Context con, String walletid, String proid, String amt,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(walletid)
                &&!Utils.isEmpty(proid)&&!Utils.isEmpty(amt)
                &&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantId)
                &&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":\""+walletid+"\",\"proid\":\""+proid+"\",\"amt\":\""+amt+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, CreateInvestOrderUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String GetUserInvestProfitDateUrl(Context con, String proid,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(proid)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"proid\":\""+proid+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetUserInvestProfitDateUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String ConfirmInvestOrder(Context con, String orderid,String paypwd,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null
                &&!Utils.isEmpty(orderid)
                &&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantId)
                &&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"orderid\":\""+orderid+"\",\"paypwd\":\""+(!Utils.isEmpty(paypwd)?MD5Helper.getMD5(paypwd):paypwd)+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, ConfirmInvestOrderUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }
    //endregion

}
