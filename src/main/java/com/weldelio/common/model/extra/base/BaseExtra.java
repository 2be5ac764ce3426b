/*
 * Abstract serializable base for the extra classes. It holds one static name that every subclass
 * reads and writes through these two static methods.
 */
package com.weldelio.common.model.extra.base;

import java.io.Serializable;

public abstract class BaseExtra implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 这个值，在最后判断Extra跳转的合法性的时候，把它与Activity中getExtra的值比较，如果一致，才能强转。
     * 保证了数据值类型安全性问题。
     */
    protected static String sExtraName;

    public static String getExtraName() {
        return sExtraName;
    }

    /**
     * The field is static, so this changes the name seen through every subclass. As a static field
     * it is also not serialized with an instance.
     */
    public static void setExtraName(String extraName) {
        sExtraName = extraName;
    }

}
