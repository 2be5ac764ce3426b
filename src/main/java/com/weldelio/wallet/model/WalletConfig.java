/*
 * Holds process-wide wallet settings: a merchant number, two fixed key pairs, and the key strings
 * and payment and wallet interface objects chosen by init. Calling init with an environment number
 * fills four shared static fields, which other code then reads directly. init must therefore run
 * before those fields are used, or they stay null, and a second call replaces all four.
 * GetSystemErrorInfo separately turns numeric result codes into Chinese messages for display.
 */
package com.weldelio.wallet.model;

import com.welvora.payinterface.PayFactory;
import com.welvora.payinterface.PayInterFace;
import com.welvora.walletinterface.WalletFactory;
import com.welvora.walletinterface.WalletInterFace;

/**
 * Used only through static members; nothing here creates an instance.
 */
public class WalletConfig {
    /**
     * Not final, so any caller can change the merchant number at runtime, and every later reader
     * sees the new value.
     */
    public static String MerchantId = "10003"; //商户号
    /**
     * The test pair serves environments 0 and 1 and any unrecognised number; the product pair
     * serves environments 2 and 3.
     */
    public static final String MERCHANT_PRIVATE_KEY_DEV_AND_TEST = "YOUR_MERCHANT_PRIVATE_KEY_DEV_AND_TEST";
    public static final String PLATFORM_PUBLIC_KEY_DEV_AND_TEST = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmJmVs6ijqGu39Jyt8J62hU603r9pMi0kq+TcOHJtx/hnBFaFAHb2o1zsgNIhvdVw78KGh804Wf9CR70gHCAzUIrCgnG4ghgpbalD1H9rUYsinJI1JKq8xvYfTriP9XKiycXR5QMGbC4TEHA3wFPhm21N12gdORDtRURgCGxAAhQIDAQAB";
    public static final String MERCHANT_PRIVATE_KEY_PRODUCT = "YOUR_MERCHANT_PRIVATE_KEY_PRODUCT";
    public static final String PLATFORM_PUBLIC_KEY_PRODUCT = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDN88XDNPCsYcNME4R7Wy63AvQwIG11WPincq1pp+QUdwNeVE1avtWc0qQxcBXFCLw0uojLBVhklnvm3aSedVwhUcvkgCYFHym/w8Iid/xq1XsmgqnKCYIwFYgpyhZ3WMgCIRkC2oLPpWeyPIMHZk0qzRO128Sju1YBGWsdK9IALwIDAQAB";

    /**
     * These four fields are null until init runs, and each init call overwrites all of them
     * together.
     */
    public static String merPrivateKey = null;
    public static String publicKey = null;
    public static PayInterFace payif = null;
    public static WalletInterFace walletif = null;


    /**
     * Each branch sets the public key, then the private key, then asks both factories for an
     * instance. The same number picks both the keys and the factory argument, so after a call all
     * four fields come from one branch. For example, init(3) stores the product keys and passes 3
     * to both factories. init(7) stores the test keys and calls the no-argument factory methods.
     */
    public static void init(int environment) {
        if (environment == 0) {
            //测试公私钥
            publicKey = PLATFORM_PUBLIC_KEY_DEV_AND_TEST;
            merPrivateKey = MERCHANT_PRIVATE_KEY_DEV_AND_TEST;
            // The environment number goes to the factories unchanged, so environments 0 and 1
            // differ only in what the factories return.
            payif = PayFactory.getInstance(0);
            walletif = WalletFactory.getInstance(0);
        } else if (environment == 1) {
            //测试公私钥
            publicKey = PLATFORM_PUBLIC_KEY_DEV_AND_TEST;
            merPrivateKey = MERCHANT_PRIVATE_KEY_DEV_AND_TEST;
            payif = PayFactory.getInstance(1);
            walletif = WalletFactory.getInstance(1);
        } else if (environment == 2) {
            //正式公钥
            publicKey = PLATFORM_PUBLIC_KEY_PRODUCT;
            //正式私钥
            merPrivateKey = MERCHANT_PRIVATE_KEY_PRODUCT;
            // Environments 2 and 3 share the product key pair and differ only in the number passed
            // to the factories.
            payif = PayFactory.getInstance(2);
            walletif = WalletFactory.getInstance(2);
        } else if (environment == 3) {
            //正式公钥
            publicKey = PLATFORM_PUBLIC_KEY_PRODUCT;
            //正式私钥
            merPrivateKey = MERCHANT_PRIVATE_KEY_PRODUCT;
            payif = PayFactory.getInstance(3);
            walletif = WalletFactory.getInstance(3);
        } else {
            //测试公私钥
            publicKey = PLATFORM_PUBLIC_KEY_DEV_AND_TEST;
            merPrivateKey = MERCHANT_PRIVATE_KEY_DEV_AND_TEST;
            // Fallback for negative values and values above 3. No number is passed, so the
            // factories' own default decides which instance is used.
            payif = PayFactory.getInstance();
            walletif = WalletFactory.getInstance();
        }
    }

