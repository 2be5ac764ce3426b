/*
 * Creates payment interface instances, optionally first changing the process-wide environment or
 * wallet URL held in PaymentSdkCommonConfigs.
 */
package com.welvora.payinterface;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.platform.PayRequest;

/**
 * 生成实例工厂
 * 
 */
public class PayFactory {
	/**
	 * 通过类名反射创建实例，失败时返回null。
	 * 
	 * @param ClassName
	 */
	public static PayInterFace getInstance(String ClassName) {
		PayInterFace payif = null;
		try {
			// Needs a class that implements PayInterFace and has an accessible no-argument
			// constructor; a missing class, failed construction or failed cast is caught and
			// yields null.
			payif = (PayInterFace) Class.forName(ClassName).newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return payif;
	}

	/**
	 * 如不需要修改环境路径，则直接默认为正式环境，无需用户设置。
	 */
	public static PayInterFace getInstance() {
		PayInterFace payif = new PayRequest();
		return payif;
	}

	/**
	 * 0:开发环境 1：测试环境，2：正式环境，3：预生产环境，4：内部测试环境
	 * @param environment 开发者设置
	 */
	public static PayInterFace getInstance(int environment) {
	    // Changes the static environment for the whole process, not just for the instance returned
	    // here.
	    PaymentSdkCommonConfigs.setEnvironment(environment);
		PayInterFace payif = new PayRequest();
		return payif;
	}
	/**
	 * 设置钱包请求URL后创建实例
	 * @param url
	 */
	public static PayInterFace getInstanceUrl(String url) {
	    PaymentSdkCommonConfigs.setWalletApiBaseUrls(url);
	    PayInterFace payif = new PayRequest();
	    return payif;
    }
	
}
