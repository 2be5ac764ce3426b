/*
 * Carries a card type integer and a CreateOrder model that setData builds from a JSONObject
 * through Gson; getData returns the parsed model, not the JSON.
 */
package com.weldelio.wallet.model.event;

import com.google.gson.Gson;
import com.weldelio.wallet.model.CreateOrder;
import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class CreateOrderEvent extends BaseEvent {

	/**卡类型*/
    private int cardType;
    private CreateOrder mData;
    
	public CreateOrderEvent() {
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}
	
	/**
	 * data.toString() runs first, so a null argument throws a NullPointerException. A new Gson is
	 * built on each call, and each successful call replaces the earlier CreateOrder.
	 */
	public void setData(JSONObject data) {
		Gson gson = new Gson();
		this.mData = gson.fromJson(data.toString(), CreateOrder.class);
	}

	public CreateOrder getData() {
		return mData;
	}

	@Override
	public String toString() {
		return "CreateOrderEvent [mData=" + mData + "]";
	}

	
}
