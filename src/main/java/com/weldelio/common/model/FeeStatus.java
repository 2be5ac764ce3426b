/*
 * Maps fee status codes "1" to "5" to enum constants with bracketed display text, looking them up
 * through a code-keyed map filled once at class load; any code not in the map, including null or
 * "", resolves to UNKNOWN.
 */
package com.weldelio.common.model;

import java.util.LinkedHashMap;

/**
 * 费用状态 枚举类
 */
public enum FeeStatus {
    HAVE_NOT_DEPOSIT("1", "(未托管)"),
    ALREADY_DEPOSIT("2", "(已托管)"),
    REFUNDING("3", "(已托管)"),
    ALREADY_REFUND("4", "(已退款)"),
    ALREADY_PAY("5", ""),
    UNKNOWN("", "");

    /**
     * key: 状态code
     * value: 状态枚举
     */
    private static LinkedHashMap<String, FeeStatus> data = new LinkedHashMap<>();

    static {
        data.put(HAVE_NOT_DEPOSIT.getCode(), HAVE_NOT_DEPOSIT);
        data.put(ALREADY_DEPOSIT.getCode(), ALREADY_DEPOSIT);
        data.put(REFUNDING.getCode(), REFUNDING);
        data.put(ALREADY_REFUND.getCode(), ALREADY_REFUND);
        data.put(ALREADY_PAY.getCode(), ALREADY_PAY);

    }
    /**
     * 根据status获取当前枚举值
     */
   public  static FeeStatus getInstanceByCode(String code){
       FeeStatus feeStatus = data.get(code);
       if (feeStatus == null){
           feeStatus = UNKNOWN;
       }
        return feeStatus;
    }

    private String code;
    private String text;

    FeeStatus(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    /**
     * The map is keyed by the codes present at class load, so changing a code here does not rekey
     * lookups; enum constants are shared, so the change is visible everywhere.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
