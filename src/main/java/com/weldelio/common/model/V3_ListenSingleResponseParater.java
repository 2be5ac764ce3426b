/*
 * Carries one shipment listing: route, owner contact and rating, load date, fees, truck ids, cargo
 * size, flags and activity badge images, all held as strings. Most getters return the stored value
 * unchanged, possibly null. Only isShow, isCall, goodsName and orderId get a default when
 * StringUtils reports them blank. No parsing or validation happens here, so numeric and coded
 * values pass through exactly as given.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.StringUtils;

/**
 * Description:首页获取司机听单
 */

public class V3_ListenSingleResponseParater {

    /**
     * 货源类型 10：集团货源，20：物流货源
     */
    private String sourceType;

    /**
     * 货主司机实名电话
     */
    private String realOwnerMobile;

    /**
     * 货主司机实名姓名
     */
    private String realOwnerName;

    /**
     * 业务单ID
     */
    private String orderId;

    /**
     * 出发地 -->位置 000000
     */
    private String depart;

    /**
     * 目的地-->位置 000000
     */
    private String destination;

    /**
     * 是否内部单（0：否，1：是）
     */
    private String isInner;

    /**
     * 货主图像Url
     */
    private String iconURL;

    /**
     * 货主图像Key
     */
    private String iconKey;

    /**
     * 货主评论等级(0-20)
     */
    private String ownerCommentLevel;

    /**
     * 装货时间
     */
    private String loadDate;

    /**
     * 货物结算方式   1-》人工运费   2-->在线支付
     */
    private String payStyle;

    /**
     * 中介费用
     */
    private String agencyFee;

    /**
     * 货物运费
     */
    private String freightFee;

    /**
     * 货物类型ID
     */
    private String truckTypeId;

    /**
     * 货物车长ID
     */
    private String truckLengthId;

    /**
     * 距离
     */
    private String distance;

    /**
     * 出发地距离
     */
    private String departDistance;

    /**
     * 版本
     */
    private String version;

    /**
     * 订单内容
     */
    private String listenSingleContent;

    /**
     * 发单时间
     */
    private String createTime;

    /**
     * 费用是否托管(0:未托管;1:已托管)
     */
    private String feeManagedStatus;

    /**
     * 货主ID
     */
    private String ownerId;

    /**
     * 货主电话
     */
    private String ownerMobile;

    /**
     * 货主名字
     */
    private String ownerName;
    /**
     * 是否可拼单（1可拼，0：不可拼）
     */
    private String isCarpool;
    /**
     * 货物名称
     */
    private String goodsName;
    /**
     * 可否和乘客打电话（0:可拨打，1：不可拨打）
     */
    private String isCall;
    /**
     * 总重量（KG）
     */
    private String weight;
    /**
     * 体积（立方米）
     */
    private String volume;
    /**
     * 是否显示  1显示 0不显示
     */
    private String isShow;
    /**
     * 活动图标key
     */
    private String activityLconKey;
    /**
     * 活动图标地址
     */
    private String activitiLconUrl;
    /**
     * 活动标签key
     */
    private String activityLabelKey;
    /**
     * 活动标签地址
     */
    private String activityLabelUrl;

