/*
 * Holds process-wide wallet settings in static fields and turns numeric error codes into Chinese
 * messages for users. A caller first runs init with an environment number, or initUrl with an
 * address. Either one stores a public key and a merchant private key, then gets the pay and wallet
 * interface objects from their factories. Other code then reads payif, walletif, publicKey and
 * merPrivateKey directly. Error text comes from the fixed table in GetSystemErrorInfo, from
 * GetResourceErrorInfo (which first searches a resource list held by WalletCMemoryData), or from
 * getError. GetPaySuccContent returns a success notice for each payment type.
 */
package com.weldelio.wallet.config;

import com.weldelio.wallet.model.WalletResourceInfo;
import com.weldelio.wallet.utils.CheckUtils;
import com.welvora.payinterface.PayFactory;
import com.welvora.payinterface.PayInterFace;
import com.welvora.walletinterface.WalletFactory;
import com.welvora.walletinterface.WalletInterFace;

import java.util.ArrayList;

/**
 * Every member is static, so the class is one shared configuration for the whole process. Each
 * init or initUrl call overwrites what the previous call stored, and nothing here sets the
 * interface fields back to null.
 */
public class WalletConfig
{

    /**
     * 商户号
     */
    public static String MerchantId = "YOUR_MERCHANT_ID";
    /**
     * 测试商户私钥
     */
    public static final String MERCHANT_PRIVATE_KEY_DEV_AND_TEST = "YOUR_MERCHANT_PRIVATE_KEY_DEV_AND_TEST";

    /**
     * 正式商户私钥
     */
    public static final String MERCHANT_PRIVATE_KEY_PRODUCT = "YOUR_MERCHANT_PRIVATE_KEY_PRODUCT";

    /**
     * 测试平台公钥
     */
    public static final String PLATFORM_PUBLIC_KEY_DEV_AND_TEST = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmJmVs6ijqGu39Jyt8J62hU603r9pMi0kq+TcOHJtx/hnBFaFAHb2o1zsgNIhvdVw78KGh804Wf9CR70gHCAzUIrCgnG4ghgpbalD1H9rUYsinJI1JKq8xvYfTriP9XKiycXR5QMGbC4TEHA3wFPhm21N12gdORDtRURgCGxAAhQIDAQAB";

    /**
     * 正式平台公钥
     */
    public static final String PLATFORM_PUBLIC_KEY_PRODUCT = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDN88XDNPCsYcNME4R7Wy63AvQwIG11WPincq1pp+QUdwNeVE1avtWc0qQxcBXFCLw0uojLBVhklnvm3aSedVwhUcvkgCYFHym/w8Iid/xq1XsmgqnKCYIwFYgpyhZ3WMgCIRkC2oLPpWeyPIMHZk0qzRO128Sju1YBGWsdK9IALwIDAQAB";

    //共享私钥
    public static String merPrivateKey;
    /**
     * Stays null until init or initUrl runs, so reading it before either call gives null.
     */
    public static PayInterFace payif = null;
    /**
     * Set right after payif in every branch, from the same environment number or URL, so the two
     * interfaces always come from the same configuration call.
     */
    public static WalletInterFace walletif = null;
    /**
     * Holds one of two key texts. For types 0, 1 and any unlisted value, init stores the text
     * equal to PLATFORM_PUBLIC_KEY_DEV_AND_TEST. For types 2, 3 and 4 it stores the text equal to
     * PLATFORM_PUBLIC_KEY_PRODUCT.
     */
    public static String publicKey;

