/*
 * Holds one cargo listing's details: ids, status, counters, release time, origin and destination
 * as city ids, three region levels and free-text detail. It also holds goods and truck attributes,
 * payment and loading terms, receiver, fees and flags. Every value is a String, including counts,
 * weights and fees, so callers parse them as needed. Only departDetail, destinationDetail and
 * packingStyle have setters. The rest are read-only here and are returned as stored, possibly
 * null.
 */
package com.weldelio.common.model;

import java.io.Serializable;

// 货源详情

public class GoodsDetailInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable while field changes
	 * stay compatible. Changing this number breaks deserialization of those instances.
	 */
	private static final long serialVersionUID = -4876041414629927829L;

	private String goodsId; //货源ID
	private String ownerId; //货主ID
	/**
	 * These codes match GoodsStatus codes "1" to "8". GoodsStatus.getInstanceByCode(getStatus())
	 * gives the enum constant, or null for a code outside that set.
	 */
	private String status; //货源状态；1:待报价 2:待成交 3.待支付 4:待承运 5:承运中 6:已承运 7:已撤销 8:系统撤销
	private String serialNo; //编号
	private String scanNum; //货源浏览量
	private String quotesNum; //报价总数
	private String releaseTime; //发布时间
	/**
	 * City ids sit beside depart1 to depart3 and destination1 to destination3. Nothing here checks
	 * that the levels agree with the id.
	 */
	private String departCityId; //出发城市
	private String destinationCityId; //目的地城市
	
	private String departDetail; //出发详细地址
	private String destinationDetail; //目的地详细地址
	private String packingStyle; //包装类型

	private String depart1; //出发地1级
	private String depart2; //出发地2级
	private String depart3; //出发地3级
	private String destination1; //目的地1级
	private String destination2; //目的地2级
	private String destination3; //目的地3级
	private String weight; //货物重量
	private String category; //货物种类
	private String truckType; //车型
	private String truckLength; //车长
	/**
	 * Kept as the code string, for example "1" or "2" per the note. No enum or check applies here,
	 * so an unknown code passes through unchanged.
	 */
	private String payStyle; //货款支付方式 1货到付款 2提货付款
	private String loadType; //装卸货方式
	private String loadDate; //装货日期
	private String volume; //货物体积
	private String receiver; //收货人姓名
	private String receiverMobile; //收货人电话
	private String remark; //备注
	/**
	 * Fee amounts are kept as text; no parsing or rounding happens in this class.
	 */
	private String acceptedFee; //承运费
	private String agencyFee; //服务费(服务费)
	private String loadAddress; //装货地址
	/**
	 * isFeeManaged and isGuaranteed are strings, not booleans. Their getters return the raw text,
	 * so compare by content rather than treating them as true or false.
	 */
	private String isFeeManaged; //是否费用代收
	private String isGuaranteed;//是否保证金担保
	private String version; // 版本号
	private String goodsSource; // 车货来源 车货/货车

	private String finishTime; //最短时效

	public String getDepartDetail() {
		return departDetail;
	}

	public void setDepartDetail(String departDetail) {
		this.departDetail = departDetail;
	}

	public String getDestinationDetail() {
		return destinationDetail;
	}

	public void setDestinationDetail(String destinationDetail) {
		this.destinationDetail = destinationDetail;
	}

	public String getPackingStyle() {
		return packingStyle;
	}

	public void setPackingStyle(String packingStyle) {
		this.packingStyle = packingStyle;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public String getStatus() {
		return status;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public String getScanNum() {
		return scanNum;
	}

	public String getQuotesNum() {
		return quotesNum;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public String getDepart1() {
		return depart1;
	}

	public String getDepartCityId() {
		return departCityId;
	}

	public String getDepart2() {
		return depart2;
	}

	public String getDepart3() {
		return depart3;
	}

	public String getDestinationCityId() {
		return destinationCityId;
	}

	public String getDestination1() {
		return destination1;
	}

	public String getDestination2() {
		return destination2;
	}

	public String getDestination3() {
		return destination3;
	}

	public String getWeight() {
		return weight;
	}

	public String getCategory() {
		return category;
	}

	public String getTruckType() {
		return truckType;
	}

	public String getTruckLength() {
		return truckLength;
	}

	public String getPayStyle() {
		return payStyle;
	}

	public String getLoadType() {
		return loadType;
	}

	public String getLoadDate() {
		return loadDate;
	}

	public String getVolume() {
		return volume;
	}

	public String getReceiver() {
		return receiver;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getRemark() {
		return remark;
	}

	public String getAcceptedFee() {
		return acceptedFee;
	}

	public String getAgencyFee() {
		return agencyFee;
	}

	public String getLoadAddress() {
		return loadAddress;
	}

	public String getIsFeeManaged() {
		return isFeeManaged;
	}

	public String getIsGuaranteed() {
		return isGuaranteed;
	}

	public String getVersion() {
		return version;
	}

	public String getGoodsSource() {
		return goodsSource;
	}

	/**
	 * Prints every field, with departDetail, destinationDetail and packingStyle last. A new field
	 * must be added here by hand to appear in the output.
	 */
	@Override
	public String toString() {
		return "GoodsDetailInfo [goodsId=" + goodsId + ", ownerId=" + ownerId + ", status=" + status + ", serialNo="
				+ serialNo + ", scanNum=" + scanNum + ", quotesNum=" + quotesNum + ", releaseTime=" + releaseTime
				+ ", departCityId=" + departCityId + ", destinationCityId=" + destinationCityId + ", depart1=" + depart1
				+ ", depart2=" + depart2 + ", depart3=" + depart3 + ", destination1=" + destination1 + ", destination2="
				+ destination2 + ", destination3=" + destination3 + ", weight=" + weight + ", category=" + category
				+ ", truckType=" + truckType + ", truckLength=" + truckLength + ", payStyle=" + payStyle + ", loadType="
				+ loadType + ", loadDate=" + loadDate + ", volume=" + volume + ", receiver=" + receiver
				+ ", receiverMobile=" + receiverMobile + ", remark=" + remark + ", acceptedFee=" + acceptedFee
				+ ", agencyFee=" + agencyFee + ", loadAddress=" + loadAddress + ", isFeeManaged=" + isFeeManaged
				+ ", isGuaranteed=" + isGuaranteed + ", version=" + version + ", goodsSource=" + goodsSource
				+ ", finishTime=" + finishTime + ", departDetail=" + departDetail + ", destinationDetail="
				+ destinationDetail + ", packingStyle=" + packingStyle + "]";
	}

}
