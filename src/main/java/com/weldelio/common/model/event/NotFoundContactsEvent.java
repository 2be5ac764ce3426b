package com.weldelio.common.model.event;

/**
 * 没找到可以拨电话的连系人
 */
public class NotFoundContactsEvent {
  // 这是个空事件，不附带任何信息，单纯传达没找到连系人的信息
}
