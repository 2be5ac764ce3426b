/*
 * Backs a goods-publishing screen: it sends the publish request and reports the outcome as an
 * IssuedGoodsEvent through postEvent, and it keeps two local address histories, departure and
 * destination, in ORMLite tables ordered by save_time. The six-argument constructor stores the
 * edit texts and adapters, fetches both DAOs from ShipperDao, then builds one popup list per field
 * that drops below that field. Picking a row closes its popup and copies the row's address into
 * the field. Saving a history entry removes an earlier row with the same address and keeps at most
 * ten rows per table. The history and popup members rely on state that only the six-argument
 * constructor sets up.
 */
package com.weldelio.shipper.logic;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.weldelio.common.adapter.DepartAddressListAdapter;
import com.weldelio.common.adapter.DestAddressListAdapter;
import com.weldelio.common.database.ShipperDao;
import com.weldelio.common.logic.base.GridOptionDialogLogic;
import com.weldelio.common.model.database.DepartAddressHistory;
import com.weldelio.common.model.database.DestAddressHistory;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ScreenUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.IssuedGoodsParamsContent;
import com.weldelio.shipper.model.event.IssuedGoodsEvent;
import com.weldelio.shipper.net.request.params.IssuedGoodsParams;
import com.weldelio.shipper.net.response.IssuedGoodsResponse;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * mContext, showProgress, postEvent and getMsg used below come from GridOptionDialogLogic.
 */
public class PublishGoodsSourceLogic extends GridOptionDialogLogic {

    private PopupWindow ppwDepartAddress;  //出发地详细地址
    private PopupWindow ppwDestAddress;    //收货地详细地址
    private ListView lvDepartAddressHistory;
    private ListView lvDestAddressHistory;
    /**
     * Shared by both popups: each init method reassigns it, so after construction it holds the
     * destination popup's close button. The click listeners capture their own popup field, so each
     * button still closes its own popup.
     */
    private ImageView ivClose;

    private EditText etDepartAddress;
    private EditText etDestAddress;

    private DepartAddressListAdapter departAdapter;
    private DestAddressListAdapter destAdapter;

    /**
     * Both DAOs stay null unless the six-argument constructor ran, so the save and query methods
     * need that constructor.
     */
    private RuntimeExceptionDao<DepartAddressHistory, Long> mDepartAddressQueryHistoryDao;
    private RuntimeExceptionDao<DestAddressHistory, Long> mDestAddressQueryHistoryDao;

    public PublishGoodsSourceLogic(Context context, boolean usingOriginalProgress) {
        super(context, usingOriginalProgress);
    }


    public PublishGoodsSourceLogic(Context context, boolean usingOriginalProgress, boolean isThird) {
        super(context, usingOriginalProgress, isThird);
    }

    /**
     * The fields are assigned before the init calls because the init methods pass departAdapter
     * and destAdapter to setAdapter; swapping the order would bind null adapters.
     */
    public PublishGoodsSourceLogic(Context context, boolean usingOriginalProgress, EditText etDepartAddress, EditText etDestAddress, DepartAddressListAdapter departAdapter, DestAddressListAdapter destAdapter) {
        super(context, usingOriginalProgress);
        this.etDepartAddress = etDepartAddress;
        this.etDestAddress = etDestAddress;
        this.departAdapter = departAdapter;
        this.destAdapter = destAdapter;
        this.mDepartAddressQueryHistoryDao = ShipperDao.getInstance().getDepartAddressHistoryDao();
        this.mDestAddressQueryHistoryDao = ShipperDao.getInstance().getDestAddressHistoryDao();
        initDepartAddressPopup(etDepartAddress);
        initDestAddressPopup(etDestAddress);
    }

    /**
     * The dialog cannot be closed by the back key or by an outside touch, only through its single
     * confirm button. The caller is responsible for showing it.
     */
    public AutoDialog getDataOverdueTipDialog() {
        AutoDialog d = new AutoDialog(mContext);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.setContent(R.string.data_overdue_tip);
        d.setSingleText(R.string.confirm);
        return d;
    }


