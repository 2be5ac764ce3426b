package com.welvora.platform;

import android.content.Context;
import android.util.Base64;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.encrypt.MD5Helper;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;
import org.json.JSONObject;

public class WalletRequest implements WalletInterFace {


    private String Version = PaymentSdkCommonConfigs.getWalletApiVersion();//版本
    private String GetSendSmsUrl=StrUrl+"/Account/SendSms/";//钱包账户发送短信验证码接口
    private String CheckAccountInfoUrl=StrUrl+"/Account/CheckAccountInfo/";//检查钱包手机号和身份证是否匹配
    private String ReSetPayPwdUrl=StrUrl+"/Account/ReSetPayPwd/";//重设支付密码
    private String GetChargeBankListUrl=StrUrl+"/BankCard/GetChargeBankList/";//获取可充值银行卡列表
    private String CheckMoblieIsWalletUrl= StrUrl+"/Transfer/CheckMoblieIsWallet/";//根据手机号查询该号码是否存在钱包
    private String CheckTransferLimitUrl= StrUrl+"/Transfer/CheckTransferLimit/";//查询转账限额
    private String TransferAccountOutAmtUrl= StrUrl+"/Transfer/TransferAccountOutAmt/";//钱包转账
    private String GetMyTransferOrderListUrl=StrUrl+"/Transfer/GetMyTransferOrderList/";//查询钱包转账订单列表
    private String CheckRechargeUrl=StrUrl+"/Transfer/CheckRecharge/";//查询钱包充值额度
    private String GetFlowPriceUrl=StrUrl+"/FlowCharge/GetFlowPrice/";//获取流量充值金额列表
    private String CreateFlowChargeOrderUrl=StrUrl+"/FlowCharge/CreateFlowChargeOrder/";//创建钱包流量充值订单

