/*
 * Asks the server whether the current driver counts as the first driver of a truck, and turns the
 * answer into a V3_IsFirstTrcukEvent. doIsFirstTruck shows the progress indicator and sends a
 * V3_IsfirstTrucklParams built with no arguments. The reply is handled in onSuccess: the raw bytes
 * are decrypted with AESEncodeUtil and parsed with Gson, and the error code then picks which
 * event, if any, to post. Every callback that ends the request dismisses the progress indicator
 * again. The isClikInPersonFragment flag is fixed at construction and only decides whether the
 * under-review toast appears.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.V3_IsFirstTrcukEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_IsfirstTrucklParams;
import com.weldelio.common.net.response.V3_IsFirstTruckResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.AESEncodeUtil;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

/**
 * 判断是不是车老大
 */

public class V3_IsFirstTruckDriverLogic extends BaseLogic {

    /**
     * Defaults to false through the one-argument constructor. When true, an E_TRUCK_7 reply still
     * posts its event but shows no toast.
     */
    private boolean isClikInPersonFragment = false;

    public V3_IsFirstTruckDriverLogic(Context context) {
        super(context);
    }

    public V3_IsFirstTruckDriverLogic(Context context,boolean isClikInPersonFragment) {
        super(context);
        this.isClikInPersonFragment = isClikInPersonFragment;
    }


    /**
     * The tag is copied unchanged into every event this call posts, so a subscriber can match an
     * event to the call that made it. Reply codes other than SUCCESS, E_TRUCK_6, E_TRUCK_7 and
     * E_TRUCK_8 post no event, and neither do failures.
     */
    public void doIsFirstTruck(final String tag) {
        showOriginalProgress();

        V3_IsfirstTrucklParams params = new V3_IsfirstTrucklParams();
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        Logger.i("TTT",new Gson().toJson(params));

        commonRequest.request(new JsonHttpResponseHandler<V3_IsFirstTruckResponse>() {
            @Override
            public Class<V3_IsFirstTruckResponse> getResponseClazz() {
                return V3_IsFirstTruckResponse.class;
            }


            @Override
            public void onSuccessParsed(V3_IsFirstTruckResponse response, String responseString, String uri) {
                // Posts nothing. Every event for this request is built in onSuccess below.
                dismissOriginalProgress();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // The base handler gets the raw bytes first. The rest of this method works on its
                // own decrypted copy of the same bytes.
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();

                // 对responseBytes进行解密在转换为字符串
                String enString = StringUtils.byteArrayToString(responseBytes);
                // The body arrives encrypted, so it has to be decrypted before Gson can read it as
                // JSON.
                String DeString = AESEncodeUtil.decrypt(enString);
                Logger.i("TTT", "doIsFirstTruck onSuccessParsed...");
                Logger.i("TTT", DeString.toString());

                try {
                    V3_IsFirstTruckResponse baseResponse = new Gson().fromJson(DeString, V3_IsFirstTruckResponse.class);
                    // Gson returns null for empty input. That case goes to onErrorParsing with the
                    // decrypted text attached, instead of being dereferenced.
                    if (baseResponse == null) {
                        onErrorParsing(
                                new JsonSyntaxException("Null parsing result.\nresponseString:" + DeString), statusCode);
                    } else {

                        Logger.i("TTT","doIsFirstTruck baseResponse.getErrorCode():"+baseResponse.getErrorCode());

                        // For example, an E_TRUCK_7 reply whose result holds a driverTruckId posts
                        // false, the code E_TRUCK_7 and that id. It also shows the review toast
                        // unless the flag is set.
                        if (baseResponse.getErrorCode().equals(CConstants.ErrorCode.SUCCESS)) {
                            // 是车老大
                            postEvent(new V3_IsFirstTrcukEvent(true,CConstants.ErrorCode.SUCCESS,"",tag));

                        } else if (baseResponse.getErrorCode().equals("E_TRUCK_6")) {
                            // 不是车老大---你已有车辆信息。
                            postEvent(new V3_IsFirstTrcukEvent(false,baseResponse.getErrorCode(),"",tag));
                        } else if (baseResponse.getErrorCode().equals("E_TRUCK_7")) {
                            // 车辆认证中
                            postEvent(new V3_IsFirstTrcukEvent(false,baseResponse.getErrorCode(),baseResponse.getResult().getDriverTruckId(),tag));

                            if (!isClikInPersonFragment) {
                                Toaster.showShortToast("您提交的车辆信息还在认证中，暂时无法操作，请耐心等待");
                            }
                        } else if (baseResponse.getErrorCode().equals("E_TRUCK_8")) {
                            // 认证失败
                            postEvent(new V3_IsFirstTrcukEvent(false,baseResponse.getErrorCode(),baseResponse.getResult().getDriverTruckId(),tag));

                        } else { // 其它错误码
                            // An unknown code posts no event. The server's message is toasted only
                            // when it is not blank.
                            if (!StringUtils.isBlank(baseResponse.getErrorMsg())) {
                                Toaster.showShortToast(baseResponse.getErrorMsg());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or inside the branches is only printed
                    // here, and no event is posted for it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                // Only these three failure types produce a toast. Any other type just dismisses
                // the indicator, and no failure event is posted in any case.
                switch (failureType) {
                    case REQUEST_FAILURE:
                        Toaster.showShortToast(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        Toaster.showShortToast("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        Toaster.showShortToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
            }

        });

    }
}
