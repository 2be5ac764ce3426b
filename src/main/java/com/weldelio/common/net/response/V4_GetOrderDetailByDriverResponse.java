/*
 * Holds the reply for fetching one waybill's details on the driver side. The outer response,
 * derived from BaseResponse, carries a single Result, and Result is a flat set of String
 * properties covering the order, its owner, route, goods, fees, remarks, refund state, truck and
 * recommendation counts. Nearly every accessor reads or writes exactly one field; getGoodsName is
 * the only getter that changes what it returns. Values stay in the text form they were given, so
 * parsing amounts, coordinates, dates or flags is left to the code that reads them.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 获取运单详情（司机端）的返回数据封装类
 */

public class V4_GetOrderDetailByDriverResponse extends BaseResponse {

    /**
     * Starts null, so getResult returns null until setResult is called; code that reads order
     * details through this response should check for that before calling any Result getter.
     */
    private Result result;

    /**
     * Hands back the stored reference itself, so changes made through the returned Result are seen
     * by every other holder of this response.
     */
    public Result getResult() {
        return result;
    }

    /**
     * Keeps the reference exactly as passed, with no check, so passing null puts the response back
     * in its initial empty state.
     */
    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * 返回结果
     */
    public class Result implements Serializable {


        /**
         * Result is a non-static inner class, so every instance is bound to an enclosing response
         * instance and code outside cannot create one with a plain new Result() unless it has such
         * an instance. The three pre-order fields that start here have no initializer and stay
         * null until set.
         */
        private String preOrderId; // 运单id
        private String preOrderVersion; // 运单更新的版本
        private String preOrderFee; // 运单信息费

        // 上位信息
        private String ownerId = ""; // 上位ID
        /**
         * Name, mobile and credit start null, while ownerId, ownerIconURL, ownerIconKey,
         * ownerCommentLevel and orderCount start as empty strings, so display code must handle
         * both null and empty for this group.
         */
        private String ownerName; // 上位姓名
        private String ownerMobile; // 上位电话
        private String ownerIconURL = ""; // 上位icon
        /**
         * The icon has both a URL field and a key field, and each is set on its own; nothing here
         * keeps the two in step.
         */
        private String ownerIconKey = ""; // 上位icon
        /**
         * Kept as text rather than a number, so any ordering or arithmetic on it must parse the
         * string first.
         */
        private String ownerCredit; // 信用分
        private String ownerCommentLevel = ""; // 上位评价级别
        private String orderCount = ""; // 上位成交量

        // 运单信息
        private String orderId = ""; // 运单ID
        /**
         * serialNo, orderStatus and orderCreateTime have no initializer and start null. The status
         * is raw text, so any comparison against status values happens outside this class.
         */
        private String serialNo; // 流水号
        private String orderStatus; // 运单状态
        private String orderCreateTime; // 运单生效时间
        /**
         * Starts as an empty string and is stored unparsed, so no date format is enforced here.
         */
        private String loadDate = ""; // 装货时间
        private String departCity = ""; // 出发城市
        /**
         * The depart and destination detail, name and mobile fields start null, while departCity,
         * senderName and senderMobile start as empty strings; only those three of the route fields
         * are never null until something sets them to null.
         */
        private String departDetail;
        private String senderName = "";
        private String senderMobile = "";
        private String destinationCity;
        private String destinationDetail;
        private String destinationName;
        private String destinationMobile;

        // 货物信息
        private String goodsName;
        /**
         * packingStyle, weight, volume and loadType start as empty strings; goodsName starts null
         * but is read through getGoodsName, which hides a blank value.
         */
        private String packingStyle = "";
        private String weight = ""; // 重量
        private String volume = ""; // 体积
        private String loadType = ""; // 装货类型
        /**
         * A flag held as a String, so any text is accepted and callers decide which values mean
         * yes or no.
         */
        private String isCarpool; // 是否拼车


        // 价格信息
        private String freightFee = ""; // 运费
        /**
         * Each fee follows the same pattern of an amount, an optional managed flag and a status.
         * agencyFee and backFee have only an amount and a status, with no managed flag, so code
         * that loops over fees generically must allow for the missing flag.
         */
        private String isFreightFeeManaged; // 运费是否托管
        private String freightFeeStatus; // 运费状态
        /**
         * Like the other fee amounts except freightFee, this one starts null, so formatting code
         * must not assume a numeric string is present.
         */
        private String agencyFee; // 代收费
        private String agencyFeeStatus;
        private String aheadFee; // 垫付费
        private String isAheadFeeManaged;
        private String aheadFeeStatus;
        private String deliveryFee; // 提货费
        private String isDeliveryFeeManaged;
        private String deliveryFeeStatus;
        private String backFee; // 返程费
        private String backFeeStatus;