    /**
     * A blank isShow becomes "0", which the field comment defines as not shown, so a missing flag
     * reads as hidden.
     */
    public String getIsShow() {
        return StringUtils.isBlank(isShow) ? "0" : isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    /**
     * A blank isCall also becomes "0", which per the field comment means calling is allowed, so a
     * missing flag reads as callable.
     */
    public String getIsCall() {
        return StringUtils.isBlank(isCall) ? "0" : isCall;
    }

    public void setIsCall(String isCall) {
        this.isCall = isCall;
    }

    /**
     * Weight and volume are returned as stored, possibly null, with no numeric parsing, so any
     * arithmetic on them must parse and null-check first.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Returned raw, so a missing flag is null rather than "0"; a carpool check has to compare
     * against "1".
     */
    public String getIsCarpool() {
        return isCarpool;
    }

    public void setIsCarpool(String isCarpool) {
        this.isCarpool = isCarpool;
    }

    /**
     * A blank goods name becomes "", so the value can be displayed or concatenated without a null
     * check; its setter sits below the owner-name accessors.
     */
    public String getGoodsName() {
        return StringUtils.isBlank(goodsName) ? "" : goodsName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
    /**
     * Uses isNotBlank with the branches reversed, giving the same result as the blank checks
     * above: the id, or "" when it is blank.
     */
    public String getOrderId() {
        return StringUtils.isNotBlank(orderId) ? orderId : "";
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Depart and destination are returned as stored, and nothing here checks their format.
     */
    public String getDepart() {

        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * isInner has no default, so a missing value comes back as null, not "0".
     */
    public String getIsInner() {
        return isInner;
    }

    public void setIsInner(String isInner) {
        this.isInner = isInner;
    }


    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getIconKey() {
        return iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    /**
     * The comment level is kept as a string; the 0-20 range in the field comment is not enforced
     * here, so callers have to parse and bound it.
     */
    public String getOwnerCommentLevel() {
        return ownerCommentLevel;
    }

    public void setOwnerCommentLevel(String ownerCommentLevel) {
        this.ownerCommentLevel = ownerCommentLevel;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    /**
     * payStyle, agencyFee and freightFee pass through untouched; the fees are strings, so summing
     * them needs explicit parsing.
     */
    public String getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public String getAgencyFee() {
        return agencyFee;
    }

    public void setAgencyFee(String agencyFee) {
        this.agencyFee = agencyFee;
    }

    public String getFreightFee() {
        return freightFee;
    }

    public void setFreightFee(String freightFee) {
        this.freightFee = freightFee;
    }

    public String getTruckTypeId() {
        return truckTypeId;
    }

    public void setTruckTypeId(String truckTypeId) {
        this.truckTypeId = truckTypeId;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }

    public void setTruckLengthId(String truckLengthId) {
        this.truckLengthId = truckLengthId;
    }

    /**
     * distance and departDistance are stored values with no unit recorded here; neither is
     * computed from depart or destination.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDepartDistance() {
        return departDistance;
    }

    public void setDepartDistance(String departDistance) {
        this.departDistance = departDistance;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getListenSingleContent() {
        return listenSingleContent;
    }

    public void setListenSingleContent(String listenSingleContent) {
        this.listenSingleContent = listenSingleContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * feeManagedStatus has no default, so a null here is distinct from the documented "0" for
     * unmanaged fees.
     */
    public String getFeeManagedStatus() {
        return feeManagedStatus;
    }

    public void setFeeManagedStatus(String feeManagedStatus) {
        this.feeManagedStatus = feeManagedStatus;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    /**
     * sourceType is returned raw; values other than the documented 10 and 20 pass through
     * unchanged.
     */
    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getRealOwnerMobile() {
        return realOwnerMobile;
    }

    public void setRealOwnerMobile(String realOwnerMobile) {
        this.realOwnerMobile = realOwnerMobile;
    }

    public String getRealOwnerName() {
        return realOwnerName;
    }

    public void setRealOwnerName(String realOwnerName) {
        this.realOwnerName = realOwnerName;
    }

    /**
     * The four activity badge values are independent: a key may be set without its URL, and
     * nothing here derives one from the other.
     */
    public String getActivityLconKey() {
        return activityLconKey;
    }

    public void setActivityLconKey(String activityLconKey) {
        this.activityLconKey = activityLconKey;
    }

    public String getActivitiLconUrl() {
        return activitiLconUrl;
    }

    public void setActivitiLconUrl(String activitiLconUrl) {
        this.activitiLconUrl = activitiLconUrl;
    }

    public String getActivityLabelKey() {
        return activityLabelKey;
    }

    public void setActivityLabelKey(String activityLabelKey) {
        this.activityLabelKey = activityLabelKey;
    }

    public String getActivityLabelUrl() {
        return activityLabelUrl;
    }

    public void setActivityLabelUrl(String activityLabelUrl) {
        this.activityLabelUrl = activityLabelUrl;
    }

    @Override
    public String toString() {
        // Prints every field raw, so blank isShow, isCall, goodsName and orderId appear as stored
        // rather than with their getter defaults.
        return "V3_ListenSingleResponseParater{" +
                "sourceType='" + sourceType + '\'' +
                ", realOwnerMobile='" + realOwnerMobile + '\'' +
                ", realOwnerName='" + realOwnerName + '\'' +
                ", orderId='" + orderId + '\'' +
                ", depart='" + depart + '\'' +
                ", destination='" + destination + '\'' +
                ", isInner='" + isInner + '\'' +
                ", iconURL='" + iconURL + '\'' +
                ", iconKey='" + iconKey + '\'' +
                ", ownerCommentLevel='" + ownerCommentLevel + '\'' +
                ", loadDate='" + loadDate + '\'' +
                ", payStyle='" + payStyle + '\'' +
                ", agencyFee='" + agencyFee + '\'' +
                ", freightFee='" + freightFee + '\'' +
                ", truckTypeId='" + truckTypeId + '\'' +
                ", truckLengthId='" + truckLengthId + '\'' +
                ", distance='" + distance + '\'' +
                ", departDistance='" + departDistance + '\'' +
                ", version='" + version + '\'' +
                ", listenSingleContent='" + listenSingleContent + '\'' +
                ", createTime='" + createTime + '\'' +
                ", feeManagedStatus='" + feeManagedStatus + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", ownerMobile='" + ownerMobile + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", isCarpool='" + isCarpool + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", isCall='" + isCall + '\'' +
                ", weight='" + weight + '\'' +
                ", volume='" + volume + '\'' +
                ", isShow='" + isShow + '\'' +
                ", activityLconKey='" + activityLconKey + '\'' +
                ", activitiLconUrl='" + activitiLconUrl + '\'' +
                ", activityLabelKey='" + activityLabelKey + '\'' +
                ", activityLabelUrl='" + activityLabelUrl + '\'' +
                '}';
    }
}
