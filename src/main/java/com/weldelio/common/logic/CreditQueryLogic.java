/*
 * Backs the credit-query screen. It keeps the newest five queried mobile numbers in a local
 * ORMLite table, using the driver or shipper DAO depending on the user's role, offers those
 * numbers for prefix matching while the user types, fills the number from a contact picked in the
 * phone book, and sends the credit-query requests. saveSearchRecord inserts a row, trims the table
 * and refreshes mFilteredData in that order, so the match list agrees with the table after each
 * save. Each network callback posts a typed result event carrying the caller's token, and on some
 * paths a second, page-state event through BaseLogic's postEvent overloads.
 */
package com.weldelio.common.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.database.DriverDao;
import com.weldelio.common.database.ShipperDao;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.database.CreditQueryHistory2;
import com.weldelio.common.model.event.CreditQueryEvent;
import com.weldelio.common.model.event.V4_CreditQueryEvent;
import com.weldelio.common.model.event.V4_CreditQueryInfoDriverEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.CreditQueryInfoDriverParams;
import com.weldelio.common.net.request.params.CreditQueryParams;
import com.weldelio.common.net.response.CreditQueryResponse;
import com.weldelio.common.net.response.V4_CreditQueryInfoDriverResponse;
import com.weldelio.common.net.response.V4_CreditQueryResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.Header;

/**
 * 信用查询-模块：本地查询历史（ORMLite 表 credit_query_history）、从通讯录选号、信用查询请求。
 * 查询失败且服务端答错误码时，事件的 msg 就是该错误码（界面以此判断 HAVE_NOT_REGISTER）。
 */
public class CreditQueryLogic extends BaseLogic {

    /**
     * Upper limit on stored history rows. After each insert, saveSearchRecord deletes every row
     * past the fifth newest.
     */
    private static final int MAX_RECORD_COUNT = 5;

    /** 打开通讯录选人的请求码，界面的 onActivityResult 以 1 判断 */
    private static final int REQUEST_CODE_CONTACTS = 1;

    /** 输入框模糊匹配的数据源（initContacts 填充） */
    public List<CreditQueryHistory2> mFilteredData = new ArrayList<CreditQueryHistory2>();

    /**
     * Chosen once in the constructor from CMemoryData.isDriver(). If the role changes after
     * construction, this instance keeps using the DAO it picked.
     */
    private RuntimeExceptionDao<CreditQueryHistory2, String> mDao;

    public CreditQueryLogic(Context context) {
        super(context);
        if (CMemoryData.isDriver()) {
            mDao = DriverDao.getInstance().getCreditQueryHistoryDao2();
        } else {
            mDao = ShipperDao.getInstance().getCreditQueryHistoryDao2();
        }
    }

    /**
     * 查询历史，最新的在前；allowRepeat 为 false 时同一号码只留最新的一条
     */
    public List<CreditQueryHistory2> getCreditQueryHistories(boolean allowRepeat) {
        List<CreditQueryHistory2> all = queryAllNewestFirst();
        if (allowRepeat) {
            return all;
        }
        // Deduplication keeps the first row seen for each number. Because the list is sorted
        // newest first, that row is the newest one.
        List<CreditQueryHistory2> result = new ArrayList<CreditQueryHistory2>();
        Set<String> mobiles = new HashSet<String>();
        for (CreditQueryHistory2 h : all) {
            // HashSet.add returns false when the number is already present. For example, rows A@3,
            // B@2, A@1 become A@3, B@2.
            if (mobiles.add(h.getMobileNo())) {
                result.add(h);
            }
        }
        return result;
    }

    private List<CreditQueryHistory2> queryAllNewestFirst() {
        List<CreditQueryHistory2> all = mDao.queryForAll();
        Collections.sort(all, new Comparator<CreditQueryHistory2>() {
            @Override
            public int compare(CreditQueryHistory2 lhs, CreditQueryHistory2 rhs) {
                // Sorts by saveTime, largest first. Long.compare avoids the overflow that
                // subtracting two longs and casting to int could cause. Collections.sort is
                // stable, so rows with equal saveTime keep the order the DAO returned them in.
                return Long.compare(rhs.getSaveTime(), lhs.getSaveTime());
            }
        });
        return all;
    }

    /**
     * 初始化联系人列表：输入时从查询历史中匹配
     */
    public void initContacts() {
        // Assigns a new list on each call instead of changing the old one. Callers must read
        // mFilteredData again rather than keep an earlier reference.
        mFilteredData = getCreditQueryHistories(false);
    }

