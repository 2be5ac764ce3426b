/*
 * View contract for screens that can show an app upgrade dialog built from an AppUpgradeResponse.
 */
package com.weldelio.common.common.view.activity;

import com.weldelio.common.base.view.activity.IView;
import com.weldelio.common.common.modle.response.AppUpgradeResponse;

public interface SystemView extends IView {

    void showUpdateDialog(AppUpgradeResponse appUpgradeResponse);

}
