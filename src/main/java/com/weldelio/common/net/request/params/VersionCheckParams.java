/*
 * Builds the app upgrade check request; it has no body fields, only its destination.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 版本检测：systemCommand.appUpgrade
 */
public class VersionCheckParams extends CommonParams {

    public VersionCheckParams() {
        super(UrlIdentifier.VERSION_CHECK);
    }
}
