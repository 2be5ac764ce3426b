/*
 * Result of checking resource versions. It carries BaseEvent's success and message, the server's
 * Result when one is given, and the resource check list. The list is stored and returned as the
 * same reference, so a change made through either side shows in both.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.request.params.V5_ValidatResourceVersionItemParams;
import com.weldelio.common.net.response.V5_ValidatResourceVersionResponse;

import java.util.ArrayList;

/**
 * Description：验证资源版本，业务逻辑事件
 */

public class V5_ValidatResourceVersionEvent extends BaseEvent {

    private V5_ValidatResourceVersionResponse.Result result;
    private ArrayList<V5_ValidatResourceVersionItemParams> resourceFileCheck;

    /**
     * 资源未更新时使用的构造方法
     *
     * @param success
     * @param msg
     */
    public V5_ValidatResourceVersionEvent(boolean success, String msg, ArrayList<V5_ValidatResourceVersionItemParams> resourceFileCheck) {
        // The result field stays null with this constructor.
        super(success, msg);
        this.resourceFileCheck = resourceFileCheck;
    }

    /**
     * 资源更新时使用的构造方法
     *
     * @param success
     * @param result
     * @param resourceFileCheck
     */
    public V5_ValidatResourceVersionEvent(boolean success, String msg, V5_ValidatResourceVersionResponse.Result result, ArrayList<V5_ValidatResourceVersionItemParams> resourceFileCheck) {
        // Unlike the other constructor, this one also keeps the server Result; the check list is
        // stored the same way.
        super(success, msg);

        this.result = result;
        this.resourceFileCheck = resourceFileCheck;
    }

    public V5_ValidatResourceVersionResponse.Result getResult() {
        return result;
    }

    public ArrayList<V5_ValidatResourceVersionItemParams> getResourceFileCheck() {
        return resourceFileCheck;
    }
}
