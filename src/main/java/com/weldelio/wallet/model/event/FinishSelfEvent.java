package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

/**
 * 结束自己界面
 */
public class FinishSelfEvent extends BaseEvent {

}
