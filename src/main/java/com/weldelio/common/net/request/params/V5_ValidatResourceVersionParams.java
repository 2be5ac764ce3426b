/*
 * Sends all resource version items in one check request; the list passed in becomes the body's
 * resourceFileCheck field.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

import java.util.ArrayList;

/**
 * 资源文件版本校验：resourcefile.check。一次请求带上所有要比较的资源项。
 */
public class V5_ValidatResourceVersionParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V5_ValidatResourceVersionParams(
            ArrayList<V5_ValidatResourceVersionItemParams> resourceFileCheck) {
        super(UrlIdentifier.RESOURCEVERS_FILE_CHECK);
        // The list reference is stored, not copied, so adding to the list afterwards changes this
        // request's body.
        parameter.resourceFileCheck = resourceFileCheck;
    }

    public static class ParamsContent {
        private ArrayList<V5_ValidatResourceVersionItemParams> resourceFileCheck;
    }
}
