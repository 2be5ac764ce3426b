/*
 * Holds a user's profile and verification record: name, phone numbers, ID number, company,
 * business and resident city ids and addresses, four document photos each with a matching key, a
 * version, a review status and an auth status. Unlike the CheckUtils-based models beside it, every
 * getter returns the stored value unchanged. Any field can therefore be null, and callers must
 * check before use. toString lists every field.
 */
package com.weldelio.common.model;

/**
 * 获取用户个人信息实体
 *
 */
public class GetUserMessageResult {
    private String name;
    private String mobile;
    private String idNo;
    private String companyName;
    /**
     * The field keeps the "Ctiy" spelling, and so do getBusinessAddressCtiyId and
     * setBusinessAddressCtiyId. Renaming it means renaming all three together.
     */
    private String businessAddressCtiyId;
    private String telephone;
    private String residentCityId;

    private String businessAddress;// 经营地址
    private String residentAddress; // 居住地址

    /**
     * Each of the four document photos has a companion Key field below: businessPhotoKey,
     * shopFrontKey, driverLicenceKey and operatingPermitsKey. A photo and its key are stored
     * independently, so setting one does not update the other.
     */
    private String businessPhoto;// 营业执照
    private String shopFront; // 店门照片
    private String driverLicence;
    private String operatingPermits; // 从业资格证

    /**
     * Stored and returned as text; nothing here compares or increments it.
     */
    private String version;

    private String businessPhotoKey;
    private String shopFrontKey;
    private String driverLicenceKey;
    private String operatingPermitsKey;
    private String status;//状态 0未审核 1审核中 2失败 3审核成功
    /**
     * Separate from status. Neither is derived from the other here, so the two can disagree.
     */
    private String authStatus;//认证状态

    public String getAuthStatus() {
		return authStatus;
	}


	public void setAuthStatus(String authStatus) {
		this.authStatus = authStatus;
	}


	public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBusinessAddressCtiyId() {
        return businessAddressCtiyId;
    }

    public void setBusinessAddressCtiyId(String businessAddressCtiyId) {
        this.businessAddressCtiyId = businessAddressCtiyId;
    }

    /**
     * telephone is a separate field from mobile; neither getter falls back to the other.
     */
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getResidentCityId() {
        return residentCityId;
    }

    public void setResidentCityId(String residentCityId) {
        this.residentCityId = residentCityId;
    }

    public String getBusinessPhoto() {
        return businessPhoto;
    }

    public void setBusinessPhoto(String businessPhoto) {
        this.businessPhoto = businessPhoto;
    }

    public String getShopFront() {
        return shopFront;
    }

    public void setShopFront(String shopFront) {
        this.shopFront = shopFront;
    }

    public String getDriverLicence() {
        return driverLicence;
    }

    public void setDriverLicence(String driverLicence) {
        this.driverLicence = driverLicence;
    }

    public String getOperatingPermits() {
        return operatingPermits;
    }

    public void setOperatingPermits(String operatingPermits) {
        this.operatingPermits = operatingPermits;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    /**
     * residentAddress pairs with residentCityId, and businessAddress pairs with
     * businessAddressCtiyId. Each value is set separately, so a city id may not match its address.
     */
    public String getResidentAddress() {
        return residentAddress;
    }

    public void setResidentAddress(String residentAddress) {
        this.residentAddress = residentAddress;
    }

    public String getBusinessPhotoKey() {
        return businessPhotoKey;
    }

    public void setBusinessPhotoKey(String businessPhotoKey) {
        this.businessPhotoKey = businessPhotoKey;
    }

    public String getShopFrontKey() {
        return shopFrontKey;
    }

    public void setShopFrontKey(String shopFrontKey) {
        this.shopFrontKey = shopFrontKey;
    }

    public String getDriverLicenceKey() {
        return driverLicenceKey;
    }

    public void setDriverLicenceKey(String driverLicenceKey) {
        this.driverLicenceKey = driverLicenceKey;
    }

    public String getOperatingPermitsKey() {
        return operatingPermitsKey;
    }

    public void setOperatingPermitsKey(String operatingPermitsKey) {
        this.operatingPermitsKey = operatingPermitsKey;
    }

    /**
     * Returns the raw code string, for example "3" for a successful review according to the field
     * note. The value can be null, so compare with "3".equals(status) rather than status.equals.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Builds the text field by field with quotes around each value, so a null name prints as
     * name='null'.
     */
    @Override
    public String toString() {
        return "GetUserMessageResult{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", idNo='" + idNo + '\'' +
                ", companyName='" + companyName + '\'' +
                ", businessAddressCtiyId='" + businessAddressCtiyId + '\'' +
                ", telephone='" + telephone + '\'' +
                ", residentCityId='" + residentCityId + '\'' +
                ", businessAddress='" + businessAddress + '\'' +
                ", residentAddress='" + residentAddress + '\'' +
                ", businessPhoto='" + businessPhoto + '\'' +
                ", shopFront='" + shopFront + '\'' +
                ", driverLicence='" + driverLicence + '\'' +
                ", operatingPermits='" + operatingPermits + '\'' +
                ", version='" + version + '\'' +
                ", businessPhotoKey='" + businessPhotoKey + '\'' +
                ", shopFrontKey='" + shopFrontKey + '\'' +
                ", driverLicenceKey='" + driverLicenceKey + '\'' +
                ", operatingPermitsKey='" + operatingPermitsKey + '\'' +
                ", status='" + status + '\'' +
                ", authStatus='" + authStatus + '\'' +
                '}';
    }
}
