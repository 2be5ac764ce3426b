/*
 * Handles order assessments. It fetches assessment data for a commented user, submits an
 * assessment, and pages through the full assessment list. It also converts between checkbox
 * selections and comma-separated assessment codes. The three network methods share one pattern:
 * show the progress indicator, fill a params object, log it as JSON and hand an anonymous
 * JsonHttpResponseHandler to CommonRequest. Their callbacks dismiss the indicator and post an
 * event, except submission failures, which show a toast instead. getSelectAssessString produces a
 * code string a caller can pass to onSubmit as selectAssess, and getCommentSelectAssessById turns
 * such a string back into display labels.
 */
package com.weldelio.common.logic;

import android.content.Context;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.logic.base.GridOptionDialogLogic;
import com.weldelio.common.model.event.GetIwantAssessmentEvent;
import com.weldelio.common.model.event.V4_GetTotalAssessmentEvent;
import com.weldelio.common.model.event.V4_SubmitAssessmentEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.IWantAssessmentParams;
import com.weldelio.common.net.request.params.SubmitAssessmentParams;
import com.weldelio.common.net.request.params.TotalAssessmentParams;
import com.weldelio.common.net.response.GetIWantAssessmentResponse;
import com.weldelio.common.net.response.V4_GetTotalAssessmentResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

import org.apache.http.Header;

public class V4_AssessmentLogic extends GridOptionDialogLogic {

    public V4_AssessmentLogic(Context context) {
        super(context, true);
    }

    /**
     * 获取我的评论模块接口请求
     * @param commentedUserId 被评价用户Id
     */
    public void requestGetIWant(String commentedUserId) {
        // The indicator opened here is closed in onSuccessParsed and onGlobalFailure; onSuccess
        // below does not dismiss it.
        showOriginalProgress();
        IWantAssessmentParams params = new IWantAssessmentParams();
        params.getParameter().setCommentUserId(commentedUserId);
        CommonRequest assessmentRequest = new CommonRequest(mContext, params);
        Gson gson = new Gson();
        Logger.i("MyLog", gson.toJson(params));
        assessmentRequest.request(new JsonHttpResponseHandler<GetIWantAssessmentResponse>() {

            @Override
            public Class<GetIWantAssessmentResponse> getResponseClazz() {
                return GetIWantAssessmentResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }

            @Override
            public void onSuccessParsed(GetIWantAssessmentResponse response, String responseString, String requestUri) {
                Logger.i("MyLog", "response ===" + response.getResult().toString());
                // The success event carries no message, only the parsed result. The indicator is
                // dismissed after the event is posted.
                postEvent(new GetIwantAssessmentEvent(true, null, response.getResult()));
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType,
                                        String requestUri, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                // The preset message stays for any failure type the switch does not handle; each
                // listed type overwrites it.
                GetIwantAssessmentEvent orderEvent = new GetIwantAssessmentEvent(
                        false, "加载信息失败,请重新加载！", null);
                switch (failureType) {
  
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						orderEvent.setMsg(response.getErrorMsg());
						orderEvent.setMsgId(response.getErrorCode());
						break;
					case REQUEST_FAILURE:
						// The message is the REQUEST_FAILURE string resource with the status code
						// appended; for example, status 404 gives that text followed by "[404]".
						orderEvent.setMsg(App.getInstance().getString(R.string.REQUEST_FAILURE)
								+ "[" + statusCode + "]");
						// This call has no paging, so the three-argument postEvent with the
						// request URI goes out on every request failure, before the assessment
						// event itself.
						postEvent(true, "", requestUri);
						break;
					case EMPTY_RESPONSE:
						orderEvent.setMsg("返回失败[" + statusCode + "]");
						break;
					case PARSE_EXCEPTION:
						orderEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
						break;
					default:
						break;
                }
                postEvent(orderEvent);
            }
        });
    }

