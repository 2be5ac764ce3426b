/*
 * Serializable extra that wraps the version-check data from either a version-check response or an
 * upgrade message, plus an optional login extra set afterwards.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.VersionCheckData;
import com.weldelio.common.model.VersionUpgradeMessage;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.common.net.response.VersionCheckResponse;

public class VersionUpgradeExtra extends BaseExtra {
    private static final long serialVersionUID = -5451969937730075217L;

    private VersionCheckData result;

    /**
     * Neither constructor sets this field, so it stays null until setLoginExtra is called.
     */
    private LoginExtra loginExtra;


    public VersionCheckData getResult() {
        return result;
    }

    /**
     * The response must not be null, because getResult is called on it directly.
     */
    public VersionUpgradeExtra(VersionCheckResponse response) {
        this.result = response.getResult();
    }


    /**
     * A null message leaves result null, so getResult then returns null.
     */
    public VersionUpgradeExtra(VersionUpgradeMessage streamingMessage) {
        if (streamingMessage != null){
            this.result = streamingMessage.createVersionCheckData();
        }
    }

    public LoginExtra getLoginExtra() {
        return loginExtra;
    }

    public void setLoginExtra(LoginExtra loginExtra) {
        this.loginExtra = loginExtra;
    }

    @Override
    public String toString() {
        // loginExtra is not part of this text.
        return "VersionUpgradeExtra{" +
                "result=" + result +
                "} " + super.toString();
    }
}
