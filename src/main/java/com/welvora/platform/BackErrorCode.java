package com.welvora.platform;

/**
 * 返回给上层系统的错误码
 * 
 * 
 */
public class BackErrorCode {

	/**
	 * 请求成功
	 */
	public static final int Success = 0;

	/**
	 * 购物出错
	 */
	public static final int SellError = 1001;

	/**
	 * 系统错误
	 */
	public static final int SystemError = 1002;

	/**
	 * 解密错误
	 */
	public static final int EDecryptError = 1003;

	/**
	 * 非法的时间戳
	 */
	public static final int TimeError = 1004;

	/**
	 * 参数错误
	 */
	public static final int ParamError = 1005;
	/**
	 * 验签失败
	 */
	public static final int CheckSignError = 1006;
	/**
	 * 商户非法
	 */
	public static final int MerchantError = 1007;
	/**
	 * 商户的key错误
	 */
	public static final int KeyError = 1008;
	/**
	 * 版本错误
	 */
	public static final int VersionError = 1009;
	/**
	 * 渠道非法
	 */
	public static final int ChannelError = 1010;
	/**
	 * 短信验证码校验错误
	 */
	public static final int VerCodeError = 1011;
	/**
	 * 身份证信息非法
	 */
	public static final int IDCardError = 1012;
	/**
	 * 订单号重复
	 */
	public static final int OrderRepeatError = 1013;
	/**
	 * 创建订单失败
	 */
	public static final int CreateOrderError = 1014;
	/**
	 * 未查到订单信息
	 */
	public static final int NoOrderError = 1015;
	/**
	 * 订单已过期
	 */
	public static final int TimeOutError = 1016;
	/**
	 * 短验证码过期
	 */
	public static final int VerCodeExpire = 1017;

	/**
	 * 银行卡号非法
	 */
	public static final int BankNoError = 1018;
	/**
	 * 手机号非法
	 */
	public static final int MobileNoError = 1019;

	/************* 2001--2999之间表示钱包交易异常 ************************/
	/**
	 * 钱包用户未登录
	 */
	public static final int NotLogin = 2001;

	/**
	 * 该用户登录信息过期
	 */
	public static final int TokenExpired = 2002;

	/**
	 * 用户Token为空
	 */
	public static final int TokenError = 2003;

	/**
	 * 创建充值订单失败
	 */
	public static final int CreateChargeOrderError = 2004;

	/**
	 * 银行卡有误
	 */
	public static final int BankCardError = 2005;

	/**
	 * 充值订单号重复
	 */
	public static final int ChargeOrderRepeatError = 2006;

	/**
	 * 对不起，用户钱包有误
	 */
	public static final int WalletError = 2007;

	/**
	 * 钱包状态有误
	 */
	public static final int WalletStatusError = 2008;

	/**
	 * 银行卡信息有误
	 */
	public static final int BankCardIdError = 2009;

	/**
	 * 银行卡状态有误
	 */
	public static final int BankCardStatusError = 2010;

	/**
	 * 支付密码有误
	 */
	public static final int PayPasswordError = 2011;

	/**
	 * HTTP协议出错
	 */
	public static final int HttpError = 2012;

	/**
	 * 用户无权限
	 */
	public static final int WalletNoAuth = 2013;

	/**
	 * 钱包已经被禁止交易
	 */
	public static final int WalletForbidden = 2014;

	/**
	 * 查找充值订单失败
	 */
	public static final int SelChargeOrderError = 2015;

	/**
	 * 支付密码不一致
	 */
	public static final int DifferPayPwdError = 2016;

	/**
	 * 设置密码失败
	 */
	public static final int SetPayPwdError = 2017;

	/**
	 * 身份证号码不合法
	 */
	public static final int CerNoError = 2018;

	/**
	 * 原支付密码有误
	 */
	public static final int OldPayPwdError = 2019;

	/**
	 * 更新支付密码失败
	 */
	public static final int UpdatePayPwdError = 2020;

	/**
	 * 查询超时
	 */
	public static final int SelTimeError = 2021;

	/**
	 * 该用户没有绑定钱包外账户
	 */
	public static final int OuterAccountNotBind = 2022;

	/**
	 * 用户钱包账号已存在
	 */
	public static final int AccountExistError = 2023;

	/**
	 * 添加钱包账户失败
	 */
	public static final int AddAccountError = 2024;

	/**
	 * 手机号异常
	 */
	public static final int MobileError = 2025;

	/**
	 * 银行卡已存在
	 */
	public static final int BankCardExistsError = 2026;

	/**
	 * 提现订单号重复
	 */
	public static final int CashOrderRepeatError = 2027;

	/**
	 * 创建提现订单失败
	 */
	public static final int CreateCashOrderError = 2028;

	/**
	 * 钱包余额不足
	 */
	public static final int NotEnoughAmtError = 2029;