    /**
     * 初始化App的参数
     *
     * @param if_type 环境类型
     */
    public static void init(int if_type)
    {

        // Types 0 and 1 store the same test key pair and differ only in the number passed to both
        // factories. For example, init(1) sets the test keys, then calls getInstance(1) on
        // PayFactory and on WalletFactory.
        if (0 == if_type)
        {
            //设置公钥
            publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmJmVs6ijqGu39Jyt8J62hU603r9pMi0kq+TcOHJtx/hnBFaFAHb2o1zsgNIhvdVw78KGh804Wf9CR70gHCAzUIrCgnG4ghgpbalD1H9rUYsinJI1JKq8xvYfTriP9XKiycXR5QMGbC4TEHA3wFPhm21N12gdORDtRURgCGxAAhQIDAQAB";//测试服
            //设置私钥
            merPrivateKey = "YOUR_MERCHANT_PRIVATE_KEY_DEV_AND_TEST";//测试服
            //设置支付插件和钱包插件
            payif = PayFactory.getInstance(0);
            // The environment number goes to the wallet factory unchanged, matching the value just
            // given to the pay factory.
            walletif = WalletFactory.getInstance(0);
        }
        else if (1 == if_type)
        {
            //设置公钥
            publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmJmVs6ijqGu39Jyt8J62hU603r9pMi0kq+TcOHJtx/hnBFaFAHb2o1zsgNIhvdVw78KGh804Wf9CR70gHCAzUIrCgnG4ghgpbalD1H9rUYsinJI1JKq8xvYfTriP9XKiycXR5QMGbC4TEHA3wFPhm21N12gdORDtRURgCGxAAhQIDAQAB";//测试服
            //设置私钥
            merPrivateKey = "YOUR_MERCHANT_PRIVATE_KEY_DEV_AND_TEST";//测试服
            //设置支付插件和钱包插件
            payif = PayFactory.getInstance(1);
            // Identical to the type 0 branch except for the factory argument, so keys alone cannot
            // tell type 0 from type 1.
            walletif = WalletFactory.getInstance(1);
        }
        else if (2 == if_type)
        {
            //设置公钥
            publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDN88XDNPCsYcNME4R7Wy63AvQwIG11WPincq1pp+QUdwNeVE1avtWc0qQxcBXFCLw0uojLBVhklnvm3aSedVwhUcvkgCYFHym/w8Iid/xq1XsmgqnKCYIwFYgpyhZ3WMgCIRkC2oLPpWeyPIMHZk0qzRO128Sju1YBGWsdK9IALwIDAQAB";
            //设置私钥
            merPrivateKey = "YOUR_MERCHANT_PRIVATE_KEY_PRODUCT";
            //设置支付插件和钱包插件
            payif = PayFactory.getInstance(2);
            // Types 2, 3 and 4 share the production key pair and, like types 0 and 1, pass their
            // own number to both factories.
            walletif = WalletFactory.getInstance(2);
        }
        else if (3 == if_type)
        {
            //设置公钥
            publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDN88XDNPCsYcNME4R7Wy63AvQwIG11WPincq1pp+QUdwNeVE1avtWc0qQxcBXFCLw0uojLBVhklnvm3aSedVwhUcvkgCYFHym/w8Iid/xq1XsmgqnKCYIwFYgpyhZ3WMgCIRkC2oLPpWeyPIMHZk0qzRO128Sju1YBGWsdK9IALwIDAQAB";
            //设置私钥
            merPrivateKey = "YOUR_MERCHANT_PRIVATE_KEY_PRODUCT";
            //设置支付插件和钱包插件
            payif = PayFactory.getInstance(3);
            // Same production keys as type 2; only the factory argument 3 differs.
            walletif = WalletFactory.getInstance(3);
        }
        else if (4 == if_type)
        {
            //设置公钥
            publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDN88XDNPCsYcNME4R7Wy63AvQwIG11WPincq1pp+QUdwNeVE1avtWc0qQxcBXFCLw0uojLBVhklnvm3aSedVwhUcvkgCYFHym/w8Iid/xq1XsmgqnKCYIwFYgpyhZ3WMgCIRkC2oLPpWeyPIMHZk0qzRO128Sju1YBGWsdK9IALwIDAQAB";
            //设置私钥
            merPrivateKey = "YOUR_MERCHANT_PRIVATE_KEY_PRODUCT";
            //设置支付插件和钱包插件
            payif = PayFactory.getInstance(4);
            // Same production keys as types 2 and 3; only the factory argument 4 differs.
            walletif = WalletFactory.getInstance(4);
        }
        else
        {
            //设置公钥
            publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmJmVs6ijqGu39Jyt8J62hU603r9pMi0kq+TcOHJtx/hnBFaFAHb2o1zsgNIhvdVw78KGh804Wf9CR70gHCAzUIrCgnG4ghgpbalD1H9rUYsinJI1JKq8xvYfTriP9XKiycXR5QMGbC4TEHA3wFPhm21N12gdORDtRURgCGxAAhQIDAQAB";//测试服
            //设置私钥
            merPrivateKey = "YOUR_MERCHANT_PRIVATE_KEY_DEV_AND_TEST";//测试服
            //设置支付插件和钱包插件
            payif = PayFactory.getInstance();
            // Any other value, for example -1 or 5, lands here. It gets the test keys and the
            // factories' no-argument getInstance, and the factories decide which environment that
            // means.
            walletif = WalletFactory.getInstance();
        }
    }


