/*
 * Wraps one CardInfo object for passing between screens; the getter returns the stored reference
 * itself, so changes made through it alter this extra's card.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.wallet.model.CardInfo;

/**
 * 携带银行卡信息的Intent
 */
public class CardInfoExtra extends BaseExtra {
	private CardInfo cardinfo;

	public CardInfoExtra(CardInfo inCardInfo) {
		this.cardinfo = inCardInfo;
	}

	public CardInfo getCardInfo() {
		return cardinfo;
	}

	public void setCardInfo(CardInfo inCardInfo) {
		this.cardinfo = inCardInfo;
	}
}
