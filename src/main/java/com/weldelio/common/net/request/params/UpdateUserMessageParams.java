/*
 * Updates a driver's profile from eleven strings fixed at construction. They are the version,
 * company and identity details, icon, telephone, and four business line city ids.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 司机更新个人信息：userCommand.updateDriverMessage
 */
public class UpdateUserMessageParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * The four business line city ids are separate positional arguments, first to fourth; passing
     * null for any of them stores null in that slot.
     */
    public UpdateUserMessageParams(String version, String companyName, String businessAddress,
            String driverLicense, String icon, String idCard, String telephone,
            String businessLineFirstCityId, String businessLineSecondCityId,
            String businessLineThirdCityId, String businessLineFourthCityId) {
        super(UrlIdentifier.UPDATEDRIVERMESSAGE);
        parameter.version = version;
        parameter.companyName = companyName;
        parameter.businessAddress = businessAddress;
        parameter.driverLicense = driverLicense;
        parameter.icon = icon;
        parameter.idCard = idCard;
        parameter.telephone = telephone;
        parameter.businessLineFirstCityId = businessLineFirstCityId;
        parameter.businessLineSecondCityId = businessLineSecondCityId;
        parameter.businessLineThirdCityId = businessLineThirdCityId;
        parameter.businessLineFourthCityId = businessLineFourthCityId;
    }

    /**
     * The first seven fields match the shipper update one for one; only the four business line ids
     * are specific to this request.
     */
    public static class ParamsContent {
        private String version;
        private String companyName;
        private String businessAddress;
        private String driverLicense;
        private String icon;
        private String idCard;
        private String telephone;
        private String businessLineFirstCityId;
        private String businessLineSecondCityId;
        private String businessLineThirdCityId;
        private String businessLineFourthCityId;
    }
}
