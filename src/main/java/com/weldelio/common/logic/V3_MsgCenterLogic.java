/*
 * Sends the message-center requests and the version-switch key request through CommonRequest, and
 * turns each parsed response or failure into a typed event posted through BaseLogic. The list
 * requests are paged with string page numbers, where "1" marks a refresh. The refresh flag is
 * passed into the event and, through postLoadingState, decides whether a network failure switches
 * the page to its load-failure view. getMsgStatus and getMsgSetRead show no progress dialog and
 * post no page-state event. Failure text comes from failureMsg, which uses the server's own
 * message when the server rejected the request.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.V3_MsgNumsEvent;
import com.weldelio.common.model.event.V3_MsgOrderEvent;
import com.weldelio.common.model.event.V3_MsgSetReadEvent;
import com.weldelio.common.model.event.V3_MsgStatusEvent;
import com.weldelio.common.model.event.V3_MsgSysEvent;
import com.weldelio.common.model.event.V3_MsgWalletEvent;
import com.weldelio.common.model.event.V3_SwitchKeyEvent;
import com.weldelio.common.model.event.V4_MsgAnnouncementEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.handler.JsonHttpResponseHandler.FailureType;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_MsgCenterListParams;
import com.weldelio.common.net.request.params.V3_MsgSetReadParams;
import com.weldelio.common.net.request.params.V3_SwitchKeyParams;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.net.response.V3_MsgNumsResponse;
import com.weldelio.common.net.response.V3_MsgOrderResponse;
import com.weldelio.common.net.response.V3_MsgStatusResponse;
import com.weldelio.common.net.response.V3_MsgSysResponse;
import com.weldelio.common.net.response.V3_MsgWalletResponse;
import com.weldelio.common.net.response.V3_SwitchKeyResponse;
import com.weldelio.common.net.response.V4_MsgAnnouncementResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

/**
 * 消息中心（msgCenterCommand.*）：各类消息数量、有无新消息、系统/订单/钱包消息分页列表、平台公告、设置已读；
 * 以及首页切换到另一版本所用的 key。结果都以事件发出。
 */
public class V3_MsgCenterLogic extends BaseLogic {

    public V3_MsgCenterLogic(Context context) {
        super(context);
    }

    /**
     * 各类未读消息数量
     */
    public void getMsgMums() {
        // The progress dialog is dismissed in both the success and the failure callback.
        showOriginalProgress();
        new CommonRequest(mContext, new CommonParams(UrlIdentifier.MSG_NUMS)).request(new JsonHttpResponseHandler<V3_MsgNumsResponse>() {
            @Override
            public Class<V3_MsgNumsResponse> getResponseClazz() {
                return V3_MsgNumsResponse.class;
            }

            @Override
            public void onSuccessParsed(V3_MsgNumsResponse response, String responseString, String requestUri) {
                dismissOriginalProgress();
                // The counts are passed on exactly as the response holds them, and the server's
                // message is included even on success.
                postEvent(new V3_MsgNumsEvent(true, response.getErrorMsg(), response.getSysMsgCount(),
                        response.getOrderMsgCount(), response.getWalletMsgCount()));
                // Posted after the counts event, to signal that the page content can be shown.
                postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                Logger.i("TTT", "getMsgMums onGlobalFailure..." + failureType);
                // All three counts are null on failure, so receivers must check the success flag
                // before using them.
                postEvent(new V3_MsgNumsEvent(false, failureMsg(failureType, requestUri, response, statusCode), null, null, null));
                // Passes true for the refresh flag because this is a single load with no paging,
                // so a network failure always brings up the load-failure page.
                postLoadingState(failureType, requestUri, true);
            }
        });
    }

