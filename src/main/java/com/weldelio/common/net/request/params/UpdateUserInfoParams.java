/*
 * Updates the general user profile from eleven strings fixed in the constructor. They cover
 * identity, company, resident city, several photo fields and a version; nothing can be changed
 * afterwards.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 更新个人资料：userCommand.updateUserMessage
 */
public class UpdateUserInfoParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * version comes last here, while the driver and shipper updates take it first. With eleven
     * string arguments, a misordered call still compiles and stores values in the wrong fields.
     */
    public UpdateUserInfoParams(String name, String idCard, String companyName,
            String businessAddress, String telephone, String businessPhoto, String residentCityId,
            String shopFront, String driverLicence, String operatingPermits, String version) {
        super(UrlIdentifier.UPDATE_USER_MESSAGE);
        parameter.name = name;
        parameter.idCard = idCard;
        parameter.companyName = companyName;
        parameter.businessAddress = businessAddress;
        parameter.telephone = telephone;
        parameter.businessPhoto = businessPhoto;
        parameter.residentCityId = residentCityId;
        parameter.shopFront = shopFront;
        parameter.driverLicence = driverLicence;
        parameter.operatingPermits = operatingPermits;
        parameter.version = version;
    }

    public static class ParamsContent {
        private String name;
        private String idCard;
        private String companyName;
        private String businessAddress;
        private String telephone;
        private String businessPhoto;
        private String residentCityId;
        private String shopFront;
        /**
         * Spelled driverLicence here while the driver and shipper updates use driverLicense, so
         * this field name differs between these requests.
         */
        private String driverLicence;
        private String operatingPermits;
        private String version;
    }
}
