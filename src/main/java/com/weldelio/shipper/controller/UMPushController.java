package com.weldelio.shipper.controller;

import com.weldelio.common.controller.BaseUMPushController;

/**
 * 友盟消息推送控制器
 */
public class UMPushController extends BaseUMPushController{
}
