package com.weldelio.common.model;

/**
 * 货主个人信息 (userCommand.getOwnerMessage); posted in GetShipperUserMessageEvent, whose readers take no field.
 */
public class GetShipperUserMessageResult {
}
