/*
 * Tells the login screen why it was opened, as one of four Type values fixed at construction.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * Model：登录Intent
 */
public class LoginExtra extends BaseExtra {

    /**
     * Java serialization checks this fixed id; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -8021387242380702284L;

    private Type type;

    public LoginExtra(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        SYSTEM_RECOVERY,
        LOG_OUT,
        SPLASH_LOGINFAIL,
        LOG_BY_CODE//免密登陆
    }

}