        /**
         * Stored as raw text, so mapping it to a payment method happens in callers.
         */
        private String payStyle; // 付款方式

        // 备注
        private String textRemark = "";
        /**
         * Audio and picture remarks each come as a URL field and a key field, all starting as
         * empty strings, so a check for "no remark" must test for empty rather than for null.
         */
        private String audioRemarkURL = "";
        private String audioRemarkKey = "";
        private String pictureRemarkURL = ""; // 上位图片备注
        private String pictureRemarkKey = ""; // 上位图片备注

        // 退款相关
        private String isRefund; // 是否存在退款记录
        /**
         * The refund fields all start null; isRefund is the flag to consult before the others,
         * since refundStatus, refundId and refundVersion carry no value of their own until set.
         */
        private String refundStatus; // 退款状态
        private String refundId; // 退款ID
        private String refundVersion;
        private String isOneselfRefund; // 是否为下位主动取消退款
        private String csStatus; // 客服介入状态

        /**
         * These truck fields are separate from the driverTruck fields further down; the two sets
         * are stored and read independently, and nothing copies one into the other.
         */
        private String driverTruckId; // 货车id
        private String truckTypeId; // 车型
        private String truckTypeName; // 车型名称
        private String truckLengthId; // 车长
        private String truckLengthName; // 车长名称
        private String plateNo; // 车牌

        // 版本号
        private String version = "";

        //地址经纬度
        private String departLng; // 出发地经度
        /**
         * Coordinates are kept as strings, so any map or distance code must parse them and handle
         * null, because none of the four has an initializer.
         */
        private String departLat; // 出发地纬度
        private String destinationLng; // 目的地经度
        private String destinationLat; // 目的地纬度

        /**
         * Both identity numbers start null and are printed in full by toString.
         */
        private String ownerIdNo; // 上位身份id
        private String driverIdNo; // 下位身份id

        /**
         * Distances are text with no unit conversion here; both start null.
         */
        private String distance; // 总里程
        private String departDistance; // 空驶里程
        /**
         * Counts are held as strings, so code that compares them to zero must parse them first,
         * and a null means the value was never set.
         */
        private String pushNum; // 挂靠的推荐货源的信息费运单数量
        private String preOrderNum; // 挂靠的预上位运单数量

        // 出发地、目的地的省市数据
        private String depart1;
        /**
         * The three depart and three destination levels are independent fields with no check tying
         * them together or to the city IDs.
         */
        private String depart2;
        private String depart3;
        private String departCityId;
        private String destination1;
        private String destination2;
        private String destination3;
        private String destinationCityId;

        /**
         * A second set of truck type and length fields, distinct from truckTypeId and
         * truckLengthId above; each has its own getter and setter, and nothing reconciles the two.
         */
        private String driverTruckTypeId; // 推荐货源车型
        private String driverTruckLengthId; // 推荐货源车长
        private String driverTruckTypeName; // 推荐货源车型名称
        private String driverTruckLengthName; // 推荐货源车长名称

        /**
         * Starts null and is kept as text like the other amounts.
         */
        private String depositFee;// 定金费用

        /**
         * A String flag with no initializer; any text is accepted.
         */
        private String isDesignate; // 是否被指定

        /**
         * Returns the raw value, which is null until setIsDesignate runs.
         */
        public String getIsDesignate() {
            return isDesignate;
        }

        public void setIsDesignate(String isDesignate) {
            this.isDesignate = isDesignate;
        }

        public String getDepositFee() {
            return depositFee;
        }

        public void setDepositFee(String depositFee) {
            this.depositFee = depositFee;
        }

        public String getDriverTruckLengthName() {
            return driverTruckLengthName;
        }

        public void setDriverTruckLengthName(String driverTruckLengthName) {
            this.driverTruckLengthName = driverTruckLengthName;
        }

        public String getDriverTruckTypeName() {
            return driverTruckTypeName;
        }

        public void setDriverTruckTypeName(String driverTruckTypeName) {
            this.driverTruckTypeName = driverTruckTypeName;
        }

