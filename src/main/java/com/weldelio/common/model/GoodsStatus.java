/*
 * Maps cargo status codes "1" to "8", plus "" for the all-statuses entry, to enum constants that
 * carry a display text. A static LinkedHashMap filled in declaration order backs both code lookup
 * and the ordered list.
 */
package com.weldelio.common.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public enum GoodsStatus {

	DEFAULT("", "全部"),
	WAIT_BID("1", "待报价"),
	WAIT_DEAL("2", "待成交"),
	WAIT_PAY("3", "待支付"),
	WAIT_TRANSPORT("4", "待承运"),
	TRANSPORTING("5", "承运中"), 
	TRANSPORTED("6", "已承运"),
	DELETED("7", "已撤销"),
	SYS_DELETED("8", "系统撤销");
	
	private static LinkedHashMap<String, GoodsStatus> sGoodsStatus = new LinkedHashMap<String, GoodsStatus>();
	
	private String code;
	
	private String text;
	
	static {
		// Enum constants are built before this block runs, so getCode is ready here. Insertion
		// order fixes the list order returned by getGoodsStatusList: DEFAULT first, then "1"
		// through "8".
		sGoodsStatus.put(DEFAULT.getCode(), DEFAULT);
		sGoodsStatus.put(WAIT_BID.getCode(), WAIT_BID);
		sGoodsStatus.put(WAIT_DEAL.getCode(), WAIT_DEAL);
		sGoodsStatus.put(WAIT_PAY.getCode(), WAIT_PAY);
		sGoodsStatus.put(WAIT_TRANSPORT.getCode(), WAIT_TRANSPORT);
		sGoodsStatus.put(TRANSPORTING.getCode(), TRANSPORTING);
		sGoodsStatus.put(TRANSPORTED.getCode(), TRANSPORTED);
		sGoodsStatus.put(DELETED.getCode(), DELETED);
		sGoodsStatus.put(SYS_DELETED.getCode(), SYS_DELETED);
	}
	
	/**
	 * Returns null for a code that is not in the map, for example "9". The empty string "" returns
	 * DEFAULT.
	 */
	public static GoodsStatus getInstanceByCode(String code) {
		return sGoodsStatus.get(code);
	}
	
	private GoodsStatus(String code, String text) {
		this.code = code;
		this.text = text;
	}
	
	public static ArrayList<GoodsStatus> getGoodsStatusList() {
		ArrayList<GoodsStatus> data = new ArrayList<GoodsStatus>();
		Set<Map.Entry<String, GoodsStatus>> entrySet = sGoodsStatus.entrySet();
		Iterator<Map.Entry<String, GoodsStatus>> it = entrySet.iterator();
		while(it.hasNext()) {
			Map.Entry<String, GoodsStatus> e = it.next();
			data.add(e.getValue());
		}
		return data;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Changing code does not rekey the map, so getInstanceByCode keeps finding this constant under
	 * its original code.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	
}
