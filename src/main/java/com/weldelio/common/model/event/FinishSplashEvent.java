/*
 * Immutable event carrying one flag, fixed at construction and read back through isFinish.
 */
package com.weldelio.common.model.event;

/**
 * 关闭启动页事件
 */
public class FinishSplashEvent {

    private boolean finish;

    public FinishSplashEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