    /**
     * 保存一条查询记录，超过上限时删除最早的
     */
    public void saveSearchRecord(String mobile, String userName) {
        // The new row is written before trimming, so it counts toward the limit and, being newest,
        // is never among the rows deleted.
        mDao.createOrUpdate(new CreditQueryHistory2(mobile, userName));
        List<CreditQueryHistory2> all = queryAllNewestFirst();
        // Deletes every row from index 5 onward in the newest-first list. With 7 rows, indexes 5
        // and 6 (the two oldest) are deleted; with 5 or fewer rows the loop does not run.
        for (int i = MAX_RECORD_COUNT; i < all.size(); i++) {
            mDao.delete(all.get(i));
        }
        initContacts();
    }

    /**
     * 按输入的号码前缀过滤历史；输入为空时返回全部
     */
    public List<CreditQueryHistory2> filterHistory2(List<CreditQueryHistory2> source, String input) {
        ArrayList<CreditQueryHistory2> filtered = new ArrayList<CreditQueryHistory2>();
        // A null source gives an empty list, not null, so callers can iterate over the result
        // without a check.
        if (source == null) {
            return filtered;
        }
        for (CreditQueryHistory2 c : source) {
            // Blank input matches every row; otherwise this is a plain prefix test on the stored
            // number. Input "138" matches "13812345678" but not "+8613812345678", and a row with a
            // null number matches only blank input.
            if (StringUtils.isBlank(input) || (c.getMobileNo() != null && c.getMobileNo().startsWith(input))) {
                filtered.add(c);
            }
        }
        return filtered;
    }

    /**
     * 打开手机通讯录选择一个电话号码
     */
    public void jumpToContactSelect(Activity activity) {
        // ACTION_PICK on the phone-number URI returns the chosen phone data row as a Uri in the
        // result Intent, which processComeBackFromContacts then queries. The result reaches the
        // caller's onActivityResult with request code 1.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_CODE_CONTACTS);
    }