    /**
     * 订单评价提交接口请求
     * @param commentUser 评论用户id
     * @param commentedUser 被评论用户Id
     * @param isAnonymous 是否匿名
     * @param starAssess 星级评价
     * @param selectAssess 多选评价
     * @param content 评价内容
     * @param picture1 评论图片一
     * @param picture2 评论图片二
     * @param picture3 评论图片三
     * @param picture4 评论图片四
     * @param type 评论类型
     * @param orderId 订单Id
     * @param orderVersion 订单版本
     * @param tag 不传给后台接口，随提交结果事件一起返回
     */
    public void onSubmit(String commentUser, String commentedUser, String isAnonymous,
                         String starAssess, String selectAssess, String content, String picture1,
                         String picture2, String picture3, String picture4,
                         String type, String orderId, String orderVersion, final String tag) {
        showOriginalProgress();
        // Every argument except tag is copied into the request parameters as given; no value is
        // checked or converted here.
        SubmitAssessmentParams params = new SubmitAssessmentParams();
        params.getParameter().setCommentUser(commentUser);
        params.getParameter().setCommentedUser(commentedUser);
        params.getParameter().setIsAnonymous(isAnonymous);
        params.getParameter().setStarAssess(starAssess);
        params.getParameter().setSelectAssess(selectAssess);
        params.getParameter().setContent(content);
        params.getParameter().setPicture1(picture1);
        params.getParameter().setPicture2(picture2);
        params.getParameter().setPicture3(picture3);
        params.getParameter().setPicture4(picture4);
        params.getParameter().setType(type);
        params.getParameter().setOrderId(orderId);
        params.getParameter().setOrderVersion(orderVersion);
        CommonRequest assessmentRequest = new CommonRequest(mContext, params);
        Gson gson = new Gson();
        Logger.i("TTT", gson.toJson(params));
        // The response is read as a plain BaseResponse; onSuccessParsed uses none of its fields
        // except to log it.
        assessmentRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String requestUri) {
                Logger.i("TTT", "response ===" + response.toString());
                dismissOriginalProgress();
                // tag comes back unchanged in the event, so the subscriber can match the result to
                // the call that produced it.
                postEvent(new V4_SubmitAssessmentEvent(true, tag));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUri, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                // Failures post no event and only show a toast. Subscribers to
                // V4_SubmitAssessmentEvent therefore hear about success alone, and a failure type
                // not listed here gives no feedback at all.
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Toaster.showShortToast(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        Toaster.showShortToast("发布失败，请检查网络[" + statusCode + "]");
                        break;
                    case EMPTY_RESPONSE:
                        Toaster.showShortToast("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        Toaster.showShortToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 全部评论记录接口请求
     * @param page  当前页
     * @param commentType   用户性质
     * @param commentUserId 评论用户ID
     * @param orderId 订单ID
     * @param queryTime 查询时间
	 * @param tag       随结果事件一起返回
     */
    public void requestGetTotalList(String page, final String commentType, String commentUserId,
                                    String orderId, String queryTime, final String tag) {
        // String.valueOf keeps a null page from throwing: null becomes "null", which is not "1",
        // so the call runs as a later page without the indicator.
        final boolean isRefresh = String.valueOf(page).equals("1");
        // Only the first page shows the indicator. Every dismiss below is guarded by the same
        // flag, so later pages never call dismiss.
        if (isRefresh) {
            showOriginalProgress();
        }
        TotalAssessmentParams params = new TotalAssessmentParams();
        params.getParameter().setPage(page);
        params.getParameter().setCommentType(commentType);
        params.getParameter().setCommentUserId(commentUserId);
        params.getParameter().setOrderId(orderId);
        params.getParameter().setQueryTime(queryTime);
        CommonRequest assessmentListRequest = new CommonRequest(mContext, params);
        Gson gson = new Gson();
        Logger.i("TTT", gson.toJson(params));
        assessmentListRequest.request(new JsonHttpResponseHandler<V4_GetTotalAssessmentResponse>() {

            @Override
            public Class<V4_GetTotalAssessmentResponse> getResponseClazz() {
                return V4_GetTotalAssessmentResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                if (isRefresh) {
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onSuccessParsed(V4_GetTotalAssessmentResponse response, String responseString, String requestUri) {
                if (isRefresh) {
                    dismissOriginalProgress();
                }
                Logger.i("TTT", response.toString() + "");
                // On the first page the two-argument postEvent goes out before the list event,
                // which is the reverse of the order used in the sign-in list handler.
                if (isRefresh) {
                    postEvent(false, "");
                }
                // isRefresh and tag travel with the event so the subscriber can tell a first page
                // from a later one and match the result to its call.
                postEvent(new V4_GetTotalAssessmentEvent(true, response.getResult(),
                        response.getDate(), isRefresh, tag));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType,
                                        String requestUri, BaseResponse response, int statusCode) {
                // The failure event has a null result and an empty date. It is posted for every
                // failure type, with its message set by the switch.
                V4_GetTotalAssessmentEvent assessmentLogicEvent = new V4_GetTotalAssessmentEvent(
                        false, null, "", isRefresh, tag);
                switch (failureType) {
                   
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						assessmentLogicEvent.setMsg(response.getErrorMsg());
						assessmentLogicEvent.setMsgId(response.getErrorCode());
						break;
					case REQUEST_FAILURE:
						assessmentLogicEvent.setMsg(App.getInstance().getString(R.string.REQUEST_FAILURE)
								+ "[" + statusCode + "]");
						// Only a first-page network failure posts the three-argument event with
						// the URI; a later page reports through the list event alone.
						if(isRefresh){
							postEvent(true, "", requestUri);
						}
						break;
					case EMPTY_RESPONSE:
						assessmentLogicEvent.setMsg("返回失败[" + statusCode + "]");
						break;
					case PARSE_EXCEPTION:
						assessmentLogicEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
						break;
					default:
						break;
                }
                postEvent(assessmentLogicEvent);
                if (isRefresh) {
                    dismissOriginalProgress();
                }
            }
        });
    }

    /**
     * 将选中的CheckBox的tag以逗号拼接，得到服务端要求的选择性评论code
     */
    public String getSelectAssessString(CheckBox cb1, CheckBox cb2, CheckBox cb3) {
        // Example: with tags "1", "2" and "3" and the first and third boxes checked, the string
        // becomes "1,3,", and then "1,3" after the trailing comma is cut. With nothing checked,
        // the result is the empty string.
        String selectAssessString = "";
        // All three tags are read before any checked state is tested, so every checkbox must carry
        // a non-null tag even when it is unchecked.
        String tag1 = cb1.getTag().toString() + ",";
        String tag2 = cb2.getTag().toString() + ",";
        String tag3 = cb3.getTag().toString() + ",";
        if (cb1.isChecked()) {
            selectAssessString = selectAssessString + tag1;
        }
        if (cb2.isChecked()) {
            selectAssessString = selectAssessString + tag2;
        }
        if (cb3.isChecked()) {
            selectAssessString = selectAssessString + tag3;
        }
        // The guard is needed because with nothing checked the string is empty, and substring(0,
        // -1) would throw.
        if (!StringUtils.isEmpty(selectAssessString)) {
            selectAssessString = selectAssessString.substring(0, selectAssessString.length() - 1);
        }
        return selectAssessString;
    }

    /**
     * 将用户评论code转换为对应的评价文字
     * @param commentSelectAssess 用户评论code
     * @return ArrayList<String>(多个评论的集合)，code为空时返回null
     */
    public ArrayList<String> getCommentSelectAssessById(String commentSelectAssess) {
        // Example: "1,3" yields the labels for codes 1 and 3 in that order. "16" or any other
        // unknown code adds nothing, giving an empty list rather than null. Input that
        // StringUtils.isEmpty treats as empty returns null.
        String[] ids = null;
        ArrayList<String> arrStrList = new ArrayList<String>();
        if (StringUtils.isEmpty(commentSelectAssess)) {
            arrStrList = null;
        } else {
            // A single character is used as the only code. Longer strings are split on commas, so
            // a two-digit code such as "12" also comes out of split as one element.
            if (commentSelectAssess.length() == 1) {
                ids = new String[1];
                ids[0] = commentSelectAssess;
            } else {
                ids = commentSelectAssess.split(",");
            }
            for (int i = 0; i < ids.length; i++) {
                Logger.i("oye", "ids == i   " + ids[i]);
                // Codes 1 to 15 each add one fixed label. There is no default case, so unknown
                // codes, blanks from doubled commas and codes with surrounding spaces are dropped
                // without notice.
                switch (ids[i]) {
                    case "1":
                        arrStrList.add("送货快");
                        break;
                    case "2":
                        arrStrList.add("态度好");
                        break;
                    case "3":
                        arrStrList.add("货物完好");
                        break;
                    case "4":
                        arrStrList.add("送货慢");
                        break;
                    case "5":
                        arrStrList.add("态度恶劣");
                        break;
                    case "6":
                        arrStrList.add("货物缺损");
                        break;
                    case "7":
                        arrStrList.add("货损严重");
                        break;
                    case "8":
                        arrStrList.add("运价合理");
                        break;
                    case "9":
                        arrStrList.add("结算及时");
                        break;
                    case "10":
                        arrStrList.add("运价太低");
                        break;
                    case "11":
                        arrStrList.add("拖延运费");
                        break;
                    case "12":
                        arrStrList.add("运价偏低");
                        break;
                    case "13":
                        arrStrList.add("运价低");
                        break;
                    case "14":
                        arrStrList.add("态度一般");
                        break;
                    case "15":
                        arrStrList.add("结算慢");
                        break;
                }
            }
        }
        return arrStrList;
    }
}
