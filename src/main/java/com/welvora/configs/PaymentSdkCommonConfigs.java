/*
 * Picks the server base URLs and API version strings for wallet and payment requests from one
 * process-wide environment setting. The static field ENV, which defaults to PRODUCT, is the shared
 * state: setCurrentEnv and setEnvironment change it, and getWalletApiBaseUrl and
 * getPaymentApiBaseUrl read it on each call. Callers must therefore set the environment before
 * they fetch a URL. A separate wallet URL, stored by setWalletApiBaseUrls, is kept apart and
 * returned unchanged by getWalletApiBaseUrls.
 */
package com.welvora.configs;

public class PaymentSdkCommonConfigs {

	public enum Environment {
		DEVELOPMENT, // 开发版本
		TEST, // 测试版本
		PRE, // 预生产版本
		PRODUCT ,// 正式版本
		INTERNALTEST, // 内部测试版本
	}
	/**
	 * Static and shared by every caller in the process, so a change made while creating one
	 * instance affects all later URL lookups.
	 */
	private static Environment ENV = Environment.PRODUCT;
	public static Environment getCurrentEnv() {
		return ENV;
	}
	public static void setCurrentEnv(Environment env){
		ENV = env;
	}
	
	/*****************钱包API-URL配置*****************/
	private static final String WALLET_API_VERSION = "v3.0";	
	private static final String WALLET_REQ_BASE_URL_DEV = "http://192.168.8.185:805";
	private static final String WALLET_REQ_BASE_URL_TEST = "http://192.168.8.186:8105";
	private static final String WALLET_REQ_BASE_URL_INTERNALTEST = "https://internal.wallet-service.example";
	private static final String WALLET_REQ_BASE_URL_PRE = "https://pre.wallet-service.example";
	private static final String WALLET_REQ_BASE_URL_PRODUCT = "https://api.wallet-service.example";
	/**
	 * Holds whatever setWalletApiBaseUrls last stored and is null until then; the
	 * environment-based getters never read it.
	 */
	private static String WALLET_REQ_BASE_URL; 

	/*****************支付API-URL配置*****************/
	private static final String PAYMENT_API_VERSION = "v3.0";	
	private static final String PAY_REQ_BASE_URL_DEV = "http://192.168.8.185:805";
	private static final String PAY_REQ_BASE_URL_TEST = "http://192.168.8.186:8105";
	private static final String PAY_REQ_BASE_URL_INTERNALTEST = "https://internal.wallet-service.example";
	private static final String PAY_REQ_BASE_URL_PRE = "https://pre.wallet-service.example";
	private static final String PAY_REQ_BASE_URL_PRODUCT = "https://api.wallet-service.example";
	
	public static String getWalletApiVersion() {
		return WALLET_API_VERSION;
	}
	
	public static String getPaymentApiVersion() {
		return PAYMENT_API_VERSION;
	}
	
	/**
	 * 获取钱包的请求URL
	 */
	public static String getWalletApiBaseUrl(){
		// Stays null only when ENV is null, since every enum constant has a branch below.
		String baseurl=null;
		if(ENV == Environment.DEVELOPMENT){
			baseurl= WALLET_REQ_BASE_URL_DEV;
		}else if(ENV == Environment.TEST){
			baseurl= WALLET_REQ_BASE_URL_TEST;
		}else if(ENV == Environment.PRE){
			baseurl= WALLET_REQ_BASE_URL_PRE;
		}else if(ENV == Environment.PRODUCT){
			baseurl= WALLET_REQ_BASE_URL_PRODUCT;
		}else if(ENV == Environment.INTERNALTEST){
			baseurl= WALLET_REQ_BASE_URL_INTERNALTEST;
		}
		return baseurl;
	}
	/**
	 * 获取通过setWalletApiBaseUrls设置的钱包请求URL
	 */
	public static String getWalletApiBaseUrls(){
		return WALLET_REQ_BASE_URL;
	}
	public static void setWalletApiBaseUrls(String url){
		WALLET_REQ_BASE_URL = url;
	}
	/**
	 * 获取支付请求的URL
	 */
	public static String getPaymentApiBaseUrl(){
		String baseurl=null;
		if(ENV == Environment.DEVELOPMENT){
			baseurl = PAY_REQ_BASE_URL_DEV;
		}else if(ENV == Environment.TEST){
			baseurl = PAY_REQ_BASE_URL_TEST;
		}else if(ENV == Environment.PRE){
			baseurl = PAY_REQ_BASE_URL_PRE;
		}else if(ENV == Environment.PRODUCT){
			baseurl = PAY_REQ_BASE_URL_PRODUCT;
		}else if(ENV == Environment.INTERNALTEST){
			baseurl = PAY_REQ_BASE_URL_INTERNALTEST;
		}
		return baseurl;
	}
	
	/**
	 * Maps the integer code to an environment. Here 2 is PRODUCT and 3 is PRE, which differs from
	 * the enum's declaration order. Any other value, such as 5 or -1, leaves the current
	 * environment unchanged.
	 */
	public static void setEnvironment(int environment){
		if(environment == 0){
			setCurrentEnv(Environment.DEVELOPMENT);
		}else if(environment == 1){
			 setCurrentEnv(Environment.TEST);
		}else if(environment == 2){
			 setCurrentEnv(Environment.PRODUCT);
		}else if(environment == 3){
			 setCurrentEnv(Environment.PRE);
		}else if(environment == 4){
			 setCurrentEnv(Environment.INTERNALTEST);
		}
	}
}
