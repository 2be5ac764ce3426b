/*
 * Runs the two network calls of the invite-driver flow and reports each result as an event through
 * BaseLogic.postEvent. requestInviteDriver posts a V3_InviteDriverEvent. requestUserIsExist shows
 * a progress indicator and posts a V3_UserIsExistEvent that carries the caller's token object
 * back. Receivers can use that token to match a reply to its request. In both calls, failures are
 * turned into a message according to their FailureType, and plain request failures also show a
 * long toast.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.V3_InviteDriverEvent;
import com.weldelio.common.model.event.V3_UserIsExistEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_InviteDriverParams;
import com.weldelio.common.net.request.params.V3_UserIsExistParams;
import com.weldelio.common.net.response.V3_UserIsExistResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

public class InviteDriverLogic extends BaseLogic {

    public InviteDriverLogic(Context context) {
        super(context);
    }

    /**
     * Shows no progress indicator. Success always yields a positive event with a fixed text.
     * Failure yields a negative event whose text depends on the failure type.
     */
    public void requestInviteDriver(String moblie) {
        V3_InviteDriverParams myParams = new V3_InviteDriverParams(moblie);
        // Logs the parameters as JSON, which includes the mobile number passed in.
        Logger.i("TTT",new Gson().toJson(myParams));
        CommonRequest myRequest = new CommonRequest(mContext, myParams);
        myRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccessParsed(BaseResponse baseResponse, String msg, String logInfo) {
                Logger.i("TTT"," onSuccessParsed 邀请司机:");

                V3_InviteDriverEvent v3_inviteDriverEvent = new V3_InviteDriverEvent(true,"邀请成功");
                postEvent(v3_inviteDriverEvent);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String logInfo, BaseResponse responseResult, int reCode) {
                Logger.i("TTT"," onGlobalFailure 邀请司机:");
                // Starts with an empty message. A failure type not listed in the switch posts the
                // event with that empty text.
                V3_InviteDriverEvent v3_inviteDriverEvent = new V3_InviteDriverEvent(false,"");
                switch (failureType) {
                    // The server answered but reported an error, so the text comes from the parsed
                    // response's error message.
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        v3_inviteDriverEvent.setMsg(responseResult.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        // 请求失败时，同时弹出提示
                        v3_inviteDriverEvent.setMsg(getMsg(logInfo, reCode));
                        Toaster.showLongToast(getMsg(logInfo, reCode));
                        break;
                    case EMPTY_RESPONSE:
                        // The code is appended in brackets, so a reCode of 500 ends the text with
                        // "[500]".
                        v3_inviteDriverEvent.setMsg("返回失败[" + reCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        v3_inviteDriverEvent.setMsg("返回结果转换发生异常[" + reCode + "]");
                        break;
                }
                postEvent(v3_inviteDriverEvent);
            }
        });
    }

    /**
     * tokenObj is final so the anonymous handler can capture it. It is attached unchanged to the
     * event in both the success and the failure path.
     */
    public void requestUserIsExist(String moblie, final Object tokenObj) {
        showOriginalProgress();
        V3_UserIsExistParams myParams = new V3_UserIsExistParams(moblie);
        Logger.i("TTT",new Gson().toJson(myParams));
        CommonRequest myRequest = new CommonRequest(mContext, myParams);
        myRequest.request(new JsonHttpResponseHandler<V3_UserIsExistResponse>() {

            @Override
            public Class<V3_UserIsExistResponse> getResponseClazz() {
                return V3_UserIsExistResponse.class;
            }

            @Override
            public void onSuccessParsed(V3_UserIsExistResponse response, String msg, String logInfo) {
                Logger.i("TTT","requestUserIsExist onSuccess...");
                Logger.i("TTT",msg.toString());
                //是否有账号
                dismissOriginalProgress();
                // Reads isExist and isAnonymous from the response's result object and uses the
                // server's error message as the event text.
                V3_UserIsExistEvent e = new V3_UserIsExistEvent(true, response.getErrorMsg(), response.getResult().getIsExist(), response.getResult().getIsAnonymous());
                e.setTokenObj(tokenObj);
                postEvent(e);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // The base handling runs first. The progress indicator is then dismissed whichever
                // parsed callback that handling led to.
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String logInfo, BaseResponse responseResult, int reCode) {
                Logger.i("TTT","requestUserIsExist onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // Unlike the invite call, the default text here is a generic error. That text
                // stays for any failure type not handled below.
                V3_UserIsExistEvent e = new V3_UserIsExistEvent(false, "请求发生错误");
                e.setTokenObj(tokenObj);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(responseResult.getErrorMsg());
                        // Also copies the server's error code into the event, so receivers can
                        // branch on it.
                        e.setMsgId(responseResult.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        // 请求失败时，同时弹出提示
                        e.setMsg(getMsg(logInfo, reCode));
                        Toaster.showLongToast(getMsg(logInfo, reCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + reCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + reCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

}
