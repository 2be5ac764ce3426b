/*
 * Sets the anonymous-comment choice. The constructor names the command and stores the flag string
 * as given, with no check of its value.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 设置是否匿名评论：userCenterCommandV225.isAnonymous
 */
public class AnonymousSetParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public AnonymousSetParams(String isAnonymous) {
        super(UrlIdentifier.GET_IS_ANONYMOUS);
        parameter.isAnonymous = isAnonymous;
    }

    public static class ParamsContent {
        private String isAnonymous;
    }
}
