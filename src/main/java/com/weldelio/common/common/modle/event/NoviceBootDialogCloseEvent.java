/*
 * Payload-free event; its only constructor sets success to true, so it never reports failure.
 */
package com.weldelio.common.common.modle.event;

import com.weldelio.common.base.model.BaseEvent;

/**
 * 新手引导窗口关闭事件
 */
public class NoviceBootDialogCloseEvent extends BaseEvent {
    public NoviceBootDialogCloseEvent() {
        super();
        setSuccess(true);
    }
}
