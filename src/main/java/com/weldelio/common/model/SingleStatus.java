/*
 * Maps the pending, failure and success states to the integer codes 1, 0 and 2. These codes do not
 * follow declaration order, so store getIntValue rather than ordinal().
 */
package com.weldelio.common.model;

public enum SingleStatus {
    PENDING(1),     //状态：等待
    FAILURE(0),     //状态：失败
    SUCCESS(2);     //状态：成功

    private int mIntValue;

    SingleStatus(int value) {
        mIntValue = value;
    }

    /**
     * Scans values() in a linear loop; code 2 gives SUCCESS, and an unmatched code such as 7 falls
     * back to getDefault, which is PENDING.
     */
    public static SingleStatus mapIntToValue(int intValue) {
        for (SingleStatus value : SingleStatus.values()) {
            if (intValue == value.getIntValue()) {
                return value;
            }
        }
        return getDefault();
    }

    public int getIntValue() {
        return mIntValue;
    }

    public static SingleStatus getDefault() {
        return PENDING;
    }
}
