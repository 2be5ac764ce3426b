/*
 * Holds a BaseResponse with a private Result that has one text field. getText turns a null result
 * or empty text into an empty string for display.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;

/**
 * 功能描述 ：获取跑马灯消息
 */
public class V4_GetMarqueeAdvertResponse extends BaseResponse {
    private Result result;

    //返回跑马灯信息字符串
    public String getText(){
        // A missing result yields "". Logging runs before the empty check, so a null text logs
        // as "null".
        if (getResult() == null) return "";
        Logger.i("oye","getResult().getText() = "+getResult().getText());
        return StringUtils.isEmpty(getResult().getText())?"":getResult().getText();
    }

    public Result getResult() {
        return result;
    }

    /**
     * This nests Result.toString, so text hi prints as
     * V4_GetMarqueeAdvertResponse{result=Result{text='hi'}}, and a null result prints result=null.
     */
    @Override
    public String toString() {
        return "V4_GetMarqueeAdvertResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * Result is private, so code outside this class cannot declare variables of the type that
     * getResult returns.
     */
    private class Result{
        String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "text='" + text + '\'' +
                    '}';
        }
    }
}
