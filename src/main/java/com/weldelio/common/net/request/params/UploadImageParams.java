/*
 * Uploads an ID photo and an icon together as two strings fixed in the constructor; how the image
 * data is encoded in them is left to the caller.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 上传身份证照片和头像：userCommand.uploadImageV170
 */
public class UploadImageParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public UploadImageParams(String photo, String icon) {
        super(UrlIdentifier.UPLOAD_IMAGE);
        parameter.photo = photo;
        parameter.icon = icon;
    }

    public static class ParamsContent {
        private String photo;
        private String icon;
    }
}