    /**
     * 钱包转账-查询收款方手机号是否存在钱包
     * @param    MerchantId                    商户编号
     * @param    mobile                            手机号
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String CheckMoblieIsWalletUrl(Context context,String MerchantId,String mobile,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        String WalletData="{\"mobile\":\""+mobile+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(mobile)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.isMobile(mobile)){
            strRet = "{\"resultcode\":\"1019\",\"data\":\"\"}";
        }else if (mobile.length() > 11) {
            strRet = "{\"resultcode\":\"1019\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=WalletRequestData.PostData(context,CheckMoblieIsWalletUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    strRet =YesData(BackResultCode,BackData);
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 查询钱包转账限额
     * @param    MerchantId                    商户编号
     * @param    walletid                          钱包ID
     * @param    amount                          转账金额
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String CheckTransferLimitUrl(Context context,String MerchantId,String walletid,String amount,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        String WalletData="{\"walletid\":\""+walletid+"\",\"amount\":\""+amount+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)||Utils.isEmpty(amount)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(walletid, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkMoney(amount)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=WalletRequestData.PostData(context,CheckTransferLimitUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    strRet ="{\"resultcode\":\""+NoData(BackResultCode)+"\",\"data\":\"\"}";
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 钱包转账
     * @param    MerchantId                    商户编号
     * @param    outwalletid                          转出钱包ID
     * @param    inwalletid                          转入钱包ID
     * @param    amount                          转账金额
     * @param    paypwd                          支付密码
     * @param    remark                          转账备注
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String TransferAccountOutAmtUrl(Context context,String MerchantId,String outwalletid,String inwalletid,String amount,String paypwd,String remark,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(outwalletid)||Utils.isEmpty(inwalletid)
                ||Utils.isEmpty(amount)|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(outwalletid, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(inwalletid, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkMoney(amount)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String Paypwd=paypwd;
                if(!Utils.isEmpty(paypwd)){
                    Paypwd=MD5Helper.getMD5(paypwd);//MD5加密
                }
                String WalletData="{\"outwalletid\":\""+outwalletid+"\",\"inwalletid\":\""+inwalletid+"\",\"amount\":\""+amount+"\",\"paypwd\":\""+Paypwd+"\",\"remark\":\""+remark+"\"}";
                String strRetBack=WalletRequestData.PostData(context,TransferAccountOutAmtUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    strRet ="{\"resultcode\":\""+NoData(BackResultCode)+"\",\"data\":\"\"}";
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 查询钱包转账订单列表
     * @param    MerchantId                    商户编号
     * @param    walletid                          钱包ID
     * @param    pageindex                          页码
     * @param    pagerows                          每页条数
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String GetMyTransferOrderListUrl(Context context,String MerchantId,String walletid,String pageindex,String pagerows,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        String WalletData="{\"walletid\":\""+walletid+"\",\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)|| Utils.isEmpty(pageindex)|| Utils.isEmpty(pagerows)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(walletid, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(pageindex, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(pagerows, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=WalletRequestData.PostData(context,GetMyTransferOrderListUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    strRet =YesData(BackResultCode,BackData);
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 查询钱包充值额度
     * @param    MerchantId                    商户编号
     * @param    walletid                          钱包ID
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String CheckRechargeUrl(Context context,String MerchantId,String walletid,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        String WalletData="{\"walletid\":\""+walletid+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(walletid, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=WalletRequestData.PostData(context,CheckRechargeUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    strRet =YesData(BackResultCode,BackData);
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 钱包账户发送短信验证码接口
     * @param    MerchantId                    商户编号
     * @param    mobile                         手机号
     * @param    type                           类型
     * @param    ext                            身份证号，type=2时校验格式
     * @param    MerchantPrivateKey             商户私钥
     * @param    PayPublicKey    	            平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public int GetSendSmsUrl(Context context,String MerchantId, String mobile, String type, String ext,String MerchantPrivateKey,String PayPublicKey){
        int ret=1002;
        String WalletData="{\"mobile\":\""+mobile+"\",\"type\":\""+type+"\",\"ext\":\""+ext+"\"}";
        if (context == null || com.welvora.util.Utils.isEmpty(MerchantId) || com.welvora.util.Utils.isEmpty(mobile)|| com.welvora.util.Utils.isEmpty(type)|| com.welvora.util.Utils.isEmpty(MerchantPrivateKey) || com.welvora.util.Utils.isEmpty(PayPublicKey)){
            ret = 1005;
        }else if(!com.welvora.util.Utils.isMobile(mobile)){
            ret = 1005;
        }else if(type.equals("2")&&!Utils.isEmpty(ext)&&!Utils.isIDCard(ext)){//身份证格式不对
            ret = 1012;
        }else{
            ret = 1002;
            try {
                String strRet=PayRequestData.PostData(context,GetSendSmsUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                if(!Utils.isEmpty(strRet)) {
                    JSONObject JsonData = new JSONObject(strRet);
                    String BackResultCode=JsonData.getString("resultcode");
                    if(BackResultCode.equals("0"))
                    {
                        ret = 0;
                    }else{
                        ret=1002;
                        int intCode=Integer.parseInt(BackResultCode);
                        ret=intCode;
                    }
                }else{
                    ret=1002;
                }
            } catch (Exception e) {
                ret=1002;
            }
        }
        return ret;
    }
    /**
     * 检查钱包手机号和身份证是否匹配
     * @param    MerchantId                    商户编号
     * @param    mobile                         手机号
     * @param    idcard                    身份证
     * @param    smscode                验证码
     * @param    MerchantPrivateKey             商户私钥
     * @param    PayPublicKey    	            平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public int CheckAccountInfoUrl(Context context,String MerchantId, String mobile, String idcard,String smscode, String MerchantPrivateKey,String PayPublicKey){
        int ret=1002;
        String WalletData="{\"mobile\":\""+mobile+"\",\"idcard\":\""+idcard+"\",\"smscode\":\""+smscode+"\"}";
        if (context == null || com.welvora.util.Utils.isEmpty(MerchantId) || com.welvora.util.Utils.isEmpty(mobile)|| com.welvora.util.Utils.isEmpty(idcard)|| com.welvora.util.Utils.isEmpty(smscode)|| com.welvora.util.Utils.isEmpty(MerchantPrivateKey) || com.welvora.util.Utils.isEmpty(PayPublicKey)){
            ret = 1005;
        }else if(!com.welvora.util.Utils.isMobile(mobile)){ //手机号格式不对
            ret = 1005;
        }else if(!Utils.isEmpty(idcard)&&!Utils.isIDCard(idcard)){//身份证格式不对
            ret = 1012;
        }else if(smscode.length()<6){//验证码不足6位
            ret = 1011;
        }else{
            ret = 1002;
            try {
                String strRet=PayRequestData.PostData(context,CheckAccountInfoUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                if(!Utils.isEmpty(strRet)) {
                    JSONObject JsonData = new JSONObject(strRet);
                    String BackResultCode=JsonData.getString("resultcode");
                    if(BackResultCode.equals("0"))
                    {
                        ret = 0;
                    }else{
                        ret=1002;
                        int intCode=Integer.parseInt(BackResultCode);
                        ret=intCode;
                    }
                }else{
                    ret=1002;
                }
            } catch (Exception e) {
                ret=1002;
            }
        }
        return ret;
    }
    /**
     * 重设支付密码
     * @param    MerchantId                    商户编号
     * @param    mobile                         手机号
     * @param    pwdOne                    新密码1
     * @param    newpaypwd                新密码2
     * @param    MerchantPrivateKey             商户私钥
     * @param    PayPublicKey    	            平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public int ReSetPayPwdUrl(Context context,String MerchantId, String mobile, String pwdOne, String newpaypwd, String MerchantPrivateKey,String PayPublicKey){
        int ret=1002;
        String WalletData="{\"mobile\":\""+mobile+"\",\"newpaypwd\":\""+newpaypwd+"\"}";
        if (context == null || com.welvora.util.Utils.isEmpty(MerchantId) ||	com.welvora.util.Utils.isEmpty(mobile)|| com.welvora.util.Utils.isEmpty(newpaypwd)|| com.welvora.util.Utils.isEmpty(MerchantPrivateKey) || com.welvora.util.Utils.isEmpty(PayPublicKey)){
            ret = 1005;
        }else if(!com.welvora.util.Utils.isMobile(mobile)){ //手机号格式不对
            ret = 1005;
        }else if(!pwdOne.equals(newpaypwd)){ //两次密码输入不一致
            ret = 1005;
        }else{
            ret = 1002;
            try {
                String newpwd=MD5Helper.getMD5(newpaypwd);
                WalletData="{\"mobile\":\""+mobile+"\",\"newpaypwd\":\""+newpwd+"\"}";
                String strRet=PayRequestData.PostData(context,ReSetPayPwdUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                if(!Utils.isEmpty(strRet)) {
                    JSONObject JsonData = new JSONObject(strRet);
                    String BackResultCode=JsonData.getString("resultcode");
                    if(BackResultCode.equals("0"))
                    {
                        ret = 0;
                    }else{
                        ret=1002;
                        int intCode=Integer.parseInt(BackResultCode);
                        ret=intCode;
                    }
                }else{
                    ret=1002;
                }
            } catch (Exception e) {
                ret=1002;
            }
        }
        return ret;
    }
    /**
     * 获取可充值银行卡列表
     * @param    banktype                          银行对应类型
     * @param    MerchantId                    商户编号
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String GetChargeBankList(Context context,String banktype,String MerchantId,String MerchantPrivateKey,String PayPublicKey){

        String strRet="";
        String WalletData="{\"banktype\":\""+banktype+"\"}";
        if (context == null || Utils.isEmpty(banktype)||Utils.isEmpty(MerchantId)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=PayRequestData.PostData(context,GetChargeBankListUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    if(BackResultCode.equals("0"))
                    {
                        if(!Utils.isEmpty(BackData)){
                            String BackData1= new String(Base64.decode(BackData.getBytes(), 0));
                            String data="{\"banklist\":"+BackData1+"}";
                            JSONObject joData = new JSONObject(data);
                            strRet ="{\"resultcode\":\"0\",\"data\":"+joData.toString()+"}";
                        }else{
                            strRet ="{\"resultcode\":\""+BackResultCode+"\",\"data\":\"\"}";
                        }
                    }else{
                        strRet ="{\"resultcode\":\""+BackResultCode+"\",\"data\":\"\"}";
                    }
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }
    /**
     * 获取流量充值金额列表
     * @param    MobileType                        手机运营商
     * @param    MerchantId                    商户编号
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String GetFlowPrice(Context context,String MerchantId,String MobileType,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        String WalletData="{\"MobileType\":\""+MobileType+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(MobileType)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=PayRequestData.PostData(context,GetFlowPriceUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    if(BackResultCode.equals("0"))
                    {
                        if(!Utils.isEmpty(BackData)){
                            String BackData1= new String(Base64.decode(BackData.getBytes(), 0));
                            String data="{\"flowlist\":"+BackData1+"}";
                            JSONObject joData = new JSONObject(data);
                            strRet ="{\"resultcode\":\"0\",\"data\":"+joData.toString()+"}";
                        }else{
                            strRet ="{\"resultcode\":\""+BackResultCode+"\",\"data\":\"\"}";
                        }
                    }else{
                        strRet ="{\"resultcode\":\""+BackResultCode+"\",\"data\":\"\"}";
                    }
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }
    /**
     * 创建钱包流量充值订单
     * @param    MerchantId                    商户编号
     * @param    chargephone                          充值手机号
     * @param    flow                          充值流量
     * @param    flowprice                          充值流量单价
     * @param    walletid                          钱包ID
     * @param    mobiletype                          手机运营商
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String CreateFlowChargeOrder(Context context,String MerchantId,String chargephone,String flow,String flowprice,String walletid,String mobiletype,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        String WalletData="{\"chargephone\":\""+chargephone+"\",\"flow\":\""+flow+"\",\"flowprice\":\""+flowprice+"\",\"walletid\":\""+walletid+"\",\"mobiletype\":\""+mobiletype+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(chargephone)|| Utils.isEmpty(flow)|| Utils.isEmpty(flowprice)|| Utils.isEmpty(walletid)|| Utils.isEmpty(mobiletype)
                || Utils.isEmpty(Token) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) ){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=WalletRequestData.PostData(context,CreateFlowChargeOrderUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    strRet =YesData(BackResultCode,BackData);
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

}