    /**
     * 通讯录选号返回：把号码填入输入框，返回联系人姓名（没有时为 ""）
     */
    public String processComeBackFromContacts(EditText etMobile, Intent data) {
        String name = "";
        // A cancelled pick gives null data or a null Uri. In that case the name stays "" and the
        // input box is not changed.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return name;
        }
        // The order of the projection fixes the column indexes read below: 0 is the number and 1
        // is the display name.
        Cursor cursor = mContext.getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String number = cursor.getString(0);
                    name = cursor.getString(1) == null ? "" : cursor.getString(1);
                    if (number != null) {
                        // 去掉空格、横线和国家码
                        number = number.replaceAll("[\\s-]", "");
                        // Only a leading +86 is removed. "+86 138-1234-5678" becomes
                        // "+8613812345678" after the replaceAll and then "13812345678", while a
                        // "0086" prefix or any other country code stays in place.
                        if (number.startsWith("+86")) {
                            number = number.substring(3);
                        }
                        etMobile.setText(number);
                        // Places the cursor after the last digit so that typing continues at the
                        // end of the number.
                        etMobile.setSelection(number.length());
                    }
                }
            } finally {
                // The finally block closes the cursor even when reading a column throws.
                cursor.close();
            }
        }
        return name;
    }

    /**
     * 查询的号码未注册时的提示框（单按钮，监听由界面设置）
     */
    public AutoDialog getNotFoundUserTipDialog() {
        // Builds a new dialog on each call. The caller sets the button listener and shows the
        // dialog.
        AutoDialog dialog = new AutoDialog(mContext);
        dialog.setTitle("");
        dialog.setContent(R.string.hava_not_register_tip_msg);
        dialog.setSingleText(R.string.confirm);
        return dialog;
    }

    /**
     * 信用查询（旧版），结果以 CreditQueryEvent 返回
     */
    public void requestCreditQuery(String mobile, String queryUserId, final Object tokenObj) {
        // The progress shown here is dismissed either in onSuccess or in onGlobalFailure below.
        showOriginalProgress();
        CreditQueryParams params = new CreditQueryParams(UrlIdentifier.CREDIT_QUERY, mobile, queryUserId);
        // Logs the full request parameters, including the queried mobile number, at info level.
        Logger.i("TTT", new Gson().toJson(params));
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<CreditQueryResponse>() {

            @Override
            public Class<CreditQueryResponse> getResponseClazz() {
                return CreditQueryResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // Dismissal happens after super.onSuccess returns, for any HTTP success, whatever
                // the parsing step then reports.
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(CreditQueryResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestCreditQuery onSuccessParsed...");
                // tokenObj is passed back unchanged so the receiver can tell which call this
                // result answers.
                CreditQueryEvent e = new CreditQueryEvent(true, "", tokenObj);
                e.setData(response.getResult());
                postEvent(e);
                // 页面内容可以显示了
                postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestCreditQuery onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                CreditQueryEvent e = new CreditQueryEvent(false, "", tokenObj);
                // For a server-side rejection, getFailureMsg returns the error code rather than
                // readable text, so receivers of this event compare codes instead of displaying
                // msg.
                e.setMsg(getFailureMsg(failureType, uri, response, statusCode));
                postEvent(e);
                // Failure types other than a network failure post no page-state event here, unlike
                // the success path, which always posts one.
                if (failureType == JsonHttpResponseHandler.FailureType.REQUEST_FAILURE) {
                    // 网络失败时页面显示加载失败
                    postEvent(true, "", uri);
                }
            }
        });
    }

    /**
     * 信用查询（V225），结果以 V4_CreditQueryEvent 返回
     */
    public void requestCreditQuery225(String mobile, String queryUserId, final Object tokenObj) {
        // Follows requestCreditQuery step for step and differs only in the endpoint identifier and
        // the response and event types.
        showOriginalProgress();
        CreditQueryParams params = new CreditQueryParams(UrlIdentifier.CREDIT_QUERY225, mobile, queryUserId);
        Logger.i("TTT", new Gson().toJson(params));
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V4_CreditQueryResponse>() {

            @Override
            public Class<V4_CreditQueryResponse> getResponseClazz() {
                return V4_CreditQueryResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V4_CreditQueryResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestCreditQuery225 onSuccessParsed...");
                V4_CreditQueryEvent e = new V4_CreditQueryEvent(true, "", tokenObj);
                e.setData(response.getResult());
                postEvent(e);
                // 页面内容可以显示了
                postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestCreditQuery225 onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                V4_CreditQueryEvent e = new V4_CreditQueryEvent(false, "", tokenObj);
                e.setMsg(getFailureMsg(failureType, uri, response, statusCode));
                postEvent(e);
                if (failureType == JsonHttpResponseHandler.FailureType.REQUEST_FAILURE) {
                    // 网络失败时页面显示加载失败
                    postEvent(true, "", uri);
                }
            }
        });
    }

    /**
     * 司机的车源及营运线路（V225），结果以 V4_CreditQueryInfoDriverEvent 返回
     */
    public void requestCreditQueryInfoDriver225(String userId, final Object tokenObj) {
        // No progress dialog is shown and no page-state event is posted; only the result event
        // goes out.
        CreditQueryInfoDriverParams params = new CreditQueryInfoDriverParams(userId);
        Logger.i("TTT", new Gson().toJson(params));
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V4_CreditQueryInfoDriverResponse>() {

            @Override
            public Class<V4_CreditQueryInfoDriverResponse> getResponseClazz() {
                return V4_CreditQueryInfoDriverResponse.class;
            }

            @Override
            public void onSuccessParsed(V4_CreditQueryInfoDriverResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestCreditQueryInfoDriver225 onSuccessParsed...");
                V4_CreditQueryInfoDriverEvent e = new V4_CreditQueryInfoDriverEvent(true, "", tokenObj);
                // A null result still produces a success event, with the truck list and business
                // lines left unset.
                if (response.getResult() != null) {
                    e.setTruckList(response.getResult().getTruckList());
                    e.setBusinessLines(response.getResult().getBusinessLines());
                }
                postEvent(e);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestCreditQueryInfoDriver225 onGlobalFailure..." + failureType);
                V4_CreditQueryInfoDriverEvent e = new V4_CreditQueryInfoDriverEvent(false, "", tokenObj);
                // Unlike the two credit queries, a server rejection here puts the server's error
                // message text in the event, not the error code.
                if (failureType == JsonHttpResponseHandler.FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {
                    e.setMsg(response.getErrorMsg());
                } else {
                    e.setMsg(getFailureMsg(failureType, uri, response, statusCode));
                }
                postEvent(e);
            }
        });
    }

    /**
     * 失败提示：服务端答错误时为错误码，其它为请求失败说明
     */
    private String getFailureMsg(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int statusCode) {
        // Any FailureType not listed here gives an empty message.
        switch (failureType) {
            case PARSE_SUCCESS_BUT_WRONG_RESULT:
                // This dereferences response, so the handler must supply one for this failure
                // type.
                return response.getErrorCode();
            case REQUEST_FAILURE:
                return getMsg(uri, statusCode);
            case EMPTY_RESPONSE:
                // For example, status 204 with an empty body gives "返回失败[204]".
                return "返回失败[" + statusCode + "]";
            case PARSE_EXCEPTION:
                return "返回结果转换发生异常[" + statusCode + "]";
            default:
                return "";
        }
    }
}
