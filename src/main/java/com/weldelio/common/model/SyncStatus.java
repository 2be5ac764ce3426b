/*
 * Sync state enum with the integer codes 1, 0 and 2 for pending, failed and succeeded. The codes
 * do not follow declaration order, so persist the code, not ordinal().
 */
package com.weldelio.common.model;

public enum SyncStatus {
    PENDING(1),     //同步状态：等待同步
    FAILURE(0),     //同步状态：同步失败
    SUCCESS(2);     //同步状态：同步成功

    private int mIntValue;

    SyncStatus(int value) {
        mIntValue = value;
    }

    /**
     * Scans values() in order; code 0 returns FAILURE, and any code outside 0 to 2, such as -1,
     * returns PENDING through getDefault.
     */
    public static SyncStatus mapIntToValue(int intValue) {
        for (SyncStatus value : SyncStatus.values()) {
            if (intValue == value.getIntValue()) {
                return value;
            }
        }
        return getDefault();
    }

    public int getIntValue() {
        return mIntValue;
    }

    public static SyncStatus getDefault() {
        return PENDING;
    }
}
