/*
 * Four account kinds, each pairing a string code with a display label that ResourceUtils.getString
 * supplies once, when the enum class is initialized.
 */
package com.weldelio.common.model;

import com.weldelio.common.R;
import com.weldelio.common.utils.ResourceUtils;

public enum  UserType {
    DRIVER("1", ResourceUtils.getString(R.string.driver)),
    SHIPPER("2",ResourceUtils.getString(R.string.shipper)),
    INFO_COMPANY("3",ResourceUtils.getString(R.string.info_company)),
    LOGISTICS_COMPANY("4",ResourceUtils.getString(R.string.logistics_company));

    private String code;
    private String text;

    private UserType(String code, String text){
        this.code = code;
        this.text = text;
    }

    /**
     * Checks the four codes in declaration order and returns null for an unmatched value such as
     * "5"; a null argument throws NullPointerException because equals is called on it.
     */
    public static UserType getInstanceByCode(String code){
        return code.equals(DRIVER.code) ? DRIVER : (code.equals(SHIPPER.code) ? SHIPPER :
                (code.equals(INFO_COMPANY.code) ? INFO_COMPANY : (code.equals(LOGISTICS_COMPANY.code) ? LOGISTICS_COMPANY : null)));
    }

    public String getCode() {
        return code;
    }


    public String getText() {
        return text;
    }
}
