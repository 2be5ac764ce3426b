/*
 * Serializable root type for extras passed between screens.
 */
package com.weldelio.wallet.model.extra.base;

import java.io.Serializable;

/**
 * 用于在界面之间传输数据的INTENT的EXTRA的顶级父类
 */
public abstract class BaseExtra implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Static, so one name is shared by every subclass; setting it through any subclass changes it
     * for all.
     */
    protected static String sExtraName;

    public static String getExtraName() {
        return sExtraName;
    }

    public static void setExtraName(String extraName) {
        BaseExtra.sExtraName = extraName;
    }
}