    /**
     * A switch maps each known code to a fixed message. The codes are grouped: 0 to 2 and 99 for
     * basic states, 1001 to 1019 for one numbered series, and 2001 to 2069 for wallet results. The
     * lookup has no side effects and never returns null, because every branch assigns a string.
     */
    public static String GetSystemErrorInfo(int ErrorCode) {
        // Every path through the switch assigns retStr, so this initial empty value is never
        // returned.
        String retStr = "";
        switch (ErrorCode) {
            case 0:
                retStr = "成功";
                break;
            case 1:
                retStr = "银行卡已绑定";
                break;
            case 2:
                retStr = "银行卡未绑定";
                break;
            case 99:
                retStr = "没有网络连接，请连接后重试";
                break;
            case 1001:
                retStr = "支付下家返回错误";
                break;
            case 1002:
                retStr = "系统错误";
                break;
            case 1003:
                retStr = "解密错误";
                break;
            case 1004:
                retStr = "时间错误";
                break;
            case 1005:
                retStr = "参数错误";
                break;
            case 1006:
                retStr = "验证签名失败";
                break;
            case 1007:
                retStr = "商户号错误";
                break;
            case 1008:
                retStr = "密钥key错误";
                break;
            case 1009:
                retStr = "版本号错误";
                break;
            case 1010:
                retStr = "渠道来源错误";
                break;
            case 1011:
                retStr = "手机短信验证码错误";
                break;
            case 1012:
                retStr = "身份证号错误";
                break;
            case 1013:
                retStr = "订单号重复错误";
                break;
            case 1014:
                retStr = "创建订单失败";
                break;
            case 1015:
                retStr = "订单不存在";
                break;
            case 1016:
                retStr = "请求超时或无有效响应";
                break;
            case 1017:
                retStr = "短信验证码过期";
                break;
            case 1018:
                retStr = "银行卡错误";
                break;
            case 1019:
                retStr = "手机号错误";
                break;
            case 2001:
                retStr = "未登录或者登录过期，需要重新登录";
                break;
            case 2002:
                retStr = "钱包登陆失效，请重新登录";
                break;
            case 2003:
                retStr = "钱包登陆校验失败，请重新登录";
                break;
            case 2004:
                retStr = "创建充值订单失败";
                break;
            case 2005:
                retStr = "银行卡号错误";
                break;
            case 2006:
                retStr = "充值订单号重复";
                break;
            case 2007:
                retStr = "钱包账户错误";
                break;
            case 2008:
                retStr = "钱包账户状态错误";
                break;
            case 2009:
                retStr = "银行卡绑定错误";
                break;
            case 2010:
                retStr = "银行卡绑定状态错误";
                break;
            case 2011:
                retStr = "支付密码错误";
                break;
            case 2012:
                retStr = "http通信错误";
                break;
            case 2013:
                retStr = "钱包未认证";
                break;
            case 2014:
                retStr = "登录失败,钱包账户已冻结";
                break;
            case 2015:
                retStr = "查询订单失败";
                break;
            case 2016:
                retStr = "支付密码不一致错误";
                break;
            case 2017:
                retStr = "设置支付密码错误";
                break;
            case 2018:
                retStr = "身份证错误";
                break;
            case 2019:
                retStr = "旧支付密码错误";
                break;
            case 2020:
                retStr = "修改支付密码错误";
                break;
            case 2021:
                retStr = "查询时间条件错误";
                break;
            case 2022:
                retStr = "外部系统账号未绑定钱包账号";
                break;
            case 2023:
                retStr = "钱包账号已存在错误";
                break;
            case 2024:
                retStr = "添加钱包账号错误";
                break;
            // Codes 1019 and 2025 return the same text, so a caller cannot tell from the message
            // alone which of the two codes came back.
            case 2025:
                retStr = "手机号错误";
                break;
            case 2026:
                retStr = "银行卡已经存在";
                break;
            case 2027:
                retStr = "提现订单重复";
                break;
            case 2028:
                retStr = "创建提现订单失败";
                break;
            case 2029:
                retStr = "账户余额不足";
                break;
            case 2030:
                retStr = "查询资金变动日志失败";
                break;
            case 2031:
                retStr = "付款订单号重复";
                break;
            case 2032:
                retStr = "收款人钱包错误";
                break;
            case 2033:
                retStr = "创建付款订单错误";
                break;
            case 2034:
                retStr = "扣钱失败";
                break;
            case 2035:
                retStr = "查询付款订单失败";
                break;
            case 2036:
                retStr = "付款方式错误";
                break;
            case 2037:
                retStr = "订单类型错误";
                break;
            case 2038:
                retStr = "付款订单状态错误";
                break;
            case 2039:
                retStr = "确认付款类型错误";
                break;
            case 2040:
                retStr = "加钱失败";
                break;
            case 2041:
                retStr = "服务器端通知地址";
                break;
            case 2042:
                retStr = "查询银行卡失败";
                break;
            case 2043:
                retStr = "查询提现订单失败";
                break;
            case 2044:
                retStr = "话费充值订单查询失败";
                break;
            case 2045:
                retStr = "话费充值订单状态错误";
                break;
            case 2046:
                retStr = "商户不存在";
                break;
            case 2047:
                retStr = "商户状态错误";
                break;
            case 2048:
                retStr = "商户支付密码错误";
                break;
            case 2049:
                retStr = "商户余额不足";
                break;
            case 2050:
                retStr = "商户扣款限额已到";
                break;
            case 2051:
                retStr = "商户转账类型错误";
                break;
            case 2052:
                retStr = "支付密码之前设置过了，不能重复设置";
                break;
            case 2053:
                retStr = "用户类型错误";
                break;
            case 2054:
                retStr = "提现，付款超出限制";
                break;
            case 2055:
                retStr = "每天累计付款超出限制";
                break;
            case 2056:
                retStr = "单笔付款超出限制";
                break;
            case 2057:
                retStr = "收款限制无法收款错误";
                break;
            case 2058:
                retStr = "话费充值订单重复";
                break;
            case 2059:
                retStr = "银行卡号错误或者支付平台不支持此类卡支付";
                break;
            case 2060:
                retStr = "卡类型错误，暂时只支持借记卡支付";
                break;
            case 2061:
                retStr = "付款订单退款状态错误";
                break;
            case 2062:
                retStr = "更新付款订单退款状态失败";
                break;
            case 2063:
                retStr = "退款人错误，不是本人操作";
                break;
            case 2064:
                retStr = "金额错误";
                break;
            case 2065:
                retStr = "付款订单关闭交易错误";
                break;
            case 2066:
                retStr = "话费充值接口已关闭";
                break;
            // Codes 2067 and 2068 have no case and fall through to the default message.
            case 2069:
                retStr = "订单已锁定,不能付款或确认支付";
                break;
            default:
                // Unknown codes keep their number in the text, so GetSystemErrorInfo(5000) returns
                // 其它错误[5000] and callers can still see the original code.
                retStr = "其它错误[" + ErrorCode + "]";
                break;
        }
        return retStr;
    }
}
