package com.weldelio.common.common.modle.response;

/**
 * 版本升级信息 handed to SystemView.showUpdateDialog; no caller reads any field of it.
 */
public class AppUpgradeResponse {
}
