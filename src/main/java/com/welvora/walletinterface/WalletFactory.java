/*
 * Creates WalletInterFace objects, either by loading a class by name through reflection or by
 * constructing WalletRequest directly. Two of the methods first write a setting into
 * PaymentSdkCommonConfigs, so the order is configure, then construct.
 */
package com.welvora.walletinterface;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.platform.WalletRequest;

public class WalletFactory {

	/**
	 * @param ClassName
	 * @return WalletIf Instance
	 */
	public static WalletInterFace getInstance(String ClassName){
		WalletInterFace Walletif = null;
		try {
			// newInstance needs a no-argument constructor it can reach; any failure, including an
			// unknown name or a class that is not a WalletInterFace, prints the stack trace and
			// leaves null to be returned.
			Walletif =(WalletInterFace) (Class.forName(ClassName).newInstance());
		} catch (Exception e) {		 
			e.printStackTrace();
		}
		return Walletif;
	}
	
	/**
	 * 返回一个SDK对象
	 * @return WalletIf Instance
	 */
	public static WalletInterFace getInstance(){
		
		WalletInterFace Walletif = (WalletInterFace) new WalletRequest();
			
		return Walletif;
	}
	
	/**
	 * 返回一个SDK对象
	 * @return WalletIf Instance
	 */
	public static WalletInterFace getInstance(int environment){
		// This is called on the configuration class itself, not on the new object, and it runs
		// before that object is built.
		PaymentSdkCommonConfigs.setEnvironment(environment);
		WalletInterFace Walletif = (WalletInterFace) new WalletRequest();
			
		return Walletif;
	}
	
	/**
	 * 返回一个SDK对象
	 * @return WalletIf Instance
	 */
	public static WalletInterFace getInstanceUrl(String url){
		// Follows the same order as getInstance(int): the base URL goes into
		// PaymentSdkCommonConfigs first, then the WalletRequest is constructed.
		PaymentSdkCommonConfigs.setWalletApiBaseUrls(url);
		WalletInterFace Walletif = (WalletInterFace) new WalletRequest();
			
		return Walletif;
	}
}