    /**
     * Uses the same test key pair as init(0), but asks both factories for instances built from the
     * given URL instead of an environment number. The URL is passed through as is, with no check
     * here.
     */
    public static void initUrl(String url)
    {
        //设置公钥
        publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmJmVs6ijqGu39Jyt8J62hU603r9pMi0kq+TcOHJtx/hnBFaFAHb2o1zsgNIhvdVw78KGh804Wf9CR70gHCAzUIrCgnG4ghgpbalD1H9rUYsinJI1JKq8xvYfTriP9XKiycXR5QMGbC4TEHA3wFPhm21N12gdORDtRURgCGxAAhQIDAQAB";//测试服
        //设置私钥
        merPrivateKey = "YOUR_MERCHANT_PRIVATE_KEY_DEV_AND_TEST";//测试服
        //设置支付插件和钱包插件
        payif = PayFactory.getInstanceUrl(url);
        // Both interfaces come from the same URL, so they talk to one server configuration.
        walletif = WalletFactory.getInstanceUrl(url);
    }

    /**
     * 根据ErrorCode获取错误提示信息<br/>
     * 此方法只返回固定的错误码对应的错误信息
     * */
    public static String GetSystemErrorInfo(int ErrorCode)
    {
        // Starts empty, but every path through the switch below assigns it, including the default,
        // so this method never returns an empty string.
        String retStr = "";
        // The codes run in ranges. 0 to 2 cover success and card binding, 99, 998 and 999 cover
        // network and general failures, 1001 to 1019 cover pay request errors, and 2001 to 2082
        // cover wallet accounts, orders, merchants and recharges. Gaps between ranges fall to the
        // default.
        switch (ErrorCode)
        {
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
                retStr = "网络不稳定，请检查后重试";
                break;
            case 998:
                retStr = "操作失败";
                break;
            case 999:
                retStr = "缓存服务器出错";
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
                retStr = "短信验证码超过有效期";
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
            case 2067:
                retStr = "sdk订单状态错误";
                break;
            case 2068:
                retStr = "sdk订单补单失败";
                break;
            case 2069:
                retStr = "订单已锁定,不能付款或确认支付";
                break;
            case 2070:
                retStr = "查询失败";
                break;
            case 2071:
                retStr = "创建转账订单失败";
                break;
            case 2072:
                retStr = "不能低于单笔最低限额，请重新输入";
                break;
            case 2073:
                retStr = "发送短信失败";
                break;
            case 2074:
                retStr = "充值流量选择错误或不支持，请重新选择";
                break;
            case 2075:
                retStr = "流量充值金额错误，请重新输入";
                break;
            case 2076:
                retStr = "订单不存在或其他错误";
                break;
            case 2077:
                retStr = "第三方接口返回错误";
                break;
            case 2078:
                retStr = "订单状态错误";
                break;
            case 2079:
                retStr = "第三方账号不存在";
                break;
            case 2080:
                retStr = "您的账号存成异常，为了您的资金安全，请联系客服处理！";
                break;
            case 2081:
                retStr = "用户没有充值记录";
                break;
            case 2082:
                retStr = "不需要更新配置信息";
                break;
            // An unknown code keeps its number in the text, so the caller can still see which code
            // came back. For example, 5000 gives "其它错误[5000]".
            default:
                retStr = "其它错误[" + ErrorCode + "]";
                break;
        }
        // The caller always gets a text back; no code makes this method throw.
        return retStr;
    }


