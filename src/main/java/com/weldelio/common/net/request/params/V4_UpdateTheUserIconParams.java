/*
 * Builds an avatar update request whose single field, userIcon, is unset at construction and
 * filled through getParameter().
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 更新用户头像：userCenterV230Command.updateTheUserIcon
 */
public class V4_UpdateTheUserIconParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V4_UpdateTheUserIconParams() {
        super(UrlIdentifier.UPDATE_THE_USER_ICON);
    }

    /**
     * Returns the held body itself; until setUserIcon is called, the icon stays null.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String userIcon;

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }
    }
}
