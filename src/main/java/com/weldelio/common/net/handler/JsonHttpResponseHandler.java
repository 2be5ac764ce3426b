/*
 * Base handler for the async HTTP library's text handler. It decrypts each response body with
 * AESEncodeUtil, parses it with Gson into the subclass's response class and routes the outcome.
 * Login, frozen-account, phone and session error codes lead to a logout to the splash page, a
 * dialog or a queued session refresh. A fully correct response goes to onSuccessParsed, and other
 * outcomes end in the abstract onGlobalFailure tagged with a FailureType. onStart records mUri,
 * which every log line and failure description then uses. For a session refresh to replay the
 * request, setRequestHolder must have been called first.
 */
package com.weldelio.common.net.handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.TextHttpResponseHandler;
import com.weldelio.common.R;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.SessionManager;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.net.request.holder.RequestHolder;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.SplashActivity;
import com.weldelio.common.utils.AESEncodeUtil;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ObjectUtils;
import com.weldelio.common.utils.RequestUtils;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

public abstract class JsonHttpResponseHandler<T extends BaseResponse> extends TextHttpResponseHandler {


    public static final String TAG = "JSON_HANDLER";
    /**
     * Kinds of failure: transport or HTTP error, a null or zero-length body, a body that parses
     * but is not isPerfectRight, and a parse that throws or yields null.
     */
    public enum FailureType {
        REQUEST_FAILURE,
        EMPTY_RESPONSE,
        PARSE_SUCCESS_BUT_WRONG_RESULT,
        PARSE_EXCEPTION
    }
    /**
     * Queued for replay when the session must be fetched again. If it is null, the request fails
     * instead.
     */
    private RequestHolder mRequestHolder;

    @Override
    public void onStart() {
        // Captured first, so later log lines and failure descriptions can include the request URI.
        mUri = getRequestURI().toString();
        super.onStart();
    }

