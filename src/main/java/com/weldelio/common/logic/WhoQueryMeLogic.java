/*
 * Asks the server for its query history and reports the outcome as a WhoQueryMeEvent posted on the
 * EventBus, not as a return value. The request goes through CommonRequest with the destination
 * "creditCommand.queryHistory", and the inherited loading dialog is shown first. Success posts an
 * event marked true that carries the parsed result and date. A global failure posts an event
 * marked false, with a message chosen by failure type. A helper also turns a numeric time string
 * into a date shown as year, month and day.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.WhoQueryMeEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.net.response.QueryHistoryResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.TimeUtils;

import org.apache.http.Header;

/**
 * 谁看过我
 */
public class WhoQueryMeLogic extends BaseLogic{

    public WhoQueryMeLogic(Context context) {
        super(context);
    }

    /**
     * 格式化时间显示
     * @param time
     * @return
     */
    public String formatDate(String time){
        // The string is converted with strToLong, passing 0L as the default value, and then
        // formatted with the given year/month/day pattern.
        return TimeUtils.getFormatDate(FormatUtils.strToLong(time,0L),"yyyy年MM月dd日");
    }

    /**
     * 请求 谁看过我 数据
     */
    public void requestWhoQueryMe(){
        showOriginalProgress();
        CommonParams params=new CommonParams();
        params.setDestination("creditCommand.queryHistory");
        CommonRequest req=new CommonRequest(mContext,params);
        req.request(new JsonHttpResponseHandler<QueryHistoryResponse>() {

            // Returns the class that matches the handler's type parameter, so that onSuccessParsed
            // receives a QueryHistoryResponse.
            @Override
            public Class<QueryHistoryResponse> getResponseClazz() {
                return QueryHistoryResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // Only delegates to the base handler; this override adds no behaviour of its own.
                super.onSuccess(statusCode, headers, responseBytes);
            }


            @Override
            public void onSuccessParsed(QueryHistoryResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestWhoQueryMe onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The success flag is true and the message is empty; subscribers read the data and
                // date set below.
                WhoQueryMeEvent e=new WhoQueryMeEvent(true,"");
                e.setData(response.getResult());
                e.setDate(response.getDate());
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestWhoQueryMe onSuccessParsed..."+failureType);
                WhoQueryMeEvent e=new WhoQueryMeEvent(false,"");
                // A failure type that has no case here still posts the event, keeping the empty
                // message given to the constructor.
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // Only this case reads the response: the body was parsed, so the server's
                        // error text and error code are copied into the event.
                        e.setMsg(response.getErrorMsg());
                        e.setMsgId(response.getErrorCode());
                        break;

                    case REQUEST_FAILURE:
                        // getMsg either returns the no-network text or builds a failure text with
                        // the status code, e.g. 404 gives "...[404]".
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        // The status code is appended in brackets, e.g. statusCode 200 gives a
                        // message ending in "[200]".
                        e.setMsg("返回失败" + "[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常" + "[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }
}
