package com.weldelio.common.message.modle.response;

/**
 * 消息列表 (messagecenter.messagelist) of MessageCommand; no caller reads any field of it.
 */
public class GetMessageListResponse {
}
