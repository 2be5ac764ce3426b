/*
 * Models the order-detail reply as a BaseResponse whose single Result object holds every order,
 * route, driver, truck, fee and refund field as a String. Result's getters follow two patterns.
 * Most hand back the stored value untouched, so it may be null. A subset check StringUtils.isBlank
 * and substitute a default: "" for text, and "0" for the view and call counts and for the advance
 * and delivery fees. getDriverName and getIsFamiliarTruck also write the "" back into the field,
 * so their first call changes what toString later prints. toString reads the raw fields, not the
 * getters, and covers only part of them.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

/**
 * @hide 订单详情
 */
public class V4_GetOrderInfoDetailResponse extends BaseResponse {

    /**
     * getResult returns this field as-is, so it stays null until setResult is called and callers
     * must check it before reading order fields. The activity and assessment responses in this
     * package build an empty default instead.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Declared as a non-static inner class, so every instance carries a hidden reference to an
     * enclosing V4_GetOrderInfoDetailResponse and can only be created through one; all of its
     * fields are Strings.
     */
    public class Result implements Serializable {

        /**
         * Read through getIsFamiliarTruck, which overwrites a blank value with "" on its first
         * read.
         */
        private String isFamiliarTruck; // 司机派车时，是不是收藏过的车

        /**
         * addressDetail and plateNo are returned without any blank check, so either can be null;
         * plateNo being declared below its accessors makes no difference in Java.
         */
        private String addressDetail;
        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        private String plateNo;

        /**
         * The pickup and unload codes read back as "" whenever StringUtils.isBlank rejects the
         * stored value, so a screen can show them without a null test.
         */
        private String pickupCode; // 提货密码
        private String unloadCode; // 卸货密码

        /**
         * The view and call counts fall back to "0" rather than "" when blank, so a blank
         * viewCount reads back from getViewCount as "0".
         */
        private String viewCount; // 浏览量
        private String callCount; // 通话量

        /**
         * isCarpool is returned as stored, while goodsName goes through the "" default in
         * getGoodsName.
         */
        private String isCarpool;
        private String goodsName;

        public String getPickupCode() {
            // Only the returned value is replaced; the field keeps its blank content, unlike
            // getDriverName, which writes "" back into its field.
            return StringUtils.isBlank(pickupCode)?"":pickupCode;
        }

        public void setPickupCode(String pickupCode) {
            this.pickupCode = pickupCode;
        }

        public String getUnloadCode() {
            return StringUtils.isBlank(unloadCode)?"":unloadCode;
        }

        public void setUnloadCode(String unloadCode) {
            this.unloadCode = unloadCode;
        }