        public String getDriverTruckLengthId() {
            return driverTruckLengthId;
        }

        public void setDriverTruckLengthId(String driverTruckLengthId) {
            this.driverTruckLengthId = driverTruckLengthId;
        }

        public String getDriverTruckTypeId() {
            return driverTruckTypeId;
        }

        public void setDriverTruckTypeId(String driverTruckTypeId) {
            this.driverTruckTypeId = driverTruckTypeId;
        }

        public String getDepartCityId() {
            return departCityId;
        }

        public void setDepartCityId(String departCityId) {
            this.departCityId = departCityId;
        }

        /**
         * Returns the first depart level exactly as stored, with no fallback to departCity or
         * departCityId.
         */
        public String getDepart1() {
            return depart1;
        }

        public void setDepart1(String depart1) {
            this.depart1 = depart1;
        }

        public String getDepart2() {
            return depart2;
        }

        public void setDepart2(String depart2) {
            this.depart2 = depart2;
        }

        public String getDepart3() {
            return depart3;
        }

        public void setDepart3(String depart3) {
            this.depart3 = depart3;
        }

        public String getDestinationCityId() {
            return destinationCityId;
        }

        public void setDestinationCityId(String destinationCityId) {
            this.destinationCityId = destinationCityId;
        }

        public String getDestination1() {
            return destination1;
        }

        public void setDestination1(String destination1) {
            this.destination1 = destination1;
        }

        public String getDestination2() {
            return destination2;
        }

        public void setDestination2(String destination2) {
            this.destination2 = destination2;
        }

        public String getDestination3() {
            return destination3;
        }

        public void setDestination3(String destination3) {
            this.destination3 = destination3;
        }

        /**
         * Returns the pre-order version as text; nothing in this class compares it with version or
         * refundVersion.
         */
        public String getPreOrderVersion() {
            return preOrderVersion;
        }

        public void setPreOrderVersion(String preOrderVersion) {
            this.preOrderVersion = preOrderVersion;
        }

        /**
         * Returns the stored pre-order fee string, which is null if it was never set.
         */
        public String getPreOrderFee() {
            return preOrderFee;
        }

