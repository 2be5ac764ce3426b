package com.welvora.platform;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.encrypt.MD5Helper;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallet request methods, which build JSON payloads, post them and turn the replies into
 * result strings.
 */
public class WalletRequest implements WalletInterFace {

    private String Version = PaymentSdkCommonConfigs.getWalletApiVersion();

	private String CheckOpenDownUrl = StrUrl + "/OAuth/CheckOpenDown/";//拨测接口

	private String GetPltFunConfInfoUrl = StrUrl + "/OAuth/GetPltFunConfInfo/";//获取平台默认支持的交互接口

	private String GetPltH5ConfInfoUrl = StrUrl + "/OAuth/GetPltH5ConfInfo/";//获取平台H5配置信息

	//充值申请
	private String ChargeOrderUrl = StrUrl + "/ChargeOrder/DoAliPay/";

	private String PrepareCashUrl = StrUrl + "/CashOrder/PrepareCash/";

    //话费快充接口
    private String DoFlashPhoneChargeUrl = StrUrl + "/PhoneCharge/DoFlashPhoneCharge/";

    //获取加油订单明细信息
    private String GetOilOrderInfoUrl = StrUrl + "/OilOrder/GetOilOrderInfo/";

    //获取平台支持的油卡信息
    private String GetPltOilCardInfo = StrUrl + "/OilOrder/GetPltOilCardInfo/";

    //申请加油卡支付
    private String CREATEORDER =  StrUrl + "/OilOrder/CreateOrder/";

    //加油卡支付
    private String DOOILCARDPAY = StrUrl + "/OilOrder/DoOilCardPay/";

    //加油明细列表查询
    private String GETOILORDERLIST = StrUrl + "/OilOrder/GetOilOrderList/";
	/*
     * 服务器拨测服务
     */
	@Override
	public String CheckOpenDown(Context context, String MerchantId,
			String token, String MerchantPrivateKey, String PayPublicKey) {
		String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
		String strRetBack = "";
		String WalletData =  "";

		String BackResultCode = "";
		String BackData = "";

		if (context == null || Utils.isEmpty(MerchantId)
				|| Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
				|| Utils.isEmpty(PayPublicKey)) {
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return strRet;
		}

		try {
			strRetBack = WalletRequestData.PostData(context,
					CheckOpenDownUrl, WalletData, token, MerchantId,
					MerchantPrivateKey, PayPublicKey,Version);
			strRetBack = strRetBack.replace("\r", "").replace("\n", "")
					.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
					.replace("\": ", "\":");

			if (!Utils.isEmpty(strRetBack)) {
				JSONObject JsonData = new JSONObject(strRetBack);
				BackResultCode = JsonData.getString("resultcode");
				BackData = JsonData.getString("data");

				strRet = YesData(BackResultCode, BackData);
			} else {
				strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
			}
		} catch (Exception e) {

		}

		return strRet;
	}

	
	@Override
	public String GetPltFunConfInfo(Context context, String MerchantId,
			String token, String MerchantPrivateKey, String PayPublicKey) {
		String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
		String strRetBack = "";
		String WalletData =  "";

		String BackResultCode = "";
		String BackData = "";

		if (context == null || Utils.isEmpty(MerchantId)
				|| Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
				|| Utils.isEmpty(PayPublicKey)) {
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return strRet;
		}

		try {
			strRetBack = WalletRequestData.PostData(context,
					GetPltFunConfInfoUrl, WalletData, token, MerchantId,
					MerchantPrivateKey, PayPublicKey,Version);
			strRetBack = strRetBack.replace("\r", "").replace("\n", "")
					.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
					.replace("\": ", "\":");

			if (!Utils.isEmpty(strRetBack)) {
				JSONObject JsonData = new JSONObject(strRetBack);
				BackResultCode = JsonData.getString("resultcode");
				BackData = JsonData.getString("data");

				strRet = YesData(BackResultCode, BackData);
			} else {
				strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
			}
		} catch (Exception e) {

		}

		return strRet;
	}

