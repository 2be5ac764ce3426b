/*
 * Builds the request that selects a saved contact: the constructor passes the identifier to
 * CommonParams and stores the recipientLibraryId in the nested parameter object, its only field.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 选中常用联系人：userCenterCommand.selectContacts
 */
public class V3_SelectContactsParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_SelectContactsParams(String recipientLibraryId) {
        super(UrlIdentifier.V3_SELECT_CONTACTS);
        parameter.recipientLibraryId = recipientLibraryId;
    }

    public static class ParamsContent {
        private String recipientLibraryId;
    }
}
