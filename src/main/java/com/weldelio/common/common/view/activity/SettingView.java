/*
 * Settings view contract that inherits showUpdateDialog from SystemView and adds nothing.
 */
package com.weldelio.common.common.view.activity;

public interface SettingView extends SystemView{

}
