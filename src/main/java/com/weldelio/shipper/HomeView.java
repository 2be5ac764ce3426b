/*
 * Contract through which the home screen receives banner data, announcement headline views and
 * HTML for its web view, and is told to show its scroll buttons.
 */
package com.weldelio.shipper;

import android.view.View;

import com.weldelio.common.adv.modle.response.GetBannerDataResponse;
import com.weldelio.common.common.view.activity.SystemView;

import java.util.List;

public interface HomeView extends SystemView {

    void setBannerData(GetBannerDataResponse getBannerDataResponse);
    void showScrollBtns();
    /**
     * The caller builds the headline views and passes them in ready to display.
     */
    void showAnnouncement(List<View> headlineViews);
    void loadHomeWebView(String htmlData);

}