	@Override
	public String GetPltH5ConfInfo(Context context, String MerchantId,
			String token, String MerchantPrivateKey, String PayPublicKey) {
		String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
		String strRetBack = "";
		String WalletData =  "";

		String BackResultCode = "";
		String BackData = "";

		if (context == null || Utils.isEmpty(MerchantId)
				|| Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
				|| Utils.isEmpty(PayPublicKey)) {
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return strRet;
		}

		try {
			strRetBack = WalletRequestData.PostData(context,
					GetPltH5ConfInfoUrl, WalletData, token, MerchantId,
					MerchantPrivateKey, PayPublicKey,Version);
			strRetBack = strRetBack.replace("\r", "").replace("\n", "")
					.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
					.replace("\": ", "\":");

			if (!Utils.isEmpty(strRetBack)) {
				JSONObject JsonData = new JSONObject(strRetBack);
				BackResultCode = JsonData.getString("resultcode");
				BackData = JsonData.getString("data");

				strRet = YesData(BackResultCode, BackData);
			} else {
				strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
			}
		} catch (Exception e) {

		}

		return strRet;
	}
	/**
	 * 充值申请
	 */
	@Override
	public String ChargeOrder(Context context, String amount, String walletid,
			String StrToken, String MerchantId, String MerchantPrivateKey,
			String PayPublicKey) {
		String ret = "{\"resultcode\":\"1002\",\"data\":\"\"}";
		String strRet = "";
		String PayData =  "{\"amount\":\"" + amount + "\",\"walletid\":\"" + walletid + "\"}";
		String BackResultCode = "";
		String BackData = "";

		if (context == null || Utils.isEmpty(amount)
				|| Utils.isEmpty(walletid) || Utils.isEmpty(StrToken)
				|| Utils.isEmpty(MerchantId) || Utils.isEmpty(MerchantPrivateKey)
				|| Utils.isEmpty(PayPublicKey)) {
			ret = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return ret;
		}

		try {
			strRet = WalletRequestData.PostData(context,
                    ChargeOrderUrl, PayData, StrToken, MerchantId,
					MerchantPrivateKey, PayPublicKey,Version);
			strRet = strRet.replace("\r", "").replace("\n", "")
					.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
					.replace("\": ", "\":");

			if (!Utils.isEmpty(strRet)) {
				JSONObject JsonData = new JSONObject(strRet);
				BackResultCode = JsonData.getString("resultcode");
				BackData = JsonData.getString("data");

				ret = CodeYesData(BackResultCode, BackData);
			} else {
				ret = "{\"resultcode\":\"99\",\"data\":\"\"}";
			}
		} catch (Exception e) {

		}

		return ret;
	}
	
	@Override
	public String PrepareCash(Context context,String walletid, String MerchantId,
			String token, String MerchantPrivateKey, String PayPublicKey) {


			String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
			String strRetBack = "";
			String WalletData =  "{\"walletid\":\"" + walletid + "\"}";

			String BackResultCode = "";
			String BackData = "";

			if (context == null || Utils.isEmpty(walletid) || Utils.isEmpty(MerchantId)
					|| Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
					|| Utils.isEmpty(PayPublicKey)) {
				strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
				return strRet;
			}

			try {
				strRetBack = WalletRequestData.PostData(context,
						PrepareCashUrl, WalletData, token, MerchantId,
						MerchantPrivateKey, PayPublicKey,Version);
				strRetBack = strRetBack.replace("\r", "").replace("\n", "")
						.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
						.replace("\": ", "\":");

				if (!Utils.isEmpty(strRetBack)) {
					JSONObject JsonData = new JSONObject(strRetBack);
					BackResultCode = JsonData.getString("resultcode");
					BackData = JsonData.getString("data");

					strRet = YesData(BackResultCode, BackData);
				} else {
					strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
				}
			} catch (Exception e) {

			}

			return strRet;

	}