    /**
     * 有无新消息(首页消息图标)
     */
    public void getMsgStatus() {
        // No progress dialog and no page-state event, so this can update the home message icon
        // without disturbing the current screen.
        new CommonRequest(mContext, new CommonParams(UrlIdentifier.MSG_STATUS)).request(new JsonHttpResponseHandler<V3_MsgStatusResponse>() {
            @Override
            public Class<V3_MsgStatusResponse> getResponseClazz() {
                return V3_MsgStatusResponse.class;
            }

            @Override
            public void onSuccessParsed(V3_MsgStatusResponse response, String responseString, String requestUri) {
                postEvent(new V3_MsgStatusEvent(true, response.getErrorMsg(), response.getStatus()));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "getMsgStatus onGlobalFailure..." + failureType);
                // The status is null on failure.
                postEvent(new V3_MsgStatusEvent(false, failureMsg(failureType, requestUri, response, statusCode), null));
            }
        });
    }

    /**
     * 系统消息(分页，page "1" 为刷新)
     */
    public void getMsgSys(String page, String queryTime) {
        // Only the exact string "1" counts as a refresh; "01" or null are treated as loading a
        // further page.
        final boolean isRefresh = "1".equals(page);
        showOriginalProgress();
        new CommonRequest(mContext, new V3_MsgCenterListParams(UrlIdentifier.MSG_SYSMSG, page, queryTime)).request(new JsonHttpResponseHandler<V3_MsgSysResponse>() {
            @Override
            public Class<V3_MsgSysResponse> getResponseClazz() {
                return V3_MsgSysResponse.class;
            }

            @Override
            public void onSuccessParsed(V3_MsgSysResponse response, String responseString, String requestUri) {
                dismissOriginalProgress();
                // A null result gives a null list in the event instead of a NullPointerException.
                postEvent(new V3_MsgSysEvent(response.getDate(), true, isRefresh,
                        response.getResult() == null ? null : response.getResult().getCenterResponses()));
                postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                Logger.i("TTT", "getMsgSys onGlobalFailure..." + failureType);
                // The failure event uses the constructor that takes no date; the message is set
                // afterwards.
                V3_MsgSysEvent event = new V3_MsgSysEvent(false, isRefresh, null);
                event.setMsg(failureMsg(failureType, requestUri, response, statusCode));
                postEvent(event);
                // When a later page fails on the network, nothing page-level is posted, so the
                // list already shown stays and only the event's message reports the failure.
                postLoadingState(failureType, requestUri, isRefresh);
            }
        });
    }

    /**
     * 订单消息(分页，page "1" 为刷新)
     */
    public void getMsgOrder(String page, String queryTime) {
        // Same flow as getMsgSys, using the order-message endpoint and the order response and
        // event types.
        final boolean isRefresh = "1".equals(page);
        showOriginalProgress();
        new CommonRequest(mContext, new V3_MsgCenterListParams(UrlIdentifier.MSG_ORDERMSG, page, queryTime)).request(new JsonHttpResponseHandler<V3_MsgOrderResponse>() {
            @Override
            public Class<V3_MsgOrderResponse> getResponseClazz() {
                return V3_MsgOrderResponse.class;
            }

            @Override
            public void onSuccessParsed(V3_MsgOrderResponse response, String responseString, String requestUri) {
                dismissOriginalProgress();
                postEvent(new V3_MsgOrderEvent(response.getDate(), true, isRefresh,
                        response.getResult() == null ? null : response.getResult().getCenterResponses()));
                postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                Logger.i("TTT", "getMsgOrder onGlobalFailure..." + failureType);
                V3_MsgOrderEvent event = new V3_MsgOrderEvent(false, isRefresh, null);
                event.setMsg(failureMsg(failureType, requestUri, response, statusCode));
                postEvent(event);
                postLoadingState(failureType, requestUri, isRefresh);
            }
        });
    }

    /**
     * 钱包消息(分页，page "1" 为刷新)
     */
    public void getMsgWallet(String page, String queryTime) {
        // Same flow as getMsgSys, using the wallet-message endpoint and the wallet response and
        // event types.
        final boolean isRefresh = "1".equals(page);
        showOriginalProgress();
        new CommonRequest(mContext, new V3_MsgCenterListParams(UrlIdentifier.MSG_WALLETMSG, page, queryTime)).request(new JsonHttpResponseHandler<V3_MsgWalletResponse>() {
            @Override
            public Class<V3_MsgWalletResponse> getResponseClazz() {
                return V3_MsgWalletResponse.class;
            }

            @Override
            public void onSuccessParsed(V3_MsgWalletResponse response, String responseString, String requestUri) {
                dismissOriginalProgress();
                postEvent(new V3_MsgWalletEvent(response.getDate(), true, isRefresh,
                        response.getResult() == null ? null : response.getResult().getCenterResponses()));
                postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                Logger.i("TTT", "getMsgWallet onGlobalFailure..." + failureType);
                V3_MsgWalletEvent event = new V3_MsgWalletEvent(false, isRefresh, null);
                event.setMsg(failureMsg(failureType, requestUri, response, statusCode));
                postEvent(event);
                postLoadingState(failureType, requestUri, isRefresh);
            }
        });
    }

    /**
     * 平台公告
     */
    public void getMsgAnnouncement() {
        showOriginalProgress();
        new CommonRequest(mContext, new CommonParams(UrlIdentifier.MSG_ANNOUNCEMENT_MSG)).request(new JsonHttpResponseHandler<V4_MsgAnnouncementResponse>() {
            @Override
            public Class<V4_MsgAnnouncementResponse> getResponseClazz() {
                return V4_MsgAnnouncementResponse.class;
            }

            @Override
            public void onSuccessParsed(V4_MsgAnnouncementResponse response, String responseString, String requestUri) {
                dismissOriginalProgress();
                // Success posts no page-state event, unlike the three list calls; failure still
                // goes through postLoadingState with the refresh flag set to true.
                postEvent(new V4_MsgAnnouncementEvent(true,
                        response.getResult() == null ? null : response.getResult().getMsgResponseList()));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                Logger.i("TTT", "getMsgAnnouncement onGlobalFailure..." + failureType);
                V4_MsgAnnouncementEvent event = new V4_MsgAnnouncementEvent(false, null);
                event.setMsg(failureMsg(failureType, requestUri, response, statusCode));
                postEvent(event);
                postLoadingState(failureType, requestUri, true);
            }
        });
    }

    /**
     * 设置已读：msgId 为空时按 type 设置一类("1"系统 "2"订单 "3"钱包)，都为空时设置全部。
     * 也在通知栏点击时调用(context 不是界面)，所以不显示加载框。结果事件带上 tag
     */
    public void getMsgSetRead(String msgId, String type, final String tag) {
        // The tag is passed back unchanged in both the success and the failure event, so the
        // caller can match each reply to its request.
        new CommonRequest(mContext, new V3_MsgSetReadParams(msgId, type)).request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String requestUri) {
                postEvent(new V3_MsgSetReadEvent(true, response.getErrorMsg(), tag));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "getMsgSetRead onGlobalFailure..." + failureType);
                postEvent(new V3_MsgSetReadEvent(false, failureMsg(failureType, requestUri, response, statusCode), tag));
            }
        });
    }

    /**
     * 获取切换到另一版本(司机版/货主版)登录用的 key
     */
    public void getSwitchKey(String userType) {
        // The progress dialog is dismissed in both callbacks; no page-state event is posted.
        showOriginalProgress();
        new CommonRequest(mContext, new V3_SwitchKeyParams(userType)).request(new JsonHttpResponseHandler<V3_SwitchKeyResponse>() {
            @Override
            public Class<V3_SwitchKeyResponse> getResponseClazz() {
                return V3_SwitchKeyResponse.class;
            }

            @Override
            public void onSuccessParsed(V3_SwitchKeyResponse response, String responseString, String requestUri) {
                dismissOriginalProgress();
                // The result carries the switch key. The failure event passes null in its place.
                postEvent(new V3_SwitchKeyEvent(true, response.getErrorMsg(), response.getResult()));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                Logger.i("TTT", "getSwitchKey onGlobalFailure..." + failureType);
                postEvent(new V3_SwitchKeyEvent(false, failureMsg(failureType, requestUri, response, statusCode), null));
            }
        });
    }

    /**
     * 失败提示文字
     */
    private String failureMsg(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
        // A server rejection gives the server's message text, and any type not listed, including
        // PARSE_EXCEPTION, falls through to the conversion-error text. For example, EMPTY_RESPONSE
        // with status 200 gives "返回失败[200]".
        switch (failureType) {
            case PARSE_SUCCESS_BUT_WRONG_RESULT:
                // This dereferences response, so the handler must supply one for this failure
                // type.
                return response.getErrorMsg();
            case REQUEST_FAILURE:
                return getMsg(requestUri, statusCode);
            case EMPTY_RESPONSE:
                return "返回失败[" + statusCode + "]";
            default:
                return "返回结果转换发生异常[" + statusCode + "]";
        }
    }

    /**
     * 首次(刷新)请求失败时由界面的加载失败页提示(可重试)，其它失败显示界面内容
     */
    private void postLoadingState(FailureType failureType, String requestUri, boolean isRefresh) {
        // Failures other than a network failure post the state that lets the page leave loading
        // and show its content. A network failure during a refresh posts the load-failure state
        // together with the request URI. A network failure on a later page posts nothing.
        if (failureType != FailureType.REQUEST_FAILURE) {
            postEvent(false, "");
        } else if (isRefresh) {
            postEvent(true, "", requestUri);
        }
    }
}