    /**
     * 获取接口错误信息，资源列表中没有时取固定的错误信息
     */
    public static String GetResourceErrorInfo(String ErrorCode)
    {
        // The list is read fresh from WalletCMemoryData on every call. A null list sends the
        // lookup straight to the fixed table in the else branch.
        ArrayList<WalletResourceInfo> lists = WalletCMemoryData.getWalletresourcelist();
        String retStr = "";
        if (lists != null)
        {
            // Linear scan, so the cost grows with the list size on every lookup.
            for (int i = 0; i < lists.size(); i++)
            {
                // ErrorCode must not be null, because equals is called on it. The first entry
                // whose code matches wins, so later entries with the same code are never used.
                if (ErrorCode.equals(lists.get(i).getCode()))
                {
                    retStr = lists.get(i).getDescribe();
                    break;
                }
            }
        }
        else
        {
            // Integer.parseInt throws NumberFormatException for a code that is not numeric, for
            // example "E01". The exception is not caught here and reaches the caller.
            int intCode = Integer.parseInt(ErrorCode);
            retStr = GetSystemErrorInfo(intCode);
        }

        // Covers a list with no matching entry and a matching entry whose description CheckUtils
        // reports as empty. For example, code "2029" missing from the list gives
        // GetSystemErrorInfo(2029). After the else branch the text is never empty, so the table is
        // not consulted twice.
        if (CheckUtils.isEmpty(retStr))
        {
            // Same parsing rule as above. A non-numeric code that found no resource entry throws
            // here instead of returning text.
            int intCode = Integer.parseInt(ErrorCode);
            retStr = GetSystemErrorInfo(intCode);
        }
        // Resource text, when present and not empty, takes priority over the fixed table for the
        // same code.
        return retStr;
    }

    /**
     * 根据工程结合项目，重组字符串内容
     */
    public static String getError(int ErrorCode)
    {
        // Takes the fixed-table text first. The result is never null or empty, so the first half
        // of the check below always passes.
        String error = GetSystemErrorInfo(ErrorCode);
        // Swaps in the short word only when the table text contains this exact substring.
        // Otherwise the text from GetSystemErrorInfo is returned unchanged.
        if (!CheckUtils.isEmpty(error) && error.contains("其他错误"))
        {
            error = "失败";
        }
        // Works only from the fixed table. Unlike GetResourceErrorInfo, it never looks at the
        // resource list.
        return error;
    }


    /**
     * 返回支付成功的提醒内容
     *
     * @param payType 支付类型
     * @return 提醒内容
     */
    public static String GetPaySuccContent(int payType)
    {
        // A type other than 1 to 4 matches no case, and there is no default, so it returns an
        // empty string. Callers can test for that to skip showing a notice.
        String retStr = "";
        switch (payType)
        {
            // Types 1 and 2 return the same text, about credit arriving in roughly two hours
            // through the carrier. Changing one without the other makes them differ.
            case 1:
                retStr = "预计2小时左右到账，实际到账时间以运营商到账时间为准，请留意运营商给您发送的提示短信。";
                break;
            case 2:
                retStr = "预计2小时左右到账，实际到账时间以运营商到账时间为准，请留意运营商给您发送的提示短信。";
                break;
            case 3:
                // Type 3 tells the user their game coins have arrived and to log in to the game to
                // check.
                retStr = "您的游戏币已到账，请及时登录游戏查看，如有疑问请咨询游戏客服。";
                break;
            case 4:
                // Type 4 covers a separate coin balance and points the user to that service's own
                // support.
                retStr = "您的好运购币已到账，请及时查看，如有疑问请咨询好运购客服。";
                break;
        }
        // The returned text is used as is, with no placeholders to fill in.
        return retStr;
    }

}
