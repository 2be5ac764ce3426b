/*
 * Sends refund actions to the server and shows the dialog in which the user picks a refund reason.
 * The request methods share one flow: they build a params object, log it as JSON, send it through
 * CommonRequest, and hand the reply to an anonymous JsonHttpResponseHandler. That handler posts an
 * event carrying either success or a failure message. showMyRefund fills the button fields, the
 * selection state and alertDialog. Its button listeners later read and write that state, and
 * ClosePop dismisses whatever dialog showMyRefund last stored. ClosePop has nothing to close until
 * showMyRefund has run.
 */
package com.weldelio.common.logic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.GetRefundDetailEvent;
import com.weldelio.common.model.event.V3_AgreeRefundEvent;
import com.weldelio.common.model.event.V3_CloseRefundEvent;
import com.weldelio.common.model.event.V3_GetVersionEvent;
import com.weldelio.common.model.event.V3_HelpServiceEvent;
import com.weldelio.common.model.event.V3_MyRefundEvent;
import com.weldelio.common.model.event.V3_MyRefundLogicEvent;
import com.weldelio.common.model.event.V3_RejectRefundEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_CommonRefundParams;
import com.weldelio.common.net.request.params.V3_GetVersionParams;
import com.weldelio.common.net.request.params.V3_HelpServiceParams;
import com.weldelio.common.net.request.params.V3_MyRefundParams;
import com.weldelio.common.net.response.GetRefundDetailResponse;
import com.weldelio.common.net.response.V3_GetVersionResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class V3_RefundLogic extends BaseLogic {

    /**
     * The context is passed to BaseLogic and read back as mContext. showMyRefund later casts it to
     * Activity, so code that opens the dialog must pass an Activity here.
     */
    public V3_RefundLogic(Context context) {
        super(context);
    }

    /**
     * 我要退款
     *
     * @param params
     */
    public void requestMyRefund(V3_MyRefundParams params) {
        // The progress call made here is paired with dismissOriginalProgress in the success
        // callbacks below.
        showOriginalProgress();
        CommonRequest req = new CommonRequest(mContext, params);
        // Logs the whole params object serialized by Gson under the tag "TTT", so every field sent
        // appears in the log.
        Logger.i("TTT", new Gson().toJson(params));
        // The generic type and getResponseClazz must name the same class, because the handler
        // parses the reply into the class it returns.
        req.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBytes) {
                // The base handler processes the raw bytes first; only after that does this
                // override dismiss the progress indicator.
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestMyRefund onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // A successful submit carries no data back, so the event holds only the true flag
                // and an empty message.
                postEvent(new V3_MyRefundEvent(true, ""));
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(
                    JsonHttpResponseHandler.FailureType failureType, String uri,
                    BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestMyRefund onGlobalFailure..." + failureType);
                // The event starts as a failure with an empty message, and the switch below fills
                // in the message. A failure type that no case lists is posted with that empty
                // message.
                V3_MyRefundEvent e = new V3_MyRefundEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // The server's reply parsed but reported an error, so its own message and
                        // code are copied into the event for the listener to show.
                        e.setMsg(response.getErrorMsg());
                        e.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        // Transport-level failure: the message text comes from BaseLogic's getMsg,
                        // built from the uri and the HTTP status.
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        // The status code is put inside the brackets of the fixed text, so a
                        // status of 200 gives "返回失败[200]".
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }

        });
    }

    /**
     * 查询当前状态
     *
     * @param id
     * @param version
     */
    public void requestGetRefundDetail(String id, String version) {
        showOriginalProgress();
        // The command string passed to V3_CommonRefundParams selects the server operation. The
        // same params class serves the detail, quit, consent and repulse calls with different
        // commands.
        V3_CommonRefundParams params = new V3_CommonRefundParams("refundCommand.getRefundDetail");
        params.getParameter().setId(id);
        // The id and version travel together in every refund command here. The version can be
        // obtained first with requestGetVersion, whose success event carries it.
        params.getParameter().setVersion(version);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<GetRefundDetailResponse>() {

            @Override
            public Class<GetRefundDetailResponse> getResponseClazz() {
                return GetRefundDetailResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(GetRefundDetailResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetRefundDetail onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Unlike the other success events, this one carries the parsed response, so
                // listeners get the refund detail itself.
                postEvent(new GetRefundDetailEvent(true, "", response));
                dismissOriginalProgress();
                // After the detail event, a second notification goes out through the two-argument
                // postEvent overload of BaseLogic, with false and an empty message.
                postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(
                    JsonHttpResponseHandler.FailureType failureType, String uri,
                    BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetRefundDetail onGlobalFailure..." + failureType);
                GetRefundDetailEvent e = new GetRefundDetailEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        e.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        // Only this failure type triggers an extra post: the three-argument
                        // postEvent overload runs with true, an empty message and the request uri,
                        // before the detail failure event below.
                        postEvent(true, "", uri);
                        break;
                    case EMPTY_RESPONSE:
                        // Same bracket format as the other methods, prefixed with text naming the
                        // detail request, so a 500 gives "获取退款详情，返回失败[500]".
                        e.setMsg("获取退款详情，返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("获取退款详情，返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

    /**
     * 撤销退款
     *
     * @param id
     * @param version
     */
    public void requestCloseRefund(String id, String version) {
        showOriginalProgress();
        // Same flow as requestGetRefundDetail, with the quit command. Because it replies with a
        // plain BaseResponse, success posts only a flag.
        V3_CommonRefundParams params = new V3_CommonRefundParams("refundCommand.quitRefund");
        params.getParameter().setId(id);
        params.getParameter().setVersion(version);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestCloseRefund onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                postEvent(new V3_CloseRefundEvent(true, ""));
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(
                    JsonHttpResponseHandler.FailureType failureType, String uri,
                    BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestCloseRefund onGlobalFailure..." + failureType);
                // Failure is handled exactly as in requestMyRefund, with the event type changed so
                // listeners can tell which action failed.
                V3_CloseRefundEvent e = new V3_CloseRefundEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        e.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }

        });
    }

    /**
     * 求助客服（只带退款id和版本号）
     */
    public void requestHelpService(String id, String version) {
        // Convenience overload for the case where only the refund id and version are known. It
        // fills a fresh V3_HelpServiceParams and delegates to the params overload, so both paths
        // share one handler.
        V3_HelpServiceParams params = new V3_HelpServiceParams();
        params.getParameter().setId(id);
        params.getParameter().setVersion(version);
        requestHelpService(params);
    }

    /**
     * 求助客服
     *
     * @param params
     */
    public void requestHelpService(V3_HelpServiceParams params) {
        // Takes a caller-built params object, so fields other than id and version can be sent.
        // Nothing here checks whether id or version is set.
        showOriginalProgress();
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestHelpService onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Success posts V3_HelpServiceEvent, and failure posts the same event type with
                // the flag false.
                postEvent(new V3_HelpServiceEvent(true, ""));
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(
                    JsonHttpResponseHandler.FailureType failureType, String uri,
                    BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestHelpService onGlobalFailure..." + failureType);
                V3_HelpServiceEvent e = new V3_HelpServiceEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        e.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }

        });
    }

    /**
     * 同意退款
     *
     * @param id
     * @param version
     */
    public void requestAgreeRefund(String id, String version) {
        showOriginalProgress();
        // Same flow as the other refund commands, with the consent command. Listeners tell the
        // outcome apart by the V3_AgreeRefundEvent flag.
        V3_CommonRefundParams params = new V3_CommonRefundParams("refundCommand.consentRefund");
        params.getParameter().setId(id);
        params.getParameter().setVersion(version);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestAgreeRefund onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                postEvent(new V3_AgreeRefundEvent(true, ""));
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(
                    JsonHttpResponseHandler.FailureType failureType, String uri,
                    BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestAgreeRefund onGlobalFailure..." + failureType);
                V3_AgreeRefundEvent e = new V3_AgreeRefundEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        e.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }

        });
    }

    /**
     * 拒绝退款
     *
     * @param id
     * @param version
     */
    public void requestRejectRefund(String id, String version) {
        showOriginalProgress();
        // Same flow again, with the repulse command. Success and failure both arrive as
        // V3_RejectRefundEvent.
        V3_CommonRefundParams params = new V3_CommonRefundParams("refundCommand.repulseRefund");
        params.getParameter().setId(id);
        params.getParameter().setVersion(version);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestRejectRefund onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                postEvent(new V3_RejectRefundEvent(true, ""));
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(
                    JsonHttpResponseHandler.FailureType failureType, String uri,
                    BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestRejectRefund onGlobalFailure..." + failureType);
                V3_RejectRefundEvent e = new V3_RejectRefundEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        e.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }

        });
    }


    /*************************************************************
     *
     *
     * 获取view
     *
     *
     *************************************************************/

    Button mRadio0;
    /**
     * These four buttons act as one single-choice group in the refund dialog. showMyRefund assigns
     * them, and every click listener resets all four styles and highlights only the clicked one.
     * They stay null until showMyRefund runs.
     */
    Button mRadio1;
    Button mRadio2;
    Button mRadio3;

    /**
     * Remark input of the refund dialog. It is read and trimmed only when the confirm button is
     * pressed.
     */
    EditText et;

    /**
     * Reason code of the current choice. It starts at "1" because the first button is shown as
     * selected, and showMyRefund resets it to "1" each time it opens so an earlier choice does not
     * carry over.
     */
    private String userSelect = "1";
    /**
     * Holds the trimmed remark from the last confirm. It stays "" until the user confirms once.
     */
    private String userRemark = "";
    /**
     * Set to true by confirm and false by cancel. It keeps the last of those two outcomes after
     * the dialog closes.
     */
    private boolean isTrue = false;

    public String getUserSelect() {
        return userSelect;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public boolean getIsTrue() {
        return isTrue;
    }

    /**
     * Builds and shows the refund reason dialog. The chosen reason comes back to the caller only
     * through the V3_MyRefundLogicEvent posted on confirm, and cancel posts nothing.
     */
    public void showMyRefund() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog mAlertDialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The views found in this inflated layout get the listeners, and this same view becomes
        // the window content below, so the buttons the user taps are these ones.
        View vw = inflater.inflate(R.layout.v3_dialog_myrefund, null);
        Button btnCancel = (Button) vw.findViewById(R.id.btn_left_confirm);
        Button btnConfirm = (Button) vw.findViewById(R.id.btn_right_confirm);
        mRadio0 = (Button) vw.findViewById(R.id.btn_0);
        // The first button opens selected, matching the "1" written to userSelect just below.
        mRadio0.setBackgroundResource(R.drawable.v3_radiobutton_true);
        mRadio0.setTextColor(mContext.getResources().getColor(R.color.white));
        userSelect = "1";
        // This listener styles mRadio1 to mRadio3, which are assigned further down this method. By
        // the time a click can happen the method has finished, so all four are set.
        mRadio0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userSelect = "1";
                Logger.i("===用户选择结果====", userSelect);
                mRadio0.setBackgroundResource(R.drawable.v3_radiobutton_true);
                mRadio0.setTextColor(mContext.getResources().getColor(R.color.white));
                mRadio1.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio1.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
                mRadio2.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio2.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
                mRadio3.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio3.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
            }
        });
        mRadio1 = (Button) vw.findViewById(R.id.btn_1);
        // For a driver the second and third buttons get different labels ("货物描述有误" and "货物不存在"
        // here), and on click they give different codes.
        if(CMemoryData.isDriver()){
            mRadio1.setText("货物描述有误");
        }
        mRadio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role is checked again at click time: a driver gets "4" and anyone else "2".
                // The third button works the same way with "5" and "3".
                userSelect = CMemoryData.isDriver()?"4":"2";
                Logger.i("===用户选择结果====", userSelect);
                mRadio0.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio0.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
                mRadio1.setBackgroundResource(R.drawable.v3_radiobutton_true);
                mRadio1.setTextColor(mContext.getResources().getColor(R.color.white));
                mRadio2.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio2.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
                mRadio3.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio3.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
            }
        });
        mRadio2 = (Button) vw.findViewById(R.id.btn_2);
        if(CMemoryData.isDriver()){
            mRadio2.setText("货物不存在");
        }
        mRadio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userSelect = CMemoryData.isDriver()?"5":"3";
                Logger.i("===用户选择结果====", userSelect);
                mRadio0.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio0.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
                mRadio1.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio1.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
                mRadio2.setBackgroundResource(R.drawable.v3_radiobutton_true);
                mRadio2.setTextColor(mContext.getResources().getColor(R.color.white));
                mRadio3.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio3.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
            }
        });
        mRadio3 = (Button) vw.findViewById(R.id.btn_3);
        mRadio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth button gives "6" whatever the role, so reason codes run "1", "2" or
                // "4", "3" or "5", and "6".
                userSelect = "6";
                Logger.i("===用户选择结果====", userSelect);
                mRadio0.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio0.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
                mRadio1.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio1.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
                mRadio2.setBackgroundResource(R.drawable.v3_radiobutton_false);
                mRadio2.setTextColor(mContext.getResources().getColor(R.color.v3_text_orange));
                mRadio3.setBackgroundResource(R.drawable.v3_radiobutton_true);
                mRadio3.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        });
        et = (EditText) vw.findViewById(R.id.et_remark);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only records false and closes the dialog. No event is posted, so
                // listeners see nothing for a cancelled dialog.
                isTrue = false;
                ClosePop();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTrue = true;
                // Trimming means a remark of "  late  " is stored as "late", and a remark of only
                // spaces becomes "".
                userRemark = et.getText().toString().trim();
                ClosePop();
                // The event is posted after the dialog closes. It carries the true flag, a fixed
                // message, the selected code and the trimmed remark, read through the getters.
                postEvent(new V3_MyRefundLogicEvent(isTrue, "用户确认填写", getUserSelect(), getUserRemark()));
            }
        });

        // The cast fails with ClassCastException when mContext is not an Activity. The view set
        // here is a second inflation of the same layout, and it has no listeners attached.
        mAlertDialog.setView(((Activity) mContext).getLayoutInflater().inflate(R.layout.v3_dialog_myrefund, null));
        // The dialog is shown first so that the window's content can be replaced next. After show,
        // setContentView puts in vw, the view whose buttons carry the listeners.
        mAlertDialog.show();

        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        mAlertDialog.getWindow().setAttributes(params);
        mAlertDialog.getWindow().setContentView(vw);
        mAlertDialog.getWindow();
        // The dialog is stored in the field so that ClosePop, called by both buttons, can dismiss
        // it. Each call of showMyRefund overwrites the previous reference.
        alertDialog = mAlertDialog;

    }

    /**
     * Builds a two-button dialog with an empty title, "取消" on the left and "确认" on the right. It
     * is not shown here, so the caller attaches actions and shows it.
     */
    public AutoDialog getBothConfirmDialog(String content) {
        AutoDialog dialog = new AutoDialog(mContext);
        dialog.setTitle("");
        dialog.setContent(content);
        dialog.setLeftText("取消");
        dialog.setRightText("确认");
        return dialog;
    }

    /**
     * Builds a one-button variant with an empty title and "确认" as its only button. It is returned
     * unshown, like getBothConfirmDialog.
     */
    public AutoDialog getConfirmDialog(String content) {
        AutoDialog dialog = new AutoDialog(mContext);
        dialog.setTitle("");
        dialog.setContent(content);
        dialog.setSingleText("确认");
        return dialog;
    }

    /**
     * Written only by showMyRefund and read by ClosePop. It stays null until the first dialog has
     * been shown.
     */
    private AlertDialog alertDialog;

    /**
     * The null check makes this a no-op before showMyRefund has ever run. Afterwards it dismisses
     * the most recently built refund dialog.
     */
    public void ClosePop() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * 获取退款版本
     *
     * @param orderId
     */
    public void requestGetVersion(String type, String orderId) {
        // Unlike the other methods, this one sets both an id and a type, taken from the caller's
        // type and orderId arguments.
        showOriginalProgress();
        V3_GetVersionParams params = new V3_GetVersionParams();
        params.getParameter().setId(orderId);
        params.getParameter().setType(type);
        Logger.i("TTT", new Gson().toJson(params));
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_GetVersionResponse>() {

            @Override
            public Class<V3_GetVersionResponse> getResponseClazz() {
                return V3_GetVersionResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetVersionResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetVersion onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // On success the version string taken from the result is passed as the event's
                // string argument, the slot the other methods fill with an empty message.
                // Listeners read the version from there, for use as the version argument of the
                // refund commands.
                postEvent(new V3_GetVersionEvent(true, response.getResult().getVersion()));
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(
                    JsonHttpResponseHandler.FailureType failureType, String uri,
                    BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetVersion onGlobalFailure..." + failureType);
                // The failure event starts with an empty string in that slot, so listeners must
                // check the flag before reading it as a version.
                V3_GetVersionEvent e = new V3_GetVersionEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        e.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

}
