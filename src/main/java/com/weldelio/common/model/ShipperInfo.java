/*
 * Carries a shipper's profile as serializable Strings: identity, rating and credit, contact
 * details, company, and head-photo references. Only getName normalizes its value, through
 * StringUtils.nullToEmpty; every other getter returns the stored field as is. No setter exists, so
 * the fields are filled from outside the class.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

public class ShipperInfo implements Serializable {
    private static final long serialVersionUID = -7967198348691726076L;

    private String id;
    private String name;
    private String appraiseDegree;
    private String credit;
    private String mobile;
    private String companyName;
    private String companyAddress;
    private String headPhotoUrl;
    private String headPhotoKey;

    public String getId() {
        return id;
    }

    /**
     * Callers get the nullToEmpty result, while toString prints the raw name, which reads "null"
     * when the field is unset because Java string concatenation renders null that way.
     */
    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public String getCredit() {
        return credit;
    }

    public String getAppraiseDegree() {
        return appraiseDegree;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getHeadPhotoKey() {
        return headPhotoKey;
    }

    @Override
    public String toString() {
        return "ShipperInfo{" +
            "id='" + id + '\'' +
            ", name='" + name + '\'' +
            ", appraiseDegree='" + appraiseDegree + '\'' +
            ", credit='" + credit + '\'' +
            ", mobile='" + mobile + '\'' +
            ", companyName='" + companyName + '\'' +
            ", companyAddress='" + companyAddress + '\'' +
            ", headPhotoUrl='" + headPhotoUrl + '\'' +
            ", headPhotoKey='" + headPhotoKey + '\'' +
            '}';
    }
}
