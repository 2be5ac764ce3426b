/*
 * Carries one order's data as plain mutable properties: about thirty text fields plus an int
 * environment, each with a getter and a setter. Setters store whatever they are given without
 * checks. Every String getter passes the stored value through CheckUtils.isEmpty and returns "" in
 * its place when that check flags it. Amounts, times and flags are all kept as text, and nothing
 * here parses them. toString reads the fields directly, so it shows the raw stored values and
 * leaves several fields out.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

public class OrderInfo {

	private String moblie;
	private String businessOrderId;
	private String transportOrderId;
	private String orderMoney;
	private String reMark;
	private String transactionType;
	private String headImgUrl;
	private String headImgKey;
	private String useName;
	private String useMobile;
	private String createTime;
	private String type;
	private String succFlag;
	private String resultMsg;
	private String outUserId;
	private String inUserId;
	private String notifyUrl;
	private String paymentOrderId;
	private String expireTime;
	private String actionType;
	private String incOrDec;
	private String payTime;
	private String reTime;
	private String finishTime;
	private String tgTime;
	private String splitinfo; // 分账详情
	/**
	 * The only non-text field: as an int it defaults to 0, and its getter returns it unchanged
	 * with no empty substitution.
	 */
	private int environment;
	private String merPrivateKey;//商户私钥
	private String publicKey;//公钥
	private String merchantId;
	private String gameInfo; // 游戏属性
	/**
	 * Leaves every String field null and environment at 0 until the setters are called.
	 */
	public OrderInfo() {

	}

	 

	/**
	 * Shows the pattern every String getter shares: it returns "" whenever CheckUtils.isEmpty
	 * flags the stored value, and otherwise the value itself; moblie is the property name these
	 * accessors expose, spelled as it stands.
	 */
	public String getMoblie() {
		return CheckUtils.isEmpty(moblie) ? "" : moblie;
	}



	public void setMoblie(String moblie) {
		this.moblie = moblie;
	}



	public String getPublicKey() {
		return CheckUtils.isEmpty(publicKey) ? "" : publicKey;
	}



	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}



	/**
	 * Like the other getters, an unset key and a key that CheckUtils.isEmpty flags both read back
	 * as "", so a caller cannot tell the two apart.
	 */
	public String getMerPrivateKey() {
		return CheckUtils.isEmpty(merPrivateKey) ? "" : merPrivateKey;
	}



	public void setMerPrivateKey(String merPrivateKey) {
		this.merPrivateKey = merPrivateKey;
	}



	/**
	 * Returned exactly as stored, and 0 until setEnvironment is called.
	 */
	public int getEnvironment() {
		return environment;
	}



	public void setEnvironment(int environment) {
		this.environment = environment;
	}



	public String getSplitinfo() {
		return  CheckUtils.isEmpty(splitinfo) ? "" : splitinfo;
	}

	public void setSplitinfo(String splitinfo) {
		this.splitinfo = splitinfo;
	}

	public String getBusinessOrderId() {
		return CheckUtils.isEmpty(businessOrderId) ? "" : businessOrderId;
	}

	public void setBusinessOrderId(String strBusinessOrderId) {
		businessOrderId = strBusinessOrderId;
	}

	public String getTransportOrderId() {
		return CheckUtils.isEmpty(transportOrderId) ? "" : transportOrderId;
	}

	public void setTransportOrderId(String strTransportOrderId) {
		transportOrderId = strTransportOrderId;
	}

	/**
	 * The amount is text and is returned as given, so "12.50" comes back as "12.50"; nothing here
	 * checks that it is numeric or rounds it.
	 */
	public String getOrderMoney() {
		return CheckUtils.isEmpty(orderMoney) ? "" : orderMoney;
	}

	/**
	 * Stores the argument as is, including null or an empty string; the getter masks such values
	 * on read, not here.
	 */
	public void setOrderMoney(String strOrderMoney) {
		orderMoney = strOrderMoney;
	}

	public String getReMark() {
		return CheckUtils.isEmpty(reMark) ? "" : reMark;
	}

	public void setReMark(String strReMark) {
		reMark = strReMark;
	}

	public String getTransactionType() {
		return CheckUtils.isEmpty(transactionType) ? "" : transactionType;
	}

	public void setTransactionType(String strTransactionType) {
		transactionType = strTransactionType;
	}

	public String getHeadImgUrl() {
		return CheckUtils.isEmpty(headImgUrl) ? "" : headImgUrl;
	}

	public void setHeadImgUrl(String strHeadImgUrl) {
		headImgUrl = strHeadImgUrl;
	}
	public String getHeadImgKey() {
		return CheckUtils.isEmpty(headImgKey) ? "" : headImgKey;
	}

	public void setHeadImgKey(String strHeadImgKey) {
		headImgKey = strHeadImgKey;
	}

	public String getUseName() {
		return CheckUtils.isEmpty(useName) ? "" : useName;
	}

	public void setUseName(String strUseName) {
		useName = strUseName;
	}

	/**
	 * Times are kept as text in whatever format the caller supplies; no parsing and no order among
	 * createTime, payTime and finishTime is enforced.
	 */
	public String getCreateTime() {
		return CheckUtils.isEmpty(createTime) ? "" : createTime;
	}

	public void setCreateTime(String strCreateTime) {
		createTime = strCreateTime;
	}

	public String getType() {
		return CheckUtils.isEmpty(type) ? "" : type;
	}

	public void setType(String strType) {
		type = strType;
	}

	public String getSuccFlag() {
		return CheckUtils.isEmpty(succFlag) ? "" : succFlag;
	}

	public void setSuccFlag(String strSuccFlag) {
		succFlag = strSuccFlag;
	}

	public String getResultMsg() {
		return CheckUtils.isEmpty(resultMsg) ? "" : resultMsg;
	}

	public void setResultMsg(String strResultMsg) {
		resultMsg = strResultMsg;
	}

	public String getOutUserId() {
		return CheckUtils.isEmpty(outUserId) ? "" : outUserId;
	}

	public void setOutUserId(String strOutUserId) {
		outUserId = strOutUserId;
	}

	public String getInUserId() {
		return CheckUtils.isEmpty(inUserId) ? "" : inUserId;
	}

	public void setInUserId(String strInUserId) {
		inUserId = strInUserId;
	}

	public String getNotifyUrl() {
		return CheckUtils.isEmpty(notifyUrl) ? "" : notifyUrl;
	}

	public void setNotifyUrl(String strNotifyUrl) {
		notifyUrl = strNotifyUrl;
	}

	public String getPaymentOrderId() {
		return CheckUtils.isEmpty(paymentOrderId) ? "" : paymentOrderId;
	}

	public void setPaymentOrderId(String strPaymentOrderId) {
		paymentOrderId = strPaymentOrderId;
	}

	public String getExpireTime() {
		return CheckUtils.isEmpty(expireTime) ? "" : expireTime;
	}

	public void setExpireTime(String strExpireTime) {
		expireTime = strExpireTime;
	}

	public String getActionType() {
		return CheckUtils.isEmpty(actionType) ? "" : actionType;
	}

	public void setActionType(String strActionType) {
		actionType = strActionType;
	}

	public String getIncOrDec() {
		return CheckUtils.isEmpty(incOrDec) ? "" : incOrDec;
	}

	public void setIncOrDec(String strIncOrDec) {
		incOrDec = strIncOrDec;
	}

	public String getPayTime() {
		return CheckUtils.isEmpty(payTime) ? "" : payTime;
	}

	public void setPayTime(String strPayTime) {
		payTime = strPayTime;
	}

	public String getFinishTime() {
		return CheckUtils.isEmpty(finishTime) ? "" : finishTime;
	}

	public void setFinishTime(String strFinishTime) {
		finishTime = strFinishTime;
	}

	public String getReTime() {
		return CheckUtils.isEmpty(reTime) ? "" : reTime;
	}

	public void setReTime(String strReTime) {
		reTime = strReTime;
	}

	public String getTgTime() {
		return CheckUtils.isEmpty(tgTime) ? "" : tgTime;
	}

	public void setTgTime(String strTgTime) {
		tgTime = strTgTime;
	}

	public String getUseMobile() {
		return CheckUtils.isEmpty(useMobile) ? "" : useMobile;
	}

	public void setUseMobile(String useMobile) {
		this.useMobile = useMobile;
	}
	
	/**
	 * Same empty-to-"" rule as the other getters, written on one line.
	 */
	public String getGameInfo() {
		return CheckUtils.isEmpty(gameInfo) ? "" : gameInfo;}
	public void setGameInfo(String gameInfo) {this.gameInfo = gameInfo;}


	public String getMerchantId() {
		return CheckUtils.isEmpty(merchantId) ? "" : merchantId;
	}



	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}



	/**
	 * Built from the raw fields rather than the getters, so unset fields print as null; moblie,
	 * environment, merPrivateKey, publicKey, merchantId and gameInfo are not included.
	 */
	@Override
	public String toString() {
		return "OrderInfo [businessOrderId=" + businessOrderId
				+ ", transportOrderId=" + transportOrderId + ", orderMoney="
				+ orderMoney + ", reMark=" + reMark + ", transactionType="
				+ transactionType + ", headImgUrl=" + headImgUrl
				+ ", headImgKey=" + headImgKey + ", useName=" + useName
				+ ", useMobile=" + useMobile + ", createTime=" + createTime
				+ ", type=" + type + ", succFlag=" + succFlag + ", resultMsg="
				+ resultMsg + ", outUserId=" + outUserId + ", inUserId="
				+ inUserId + ", notifyUrl=" + notifyUrl + ", paymentOrderId="
				+ paymentOrderId + ", expireTime=" + expireTime
				+ ", actionType=" + actionType + ", incOrDec=" + incOrDec
				+ ", payTime=" + payTime + ", reTime=" + reTime
				+ ", finishTime=" + finishTime + ", tgTime=" + tgTime
				+ ", splitinfo=" + splitinfo + "]";
	}

	
}
