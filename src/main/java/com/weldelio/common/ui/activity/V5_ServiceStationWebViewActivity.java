/*
 * Opens the service-station page for the current city by appending "?cityId=" and the area's last
 * city id to a URL from resources, under a fixed title.
 */
package com.weldelio.common.ui.activity;

import com.weldelio.common.R;
import com.weldelio.common.model.AreaInfo;

/**
 * 附近服务站网页：按首页传来的当前城市（extra "mCurrentArea"）打开服务站页面。
 */
public class V5_ServiceStationWebViewActivity extends V3_WebViewActivity {

    @Override
    protected String getPageUrl() {
        AreaInfo area = (AreaInfo) getIntent().getSerializableExtra("mCurrentArea");
        // With no "mCurrentArea" extra, the url ends in "?cityId=" with nothing after it.
        return getString(R.string.main_service_station_url) + "?cityId=" + (area == null ? "" : area.getLastCityId());
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.main_service_station_title);
    }
}
