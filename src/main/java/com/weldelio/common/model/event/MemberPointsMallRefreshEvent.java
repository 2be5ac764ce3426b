package com.weldelio.common.model.event;

/**
 * 会员积分商城刷新事件
 */
public class MemberPointsMallRefreshEvent {

}