        public void setPreOrderFee(String preOrderFee) {
            this.preOrderFee = preOrderFee;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public String getPayStyle() {
            return payStyle;
        }

        public void setPayStyle(String payStyle) {
            this.payStyle = payStyle;
        }

        public String getTruckTypeName() {
            return truckTypeName;
        }

        public void setTruckTypeName(String truckTypeName) {
            this.truckTypeName = truckTypeName;
        }

        public String getTruckLengthId() {
            return truckLengthId;
        }

        public void setTruckLengthId(String truckLengthId) {
            this.truckLengthId = truckLengthId;
        }

        public String getTruckLengthName() {
            return truckLengthName;
        }

        public void setTruckLengthName(String truckLengthName) {
            this.truckLengthName = truckLengthName;
        }

        /**
         * Returns the total distance text unchanged; both distance getters can return null.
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


        public String getPushNum() {
            return pushNum;
        }

        public void setPushNum(String pushNum) {
            this.pushNum = pushNum;
        }

        public String getPreOrderNum() {
            return preOrderNum;
        }

        public void setPreOrderNum(String preOrderNum) {
            this.preOrderNum = preOrderNum;
        }

        public String getPreOrderId() {
            return preOrderId;
        }

        public void setPreOrderId(String preOrderId) {
            this.preOrderId = preOrderId;
        }

        public String getCsStatus() {
            return csStatus;
        }

        public void setCsStatus(String csStatus) {
            this.csStatus = csStatus;
        }

        /**
         * Returns the raw carpool flag; no default applies, so an unset flag reads as null.
         */
        public String getIsCarpool() {
            return isCarpool;
        }

        public void setIsCarpool(String isCarpool) {
            this.isCarpool = isCarpool;
        }

        /**
         * Returns an empty string whenever StringUtils.isBlank accepts the stored name; otherwise
         * it returns the stored name. The field itself is not changed, so toString can still print
         * the original blank or null value while this getter shows "".
         */
        public String getGoodsName() {
            return StringUtils.isBlank(goodsName) ? "" : goodsName;
        }

        /**
         * Stores the name unchanged; the blank-to-empty mapping happens only on read in
         * getGoodsName.
         */
        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getTruckTypeId() {
            return truckTypeId;
        }

        public void setTruckTypeId(String truckTypeId) {
            this.truckTypeId = truckTypeId;
        }

        public String getAgencyFeeStatus() {
            return agencyFeeStatus;
        }

        public void setAgencyFeeStatus(String agencyFeeStatus) {
            this.agencyFeeStatus = agencyFeeStatus;
        }

        public String getBackFeeStatus() {
            return backFeeStatus;
        }

        public void setBackFeeStatus(String backFeeStatus) {
            this.backFeeStatus = backFeeStatus;
        }

        public String getDeliveryFeeStatus() {
            return deliveryFeeStatus;
        }

        public void setDeliveryFeeStatus(String deliveryFeeStatus) {
            this.deliveryFeeStatus = deliveryFeeStatus;
        }

        public String getAheadFeeStatus() {
            return aheadFeeStatus;
        }

        public void setAheadFeeStatus(String aheadFeeStatus) {
            this.aheadFeeStatus = aheadFeeStatus;
        }

        public String getFreightFeeStatus() {
            return freightFeeStatus;
        }

        public void setFreightFeeStatus(String freightFeeStatus) {
            this.freightFeeStatus = freightFeeStatus;
        }

        public String getDriverTruckId() {
            return driverTruckId;
        }

        public void setDriverTruckId(String driverTruckId) {
            this.driverTruckId = driverTruckId;
        }

        public String getIsOneselfRefund() {
            return isOneselfRefund;
        }

        public void setIsOneselfRefund(String isOneselfRefund) {
            this.isOneselfRefund = isOneselfRefund;
        }

        public String getRefundVersion() {
            return refundVersion;
        }

        public void setRefundVersion(String refundVersion) {
            this.refundVersion = refundVersion;
        }

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        /**
         * Returns the refund flag as text; the other refund getters give null until their own
         * setters run, whatever this flag holds.
         */
        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public String getBackFee() {
            return backFee;
        }

        public void setBackFee(String backFee) {
            this.backFee = backFee;
        }

        public String getIsDeliveryFeeManaged() {
            return isDeliveryFeeManaged;
        }

        public void setIsDeliveryFeeManaged(String isDeliveryFeeManaged) {
            this.isDeliveryFeeManaged = isDeliveryFeeManaged;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public String getIsAheadFeeManaged() {
            return isAheadFeeManaged;
        }

        public void setIsAheadFeeManaged(String isAheadFeeManaged) {
            this.isAheadFeeManaged = isAheadFeeManaged;
        }

        public String getAheadFee() {
            return aheadFee;
        }

        public void setAheadFee(String aheadFee) {
            this.aheadFee = aheadFee;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Returns "" rather than null until setOwnerId is called, because of the field
         * initializer; after setOwnerId(null) it returns null.
         */
        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getOwnerCredit() {
            return ownerCredit;
        }

        public void setOwnerCredit(String ownerCredit) {
            this.ownerCredit = ownerCredit;
        }

        public String getOwnerIconURL() {
            return ownerIconURL;
        }

        public void setOwnerIconURL(String ownerIconURL) {
            this.ownerIconURL = ownerIconURL;
        }

        public String getOwnerIconKey() {
            return ownerIconKey;
        }

        public void setOwnerIconKey(String ownerIconKey) {
            this.ownerIconKey = ownerIconKey;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        /**
         * Starts as "" because of its initializer, unlike the other fee amounts, so an unset
         * freight fee reads as empty text rather than null.
         */
        public String getFreightFee() {
            return freightFee;
        }

        public void setFreightFee(String freightFee) {
            this.freightFee = freightFee;
        }

        public String getOwnerCommentLevel() {
            return ownerCommentLevel;
        }

        public void setOwnerCommentLevel(String ownerCommentLevel) {
            this.ownerCommentLevel = ownerCommentLevel;
        }

        public String getDepartCity() {
            return departCity;
        }

        public void setDepartCity(String departCity) {
            this.departCity = departCity;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getDestinationCity() {
            return destinationCity;
        }

        public void setDestinationCity(String destinationCity) {
            this.destinationCity = destinationCity;
        }

        public String getDestinationName() {
            return destinationName;
        }

        public void setDestinationName(String destinationName) {
            this.destinationName = destinationName;
        }

        public String getDestinationMobile() {
            return destinationMobile;
        }

        public void setDestinationMobile(String destinationMobile) {
            this.destinationMobile = destinationMobile;
        }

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

        public String getAgencyFee() {
            return agencyFee;
        }

        public void setAgencyFee(String agencyFee) {
            this.agencyFee = agencyFee;
        }

        public String getIsFreightFeeManaged() {
            return isFreightFeeManaged;
        }

        public void setIsFreightFeeManaged(String isFreightFeeManaged) {
            this.isFreightFeeManaged = isFreightFeeManaged;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getSenderMobile() {
            return senderMobile;
        }

        public void setSenderMobile(String senderMobile) {
            this.senderMobile = senderMobile;
        }

        /**
         * Returns the load date string unchanged; an empty string means it was never set.
         */
        public String getLoadDate() {
            return loadDate;
        }

        public void setLoadDate(String loadDate) {
            this.loadDate = loadDate;
        }

        public String getLoadType() {
            return loadType;
        }

        public void setLoadType(String loadType) {
            this.loadType = loadType;
        }

        public String getPackingStyle() {
            return packingStyle;
        }

        public void setPackingStyle(String packingStyle) {
            this.packingStyle = packingStyle;
        }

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

        public String getTextRemark() {
            return textRemark;
        }

        public void setTextRemark(String textRemark) {
            this.textRemark = textRemark;
        }

        public String getAudioRemarkURL() {
            return audioRemarkURL;
        }

        public void setAudioRemarkURL(String audioRemarkURL) {
            this.audioRemarkURL = audioRemarkURL;
        }

        public String getAudioRemarkKey() {
            return audioRemarkKey;
        }

        public void setAudioRemarkKey(String audioRemarkKey) {
            this.audioRemarkKey = audioRemarkKey;
        }

        public String getPictureRemarkURL() {
            return pictureRemarkURL;
        }

        public void setPictureRemarkURL(String pictureRemarkURL) {
            this.pictureRemarkURL = pictureRemarkURL;
        }

        public String getPictureRemarkKey() {
            return pictureRemarkKey;
        }

        public void setPictureRemarkKey(String pictureRemarkKey) {
            this.pictureRemarkKey = pictureRemarkKey;
        }

        /**
         * Initially "", so code that compares versions must treat empty as "no version" rather
         * than parse it.
         */
        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Returns the destination longitude as unparsed text, or null when unset.
         */
        public String getDestinationLng() {
            return destinationLng;
        }

        public void setDestinationLng(String destinationLng) {
            this.destinationLng = destinationLng;
        }

        public String getDestinationLat() {
            return destinationLat;
        }

        public void setDestinationLat(String destinationLat) {
            this.destinationLat = destinationLat;
        }

        public String getOwnerIdNo() {
            return ownerIdNo;
        }

        public void setOwnerIdNo(String ownerIdNo) {
            this.ownerIdNo = ownerIdNo;
        }

        public String getDriverIdNo() {
            return driverIdNo;
        }

        public void setDriverIdNo(String driverIdNo) {
            this.driverIdNo = driverIdNo;
        }

        /**
         * Returns the departure longitude as unparsed text, or null when unset.
         */
        public String getDepartLng() {
            return departLng;
        }

        public void setDepartLng(String departLng) {
            this.departLng = departLng;
        }

        public String getDepartLat() {
            return departLat;
        }

        public void setDepartLat(String departLat) {
            this.departLat = departLat;
        }

        /**
         * Builds the text from the fields directly rather than through the getters, so null fields
         * print as "null" and a blank goodsName prints as stored. A field added to Result does not
         * show up here unless it is also appended by hand.
         */
        @Override
        public String toString() {
            // The output includes owner and driver mobiles and identity numbers in full, and the
            // field order here differs slightly from the declaration order, for example isRefund
            // is printed before refundStatus.
            return "Result{" +
                    "preOrderId='" + preOrderId + '\'' +
                    ", preOrderVersion='" + preOrderVersion + '\'' +
                    ", preOrderFee='" + preOrderFee + '\'' +
                    ", ownerId='" + ownerId + '\'' +
                    ", ownerName='" + ownerName + '\'' +
                    ", ownerMobile='" + ownerMobile + '\'' +
                    ", ownerIconURL='" + ownerIconURL + '\'' +
                    ", ownerIconKey='" + ownerIconKey + '\'' +
                    ", ownerCredit='" + ownerCredit + '\'' +
                    ", ownerCommentLevel='" + ownerCommentLevel + '\'' +
                    ", orderCount='" + orderCount + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", serialNo='" + serialNo + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", orderCreateTime='" + orderCreateTime + '\'' +
                    ", loadDate='" + loadDate + '\'' +
                    ", departCity='" + departCity + '\'' +
                    ", departDetail='" + departDetail + '\'' +
                    ", senderName='" + senderName + '\'' +
                    ", senderMobile='" + senderMobile + '\'' +
                    ", destinationCity='" + destinationCity + '\'' +
                    ", destinationDetail='" + destinationDetail + '\'' +
                    ", destinationName='" + destinationName + '\'' +
                    ", destinationMobile='" + destinationMobile + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", packingStyle='" + packingStyle + '\'' +
                    ", weight='" + weight + '\'' +
                    ", volume='" + volume + '\'' +
                    ", loadType='" + loadType + '\'' +
                    ", isCarpool='" + isCarpool + '\'' +
                    ", freightFee='" + freightFee + '\'' +
                    ", isFreightFeeManaged='" + isFreightFeeManaged + '\'' +
                    ", freightFeeStatus='" + freightFeeStatus + '\'' +
                    ", agencyFee='" + agencyFee + '\'' +
                    ", agencyFeeStatus='" + agencyFeeStatus + '\'' +
                    ", aheadFee='" + aheadFee + '\'' +
                    ", isAheadFeeManaged='" + isAheadFeeManaged + '\'' +
                    ", aheadFeeStatus='" + aheadFeeStatus + '\'' +
                    ", deliveryFee='" + deliveryFee + '\'' +
                    ", isDeliveryFeeManaged='" + isDeliveryFeeManaged + '\'' +
                    ", deliveryFeeStatus='" + deliveryFeeStatus + '\'' +
                    ", backFee='" + backFee + '\'' +
                    ", backFeeStatus='" + backFeeStatus + '\'' +
                    ", payStyle='" + payStyle + '\'' +
                    ", textRemark='" + textRemark + '\'' +
                    ", audioRemarkURL='" + audioRemarkURL + '\'' +
                    ", audioRemarkKey='" + audioRemarkKey + '\'' +
                    ", pictureRemarkURL='" + pictureRemarkURL + '\'' +
                    ", pictureRemarkKey='" + pictureRemarkKey + '\'' +
                    ", isRefund='" + isRefund + '\'' +
                    ", refundId='" + refundId + '\'' +
                    ", refundVersion='" + refundVersion + '\'' +
                    ", isOneselfRefund='" + isOneselfRefund + '\'' +
                    ", refundStatus='" + refundStatus + '\'' +
                    ", csStatus='" + csStatus + '\'' +
                    ", driverTruckId='" + driverTruckId + '\'' +
                    ", truckTypeId='" + truckTypeId + '\'' +
                    ", truckTypeName='" + truckTypeName + '\'' +
                    ", truckLengthId='" + truckLengthId + '\'' +
                    ", truckLengthName='" + truckLengthName + '\'' +
                    ", plateNo='" + plateNo + '\'' +
                    ", version='" + version + '\'' +
                    ", departLng='" + departLng + '\'' +
                    ", departLat='" + departLat + '\'' +
                    ", destinationLng='" + destinationLng + '\'' +
                    ", destinationLat='" + destinationLat + '\'' +
                    ", ownerIdNo='" + ownerIdNo + '\'' +
                    ", driverIdNo='" + driverIdNo + '\'' +
                    ", distance='" + distance + '\'' +
                    ", departDistance='" + departDistance + '\'' +
                    ", pushNum='" + pushNum + '\'' +
                    ", preOrderNum='" + preOrderNum + '\'' +
                    ", depart1='" + depart1 + '\'' +
                    ", depart2='" + depart2 + '\'' +
                    ", depart3='" + depart3 + '\'' +
                    ", departCityId='" + departCityId + '\'' +
                    ", destination1='" + destination1 + '\'' +
                    ", destination2='" + destination2 + '\'' +
                    ", destination3='" + destination3 + '\'' +
                    ", destinationCityId='" + destinationCityId + '\'' +
                    ", driverTruckTypeId='" + driverTruckTypeId + '\'' +
                    ", driverTruckLengthId='" + driverTruckLengthId + '\'' +
                    ", driverTruckTypeName='" + driverTruckTypeName + '\'' +
                    ", driverTruckLengthName='" + driverTruckLengthName + '\'' +
                    ", depositFee='" + depositFee + '\'' +
                    ", isDesignate='" + isDesignate + '\'' +
                    '}';
        }
    }
}
