/*
 * Carries a list of wallet charge items on a paged event, so the inherited success and refresh
 * flags travel together with the loaded list.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.WalletChargeListItemInfo;
import com.weldelio.wallet.model.event.base.PageRequestEvent;

import java.util.List;

public class WalletChargeListRequestEvent extends PageRequestEvent {

	/**
	 * Package-private and unset until setListData is called, so getListData returns null by
	 * default.
	 */
	List<WalletChargeListItemInfo> listData;

	public List<WalletChargeListItemInfo> getListData() {
		return listData;
	}

	public void setListData(List<WalletChargeListItemInfo> listData) {
		this.listData = listData;
	}

	@Override
	public String toString() {
		return "WalletChargeListRequestEvent [listData=" + listData + "]";
	}

	
	
	
}