    @Override
    public String DoFlashPhoneCharge(Context context,String phoneorderid, String MerchantId,
                             String token, String MerchantPrivateKey, String PayPublicKey) {

        String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        String strRetBack = "";
		String WalletData =  "{\"phoneorderid\":\"" + phoneorderid + "\"}";

        String BackResultCode = "";
        String BackData = "";

        if (context == null || Utils.isEmpty(phoneorderid) || Utils.isEmpty(MerchantId)
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }

        try {
            strRetBack = WalletRequestData.PostData(context,
                    DoFlashPhoneChargeUrl, WalletData, token, MerchantId,
                    MerchantPrivateKey, PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {
                JSONObject JsonData = new JSONObject(strRetBack);
                BackResultCode = JsonData.getString("resultcode");
                BackData = JsonData.getString("data");

                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }

        return strRet;

    }
	private String YesData(String BackResultCode, String BackData) {
		String strRet = "";
		if (BackResultCode.equals(String.valueOf(0))) {
			if (!Utils.isEmpty(BackData)) {
				String BackData1 = new String(Base64.decode(
						BackData.getBytes(), Base64.DEFAULT));
				strRet = "{\"resultcode\":\"0\",\"data\":" + BackData1 + "}";

			} else {
				strRet = "{\"resultcode\":\"" + BackResultCode
						+ "\",\"data\":\"\"}";
			}
		} else {
			strRet = CodeYesData(BackResultCode,BackData);
		}

		return strRet;
	}

	private String CodeYesData(String BackResultCode, String BackData) {
		String strRet = "";
		try {
			if (!Utils.isEmpty(BackData)) {
				String BackData1 = new String(Base64.decode(
						BackData.getBytes(), Base64.DEFAULT));
				JSONObject StrData = new JSONObject(BackData1);
				strRet = "{\"resultcode\":\"" + BackResultCode +
						"\",\"data\":" + StrData.toString() + "}";

			} else {
				strRet = "{\"resultcode\":\"" + BackResultCode
						+ "\",\"data\":\"\"}";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return strRet;
	}

	@SuppressWarnings("unused")
	private int NoData(String BackResultCode) {
		int ret = 1002;

		if (BackResultCode.equals(String.valueOf(0))) {
			ret = 0;
		} else {
			try {
				ret = Integer.parseInt(BackResultCode);
			} catch (Exception e) {

			}
		}

		return ret;
	}

    /*
      *  加油明细查询接口
      */

    @Override
    public String GetOilOrderInfo(Context context, String orderid, String MerchantId,
                                   String token, String MerchantPrivateKey, String PayPublicKey) {
        String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        String strRetBack = "";
        String WalletData =  "{\"orderid\":\"" + orderid + "\"}";

        String BackResultCode = "";
        String BackData = "";

        if (context == null || Utils.isEmpty(orderid) || Utils.isEmpty(MerchantId)
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }

        try {
            strRetBack = WalletRequestData.PostData(context,
                    GetOilOrderInfoUrl, WalletData, token, MerchantId,
                    MerchantPrivateKey, PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {
                JSONObject JsonData = new JSONObject(strRetBack);
                BackResultCode = JsonData.getString("resultcode");
                BackData = JsonData.getString("data");

                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }

        return strRet;
    }

    /*
      *  获取平台支持的油卡接口
      */
    @Override
    public String GetPltOilCardInfo(Context context, String MerchantId,
                                  String token, String MerchantPrivateKey, String PayPublicKey) {
        String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        String strRetBack = "";
        String WalletData =  "";

        String BackResultCode = "";
        String BackData = "";

        if (context == null
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }

        try {
            strRetBack = WalletRequestData.PostData(context,
                    GetPltOilCardInfo, WalletData, token, MerchantId,
                    MerchantPrivateKey, PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {
                JSONObject JsonData = new JSONObject(strRetBack);
                BackResultCode = JsonData.getString("resultcode");
                BackData = JsonData.getString("data");

                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }

        return strRet;
    }

    @Override
    public String CreateOrder(Context context,
                               String WalletId,
                               String CardNo,
                               String PayMoney,
                               String ChargeMoney,
                               int OilConfID,
                               int CardType,
                                 String MerchantId,
                                 String token,
                                 String MerchantPrivateKey,
                                 String PayPublicKey) {
        String strRet = "";
        String WalletData =  "{\"WalletId\":\"" + WalletId + "\",\"CardNo\":\"" + CardNo + "\",\"PayMoney\":\""
                + PayMoney + "\",\"ChargeMoney\":\"" + ChargeMoney + "\",\"OilConfID\":\"" + OilConfID + "\",\"CardType\":\"" + CardType + "\"}";

        if (context == null || Utils.isEmpty(WalletId) || Utils.isEmpty(CardNo) || Utils.isEmpty(PayMoney)
                || Utils.isEmpty(ChargeMoney) || Utils.isEmpty(MerchantId)
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

        try {
            String strRetBack = WalletRequestData.PostData(context,
                    CREATEORDER, WalletData, token, MerchantId, MerchantPrivateKey,PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {

                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }
        return strRet;
    }

    @Override
    public String DoOilCardPay(Context context, String orderid, String paypwd,
			String MerchantId,
			String token,
			String MerchantPrivateKey,
			String PayPublicKey){
    	String strRet = "";
    	
    	if (context == null || Utils.isEmpty(orderid) || Utils.isEmpty(MerchantId)
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
    		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }
    	strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

        try {
        	
        	String pin = TextUtils.isEmpty(paypwd) ? "" : paypwd;
        	String mmd5 = MD5Helper.getMD5(pin);
        	
        	String WalletData =  "{\"orderid\":\"" + orderid + "\",\"paypwd\":\""+ mmd5 +"\"}";

            String strRetBack = WalletRequestData.PostData(context,
                    DOOILCARDPAY, WalletData, token, MerchantId,
                    MerchantPrivateKey,PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {
                JSONObject JsonData = new JSONObject(strRetBack);
                
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");

                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }
    	
	    return strRet;
	}

	// 加油明细列表查询接口
	@Override
	public String GetOilOrderList(Context context,
			String walletId,
			int pageIndex,
			int pageRows,
			String MerchantId,
            String token,
            String MerchantPrivateKey,
            String PayPublicKey) {
		String strRet = "";
	       String WalletData =  "";
	       WalletData = "{\"walletId\":\""+walletId+"\",\"pageindex\":\""+pageIndex+"\",\"pagerows\":\""+pageRows+"\"}";
	       
	       if (context == null || Utils.isEmpty(walletId) || Utils.isEmpty(MerchantId)
	               || Utils.isEmpty(MerchantPrivateKey)
	               || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(token)) {
	           strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
	           return strRet;
	       }

	       strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
	       try {
	           String strRetBack = WalletRequestData.PostData(context,
	                   GETOILORDERLIST, WalletData, token, MerchantId,
	                   MerchantPrivateKey,PayPublicKey,Version);
	           strRetBack = strRetBack.replace("\r", "").replace("\n", "")
	                   .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
	                   .replace("\": ", "\":");// 把返回的字符串处理从新构造成JSON字符串；

	           if (!Utils.isEmpty(strRetBack)) {
	               JSONObject JsonData = new JSONObject(strRetBack);
	               String BackResultCode = JsonData.getString("resultcode");
	               String BackData = JsonData.getString("data");

	               strRet = YesData(BackResultCode, BackData);
	           } else {
	               strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
	           }
	       } catch (Exception e) {
	      }
	       return strRet;
	}

}