    public void requestIssuedGoods(IssuedGoodsParamsContent parameter) {

        showProgress();

        // Wraps the screen's content into request params, and the JSON of those params is logged
        // before sending.
        IssuedGoodsParams params = new IssuedGoodsParams(parameter);
        CommonRequest req = new CommonRequest(mContext);
        req.setRequestParams(params);
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<IssuedGoodsResponse>() {
            @Override
            public Class<IssuedGoodsResponse> getResponseClazz() {
                return IssuedGoodsResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // Only delegates, so the base handler's parsing still runs and leads to
                // onSuccessParsed or onGlobalFailure.
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(IssuedGoodsResponse response, String responseString, String requestUri) {
                Logger.i("TTT", "requestIssuedGoods onSuccessParsed");
                Logger.i("TTT", responseString.toString());
                // A success event carries an empty message and the parsed result from the
                // response.
                postEvent(new IssuedGoodsEvent(true, "", response.getResult()));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                // The event starts as a failure with an empty message and a null result, and the
                // switch fills in the message by failure type. A type not listed here is posted
                // with an empty message.
                IssuedGoodsEvent e = new IssuedGoodsEvent(false, "", null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // The server answered but flagged an error, so its own error code and
                        // message are passed on.
                        e.setMsgId(response.getErrorCode());
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        // The HTTP status is appended in brackets, for example status 500 gives
                        // "返回失败[500]".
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

    //出发地详细地址
    public void initDepartAddressPopup(final EditText et) {
        // Both popups inflate the same layout, but each call builds a separate view tree with its
        // own list and close button.
        View parent = View.inflate(mContext, R.layout.ppw_detailed_address, null);
        lvDepartAddressHistory = (ListView) parent.findViewById(R.id.lv_address_history);
        lvDepartAddressHistory.setAdapter(departAdapter);
        ivClose = (ImageView) parent.findViewById(R.id.iv_close);

        // Full width, with height fitted to the list content.
        ppwDepartAddress = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        ppwDepartAddress.setBackgroundDrawable(new BitmapDrawable());
        ppwDepartAddress.setTouchable(true);
        ppwDepartAddress.setOutsideTouchable(true);
        ppwDepartAddress.setContentView(parent);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppwDepartAddress.dismiss();
            }
        });
        lvDepartAddressHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text goes into the edit text passed in, which the constructor makes the same
                // one the popup drops below.
                ppwDepartAddress.dismiss();
                DepartAddressHistory add = departAdapter.getItem(position);
                et.setText(add.getAddress());
            }
        });
    }

    //收货地详细地址
    public void initDestAddressPopup(final EditText et) {
        View parent = View.inflate(mContext, R.layout.ppw_detailed_address, null);
        lvDestAddressHistory = (ListView) parent.findViewById(R.id.lv_address_history);
        lvDestAddressHistory.setAdapter(destAdapter);
        ivClose = (ImageView) parent.findViewById(R.id.iv_close);

        ppwDestAddress = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ppwDestAddress.setBackgroundDrawable(new BitmapDrawable());
        ppwDestAddress.setTouchable(true);
        ppwDestAddress.setOutsideTouchable(true);
        ppwDestAddress.setContentView(parent);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppwDestAddress.dismiss();
            }
        });
        lvDestAddressHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ppwDestAddress.dismiss();
                DestAddressHistory add = destAdapter.getItem(position);
                et.setText(add.getAddress());
            }
        });
    }

    public void showDepartPopup() {
        if (ppwDepartAddress != null) {
            // Anchored to the departure field, left-aligned and 1 dp below it. It does nothing if
            // the popup was never built.
            ppwDepartAddress.showAsDropDown(etDepartAddress, 0, ScreenUtils.dpToPx(mContext, 1));
        }
    }

    public void showDestPopup() {
        if (ppwDestAddress != null) {
            ppwDestAddress.showAsDropDown(etDestAddress, 0, ScreenUtils.dpToPx(mContext, 1));
        }
    }

    /**
     * A blank detail address is ignored, so nothing is written for empty input.
     */
    public void saveDepartAddressHistory(String city, String detailAddress) {
        if (StringUtils.isBlank(detailAddress)) {
            return;
        }
        //创建新Bean记录
        DepartAddressHistory newAddressHistory = new DepartAddressHistory(city, detailAddress);
        //获取历史Bean记录，按保存时间升序
        List<DepartAddressHistory> oldAddressHistoryList = getDepartAddressHistories(true);
        if (!ListUtils.isEmpty(oldAddressHistoryList)) {
            //更新操作
            String address = newAddressHistory.getAddress().toString();
            for (DepartAddressHistory oldAddressHistory : oldAddressHistoryList) {
                if (address.equals(oldAddressHistory.getAddress())) {
                    // The old row is deleted and a new one is created, so the entry is re-saved
                    // instead of duplicated.
                    mDepartAddressQueryHistoryDao.delete(oldAddressHistory);
                    mDepartAddressQueryHistoryDao.create(newAddressHistory);
                    Logger.i("oye", "updateHistory");
                    return;
                }
            }
        }
        //保存操作，历史记录未满10条
        if (ListUtils.isEmpty(oldAddressHistoryList) || oldAddressHistoryList.size() != 10) {
            Logger.i("oye", "saveNewHistory");
            mDepartAddressQueryHistoryDao.create(newAddressHistory);
            return;
        }
        //已满10条，删除最早一条后保存
        mDepartAddressQueryHistoryDao.delete(oldAddressHistoryList);
        oldAddressHistoryList.remove(0);
        oldAddressHistoryList.add(newAddressHistory);
        for (DepartAddressHistory creditQueryHistory : oldAddressHistoryList) {
            mDepartAddressQueryHistoryDao.create(creditQueryHistory);
        }
        // Re-reads the table so the log shows the stored state after the rewrite.
        Logger.i("oye", getDepartAddressHistories(true).toString());
    }

    /**
     * Same steps as saveDepartAddressHistory, applied to the destination table and DAO.
     */
    public void saveDestAddressHistory(String city, String detailAddress) {
        if (StringUtils.isBlank(detailAddress)) {
            return;
        }
        //创建新Bean记录
        DestAddressHistory newAddressHistory = new DestAddressHistory(city, detailAddress);
        //获取历史Bean记录，按保存时间升序
        List<DestAddressHistory> oldAddressHistoryList = getDestAddressHistories(true);
        if (!ListUtils.isEmpty(oldAddressHistoryList)) {
            //更新操作
            String address = newAddressHistory.getAddress().toString();
            for (DestAddressHistory oldAddressHistory : oldAddressHistoryList) {
                if (address.equals(oldAddressHistory.getAddress())) {
                    mDestAddressQueryHistoryDao.delete(oldAddressHistory);
                    mDestAddressQueryHistoryDao.create(newAddressHistory);
                    Logger.i("oye", "updateHistory");
                    return;
                }
            }
        }
        //保存操作，历史记录未满10条
        if (ListUtils.isEmpty(oldAddressHistoryList) || oldAddressHistoryList.size() != 10) {
            Logger.i("oye", "saveNewHistory");
            mDestAddressQueryHistoryDao.create(newAddressHistory);
            return;
        }
        //已满10条，删除最早一条后保存
        mDestAddressQueryHistoryDao.delete(oldAddressHistoryList);
        oldAddressHistoryList.remove(0);
        oldAddressHistoryList.add(newAddressHistory);
        for (DestAddressHistory creditQueryHistory : oldAddressHistoryList) {
            mDestAddressQueryHistoryDao.create(creditQueryHistory);
        }
        Logger.i("oye", getDestAddressHistories(true).toString());
    }

    /**
     * Sorted on the save_time column, oldest first when ascending is true. If the query throws
     * SQLException the trace is printed and null is returned, so callers must accept null.
     */
    public List<DepartAddressHistory> getDepartAddressHistories(boolean ascending) {
        List<DepartAddressHistory> addressQueryHistoryList = null;
        try {
            addressQueryHistoryList = mDepartAddressQueryHistoryDao.queryBuilder()
                    .orderBy("save_time", ascending)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Logger.i("TTT", "出发地  ————————" + String.valueOf(addressQueryHistoryList));
        return addressQueryHistoryList;
    }

    /**
     * Same query as getDepartAddressHistories, run on the destination table; it also returns null
     * when the query throws.
     */
    public List<DestAddressHistory> getDestAddressHistories(boolean ascending) {
        List<DestAddressHistory> addressQueryHistoryList = null;
        try {
            addressQueryHistoryList = mDestAddressQueryHistoryDao.queryBuilder()
                    .orderBy("save_time", ascending)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Logger.i("TTT", "收货地  ————————" + String.valueOf(addressQueryHistoryList));
        return addressQueryHistoryList;
    }

    /**
     * Keeps entries whose city starts with the input, matching on city and not on address, and
     * keeps the source order. Blank input or a null source gives an empty list, for example input
     * "上" keeps only cities beginning with "上".
     */
    public List<DepartAddressHistory> filterHistory(List<DepartAddressHistory> soure, String input) {
        List<DepartAddressHistory> filtered = new ArrayList<>();
        if (!StringUtils.isBlank(input) && soure != null) {
            for (DepartAddressHistory c : soure) {
                if (c.getCity().startsWith(input)) {
                    filtered.add(c);
                }
            }
        }
        return filtered;
    }

    /**
     * The overload is picked by argument type: an ArrayList of destination entries lands here,
     * while a List of departure entries uses the method above. The rules are the same prefix match
     * on city.
     */
    public List<DestAddressHistory> filterHistory(ArrayList<DestAddressHistory> soure, String input) {
        List<DestAddressHistory> filtered = new ArrayList<>();
        if (!StringUtils.isBlank(input) && soure != null) {
            for (DestAddressHistory c : soure) {
                if (c.getCity().startsWith(input)) {
                    filtered.add(c);
                }
            }
        }
        return filtered;
    }
}
