package com.weldelio.common.model;

/**
 * 触发式推送消息
 * 
 */
public interface IUMessages {
}
