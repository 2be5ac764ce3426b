/*
 * Sends message-center requests. Each method wraps its params under a request name through
 * getParams and stores them in the shared mCommonParams field. It then hands the API call and the
 * listener to a BaseCommand handler. The list request and the read-flag request use different
 * handlers and listener types.
 */
package com.weldelio.common.message.modle.serverAPI;

import com.weldelio.common.base.listener.ObserverOnNextListener;
import com.weldelio.common.base.listener.ObserverOnResultListener;
import com.weldelio.common.base.net.serverAPI.BaseCommand;
import com.weldelio.common.base.view.activity.MvpActivity;
import com.weldelio.common.message.modle.params.MessageListParams;
import com.weldelio.common.message.modle.params.ReadFlagParams;
import com.weldelio.common.message.modle.response.GetMessageListResponse;
import com.weldelio.common.message.modle.response.ReadFlagResponse;

public class MessageCommand extends BaseCommand<MessageCommandApi> {

    public MessageCommand(Class<MessageCommandApi> apiClass, MvpActivity mActivity) {

        super(apiClass, mActivity);
    }

    public void getMessageList(MessageListParams params, ObserverOnNextListener<GetMessageListResponse> listener) {
        // mCommonParams is overwritten on every call and read on the next line, so these two steps
        // must stay together.
        mCommonParams = getParams("messagecenter.messagelist", params);
        // The false flag goes to handleOnNextObserver, where BaseCommand decides what it means.
        handleOnNextObserver(mApiService.getMessageList(mCommonParams), listener, false);
    }

    public void setReadFlag(ReadFlagParams params, ObserverOnResultListener<ReadFlagResponse> listener) {
        mCommonParams = getParams("messagecenter.settingreadflag", params);
        // Unlike the list request, this uses the NotActivity handler with a result listener.
        handleOnResultObserverNotActivity(mApiService.setReadFlag(mCommonParams), listener);
    }
}
