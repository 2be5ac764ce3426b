/*
 * Updates a shipper's profile by fixing nine string fields at construction, from version and
 * company details to photo fields. There are no setters, so every argument must be supplied at
 * once; passing null leaves that field null.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 货主更新个人信息：userCommand.updateOwnerMessage
 */
public class UpdateShipperUserMessageParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * The nine strings are stored in the order given. Since all share one type, a swapped pair
     * such as icon and idCard still compiles and lands in the wrong fields.
     */
    public UpdateShipperUserMessageParams(String version, String companyName,
            String businessAddress, String driverLicense, String icon, String idCard,
            String telephone, String businessPhoto, String shopFront) {
        super(UrlIdentifier.UPDATEOWNERMESSAGE);
        parameter.version = version;
        parameter.companyName = companyName;
        parameter.businessAddress = businessAddress;
        parameter.driverLicense = driverLicense;
        parameter.icon = icon;
        parameter.idCard = idCard;
        parameter.telephone = telephone;
        parameter.businessPhoto = businessPhoto;
        parameter.shopFront = shopFront;
    }

    public static class ParamsContent {
        private String version;
        private String companyName;
        private String businessAddress;
        private String driverLicense;
        private String icon;
        private String idCard;
        private String telephone;
        private String businessPhoto;
        private String shopFront;
    }
}
