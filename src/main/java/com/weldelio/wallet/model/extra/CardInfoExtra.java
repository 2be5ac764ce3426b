/*
 * Holds one CardInfo for passing between screens as an intent extra; the constructor or setter
 * stores it by reference, and serializing needs CardInfo to be Serializable too.
 */
package com.weldelio.wallet.model.extra;

import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.extra.base.BaseExtra;

/**
 * 用于传递 银行卡信息的Extra  
 * 
 *
 */
public class CardInfoExtra extends BaseExtra {
	
	private CardInfo cardinfo;
	
	public CardInfoExtra(CardInfo inCardInfo) {
		this.cardinfo=inCardInfo;
	}
	
	public CardInfo getCardInfo(){
		return this.cardinfo;
	}
	
	public void setCardInfo(CardInfo inCardInfo){
		this.cardinfo=inCardInfo;
	}


}