	/**
	 * 查询账单API出错
	 */
	public static final int SelAmountopLogError = 2030;

	/**
	 * 支付订单号重复
	 */
	public static final int PaymentOrderRepeatError = 2031;
	/**
	 * 钱包内余额不足，支付失败
	 */
	public static final int InWalletError = 2032;
	/**
	 * 创建支付订单失败
	 */
	public static final int CreatePaymentOrderError = 2033;

	/**
	 * 钱包账户扣款失败
	 */
	public static final int DeductAmountError = 2034;
	/**
	 * 查找支付订单失败
	 */
	public static final int SelPaymentOrderError = 2035;
	/**
	 * 支付方式不正确
	 */
	public static final int PayTypeError = 2036;
	/**
	 * 订单来源不正确
	 */
	public static final int OrderTypeError = 2037;
	/**
	 * 订单支付状态不正确
	 */
	public static final int PaymentOrderStatusError = 2038;

	/**
	 * 确认订单类型不正确
	 */
	public static final int ConfirmTypeError = 2039;
	/**
	 * 钱包账户加款失败
	 */
	public static final int AddAmountError = 2040;
	/**
	 * 处理后台通知，创建重定向URL失败
	 */
	public static final int NotifyUrlError = 2041;
	/**
	 * 查询不到银行卡信息
	 */
	public static final int SelBankCardError = 2042;
	/**
	 * 查询不到提现订单
	 */
	public static final int SelCashOrderError = 2043;
	/**
	 * 生成话费充值订单失败
	 */
	public static final int PhoneChargeOrderError = 2044;
	/**
	 * 话费充值订单状态有误
	 */
	public static final int PhoneChargeOrderStatusError = 2045;
	/**
	 * 商户号不存在
	 */
	public static final int MerchantNoExistsError = 2046;
	/**
	 * 商户状态不正确
	 */
	public static final int MerchantStatusError = 2047;
	/**
	 * 商户支付密码不正确
	 */
	public static final int MerchantPayPwdError = 2048;
	/**
	 * 商户账户余额不足
	 */
	public static final int MerchantAmtNoNotEnoughError = 2049;
	/**
	 * 超过商户单笔限额
	 */
	public static final int MerchantLimitAmtError = 2050;
	/**
	 * 商户交易类型不支持
	 */
	public static final int MerchantTransTypeError = 2051;
	/**
	 * 支付密码不需要再次设置
	 */
	public static final int AlReadySetPwdError = 2052;
	/**
	 * 用户类型错误
	 */
	public static final int UserTypeError = 2053;
	/**
	 * 超过提现限额
	 */
	public static final int OutLimitError = 2054;
	/**
	 * 超过每天交易笔数限制
	 */
	public static final int EveryDayLimitError = 2055;
	/**
	 * 超过单笔交易笔数限制
	 */
	public static final int SingleLimitError = 2056;
	/**
	 * 超过代收限额
	 */
	public static final int CollectAmtLimitError = 2057;
	/**
	 * 话费充值订单重复
	 */
	public static final int PhoneChargeOrderRepeatError = 2058;
	/**
	 * 银行卡未验卡
	 */
	public static final int BankCardCheckError = 2059;

	/**
	 * 银行卡类型错误
	 */
	public static final int BankCardTypeError = 2060;
	/**
	 * 订单退款状态有误
	 */
	public static final int PaymentRefundStatusError = 2061;
	/**
	 * 更新退款记录信息有误
	 */
	public static final int EditRefundStatusEorror = 2062;
	/**
	 * 钱包内余额不足,退款失败
	 */
	public static final int RefundWalletError = 2063;
	/**
	 * 交易金额有误
	 */
	public static final int AmountError = 2064;

	/**
	 * 关闭订单有误
	 */
	public static final int ClosePaymentOrderError = 2065;
	/**
	 * 话费充值订单已关闭
	 */
	public static final int PhoneChargeClosedErrorr = 2066;

	/**
	 * 订单状态不是待支付
	 */
	public static final int SDKOrderStatusErrorr = 2067;

	/**
	 * 返回SDK的订单参数有误
	 */
	public static final int SDKOrderSupplementErrorr = 2068;
	/**
	 * 订单已锁定
	 */
	public static final int PaymenyOrderLockedErrorr = 2069;
	/**
	 * 请调用此接口查询最终结果
	 */
	public static final int QueryErrorr = 2070;
	/**
	 * 创建转账订单失败
	 */
	public static final int CreateTransfersOrderErrorr = 2071;

	/*********** 钱包联网提示信息 *************************/
	public static final int NoNetWork = 99;

    /**
     * 钱包处于绑卡状态
     */
    public static final int BindCard = 1;
    /**
     * 钱包未绑卡
     */
    public static final int NoBindCard = 2;

}