        public String getViewCount() {
            // Uses the same blank test as the text getters but falls back to "0", so a blank count
            // parses as zero instead of failing on an empty string.
            return StringUtils.isBlank(viewCount)?"0":viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getCallCount() {
            return StringUtils.isBlank(callCount)?"0":callCount;
        }

        public void setCallCount(String callCount) {
            this.callCount = callCount;
        }

        /**
         * The order's truck type and length names get "" defaults in their getters. The driver's
         * own truck fields declared next are returned as stored and may be null.
         */
        private String truckTypeName;
        private String truckLengthName;

        private String driverTruckLengthName;
        private String driverTruckTypeName;
        /**
         * driverOrderCount is kept as a String and, unlike viewCount and callCount, has no "0"
         * fallback.
         */
        private String driverOrderCount;

        public String getTruckTypeName() {
            return StringUtils.isBlank(truckTypeName)?"":truckTypeName;
        }

        public void setTruckTypeName(String truckTypeName) {
            this.truckTypeName = truckTypeName;
        }

        public String getTruckLengthName() {
            return StringUtils.isBlank(truckLengthName)?"":truckLengthName;
        }

        public void setrTruckLengthName(String truckLengthName) {
            this.truckLengthName = truckLengthName;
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

        public String getDriverOrderCount() {
            return driverOrderCount;
        }

        public void setDriverOrderCount(String driverOrderCount) {
            this.driverOrderCount = driverOrderCount;
        }

        /**
         * All four id fields are passed through unchanged, with no blank default.
         */
        private String driverTruckLengthId;
        private String driverTruckTypeId;
        private String truckLengthId;
        private String truckTypeId;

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

        public String getTruckLengthId() {
            return truckLengthId;
        }

        public void setTruckLengthId(String truckLengthId) {
            this.truckLengthId = truckLengthId;
        }

        public String getTruckTypeId() {
            return truckTypeId;
        }

        public void setTruckTypeId(String truckTypeId) {
            this.truckTypeId = truckTypeId;
        }

        /**
         * Of these five, only loadTypeName gets a blank default; loadDateType, sourceType, ownerId
         * and csRefundStatus are returned as stored.
         */
        private String loadTypeName;
        private String loadDateType;
        private String sourceType;
        private String ownerId;
        private String csRefundStatus;
        
        public String getLoadTypeName() {
			// Written with isNotBlank and the branches swapped, but it returns the same thing as
			// the isBlank getters: the stored name when present, "" otherwise.
			return StringUtils.isNotBlank(loadTypeName) ? loadTypeName : "";
		}

		public void setLoadTypeName(String loadTypeName) {
			this.loadTypeName = loadTypeName;
		}

		public String getLoadDateType() {
            return loadDateType;
        }

        public void setLoadDateType(String loadDateType) {
            this.loadDateType = loadDateType;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getCsRefundStatus() {
            return csRefundStatus;
        }

        public void setCsRefundStatus(String csRefundStatus) {
            this.csRefundStatus = csRefundStatus;
        }

        public String getIsCarpool() {
            return isCarpool;
        }

        public void setIsCarpool(String isCarpool) {
            this.isCarpool = isCarpool;
        }

        public String getGoodsName() {
            return StringUtils.isBlank(goodsName)?"":goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * truckAge reads back as "" when blank, while driverCommentLevel is passed through and may
         * be null.
         */
        private String truckAge;         // 车龄
        private String driverCommentLevel; // 等级

        public String getTruckAge() {
            return StringUtils.isBlank(truckAge)?"":truckAge;
        }

        public void setTruckAge(String truckAge) {
            this.truckAge = truckAge;
        }

        public String getDriverCommentLevel(){
            return driverCommentLevel;
        }

        public void setDriverCommentLevel(String driverCommentLevel){
            this.driverCommentLevel = driverCommentLevel;
        }

        /**
         * The driver icon key and URL are stored and returned unchanged; no getter here checks
         * them for blank values.
         */
        private String driverIconKey;
        private String driverIconURL;

        /**
         * All five refund fields are stored and returned as set, with no defaults. The codes
         * listed in the comments are only documented; nothing in this class checks them.
         */
        private String isRefund;// 海客退款
        private String refundId;// 海客退款id
        private String refundVersion;// 退款版本号
        private String isOneselfRefund;// 是否自己退款  1：自己退款 ： 其他为派单法退款
        private String refundStatus;// 退款状态 1：审核中 2：审核未通过 3 退款中 4 已退款
        
        public String getRefundStatus() {
			return refundStatus;
		}

		public void setRefundStatus(String refundStatus) {
			this.refundStatus = refundStatus;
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

		public String getIsRefund() {
			return isRefund;
		}

		public void setIsRefund(String isRefund) {
			this.isRefund = isRefund;
		}
		
        public String getDriverIconKey(){
            return driverIconKey;
        }

        public void setDriverIconKey(String driverIconKey){
            this.driverIconKey = driverIconKey;
        }

        public String getDriverIconURL(){
            return driverIconURL;
        }

        public void setDriverIconURL(String driverIconURL){
            this.driverIconURL = driverIconURL;
        }

        private String driverName;

        public String getDriverName() {
            // Unlike most defaulting getters here, this one assigns "" back into driverName, so
            // reading it changes state. After one call on a blank name, toString prints
            // "driverName=" followed by nothing, instead of the old value.
            if (StringUtils.isBlank(driverName))
                driverName = "";
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        private String driverTruckId;
        /**
         * Contact addresses for the start and end points; both getters return them as stored, and
         * both appear in toString beside the depart and destination fields.
         */
        private String departContactsAddress;  //始发地联系地址
        private String destinationContactsAddress;  //目的地联系地址

        public String getDriverTruckId() {
            return driverTruckId;
        }

        public void setDriverTruckId(String driverTruckId) {
            this.driverTruckId = driverTruckId;
        }

        public String getDepartContactsAddress() {
            return departContactsAddress;
        }

        public void setDepartContactsAddress(String departContactsAddress) {
            this.departContactsAddress = departContactsAddress;
        }

        public String getDestinationContactsAddress() {
            return destinationContactsAddress;
        }

        public void setDestinationContactsAddress(String destinationContactsAddress) {
            this.destinationContactsAddress = destinationContactsAddress;
        }

        /**
         * driverId is passed through, while driverMobile reads back as "" when blank.
         */
        private String driverId; // 司机ID
        private String driverMobile;

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverMobile() {
            return StringUtils.isNotBlank(driverMobile) ? driverMobile : "";
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        /**
         * depart1..3 and destination1..3 get "" defaults, as do loadDate, weight and volume. The
         * city ids, detail text, coordinates, sender, receiver and loadType fields are returned as
         * stored. Coordinates stay Strings here, so any numeric use requires the caller to parse
         * them and handle null.
         */
        private String serialNo;
        private String orderId;
        private String payStyle;    // 支付方式 1：单结 2：月结
        private String depart1;
        private String depart2;
        private String depart3;
        private String departCityId;
        private String departDetail;
        private String departLng;
        private String departLat;
        private String destination1;
        private String destination2;
        private String destination3;
        private String destinationCityId;
        private String destinationDetail;
        private String destinationLng;
        private String destinationLat;
        private String sender;
        private String senderMobile;
        private String loadDate;
        private String receiver;
        private String receiverMobile;
        private String loadType;
        private String weight;
        private String volume;

        /**
         * The remark, version, createTime and status fields have no blank handling. Each remark
         * URL and its key are separate fields, and the class does not check that they agree.
         */
        private String textRemark;
        private String audioRemarkURL;
        private String audioRemarkKey;
        private String pictureRemarkURL;
        private String pictureRemarkKey;
        private String version;
        private String createTime;
        private String status;

        private String pushNum;
        private String preOrderTotal;

        /**
         * distance is kept as a String and returned unchanged.
         */
        private String distance;
        private String agencyFee;   // 农信费
        private String agencyFeeStatus; // 农信费状态
        private String isFreightFeeManaged; // 运费是否托管
        private String isAssigned;

        /**
         * Of the fee amounts, only aheadFee and deliveryFee read back as "0" when blank.
         * freightFee, agencyFee and backFee are returned as stored, so a caller adding fees must
         * handle blank values for those three itself. Example: a blank aheadFee and a freightFee
         * of "100" give getAheadFee() "0" and getFreightFee() "100". The status and managed flags
         * are plain Strings with no defaults.
         */
        private String freightFee; // 运费
        private String freightFeeStatus;
        private String aheadFee; // 垫付费
        private String aheadFeeStatus; // 垫付费状态
        private String isAheadFeeManaged;

        private String deliveryFee; // 送货费
        private String deliveryFeeStatus;
        private String isDeliveryFeeManaged;

        private String backFee;
        private String backFeeStatus;
        
        public String getAgencyFee() {
            return agencyFee;
        }

        public void setAgencyFee(String agencyFee) {
            this.agencyFee = agencyFee;
        }

        public String getAgencyFeeStatus() {
            return agencyFeeStatus;
        }

        public void setAgencyFeeStatus(String agencyFeeStatus) {
            this.agencyFeeStatus = agencyFeeStatus;
        }

        public String getIsFreightFeeManaged() {
            return isFreightFeeManaged;
        }

        public void setIsFreightFeeManaged(String isFreightFeeManaged) {
            this.isFreightFeeManaged = isFreightFeeManaged;
        }

        public String getIsAssigned() {
            return isAssigned;
        }

        public void setIsAssigned(String isAssigned) {
            this.isAssigned = isAssigned;
        }

        public String getFreightFee() {
            return freightFee;
        }

        public void setFreightFee(String freightFee) {
            this.freightFee = freightFee;
        }

        public String getFreightFeeStatus() {
            return freightFeeStatus;
        }

        public void setFreightFeeStatus(String freightFeeStatus) {
            this.freightFeeStatus = freightFeeStatus;
        }

        public String getAheadFee() {
            return StringUtils.isBlank(aheadFee)?"0":aheadFee; // 垫付费为空时默认显示0
        }

        public void setAheadFee(String aheadFee) {
            this.aheadFee = aheadFee;
        }

        public String getAheadFeeStatus() {
            return aheadFeeStatus;
        }

        public void setAheadFeeStatus(String aheadFeeStatus) {
            this.aheadFeeStatus = aheadFeeStatus;
        }

        public String getIsAheadFeeManaged() {
            return isAheadFeeManaged;
        }

        public void setIsAheadFeeManaged(String isAheadFeeManaged) {
            this.isAheadFeeManaged = isAheadFeeManaged;
        }

        public String getDeliveryFee() {
            // Same "0" fallback as getAheadFee, so a blank delivery fee reads back as zero.
            return StringUtils.isBlank(deliveryFee) ? "0" : deliveryFee;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public String getDeliveryFeeStatus() {
            return deliveryFeeStatus;
        }

        public void setDeliveryFeeStatus(String deliveryFeeStatus) {
            this.deliveryFeeStatus = deliveryFeeStatus;
        }

        public String getIsDeliveryFeeManaged() {
            return isDeliveryFeeManaged;
        }

        public void setIsDeliveryFeeManaged(String isDeliveryFeeManaged) {
            this.isDeliveryFeeManaged = isDeliveryFeeManaged;
        }

        public String getBackFee() {
            return backFee;
        }

        public void setBackFee(String backFee) {
            this.backFee = backFee;
        }

        public String getBackFeeStatus() {
            return backFeeStatus;
        }

        public void setBackFeeStatus(String backFeeStatus) {
            this.backFeeStatus = backFeeStatus;
        }



        public String getIsFamiliarTruck() {
            // Like getDriverName, this stores "" into the field when it is blank, so the getter is
            // not read-only and toString shows the change.
            if (StringUtils.isBlank(isFamiliarTruck))
                isFamiliarTruck = "";

            return isFamiliarTruck;
        }

        public void setIsFamiliarTruck(String isFamiliarTruck) {
            this.isFamiliarTruck = isFamiliarTruck;
        }


        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayStyle() {
            return payStyle;
        }

        public void setPayStyle(String payStyle) {
            this.payStyle = payStyle;
        }

        public String getDepart1() {
            // Each depart level falls back to "" on its own. A caller that concatenates the levels
            // gets no literal "null" for a missing one: depart1 "A", depart2 blank and depart3 "C"
            // give "A" + "" + "C" = "AC".
            return StringUtils.isBlank(depart1) ? "" : depart1;
        }

        public void setDepart1(String depart1) {
            this.depart1 = depart1;
        }

        public String getDepart2() {
            return StringUtils.isBlank(depart2) ? "" : depart2;
        }

        public void setDepart2(String depart2) {
            this.depart2 = depart2;
        }

        public String getDepart3() {
            return StringUtils.isBlank(depart3) ? "" : depart3;
        }

        public void setDepart3(String depart3) {
            this.depart3 = depart3;
        }

        public String getDepartCityId() {
            return departCityId;
        }

        public void setDepartCityId(String departCityId) {
            this.departCityId = departCityId;
        }

        public String getDepartDetail() {
            return departDetail;
        }

        public void setDepartDetail(String departDetail) {
            this.departDetail = departDetail;
        }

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

        public String getDestination1() {
            return StringUtils.isBlank(destination1) ? "" : destination1;
        }

        public void setDestination1(String destination1) {
            this.destination1 = destination1;
        }

        public String getDestination2() {
            return StringUtils.isBlank(destination2) ? "" : destination2;
        }

        public void setDestination2(String destination2) {
            this.destination2 = destination2;
        }

        public String getDestination3() {
            return StringUtils.isBlank(destination3) ? "" : destination3;
        }

        public void setDestination3(String destination3) {
            this.destination3 = destination3;
        }

        public String getDestinationCityId() {
            return destinationCityId;
        }

        public void setDestinationCityId(String destinationCityId) {
            this.destinationCityId = destinationCityId;
        }

        public String getDestinationDetail() {
            return destinationDetail;
        }

        public void setDestinationDetail(String destinationDetail) {
            this.destinationDetail = destinationDetail;
        }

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

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getSenderMobile() {
            return senderMobile;
        }

        public void setSenderMobile(String senderMobile) {
            this.senderMobile = senderMobile;
        }

        public String getLoadDate() {
            // loadDate falls back to "" like the place names; it stays a String and is not parsed
            // here.
            return StringUtils.isNotBlank(loadDate) ? loadDate : "";
        }

        public void setLoadDate(String loadDate) {
            this.loadDate = loadDate;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getLoadType() {
            return loadType;
        }

        public void setLoadType(String loadType) {
            this.loadType = loadType;
        }

        public String getWeight() {
            // weight and volume fall back to "", not "0", so a caller parsing them as numbers
            // still gets "" when they are blank.
            return StringUtils.isNotBlank(weight) ? weight : "";
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getVolume() {
            return StringUtils.isNotBlank(volume) ? volume : "";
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

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPushNum() {
            return pushNum;
        }

        public void setPushNum(String pushNum) {
            this.pushNum = pushNum;
        }

        public String getPreOrderTotal() {
            return preOrderTotal;
        }

        public void setPreOrderTotal(String preOrderTotal) {
            this.preOrderTotal = preOrderTotal;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        @Override
        public String toString() {
            // Reads the fields directly rather than through the getters, so no defaults are
            // applied. A blank aheadFee prints as stored even though getAheadFee returns "0", and
            // driverName and isFamiliarTruck print "" only after their getters have run. Several
            // fields are left out, among them pickupCode, unloadCode, viewCount, callCount, the
            // truck type and length names and ids, driverOrderCount, loadDateType, sourceType,
            // ownerId and csRefundStatus.
            return "Result [serialNo=" + serialNo + ", orderId=" + orderId + ", payStyle=" + payStyle + ", depart1=" + depart1 + ", depart2=" + depart2 + ", depart3=" + depart3 + ", departContactsAddress=" + departContactsAddress + ", departCityId=" + departCityId + ", departDetail=" + departDetail + ", departLng=" + departLng + ", departLat=" + departLat + ", destination1=" + destination1 + ", destination2=" + destination2 + ", destination3=" + destination3 + ", destinationContactsAddress=" + destinationContactsAddress + ", destinationCityId=" + destinationCityId + ", destinationDetail=" + destinationDetail + ", destinationLng=" + destinationLng + ", destinationLat=" + destinationLat + ", sender=" + sender + ", senderMobile=" + senderMobile + ", loadDate=" + loadDate + ", receiver=" + receiver + ", receiverMobile=" + receiverMobile + ", loadType=" + loadType + ", loadTypeName=" + loadTypeName + ", weight=" + weight + ", volume=" + volume + ", textRemark=" + textRemark + ", audioRemarkURL=" + audioRemarkURL + ", audioRemarkKey=" + audioRemarkKey + ", pictureRemarkURL=" + pictureRemarkURL + ", pictureRemarkKey=" + pictureRemarkKey + ", version=" + version + ", createTime=" + createTime + ", status=" + status + ", pushNum=" + pushNum + ", preOrderTotal=" + preOrderTotal + ", distance=" + distance + ", agencyFee=" + agencyFee + ", agencyFeeStatus=" + agencyFeeStatus + ", driverName=" + driverName + ", isFreightFeeManaged=" + isFreightFeeManaged + ", isAssigned=" + isAssigned + ", driverId=" + driverId + ", driverMobile=" + driverMobile + ", freightFee=" + freightFee + ", freightFeeStatus=" + freightFeeStatus + ", aheadFee=" + aheadFee + ", aheadFeeStatus=" + aheadFeeStatus + ", isAheadFeeManaged=" + isAheadFeeManaged + ", deliveryFee=" + deliveryFee + ", deliveryFeeStatus=" + deliveryFeeStatus + ", isDeliveryFeeManaged=" + isDeliveryFeeManaged + ", backFee=" + backFee + ", backFeeStatus=" + backFeeStatus + ", driverTruckId=" + driverTruckId + ", isRefund=" + isRefund + ", refundId=" + refundId + ", refundVersion=" + refundVersion + ", isOneselfRefund=" + isOneselfRefund + ", refundStatus=" + refundStatus + ", driverIconURL=" + driverIconURL + ", driverIconKey=" + driverIconKey + ", plateNo=" + plateNo + ", addressDetail=" + addressDetail + ", driverCommentLevel=" + driverCommentLevel + ", truckAge=" + truckAge + ", isFamiliarTruck=" + isFamiliarTruck + ", isCarpool=" + isCarpool + ", goodsName=" + goodsName + "]";
        }
    }

}
