package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.VersionCheckResponse;

/**
 * Description：版本更新，业务逻辑事件
 */

public class VersionCheckEvent extends BaseEvent {
    private VersionCheckResponse response;

    public VersionCheckResponse getResponse() {
        return response;
    }

    /**
     * 没有版本更新时使用的构造方法
     *
     * @param success 是否成功返回
     */
    public VersionCheckEvent(boolean success, String tag) {
        // response stays null in this form, so getResponse() returns null when there is no new
        // version.
        super(success);
        this.tag = tag;
    }

    /**
     * 有新版本时使用的构造方法
     *
     * @param success  是否成功返回
     * @param response 版本更新查询返回的对象数据
     */
    public VersionCheckEvent(boolean success, VersionCheckResponse response, String tag) {
        super(success);
        this.response = response;
        this.tag = tag;
    }

    /**
     * 返回失败时产生的事件
     *
     * @param success 是否成功返回
     * @param msgId   错误码
     * @param msg     错误描述
     */
    public VersionCheckEvent(boolean success, String msgId, String msg, String tag) {
        // Failure form: msgId and msg go to BaseEvent and response stays null.
        super(success, msgId, msg);
        this.tag = tag;
    }
}
