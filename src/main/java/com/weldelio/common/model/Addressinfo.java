package com.weldelio.common.model;

import java.io.Serializable;

/**
 * 发货、收货的地址信息
 */
public class Addressinfo implements Serializable {
	
	/**
	 * The UID is fixed. Changing it stops objects serialized with this value from being read back.
	 */
	private static final long serialVersionUID = -7060210544600467890L;

	/* 发货地数据 */
	private String secondcityname 		= 		"";
	/**
	 * Fields without a trailing underscore hold the departure side. Their namesakes ending in "_"
	 * hold the same data for the destination, and the two groups are set independently.
	 */
	private String secondCityid 		= 		"";
	private String departCityId 		= 		"";
	/**
	 * Longitude and latitude are kept as text, so callers must parse them before using them as
	 * numbers.
	 */
	private String departLng			=		"";
	private String departLat			=		"";
	private String address 			= 		"";
	private String addressDetail		= 		"";
	private String name				=		"";
	private String phone				=		"";

	
	/* 目的地数据 */
	private String secondcityname_		= 		"";
	private String secondCityid_ 		= 		"";
	private String destinationCityId 	= 		"";
	private String destinationLng		=		"";
	private String destinationLat		=		"";
	private String address_ 			= 		"";
	private String addressDetail_ 		= 		"";
	private String name_				=		"";
	private String phone_				=		"";
	/**
	 * @return the secondCityid
	 */
	public String getSecondCityid() {
		// Every getter in this class turns null into "". Callers never get null, even after a
		// setter stored null.
		return secondCityid==null?"":secondCityid;
	}
	/**
	 * @param secondCityid the secondCityid to set
	 */
	public void setSecondCityid(String secondCityid) {
		// Setters store the value as given, including null, and leave the mapping to "" to the
		// getters.
		this.secondCityid = secondCityid;
	}
	
	/**
	 * @return the secondCityid_
	 */
	public String getSecondCityid_() {
		return secondCityid_==null?"":secondCityid_;
	}
	/**
	 * @param secondCityid_ the secondCityid_ to set
	 */
	public void setSecondCityid_(String secondCityid_) {
		this.secondCityid_ = secondCityid_;
	}
	
	/**
	 * @return the address
	 */
	public String getAddress() {
		return address==null?"":address;
	}
	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	
	/**
	 * @return the addressDetail
	 */
	public String getAddressDetail() {
		return addressDetail==null?"":addressDetail;
	}
	/**
	 * @param addressDetail the addressDetail to set
	 */
	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name==null?"":name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone==null?"":phone;
	}
	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	/**
	 * @return the departCityId
	 */
	public String getDepartCityId() {
		return departCityId==null?"":departCityId;
	}
	/**
	 * @param departCityId the departCityId to set
	 */
	public void setDepartCityId(String departCityId) {
		this.departCityId = departCityId;
	}
	
	/**
	 * @return the departLng
	 */
	public String getDepartLng() {
		return departLng==null?"":departLng;
	}
	/**
	 * @param departLng the departLng to set
	 */
	public void setDepartLng(String departLng) {
		this.departLng = departLng;
	}
	
	/**
	 * @return the departLat
	 */
	public String getDepartLat() {
		return departLat==null?"":departLat;
	}
	/**
	 * @param departLat the departLat to set
	 */
	public void setDepartLat(String departLat) {
		this.departLat = departLat;
	}
	
	
	/**
	 * @return the address_
	 */
	public String getAddress_() {
		return address_==null?"":address_;
	}
	/**
	 * @param address_ the address_ to set
	 */
	public void setAddress_(String address_) {
		this.address_ = address_;
	}
	
	
	/**
	 * @return the addressDetail_
	 */
	public String getAddressDetail_() {
		return addressDetail_==null?"":addressDetail_;
	}
	/**
	 * @param addressDetail_ the addressDetail_ to set
	 */
	public void setAddressDetail_(String addressDetail_) {
		this.addressDetail_ = addressDetail_;
	}
	
	/**
	 * @return the name_
	 */
	public String getName_() {
		return name_==null?"":name_;
	}
	/**
	 * @param name_ the name_ to set
	 */
	public void setName_(String name_) {
		this.name_ = name_;
	}
	
	/**
	 * @return the phone_
	 */
	public String getPhone_() {
		return phone_==null?"":phone_;
	}
	/**
	 * @param phone_ the phone_ to set
	 */
	public void setPhone_(String phone_) {
		this.phone_ = phone_;
	}
	
	/**
	 * @return the destinationCityId
	 */
	public String getDestinationCityId() {
		return destinationCityId==null?"":destinationCityId;
	}
	/**
	 * @param destinationCityId the destinationCityId to set
	 */
	public void setDestinationCityId(String destinationCityId) {
		this.destinationCityId = destinationCityId;
	}
	
	/**
	 * @return the destinationLng
	 */
	public String getDestinationLng() {
		return destinationLng==null?"":destinationLng;
	}
	/**
	 * @param destinationLng the destinationLng to set
	 */
	public void setDestinationLng(String destinationLng) {
		this.destinationLng = destinationLng;
	}
	
	/**
	 * @return the destinationLat
	 */
	public String getDestinationLat() {
		return destinationLat==null?"":destinationLat;
	}
	/**
	 * @param destinationLat the destinationLat to set
	 */
	public void setDestinationLat(String destinationLat) {
		this.destinationLat = destinationLat;
	}
	
	/**
	 * @return the secondcityname
	 */
	public String getSecondcityname() {
		return secondcityname==null?"":secondcityname;
	}
	/**
	 * @param secondcityname the secondcityname to set
	 */
	public void setSecondcityname(String secondcityname) {
		this.secondcityname = secondcityname;
	}
	
	/**
	 * @return the secondcityname_
	 */
	public String getSecondcityname_() {
		return secondcityname_==null?"":secondcityname_;
	}
	/**
	 * @param secondcityname_ the secondcityname_ to set
	 */
	public void setSecondcityname_(String secondcityname_) {
		this.secondcityname_ = secondcityname_;
	}
	@Override
	public String toString() {
		// toString prints the raw fields, so a field set to null shows as "null" here although its
		// getter returns "".
		return "Addressinfo [发货secondcityname=" + secondcityname + ", secondCityid="
				+ secondCityid + ", departCityId=" + departCityId
				+ ", departLng=" + departLng + ", departLat=" + departLat
				+ ", address=" + address + ", addressDetail=" + addressDetail
				+ ", name=" + name + ", phone=" + phone
				+ ":::::::: 收货secondcityname_=" + secondcityname_
				+ ", secondCityid_=" + secondCityid_ + ", destinationCityId="
				+ destinationCityId + ", destinationLng=" + destinationLng
				+ ", destinationLat=" + destinationLat + ", address_="
				+ address_ + ", addressDetail_=" + addressDetail_ + ", name_="
				+ name_ + ", phone_=" + phone_ + "]";
	}	
}
