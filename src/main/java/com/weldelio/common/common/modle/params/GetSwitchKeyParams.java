/*
 * Request parameters holding one switch type string, set either directly or derived from a package
 * name.
 */
package com.weldelio.common.common.modle.params;

/**
 * 获取业务开关值
 */
@SuppressWarnings("all")
public class GetSwitchKeyParams {

    /**
     * Stays null only when the one-argument constructor receives null; the package-name
     * constructor always stores "1" or "2".
     */
    private String switch_type = null;

    public GetSwitchKeyParams(String switch_type) {
        this.switch_type = switch_type;
    }

    public GetSwitchKeyParams(String packageName, String switchType) {
        // The result depends on packageName alone; the second argument takes no part.
        switch_type = getTypeByPackageName(packageName);
    }

    /**
     * Case-insensitive match: only "com.weldelio.crediblenumber" yields "1"; every other name,
     * including null, yields "2".
     */
    private String getTypeByPackageName(String packageName) {
        return "com.weldelio.crediblenumber".equalsIgnoreCase(packageName) ? "1" : (
                "com.weldelio.shipper".equalsIgnoreCase(packageName) ? "2": "2"
        );
    }

    public String getSwitch_type() {
        return switch_type;
    }

    public void setSwitch_type(String switch_type) {
        this.switch_type = switch_type;
    }
}