    // Allows to get current bytes sent out of total overall bytes to be send
    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
    }

    @Override
    public void onCancel() {
        logNormal("onCancel");
        super.onCancel();
    }

    // Allows to be notified when a request has been started again
    @Override
    public void onRetry(int retryNo) {
        logNormal("onRetry");
        super.onRetry(retryNo);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    /**
     * 如果请求没发出去，网络不通，那么，responseBody为空，此时，我们需要把无网络的情况返回给用户。
     * 而不是onSuccessParse啊或者ParseException(当转换为BaseResponse 类型时，responseBody为null)、EmptyResponse。
     * 因为在服务器返回不为空的情况下，我们会自动吐司服务器的错误信息。
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // With a throwable, only the throwable is logged. Otherwise the decrypted body, if there
        // is one, is added to the log.
        if (error != null) {
            logGlobalFailure(FailureType.REQUEST_FAILURE, error);
        } else {
            String responseString = responseBody == null ? "" : "\nresponseString: "+ AESEncodeUtil.decrypt(StringUtils.byteArrayToString(responseBody));
            logGlobalFailure(FailureType.REQUEST_FAILURE, responseString);
        }
        // The raw body is passed on so that noNetWorkHandling can recognise the no-network text.
        onGlobalFailure(FailureType.REQUEST_FAILURE, null, statusCode, responseBody);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        // Converts the string to bytes in the platform default charset and delegates. A null
        // string stays null.
        onFailure(statusCode, headers, responseString == null ? null: responseString.getBytes(), error);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // An empty body is reported without any attempt to decrypt or parse it.
        if (responseBody == null || responseBody.length == 0) {
            onEmptyResponse(statusCode);
            return;
        }
        String responseString = AESEncodeUtil.decrypt(StringUtils.byteArrayToString(responseBody));
        // A null result means parseResponse has already reported PARSE_EXCEPTION, so nothing more
        // is done here.
        T baseResponse = parseResponse(responseString, statusCode);
        if (baseResponse != null) {
            String errorCode = baseResponse.getErrorCode();
            String errorMsg = baseResponse.getErrorMsg();
            // These code checks come before isPerfectRight. A response matching any of them
            // reaches neither onSuccessParsed nor onGlobalFailure, so the subclass gets no
            // callback.
            if (RequestUtils.isUserNotLogin(errorCode)) {
                CPersisData.setIsNotLogin(true);
                jumpToSplashPage(errorMsg);
            } else if (RequestUtils.isAccountFrozen(errorCode)){
                jumpToSplashPage(errorMsg);
            }else if (RequestUtils.isE_PHONE_0(errorCode)){
                CommonUtils.showE_PHONE_0Dialog(errorMsg);
            }else if(RequestUtils.needToRetrieveSession(errorCode)){
                /*
                如果sessionID过期或者不存在，返回错误的情况下，重新getSession
                 */
                Logger.i("oye","session过期，不存在，错误的情况下，重新getSession；错误码："+errorCode);
                processSessionTimeOut();
            } else if (baseResponse.isPerfectRight()) {
                logNormal("onSuccessParsed");
                onSuccessParsed(baseResponse, responseString, mUri);
            } else {
                onSuccessParsedButWrongResult(baseResponse, statusCode);
            }
        }
    }

    /**
     * Double-checked locking: a first check without the lock, then a recheck under the class-wide
     * lock. The result is that one handler sets blocked and starts getSession, and every other
     * handler only queues its holder.
     */
    private void processSessionTimeOut() {
        /*
        如果sessionID过期或者不存在，返回错误的情况下，重新getSession
         */
        if (mRequestHolder != null){
            if (!SessionManager.getBlocked()){
                //序列执行getSession方法，并且把请求参数添加到请求队列
                synchronized (JsonHttpResponseHandler.class){
                    if (!SessionManager.getBlocked()){
                        SessionManager.setBlocked(true);
                        //把请求参数加入到队列中
                        SessionManager.getInstance().addToQueue(mRequestHolder);
                        Logger.i("oye","调用getSession方法；");
                        // The holder is already queued when getSession is started.
                        new MainLogic(mRequestHolder.getContext()).getSession("", false);
                    } else {
                        SessionManager.getInstance().addToQueue(mRequestHolder);
                    }
                }
            }else{
                Logger.i("oye","getSession方法正在被调用，添加请求到队列中");
                //把请求参数加入到队列中
                SessionManager.getInstance().addToQueue(mRequestHolder);
            }
        }else{
            // With no holder there is nothing to queue, so the request fails with the empty-holder
            // message.
            RequestUtils.callOnFailure(this, R.string.request_session_empty_request_holder);
        }
    }

    /**
     * Shows the server message, then clears the task stack and opens SplashActivity with a LOG_OUT
     * LoginExtra.
     */
    private void jumpToSplashPage(String errorMsg) {
        Toaster.showLongToast(errorMsg);
        LoginExtra loginExtra=new LoginExtra(LoginExtra.Type.LOG_OUT);
        ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class,loginExtra);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // Same byte conversion as the string onFailure above, then the byte-array path.
        onSuccess(statusCode, headers, responseString == null ? null: responseString.getBytes());
    }

    public abstract Class<T> getResponseClazz();

    public abstract void onSuccessParsed(T baseResponse, String responseString, String requestURI);

    public abstract void onGlobalFailure(FailureType failureType, String failureDescription, BaseResponse baseResponse, int originalResultCode);

    private String mUri;

    /**
     * Returns null both when Gson throws and when it yields null, for example on an empty
     * decrypted string. In either case onErrorParsing has already run exactly once.
     */
    public T parseResponse(String responseString, int statusCode) {
        T result = null;
        try {
            result = new Gson().fromJson(responseString, getResponseClazz());
            if (result == null) {
                onErrorParsing(new JsonSyntaxException("Null parsing result.\nresponseString:"+responseString), statusCode);
            }
        } catch (Exception e) {
            onErrorParsing(e, statusCode);
        }
        return result;
    }

    public void onSuccessParsedButWrongResult(BaseResponse baseResponse, int statusCode) {
        String errorMsg = baseResponse.getErrorMsg();
        logGlobalFailure(FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT, errorMsg);

        onGlobalFailure(FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT, baseResponse, statusCode, null);
    }

    public void onErrorParsing(Exception e, int statusCode) {
        logGlobalFailure(FailureType.PARSE_EXCEPTION, e);

        onGlobalFailure(FailureType.PARSE_EXCEPTION, null, statusCode, null);
    }

    public void onEmptyResponse(int statusCode) {
        logGlobalFailure(FailureType.EMPTY_RESPONSE);

        onGlobalFailure(FailureType.EMPTY_RESPONSE, null, statusCode, null);
    }

    private void onGlobalFailure(FailureType failureType, BaseResponse baseResponse, int statusCode, byte[] responseBody) {
        // The description is mUri followed by noNetWorkHandling's result. If the body equals the
        // no-network text, that text is appended and a toast is shown. Otherwise the description
        // is mUri alone.
        onGlobalFailure(failureType, mUri+ noNetWorkHandling(responseBody), baseResponse, statusCode);
    }

    /**
     * Only the first param is inspected. A String is appended to the message, while a Throwable is
     * logged at error level and returns early, so the type and URI line is skipped. For example,
     * logGlobalFailure(EMPTY_RESPONSE) logs "onGlobFailure: EMPTY_RESPONSE " plus mUri and a
     * newline.
     */
    private void logGlobalFailure(FailureType type, Object... params) {
        String msg = "onGlobFailure: " + type.toString() + " " + mUri + "\n";
        if (!ObjectUtils.isEmpty(params)) {
            Object info = params[0];
            if (info instanceof String) {
                msg += (String) info;
            } else if (info instanceof Throwable) {
                Logger.e(TAG, "", (Throwable)info);
                return;
            }
        }
        Logger.d(TAG, msg);
    }

    private void logNormal(String tag) {
        Logger.d(TAG, tag + ": " + mUri);
    }

    public void setRequestHolder(RequestHolder requestHolder){
        mRequestHolder = requestHolder;
    }


    /**
     * 没网的时候对吐司的处理
     */
    private String noNetWorkHandling(byte[] responseBody){
        // The raw body, not the decrypted one, is compared with the no-network string. Only the
        // onFailure path passes a non-null body.
        String noNetWorkBack="";
        if (responseBody != null) {
            String responseString2 = StringUtils.byteArrayToString(responseBody);
            String noNetWork= ResourceUtils.getString(R.string.request_no_network);
            if (noNetWork.equals(responseString2)){
                // 没有网络时的默认处理
                Toaster.showLongToast(noNetWork);
                noNetWorkBack=noNetWork;
            }
        }
        return noNetWorkBack;
    }
}
