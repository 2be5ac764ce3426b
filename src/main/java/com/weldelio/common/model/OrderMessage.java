/*
 * Carries an order push message whose payload sits in a nested Data object, named after the keys
 * of the sample's data block. The outer getters forward to Data and return null when no payload is
 * present, so a null result can mean either a missing payload or a missing field. Several Data
 * getters turn blank values into an empty string while the rest return the raw value, so the
 * null-or-empty rule differs from field to field. getData returns the live payload, and its
 * setters change what the outer getters report.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.StringUtils;

/**
 * 订单推送信息
 */
public class OrderMessage extends JpushBaseMessage {
    private static final long serialVersionUID = 2934625923138418280L;

    /**
     * {
     * "type": "1",
     * "data": {
     * "businessType": "4",
     * "orderId": "1",
     * "startSiteCityId": "1010",
     * "endSiteCityId": "1010",
     * "titleText": "已支付",
     * * 对用户可见的字段描述文本，不带时间戳。
     * *  如：已支付；待支付；已收货；已撤单
     * "volume": "1",
     * "weight": "1",
     * "goodsName": "货物名称",
     * "departContactsAddress": "1",
     * "destinationContactsAddress": "1",
     * "truckTypeId": "1",
     * "isInner": "0",
     * "isAssigned": "0",
     * "aheadFee": "1",   预付款
     * "deliveryFee", "1", 交货付
     * "backFee", "1", 回单付",
     * "agencyFee", "1", 智运宝服务费
     * * 订单状态:
     * *   1-待报价；2-待成交；3-待支付；4-待承运；  5-承运中；6-已承运；7-已撤销；8-系统撤单
     * "status": "2"
     * }
     * }
     */

    private Data data;

    /**
     * Returns the same Data instance this message holds, not a copy, so setters called on it
     * change this message.
     */
    public Data getData() {
        return data;
    }

    public String getBusinessType() {
        return data == null ? null : data.getBusinessType();
    }

    public String getOrderId() {
        return data == null ? null : data.getOrderId();
    }

    /**
     * Returns null only when data is null; otherwise the stored isInner goes through
     * Data.getIsInner, which substitutes "" for a blank value.
     */
    public String getIsInner() {
        return data == null ? null : data.getIsInner();
    }

    /**
     * Unlike getIsInner, no blank check applies, so null comes back both when data is absent and
     * when isAssigned was never set.
     */
    public String getIsAssigned() {
        return data == null ? null : data.getIsAssigned();
    }

    public String getTruckTypeId() {
        return data == null ? null : data.getTruckTypeId();
    }

    public String getStartSiteCityId() {
        return data == null ? null : data.getStartSiteCityId();
    }

    public String getEndSiteCityId() {
        return data == null ? null : data.getEndSiteCityId();
    }

    public String getStatus() {
        return data == null ? null : data.getStatus();
    }

    /**
     * Data is a non-static inner class, so each instance holds a reference to its enclosing
     * OrderMessage and cannot be built without one; it declares Serializable itself.
     */
    public class Data implements java.io.Serializable {
        private String businessType;
        private String orderId;
        /**
         * 出发地点
         */
        private String startSiteCityId;
        /**
         * 目的地点
         */
        private String endSiteCityId;
        /**
         * 详细出发地点
         */
        private String departContactsAddress;
        /**
         * 详细目的地点
         */
        private String destinationContactsAddress;
        /**
         * 已支付（货主支付交货付给智运，智运宝服务费：货主支付，智运）
         * 已撤单：订单撤单
         * 待承运：交货付已支付给智运
         * 待报价：智运宝服务费没有收到或没有付
         */
        private String titleText;
        /**
         * 车辆类型
         */
        private String truckTypeId;
        /**
         * 货源状态：1-内部；0-历史
         */
        private String isInner;
        /**
         * 是否指定司机：1-指定；0-未指定
         */
        private String isAssigned;
        /**
         * 体积
         */
        private String volume;
        /**
         * 重量
         */
        private String weight;
        /**
         * 货物名称
         */
        private String goodsName;
        /**
         * 预付款
         */
        private String aheadFee;
        /**
         * 交货付
         */
        private String deliveryFee;
        /**
         * 回单付
         */
        private String backFee;
        /**
         * 智运宝服务费
         */
        private String agencyFee;
        /**
         * 订单状态:
         * 1-待报价；2-待成交；3-待支付；4-待承运；  5-承运中；6-已承运；7-已撤销；8-系统撤单
         */
        private String status;

        /**
         * Returns "" in place of any value StringUtils.isBlank reports as blank. getIsInner,
         * getStartSiteCityId, getEndSiteCityId, getGoodsName and getAgencyFee follow the same
         * rule.
         */
        public String getTitleText() {
            return StringUtils.isBlank(titleText) ? "" : titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getIsInner() {
            return StringUtils.isBlank(isInner) ? "" : isInner;
        }

        public void setIsInner(String isInner) {
            this.isInner = isInner;
        }

        public String getIsAssigned() {
            return isAssigned;
        }

        public void setIsAssigned(String isAssigned) {
            this.isAssigned = isAssigned;
        }

        public String getTruckTypeId() {
            return truckTypeId;
        }

        public void setTruckTypeId(String truckTypeId) {
            this.truckTypeId = truckTypeId;
        }

        /**
         * A blank start city id becomes "", so a lookup keyed on it receives an empty key instead
         * of null.
         */
        public String getStartSiteCityId() {
            return StringUtils.isBlank(startSiteCityId) ? "" : startSiteCityId;
        }

        public void setStartSiteCityId(String startSiteCityId) {
            this.startSiteCityId = startSiteCityId;
        }

        public String getEndSiteCityId() {
            return StringUtils.isBlank(endSiteCityId) ? "" : endSiteCityId;
        }

        public void setEndSiteCityId(String endSiteCityId) {
            this.endSiteCityId = endSiteCityId;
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
         * volume, weight and the fees aheadFee, deliveryFee and backFee are returned raw, so they
         * may be null and need parsing by the caller.
         */
        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getGoodsName() {
            return StringUtils.isBlank(goodsName) ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getAheadFee() {
            return aheadFee;
        }

        public void setAheadFee(String aheadFee) {
            this.aheadFee = aheadFee;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public String getBackFee() {
            return backFee;
        }

        public void setBackFee(String backFee) {
            this.backFee = backFee;
        }

        /**
         * Gives the same outcome as the blank checks above, written the other way round: a
         * non-blank agencyFee is returned as is, and anything else becomes "".
         */
        public String getAgencyFee() {
            return StringUtils.isNotBlank(agencyFee) ? agencyFee : "";
        }

        public void setAgencyFee(String agencyFee) {
            this.agencyFee = agencyFee;
        }

        /**
         * Returned raw; OrderStatusMode.getStatusNameByStatus can turn such a code into its label,
         * and it gives "" for a code it does not list.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
