/*
 * Holds up to five requests that were held back while the session was renewed, then replays or
 * fails them when a GetSessionEvent arrives on the main thread. A static isBlocked flag marks that
 * renewal is in progress, and the event handler clears it once the queue is drained. init must run
 * before events can be received; onDestroy unregisters and clears the singleton. A request offered
 * to a full queue fails at once through its own handler with an overflow message.
 */
package com.weldelio.common.controller;

import com.weldelio.common.R;
import com.weldelio.common.model.event.GetSessionEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.holder.RequestHolder;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.utils.RequestUtils;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 被拦截的请求的sessionId重置后重试请求
 */
public class SessionManager {
    private static SessionManager sessionManager;
    private Queue<RequestHolder> holderQueue;
    public static final int MAX_QUEUE_SIZE = 5;
    /**
     * 请求时是否被阻止
     */
    private static boolean isBlocked = false;

    private SessionManager() {
        holderQueue = new LinkedList<RequestHolder>();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static SessionManager getInstance() {
        if (sessionManager == null) {
            synchronized (SessionManager.class) {
                if (sessionManager == null) {
                    sessionManager = new SessionManager();
                }
            }
        }
        return sessionManager;
    }


    public static boolean getBlocked() {
        return isBlocked;
    }


    public static void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void addToQueue(RequestHolder requestHolder) {
        // The outer size check is a quick path and is repeated under the lock: with four queued,
        // two threads can both pass it, the first fills slot five and the second fails with
        // overflow.
        if (holderQueue.size() < MAX_QUEUE_SIZE) {
            synchronized (SessionManager.class) {
                if (holderQueue.size() < MAX_QUEUE_SIZE) {
                    holderQueue.offer(requestHolder);
                } else {
                    queueOverflow(requestHolder);
                }
            }
        } else {
            queueOverflow(requestHolder);
        }
    }

    /**
     * 当队列已满时，未能加入队列的requestHolder 的失败回调
     */
    private void queueOverflow(RequestHolder requestHolder) {
        JsonHttpResponseHandler<?> handler = requestHolder.getHandler();
        RequestUtils.callOnFailure(handler, R.string.request_session_queue_overflow);
    }


    public void init() {
        EventBus.getDefault().register(this);
    }



    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        sessionManager = null;
    }

    /**
     * 当获取session事件响应时
     */
    public void onEventMainThread(GetSessionEvent event) {
        // Loops until poll returns null, so every queued holder is either replayed or failed
        // before the flag is cleared.
        for (; ; ) {
            // 当队列全部为空时，跳出循环
            RequestHolder requestHolder = holderQueue.poll();
            if (requestHolder == null) {
                break;
            }

            JsonHttpResponseHandler<?> handler = requestHolder.getHandler();
            if (event.isSuccess()) {
                restartQueueElementRequest(requestHolder, handler);
            } else {
                RequestUtils.callOnFailure(handler, R.string.request_session_failure);
            }
        }

        // Unblocks on both success and failure, after every queued request has been handled.
        setBlocked(false);
    }

    /**
     * 响应成功后重新请求
     */
    private void restartQueueElementRequest(RequestHolder requestHolder, JsonHttpResponseHandler<?> handler) {
        CommonRequest commonRequest = requestHolder.getCommonRequest();
        CommonParams params = requestHolder.getParams();

        // The session id is reset on the params before they are applied to the request, so the
        // replay carries the renewed session.
        params.resetSessionId();
        commonRequest.resetRequestParams(params);
        commonRequest.request(handler);
    }
}
