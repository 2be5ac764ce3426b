/*
 * Models a wallet-message reply: the base error fields plus a result that wraps a list of entries.
 * Each entry holds a bill number, bill type, text, creation time and read flag, all as strings.
 * Access goes through getResult() and then getCenterResponses(), and either step may return null
 * because nothing here assigns the fields.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 钱包消息 (msgCenterCommand.walletMsg): result.centerResponses.
 */
public class V3_MsgWalletResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<CenterResponses> centerResponses;

        public ArrayList<CenterResponses> getCenterResponses() {
            return centerResponses;
        }

        @Override
        public String toString() {
            return "Result [centerResponses=" + centerResponses + "]";
        }
    }

    /**
     * Shares its simple name with the entry class in the order-message response but has different
     * fields, so code that uses both must qualify each by its outer class.
     */
    public class CenterResponses {
        private String billNo;
        private String billType;
        private String content;
        private String createTime;
        private String readFlag;

        public String getBillNo() {
            return billNo;
        }

        public String getBillType() {
            return billType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadFlag() {
            return readFlag;
        }

        @Override
        public String toString() {
            // Prints every entry field. The list's toString in Result relies on this method to
            // show its elements.
            return "CenterResponses [billNo=" + billNo + ", billType=" + billType
                    + ", content=" + content + ", createTime=" + createTime
                    + ", readFlag=" + readFlag + "]";
        }
    }
}
