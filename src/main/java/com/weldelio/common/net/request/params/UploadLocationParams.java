/*
 * Reports the current location by reading the in-memory location once at construction. Its
 * longitude, latitude, city id and address are copied into the holder, and the optional type is
 * set afterwards.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.model.LocDetail;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 上传当前定位：gpsCommand.uploadGps。位置取自构造时内存中的定位（CMemoryData.getLocDetail），
 * 调用方先确认定位有效再创建。
 */
public class UploadLocationParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public UploadLocationParams() {
        super(UrlIdentifier.UPLOAD_LOCATION);
        // If CMemoryData returns a null location, the next line throws NullPointerException, so
        // the caller must check it first.
        LocDetail loc = CMemoryData.getLocDetail();
        // String.valueOf turns the coordinate into text; for example, 116.4 becomes "116.4".
        parameter.longitude = String.valueOf(loc.getLng());
        parameter.latitude = String.valueOf(loc.getLat());
        parameter.cityId = loc.getCityId();
        parameter.address = loc.getAddress();
    }

    public void setType(String type) {
        parameter.type = type;
    }

    public static class ParamsContent {
        private String longitude;
        private String latitude;
        private String cityId;
        private String address;
        private String type;
    }
}
