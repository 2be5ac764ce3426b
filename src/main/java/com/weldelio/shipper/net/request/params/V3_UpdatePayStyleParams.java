/*
 * Builds a request to change an order's payment split and tags it with the destination
 * "orderCommand.updatePayStyle". The constructor copies its eight string arguments into a
 * ParamsContent. ParamsContent is a non-static inner class, so each instance belongs to an
 * enclosing request. It has setters but no getters, and it stores the values without checking
 * them.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class V3_UpdatePayStyleParams extends CommonParams {
    private ParamsContent parameter = new ParamsContent();

    public V3_UpdatePayStyleParams(String orderId, String orderVersion, String aheadFee, String isAheadFeeManaged,
                                   String deliveryFee, String isDeliveryFeeManaged, String backFee,
                                   String payStyle) {
        super();
        // Replaces the empty instance made by the field initializer. The arguments are stored as
        // given, with no check for null, for Y/N values or for the positive amounts that the field
        // comments call for.
        parameter = new ParamsContent(orderId, orderVersion, aheadFee, isAheadFeeManaged,
                deliveryFee, isDeliveryFeeManaged, backFee, payStyle);
        setDestination("orderCommand.updatePayStyle");
    }

    /**
     * Prints the payload's text in braces, followed by the parent's toString output.
     */
    @Override
    public String toString() {
        return "AddContactsParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }


    /**
     * Because the class is not static, an instance can only be created through an enclosing
     * V3_UpdatePayStyleParams, which the field initializer and the constructor both do.
     */
    public class ParamsContent {
        private String orderId; // 货单id
        private String orderVersion;// 数据版本号
        private String aheadFee;//预付款[正数]
        private String isAheadFeeManaged;//是否平台代收预付款[Y:是;N:否]
        private String deliveryFee;//提货款[正数]
        private String isDeliveryFeeManaged;//是否平台代收提货款[Y:是;N:否]
        private String backFee;//回单款[正数]
        private String payStyle;//支付方式[0:线下付;1:线上付]

        /**
         * Used by the field initializer. Every field stays null until a setter or the other
         * constructor sets it.
         */
        public ParamsContent(){

        }

        /**
         * Stores the arguments in declaration order. All of them are Strings, so passing two of
         * them in the wrong order still compiles. For example, a deliveryFee of "500" given where
         * aheadFee goes would be stored as the prepayment.
         */
        public ParamsContent(String orderId, String orderVersion, String aheadFee, String isAheadFeeManaged,
                             String deliveryFee, String isDeliveryFeeManaged, String backFee,
                             String payStyle) {
            this.orderId = orderId;
            this.orderVersion = orderVersion;
            this.aheadFee = aheadFee;
            this.isAheadFeeManaged = isAheadFeeManaged;
            this.deliveryFee = deliveryFee;
            this.isDeliveryFeeManaged = isDeliveryFeeManaged;
            this.backFee = backFee;
            this.payStyle = payStyle;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderVersion(String orderVersion) {
            this.orderVersion = orderVersion;
        }

        public void setAheadFee(String aheadFee) {
            this.aheadFee = aheadFee;
        }

        public void setIsAheadFeeManaged(String isAheadFeeManaged) {
            this.isAheadFeeManaged = isAheadFeeManaged;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public void setIsDeliveryFeeManaged(String isDeliveryFeeManaged) {
            this.isDeliveryFeeManaged = isDeliveryFeeManaged;
        }

        public void setBackFee(String backFee) {
            this.backFee = backFee;
        }

        public void setPayStyle(String payStyle) {
            this.payStyle = payStyle;
        }

        /**
         * The text runs from orderId through isDeliveryFeeManaged; backFee and payStyle are not
         * part of it.
         */
        @Override
        public String toString() {
            return "ParamsContent [orderId=" + orderId + ", orderVersion=" + orderVersion + ", aheadFee=" + aheadFee
                    + ", isAheadFeeManaged=" + isAheadFeeManaged + ", deliveryFee=" + deliveryFee
                    + ", isDeliveryFeeManaged=" + isDeliveryFeeManaged + "]";
        }
    }
}
